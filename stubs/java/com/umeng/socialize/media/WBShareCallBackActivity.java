/*
 * Stand-in for the UMeng share SDK (com.umeng.socialize), not a rebuild: the screen that Weibo
 * returns to after a share. There is no Weibo client or SDK here, so there is never a reply to
 * take in: the screen closes as soon as it opens. The app's WBShareActivity extends it.
 */
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class WBShareCallBackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
