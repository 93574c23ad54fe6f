package com.fennetra.what.app.widge;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fennetra.what.app.R;

/**
 * 退票条件对话框：展示退票卡张数和退票条件说明。
 * 用法：new TuiPiaoConditionDialog(context).builder()，再设置标题、内容和按钮，最后 show()。
 * 按钮文字传空串时用默认文字（左"取消"，右"确定"）。
 * 点击按钮先调用传入的监听，再关闭对话框。
 */
public class TuiPiaoConditionDialog {
    private final Context context;
    private Dialog dialog;
    private TextView txtTitle;
    private TextView txtMsg;
    private TextView btnNeg;
    private TextView btnPos;
    private View divider;

    public TuiPiaoConditionDialog(Context context) {
        this.context = context;
    }

    public TuiPiaoConditionDialog builder() {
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

    public TuiPiaoConditionDialog setTitle(String title) {
        txtTitle.setText(title);
        txtTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public TuiPiaoConditionDialog setMsg(String msg) {
        txtMsg.setText(msg);
        txtMsg.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        return this;
    }

    public TuiPiaoConditionDialog setPositiveButton(String text, final View.OnClickListener listener) {
        setButton(btnPos, TextUtils.isEmpty(text) ? "确定" : text, listener);
        return this;
    }

    public TuiPiaoConditionDialog setNegativeButton(String text, final View.OnClickListener listener) {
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
