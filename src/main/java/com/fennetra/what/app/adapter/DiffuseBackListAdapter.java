/*
 * Backs a ListView in which each row holds a date label and a three-column grid of that entry's
 * pictures. The grid uses DiffBackGalleryAdapter. When a tile's preview arrives, PictureBrowse
 * opens PhotoBrowseActivity with the returned picture list at the given index. Rows are reused
 * through a ViewHolder stored in the view's tag.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.support.v7.widget.OrientationHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.fresco.helper.photoview.PictureBrowse;
import com.fennetra.what.app.R;
import com.fennetra.what.app.activity.PhotoBrowseActivity;
import com.fennetra.what.app.bean.DiffuseBackwardBean;
import com.fennetra.what.app.interf.OnItemClickListener;
import com.fennetra.what.app.widge.FullyGridLayoutManager;
import com.fennetra.what.app.widge.MyRecyclerView;

import java.util.List;

public class DiffuseBackListAdapter extends BaseAdapter {

    private Context mContext;
    private List<DiffuseBackwardBean.DataBean> mListData;
    private LayoutInflater mInflater;

    /**
     * Replaced on every getView, so it refers only to the row bound last.
     */
    private DiffBackGalleryAdapter mGallerAdapter;//每一个条目里面的适配器

    public DiffuseBackListAdapter(Context ctx, List<DiffuseBackwardBean.DataBean> listData) {

        this.mContext = ctx;
        this.mListData = listData;
        this.mInflater = LayoutInflater.from(ctx);
    }


    @Override
    public int getCount() {
        return mListData.size();
    }

    @Override
    public Object getItem(int position) {
        return mListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with no parent, so the root's layout params come from the ListView rather
            // than the layout file.
            convertView = mInflater.inflate(R.layout.fragment_diffback_list_item, null);
            holder.mTetTime = (TextView) convertView.findViewById(R.id.activity_diffback_date);
            holder.myRecyclerView = (MyRecyclerView) convertView.findViewById(R.id.activity_diffback_recycler);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (convertView != null) {
            DiffuseBackwardBean.DataBean bean = mListData.get(position);
         // The date label is hidden in every row of this adapter.
         holder.mTetTime.setVisibility(View.GONE);
            // Each bind creates a new layout manager and gallery adapter. The same manager is
            // given both to the row's recycler and to the picture browser.
            FullyGridLayoutManager  manager = new FullyGridLayoutManager(mContext, 3);
            manager.setOrientation(OrientationHelper.VERTICAL);
            manager.setSmoothScrollbarEnabled(true);
            mGallerAdapter = new DiffBackGalleryAdapter(mContext, bean.getPic(), new OnItemClickListener() {
                @Override
                public void onItemClick(List pic, int position) {
                    PictureBrowse.newBuilder(mContext, PhotoBrowseActivity.class).setLayoutManager(manager).setPhotoList(pic).setCurrentPosition(position).enabledAnimation(true).start();
                }
            });
            holder.myRecyclerView.setLayoutManager(manager);
            holder.myRecyclerView.setAdapter(mGallerAdapter);
        }
        return convertView;
    }

    /**
     * Appends to the held list without notifyDataSetChanged, so the caller must call it to show
     * the new rows.
     */
    public void addNewsItem(List<DiffuseBackwardBean.DataBean> newsitem) {

        mListData.addAll(newsitem);
    }

    /*下面我们开始抽象出来ListView中的每一个Item布局的容器类*/
    static class ViewHolder {
        public TextView mTetTime;
        public MyRecyclerView myRecyclerView;
    }
}
