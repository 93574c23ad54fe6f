package com.fennetra.what.app.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.fennetra.what.app.bean.GoodsPhotoListBean;

import java.util.List;

/**
 * Grid of a goods package's uploaded pictures with a trailing "add" cell; the screen replaces
 * a picture on a tap on its cell and adds one on a tap on the add cell.
 */
public class GoodsGridViewAdapter extends PhotoGridAdapter<GoodsPhotoListBean.DataBean> {

    public GoodsGridViewAdapter(Context context, List<GoodsPhotoListBean.DataBean> list) {
        super(context, list);
    }

    @Override
    protected void showPhoto(ImageView img, GoodsPhotoListBean.DataBean item) {
        // Uploaded pictures load by URL, unlike GridViewAdapter, which loads picked local files.
        showUrl(img, item.getUrl());
    }
}
