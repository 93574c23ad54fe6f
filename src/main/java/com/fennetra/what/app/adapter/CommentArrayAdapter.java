/*
 * Binds each string of the list to one text row and keeps the row's TextView in its tag, so
 * recycled rows skip the view lookup.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fennetra.what.app.R;

import java.util.List;

/**
 * Rows of text under a photographer card on the film tab, one line per item of the card's list.
 */
public class CommentArrayAdapter extends ArrayAdapter<String> {
    private LayoutInflater mInflater;

    public CommentArrayAdapter(Context context, List<String> objects) {
        // Rows come from getView below, which inflates the same layout itself; the super call
        // still stores the list that getCount and getItem read.
        super(context, R.layout.item_comment_array, objects);
        mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        TextView text;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_comment_array, parent, false);
            text = (TextView) convertView.findViewById(R.id.item_comment_array_text);
            convertView.setTag(text);
        } else {
            text = (TextView) convertView.getTag();
        }
        // getItem reads from the list given to the constructor.
        text.setText(getItem(position));
        return convertView;
    }
}
