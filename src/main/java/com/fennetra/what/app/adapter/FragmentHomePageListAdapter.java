/*
 * Binds each home-page event (HomePageListBean.DataBean) into fragment_page_home_list_item and
 * decides which price, message and button views a row shows. fillData sets the fixed text first.
 * It then branches on status ("3" or anything else), on whether app_price parses to zero or less,
 * on is_ticket's tic and, for rows that are not "3", on stall. It ends by choosing the zan icon
 * and showing either a horizontal guest RecyclerView backed by a new GalleryAdapter or a no-guests
 * message. Clicks on lin_zan and on the buy and tw buttons are forwarded as item-child clicks.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.HomePageListBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class FragmentHomePageListAdapter extends BGAAdapterViewAdapter<HomePageListBean.DataBean> implements BGANinePhotoLayout.Delegate {
    private Context context;
    /**
     * Replaced on each bind of a row that has guests, so it tracks only the GalleryAdapter of the
     * latest such row.
     */
    private GalleryAdapter mGallerAda;
    private List<Integer> mDatas;

    public FragmentHomePageListAdapter(Context context) {
        super(context, R.layout.fragment_page_home_list_item);
        this.context = context;
    }


    @Override
    protected void setItemChildListener(BGAViewHolderHelper viewHolderHelper) {
        super.setItemChildListener(viewHolderHelper);
        // Each registered id reaches the adapter's item-child click listener, which lets the host
        // tell a zan tap from a buy or tw tap.
        viewHolderHelper.setItemChildClickListener(R.id.lin_zan);
        viewHolderHelper.setItemChildClickListener(R.id.home_fragment_btn_buy);
        viewHolderHelper.setItemChildClickListener(R.id.home_fragment_btn_tw);
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, HomePageListBean.DataBean model) {

        // The cover loads only for a non-empty URL; an empty one leaves the recycled ImageView as
        // it was.
        if (!TextUtils.isEmpty(model.getCoverurl().getUrl())) {
            Picasso.with(context).load(model.getCoverurl().getUrl())
                    .into((ImageView) viewHolderHelper.getView(R.id.home_fragment_img));

        }
        viewHolderHelper.setText(R.id.home_fragment_tet_title, model.getTitle());
        viewHolderHelper.setText(R.id.home_fragment_tet_app_price, model.getApp_price());
        viewHolderHelper.setText(R.id.home_fragment_tet_price, model.getLocal_price());
        viewHolderHelper.setText(R.id.home_fragment_tet_start_time, model.getS_time());
        viewHolderHelper.setText(R.id.home_fragment_tet_end_time, model.getE_time());
        viewHolderHelper.setText(R.id.home_fragment_tet_address, model.getLocal_address());
        viewHolderHelper.setText(R.id.home_fragment_tet_zbf, model.getSponsoruname());
        ((RatingBar) viewHolderHelper.getView(R.id.home_fragment_rat)).setNumStars(Integer.valueOf("5"));
        viewHolderHelper.setText(R.id.home_fragment_tet_zan_num, model.getZancount());
        // Shows the guest count, e.g. three guests gives 共有3位参展嘉宾. getGuest_info() must not be
        // null. For an empty list, the no-guests text set further down replaces this one.
        viewHolderHelper.setText(R.id.home_fragment_tet_jb_num, "共有" + model.getGuest_info().size() + "位参展嘉宾");
        //默认值
        viewHolderHelper.getView(R.id.home_fragment_tet_app_mianfei).setVisibility(View.GONE);
        viewHolderHelper.getView(R.id.home_type_img).setVisibility(View.GONE);
        //是否有彩蛋哟
        if (model.getPro_num() > 0) {
            viewHolderHelper.getView(R.id.home_type_img).setVisibility(View.VISIBLE);
        }
        // Only status "3" hides both the tw and buy buttons; any other status, including null,
        // takes the else branch. Both branches run Float.valueOf on app_price, which throws
        // NumberFormatException for non-numeric text and NullPointerException for null.
        if ("3".equals(model.getStatus())) {
            //是否显示摊位
            viewHolderHelper.getView(R.id.home_fragment_btn_tw).setVisibility(View.GONE);
            //是否显示购票
            viewHolderHelper.getView(R.id.home_fragment_btn_buy).setVisibility(View.GONE);
            //价格为空
            if (Float.valueOf(model.getApp_price()) <= 0) {
                // A price of zero or less, e.g. "0.00" parsing to 0.0, picks the message by tic: 1
                // shows the free-ticket text, 2 shows the price-not-published text. Any other tic
                // changes neither lin_price nor the message here.
                if (model.getIs_ticket().getTic() == 1) {
                    //是否显示APP价格
                    viewHolderHelper.getView(R.id.lin_price).setVisibility(View.GONE);
                    //是否显示APP信息
                    viewHolderHelper.getView(R.id.home_fragment_tet_app_mianfei).setVisibility(View.VISIBLE);
                    viewHolderHelper.setText(R.id.home_fragment_tet_app_mianfei, "门票免费");
                } else if (model.getIs_ticket().getTic() == 2) {
                    //是否显示APP价格
                    viewHolderHelper.getView(R.id.lin_price).setVisibility(View.GONE);
                    //是否显示APP信息
                    viewHolderHelper.getView(R.id.home_fragment_tet_app_mianfei).setVisibility(View.VISIBLE);
                    viewHolderHelper.setText(R.id.home_fragment_tet_app_mianfei, "暂未公布价格");
                    // Colours the message with buy_ticket_color10; only the tic 2 branches set a
                    // text colour.
                    viewHolderHelper.setTextColor(R.id.home_fragment_tet_app_mianfei, context.getResources().getColor(R.color.buy_ticket_color10));
                }
            } else { //价格有数
                // A positive price shows lin_price and hides the message. For status "3", the tic
                // check below adds nothing to this, because both buttons are already hidden.
                viewHolderHelper.getView(R.id.lin_price).setVisibility(View.VISIBLE);
                viewHolderHelper.getView(R.id.home_fragment_tet_app_mianfei).setVisibility(View.GONE);
                if (model.getIs_ticket().getTic() == 3) {


                } else {
                    viewHolderHelper.getView(R.id.lin_price).setVisibility(View.VISIBLE);
                    viewHolderHelper.getView(R.id.home_fragment_tet_app_mianfei).setVisibility(View.GONE);
                }
            }

        } else {//未结束
            // The same price test for rows that are not status "3"; here the buy button is also
            // decided.
            if (Float.valueOf(model.getApp_price()) <= 0) {
                // tic 1 and tic 2 repeat the status "3" layout and also hide the buy button,
                // because there is nothing to buy at that price.
                if (model.getIs_ticket().getTic() == 1) {
                    //是否显示购票
                    viewHolderHelper.getView(R.id.home_fragment_btn_buy).setVisibility(View.GONE);
                    //是否显示APP价格
                    viewHolderHelper.getView(R.id.lin_price).setVisibility(View.GONE);
                    //是否显示APP信息
                    viewHolderHelper.getView(R.id.home_fragment_tet_app_mianfei).setVisibility(View.VISIBLE);
                    viewHolderHelper.setText(R.id.home_fragment_tet_app_mianfei, "门票免费");
                } else if (model.getIs_ticket().getTic() == 2) {
                    //是否显示购票
                    viewHolderHelper.getView(R.id.home_fragment_btn_buy).setVisibility(View.GONE);
                    //是否显示APP价格
                    viewHolderHelper.getView(R.id.lin_price).setVisibility(View.GONE);
                    //是否显示APP信息
                    viewHolderHelper.getView(R.id.home_fragment_tet_app_mianfei).setVisibility(View.VISIBLE);
                    viewHolderHelper.setText(R.id.home_fragment_tet_app_mianfei, "暂未公布价格");
                    viewHolderHelper.setTextColor(R.id.home_fragment_tet_app_mianfei, context.getResources().getColor(R.color.buy_ticket_color10));
                }
            } else { //价格有数

                viewHolderHelper.getView(R.id.lin_price).setVisibility(View.VISIBLE);
                viewHolderHelper.getView(R.id.home_fragment_tet_app_mianfei).setVisibility(View.GONE);

                // With a positive price, only tic 3 shows the buy button; e.g. app_price "20" with
                // tic 1 shows the price but hides the button.
                if (model.getIs_ticket().getTic() == 3) {
                    viewHolderHelper.getView(R.id.home_fragment_btn_buy).setVisibility(View.VISIBLE);

                } else {
                    viewHolderHelper.getView(R.id.lin_price).setVisibility(View.VISIBLE);
                    viewHolderHelper.getView(R.id.home_fragment_tet_app_mianfei).setVisibility(View.GONE);
                    viewHolderHelper.getView(R.id.home_fragment_btn_buy).setVisibility(View.GONE);
                }

            }
            //未结束
            //展位 1 允许 2 不允许 3 购买摊位
            if (model.getIs_ticket().getStall() == 1) {
                // Runs only for rows that are not status "3": stall 1 or 3 shows the tw button,
                // while 2 and any other value hide it.
                viewHolderHelper.getView(R.id.home_fragment_btn_tw).setVisibility(View.VISIBLE);
            } else if (model.getIs_ticket().getStall() == 2) {
                viewHolderHelper.getView(R.id.home_fragment_btn_tw).setVisibility(View.GONE);
            } else if (model.getIs_ticket().getStall() == 3) {
                viewHolderHelper.getView(R.id.home_fragment_btn_tw).setVisibility(View.VISIBLE);
            } else {
                viewHolderHelper.getView(R.id.home_fragment_btn_tw).setVisibility(View.GONE);
            }

        }

        // is_zan equal to "1" picks unfabulous and anything else picks fabulous. A null is_zan
        // throws, because equals is called on it.
        if (model.getIs_zan().equals("1")) {
            viewHolderHelper.setImageResource(R.id.home_fragment_img_zan, R.mipmap.unfabulous);

        } else {
            viewHolderHelper.setImageResource(R.id.home_fragment_img_zan, R.mipmap.fabulous);

        }


        // A non-empty guest list gets a new GalleryAdapter and a horizontal LinearLayoutManager on
        // every bind, so a recycled row never keeps another row's guests.
        if (model.getGuest_info().size() > 0) {
            viewHolderHelper.getView(R.id.id_recyclerview_horizontal).setVisibility(View.VISIBLE);
            mGallerAda = new GalleryAdapter(context, model.getGuest_info());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            //设置横向Item
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            ((RecyclerView) viewHolderHelper.getView(R.id.id_recyclerview_horizontal)).setLayoutManager(linearLayoutManager);
            ((RecyclerView) viewHolderHelper.getView(R.id.id_recyclerview_horizontal)).setAdapter(mGallerAda);
            mGallerAda.setOnItemClickLitener(new GalleryAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {

                }
            });
        } else {
            viewHolderHelper.getView(R.id.id_recyclerview_horizontal).setVisibility(View.GONE);
            // Replaces the count text set above; e.g. zero guests shows 暂未公布嘉宾信息 instead of
            // 共有0位参展嘉宾.
            viewHolderHelper.setText(R.id.home_fragment_tet_jb_num, "暂未公布嘉宾信息");
        }


    }


    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {

    }

    @Override
    public boolean onLongClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
        return false;
    }
}
