/*
 * Binds album records to circle_list_item rows. For type 0 it hides the img view, shows the album
 * name and fills a nested GridView with the four cover images through CircleGridViewAdapter. Type
 * 1 fills nothing. For every type the cover grid is made unclickable and disabled.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.GridView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.AlbumListBean;

import java.util.ArrayList;

public class AlbumListAdapter extends BGAAdapterViewAdapter<AlbumListBean.DataBean> {
    private Context mContext;
    private int tp;
    public AlbumListAdapter(Context context,int type) {
        super(context, R.layout.circle_list_item);
        mContext = context;
        tp=type;
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, AlbumListBean.DataBean model) {
        // tp is fixed at construction, so every row of one adapter takes the same branch.
        if(tp==0){
            viewHolderHelper.getView(R.id.img).setVisibility(View.GONE);
            viewHolderHelper.setText(R.id.tet_bg, model.getPhoto_name());
            // A new CircleGridViewAdapter is built on each bind, so a recycled row does not reuse
            // the previous album's grid adapter. The list always has exactly four entries, null
            // covers included.
            ArrayList<String> dataList=new ArrayList<>();
            dataList.add(model.getCover_one());
            dataList.add(model.getCover_two());
            dataList.add(model.getCover_three());
            dataList.add(model.getCover_four());
            CircleGridViewAdapter adapter=new CircleGridViewAdapter(mContext,dataList);
            ((GridView)viewHolderHelper.getView(R.id.gridview)).setAdapter(adapter);
        }else if(tp==1){
        }
        // the cover grid is display-only; clicks go to the list item
        ((GridView)viewHolderHelper.getView(R.id.gridview)).setClickable(false);
        ((GridView)viewHolderHelper.getView(R.id.gridview)).setPressed(false);
        ((GridView)viewHolderHelper.getView(R.id.gridview)).setEnabled(false);
    }
}
