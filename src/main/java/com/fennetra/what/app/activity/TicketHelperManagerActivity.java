/*
 * Ticket agent management screen: it shows the agent's name, city, sale counts and level image
 * above three tabbed pages held in a view pager. `onCreate` first binds the views, then
 * `initListener` reads the saved token and builds the pager, and only then does `initData` use
 * that token to fetch the profile; this order must be kept. Header tabs move the pager, and a
 * page-change listener keeps exactly one tab marked selected. Choosing an area in the popup
 * submits it as a new agent city; on success the profile is fetched again, which refreshes the
 * city label.
 */
package com.fennetra.what.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fennetra.what.app.R;
import com.fennetra.what.app.adapter.FragmentAdapter;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.bean.UserAgentInfo;
import com.fennetra.what.app.fragment.AppliedForComicFragment;
import com.fennetra.what.app.fragment.HasEndedComicFragment;
import com.fennetra.what.app.fragment.ToApplyForComicFragment;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.ApplyMoreDialog;
import com.fennetra.what.app.widge.ChangeAddressPopwindow;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.MainViewPager;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 票代管理页面
 */
public class TicketHelperManagerActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Built from `mFragmentList`, so page indexes follow the order in which fragments are added in
     * `initListener`.
     */
    private FragmentAdapter fragmentAdapter;
    private List<Fragment> mFragmentList = new ArrayList<>();
    private AppliedForComicFragment appliedForComicFragment;
    private ToApplyForComicFragment toApplyForComicFragment;
    private HasEndedComicFragment hasEndedComicFragment;
    private ApplyMoreDialog applyMoreDialog;
    @BindView(R.id.activity_ticketHelper_comBar)
    CommonActionBar activityTicketHelperComBar;
    @BindView(R.id.activity_ticketHelper_user_name)
    TextView activityTicketHelperUserName;
    @BindView(R.id.activity_ticketHelper_user_lever)
    ImageView activityTicketHelperUserLever;
    @BindView(R.id.activity_ticketHelper_user_integral)
    TextView activityTicketHelperUserIntegral;
    @BindView(R.id.activity_ticketHelper_promote)
    LinearLayout activityTicketHelperPromote;
    @BindView(R.id.activity_ticketHelper_user_location)
    TextView activityTicketHelperUserLocation;
    @BindView(R.id.apply_for_more_city)
    LinearLayout applyForMoreCity;
    @BindView(R.id.fragment_applyFor_ComicCon)
    RelativeLayout fragmentApplyForComicCon;
    @BindView(R.id.fragment_appliedFor_ComicCon)
    RelativeLayout fragmentAppliedForComicCon;
    @BindView(R.id.fragment_hasEnded_ComicCon)
    RelativeLayout fragmentHasEndedComicCon;
    @BindView(R.id.activity_ticketHelper_viewpager)
    MainViewPager activityTicketHelperViewpager;
    private ChangeAddressPopwindow mChangeAddressPopwindow;
    /**
     * Read from shared data in `initListener`; it is still null if `initData` runs before
     * `initListener`.
     */
    private String token;
    /**
     * `sheng`, `shi` and `diqu` hold the province, city and area of the most recent submission,
     * with suffixes already applied.
     */
    private String sheng;
    private String shi;
    private String diqu;
    /**
     * True until the first profile reply with a non-null auth block fills the header; after that
     * only the city label is refreshed.
     */
    private boolean isFrist = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_helper);
        ButterKnife.bind(this);
        initListener();
        initData();
    }

    private void initData() {
        // A null bean, a code other than 200, or a null auth block leaves the header unchanged.
        getApp().getHttpUtil().getUserAgentInfo(token, new IAppCommonBeanHolder<UserAgentInfo>() {
            @Override
            public void asyncHold(UserAgentInfo bean) {
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        UserAgentInfo.DataBean.AuthBean auth = bean.getData().getAuth();
                        if (auth != null) {
                            if (isFrist) {
                                activityTicketHelperUserName.setText(auth.getName());
                                activityTicketHelperUserLocation.setText(auth.getCity());
                                // Shown as current over next count, e.g. 3 and 10 give "3/10".
                                activityTicketHelperUserIntegral.setText(auth.getNow_sale_count() + "/" + auth.getNext_sale_count());
                                // The level image is loaded only when a URL is present, so an
                                // empty value leaves whatever the image view already shows.
                                if (!TextUtils.isEmpty(auth.getLevel_img())) {
                                    Picasso.with(TicketHelperManagerActivity.this).load(auth.getLevel_img()).into(activityTicketHelperUserLever);
                                }
                                isFrist = false;
                            } else {
                                // Later replies, such as the one after a successful city
                                // application, update only the city text.
                                activityTicketHelperUserLocation.setText(auth.getCity());
                            }
                        }
                    }
                }
            }
        });
    }

    private void initListener() {
        // Action bar buttons use this activity as their listener; their ids are handled in
        // `onClick` alongside the bound header views.
        activityTicketHelperComBar.getLayoutCommonActionBarLeft().setOnClickListener(this);
        activityTicketHelperComBar.getLayoutCommonActionBarRight().setOnClickListener(this);
        token = getApp().getShareDataStr("token");
        appliedForComicFragment = new AppliedForComicFragment();
        // Insertion order fixes the page indexes: `appliedForComicFragment` is page 0,
        // `toApplyForComicFragment` page 1, `hasEndedComicFragment` page 2.
        mFragmentList.add(appliedForComicFragment);
        toApplyForComicFragment = new ToApplyForComicFragment();
        mFragmentList.add(toApplyForComicFragment);
        hasEndedComicFragment = new HasEndedComicFragment();
        mFragmentList.add(hasEndedComicFragment);
        //初始化Adapter
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);

        activityTicketHelperViewpager.setAdapter(fragmentAdapter);
        activityTicketHelperViewpager.setCurrentItem(0);

        // Marked by hand because setting the current item before the page listener is added does
        // not reach `onPageSelected`.
        fragmentApplyForComicCon.setSelected(true);

        activityTicketHelperViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Exactly one header view is selected for positions 0 to 2; with three pages there
                // are no other positions.
                switch (position) {
                    case 0:
                        fragmentApplyForComicCon.setSelected(true);
                        fragmentAppliedForComicCon.setSelected(false);
                        fragmentHasEndedComicCon.setSelected(false);
                        break;
                    case 1:
                        fragmentApplyForComicCon.setSelected(false);
                        fragmentAppliedForComicCon.setSelected(true);
                        fragmentHasEndedComicCon.setSelected(false);

                        break;
                    case 2:
                        fragmentApplyForComicCon.setSelected(false);
                        fragmentAppliedForComicCon.setSelected(false);
                        fragmentHasEndedComicCon.setSelected(true);

                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // With only three pages, a limit of 3 keeps every fragment alive when the user switches
        // tabs.
        activityTicketHelperViewpager.setOffscreenPageLimit(3);
    }

    @OnClick({R.id.activity_ticketHelper_promote, R.id.apply_for_more_city, R.id.fragment_applyFor_ComicCon, R.id.fragment_appliedFor_ComicCon, R.id.fragment_hasEnded_ComicCon})
    @Override
    public void onClick(View view) {
        // The bound header views and the two action bar buttons all arrive here and are told apart
        // by id.
        switch (view.getId()) {
            case R.id.layout_common_actionbar_left:
                finish();
                break;
            case R.id.layout_common_actionbar_right:
                Intent intent = new Intent(this, BaseWebRuleActivity.class);
                // The URL is a relative path; it is passed as is and the opened activity receives
                // it unchanged.
                intent.putExtra("url", "index.php/Home/Share/agent_role");
                intent.putExtra("title", "票代规则");
                startActivity(intent);
                break;
            case R.id.activity_ticketHelper_promote:
                promote();
                break;
            case R.id.apply_for_more_city:
                applyForMoreCity();
                break;
            case R.id.fragment_applyFor_ComicCon:
                // Passing false jumps without the slide animation; the pager still calls
                // `onPageSelected`, which moves the selected mark.
                activityTicketHelperViewpager.setCurrentItem(0, false);
                break;
            case R.id.fragment_appliedFor_ComicCon:
                activityTicketHelperViewpager.setCurrentItem(1, false);
                break;
            case R.id.fragment_hasEnded_ComicCon:
                activityTicketHelperViewpager.setCurrentItem(2, false);
                break;
        }
    }

    //跳转推广票代
    private void promote() {
        Intent intent = new Intent(this, PromoteTicketHelperActivity.class);
        startActivity(intent);
    }

    /**
     * 申请票代城市
     */
    private void applyForMoreCity() {
        // The popup is created once and reused for later opens.
        if (null == mChangeAddressPopwindow) {
            mChangeAddressPopwindow = new ChangeAddressPopwindow(this);
        }
        // Each opening resets the picker to this fixed default area before it is shown.
        mChangeAddressPopwindow.setAddress("河南", "郑州", "金水区");
        mChangeAddressPopwindow.showAtLocation(applyForMoreCity, Gravity.BOTTOM, 0, 0);
        // The listener is set again on every opening, after the popup is already showing.
        mChangeAddressPopwindow.setAddresskListener(new ChangeAddressPopwindow.OnAddressCListener() {
            @Override
            public void onClick(String province, String city, String area) {
                // The suffixes are added here. The picker's values are assumed to come without
                // them, so "X" becomes "X省", or a municipality's or region's full name.
                sheng = ChangeAddressPopwindow.provinceName(province);
                // For example, "郑州" becomes "郑州市"; the area is sent without any change.
                shi = city + "市";
                diqu = area;

                // The request uses the token read in `initListener`.
                getApp().getHttpUtil().applyAgentCity(token, sheng, shi, diqu, new IAppCommonBeanHolder<ResultBean>() {
                    @Override
                    public void asyncHold(ResultBean bean) {
                        if (bean != null) {
                            // On success, `initData` runs again; since `isFrist` is already false
                            // by then, only the city label changes.
                            if (bean.getCode() == 200) {
                                showToast("申请成功");
                                initData();
                            } else {
                                // Any other code opens the notice dialog; a null bean produces no
                                // feedback at all.
                                showNoticeDialog();
                            }
                        }
                    }
                });

            }
        });

    }

    private void showNoticeDialog() {
        // A new dialog is made on every call and replaces the one held in the field.
        applyMoreDialog = new ApplyMoreDialog(this);
        applyMoreDialog.show();
        // The button's listener dismisses whichever dialog the field holds at the time of the
        // click.
        applyMoreDialog.getmIKnow().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyMoreDialog.dismiss();
            }
        });
    }

}
