/*
 * Inflates the bind form with a theme the caller chooses and exposes the name field and both
 * button containers as public fields; no listeners are attached here.
 */
package com.fennetra.what.app.widge;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.fennetra.what.app.R;

/**
 * 绑定前辈：输入前辈的名字（mEtName），取消（R.id.dialog_lin_cancle）和确定（R.id.dialog_lin_confirm）
 * 的点击由页面按 id 处理。
 */
public class BindPredecessorDialog extends Dialog {
    public EditText mEtName;
    public LinearLayout mCancel;
    public LinearLayout mConfirm;

    public BindPredecessorDialog(Context context, int themeResId) {
        // The theme comes from the caller rather than the fixed WidgeDialog style the other
        // dialogs in this package use.
        super(context, themeResId);
        setContentView(R.layout.widge_dialog_bind_predecessor);
        mEtName = (EditText) findViewById(R.id.widge_predecessor_name);
        // The buttons are LinearLayout containers, so click handlers attach to these views rather
        // than to a TextView.
        mCancel = (LinearLayout) findViewById(R.id.dialog_lin_cancle);
        mConfirm = (LinearLayout) findViewById(R.id.dialog_lin_confirm);
    }
}
