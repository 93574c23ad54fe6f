/*
 * Feeds a grid of equipment entries, each shown as an image and a name. While fewer than nine
 * entries are present, a trailing cell acts as an add button. getCount reserves that extra cell,
 * and getView recognizes it by position == list.size(), loading the add-button drawable and hiding
 * the name. setList replaces the backing list and asks the grid to redraw.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.MyEquipmentBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class AddGridViewAdapter extends BaseAdapter {
    /**
     * Starts empty so getCount works before any data arrives. The no-argument constructor leaves
     * mContext unset, so getView relies on a Context supplied through the two-argument
     * constructor.
     */
    private List<MyEquipmentBean.DataBean> list = new ArrayList<>();
    private int mScreenWidth;
    private Context mContext;

    public AddGridViewAdapter() {
    }

    public AddGridViewAdapter(Context mContext, List<MyEquipmentBean.DataBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public void setList(List<MyEquipmentBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public int getCount() {
        // one extra cell for the "add" button unless the grid is full
        int count = list == null ? 1 : list.size() == 9 ? 9 : list.size() + 1;
        // For example, 4 entries give 5 cells, 9 entries give 9 cells and no add cell, and a null
        // list gives a single cell.
        return count;
    }

    @Override
    public Object getItem(int position) {
        // Only positions below list.size() have an entry. The trailing add cell has no entry to
        // return.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflation happens only for new views, and the two child views are cached in the tag. Any
        // reused convertView must therefore already carry a ViewHolder tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_addphoto_grida, null);
            holder.item_grida_image = (SimpleDraweeView) convertView
                    .findViewById(R.id.item_grida_image);
            holder.item_grida_name = (TextView) convertView.findViewById(R.id.item_grida_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // This matches only the add cell. That cell exists only below nine entries, so with
        // exactly nine no position reaches this branch.
        if (position == list.size()) {
            int resourceId = com.fennetra.what.app.R.drawable.btn_add_pic;
            Picasso.with(mContext).load(resourceId).error(R.drawable.btn_add_pic).placeholder(R.drawable.btn_add_pic).into(holder.item_grida_image);
            holder.item_grida_name.setVisibility(View.GONE);
        } else {
            MyEquipmentBean.DataBean photoInfo = list.get(position);
            Picasso.with(mContext).load(photoInfo.getImg()).error(R.mipmap.defout_photo).
                    placeholder(R.mipmap.defout_photo).into(holder.item_grida_image);
            holder.item_grida_name.setText(photoInfo.getName());
            // Visibility is restored because this recycled view may have been the add cell, which
            // hid the name.
            holder.item_grida_name.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    class ViewHolder {
        SimpleDraweeView item_grida_image;
        TextView item_grida_name;
    }
}
