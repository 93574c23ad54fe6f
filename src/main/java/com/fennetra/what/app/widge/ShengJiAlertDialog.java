/*
 * Adds a visible ticket list and a fixed title on top of BaseAlertDialog, whose build, showTitle
 * and setButton do the layout and button wiring.
 */
package com.fennetra.what.app.widge;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.fennetra.what.app.R;

/**
 * 升级一卡通对话框：列出可升级的门票（mList），左按钮确认升级，右按钮取消。
 * 用法：new ShengJiAlertDialog(context).builder()，再设置左右按钮和 mList 的适配器，最后 show()。
 * 按钮文字传空串时用默认文字（左"确定升级"，右"取消"）。
 * 点击按钮先调用传入的监听，再关闭对话框。
 */
public class ShengJiAlertDialog extends BaseAlertDialog {
    /**
     * 升级可选的门票列表，由调用方设置适配器。
     */
    public ListView mList;

    public ShengJiAlertDialog(Context context) {
        super(context);
    }

    public ShengJiAlertDialog builder() {
        View view = build();
        // build() returns the root view; the list is looked up in it and made visible, so mList
        // stays null until builder() runs.
        mList = (ListView) view.findViewById(R.id.widge_alert_list);
        mList.setVisibility(View.VISIBLE);
        showTitle("升级为一卡通");
        return this;
    }

    public ShengJiAlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        // TextUtils.isEmpty is true for null as well as "", so either one falls back to the
        // default label; each setter returns this for chaining.
        setButton(btnPos, TextUtils.isEmpty(text) ? "取消" : text, listener);
        return this;
    }

    public ShengJiAlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        setButton(btnNeg, TextUtils.isEmpty(text) ? "确定升级" : text, listener);
        return this;
    }
}
