/*
 * The show list for one city. initView builds the pull list and its header (banner, pass ticket,
 * empty note). initData reads the stored city and calls reload, and so do setCity and the city
 * picker's result. reload resets the paging state (page, proNum, limitType), raises listGeneration
 * and sends three requests on their own: banner, ticket and the first page. A pull-down runs
 * reload again, while a pull-up asks for the current page, which the list reply advances. Taps on
 * a row or its buttons open details, send a like or cancel, or start buying with the login token.
 */
package com.fennetra.what.app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.fennetra.what.app.R;
import com.fennetra.what.app.activity.BaseBannerWebViewActivity;
import com.fennetra.what.app.activity.BuyTicketActivity;
import com.fennetra.what.app.activity.CityPickerActivity;
import com.fennetra.what.app.activity.HomeFragmentDetails;
import com.fennetra.what.app.activity.HuoDongActivity;
import com.fennetra.what.app.activity.MzTicketAgentListActivity;
import com.fennetra.what.app.activity.OneVotePassActivity;
import com.fennetra.what.app.activity.SerchActivity;
import com.fennetra.what.app.adapter.FragmentHomePageListAdapter;
import com.fennetra.what.app.bean.BannerBean;
import com.fennetra.what.app.bean.HomeEcyTicketBean;
import com.fennetra.what.app.bean.HomePageListBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.squareup.picasso.Picasso;
import com.yyydjk.library.BannerLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页：所在城市的轮播图、通票入口和漫展列表（下拉刷新、上拉加载下一页），可点赞、购票、买摊位。
 * MainActivity 定位到城市后经 setCity 换城市重新加载。
 */
public class HomePageFragment extends BaseFragment implements BGAOnItemChildClickListener, AdapterView.OnItemClickListener {
    /**
     * Request code of the city picker; onActivityResult acts only on results that carry it.
     */
    private static final int REQUEST_CODE_PICK_CITY = 233;
    /**
     * Root view, built once per initView and returned as the fragment's view.
     */
    private View inflate;
    private View headerView;
    private LinearLayout mLinSelectCity;
    private TextView mTetCity, mTetTitle;
    private ImageView mImgSearch;
    private PullToRefreshListView mPullRefreshList;
    private ListView mListView;
    private BannerLayout mBanner;
    private LinearLayout mLinTicket;
    private ImageView mImgTicket;
    private TextView mTetTicketTitle, mTetTicketMessage;
    private LinearLayout mLinNoData;
    private FragmentHomePageListAdapter mAdapter;
    /**
     * Empty until initData reads the stored city or setCity or the picker sets it; sent as-is in
     * all three requests.
     */
    private String cityname = "";
    /**
     * Next page to request; 1 replaces the list, a later page is appended. It advances only after
     * a page with items, so a failed or empty page is asked for again on the next pull-up.
     */
    private int page = 1;
    /**
     * Taken from the last show of each page and sent with the next page, as the server pages
     * promoted shows separately; both restart at 0 with page 1.
     */
    private int proNum;
    /**
     * Sent with the next page: 1 when the last show of the previous page had pro_num above 0,
     * otherwise 0.
     */
    private int limitType;
    /**
     * Counts reloads; a list reply for a request sent before the latest reload is dropped.
     */
    private int listGeneration;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        inflate = inflater.inflate(R.layout.fragment_home_page, container, false);
        mLinSelectCity = (LinearLayout) inflate.findViewById(R.id.fragment_home_bar_lin_select_city);
        mTetCity = (TextView) inflate.findViewById(R.id.fragment_home_page_tet_city);
        mTetTitle = (TextView) inflate.findViewById(R.id.fragment_home_page_tet_serch);
        mImgSearch = (ImageView) inflate.findViewById(R.id.img_bar_serch);
        mPullRefreshList = (PullToRefreshListView) inflate.findViewById(R.id.home_page_pull_refresh_list);
        // The title doubles as the search entry, since the search listener is set on it too.
        mTetTitle.setText("漫展");

        // Inflated without a parent because a ListView header gets its layout params from the
        // list.
        headerView = inflater.inflate(R.layout.fragment_home_page_headview, null);
        mBanner = (BannerLayout) headerView.findViewById(R.id.home_page_banner);
        mLinTicket = (LinearLayout) headerView.findViewById(R.id.home_page_lin_ticket);
        mImgTicket = (ImageView) headerView.findViewById(R.id.home_page_img_ticket);
        mTetTicketTitle = (TextView) headerView.findViewById(R.id.home_page_tet_ticket_title);
        mTetTicketMessage = (TextView) headerView.findViewById(R.id.home_page_tet_ticket_message);
        mLinNoData = (LinearLayout) headerView.findViewById(R.id.home_page_ll_no_data);
        mListView = mPullRefreshList.getRefreshableView();
        // Added before the adapter is set, which ListView before Android 4.4 requires; the header
        // then takes list positions, which onItemClick subtracts.
        mListView.addHeaderView(headerView);

        // BOTH enables pulling down and pulling up; the proxy with (false, true) labels the
        // pull-up end, and (true, false) the pull-down start.
        mPullRefreshList.setMode(PullToRefreshBase.Mode.BOTH);
        mPullRefreshList.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载...");
        mPullRefreshList.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载...");
        mPullRefreshList.getLoadingLayoutProxy(false, true).setReleaseLabel("松开加载更多...");
        mPullRefreshList.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新...");
        mPullRefreshList.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新...");
        mPullRefreshList.getLoadingLayoutProxy(true, false).setReleaseLabel("松开刷新...");
        mPullRefreshList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                reload();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Does not reset page, so it asks for whatever page the last good reply left.
                initListData();
            }
        });

        mAdapter = new FragmentHomePageListAdapter(mActivity);
        mAdapter.setOnItemChildClickListener(this);
        // Set through the pull view on its inner ListView, so row-click positions include the
        // headers.
        mPullRefreshList.setAdapter(mAdapter);
        mPullRefreshList.setOnItemClickListener(this);

        mLinSelectCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started from the fragment, so the result returns to this fragment's
                // onActivityResult with this request code.
                startActivityForResult(new Intent(getActivity(), CityPickerActivity.class), REQUEST_CODE_PICK_CITY);
            }
        });
        View.OnClickListener searchListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, SerchActivity.class));
            }
        };
        mImgSearch.setOnClickListener(searchListener);
        mTetTitle.setOnClickListener(searchListener);
        return inflate;
    }

    @Override
    public void initData() {
        // Replaces any city given to setCity before the view existed.
        cityname = getApp().getShareDataStr("city");
        reload();
    }

    /**
     * Shows the shows of city: called by MainActivity when the location is known. Before the view
     * exists the city is only kept, and initData reads it from the stored "city" then.
     */
    public void setCity(String city) {
        cityname = city;
        // reload writes to the views, so it runs only once initView has set them and while the
        // fragment is attached.
        if (mTetCity != null && isAdded()) {
            reload();
        }
    }

    /**
     * Loads banner, pass ticket and the first page of shows for the current city.
     */
    private void reload() {
        // The label changes at once, before any reply arrives.
        mTetCity.setText(cityname);
        page = 1;
        proNum = 0;
        limitType = 0;
        // Raised before initListData, so a page still in flight for the old city is dropped.
        // Example: city A's page 3 is pending and a reload for city B moves the generation from 5
        // to 6; A's reply carries 5, so it only stops the indicator.
        listGeneration++;
        initBannerData();
        initTicketData();
        initListData();
    }

    /**
     * 根据选择结果更新城市
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PICK_CITY && resultCode == Activity.RESULT_OK && data != null) {
            String city = data.getStringExtra("picked_city");
            if (!TextUtils.isEmpty(city)) {
                cityname = city;
                reload();
            }
        }
    }

    private String getUid() {
        // Read on each use, so a login after the tab was built is seen.
        return getApp().getShareDataStr("token");
    }

    private void initListData() {
        // Captured when the request is sent and compared when the reply arrives.
        final int generation = listGeneration;
        getApp().getHttpUtil().getHomePageList("", "", getUid(), page + "", cityname, "", proNum, limitType, new IAppCommonBeanHolder<HomePageListBean>() {
            @Override
            public void asyncHold(HomePageListBean bean) {
                // The pull indicator stops on every reply, a failed one included.
                mPullRefreshList.onRefreshComplete();
                // A null or outdated reply changes nothing in the list.
                if (bean == null || generation != listGeneration) {
                    return;
                }
                List<HomePageListBean.DataBean> data = bean.getData();
                // Only a successful reply with at least one show changes the list; page 1 replaces
                // it, and later pages append.
                if (bean.getCode() == 200 && data != null && data.size() > 0) {
                    mLinNoData.setVisibility(View.GONE);
                    if (page == 1) {
                        mAdapter.setData(data);
                    } else {
                        mAdapter.addMoreData(data);
                    }
                    // Example: page 1 returns 10 shows and the last has pro_num 4, so proNum
                    // becomes 4, limitType 1 and page 2. The next pull-up sends page 2, proNum 4
                    // and limitType 1.
                    proNum = data.get(data.size() - 1).getPro_num();
                    limitType = proNum > 0 ? 1 : 0;
                    page++;
                } else if (page == 1) {
                    // Nothing in this city: the old city's shows go and the empty note shows.
                    mAdapter.clear();
                    mLinNoData.setVisibility(View.VISIBLE);
                } else if (bean.getCode() != 200) {
                    showToast(bean.getInfo());
                }
            }
        });
    }

    private void initBannerData() {
        getApp().getHttpUtil().getBanner("1", cityname, new IAppCommonBeanHolder<BannerBean>() {
            @Override
            public void asyncHold(BannerBean bean) {
                // A failed or empty reply keeps whatever banner is already shown.
                if (bean == null || bean.getCode() != 200 || bean.getData() == null) {
                    return;
                }
                // Captured for the click handler; imageUrls is built in the same order, so a
                // banner position is also an index into this list.
                final List<BannerBean.DataBean> beanList = bean.getData();
                ArrayList<String> imageUrls = new ArrayList<>();
                for (int i = 0; i < beanList.size(); i++) {
                    imageUrls.add(beanList.get(i).getSlide_pic());
                }
                mBanner.setViewUrls(imageUrls);
                mBanner.setOnBannerItemClickListener(new BannerLayout.OnBannerItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        BannerBean.DataBean slide = beanList.get(position);
                        Intent intent = null;
                        // Type 1 opens a web page, type 2 the show whose id is the slide's url,
                        // type 3 the activity list; any other type opens nothing.
                        switch (slide.getSlide_type() == null ? "" : slide.getSlide_type()) {
                            case "1":
                                intent = new Intent(mActivity, BaseBannerWebViewActivity.class);
                                // "&up_uid=" assumes the slide url already has a query string.
                                intent.putExtra("url", slide.getSlide_url() + "&up_uid=" + getUid());
                                intent.putExtra("name", slide.getShare_name());
                                // Turns the value into text whatever its type.
                                intent.putExtra("vote", slide.getIs_vote() + "");
                                intent.putExtra("picurl", slide.getSlide_pic());
                                break;
                            case "2":
                                intent = new Intent(mActivity, HomeFragmentDetails.class);
                                intent.putExtra("id", slide.getSlide_url());
                                intent.putExtra("type", "0");
                                // No ticket flag comes with a slide, so "0" is sent.
                                intent.putExtra("staus", "0");
                                break;
                            case "3":
                                intent = new Intent(mActivity, HuoDongActivity.class);
                                break;
                            default:
                                break;
                        }
                        if (intent != null) {
                            startActivity(intent);
                        }
                    }
                });
            }
        });
    }

    /**
     * The city's pass ticket, shown above the list when there is one; a tap opens it.
     */
    private void initTicketData() {
        getApp().getHttpUtil().getIndexEry(cityname, new IAppCommonBeanHolder<HomeEcyTicketBean>() {
            @Override
            public void asyncHold(HomeEcyTicketBean bean) {
                // A null reply leaves the ticket block as it was; a failed reply, or one without
                // an id, hides it.
                if (bean == null) {
                    return;
                }
                final HomeEcyTicketBean.DataBean ticket = bean.getData();
                if (bean.getCode() != 200 || ticket == null || TextUtils.isEmpty(ticket.getId())) {
                    mLinTicket.setVisibility(View.GONE);
                    return;
                }
                mLinTicket.setVisibility(View.VISIBLE);
                mTetTicketTitle.setText(ticket.getName());
                mTetTicketMessage.setText(ticket.getMessage());
                // Picasso throws on an empty path, so an empty image goes straight to the default
                // picture.
                if (TextUtils.isEmpty(ticket.getImg())) {
                    mImgTicket.setImageResource(R.mipmap.defout_bg);
                } else {
                    Picasso.with(mActivity).load(ticket.getImg()).placeholder(R.mipmap.defout_bg).into(mImgTicket);
                }
                // Set again on each reply, so a tap opens the ticket of the latest reply.
                mLinTicket.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mActivity, OneVotePassActivity.class);
                        intent.putExtra("id", ticket.getId());
                        startActivity(intent);
                    }
                });
            }
        });
    }

    /**
     * A show opens its detail screen: an ended show (status "3") with type "4", any other with
     * type "0".
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list's header rows (the pull indicator and the banner) come before the shows.
        int index = position - mListView.getHeaderViewsCount();
        // Example: with two header rows, position 2 is index 0. Taps on a header or past the end
        // do nothing.
        if (index < 0 || index >= mAdapter.getCount()) {
            return;
        }
        HomePageListBean.DataBean show = mAdapter.getItem(index);
        Intent intent = new Intent(mActivity, HomeFragmentDetails.class);
        intent.putExtra("id", show.getId());
        intent.putExtra("type", "3".equals(show.getStatus()) ? "4" : "0");
        // Without is_ticket, no "staus" extra is sent.
        if (show.getIs_ticket() != null) {
            intent.putExtra("staus", String.valueOf(show.getIs_ticket().getTic()));
        }
        intent.putExtra("agentType", show.getAgent_type());
        startActivity(intent);
    }

    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        // The child-click position is used as an adapter index, with no header offset.
        HomePageListBean.DataBean show = mAdapter.getItem(position);
        switch (childView.getId()) {
            case R.id.lin_zan:
                changeZan(show);
                break;
            case R.id.home_fragment_btn_buy:
                buyTicket(show);
                break;
            case R.id.home_fragment_btn_tw:
                // The booth button opens the same detail screen with type "3" and the stall flag,
                // where a row tap sends the ticket flag.
                Intent intent = new Intent(mActivity, HomeFragmentDetails.class);
                intent.putExtra("id", show.getId());
                if (show.getIs_ticket() != null) {
                    intent.putExtra("staus", String.valueOf(show.getIs_ticket().getStall()));
                }
                intent.putExtra("type", "3");
                startActivity(intent);
                break;
        }
    }

    /**
     * is_zan "1" (not liked) sends a like, "2" (liked) a cancel; on success the show's flag and
     * count change and the row is drawn again.
     */
    private void changeZan(final HomePageListBean.DataBean show) {
        String uid = getUid();
        if (TextUtils.isEmpty(uid)) {
            showToast("请先登录");
            return;
        }
        // Example: is_zan "1" gives like = true, and the request sends "2"; is_zan "2" gives a
        // cancel, which sends "1".
        final boolean like = "1".equals(show.getIs_zan());
        // Any other is_zan value sends nothing.
        if (!like && !"2".equals(show.getIs_zan())) {
            return;
        }
        getApp().getHttpUtil().getLikesAndCancle(uid, show.getId(), "1", like ? "2" : "1", new IAppCommonBeanHolder<ResultBean>() {
            @Override
            public void asyncHold(ResultBean bean) {
                if (bean == null) {
                    return;
                }
                if (bean.getCode() == 200) {
                    int count = 0;
                    try {
                        // Example: a count of "12" becomes 13 after a like and 11 after a cancel;
                        // a cancel at 0 stays 0.
                        count = Integer.parseInt(show.getZancount());
                    } catch (NumberFormatException e) {
                        // a missing count starts from 0
                    }
                    show.setZancount(String.valueOf(like ? count + 1 : Math.max(count - 1, 0)));
                    show.setIs_zan(like ? "2" : "1");
                    mAdapter.notifyDataSetChanged();
                    showToast(like ? "点赞成功" : "取消成功");
                    // Only a successful like sends the "userPhoto" broadcast; a cancel does not.
                    if (like) {
                        mActivity.sendBroadcast(new Intent("userPhoto"));
                    }
                } else {
                    showToast(like ? "点赞失败" : "取消失败");
                }
            }
        });
    }

    /**
     * Agent types 1 and 3 sell through ticket agents, type 2 sells directly; any other sells
     * nothing.
     */
    private void buyTicket(HomePageListBean.DataBean show) {
        // Login is checked before the agent type, so a logged-out user only sees the prompt.
        if (TextUtils.isEmpty(getUid())) {
            showToast("请先登录");
            return;
        }
        String agentType = show.getAgent_type();
        if ("1".equals(agentType) || "3".equals(agentType)) {
            Intent intent = new Intent(mActivity, MzTicketAgentListActivity.class);
            intent.putExtra("id", show.getId());
            intent.putExtra("title", show.getTitle());
            intent.putExtra("agentType", agentType);
            startActivity(intent);
        } else if ("2".equals(agentType)) {
            Intent intent = new Intent(mActivity, BuyTicketActivity.class);
            intent.putExtra("id", show.getId());
            intent.putExtra("title", show.getTitle());
            // Sent empty when buying straight from the list.
            intent.putExtra("pid", "");
            startActivity(intent);
        }
    }
}
