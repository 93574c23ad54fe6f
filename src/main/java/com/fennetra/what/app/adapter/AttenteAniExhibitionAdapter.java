/*
 * Binds each exhibition record to one row of an AdapterView, filling title, rating, place, time
 * span, guest count, like count and return-photo count, then shows or hides controls according to
 * the type string given at construction. When a record has guests or return photos, a horizontal
 * RecyclerView is built for each, with a click listener that opens a guest profile or the
 * exhibition's detail screen. The two nested-adapter fields are replaced on each bind that builds
 * them, so they hold whichever one was created most recently.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.activity.GuestInformationActivity;
import com.fennetra.what.app.activity.HomeFragmentDetails;
import com.fennetra.what.app.bean.MzManageBean;

//代表列表的Adapter
public class AttenteAniExhibitionAdapter extends BGAAdapterViewAdapter<MzManageBean.DataBean> {
    private AttenteAniGuestItemAdapter mGuestadapter;
    private AttenteAnimBackPicAdapter mBackPicAdapter;
    private Context mContext;
    /**
     * Compared against "2" on every bind, so it must not be null, since equals is called on it.
     */
    private String mtype;

    public AttenteAniExhibitionAdapter(Context context, String type) {
        super(context, R.layout.attente_anim_exhibition);
        mContext = context;
        mtype = type;
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper viewHolderHelper) {
        super.setItemChildListener(viewHolderHelper);
        // Taps on lin_zan and btn_tui are passed out through the library's item-child click
        // callback; this adapter does not act on them itself.
        viewHolderHelper.setItemChildClickListener(R.id.lin_zan);
        viewHolderHelper.setItemChildClickListener(R.id.btn_tui);
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, final MzManageBean.DataBean model) {
        // The rating set just after this parses getStar() with Float.valueOf, so a non-numeric
        // star string throws NumberFormatException during binding.
        viewHolderHelper.setText(R.id.attente_anim_describe, model.getTitle());
        ((RatingBar) viewHolderHelper.getView(R.id.attention_anim_rat)).setRating(Float.valueOf(model.getStar()));
        viewHolderHelper.setText(R.id.attente_anim_tv_place, model.getLocal());
        viewHolderHelper.setText(R.id.attention_anim_time, model.getS_time() + "-" + model.getE_time());
        // The guest-count text is overwritten further down when the guest list is empty, so that
        // later write has to stay after this one; the return-photo count works the same way.
        viewHolderHelper.setText(R.id.attente_anim_guest_num, model.getGuest_count() + "位嘉宾");
        viewHolderHelper.setText(R.id.attente_anim_tv_zan_num, model.getZan_count());
        viewHolderHelper.setText(R.id.attente_anim_backpic_num, "共" + model.getReturn_img_count() + "张");

        // Type "2" shows btn_tui and hides the like block and rating, and any other value does the
        // reverse. Both branches set all three views because rows are recycled and would otherwise
        // keep the previous row's visibility.
        if (mtype.equals("2")) {
            viewHolderHelper.getView(R.id.lin_zan).setVisibility(View.GONE);
            viewHolderHelper.getView(R.id.attention_anim_rat).setVisibility(View.GONE);
            viewHolderHelper.getView(R.id.btn_tui).setVisibility(View.VISIBLE);
        } else {
            viewHolderHelper.getView(R.id.lin_zan).setVisibility(View.VISIBLE);
            viewHolderHelper.getView(R.id.attention_anim_rat).setVisibility(View.VISIBLE);
            viewHolderHelper.getView(R.id.btn_tui).setVisibility(View.GONE);
        }

        // Each branch sets the like icon explicitly so a recycled row never keeps the other state;
        // getIs_zan() must not be null.
        if (model.getIs_zan().equals("1")) {
            //说明被赞了
            viewHolderHelper.setImageResource(R.id.attente_anim_iv_zan,R.mipmap.unfabulous);
        } else {
            viewHolderHelper.setImageResource(R.id.attente_anim_iv_zan,R.mipmap.fabulous);
        }

        // getGuest() must be non-null; an empty list hides the guest strip instead of building an
        // empty RecyclerView.
        if (model.getGuest().size() > 0) {
            viewHolderHelper.getView(R.id.lin_exhibition_guest).setVisibility(View.VISIBLE);
            // A new adapter and a new horizontal LinearLayoutManager are made on every bind and
            // attached to this row's RecyclerView, replacing what a recycled row had.
            mGuestadapter = new AttenteAniGuestItemAdapter(mContext, model.getGuest());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            ((RecyclerView) viewHolderHelper.getView(R.id.attente_anim_exhibition_guest)).setLayoutManager(linearLayoutManager);
            ((RecyclerView) viewHolderHelper.getView(R.id.attente_anim_exhibition_guest)).setAdapter(mGuestadapter);
            // The callback's position indexes into model.getGuest(), and model is final so each
            // row's listener keeps its own record; tapping the third guest sends
            // getGuest().get(2).getGuestid() as "id".
            mGuestadapter.setOnItemClickLitener(new AttenteAniGuestItemAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(mContext, GuestInformationActivity.class);
                    intent.putExtra("id", model.getGuest().get(position).getGuestid());
                    mContext.startActivity(intent);
                }
            });

        } else {
            viewHolderHelper.getView(R.id.lin_exhibition_guest).setVisibility(View.GONE);
            viewHolderHelper.setText(R.id.attente_anim_guest_num, "暂未公布嘉宾信息");
        }

        if (model.getReturn_img().size() > 0) {
            viewHolderHelper.getView(R.id.lin_exhibition_backpic).setVisibility(View.VISIBLE);
            mBackPicAdapter = new AttenteAnimBackPicAdapter(mContext, model.getReturn_img());
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
            mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            ((RecyclerView) viewHolderHelper.getView(R.id.attente_anim_exhibition_backpic)).setLayoutManager(mLinearLayoutManager);
            ((RecyclerView) viewHolderHelper.getView(R.id.attente_anim_exhibition_backpic)).setAdapter(mBackPicAdapter);
            // Any photo tap opens the same detail screen for the whole exhibition: position is not
            // used, and only model.getId() plus the fixed staus and type extras are sent.
            mBackPicAdapter.setOnItemClickLitener(new AttenteAnimBackPicAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent1 = new Intent(mContext, HomeFragmentDetails.class);
                    intent1.putExtra("id", model.getId());
                    intent1.putExtra("staus", "1");
                    intent1.putExtra("type", "4");
                    mContext.startActivity(intent1);
                }
            });

        } else {
            viewHolderHelper.getView(R.id.lin_exhibition_backpic).setVisibility(View.GONE);
            viewHolderHelper.setText(R.id.attente_anim_backpic_num, "暂无漫展返图信息");
        }
    }
}
