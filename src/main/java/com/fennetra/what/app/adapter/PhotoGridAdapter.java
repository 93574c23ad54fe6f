package com.fennetra.what.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.fennetra.what.app.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Grid of pictures with a trailing "add" cell that the screen uses to add one. Subclasses show an
 * item's picture in its cell (showPhoto; showUrl for a picture on the server).
 */
public abstract class PhotoGridAdapter<T> extends BaseAdapter {
    /**
     * At most this many pictures; once reached, the trailing "add" cell is no longer shown.
     */
    private static final int MAX_COUNT = 9;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Package-private so subclasses in this package can read it. A null list shows the add cell
     * alone.
     */
    List<T> list;

    /**
     * The list is held by reference, so the caller's later changes show after a notify call.
     */
    PhotoGridAdapter(Context context, List<T> list) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.list = list;
    }

    protected abstract void showPhoto(ImageView img, T item);

    /**
     * Shows the picture at url, or the default picture when there is none.
     */
    void showUrl(ImageView img, String url) {
        if (TextUtils.isEmpty(url)) {
            img.setImageResource(R.mipmap.defout_photo);
        } else {
            Picasso.with(mContext).load(url).placeholder(R.mipmap.defout_photo)
                    .error(R.mipmap.defout_photo).into(img);
        }
    }

    /**
     * Gives subclasses the context used for loading pictures.
     */
    Context getContext() {
        return mContext;
    }

    /**
     * One cell per picture plus the trailing "add" cell, whose position equals the picture count;
     * with nine pictures there is no add cell.
     */
    @Override
    public int getCount() {
        int size = list == null ? 0 : list.size();
        // For example, a null or empty list gives 1 cell (the add cell) and 3 pictures give 4
        // cells, with the add cell at position 3. Nine or more pictures give 9 cells, showing only
        // the first nine.
        return size >= MAX_COUNT ? MAX_COUNT : size + 1;
    }

    /**
     * The add cell has no item and gives null.
     */
    @Override
    public T getItem(int position) {
        // Any position at or past the list size, the add cell included, gives null instead of
        // throwing.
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
            // The tag holds the ImageView itself, so a recycled cell skips the lookup.
            convertView.setTag(img);
        } else {
            img = (ImageView) convertView.getTag();
        }
        T item = getItem(position);
        // A null item means the add cell. Every bind sets an image, so a recycled cell never keeps
        // a stale picture.
        if (item == null) {
            img.setImageResource(R.drawable.btn_add_pic);
        } else {
            showPhoto(img, item);
        }
        return convertView;
    }
}
