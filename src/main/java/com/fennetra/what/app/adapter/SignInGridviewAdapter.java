/*
 * Binds a calendar-style grid of DayBean cells, marking each day as signed, unsigned but past, or
 * neither. The list of signed days arrives later through setSignList, which replaces it and
 * triggers a rebind. Until then no day counts as signed. getView also writes canUserCard back into
 * each DayBean, so that flag follows what the cell last displayed.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.DayBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到列表的Adapter
 *
 */
public class SignInGridviewAdapter extends BaseAdapter {

    private Context context;
    /**
     * Cells in grid order. An empty day string marks a blank filler cell.
     */
    private ArrayList<DayBean> beans;
    /**
     * Day strings already signed, matched by exact equality with DayBean.getDay(). It starts
     * empty.
     */
    private List<String> date;

    public SignInGridviewAdapter(Context context, ArrayList<DayBean> beans) {
        this.context = context;
        this.beans = beans;
        date = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public DayBean getItem(int i) {
        return beans.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {

        ViewHolder holder;

        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_sign_in_day, null);

            holder = new ViewHolder();

            holder.day_text = (TextView) convertView.findViewById(R.id.item_sign_in_tv_day);
            holder.day_signed = (ImageView) convertView.findViewById(R.id.item_sign_in_iv_signed);
            holder.day_unsign = (LinearLayout) convertView.findViewById(R.id.item_sign_in_ll_unsign);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A blank filler cell gets no text, no marker and no card use.
        if (TextUtils.isEmpty(beans.get(position).getDay())) {
            holder.day_text.setText("");
            holder.day_signed.setVisibility(View.GONE);
            holder.day_unsign.setVisibility(View.GONE);
            beans.get(position).setCanUserCard(false);
        } else {
            holder.day_text.setText(beans.get(position).getDay());

            // 已签到的日期显示签到标记
            if (date.contains(beans.get(position).getDay())) {
                holder.day_signed.setVisibility(View.VISIBLE);
                holder.day_unsign.setVisibility(View.GONE);
                beans.get(position).setCanUserCard(false);
            } else {
                // Past days that are not in the signed list are the only case that shows the
                // unsign marker and sets canUserCard to true. With date ["3"], a past day "2" gets
                // true, while day "3" shows the signed mark and gets false.
                if(beans.get(position).isBeforeToday()){
                    holder.day_signed.setVisibility(View.GONE);
                    holder.day_unsign.setVisibility(View.VISIBLE);
                    beans.get(position).setCanUserCard(true);
                }else {
                    holder.day_signed.setVisibility(View.GONE);
                    holder.day_unsign.setVisibility(View.GONE);
                    beans.get(position).setCanUserCard(false);
                }
            }
        }
        return convertView;
    }

    public void setSignList(List<String> date) {
        // A null list is ignored, so the previous list and display stay. A non-null one replaces
        // it and rebinds every cell, which also recomputes each canUserCard flag.
        if (date != null) {
            this.date = date;
            notifyDataSetChanged();
        }
    }

    class ViewHolder {

        TextView day_text;
        ImageView day_signed;
        LinearLayout day_unsign;
    }
}
