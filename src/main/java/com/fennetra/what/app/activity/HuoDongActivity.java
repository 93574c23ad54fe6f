/*
 * Wraps HuoDongFragment as a screen of its own. Once the fragment's view exists, it retitles the
 * shared action bar and turns the bar's hidden back button into a close button.
 */
package com.fennetra.what.app.activity;

import android.os.Bundle;
import android.view.View;

import com.fennetra.what.app.R;
import com.fennetra.what.app.fragment.HuoDongFragment;
import com.fennetra.what.app.widge.CommonActionBar;

/**
 * 活动列表（轮播图类型 3）：放一个 HuoDongFragment；作为单独页面时标题栏显示返回键。
 */
public class HuoDongActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huo_dong);
        // Only the first creation adds the fragment. After recreation the FragmentManager restores
        // it, and replacing it again would discard the restored one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.huo_dong_container, new HuoDongFragment())
                    .commit();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        //HuoDongFragment 原是首页的一栏，隐藏了返回键；它的视图到这时已建好，这里把返回键显示出来
        CommonActionBar titleBar = (CommonActionBar) findViewById(R.id.activity_fragment_common_bar);
        // The bar is looked up by id across the whole window, so it is null if the fragment's
        // layout isn't in place. In that case the bar is left as the fragment set it.
        if (titleBar != null) {
            titleBar.getTv_common_actionbar_center().setText("活动");
            titleBar.getImage_common_actionbar_Left().setVisibility(View.VISIBLE);
            titleBar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }
}
