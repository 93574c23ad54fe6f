/*
 * Part-time tab that switches one pull-to-refresh list between two server lists: type 1 loads
 * getWorkerList into mNpcAdapter and type 2 loads getWorkList into mEmployAdapter. Both lists
 * share one page counter and are filtered by the chosen city. Each list has a pair of tab
 * controls, one inside a banner header and a floating copy that appears once the header scrolls
 * away, and tapping either resets paging and reloads. refreshType records whether a load is a
 * reset, pull-down or pull-up, and isFrist makes the next success reinstall the matching adapter.
 * A banner above the list opens web pages, job details or the activity page, and a city picker
 * result reloads the current list.
 */
package com.fennetra.what.app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.fennetra.what.app.R;
import com.fennetra.what.app.activity.BaseBannerWebViewActivity;
import com.fennetra.what.app.activity.CityPickerActivity;
import com.fennetra.what.app.activity.HomeFragmentDetails;
import com.fennetra.what.app.activity.HuoDongActivity;
import com.fennetra.what.app.activity.JobInformationActivity;
import com.fennetra.what.app.activity.NewBussinessPerformanceActivity;
import com.fennetra.what.app.activity.PartTimeJobAuthActivity;
import com.fennetra.what.app.activity.PersonalHomeActivityw;
import com.fennetra.what.app.adapter.FragmentPartTimeEmployAdapter;
import com.fennetra.what.app.adapter.FragmentPartTimeNpcAdapter;
import com.fennetra.what.app.bean.BannerBean;
import com.fennetra.what.app.bean.PartTimeNpcBean;
import com.fennetra.what.app.bean.PartTimeRecruitBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.yyydjk.library.BannerLayout;

import java.util.ArrayList;

/**
 * 兼职
 */
public class PartTimeFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Floating tab bar that holds mLinInvite and mLinNpc; onScroll shows it when the header tabs
     * scroll out of view.
     */
    private LinearLayout mLinSelect;
    /**
     * Tab controls inside the list header; they mirror mLinInvite and mLinNpc and are kept in the
     * same selected state.
     */
    private RelativeLayout mLinInvite1, mLinNpc1;

    private BannerLayout mBanner;
    private PullToRefreshListView mPullToReefresh;
    private View inflate;
    private View headerView;
    private LinearLayout mSelectCity;
    private TextView mTetLocation;
    /**
     * City sent with list requests: read from shared data in initData and replaced by the city
     * picker result.
     */
    private String cityname;
    /**
     * Value of the "token" shared data, appended to banner web URLs as up_uid.
     */
    private String uid;
    /**
     * Created in initData and reused to open a worker's profile; each tap overwrites "userId".
     */
    private Intent uIntent;
    private ListView mListView;
    private LinearLayout mLlNodata;
    private TextView mTvNodata;
    private RelativeLayout mLinInvite, mLinNpc;
    private FragmentPartTimeNpcAdapter mNpcAdapter;
    private FragmentPartTimeEmployAdapter mEmployAdapter;
    /**
     * firstVisibleItem from the previous onScroll call, used to tell scrolling down from scrolling
     * up.
     */
    private int oldVisibleItem = 0;
    /**
     * Next page to request for whichever list is active; both lists share it, so every tab switch
     * resets it to 1.
     */
    private int page = 1;
    /**
     * True until the active list's first successful response, which must attach that list's
     * adapter to the ListView.
     */
    private boolean isFrist = true;
    /**
     * 0 for a tab or city reset, 1 for pull-down, 2 for pull-up; only 2 makes a response append
     * instead of replace.
     */
    private int refreshType = 0;
    private Intent intent;
    /**
     * Active list: 1 for the worker list, 2 for the job list. Responses for the other type are
     * discarded.
     */
    private int type = 1;
    //使用哪个请求，不同跳转
    /**
     * 城市选择
     */
    private static final int REQUEST_CODE_PICK_CITY = 233;


    public PartTimeFragment() {
        // Required empty public constructor
    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        inflate = inflater.inflate(R.layout.fragment_time_part, container, false);
        mPullToReefresh = (PullToRefreshListView) inflate.findViewById(R.id.pull_refresh_list);
        mLinSelect = (LinearLayout) inflate.findViewById(R.id.lin_select_suspend);
        mSelectCity = (LinearLayout) inflate.findViewById(R.id.fragment_time_part_lin_select_city);
        mTetLocation = (TextView) inflate.findViewById(R.id.fragment_time_part_tet_city);
        mLlNodata = (LinearLayout) inflate.findViewById(R.id.ll_part_time_noData);
        mTvNodata = (TextView) inflate.findViewById(R.id.tv_part_time_noData);
        mLinInvite = (RelativeLayout) inflate.findViewById(R.id.fragment_lin_select_invite);
        mLinNpc = (RelativeLayout) inflate.findViewById(R.id.fragment_lin_select_npc);
        mLinInvite.setOnClickListener(this);
        mLinNpc.setOnClickListener(this);
        /**
         * 没有数据的时候，点击发布
         */
        mLlNodata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // The empty panel's target depends on the active list: type 2 opens
                // NewBussinessPerformanceActivity, any other value opens PartTimeJobAuthActivity.
                if (type == 2) {
                    intent = new Intent(mActivity, NewBussinessPerformanceActivity.class);
                } else {
                    intent = new Intent(mActivity, PartTimeJobAuthActivity.class);
                }
                startActivity(intent);
            }
        });
        /**
         * 选择城市
         */
        mSelectCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked city comes back through onActivityResult under
                // REQUEST_CODE_PICK_CITY.
                startActivityForResult(new Intent(getActivity(), CityPickerActivity.class), REQUEST_CODE_PICK_CITY);
            }
        });
        // initHeadView must run before setDefaultSelect, because it assigns mLinInvite1 and
        // mLinNpc1, which setDefaultSelect dereferences.
        initHeadView();
        setRefreMode();
        setDefaultSelect();


        return inflate;
    }

    /**
     * 根据选择结果更新城市
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_PICK_CITY && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String city = data.getStringExtra("picked_city");
                mTetLocation.setText(city);
                cityname = city;
                // A city change restarts the active list: page 1, reset mode and isFrist, so the
                // first response reattaches the adapter and replaces the items.
                page = 1;
                refreshType = 0;
                isFrist = true;
                if (type == 2) {
                    initListData();
                } else {
                    initListData2();
                }

            }
        }

    }

    /**
     * Marks the worker-list tabs (type 1) as selected in both the header and the floating bar.
     */
    private void setDefaultSelect() {
        mLinInvite.setSelected(true);
        mLinInvite1.setSelected(true);
        mLinNpc.setSelected(false);
        mLinNpc1.setSelected(false);
    }

    /**
     * 设置刷新模式
     */
    private void setRefreMode() {

        // getLoadingLayoutProxy(false, true) targets the pull-up end layout and (true, false) the
        // pull-down start layout.
        mPullToReefresh.setMode(PullToRefreshBase.Mode.BOTH);
        // 上拉Label
        mPullToReefresh.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载...");
        mPullToReefresh.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载...");
        mPullToReefresh.getLoadingLayoutProxy(false, true).setReleaseLabel("松开加载更多...");
        // 下拉Label
        mPullToReefresh.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新...");
        mPullToReefresh.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新...");
        mPullToReefresh.getLoadingLayoutProxy(true, false).setReleaseLabel("松开刷新...");
    }

    private void initHeadView() {

        headerView = View.inflate(mActivity, R.layout.fragment_part_time_headview_banner, null);
        mLinInvite1 = (RelativeLayout) headerView.findViewById(R.id.fragment_lin_select_invite1);
        mLinNpc1 = (RelativeLayout) headerView.findViewById(R.id.fragment_lin_select_npc1);
        mBanner = (BannerLayout) headerView.findViewById(R.id.fragment_part_time_banner);
        // The header goes into the ListView inside the pull-to-refresh wrapper, so header rows
        // come before adapter items and shift click positions.
        mListView = mPullToReefresh.getRefreshableView();
        mListView.addHeaderView(headerView);

        mLinInvite1.setOnClickListener(this);
        mLinNpc1.setOnClickListener(this);

        mPullToReefresh.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                // Scrolling down past index 1 means the header tabs are off-screen, so the
                // floating bar is shown; scrolling back up to index 1 hides it. Example: moving
                // from 1 to 2 shows it, and moving from 2 to 1 hides it.
                if (firstVisibleItem > oldVisibleItem && firstVisibleItem > 1) {
                    mLinSelect.setVisibility(View.VISIBLE);


                }
                if (firstVisibleItem < oldVisibleItem && firstVisibleItem == 1) {
                    mLinSelect.setVisibility(View.GONE);
                }
                oldVisibleItem = firstVisibleItem;

            }
        });

        mPullToReefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down restarts at page 1 without touching isFrist, so a success replaces the
                // items in the adapter already attached.
                page = 1;
                refreshType = 1;
                if (type == 1) {
                    initListData2();
                } else if (type == 2) {
                    initListData();
                }

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up keeps page, so the next page is fetched and appended.
                refreshType = 2;
                if (type == 1) {
                    initListData2();
                } else if (type == 2) {
                    initListData();
                }

            }
        });
        mPullToReefresh.setOnItemClickListener(this);
        // Both adapters are built once and swapped onto the ListView as the active list changes.
        mEmployAdapter = new FragmentPartTimeEmployAdapter(mActivity);
        mNpcAdapter = new FragmentPartTimeNpcAdapter(mActivity);

    }

    @Override
    public void initData() {
        // These intents exist only after initData runs, and onItemClick reuses them.
        intent = new Intent(mActivity, JobInformationActivity.class);//全部兼职详情
        uIntent = new Intent(mActivity, PersonalHomeActivityw.class); // 个人信息
        cityname = mActivity.getApp().getShareDataStr("city");
        uid = mActivity.getApp().getShareDataStr("token");
        mTetLocation.setText(cityname);
        initBannerData();


        // The job adapter is attached first, but initListData2 fetches the worker list; because
        // isFrist is still true, its first success swaps in mNpcAdapter.
        mPullToReefresh.setAdapter(mEmployAdapter);
        initListData2();


    }

    /**
     * 获取全部兼职列表
     */
    private void initListData() {

        // page is read when the request is sent; the callback advances it later.
        getApp().getHttpUtil().getWorkList(page, cityname, new IAppCommonBeanHolder<PartTimeRecruitBean>() {
            @Override
            public void asyncHold(PartTimeRecruitBean bean) {
                // Stops the refresh animation before any check, so a dropped or failed response
                // never leaves it spinning.
                mPullToReefresh.onRefreshComplete();
                // Discards the response if the worker list became active while this request was in
                // flight.
                if (type != 2) {
                    return;
                }
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        mLlNodata.setVisibility(View.GONE);

                        // First load after a tab or city change: replace the data, attach this
                        // adapter and hide the floating bar, because the rebuilt list starts at
                        // the top.
                        if (isFrist) {
                            mLinSelect.setVisibility(View.GONE);
                            mEmployAdapter.setData(bean.getData());
                            mPullToReefresh.setAdapter(mEmployAdapter);
                            isFrist = false;
                            page++;
                        } else {
                            // A pull-down or reset replaces the items and advances page even when
                            // the list is empty; a pull-up appends and advances only when items
                            // arrive. Example: page is 3, a pull-up returns nothing, page stays 3
                            // and the next pull-up asks for 3 again.
                            if (refreshType != 2) {
                                mEmployAdapter.setData(bean.getData());
                                page++;
                            } else {
                                if (bean.getData().size() > 0) {
                                    mEmployAdapter.addMoreData(bean.getData());
                                    page++;
                                }
                            }
                        }


                    } else {
                        // Any non-200 code on a reset or pull-down puts the returned data in the
                        // adapter, attaches it and shows the empty panel with the publish prompt;
                        // on a pull-up only the server message is shown.
                        if (refreshType != 2) {

                            mEmployAdapter.setData(bean.getData());
                            mPullToReefresh.setAdapter(mEmployAdapter);

                            mLlNodata.setVisibility(View.VISIBLE);
                            mTvNodata.setText("额，没有发布职位啊~");
                        } else {
                            showToast(bean.getInfo());
                        }
                    }
                }

            }
        });
    }

    private void initBannerData() {

        // Banner type "1" is requested for the city in shared data, not cityname, so picking a
        // city does not change the banner.
        getApp().getHttpUtil().getBanner("1", mActivity.getApp().getShareDataStr("city"), new IAppCommonBeanHolder<BannerBean>() {
            @Override
            public void asyncHold(final BannerBean bean) {
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        // Banner images and the click listener are replaced only when the list is
                        // non-empty, so the listener always indexes the list whose images are shown.
                        if (bean.getData().size() > 0) {
                            ArrayList<String> imageUrls = new ArrayList<String>();
                            for (int i = 0; i < bean.getData().size(); i++) {
                                imageUrls.add(bean.getData().get(i).getSlide_pic());
                            }
                            mBanner.setViewUrls(imageUrls);
                        mBanner.setOnBannerItemClickListener(new BannerLayout.OnBannerItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                Intent intent = null;
                                // slide_type selects the target: 1 opens the slide URL in a web
                                // view with up_uid appended, 2 opens job details with the slide
                                // URL as the id, and 3 opens HuoDongActivity. Example: slide_type
                                // "2" with slide_url "15" opens HomeFragmentDetails with id "15",
                                // type "0" and staus "0".
                                int type = Integer.parseInt(bean.getData().get(position).getSlide_type());
                                switch (type) {
                                    case 1:
                                        intent = new Intent(mActivity, BaseBannerWebViewActivity.class);
                                        intent.putExtra("url", bean.getData().get(position).getSlide_url() + "&up_uid=" + uid);
                                        intent.putExtra("picurl", bean.getData().get(position).getSlide_pic());
                                        break;
                                    case 2:
                                        intent = new Intent(mActivity, HomeFragmentDetails.class); //2.兼职详情
                                        intent.putExtra("id", bean.getData().get(position).getSlide_url());
                                        intent.putExtra("type", "0");
                                        intent.putExtra("staus", "0");
                                        break;
                                    case 3:
                                        intent = new Intent(mActivity, HuoDongActivity.class);
                                        break;
                                }
                                // 未知的轮播类型不跳转
                                if (intent != null) {
                                    startActivity(intent);
                                }
                            }
                        });
                        }

                    }
                }

            }
        });
    }


    @Override
    public void onClick(View v) {
        // Header and floating tabs have the same effect. A change of list sets isFrist and clears
        // one adapter; tapping the tab already active skips that and goes straight to the reload
        // below.
        switch (v.getId()) {
            case R.id.fragment_lin_select_invite1:
                if (type != 1) {
                    type = 1;
                    isFrist = true;
                    mEmployAdapter.clear();
                }
                break;
            case R.id.fragment_lin_select_npc1:
                if (type != 2) {
                    type = 2;
                    isFrist = true;
                    mNpcAdapter.clear();
                }
                break;
            case R.id.fragment_lin_select_invite:
                if (type != 1) {
                    type = 1;
                    isFrist = true;
                    mEmployAdapter.clear();
                }
                break;
            case R.id.fragment_lin_select_npc:
                if (type != 2) {
                    type = 2;
                    isFrist = true;
                    mNpcAdapter.clear();
                }
                break;
        }
        // Every tab tap, even on the active tab, restarts at page 1 as a reset and reloads the
        // selected list.
        page = 1;
        refreshType = 0;
        // Selection is set on both tab pairs so the header and floating bar always agree.
        if (type == 2) {
            mLinInvite.setSelected(false);
            mLinInvite1.setSelected(false);
            mLinNpc.setSelected(true);
            mLinNpc1.setSelected(true);
            initListData();
        } else {
            setDefaultSelect();
            initListData2();
        }


    }

    /**
     * 人才市场
     */
    private void initListData2() {

        // Works like initListData but for the worker list, with one difference: only code 302
        // shows the empty panel, and other non-200 codes leave the list unchanged.
        getApp().getHttpUtil().getWorkerList(page, cityname, new IAppCommonBeanHolder<PartTimeNpcBean>() {
            @Override
            public void asyncHold(PartTimeNpcBean bean) {
                mPullToReefresh.onRefreshComplete();
                // Drops the response if the job list became active while this request was pending.
                if (type != 1) {
                    return;
                }
                if (bean != null) {
                    int code = bean.getCode();

                    if (code == 200) {

                        mLlNodata.setVisibility(View.GONE);
                        if (isFrist) {
                            mLinSelect.setVisibility(View.GONE);
                            mNpcAdapter.setData(bean.getData());
                            mPullToReefresh.setAdapter(mNpcAdapter);
                            isFrist = false;
                            page++;
                        } else {
                            if (refreshType != 2) {
                                mNpcAdapter.setData(bean.getData());
                                page++;
                            } else {
                                if (bean.getData().size() > 0) {
                                    mNpcAdapter.addMoreData(bean.getData());
                                    page++;
                                }
                            }
                        }

                    } else if (code == 302) {
                        if (refreshType != 2) {
                            mNpcAdapter.setData(bean.getData());

                            mPullToReefresh.setAdapter(mNpcAdapter);

                            mLlNodata.setVisibility(View.VISIBLE);
                            mTvNodata.setText("额, 没有申请职位啊~");
                        } else {
                            showToast(bean.getInfo());
                        }
                    }
                }

            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // The offset of 2 skips the rows placed before adapter items, which include the banner
        // header. Type 1 opens the worker's profile by uid, and type 2 opens the job details by
        // id.
        if (type == 1) {
            //type==1 人才市场被点击
            uIntent.putExtra("userId", mNpcAdapter.getItem(position - 2).getUid());
            startActivity(uIntent);
        } else if (type == 2) {
            //type==2 全部兼职被点击
            intent.putExtra("id", mEmployAdapter.getItem(position - 2).getId());
            startActivity(intent);
        }

    }
}
