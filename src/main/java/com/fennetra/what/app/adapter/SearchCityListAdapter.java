/*
 * Backs a city list where each row shows the city name. The first letter of its pinyin appears as
 * a section label only when it differs from the row above, so the list must already be in pinyin
 * order for each letter to head one block. Rows are reused through a ViewHolder kept in the row's
 * tag.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import brivelia.utils.PinyinUtils;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.City;

import java.util.List;

/**
 * All cities in pinyin order, one name per row; the first row of each initial letter also shows
 * that letter as a section label.
 */
public class SearchCityListAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    /**
     * Held by reference, not copied. A null list gives a count of zero, so no rows are asked for.
     */
    private List<City> mCities;

    public SearchCityListAdapter(Context context, List<City> cities) {
        mInflater = LayoutInflater.from(context);
        mCities = cities;
    }

    @Override
    public int getCount() {
        return mCities == null ? 0 : mCities.size();
    }

    @Override
    public City getItem(int position) {
        // Gives null only when there is no list. A position outside the list throws, as List.get
        // does.
        return mCities == null ? null : mCities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_city_list, parent, false);
            holder = new ViewHolder();
            holder.letter = (TextView) convertView.findViewById(R.id.item_city_list_letter);
            holder.name = (TextView) convertView.findViewById(R.id.item_city_list_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        City city = mCities.get(position);
        holder.name.setText(city.getName());
        String letter = PinyinUtils.getFirstLetter(city.getPinyin());
        // Row 0 has no previous letter, so it gets a label unless its own letter is also null,
        // since TextUtils.equals(null, null) is true. Example: first letters b, b, c label rows 0
        // and 2 and hide row 1's label.
        String previous = position > 0 ? PinyinUtils.getFirstLetter(mCities.get(position - 1).getPinyin()) : null;
        // Both branches set the visibility, because a recycled row keeps the previous one's.
        if (TextUtils.equals(letter, previous)) {
            holder.letter.setVisibility(View.GONE);
        } else {
            holder.letter.setVisibility(View.VISIBLE);
            holder.letter.setText(letter);
        }
        return convertView;
    }

    static class ViewHolder {
        TextView letter;
        TextView name;
    }
}
