/*
 * Shows the card wallet web page through BaseWebPageActivity.showPage, giving it the layout, two
 * view ids, the title and a URL whose uid parameter is the stored token.
 */
package com.fennetra.what.app.activity;

import android.os.Bundle;

import com.fennetra.what.app.R;
import com.fennetra.what.app.utils.Constant;

/**
 * 卡包：当前用户（token）的卡包页面。
 */
public class MyCardBaoWebActivity extends BaseWebPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPage(R.layout.activity_my_card_bao_web, R.id.my_card_bao_web_commonbar, R.id.my_card_bao_web_web,
                "卡包", Constant.URL + "index.php/Home/Share/card_bao?uid=" + getApp().getShareDataStr("token"));
    }
}
