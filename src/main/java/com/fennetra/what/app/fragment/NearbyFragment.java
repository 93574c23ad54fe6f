/*
 * Hosts a tabbed pager of PageFragment lists with a search box, a city picker, a publish button
 * and a back button. initData loads the type list from getFormalType, gives it to
 * MyFragmentPagerAdapter and attaches a custom view to each tab. A submitted search or a picked
 * city is pushed into the page currently shown by setting its sear, city and page fields directly
 * and calling its initData, so only the visible tab is refiltered. uid and cityname are read from
 * shared data when the view is built.
 */
package com.fennetra.what.app.fragment;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennetra.what.app.R;
import com.fennetra.what.app.activity.CityPickerActivity;
import com.fennetra.what.app.activity.ReleaseFeatureFilmActivity;
import com.fennetra.what.app.bean.FormalTypeBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;

import java.util.List;

import org.feezu.liuli.timeselector.Utils.TextUtil;

public class NearbyFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Request code sent with the city picker and checked in onActivityResult to recognise that
     * picker's reply.
     */
    private static final int REQUEST_CODE_PICK_CITY = 233;
    private View parent;
    private MyFragmentPagerAdapter adapter;
    private EditText mSearchContent;
    private TextView mSearchcity;
    private String cityname;
    private ViewPager mViewPager;
    private TabLayout mTableLayout;
    private LinearLayout mLLSearchcity;
    private LinearLayout mLLPublish;
    private String uid;
    private ImageView mImgBack;

    public static NearbyFragment newInstance() {
        NearbyFragment searchFilmFragment = new NearbyFragment();
        return searchFilmFragment;
    }
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        parent = inflater.inflate(R.layout.fragment_nearby, container, false);
        uid = getApp().getShareDataStr("token");
        mTableLayout = (TabLayout) parent.findViewById(R.id.fragment_feature_film_tabLayout);
        mLLSearchcity = (LinearLayout) parent.findViewById(R.id.fragment_feature_film_select_city);
        mLLSearchcity.setOnClickListener(this);
        mLLPublish = (LinearLayout) parent.findViewById(R.id.fragment_feature_film_publish);
        mLLPublish.setOnClickListener(this);
        cityname = mActivity.getApp().getShareDataStr("city");
        mSearchcity = (TextView) parent.findViewById(R.id.fragment_feature_film_tet_city);
        mSearchcity.setText(cityname);
        mSearchContent = (EditText) parent.findViewById(R.id.fragment_feature_film_edt_serch);
        mViewPager = (ViewPager) parent.findViewById(R.id.viewPager);
        // The child fragment manager makes the pages children of this fragment.
        adapter = new MyFragmentPagerAdapter(getChildFragmentManager(), getContext());
        mViewPager.setAdapter(adapter);
        // Linking the tabs to the pager lets the tab strip follow the adapter's pages, which
        // initData relies on when it asks for each tab by index.
        mTableLayout.setupWithViewPager(mViewPager);
        mImgBack = (ImageView) parent.findViewById(R.id.film_back);
        mSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled and consumed; any other action
                // returns false so default handling proceeds.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The query is trimmed and page reset to 1 before the page reloads, so a new
                    // search always starts from its first page.
                    PageFragment pageFragment = (PageFragment) adapter.getCurrentFragment();
                    pageFragment.sear = mSearchContent.getText().toString().trim();
                    pageFragment.page =1;
                    pageFragment.initData();
                    return true;
                }
                return false;
            }
        });
        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
        initData();
        return parent;
    }

    @Override
    public void initData() {
        getApp().getHttpUtil().getFormalType(new IAppCommonBeanHolder<FormalTypeBean>() {
            @Override
            public void asyncHold(FormalTypeBean bean) {
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        List<FormalTypeBean.DataBean> data = bean.getData();
                        int size = data.size();
                        // Tabs get custom views only when the type list is non-empty; an empty
                        // list leaves the pager unchanged.
                        if (size > 0) {
                            adapter.setData(data);
                            adapter.notifyDataSetChanged();
                            for (int i = 0; i < size; i++) {
                                TabLayout.Tab tab = mTableLayout.getTabAt(i);//获得每一个tab
                                // Tab i exists here because notifying the adapter rebuilds the
                                // linked tabs, one per entry in the list just set.
                                tab.setCustomView(adapter.getTabView(i));
                            }
                        }
                    }
                }
            }
        });
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_feature_film_select_city:
                startActivityForResult(new Intent(getActivity(), CityPickerActivity.class),
                        REQUEST_CODE_PICK_CITY);
                break;
            case R.id.fragment_feature_film_publish:
                // Publishing needs a login token; an empty or missing one only shows a toast.
                if (TextUtils.isEmpty(uid)) {
                    mActivity.showToast("对不起，您没有登录，不能发布正片");
                } else {
                    startActivity(new Intent(getContext(), ReleaseFeatureFilmActivity.class));
                }
                break;
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_PICK_CITY) {
            // -1 is the value of Activity.RESULT_OK, so only a confirmed pick is applied.
            if (resultCode == -1) {
                if (data == null) {
                    return;
                }
                String city = data.getStringExtra("picked_city");
                mSearchcity.setText(city);
                PageFragment pageFragment = (PageFragment) adapter.getCurrentFragment();
                // The city is read back from the label just set, so the page and the label always
                // agree.
                pageFragment.city = mSearchcity.getText().toString();
                String trim = mSearchContent.getText().toString().trim();
                // The page's search term is cleared only when the box is empty; otherwise the page
                // keeps whatever sear it already had.
                if (TextUtil.isEmpty(trim)) {
                    pageFragment.sear = "";
                }
                pageFragment.page = 1;
                pageFragment.initData();
            }
        }
    }
}
