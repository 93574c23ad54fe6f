/*
 * Shows every picture of one feature in a swipeable pager, with one FeaturePhotoFragment per page.
 * onCreate reads the feature id and the tapped picture id from the intent, attaches an empty
 * adapter, then fetches all the pictures using the stored token. When the reply succeeds, its list
 * replaces mPics, the adapter is told about the change, and the pager jumps without animation to
 * the page startPosition picks. The adapter reads mPics on every call, so it keeps no copy of its
 * own.
 */
package com.fennetra.what.app.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.FeaturePhotoBean;
import com.fennetra.what.app.fragment.FeaturePhotoFragment;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 正片大图浏览："mzid" 是正片 id，"id" 是点开的那张图；取回正片的全部图片后逐张左右翻看，
 * 每页一个 FeaturePhotoFragment，从点开的那张开始。
 */
public class FeaturePhotoBrowseActivity extends BaseActivity {

    private ViewPager mViewPager;
    private String mzid;
    private String picId;
    /**
     * Starts empty rather than null, so getCount returns 0 while the request is pending. It is
     * replaced as a whole by the server's list in asyncHold.
     */
    private List<FeaturePhotoBean.DataBean.PicBean> mPics = new ArrayList<>();
    private PhotoPagerAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feature_photo_browse);
        mzid = getIntent().getStringExtra("mzid");
        picId = getIntent().getStringExtra("id");
        mViewPager = (ViewPager) findViewById(R.id.feature_photo_browse_pager);
        mAdapter = new PhotoPagerAdapter();
        mViewPager.setAdapter(mAdapter);
        initData();
    }

    private void initData() {
        loadingDialog.show();
        String token = getApp().getShareDataStr("token");
        getApp().getHttpUtil().getFormalAllPic(mzid, picId, token, new IAppCommonBeanHolder<FeaturePhotoBean>() {
            @Override
            public void asyncHold(FeaturePhotoBean bean) {
                loadingDialog.dismiss();
                // A null bean gets a fixed failure toast. A non-200 code or a missing data or pic
                // list shows the server's info text instead, and the pager stays empty.
                if (bean == null) {
                    showToast("图片加载失败");
                    return;
                }
                if (bean.getCode() != 200 || bean.getData() == null || bean.getData().getPic() == null) {
                    showToast(bean.getInfo());
                    return;
                }
                mPics = bean.getData().getPic();
                // Must run before setCurrentItem, because ViewPager has to be told of the new
                // count before it is moved. It complains when the adapter's count changes without
                // this notice.
                mAdapter.notifyDataSetChanged();
                mViewPager.setCurrentItem(startPosition(bean.getData()), false);
            }
        });
    }

    /**
     * 点开的那张：先按图片 id 找，找不到时用服务端给的 sort（从 0 数的位置）。
     */
    private int startPosition(FeaturePhotoBean.DataBean data) {
        // Example: with five pictures and picId matching the third, the loop returns 2. A null
        // picId matches nothing and falls through to sort.
        for (int i = 0; i < mPics.size(); i++) {
            if (picId != null && picId.equals(mPics.get(i).getId())) {
                return i;
            }
        }
        int sort = data.getSort();
        // An out-of-range sort falls back to the first page. With five pictures, sort 3 gives 3,
        // but sort 7 or -1 gives 0.
        return sort >= 0 && sort < mPics.size() ? sort : 0;
    }

    /**
     * A state pager adapter: each page's fragment is built on demand from the current mPics entry,
     * its index and the list size.
     */
    private class PhotoPagerAdapter extends FragmentStatePagerAdapter {

        PhotoPagerAdapter() {
            super(getSupportFragmentManager());
        }

        @Override
        public Fragment getItem(int position) {
            return FeaturePhotoFragment.newInstance(mPics.get(position), position, mPics.size());
        }

        @Override
        public int getCount() {
            return mPics.size();
        }
    }
}
