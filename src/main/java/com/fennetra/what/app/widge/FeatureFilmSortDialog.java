/*
 * Copies each bean's title into a string list for a simple ArrayAdapter. On a click, it passes the
 * bean at the same position back through the listener.
 */
package com.fennetra.what.app.widge;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.FormalTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布正片时选择分类：列出各分类的名称，点中一项时交给 OnAssignStringListener。
 */
public class FeatureFilmSortDialog extends Dialog {
    private OnAssignStringListener mStringListener;

    public interface OnAssignStringListener {
        void setString(FormalTypeBean.DataBean dataBean);
    }

    public FeatureFilmSortDialog(Context context, final List<FormalTypeBean.DataBean> data) {
        super(context, R.style.WidgeDialog);
        setContentView(R.layout.widge_dialog_sort);
        List<String> titles = new ArrayList<>();
        // Titles keep the order of data, so a clicked position is used directly as an index into
        // data.
        for (FormalTypeBean.DataBean bean : data) {
            titles.add(bean.getTitle());
        }
        ListView list = (ListView) findViewById(R.id.widge_sort_list);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, titles));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicks before a listener is set are ignored. The dialog stays open after a pick,
                // so the listener must dismiss it if the page wants it closed.
                if (mStringListener != null) {
                    mStringListener.setString(data.get(position));
                }
            }
        });
    }

    public void setmStringListener(OnAssignStringListener listener) {
        this.mStringListener = listener;
    }
}
