package com.fennetra.what.app.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.fennetra.what.app.bean.ModifyStudioPhotoBean;

import java.util.List;

/**
 * Grid of a studio's uploaded pictures with a trailing "add" cell; the screen replaces a
 * picture on a tap on its cell and adds one on a tap on the add cell.
 */
public class StudioGridViewAdapter extends PhotoGridAdapter<ModifyStudioPhotoBean.DataBean> {

    public StudioGridViewAdapter(Context context, List<ModifyStudioPhotoBean.DataBean> list) {
        super(context, list);
    }

    @Override
    protected void showPhoto(ImageView img, ModifyStudioPhotoBean.DataBean item) {
        // This is only called for a picture cell, never the add cell, so item is not null. An
        // empty URL shows the default picture.
        showUrl(img, item.getUrl());
    }
}
