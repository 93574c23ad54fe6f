/*
 * Binds one row per activity entry into an AdapterView, filling in cover image, title, prices,
 * times, address, organizer, like state, a guest strip and a returned-photo strip. getView
 * inflates a row or reuses one, caches the row's child views in a ViewHolder stored as the view's
 * tag, then sets each field's text and visibility from the entry. The row at position 0 can also
 * show a ticket header built from a separate ticket entry. Buy, sold-out and like taps go to the
 * MyClickListener with the row view and position, while guest and photo taps start activities
 * directly. setData, addMoreData and setTicketData change the held data, then call
 * notifyDataSetChanged so the widget binds its rows again.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.fennetra.what.app.R;
import com.fennetra.what.app.activity.GuestInformationActivity;
import com.fennetra.what.app.activity.HomeFragmentDetails;
import com.fennetra.what.app.activity.OneVotePassActivity;
import com.fennetra.what.app.bean.HomeEcyTicketBean;
import com.fennetra.what.app.bean.HomePageListBean;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 活动列表adapter
 */

public class HomePageFragmentAdapter extends BaseAdapter {
    /**
     * Used to inflate rows, load images, read resources and start each activity launched from a
     * row.
     */
    private Context mContext;
    /**
     * Receives buy, sold-out and like taps. getView's click handlers call it without a null check,
     * so it must be set through setOnClickListener before a user can tap those views.
     */
    private MyClickListener mListener;
    /**
     * Held by reference, not copied. setData and addMoreData change this same instance, so the
     * list the caller passed in changes with it.
     */
    private List<HomePageListBean.DataBean> mListData;
    /**
     * Optional ticket entry. When it is non-null, its header shows only in the row at position 0;
     * when it is null, the header is hidden in every row.
     */
    HomeEcyTicketBean.DataBean mEcyTicketBean;
    public HomePageFragmentAdapter(Context mContext, List<HomePageListBean.DataBean> mListData, HomeEcyTicketBean.DataBean ticketBean) {
        this.mContext = mContext;
        this.mListData = mListData;//初始化
        this.mEcyTicketBean = ticketBean;
    }

    /**
     * Caches the child view lookups for one inflated row. A reused row keeps whatever visibility,
     * text and color its last bind left, so getView has to set each view it relies on during every
     * pass.
     */
    static class ViewHolder {
        ImageView imgPhoto;
        TextView tetTitle;
        LinearLayout linPrice;
        TextView mTetAppPrice;
        TextView mTetMianFei;//免费
        TextView mTetPrice;
        TextView mTetStartTime;
        TextView mTetEndTime;
        TextView mTetAddress;
        TextView mTetZBF;
        RatingBar mRetingBar;
        ImageView mIngZan;
        TextView mTetZanNum;
        TextView mTenJBNum;
        TextView mTetPhotoNum;
        Button mBtnBuy, mBtnTW;
        LinearLayout mLin;
        ImageView imageView, imgTicket;//活动显示图标
        //嘉宾信息
        RecyclerView mReycler;
        //饭图信息
        RecyclerView mReyClerPhoto;
        //数据为空
        LinearLayout mLinData;
        LinearLayout mLinWangTicket, mLinZB;
        View mViewTicket;
        //嘉宾信息
        LinearLayout mLinJB;
        LinearLayout mLinFanTu;
        //门票
        LinearLayout mLinTicketGo;
        TextView mTetTicketTitle;//title
        TextView mTicketTetMessage;//须知
    }

    /**
     * 提供设置setOnClickListener方法
     */
    public void setOnClickListener(MyClickListener listener) {
        mListener = listener;
    }

    /**
     * getCount fails if the list is null.
     */
    @Override
    public int getCount() {
        return mListData.size();
    }

    @Override
    public HomePageListBean.DataBean getItem(int position) {
        return mListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an entry's id changes whenever items before it are
        // removed or the list is replaced.
        return position;
    }

    @Override
    public View getView(final int position, View mConvertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // Read before view setup so the click handlers below can capture this entry as a final
        // local.
        final HomePageListBean.DataBean dataBean = mListData.get(position);//赋值
        // A null convertView means no row is available for reuse. The code inflates a row, fills a
        // new holder and stores it as the tag, so later calls can take the else branch and skip
        // the findViewById lookups.
        if (mConvertView == null) {
            mConvertView = View.inflate(mContext, R.layout.fragment_page_home_list_item, null);
            viewHolder = new ViewHolder();
            viewHolder.imgPhoto = (ImageView) mConvertView.findViewById(R.id.home_fragment_img);
            viewHolder.tetTitle = (TextView) mConvertView.findViewById(R.id.home_fragment_tet_title);
            viewHolder.linPrice = (LinearLayout) mConvertView.findViewById(R.id.lin_price);
            viewHolder.mTetAppPrice = (TextView) mConvertView.findViewById(R.id.home_fragment_tet_app_price);
            viewHolder.mTetPrice = (TextView) mConvertView.findViewById(R.id.home_fragment_tet_price);
            viewHolder.mTetMianFei = (TextView) mConvertView.findViewById(R.id.home_fragment_tet_app_mianfei);
            viewHolder.mTetStartTime = (TextView) mConvertView.findViewById(R.id.home_fragment_tet_start_time);
            viewHolder.mTetEndTime = (TextView) mConvertView.findViewById(R.id.home_fragment_tet_end_time);
            viewHolder.mTetAddress = (TextView) mConvertView.findViewById(R.id.home_fragment_tet_address);
            viewHolder.mTetZBF = (TextView) mConvertView.findViewById(R.id.home_fragment_tet_zbf);
            viewHolder.mRetingBar = (RatingBar) mConvertView.findViewById(R.id.home_fragment_rat);
            viewHolder.mIngZan = (ImageView) mConvertView.findViewById(R.id.home_fragment_img_zan);
            viewHolder.mTetZanNum = (TextView) mConvertView.findViewById(R.id.home_fragment_tet_zan_num);
            viewHolder.mBtnBuy = (Button) mConvertView.findViewById(R.id.home_fragment_btn_buy);//门票购买的文字
            viewHolder.mBtnTW = (Button) mConvertView.findViewById(R.id.home_fragment_btn_tw);//门票的文字
            viewHolder.mLin = (LinearLayout) mConvertView.findViewById(R.id.lin);
            viewHolder.mTenJBNum = (TextView) mConvertView.findViewById(R.id.home_fragment_tet_jb_num);//嘉宾总数
            viewHolder.mReycler = (RecyclerView) mConvertView.findViewById(R.id.id_recyclerview_horizontal);//嘉宾信息
            viewHolder.imageView = (ImageView) mConvertView.findViewById(R.id.home_type_img);
            viewHolder.mLinData = (LinearLayout) mConvertView.findViewById(R.id.lin_no_data);
            viewHolder.mLinJB = (LinearLayout) mConvertView.findViewById(R.id.home_list_lin_jb);
            viewHolder.mLinFanTu = (LinearLayout) mConvertView.findViewById(R.id.home_list_lin_fantu);
            viewHolder.mReyClerPhoto = (RecyclerView) mConvertView.findViewById(R.id.fantu_id_recyclerview_horizontal);//返图信息
            viewHolder.mTetPhotoNum = (TextView) mConvertView.findViewById(R.id.home_fragment_tet_fantu_num);//反图的数量
            //门票
            viewHolder.mLinWangTicket = (LinearLayout) mConvertView.findViewById(R.id.home_lin_wang_ticket);//门票框架
            viewHolder.mViewTicket = mConvertView.findViewById(R.id.ticket_view);
            viewHolder.imgTicket = (ImageView) mConvertView.findViewById(R.id.img_ticket);//照片
            viewHolder.mTetTicketTitle = (TextView) mConvertView.findViewById(R.id.tet_ticket_title);//标题
            viewHolder.mLinTicketGo = (LinearLayout) mConvertView.findViewById(R.id.lin_ticket_go);
            viewHolder.mTicketTetMessage = (TextView) mConvertView.findViewById(R.id.tet_ticket_message);//须知

            viewHolder.mLinZB = (LinearLayout) mConvertView.findViewById(R.id.home_fragment_lin_zb);//主办方

            mConvertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) mConvertView.getTag();
        }
        if (mEcyTicketBean != null ) {
            // The ticket header lives inside the first row's layout, so it scrolls with row 0.
            // Every other row hides it explicitly, because a reused view may come from row 0.
            if (position==0){
                viewHolder.mLinWangTicket.setVisibility(View.VISIBLE);
                viewHolder.mViewTicket.setVisibility(View.VISIBLE);
                // Name and image are set only when non-empty. An empty value leaves the text or
                // image from the previous bind in place.
                if (!TextUtils.isEmpty(mEcyTicketBean.getName())) viewHolder.mTetTicketTitle.setText(mEcyTicketBean.getName());
                if (!TextUtils.isEmpty(mEcyTicketBean.getImg())) Picasso.with(mContext).load(mEcyTicketBean.getImg()).into(viewHolder.imgTicket);
                viewHolder.mTicketTetMessage.setText(mEcyTicketBean.getMessage());
            }else {
                viewHolder.mLinWangTicket.setVisibility(View.GONE);
                viewHolder.mViewTicket.setVisibility(View.GONE);
            }

            // Attached whenever a ticket entry exists, even on rows where the header is GONE. The
            // handler reads mEcyTicketBean at tap time, so after setTicketData it passes the
            // newest entry's id.
            viewHolder.mLinWangTicket.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转 一元投票
                    Intent mIntent = new Intent(mContext, OneVotePassActivity.class);
                    mIntent.putExtra("id",mEcyTicketBean.getId());
                    mContext.startActivity(mIntent);
                }
            });
        } else {
            viewHolder.mLinWangTicket.setVisibility(View.GONE);
            viewHolder.mViewTicket.setVisibility(View.GONE);
        }
        //如果第一个数据是线上活动 显示上方view
        if (mListData.get(0).getCity_type() == 1) {
            viewHolder.imageView.setVisibility(View.VISIBLE);
            viewHolder.mLinData.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imageView.setVisibility(View.GONE);
            viewHolder.mLinData.setVisibility(View.GONE);
        }
        //判定数据的活动类型
        if (dataBean.getCity_type() == 1) {
            viewHolder.imageView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imageView.setVisibility(View.GONE);
            viewHolder.mLinData.setVisibility(View.GONE);
        }
        //图片加载
        if (dataBean.getCoverurl() != null && !TextUtils.isEmpty(dataBean.getCoverurl().getUrl())) {
            Picasso.with(mContext).load(dataBean.getCoverurl().getUrl())
                    .placeholder(R.mipmap.defout_bg).error(R.mipmap.defout_bg).into(viewHolder.imgPhoto);
        }

        viewHolder.tetTitle.setText(dataBean.getTitle());//标题
        viewHolder.mTetAppPrice.setText(dataBean.getApp_price());//app价格
        viewHolder.mTetPrice.setText(dataBean.getLocal_price());//原价

        viewHolder.mTetStartTime.setText(dataBean.getS_time());//开始时间
        viewHolder.mTetEndTime.setText(dataBean.getE_time());//结束时间
        viewHolder.mTetAddress.setText(dataBean.getLocal_address());//地址
        // getUser_id must be non-null because equals is called on it. When it is the string 50,
        // the whole organizer row is hidden and the organizer name is not set.
        if (dataBean.getUser_id().equals("50")) {
            viewHolder.mLinZB.setVisibility(View.GONE);
        } else {
            viewHolder.mLinZB.setVisibility(View.VISIBLE);
            viewHolder.mTetZBF.setText(dataBean.getSponsoruname());//主办方
        }

        viewHolder.mRetingBar.setNumStars(Integer.valueOf("5"));//获得星级数量

        viewHolder.mTetZanNum.setText(dataBean.getZancount());//点赞数
        // Guest count text: for example, 4 guests gives 共有4位参展嘉宾. getGuest_info must be non-null.
        // When the list is empty, this text is overwritten further down with the not-yet-announced
        // message.
        viewHolder.mTenJBNum.setText("共有" + dataBean.getGuest_info().size() + "位参展嘉宾");
        //嘉宾信息与饭图的隐藏和显示
        if ("3".equals(dataBean.getStatus())) {
            //将嘉宾信息隐藏
            viewHolder.mLinJB.setVisibility(View.GONE);
            viewHolder.mLinFanTu.setVisibility(View.VISIBLE);
            viewHolder.mTetPhotoNum.setText("共有" + dataBean.getReturn_img_count() + "张");
        } else {
            viewHolder.mLinJB.setVisibility(View.VISIBLE);
            viewHolder.mLinFanTu.setVisibility(View.GONE);
        }
        //列表的两个文字
        if ("3".equals(dataBean.getStatus())) {
            viewHolder.mBtnTW.setVisibility(View.GONE);
            viewHolder.mBtnBuy.setVisibility(View.GONE);
            // The app price must be a numeric string, since Float.valueOf throws on null or
            // non-numeric text. Zero or below, for example 0.00, takes the free branch.
            if (Float.valueOf(dataBean.getApp_price()) <= 0) {
                //如果价格<=0则为免费
                //获取购票信息
                if (dataBean.getIs_ticket().getTic()==1){
                    viewHolder.linPrice.setVisibility(View.GONE);
                    viewHolder.mTetMianFei.setVisibility(View.VISIBLE);
                    viewHolder.mTetMianFei.setText("门票免费");
                }else if (dataBean.getIs_ticket().getTic()==2){
                    viewHolder.linPrice.setVisibility(View.GONE);
                    viewHolder.mTetMianFei.setVisibility(View.VISIBLE);
                    viewHolder.mTetMianFei.setText("暂未公布价格");
                    viewHolder.mTetMianFei.setTextColor(mContext.getResources().getColor(R.color.buy_ticket_color10));
                }
            } else {
                viewHolder.linPrice.setVisibility(View.VISIBLE);
                viewHolder.mTetMianFei.setVisibility(View.GONE);
                //如果不为免费
                if (dataBean.getIs_ticket().getTic()!=3){
                    viewHolder.linPrice.setVisibility(View.VISIBLE);
                    if (Float.valueOf(dataBean.getLocal_price()) <= 0) {
                        viewHolder.mTetPrice.setText("待定");
                    }
                    viewHolder.mTetMianFei.setVisibility(View.GONE);
                }
            }

        } else {
            // For rows with a status other than 3, the free branch works as above but also hides
            // the buy button for tic 1 and 2.
            if (Float.valueOf(dataBean.getApp_price()) <= 0) {
                //如果价格<=0则为免费
                //获取购票信息
                if (dataBean.getIs_ticket().getTic()==1){
                    viewHolder.mBtnBuy.setVisibility(View.GONE);
                    viewHolder.linPrice.setVisibility(View.GONE);
                    viewHolder.mTetMianFei.setVisibility(View.VISIBLE);
                    viewHolder.mTetMianFei.setText("门票免费");
                }else if (dataBean.getIs_ticket().getTic()==2){
                    viewHolder.mBtnBuy.setVisibility(View.GONE);
                    viewHolder.linPrice.setVisibility(View.GONE);
                    viewHolder.mTetMianFei.setVisibility(View.VISIBLE);
                    viewHolder.mTetMianFei.setText("暂未公布价格");
                    viewHolder.mTetMianFei.setTextColor(mContext.getResources().getColor(R.color.buy_ticket_color10));
                }
            } else {
                viewHolder.linPrice.setVisibility(View.VISIBLE);
                viewHolder.mTetMianFei.setVisibility(View.GONE);
                //如果不为免费
                if (dataBean.getIs_ticket().getTic()==3){
                    viewHolder.mBtnBuy.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.linPrice.setVisibility(View.VISIBLE);
                    viewHolder.mTetMianFei.setVisibility(View.GONE);
                    viewHolder.mBtnBuy.setVisibility(View.GONE);
                    if (Float.valueOf(dataBean.getLocal_price()) <= 0) {
                        viewHolder.mTetPrice.setText("待定");
                    }
                }
            }
            //售完状态
            if (dataBean.getIs_ticket().getStall()==1){
                viewHolder.mBtnTW.setVisibility(View.VISIBLE);
            }else if (dataBean.getIs_ticket().getStall()==2){
                viewHolder.mBtnTW.setVisibility(View.GONE);
            }else if (dataBean.getIs_ticket().getStall()==3){
                viewHolder.mBtnTW.setVisibility(View.VISIBLE);
            }else {
                viewHolder.mBtnTW.setVisibility(View.GONE);
            }
        }

        //点赞与否
        if (dataBean.getIs_zan().equals("1")) {
            viewHolder.mIngZan.setImageResource(R.mipmap.unfabulous);
        } else {
            viewHolder.mIngZan.setImageResource(R.mipmap.fabulous);
        }


        //初始化数据
        if (dataBean.getGuest_info().size() > 0) {
            viewHolder.mReycler.setVisibility(View.VISIBLE);
            mGallerAda = new GalleryAdapter(mContext, dataBean.getGuest_info());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            viewHolder.mReycler.setLayoutManager(linearLayoutManager);
            viewHolder.mReycler.setAdapter(mGallerAda);
            mGallerAda.setOnItemClickLitener(new GalleryAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(mContext, GuestInformationActivity.class);
                    intent.putExtra("id", dataBean.getGuest_info().get(position).getGuestid());
                    mContext.startActivity(intent);
                }
            });
        } else {
            // An empty guest list hides the strip and overwrites the count text set earlier.
            viewHolder.mReycler.setVisibility(View.GONE);
            viewHolder.mTenJBNum.setText("暂未公布嘉宾信息");
        }



        // getReturn_img must be non-null. The photo strip is rebuilt on each bind, in the same way
        // as the guest strip.
        if (dataBean.getReturn_img().size() > 0) {
            viewHolder.mReyClerPhoto.setVisibility(View.VISIBLE);
            mPhotoGallerAda = new HomeListPhotoGalleryAdapter(mContext, dataBean.getReturn_img());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            viewHolder.mReyClerPhoto.setLayoutManager(linearLayoutManager);
            viewHolder.mReyClerPhoto.setAdapter(mPhotoGallerAda);
            //点击事件
            mPhotoGallerAda.setOnItemClickLitener(new HomeListPhotoGalleryAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int posi) {
                    // The tapped photo index posi is not read. Any photo opens the details screen
                    // for this row, passing its id, its status as a string and type 4.
                    Intent intent1 = new Intent(mContext, HomeFragmentDetails.class);
                    intent1.putExtra("id", dataBean.getId());
                    intent1.putExtra("staus", String.valueOf(dataBean.getStatus()));
                    intent1.putExtra("type", "4");
                    mContext.startActivity(intent1);
                }
            });
        } else {
            viewHolder.mReyClerPhoto.setVisibility(View.GONE);
            viewHolder.mTetPhotoNum.setText("暂无返图信息");

        }

        //隐藏售完按钮
        viewHolder.mBtnTW.setVisibility(View.GONE);

        //买票点击事件
        final View finalMConvertView = mConvertView;
        viewHolder.mBtnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onBtnBuy(finalMConvertView, position);
            }
        });
        //售完点击事件
        viewHolder.mBtnTW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onButTW(finalMConvertView, position);
            }
        });
        //点赞点击事件
        viewHolder.mIngZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onDianZan(finalMConvertView, position);
            }
        });
        return mConvertView;
    }

    /**
     * Each callback gets the tapped row's view and its position in the list.
     */
    public interface MyClickListener {
        void onBtnBuy(View mConvertView, int position);

        void onButTW(View mConvertView, int position);

        void onDianZan(View mConvertView, int position);

    }

    /**
     * 刷新数据
     */
    public void setData(List<HomePageListBean.DataBean> data) {
        // Null data empties the list instead of failing. Otherwise the contents are replaced
        // inside the same list instance, then all rows are bound again.
        if (data != null) {
            mListData.clear();
            mListData.addAll(data);
            notifyDataSetChanged();
        } else {
            mListData.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * 刷新门票数据
     */
    public void setTicketData(HomeEcyTicketBean.DataBean ticketData) {
        // Replaces or clears the ticket entry and binds all rows again. Passing null hides the
        // header everywhere.
        mEcyTicketBean = null;
        mEcyTicketBean = ticketData;
        notifyDataSetChanged();
    }


    /**
     * 加载更多
     */
    public void addMoreData(List<HomePageListBean.DataBean> data) {
        // data must be non-null because size() is called on it. An empty list adds nothing but
        // still triggers a new bind.
        if (data.size() > 0) {
            mListData.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Hold only the adapters from the most recent bind; each getView call that has guests or
     * photos replaces them.
     */
    private GalleryAdapter mGallerAda;
    private HomeListPhotoGalleryAdapter mPhotoGallerAda;


}
