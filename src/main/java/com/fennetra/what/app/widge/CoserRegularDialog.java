/*
 * Builds a rules dialog with a fixed title and exposes its content text, agree radio button and
 * confirm button as public fields for the hosting screen to fill and handle.
 */
package com.fennetra.what.app.widge;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import com.fennetra.what.app.R;

/**
 * 第一次发布正片前请阅读规则：勾选同意后点确定可继续发布，不同意直接点确定将离开本页。
 * 规则正文（mContent）由页面填入；勾选框（mRadioButton）和确定按钮（mButton）的点击由页面处理。
 * 不能点外面或返回键关闭，只能通过确定按钮离开。
 */
public class CoserRegularDialog extends Dialog {
    public TextView mContent;
    public RadioButton mRadioButton;
    public Button mButton;

    public CoserRegularDialog(Context context) {
        super(context, R.style.WidgeDialog);
        setContentView(R.layout.widge_dialog_regular);
        // With cancel disabled, nothing in this class closes the dialog; the button handler set by
        // the page has to dismiss it.
        setCancelable(false);
        ((TextView) findViewById(R.id.widge_regular_title)).setText("发布正片规则");
        mContent = (TextView) findViewById(R.id.widge_regular_content);
        mRadioButton = (RadioButton) findViewById(R.id.widge_regular_agree);
        mButton = (Button) findViewById(R.id.widge_regular_button);
    }
}
