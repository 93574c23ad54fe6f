/*
 * ListView adapter for photo albums, where each row shows an album name and a grid of its four
 * cover images. With type 1 a null entry is inserted at index 0 of the passed list, and that first
 * row shows only the image view as a leading tile while every later row is an album. With type 0
 * every row is an album. View lookups are cached on a ViewHolder stored as the row view's tag.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.PersonalInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 圈子适配器
 */

public class CircleAdapter extends BaseAdapter {
    private List<PersonalInfoBean.DataBean.MyPhotoBean> dataList;
    private LayoutInflater mInflater;
    private Context context;

    static class ViewHolder {
        public GridView gridView;
        public TextView tetbg;
        public ImageView img;

    }

    private int type;

    public CircleAdapter(Context context, List<PersonalInfoBean.DataBean.MyPhotoBean> dataList, int type) {
        // The caller's own list gains a null at index 0, so its size grows by one and getItem(0)
        // returns null; three albums give a count of four, with albums at positions 1 to 3.
        if (type == 1) {
            dataList.add(0, null);
        }
        this.context = context;
        this.dataList = dataList;
        mInflater = LayoutInflater.from(context);
        this.type = type;
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public PersonalInfoBean.DataBean.MyPhotoBean getItem(int i) {
        // Returns null for a null or empty list; otherwise i must be within range.
        return dataList == null || dataList.size() == 0 ? null : dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder mHolder;
        // Views are inflated and looked up only for a new row; a recycled row reuses the holder
        // from its tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.circle_list_item, null);
            mHolder = new ViewHolder();
            mHolder.gridView = (GridView) convertView.findViewById(R.id.gridview);
            mHolder.img = (ImageView) convertView.findViewById(R.id.img);
            mHolder.tetbg = (TextView) convertView.findViewById(R.id.tet_bg);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }

        if (type == 0) {
            PersonalInfoBean.DataBean.MyPhotoBean myPhotoBean = dataList.get(i);
            mHolder.img.setVisibility(View.GONE);
            mHolder.tetbg.setText(myPhotoBean.getPhoto_name());
            // The cover list gets four entries in order one to four, whatever their values, and a
            // new grid adapter is created on every bind.
            ArrayList<String> data = new ArrayList<>();
            data.add(myPhotoBean.getCover_one());
            data.add(myPhotoBean.getCover_two());
            data.add(myPhotoBean.getCover_three());
            data.add(myPhotoBean.getCover_four());
            CircleGridViewAdapter gridViewAdapter = new CircleGridViewAdapter(context, data);
            mHolder.gridView.setAdapter(gridViewAdapter);
        } else if (type == 1) {
            // Row 0 is the inserted null slot, so only the image shows and dataList.get(0) is
            // never read; other rows reset both visibilities for recycling before binding the
            // album.
            if (i == 0) {
                mHolder.img.setVisibility(View.VISIBLE);
                mHolder.tetbg.setVisibility(View.GONE);
            } else {
                mHolder.img.setVisibility(View.GONE);
                mHolder.tetbg.setVisibility(View.VISIBLE);
                PersonalInfoBean.DataBean.MyPhotoBean myPhotoBean = dataList.get(i);
                mHolder.tetbg.setText(myPhotoBean.getPhoto_name());
                ArrayList<String> data = new ArrayList<>();
                data.add(myPhotoBean.getCover_one());
                data.add(myPhotoBean.getCover_two());
                data.add(myPhotoBean.getCover_three());
                data.add(myPhotoBean.getCover_four());
                CircleGridViewAdapter gridViewAdapter = new CircleGridViewAdapter(context, data);
                mHolder.gridView.setAdapter(gridViewAdapter);
            }
        }
        // Applied to every row after binding, whatever the type: the inner grid is made
        // non-clickable, unpressed and disabled.
        mHolder.gridView.setClickable(false);
        mHolder.gridView.setPressed(false);
        mHolder.gridView.setEnabled(false);
        return convertView;
    }
}
