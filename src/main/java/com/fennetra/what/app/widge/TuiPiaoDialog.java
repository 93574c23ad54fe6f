package com.fennetra.what.app.widge;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fennetra.what.app.R;

/**
 * 退票确认对话框：询问是否确定退票，左“取消”右“确定”。
 * 用法：new TuiPiaoDialog(context).builder()，再设置左右按钮，最后 show()。
 * 按钮文字传空串时用默认文字（左"取消"，右"确定"）。
 * 点击按钮先调用传入的监听，再关闭对话框。
 */
public class TuiPiaoDialog {
    private final Context context;
    private Dialog dialog;
    private TextView txtMsg;
    private TextView btnNeg;
    private TextView btnPos;
    private View divider;

    public TuiPiaoDialog(Context context) {
        this.context = context;
    }

    public TuiPiaoDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.widge_dialog_alert, null);
        txtMsg = (TextView) view.findViewById(R.id.widge_alert_msg);
        btnNeg = (TextView) view.findViewById(R.id.widge_alert_negative);
        btnPos = (TextView) view.findViewById(R.id.widge_alert_positive);
        divider = view.findViewById(R.id.widge_alert_divider);
        dialog = new Dialog(context, R.style.WidgeDialog);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        setMsg("确定要退掉这张票吗？");
        return this;
    }

    private TuiPiaoDialog setMsg(String msg) {
        txtMsg.setText(msg);
        txtMsg.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        return this;
    }

    public TuiPiaoDialog setPositiveButton(String text, final View.OnClickListener listener) {
        setButton(btnPos, TextUtils.isEmpty(text) ? "确定" : text, listener);
        return this;
    }

    public TuiPiaoDialog setNegativeButton(String text, final View.OnClickListener listener) {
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
