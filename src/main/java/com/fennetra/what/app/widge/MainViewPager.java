/*
 * Returning false from both touch methods means the pager neither intercepts nor consumes touches,
 * so swiping never changes the page. setCurrentItem(int) always switches without smooth scrolling.
 */
package com.fennetra.what.app.widge;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 底部/顶部标签切换页面用的 ViewPager：不能左右滑动，只能由标签点击切换，切换时不做滑动动画。
 */
public class MainViewPager extends ViewPager {

    public MainViewPager(Context context) {
        super(context);
    }

    public MainViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    /**
     * Only the one-argument overload is redirected; calling setCurrentItem(item, true) still
     * animates.
     */
    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }
}
