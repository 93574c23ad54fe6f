package com.fennetra.what.app.fragment;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.FormalTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the film tab: one PageFragment per film type, titled with the type's name. It is empty
 * until setData is given the types.
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    private Context mContext;
    private List<FormalTypeBean.DataBean> mTypes = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();
    private Fragment mCurrentFragment;

    public MyFragmentPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        mContext = context;
    }

    /**
     * Makes one page per type, in order, each listing the films of that type's id; the caller
     * then calls notifyDataSetChanged.
     */
    public void setData(List<FormalTypeBean.DataBean> types) {
        // Copied so later changes to the caller's list leave titles and pages as they are; mTypes
        // and mFragments stay index-aligned, which getPageTitle and getTabView rely on.
        mTypes = new ArrayList<>(types);
        mFragments = new ArrayList<>();
        for (FormalTypeBean.DataBean type : mTypes) {
            mFragments.add(PageFragment.newInstance(type.getId()));
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the page built in setData rather than creating one; position runs from 0 to
        // getCount() - 1.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // Zero until setData runs, so the pager shows no pages.
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTypes.get(position).getTitle();
    }

    /**
     * The pager calls this with the page on screen, so getCurrentFragment follows the user's
     * swipes and tab taps.
     */
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        mCurrentFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }

    /**
     * The page on screen, or null before the pager has shown one.
     */
    public Fragment getCurrentFragment() {
        return mCurrentFragment;
    }

    /**
     * The custom view of tab position: the type's name.
     */
    public View getTabView(int position) {
        // With a null parent, the layout attributes on the inflated root are not applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_nearby_tab, null);
        TextView title = (TextView) view.findViewById(R.id.item_nearby_tab_title);
        title.setText(mTypes.get(position).getTitle());
        return view;
    }
}
