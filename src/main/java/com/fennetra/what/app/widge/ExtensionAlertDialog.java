/*
 * Wraps a plain Dialog that is created in builder(). setMsg(), setPositiveButton() and show() all
 * use the views and dialog created there, so builder() must be called first. Each setter returns
 * this for chaining.
 */
package com.fennetra.what.app.widge;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fennetra.what.app.R;

/**
 * 推广规则对话框：展示服务端下发的规则，只有一个“同意”按钮，点外面或返回键都不能关闭。
 * 用法：new ExtensionAlertDialog(context).builder()，setMsg()、setPositiveButton()，最后 show()。
 * 按钮文字传空串时显示“同意”。点击按钮只调用传入的监听，对话框由调用方在同意成功后 dismiss()。
 */
public class ExtensionAlertDialog {
    private final Context context;
    private Dialog dialog;
    private TextView txtMsg;
    private TextView btnPos;

    public ExtensionAlertDialog(Context context) {
        this.context = context;
    }

    public ExtensionAlertDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.widge_dialog_alert, null);
        txtMsg = (TextView) view.findViewById(R.id.widge_alert_msg);
        btnPos = (TextView) view.findViewById(R.id.widge_alert_positive);
        dialog = new Dialog(context, R.style.WidgeDialog);
        dialog.setContentView(view);
        // With cancel disabled, back and outside touches do nothing, so closing depends on a
        // caller's dismiss().
        dialog.setCancelable(false);
        return this;
    }

    public ExtensionAlertDialog setMsg(String msg) {
        txtMsg.setText(msg);
        txtMsg.setGravity(android.view.Gravity.LEFT);
        // An empty or null message hides the text view entirely instead of leaving a blank area.
        txtMsg.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        return this;
    }

    public ExtensionAlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        btnPos.setText(TextUtils.isEmpty(text) ? "同意" : text);
        // The button is made visible here, so a dialog built without this call keeps the layout's
        // own visibility for it.
        btnPos.setVisibility(View.VISIBLE);
        btnPos.setOnClickListener(listener);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        // Does nothing when builder() has not run or the dialog is no longer showing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
