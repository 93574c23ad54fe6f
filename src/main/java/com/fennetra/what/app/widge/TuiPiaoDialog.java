/*
 * Fixes the message of a BaseAlertDialog to a refund question; builder() runs build() first and
 * then sets that text.
 */
package com.fennetra.what.app.widge;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

/**
 * 退票确认对话框：询问是否确定退票，左“取消”右“确定”。
 * 用法：new TuiPiaoDialog(context).builder()，再设置左右按钮，最后 show()。
 * 按钮文字传空串时用默认文字（左"取消"，右"确定"）。
 * 点击按钮先调用传入的监听，再关闭对话框。
 */
public class TuiPiaoDialog extends BaseAlertDialog {

    public TuiPiaoDialog(Context context) {
        super(context);
    }

    public TuiPiaoDialog builder() {
        build();
        showMsg("确定要退掉这张票吗？");
        return this;
    }

    public TuiPiaoDialog setPositiveButton(String text, final View.OnClickListener listener) {
        // TextUtils.isEmpty treats null and "" alike, so either one gets the default label; each
        // setter returns this for chaining.
        setButton(btnPos, TextUtils.isEmpty(text) ? "确定" : text, listener);
        return this;
    }

    public TuiPiaoDialog setNegativeButton(String text, final View.OnClickListener listener) {
        setButton(btnNeg, TextUtils.isEmpty(text) ? "取消" : text, listener);
        return this;
    }
}
