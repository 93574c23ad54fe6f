/*
 * Fills one GridView cell per entry of the URL list, reuses recycled cells through a tag and loads
 * each URL with Picasso.
 */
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

import java.util.ArrayList;

/**
 * Cover grid of one album row: one cell per cover URL, in the order given. A null or empty URL
 * (an album with fewer covers) shows the default photo.
 */
public class CircleGridViewAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Held by reference, not copied; a null list gives zero cells.
     */
    private ArrayList<String> mUrls;

    public CircleGridViewAdapter(Context context, ArrayList<String> urls) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mUrls = urls;
    }

    @Override
    public int getCount() {
        return mUrls == null ? 0 : mUrls.size();
    }

    @Override
    public String getItem(int position) {
        return mUrls.get(position);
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
            // The tag keeps the ImageView so a recycled cell skips the lookup.
            convertView.setTag(img);
        } else {
            img = (ImageView) convertView.getTag();
        }
        String url = mUrls.get(position);
        // The image is set on every call, so a recycled cell never keeps the previous URL's
        // picture.
        if (TextUtils.isEmpty(url)) {
            img.setImageResource(R.mipmap.defout_photo);
        } else {
            // The default photo shows while loading and stays if the download fails.
            Picasso.with(mContext).load(url).placeholder(R.mipmap.defout_photo)
                    .error(R.mipmap.defout_photo).into(img);
        }
        return convertView;
    }
}
