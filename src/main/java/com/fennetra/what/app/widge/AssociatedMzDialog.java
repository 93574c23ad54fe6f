/*
 * Inflates the associated-event search layout and exposes its five views as public fields. The
 * dialog holds no other state and wires no listeners, so searching, filling the list and toggling
 * the empty label all happen outside it.
 */
package com.fennetra.what.app.widge;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fennetra.what.app.R;

/**
 * 发布招聘时关联漫展：按名称（mKword）和城市（mCity）搜索（mSearch，R.id.et_dialog_associate_search），
 * 结果列在 mList，没有结果时显示 mNoData。搜索、列表和显示切换都由页面处理。
 */
public class AssociatedMzDialog extends Dialog {
    public EditText mKword;
    public EditText mCity;
    public TextView mSearch;
    public ListView mList;
    public TextView mNoData;

    public AssociatedMzDialog(Context context) {
        super(context, R.style.WidgeDialog);
        setContentView(R.layout.widge_dialog_associated_mz);
        // Each cast assumes the view type declared at that id in the layout; a mismatch throws
        // ClassCastException here, in the constructor.
        mKword = (EditText) findViewById(R.id.widge_associate_keyword);
        mCity = (EditText) findViewById(R.id.widge_associate_city);
        mSearch = (TextView) findViewById(R.id.et_dialog_associate_search);
        mList = (ListView) findViewById(R.id.widge_associate_list);
        // Its starting visibility is whatever the layout declares; nothing here changes it.
        mNoData = (TextView) findViewById(R.id.widge_associate_no_data);
    }
}
