/*
 * Shows the refund rules web page through the shared web page screen, handing showPage the layout,
 * bar and web view ids, the title and an address built from Constant.URL.
 */
package com.fennetra.what.app.activity;

import android.os.Bundle;

import com.fennetra.what.app.R;
import com.fennetra.what.app.utils.Constant;

/**
 * 退票规则：服务器上的规则页。
 */
public class TuiPiaoRuleActivity extends BaseWebPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPage(R.layout.activity_tui_piao_rule, R.id.tui_piao_rule_commonbar, R.id.tui_piao_rule_web,
                "退票规则", Constant.URL + "index.php/Home/Share/tuipiao_role");
    }
}
