/*
 * Shell screen for the apply-for list: it inflates the layout, makes the action bar's left image
 * close the screen, and places one ApplyForJobsFragment in the container, which does all loading
 * and paging.
 */
package com.fennetra.what.app.activity;

import android.os.Bundle;
import android.view.View;

import com.fennetra.what.app.R;
import com.fennetra.what.app.fragment.ApplyForJobsFragment;
import com.fennetra.what.app.widge.CommonActionBar;

/**
 * 我的申请：全部申请过的兼职，分页列表由 ApplyForJobsFragment 提供。
 */
public class MyApplyForActivity extends BaseActivity {

    private CommonActionBar mCommonBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_apply_for);
        mCommonBar = (CommonActionBar) findViewById(R.id.my_apply_for_bar);
        mCommonBar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 重建时 FragmentManager 会自己恢复这一页，只在首次创建时放入
        if (savedInstanceState == null) {
            // replace rather than add keeps the container to a single fragment even if one was
            // already placed there.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.my_apply_for_container, new ApplyForJobsFragment())
                    .commit();
        }
    }
}
