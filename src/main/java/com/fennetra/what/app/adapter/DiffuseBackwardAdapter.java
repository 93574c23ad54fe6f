/*
 * Binds each dated entry into a list row with a date header and a three-column picture grid. The
 * header shows only where an item's time differs from the item before it. Every bind builds a new
 * DiffBackGalleryAdapter and FullyGridLayoutManager for the row's recycler. The tile-click
 * callback here does nothing.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.support.v7.widget.OrientationHelper;
import android.view.View;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.DiffuseBackwardBean;
import com.fennetra.what.app.interf.OnItemClickListener;
import com.fennetra.what.app.widge.FullyGridLayoutManager;
import com.fennetra.what.app.widge.MyRecyclerView;

import java.util.List;

public class DiffuseBackwardAdapter extends BGAAdapterViewAdapter<DiffuseBackwardBean.DataBean> {


    private Context mContext;
    private TextView tetTime;
    private DiffBackGalleryAdapter mGallerAdapter;//每一个条目里面的适配器
    DiffuseBackwardBean bean;


    public DiffuseBackwardAdapter(Context context) {
        super(context, R.layout.fragment_diffback_list_item);
        mContext = context;
        bean = new DiffuseBackwardBean();
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, DiffuseBackwardBean.DataBean model) {
        tetTime = viewHolderHelper.getTextView(R.id.activity_diffback_date);
        // For times A, A, B, the headers are shown, hidden, shown. Each bind sets both the
        // visibility and the text, so recycled rows stay correct.
        if(position==0){
            //第一条直接显示
            tetTime.setText(model.getTime());
            tetTime.setVisibility(View.VISIBLE);
        }else {
                //如果与上一条的时间相同，隐藏时间，不一样则显示
            if(getItem(position - 1).getTime().equals(model.getTime())){
                tetTime.setVisibility(View.GONE);
            }else {
                tetTime.setText(model.getTime());
                tetTime.setVisibility(View.VISIBLE);
            }
        }
        mGallerAdapter = new DiffBackGalleryAdapter(mContext, model.getPic(), new OnItemClickListener() {
            @Override
            public void onItemClick(List pic, int position) {

            }
        });


        // Three columns, laid out vertically.
        FullyGridLayoutManager  manager = new FullyGridLayoutManager(mContext, 3);
        manager.setOrientation(OrientationHelper.VERTICAL);
        manager.setSmoothScrollbarEnabled(true);
        ((MyRecyclerView) viewHolderHelper.getView(R.id.activity_diffback_recycler)).setLayoutManager(manager);
        ((MyRecyclerView) viewHolderHelper.getView(R.id.activity_diffback_recycler)).setAdapter(mGallerAdapter);
    }
}
