/*
 * Hosts one PublishJobsFragement in R.id.my_publish_container under a common action bar whose left
 * image closes the screen. The fragment is added only on a fresh start, not when the activity is
 * re-created.
 */
package com.fennetra.what.app.activity;

import android.os.Bundle;
import android.view.View;

import com.fennetra.what.app.R;
import com.fennetra.what.app.fragment.PublishJobsFragement;
import com.fennetra.what.app.widge.CommonActionBar;

/**
 * 我的发布：全部发布过的兼职招聘，分页列表由 PublishJobsFragement 提供（点条目看申请人，点“更多”修改）。
 */
public class MyPublishActivity extends BaseActivity {

    private CommonActionBar mCommonBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_publish);
        mCommonBar = (CommonActionBar) findViewById(R.id.my_publish_bar);
        mCommonBar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // When savedInstanceState is non-null the fragment manager has already restored the
        // fragment, so replacing it again would throw away the restored one and start a new empty
        // list.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.my_publish_container, new PublishJobsFragement())
                    .commit();
        }
    }
}
