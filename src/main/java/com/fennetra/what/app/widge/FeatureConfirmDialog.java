/*
 * Inflates a two-button confirm layout and sets a default leave message. It exposes the message
 * and both buttons as public fields. No click handling is attached here, so the page must set the
 * handlers, including any dismissal.
 */
package com.fennetra.what.app.widge;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.fennetra.what.app.R;

/**
 * 发布正片页的确认对话框：默认询问是否放弃编辑离开；发布时页面改写内容和按钮文字。
 * 按钮的点击由页面设置。
 */
public class FeatureConfirmDialog extends Dialog {
    public TextView mTvContent;
    public TextView cancel;
    public TextView confirm;

    public FeatureConfirmDialog(Context context) {
        super(context, R.style.WidgeDialog);
        setContentView(R.layout.widge_dialog_confirm);
        mTvContent = (TextView) findViewById(R.id.widge_confirm_content);
        mTvContent.setText("正片还没有发布，确定要离开吗？");
        cancel = (TextView) findViewById(R.id.widge_confirm_cancel);
        confirm = (TextView) findViewById(R.id.widge_confirm_ok);
    }
}
