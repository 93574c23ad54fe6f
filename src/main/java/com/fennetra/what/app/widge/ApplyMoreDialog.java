/*
 * Reuses the shared confirm layout as a one-button notice: it sets the fixed message, removes the
 * cancel button and its divider, and relabels the OK button. No click handler is attached here.
 */
package com.fennetra.what.app.widge;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fennetra.what.app.R;

/**
 * 票代申请更多代理城市未通过时的提示，只有一个“我知道了”按钮（getmIKnow）。
 */
public class ApplyMoreDialog extends Dialog {
    private TextView mIKnow;

    public ApplyMoreDialog(Context context) {
        super(context, R.style.WidgeDialog);
        setContentView(R.layout.widge_dialog_confirm);
        ((TextView) findViewById(R.id.widge_confirm_content))
                .setText("暂时不能申请更多代理城市，如有需要请联系客服");
        // GONE rather than INVISIBLE, so the hidden button and divider take no space and the
        // remaining button has the row to itself.
        findViewById(R.id.widge_confirm_cancel).setVisibility(View.GONE);
        findViewById(R.id.widge_confirm_divider).setVisibility(View.GONE);
        mIKnow = (TextView) findViewById(R.id.widge_confirm_ok);
        mIKnow.setText("我知道了");
    }

    /**
     * Until a listener is set on this view, tapping it neither acts nor closes the dialog; the
     * caller decides both.
     */
    public TextView getmIKnow() {
        return mIKnow;
    }
}
