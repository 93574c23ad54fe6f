/*
 * Shows an input for the recipient's details with cancel and confirm buttons. All three views are
 * kept private and handed out through getters, so the page can read the entry and attach
 * listeners.
 */
package com.fennetra.what.app.widge;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.fennetra.what.app.R;

/**
 * 赠送门票二维码：输入对方的 CN，取消（R.id.dialog_cancel）和确定（R.id.dialog_confirm）的点击由页面处理。
 */
public class SendErcodeDialog extends Dialog {
    private EditText mPhone;
    private TextView mCancel;
    private TextView mConfirm;

    public SendErcodeDialog(Context context) {
        super(context, R.style.WidgeDialog);
        setContentView(R.layout.widge_dialog_send_ercode);
        mPhone = (EditText) findViewById(R.id.widge_ercode_phone);
        // Neither button dismisses the dialog here; the page's listeners must call dismiss().
        mCancel = (TextView) findViewById(R.id.dialog_cancel);
        mConfirm = (TextView) findViewById(R.id.dialog_confirm);
    }

    public EditText getmPhone() {
        return mPhone;
    }

    public TextView getmCancel() {
        return mCancel;
    }

    public TextView getmConfirm() {
        return mConfirm;
    }
}
