/*
 * Binds a list of exhibition entries to rows of a ListView: each row shows cover image, title,
 * prices, dates, address, sponsor, like count, and a horizontal strip of either guests or returned
 * photos. The caller's list is kept as the backing store, and setData and addMoreData clear or
 * extend that same list object in place before asking the view to redraw. getView reuses rows
 * through a ViewHolder kept as the view tag, so every bind must reset each visibility it depends
 * on. Row buttons report clicks to a MyClickListener, which must be registered through
 * setOnClickListener before the user taps buy, stall or like.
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
import com.fennetra.what.app.activity.HomeFragmentDetails;
import com.fennetra.what.app.activity.PersonalHomeActivityw;
import com.fennetra.what.app.bean.HomePageListBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TransitExhibitFragmentAdapter extends BaseAdapter {
    /**
     * Replaced on every bind that has guests, so it only ever refers to the adapter of the most
     * recently bound row.
     */
    private GalleryAdapter mGallerAda;
    /**
     * Like mGallerAda, reassigned on each bind with returned photos and holds only the latest
     * row's photo adapter.
     */
    private HomeListPhotoGalleryAdapter mPhotoGallerAda;
    private Context mContext;

    /**
     * Not copied: the constructor keeps the caller's list reference, and both setData and
     * addMoreData mutate it directly.
     */
    private List<HomePageListBean.DataBean> mListData;

    public TransitExhibitFragmentAdapter(Context context, List<HomePageListBean.DataBean> listData) {
        mContext = context;
        mListData = listData;
    }

    private MyClickListener mListener;

    /**
     * The listener is called without a null check by the buy, stall and like handlers, so it has
     * to be set before those views can be clicked.
     */
    public void setOnClickListener(MyClickListener listener) {
        this.mListener = listener;
    }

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
        // Ids are just positions, so they are not stable across setData or addMoreData calls.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final HomePageListBean.DataBean dataBean = mListData.get(position);
        ViewHolder viewHolder;
        // A fresh row is inflated and its child views looked up once; recycled rows get the cached
        // holder back from the tag instead.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.fragment_page_home_list_item, null);

            viewHolder = new ViewHolder();
            viewHolder.imgPhoto = (ImageView) convertView.findViewById(R.id.home_fragment_img);
            viewHolder.tetTitle = (TextView) convertView.findViewById(R.id.home_fragment_tet_title);

            viewHolder.linPrice = (LinearLayout) convertView.findViewById(R.id.lin_price);
            viewHolder.mTetAppPrice = (TextView) convertView.findViewById(R.id.home_fragment_tet_app_price);
            viewHolder.mTetPrice = (TextView) convertView.findViewById(R.id.home_fragment_tet_price);
            viewHolder.mTetMianFei = (TextView) convertView.findViewById(R.id.home_fragment_tet_app_mianfei);

            viewHolder.mTetStartTime = (TextView) convertView.findViewById(R.id.home_fragment_tet_start_time);
            viewHolder.mTetEndTime = (TextView) convertView.findViewById(R.id.home_fragment_tet_end_time);
            viewHolder.mTetAddress = (TextView) convertView.findViewById(R.id.home_fragment_tet_address);
            viewHolder.mTetZBF = (TextView) convertView.findViewById(R.id.home_fragment_tet_zbf);
            viewHolder.mRetingBar = (RatingBar) convertView.findViewById(R.id.home_fragment_rat);
            viewHolder.mIngZan = (ImageView) convertView.findViewById(R.id.home_fragment_img_zan);
            viewHolder.mTetZanNum = (TextView) convertView.findViewById(R.id.home_fragment_tet_zan_num);
            viewHolder.mBtnBuy = (Button) convertView.findViewById(R.id.home_fragment_btn_buy);
            viewHolder.mBtnTW = (Button) convertView.findViewById(R.id.home_fragment_btn_tw);
            viewHolder.mLin = (LinearLayout) convertView.findViewById(R.id.lin);
            viewHolder.mTenJBNum = (TextView) convertView.findViewById(R.id.home_fragment_tet_jb_num);
            viewHolder.mReycler = (RecyclerView) convertView.findViewById(R.id.id_recyclerview_horizontal);
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.home_type_img);
            viewHolder.mLinData = (LinearLayout) convertView.findViewById(R.id.lin_no_data);
            viewHolder.mLinJB = (LinearLayout) convertView.findViewById(R.id.home_list_lin_jb);
            viewHolder.mLinFanTu = (LinearLayout) convertView.findViewById(R.id.home_list_lin_fantu);
            viewHolder.mReyClerPhoto = (RecyclerView) convertView.findViewById(R.id.fantu_id_recyclerview_horizontal);
            viewHolder.mTetPhotoNum = (TextView) convertView.findViewById(R.id.home_fragment_tet_fantu_num);

            viewHolder.mLinWangTicket = (LinearLayout) convertView.findViewById(R.id.home_lin_wang_ticket);
            viewHolder.mViewTicket = (View) convertView.findViewById(R.id.ticket_view);
            viewHolder.imgTicket = (ImageView) convertView.findViewById(R.id.img_ticket);
            viewHolder.mTetTicketTitle = (TextView) convertView.findViewById(R.id.tet_ticket_title);
            viewHolder.mLinTicketGo = (LinearLayout) convertView.findViewById(R.id.lin_ticket_go);

            // Storing the holder as the tag is what lets the else branch below skip every
            // findViewById call on reuse.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The ticket section is hidden on every bind; its holder views are looked up but never
        // filled in by this adapter.
        viewHolder.mLinWangTicket.setVisibility(View.GONE);
        viewHolder.mViewTicket.setVisibility(View.GONE);

        // This check reads the first element of the whole list, not the row being bound, so it
        // throws IndexOutOfBoundsException if called with an empty list and makes every row follow
        // item 0 first.
        if (mListData.get(0).getCity_type() == 1) {
            viewHolder.imageView.setVisibility(View.VISIBLE);
            viewHolder.mLinData.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imageView.setVisibility(View.GONE);
            viewHolder.mLinData.setVisibility(View.GONE);
        }

        // The row's own city_type then overrides the image: a row with city_type 1 shows it even
        // when item 0 does not, while any other value hides both the image and the no-data layout
        // regardless of item 0.
        if (dataBean.getCity_type() == 1) {
            viewHolder.imageView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imageView.setVisibility(View.GONE);
            viewHolder.mLinData.setVisibility(View.GONE);
        }
        //此处显示展览的的覆盖图片
        if (dataBean.getCoverurl() != null && !TextUtils.isEmpty(dataBean.getCoverurl().getUrl())) {
            // The cover is only loaded when a non-empty URL exists; otherwise a recycled ImageView
            // keeps whatever image it last showed.
            Picasso.with(mContext).load(dataBean.getCoverurl().getUrl()).into(viewHolder.imgPhoto);
        }
        //展览标题
        viewHolder.tetTitle.setText(dataBean.getTitle());
        //设置app价格
        viewHolder.mTetAppPrice.setText(dataBean.getApp_price());
        //设置线下价格
        viewHolder.mTetPrice.setText(dataBean.getLocal_price());
        //设置开始时间
        viewHolder.mTetStartTime.setText(dataBean.getS_time());
        //设置结束时间
        viewHolder.mTetEndTime.setText(dataBean.getE_time());
        //设置地址
        viewHolder.mTetAddress.setText(dataBean.getLocal_address());
        //设置主办方
        viewHolder.mTetZBF.setText(dataBean.getSponsoruname());
        //判断星星
        viewHolder.mRetingBar.setNumStars(Integer.valueOf("5"));
        //设置点赞数
        viewHolder.mTetZanNum.setText(dataBean.getZancount());
        // getGuest_info must not return null, since size() is called on it; the text is replaced
        // later when the list is empty.
        viewHolder.mTenJBNum.setText("共有" + dataBean.getGuest_info().size() + "位参展嘉宾");

        //根据状态切换嘉宾与返图区域
        if ("3".equals(dataBean.getStatus())) {
            viewHolder.mLinJB.setVisibility(View.GONE);
            viewHolder.mLinFanTu.setVisibility(View.VISIBLE);
            viewHolder.mTetPhotoNum.setText("共有" + dataBean.getReturn_img().size() + "张");
        } else {
            viewHolder.mLinJB.setVisibility(View.VISIBLE);
            viewHolder.mLinFanTu.setVisibility(View.GONE);
        }

        if ("3".equals(dataBean.getStatus())) {
            viewHolder.mBtnTW.setVisibility(View.GONE);
            viewHolder.mBtnBuy.setVisibility(View.GONE);
            // Prices arrive as strings and are parsed with Float.valueOf, which throws
            // NumberFormatException for non-numeric text and NullPointerException for null, so
            // app_price must always hold a number.
            if (Float.valueOf(dataBean.getApp_price()) <= 0) {
            // With a free app price, tic 1 shows a free-ticket label and tic 2 shows a
            // price-not-announced label in a separate color; other tic values leave the price
            // views as they were.
            if (dataBean.getIs_ticket().getTic() == 1) {
                viewHolder.linPrice.setVisibility(View.GONE);
                viewHolder.mTetMianFei.setVisibility(View.VISIBLE);
                viewHolder.mTetMianFei.setText("门票免费");
            } else if (dataBean.getIs_ticket().getTic() == 2){
                viewHolder.linPrice.setVisibility(View.GONE);
                viewHolder.mTetMianFei.setVisibility(View.VISIBLE);
                viewHolder.mTetMianFei.setText("暂未公布价格");
                viewHolder.mTetMianFei.setTextColor(mContext.getResources().getColor(R.color.buy_ticket_color10));
            }
            } else {
                viewHolder.linPrice.setVisibility(View.VISIBLE);
                viewHolder.mTetMianFei.setVisibility(View.GONE);

                // For a paid entry whose tic is not 3, a local price of zero or less is replaced
                // by a pending label; for example app_price "25" and local_price "0" shows the
                // price block with the pending text in the local price field.
                if (dataBean.getIs_ticket().getTic() != 3) {
                    viewHolder.linPrice.setVisibility(View.VISIBLE);
                    if (Float.valueOf(dataBean.getLocal_price()) <= 0) {
                        viewHolder.mTetPrice.setText("待定");
                    }
                    viewHolder.mTetMianFei.setVisibility(View.GONE);
                }

            }
        } else {
            // Non-ended entries follow the same price rules as status "3", but also decide the buy
            // button: it is hidden for free entries with tic 1 or 2.
            if (Float.valueOf(dataBean.getApp_price()) <= 0) {
                if (dataBean.getIs_ticket().getTic() == 1) {
                    viewHolder.mBtnBuy.setVisibility(View.GONE);
                    viewHolder.linPrice.setVisibility(View.GONE);
                    viewHolder.mTetMianFei.setVisibility(View.VISIBLE);
                    viewHolder.mTetMianFei.setText("门票免费");
                }else if (dataBean.getIs_ticket().getTic() == 2){
                    viewHolder.mBtnBuy.setVisibility(View.GONE);
                    viewHolder.linPrice.setVisibility(View.GONE);
                    viewHolder.mTetMianFei.setVisibility(View.VISIBLE);
                    viewHolder.mTetMianFei.setText("暂未公布价格");
                    viewHolder.mTetMianFei.setTextColor(mContext.getResources().getColor(R.color.buy_ticket_color10));
                }
            } else {
                viewHolder.linPrice.setVisibility(View.VISIBLE);
                viewHolder.mTetMianFei.setVisibility(View.GONE);

                // Only a paid entry with tic 3 makes the buy button visible at this point; for
                // example app_price "30" with tic 3 shows the price block and the buy button.
                if (dataBean.getIs_ticket().getTic() == 3) {
                    viewHolder.mBtnBuy.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.linPrice.setVisibility(View.VISIBLE);
                    viewHolder.mTetMianFei.setVisibility(View.GONE);
                    viewHolder.mBtnBuy.setVisibility(View.GONE);

                    if (Float.valueOf(dataBean.getLocal_price()) <= 0) {
                        viewHolder.mTetPrice.setText("待定");
                    }
                }
            }


            // Stall values 1 and 3 show the stall button, and 2 or any other value hides it; these
            // choices are overridden by the unconditional hiding at the end of getView.
            if (dataBean.getIs_ticket().getStall() == 1){
                viewHolder.mBtnTW.setVisibility(View.VISIBLE);
            } else if (dataBean.getIs_ticket().getStall() == 2) {
                viewHolder.mBtnTW.setVisibility(View.GONE);
            } else if (dataBean.getIs_ticket().getStall() == 3) {
                viewHolder.mBtnTW.setVisibility(View.VISIBLE);
            } else{
                viewHolder.mBtnTW.setVisibility(View.GONE);
            }
        }

        // is_zan "1" selects the unfabulous icon and any other value the fabulous one; getIs_zan
        // must not be null, since equals is called on it.
        if (dataBean.getIs_zan().equals("1")) {
            viewHolder.mIngZan.setImageResource(R.mipmap.unfabulous);
        } else {
            viewHolder.mIngZan.setImageResource(R.mipmap.fabulous);
        }

        List<HomePageListBean.DataBean.GuestInfoBean> guestInfo = dataBean.getGuest_info();
        if (guestInfo.size() > 0) {
            viewHolder.mReycler.setVisibility(View.VISIBLE);
            // A new adapter and layout manager are created on every bind, so a recycled
            // RecyclerView always shows the current row's guests horizontally.
            mGallerAda = new GalleryAdapter(mContext, guestInfo);
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
            mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            viewHolder.mReycler.setLayoutManager(mLinearLayoutManager);
            viewHolder.mReycler.setAdapter(mGallerAda);
            mGallerAda.setOnItemClickLitener(new GalleryAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(mContext, PersonalHomeActivityw.class);

                    // The clicked index is looked up in the captured row's guest list, so it picks
                    // the guest that was tapped in this row.
                    intent.putExtra("userId", dataBean.getGuest_info().get(position).getGuestid());
                    mContext.startActivity(intent);
                }
            });
        } else {
            viewHolder.mReycler.setVisibility(View.GONE);
            // Overwrites the guest count text set earlier, so an empty guest list shows a
            // not-yet-announced message instead of a zero count.
            viewHolder.mTenJBNum.setText("暂未公布嘉宾信息");
        }
        //反图处理
        List<HomePageListBean.DataBean.ReturnImgBean> returnImg = dataBean.getReturn_img();
        if (returnImg.size() > 0) {
            viewHolder.mReyClerPhoto.setVisibility(View.VISIBLE);
            mPhotoGallerAda = new HomeListPhotoGalleryAdapter(mContext, returnImg);
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
            mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            viewHolder.mReyClerPhoto.setLayoutManager(mLinearLayoutManager);
            viewHolder.mReyClerPhoto.setAdapter(mPhotoGallerAda);
            mPhotoGallerAda.setOnItemClickLitener(new HomeListPhotoGalleryAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(mContext, HomeFragmentDetails.class);
                    // The tapped photo's position is not passed; every photo in the strip opens
                    // the same detail screen for this exhibit, with type "4" and the status as a
                    // string.
                    intent.putExtra("id", dataBean.getId());
                    intent.putExtra("staus", String.valueOf(dataBean.getStatus()));
                    intent.putExtra("type", "4");
                    mContext.startActivity(intent);

                }
            });
        } else {
            viewHolder.mReyClerPhoto.setVisibility(View.GONE);
            // Replaces the photo count set for status "3" rows when there are no returned photos.
            viewHolder.mTetPhotoNum.setText("暂无返图信息");
        }

        // The captured row view and position are rebound on every call, so a recycled row's click
        // handlers always report the item it currently shows.
        final View finalConvertView = convertView;
        viewHolder.mBtnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onBtnBuy(finalConvertView, position);
            }
        });

        viewHolder.mBtnTW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onButTW(finalConvertView, position);
            }
        });

        viewHolder.mIngZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onDianZan(finalConvertView, position);
            }
        });

        //购买和摊位按钮始终隐藏
        viewHolder.mBtnTW.setVisibility(View.GONE);
        // These two lines run last, so they win over every earlier visibility choice for the buy
        // and stall buttons; their click handlers stay attached but cannot be reached while
        // hidden.
        viewHolder.mBtnBuy.setVisibility(View.GONE);
        return convertView;
    }

    /**
     * Caches the child views of one inflated row so recycled rows skip repeated lookups; one
     * holder exists per inflated row view.
     */
    class ViewHolder {
        ImageView imgPhoto;
        TextView mTetStartTime;
        TextView mTetEndTime;
        TextView mTetAddress;
        LinearLayout mLin;
        TextView tetTitle;
        LinearLayout linPrice;
        LinearLayout mLinData;
        TextView mTetMianFei;
        TextView mTetZBF;
        TextView mTetAppPrice;
        TextView mTetPrice;
        TextView mTetZanNum;
        RatingBar mRetingBar;
        ImageView mIngZan;
        ImageView imageView;
        Button mBtnBuy;
        Button mBtnTW;
        RecyclerView mReycler;
        TextView mTenJBNum;
        //反图加载控件
        LinearLayout mLinJB;
        LinearLayout mLinFanTu;
        RecyclerView mReyClerPhoto;
        TextView mTetPhotoNum;

        ImageView imgTicket;
        TextView mTetTicketTitle;
        LinearLayout mLinWangTicket;
        LinearLayout mLinTicketGo;
        View mViewTicket;
    }

    /**
     * Each callback receives the whole row view and the row index, so the handler can read the
     * item with getItem and update views inside that row.
     */
    public interface MyClickListener {
        void onBtnBuy(View view, int index);

        void onButTW(View view, int index);

        void onDianZan(View view, int index);
    }

    /**
     * Replacing the contents keeps the same list object that the constructor received; passing
     * null empties it instead of throwing.
     */
    public void setData(List<HomePageListBean.DataBean> list) {
        if (list != null) {
            mListData.clear();
            mListData.addAll(list);
            this.notifyDataSetChanged();
        } else {
            // A null argument empties the backing list and notifies the view.
            mListData.clear();
            this.notifyDataSetChanged();
        }
    }


    ///加载更多的数据
    public void addMoreData(List<HomePageListBean.DataBean> list) {
        // The argument must not be null, since size() is called on it; an empty list adds nothing
        // but still triggers a redraw.
        if (list.size() > 0) {
            mListData.addAll(list);
        }
        this.notifyDataSetChanged();

    }
}
