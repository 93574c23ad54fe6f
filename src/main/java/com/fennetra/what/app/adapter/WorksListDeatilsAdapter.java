/*
 * Shows each photo of an album detail page as a row holding its 750 image. On a tap it asks the
 * server for the album's full photo list, then passes those photos and the tapped photo's
 * zero-based position to the supplied click listener.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.facebook.fresco.helper.photoview.entity.AlbumeDeatilsBean;
import com.fennetra.what.app.R;
import com.fennetra.what.app.activity.BaseActivity;
import com.fennetra.what.app.activity.WorksDetailsActivity;
import com.fennetra.what.app.bean.WorksDetailsBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.interf.PhotoOnItemClickListener;
import com.squareup.picasso.Picasso;

public class WorksListDeatilsAdapter extends BGAAdapterViewAdapter<WorksDetailsBean.DataBean> {
    private BaseActivity activity;
    private PhotoOnItemClickListener mOnItemClickListener;

    public WorksListDeatilsAdapter(Context context, PhotoOnItemClickListener onItemClickListener) {
        super(context, R.layout.activity_workes_detalis_list_item);
        // The context has to be a BaseActivity, since otherwise the cast throws a
        // ClassCastException; the activity is what gives access to the app's HTTP helper on click.
        activity = (BaseActivity) context;
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, WorksDetailsBean.DataBean dataBean) {
        if (!TextUtils.isEmpty(dataBean.getUrl().getUrl_750())) {
            Picasso.with(mContext).load(dataBean.getUrl().getUrl_750()).placeholder(R.mipmap.defout_bg).error(R.mipmap.defout_bg).into((ImageView) viewHolderHelper.getView(R.id.workes_list_item_img));
        }
        // The listener is set again on every bind, so a recycled row always refers to the entry it
        // now shows.
        viewHolderHelper.getView(R.id.workes_list_item_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.getApp().getHttpUtil().getAllUserPhoto(WorksDetailsActivity.pid, dataBean.getId(), new IAppCommonBeanHolder<AlbumeDeatilsBean>() {
                    @Override
                    public void asyncHold(AlbumeDeatilsBean bean) {
                        // Only a non-null response with code 200 reaches the listener, and a null
                        // listener is skipped.
                        if (bean != null && bean.getCode() == 200) {
                            if (mOnItemClickListener != null) {
                                // Sort is reduced by one to give an index, so a sort of 3 gives
                                // position 2.
                                mOnItemClickListener.onItemClick(bean.getData().getPhoto(), (bean.getData().getSort() - 1));
                            }
                        }
                    }
                });
            }
        });
    }
}
