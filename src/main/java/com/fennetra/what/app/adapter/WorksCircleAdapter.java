/*
 * Feeds a list of photo-album entries to a list view in one of two modes chosen by type. Type 0
 * shows each album's name over a one-cell grid holding its first cover. Type 1 keeps position 0
 * for an add button by storing a null entry there, and shows every other album's cover in a
 * separate image view loaded by Picasso. The constructor, setData and addMoreData all work on one
 * list object, and the constructor takes that object from the caller.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.WorksListBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class WorksCircleAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<WorksListBean.DataBean> dataList;
    private Context context;
    private int type;

    public WorksCircleAdapter(Context context, List<WorksListBean.DataBean> list, int type) {
        // Inserting null at index 0 changes the caller's own list, so the caller sees the extra
        // leading entry too and every album shifts up by one position.
        if (type == 1) {
            list.add(0, null);//1代表新增作品集添加按钮
        }
        this.context = context;
        dataList = list;
        mInflater = LayoutInflater.from(context);
        this.type = type;
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public WorksListBean.DataBean getItem(int position) {
        // In type 1, position 0 returns the stored null placeholder, not an album.
        return dataList == null || dataList.size() == 0 ? null : dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        // Rows are recycled: a new row inflates the layout and keeps its views in a holder tag,
        // and a reused row reads that holder back, so each branch below has to set every view
        // state it relies on.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.works_circle_list_item, null);
            mHolder = new ViewHolder();
            mHolder.gridView = (GridView) convertView.findViewById(R.id.gridview);
            mHolder.img = (ImageView) convertView.findViewById(R.id.img);
            mHolder.tetbg = (TextView) convertView.findViewById(R.id.tet_bg);
            mHolder.mImg = (ImageView) convertView.findViewById(R.id.tu_photo);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        if (type == 0) {
            WorksListBean.DataBean dataBean = dataList.get(position);
            mHolder.img.setVisibility(View.GONE);
            mHolder.tetbg.setText(dataBean.getPhoto_name());//作品集名称,每张封面上
            ArrayList<String> imgStrs = new ArrayList<>();
            imgStrs.add(dataBean.getCover_one());
            CircleGridViewAdapter gridAdapter = new CircleGridViewAdapter(context, imgStrs);
            mHolder.gridView.setAdapter(gridAdapter);
        } else if (type == 1) {
            // Position 0 in type 1 is the add-button row: the button image shows, the name is
            // hidden and no album data is read.
            if (position == 0) {
                mHolder.img.setVisibility(View.VISIBLE);
                mHolder.tetbg.setVisibility(View.GONE);
            } else {
                mHolder.img.setVisibility(View.GONE);
                mHolder.tetbg.setVisibility(View.VISIBLE);
                WorksListBean.DataBean dataBean = dataList.get(position);
                mHolder.tetbg.setText(dataBean.getPhoto_name());//作品集名称,每张封面上
                ArrayList<String> imgStrs = new ArrayList<>();
                imgStrs.add(dataBean.getCover_one());
                CircleGridViewAdapter gridAdapter = new CircleGridViewAdapter(context, imgStrs);
                mHolder.gridView.setAdapter(gridAdapter);
                // The one-cover grid is still built but then hidden, because in this mode the
                // cover is shown in mImg instead.
                mHolder.gridView.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(dataBean.getCover_one())){
                    Picasso.with(context).load(dataBean.getCover_one()).into(mHolder.mImg);
                }else {
                    // Cancelling first stops a load still pending from an album bound earlier to
                    // this recycled view from covering the default background.
                    Picasso.with(context).cancelRequest(mHolder.mImg);
                    mHolder.mImg.setImageDrawable(null);
                    mHolder.mImg.setBackgroundResource(R.mipmap.defout_photo);
                }
            }
        }
        mHolder.gridView.setClickable(false);
        mHolder.gridView.setPressed(false);
        mHolder.gridView.setEnabled(false);
        return convertView;
    }

    static class ViewHolder {
        GridView gridView;
        ImageView img;
        TextView tetbg;
        ImageView mImg;
    }

    /**
     * Non-null data replaces the contents in place; in type 1 the leading null (the add button)
     * is put back first. Null data makes the count 0.
     */
    public void setData(List<WorksListBean.DataBean> data) {
        if (data != null) {
            dataList.clear();
            if (type == 1) {
                dataList.add(null);
            }
            dataList.addAll(data);
            notifyDataSetChanged();
        } else {
            dataList = data;
            notifyDataSetChanged();
        }
    }

    /**
     * Appends after the current entries, so in type 1 the leading null stays first; an empty list
     * changes nothing but still notifies the view.
     */
    public void addMoreData(List<WorksListBean.DataBean> list) {
        if (list.size() > 0) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }
}
