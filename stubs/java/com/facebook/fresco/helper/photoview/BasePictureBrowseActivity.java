/*
 * Stand-in for fresco-helper (com.facebook.fresco.helper): what the two picture browsers share.
 * A full-screen pager of zoomable photos (PhotoDraweeView, loaded through Fresco with a
 * placeholder) over a black background, opened at the position PictureBrowse gave; a tap on a
 * photo closes it. A subclass may lay its own controls over the pager (getLayoutResId, a layout
 * of the app), look them up in setupViews and update them in setPhotoIndex, which runs once at
 * the start and again whenever another photo is shown (mPhotoIndex).
 */
package com.facebook.fresco.helper.photoview;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.fresco.helper.Phoenix;
import com.facebook.fresco.helper.photoview.photodraweeview.PhotoDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePictureBrowseActivity<T> extends Activity {
    protected List<T> mItems;
    protected int mPhotoIndex;
    protected ViewPager mViewPager;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(getApplicationContext());
        }
        Object list = getIntent().getSerializableExtra(PictureBrowse.PHOTO_LIST);
        mItems = list instanceof List ? (List<T>) list : new ArrayList<T>();
        if (mItems.isEmpty()) {
            finish();
            return;
        }
        int index = savedInstanceState != null
                ? savedInstanceState.getInt(PictureBrowse.PHOTO_INDEX)
                : getIntent().getIntExtra(PictureBrowse.PHOTO_INDEX, 0);
        mPhotoIndex = Math.max(0, Math.min(index, mItems.size() - 1));

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        mViewPager = new ViewPager(this);
        mViewPager.setId(View.generateViewId());
        root.addView(mViewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        int layout = getLayoutResId();
        if (layout != 0) {
            getLayoutInflater().inflate(layout, root, true);
        }
        setContentView(root);
        setupViews();
        setPhotoIndex();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(PictureBrowse.PHOTO_INDEX, mPhotoIndex);
    }

    /** The app's layout laid over the pager, 0 for none. */
    protected int getLayoutResId() {
        return 0;
    }

    /** The address of an item's picture. */
    protected abstract String getPhotoUrl(T item);

    /** Fills the pager and follows its page changes. */
    protected void setupViews() {
        mViewPager.setAdapter(new PhotoPagerAdapter());
        mViewPager.setCurrentItem(mPhotoIndex, false);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mPhotoIndex = position;
                setPhotoIndex();
            }
        });
    }

    /** Called with mPhotoIndex set to the photo now shown. */
    protected void setPhotoIndex() {
        if (mViewPager.getCurrentItem() != mPhotoIndex) {
            mViewPager.setCurrentItem(mPhotoIndex, false);
        }
    }

    private class PhotoPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mItems.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final PhotoDraweeView photoView = new PhotoDraweeView(container.getContext());
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            container.addView(photoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Phoenix.with(photoView)
                    .setControllerListener(new BaseControllerListener<ImageInfo>() {
                        @Override
                        public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                            if (imageInfo != null) {
                                photoView.update(imageInfo.getWidth(), imageInfo.getHeight());
                            }
                        }
                    })
                    .load(getPhotoUrl(mItems.get(position)));
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
