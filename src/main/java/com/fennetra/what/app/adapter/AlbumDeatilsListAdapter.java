package com.fennetra.what.app.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.facebook.fresco.helper.photoview.photodraweeview.AlbumPictureBrowse;
import com.fennetra.what.app.R;
import com.fennetra.what.app.activity.AlbumPhotoBrowseActivity;
import com.fennetra.what.app.bean.AlbumDeatilsBean;
import com.fennetra.what.app.interf.PhotoOnItemClickListener;
import com.fennetra.what.app.widge.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per upload date of an album: the date and a three-column grid of that day's photos.
 * Tapping a photo opens the album's photo browser at that photo. The context must be the
 * BaseActivity that shows the list, as the photo grid asks it for the server.
 */
public class AlbumDeatilsListAdapter extends BGAAdapterViewAdapter<AlbumDeatilsBean.DataBean> {

    /**
     * One row per entry of data, in list order.
     */
    public AlbumDeatilsListAdapter(Context context, List<AlbumDeatilsBean.DataBean> data) {
        super(context, R.layout.item_album_deatils_list);
        setData(data);
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, AlbumDeatilsBean.DataBean model) {
        viewHolderHelper.setText(R.id.item_album_deatils_time, model.getTime());
        RecyclerView recyclerView = viewHolderHelper.getView(R.id.item_album_deatils_recycler);
        // A fully measuring grid lets the nested list take the height of all its rows inside the
        // list row. The same manager goes to the browser so it can map a photo back to its cell.
        final FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext, 3);
        // With vertical orientation the 3 is the column count. For example, 7 photos take 3 rows,
        // the last holding one.
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        List<AlbumDeatilsBean.DataBean.PicBean> pics = model.getPic();
        // A date without photos shows an empty grid instead of failing.
        if (pics == null) {
            pics = new ArrayList<>();
        }
        // A new grid adapter is set on every bind, so a recycled row shows this date's photos.
        recyclerView.setAdapter(new AlbumGalleryAdapter(mContext, pics, new PhotoOnItemClickListener() {
            @Override
            public void onItemClick(List list, int position) {
                // The manager captured here is this row's own, made on this bind, so the browser
                // maps back to the cells of the row that was tapped.
                AlbumPictureBrowse.newBuilder(mContext, AlbumPhotoBrowseActivity.class)
                        .setLayoutManager(manager)
                        .setPhotoList(list)
                        .setCurrentPosition(position)
                        .enabledAnimation(true)
                        .start();
            }
        }));
    }
}
