/*
 * Adds the chainable public API on top of BaseAlertDialog: each method forwards to a base method
 * and returns this, so calls can be chained.
 */
package com.fennetra.what.app.widge;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

/**
 * 仿 iOS 样式的提示对话框：标题、内容和左右两个按钮。
 * 用法：new AlertDialog(context).builder()，再设置标题、内容和按钮，最后 show()。
 * 按钮文字传空串时用默认文字（左"取消"，右"确定"）。
 * 点击按钮先调用传入的监听，再关闭对话框。
 */
public class AlertDialog extends BaseAlertDialog {

    public AlertDialog(Context context) {
        super(context);
    }

    /**
     * Inflates the views and creates the Dialog; until this runs, the base fields are null and any
     * setter or show() throws.
     */
    public AlertDialog builder() {
        build();
        return this;
    }

    public AlertDialog setTitle(String title) {
        showTitle(title);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        showMsg(msg);
        return this;
    }

    public AlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        // TextUtils.isEmpty treats null like "", so a null text also gets the default label.
        setButton(btnPos, TextUtils.isEmpty(text) ? "确定" : text, listener);
        return this;
    }

    /**
     * Each button is set on its own, and the divider is re-decided on every call, so calling both
     * makes the divider appear.
     */
    public AlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        setButton(btnNeg, TextUtils.isEmpty(text) ? "取消" : text, listener);
        return this;
    }
}
