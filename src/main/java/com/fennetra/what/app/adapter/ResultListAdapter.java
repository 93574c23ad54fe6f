package com.fennetra.what.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.City;

import java.util.List;

/**
 * Cities found by the city search, one name per row; it starts empty (null list) and changeData
 * puts in each new result.
 */
public class ResultListAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<City> mCities;

    public ResultListAdapter(Context context, List<City> cities) {
        mInflater = LayoutInflater.from(context);
        // This may be null, which shows no rows. The list is held by reference, not copied.
        mCities = cities;
    }

    /**
     * Shows the given result in place of the previous one.
     */
    public void changeData(List<City> cities) {
        // A null list empties the rows. The new list is held by reference.
        mCities = cities;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mCities == null ? 0 : mCities.size();
    }

    @Override
    public City getItem(int position) {
        // The position must be below getCount, since List.get throws past the end.
        return mCities == null ? null : mCities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView name;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_search_city, parent, false);
            name = (TextView) convertView.findViewById(R.id.item_search_city_name);
            // The tag holds the TextView, so a recycled row skips the lookup.
            convertView.setTag(name);
        } else {
            name = (TextView) convertView.getTag();
        }
        // getView is only called for positions below getCount, so mCities is not null here.
        name.setText(mCities.get(position).getName());
        return convertView;
    }
}
