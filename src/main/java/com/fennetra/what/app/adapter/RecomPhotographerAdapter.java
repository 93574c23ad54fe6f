/*
 * Binds one recommended photographer per list row: a round life picture, the nickname, a style
 * label, a follow toggle styled by is_gz, a horizontal strip of img_type images and a three-column
 * grid of work pictures. Both strips are RecyclerViews nested in the row. fillData builds fresh
 * child adapters and layout managers for them on every bind, so each row shows only its own
 * model's lists.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.RecomPhotographerBean;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public class RecomPhotographerAdapter extends BGAAdapterViewAdapter<RecomPhotographerBean.DataBean> {
    private Context mContext;
    /**
     * Both child adapter fields are overwritten on every bind, so they hold only the adapters of
     * the row bound most recently.
     */
    private RecomPhotoRenRecyAdapter mRecomZiRecy;
    private RecomPhotoPicRecyAdapter mPicRecyAdapter;

    public RecomPhotographerAdapter(Context context) {
        super(context, R.layout.recom_photogrepher_list_item);
        mContext = context;
    }

    /**
     * Only the follow view photo_grapher_gz is registered, so the host can react to taps on it for
     * a given row.
     */
    @Override
    protected void setItemChildListener(BGAViewHolderHelper viewHolderHelper) {
        viewHolderHelper.setItemChildClickListener(R.id.photo_grapher_gz);
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, RecomPhotographerBean.DataBean model) {
        if (!TextUtils.isEmpty(model.getLife_pic())) {
            Picasso.with(mContext).load(model.getLife_pic()).placeholder(R.mipmap.defout_bg).
                    error(R.mipmap.defout_bg).into((CircleImageView) viewHolderHelper.getView(R.id.photo_grapher_img));
        }
        viewHolderHelper.setText(R.id.photo_grapher_name, model.getNickname());
        // The style label is written only when it is non-null, with the prefix 风格：.
        if (model.getHead().getLabel() != null) {
            viewHolderHelper.setText(R.id.photo_grapher_style, "风格：" + model.getHead().getLabel());
        }
        // An is_gz of "1" shows 关注 (follow) in the grapher_gz color on a yellow shape. A value of
        // "2" shows 已关注 (followed) in buy_ticket_color6 on the a1a1 stroke background.
        if (model.getHead().getIs_gz().equals("1")) {
            viewHolderHelper.setText(R.id.photo_grapher_gz, "关注");
            viewHolderHelper.setTextColor(R.id.photo_grapher_gz, mContext.getResources().getColor(R.color.grapher_gz));
            viewHolderHelper.getView(R.id.photo_grapher_gz).setBackgroundResource(R.drawable.photo_gz_yellow_shape);
        } else if (model.getHead().getIs_gz().equals("2")) {
            viewHolderHelper.setText(R.id.photo_grapher_gz, "已关注");
            viewHolderHelper.setTextColor(R.id.photo_grapher_gz, mContext.getResources().getColor(R.color.buy_ticket_color6));
            viewHolderHelper.getView(R.id.photo_grapher_gz).setBackgroundResource(R.drawable.bg_ll_stoke_a1a1);
        }

        //设置认证
        mRecomZiRecy = new RecomPhotoRenRecyAdapter(mContext, model.getHead().getImg_type());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ((RecyclerView) viewHolderHelper.getView(R.id.photo_grapher_rz)).setLayoutManager(linearLayoutManager);
        ((RecyclerView) viewHolderHelper.getView(R.id.photo_grapher_rz)).setAdapter(mRecomZiRecy);

        //作品三张照片
        mPicRecyAdapter = new RecomPhotoPicRecyAdapter(mContext, model.getPic());
        // Three columns match RecomPhotoPicRecyAdapter's cap of three items, so the pictures fit
        // in a single grid row.
        GridLayoutManager mgr = new GridLayoutManager(mContext, 3);
        ((RecyclerView) viewHolderHelper.getView(R.id.photo_grapher_pic)).setLayoutManager(mgr);
        ((RecyclerView) viewHolderHelper.getView(R.id.photo_grapher_pic)).setAdapter(mPicRecyAdapter);
        viewHolderHelper.getView(R.id.photo_grapher_pic).setClickable(false);
    }
}
