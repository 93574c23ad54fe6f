package com.fennetra.what.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.GoodsPhotoListBean;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Grid of a goods package's uploaded pictures with a trailing "add" cell; the screen replaces
 * a picture on a tap on its cell and adds one on a tap on the add cell.
 */
public class GoodsGridViewAdapter extends BaseAdapter {
    /**
     * At most this many pictures; once reached, the trailing "add" cell is no longer shown.
     */
    private static final int MAX_COUNT = 9;
    private Context mContext;
    private LayoutInflater mInflater;
    private List<GoodsPhotoListBean.DataBean> list;

    /**
     * The list is held by reference, so the caller's later changes show after a notify call.
     */
    public GoodsGridViewAdapter(Context context, List<GoodsPhotoListBean.DataBean> list) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.list = list;
    }

    /**
     * One cell per picture plus the trailing "add" cell, whose position equals the picture count;
     * with nine pictures there is no add cell.
     */
    @Override
    public int getCount() {
        int size = list == null ? 0 : list.size();
        return size >= MAX_COUNT ? MAX_COUNT : size + 1;
    }

    /**
     * The add cell has no item and gives null.
     */
    @Override
    public GoodsPhotoListBean.DataBean getItem(int position) {
        return list != null && position < list.size() ? list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView img;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_grid_photo, parent, false);
            img = (ImageView) convertView.findViewById(R.id.item_grid_photo_img);
            convertView.setTag(img);
        } else {
            img = (ImageView) convertView.getTag();
        }
        GoodsPhotoListBean.DataBean item = getItem(position);
        if (item == null) {
            img.setImageResource(R.drawable.btn_add_pic);
        } else {
            if (TextUtils.isEmpty(item.getUrl())) {
                img.setImageResource(R.mipmap.defout_photo);
            } else {
                Picasso.with(mContext).load(item.getUrl()).placeholder(R.mipmap.defout_photo)
                        .error(R.mipmap.defout_photo).into(img);
            }
        }
        return convertView;
    }
}
