/*
 * Fills the shared confirm layout with a fixed leave-page question and hands its two buttons to
 * the page as public fields.
 */
package com.fennetra.what.app.widge;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.fennetra.what.app.R;

/**
 * 填写周边收货地址时按返回弹出：询问是否放弃填写并离开。按钮的点击由页面设置。
 */
public class AroundAddConfirmDialog extends Dialog {
    public TextView cancel;
    public TextView confirm;

    public AroundAddConfirmDialog(Context context) {
        super(context, R.style.WidgeDialog);
        setContentView(R.layout.widge_dialog_confirm);
        ((TextView) findViewById(R.id.widge_confirm_content)).setText("收货地址还没有提交，确定要离开吗？");
        // Neither button gets a click handler here, so until the page sets one, a tap does
        // nothing, not even dismiss the dialog.
        cancel = (TextView) findViewById(R.id.widge_confirm_cancel);
        confirm = (TextView) findViewById(R.id.widge_confirm_ok);
    }
}
