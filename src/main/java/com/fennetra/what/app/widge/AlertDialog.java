package com.fennetra.what.app.widge;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fennetra.what.app.R;

/**
 * 仿 iOS 样式的提示对话框：标题、内容和左右两个按钮。
 * 用法：new AlertDialog(context).builder()，再设置标题、内容和按钮，最后 show()。
 * 按钮文字传空串时用默认文字（左"取消"，右"确定"）。
 * 点击按钮先调用传入的监听，再关闭对话框。
 */
public class AlertDialog {
    private final Context context;
    private Dialog dialog;
    private TextView txtTitle;
    private TextView txtMsg;
    private TextView btnNeg;
    private TextView btnPos;
    private View divider;

    public AlertDialog(Context context) {
        this.context = context;
    }

    public AlertDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.widge_dialog_alert, null);
        txtTitle = (TextView) view.findViewById(R.id.widge_alert_title);
        txtMsg = (TextView) view.findViewById(R.id.widge_alert_msg);
        btnNeg = (TextView) view.findViewById(R.id.widge_alert_negative);
        btnPos = (TextView) view.findViewById(R.id.widge_alert_positive);
        divider = view.findViewById(R.id.widge_alert_divider);
        dialog = new Dialog(context, R.style.WidgeDialog);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        return this;
    }

    public AlertDialog setTitle(String title) {
        txtTitle.setText(title);
        txtTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        txtMsg.setText(msg);
        txtMsg.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        return this;
    }

    public AlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        setButton(btnPos, TextUtils.isEmpty(text) ? "确定" : text, listener);
        return this;
    }

    public AlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        setButton(btnNeg, TextUtils.isEmpty(text) ? "取消" : text, listener);
        return this;
    }

    private void setButton(TextView button, String text, final View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dismiss();
            }
        });
        divider.setVisibility(btnNeg.getVisibility() == View.VISIBLE && btnPos.getVisibility() == View.VISIBLE
                ? View.VISIBLE : View.GONE);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
