/*
 * Shows the shared confirm layout with a fixed question asking whether to refuse a shoot booking,
 * and hands its two buttons to the page through public fields.
 */
package com.fennetra.what.app.widge;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.fennetra.what.app.R;

/**
 * 摄影师拒绝约拍订单前的确认对话框。按钮的点击由页面设置。
 */
public class PhotographerDisagreeDialog extends Dialog {
    public TextView cancel;
    public TextView confirm;

    public PhotographerDisagreeDialog(Context context) {
        super(context, R.style.WidgeDialog);
        setContentView(R.layout.widge_dialog_confirm);
        ((TextView) findViewById(R.id.widge_confirm_content)).setText("确定要拒绝这个约拍订单吗？");
        // Neither button is wired or dismisses the dialog here, so the page's listeners must call
        // dismiss() themselves.
        cancel = (TextView) findViewById(R.id.widge_confirm_cancel);
        confirm = (TextView) findViewById(R.id.widge_confirm_ok);
    }
}
