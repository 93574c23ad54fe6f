/*
 * Reuses the shared confirm layout as a one-button notice that the chosen date is full or the
 * photographer is off, and exposes only the relabelled ok button.
 */
package com.fennetra.what.app.widge;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fennetra.what.app.R;

/**
 * 选择约拍日期时，所选日期已约满或摄影师休息时的提示，只有一个“知道了”按钮。
 */
public class SelectTimeOrderDialog extends Dialog {
    public TextView confirm;

    public SelectTimeOrderDialog(Context context) {
        super(context, R.style.WidgeDialog);
        setContentView(R.layout.widge_dialog_confirm);
        ((TextView) findViewById(R.id.widge_confirm_content)).setText("这一天已约满或摄影师休息，请选择其他日期");
        // Cancel and its divider are set to GONE, so they take no room in the layout.
        findViewById(R.id.widge_confirm_cancel).setVisibility(View.GONE);
        findViewById(R.id.widge_confirm_divider).setVisibility(View.GONE);
        confirm = (TextView) findViewById(R.id.widge_confirm_ok);
        confirm.setText("知道了");
    }
}
