package com.fennetra.what.app.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.fennetra.what.app.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

/**
 * Grid of the pictures picked for upload, from their local files, with a trailing "add" cell that
 * the screen uses to pick more.
 */
public class GridViewAdapter extends PhotoGridAdapter<PhotoInfo> {

    /**
     * The list is held by reference, so the caller's later changes show after a notify call.
     */
    public GridViewAdapter(Context context, List<PhotoInfo> list) {
        super(context, list);
    }

    public void setList(List<PhotoInfo> list) {
        // The new list replaces the reference, so changes to the old list no longer show. A
        // missing file shows the default photo, as it is the error picture.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    protected void showPhoto(ImageView img, PhotoInfo item) {
        // Picked pictures are local files.
        Picasso.with(getContext()).load(new File(item.getPhotoPath())).placeholder(R.mipmap.defout_photo)
                .error(R.mipmap.defout_photo).into(img);
    }
}
