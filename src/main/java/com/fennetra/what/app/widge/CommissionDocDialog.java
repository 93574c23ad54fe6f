/*
 * Shows a dialog whose list the hosting screen fills. The constructor inflates the layout, exposes
 * the ListView as a public field and wires the close view to dismiss(). A touch outside the dialog
 * also closes it.
 */
package com.fennetra.what.app.widge;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.fennetra.what.app.R;

/**
 * 代理漫展的佣金说明：列出各票种的佣金（mList 的适配器由页面设置），“知道了”关闭。
 */
public class CommissionDocDialog extends Dialog {
    public ListView mList;

    public CommissionDocDialog(Context context) {
        super(context, R.style.WidgeDialog);
        setContentView(R.layout.widge_dialog_commission_doc);
        setCanceledOnTouchOutside(true);
        mList = (ListView) findViewById(R.id.widge_commission_list);
        findViewById(R.id.widge_commission_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
