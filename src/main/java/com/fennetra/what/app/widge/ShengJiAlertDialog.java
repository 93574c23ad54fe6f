package com.fennetra.what.app.widge;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fennetra.what.app.R;

/**
 * 升级一卡通对话框：列出可升级的门票（mList），左按钮确认升级，右按钮取消。
 * 用法：new ShengJiAlertDialog(context).builder()，再设置左右按钮和 mList 的适配器，最后 show()。
 * 按钮文字传空串时用默认文字（左"确定升级"，右"取消"）。
 * 点击按钮先调用传入的监听，再关闭对话框。
 */
public class ShengJiAlertDialog {
    private final Context context;
    private Dialog dialog;
    private TextView txtTitle;
    private TextView btnNeg;
    private TextView btnPos;
    private View divider;
    /**
     * 升级可选的门票列表，由调用方设置适配器。
     */
    public ListView mList;

    public ShengJiAlertDialog(Context context) {
        this.context = context;
    }

    public ShengJiAlertDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.widge_dialog_alert, null);
        txtTitle = (TextView) view.findViewById(R.id.widge_alert_title);
        btnNeg = (TextView) view.findViewById(R.id.widge_alert_negative);
        btnPos = (TextView) view.findViewById(R.id.widge_alert_positive);
        divider = view.findViewById(R.id.widge_alert_divider);
        mList = (ListView) view.findViewById(R.id.widge_alert_list);
        mList.setVisibility(View.VISIBLE);
        dialog = new Dialog(context, R.style.WidgeDialog);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        setTitle("升级为一卡通");
        return this;
    }

    private ShengJiAlertDialog setTitle(String title) {
        txtTitle.setText(title);
        txtTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public ShengJiAlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        setButton(btnPos, TextUtils.isEmpty(text) ? "取消" : text, listener);
        return this;
    }

    public ShengJiAlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        setButton(btnNeg, TextUtils.isEmpty(text) ? "确定升级" : text, listener);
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
