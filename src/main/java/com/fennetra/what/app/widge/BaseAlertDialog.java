/*
 * Wraps one Dialog and its five views, all created by build(). The other methods read those
 * fields, so build() must run first. Each setButton call shows its button, wraps the listener so
 * that a tap also dismisses, and re-decides the divider. Subclasses reach the two buttons through
 * the package-private btnNeg and btnPos.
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
 * 仿 iOS 样式对话框（widge_dialog_alert 布局）的共用部分：标题、内容和左右两个按钮。
 * AlertDialog、ShengJiAlertDialog 和 TuiPiaoDialog 在此之上给出各自公开的方法和默认文字。
 * 点击按钮先调用传入的监听，再关闭对话框。
 */
abstract class BaseAlertDialog {
    private final Context context;
    /**
     * Null until build() runs; dismiss() checks for this, but show() and the setters do not.
     */
    private Dialog dialog;
    private TextView txtTitle;
    private TextView txtMsg;
    TextView btnNeg;
    TextView btnPos;
    private View divider;

    BaseAlertDialog(Context context) {
        this.context = context;
    }

    /**
     * 建好对话框；返回它的内容，子类可从中找自己的控件。
     */
    View build() {
        View view = LayoutInflater.from(context).inflate(R.layout.widge_dialog_alert, null);
        txtTitle = (TextView) view.findViewById(R.id.widge_alert_title);
        txtMsg = (TextView) view.findViewById(R.id.widge_alert_msg);
        btnNeg = (TextView) view.findViewById(R.id.widge_alert_negative);
        btnPos = (TextView) view.findViewById(R.id.widge_alert_positive);
        divider = view.findViewById(R.id.widge_alert_divider);
        // The WidgeDialog style supplies the window's look; setCancelable(true) lets the back key
        // close it without calling either button listener.
        dialog = new Dialog(context, R.style.WidgeDialog);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        return view;
    }

    void showTitle(String title) {
        txtTitle.setText(title);
        // Null or empty text hides the row, so a dialog with no title or message shows no blank
        // gap.
        txtTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    void showMsg(String msg) {
        txtMsg.setText(msg);
        txtMsg.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
    }

    void setButton(TextView button, String text, final View.OnClickListener listener) {
        button.setText(text);
        // Forced visible, so setting a button always shows it, whatever the layout's default.
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener still gives a working button that only closes the dialog.
                if (listener != null) {
                    listener.onClick(v);
                }
                // Dismissed after the listener, so the listener runs while the dialog is still
                // showing.
                dismiss();
            }
        });
        // Recomputed on each call: after only one setButton, the divider shows only if the layout
        // already makes the other button visible.
        divider.setVisibility(btnNeg.getVisibility() == View.VISIBLE && btnPos.getVisibility() == View.VISIBLE
                ? View.VISIBLE : View.GONE);
    }

    /**
     * Needs build() first, since dialog is null until then.
     */
    public void show() {
        dialog.show();
    }

    public void dismiss() {
        // The null check lets this be called before build() without error, and the isShowing check
        // makes repeated calls do nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
