/*
 * Shows a guest's profile for the id passed in the launching Intent: photo, name, Weibo nickname,
 * QQ group, a bio text and a list of related items. onCreate binds the views, wires the back,
 * Weibo and list-item click handlers, reads the id, attaches an empty adapter and then starts an
 * asynchronous request. The response callback fills the views and stores the Weibo link and the
 * item list, which the click handlers read later. initIntent must run before initData so the
 * request carries the id.
 */
package com.fennetra.what.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennetra.what.app.R;
import com.fennetra.what.app.adapter.GuestInfoAdapter;
import com.fennetra.what.app.bean.GuestInfoBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.NoScrollListview;
import com.fennetra.what.app.widge.StretchyTextView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class GuestInformationActivity extends BaseActivity {
    @BindView(R.id.guest_common_bar)
    CommonActionBar guestCommonBar;
    @BindView(R.id.activity_mg_home_details_tet_jb_content)
    StretchyTextView activityMgHomeDetailsTetJbContent;
    @BindView(R.id.activity_my_home_detalis_listview_mz)
    NoScrollListview activityMyHomeDetalisListviewMz;
    @BindView(R.id.lin_home_detalis_jb)
    LinearLayout linHomeDetalisJb;
    @BindView(R.id.home_jb_user_photo)
    ImageView homeJbUserPhoto;
    @BindView(R.id.home_jb_user_title)
    TextView homeJbUserTitle;
    @BindView(R.id.home_jb_user_weibo)
    TextView homeJbUserWeibo;
    @BindView(R.id.home_jb_uer_qq)
    TextView homeJbUerQq;
    @BindView(R.id.guest_info_exhibition)
    LinearLayout guestInfoExhibition;

    /**
     * This is null until a response arrives with a non-null item list.
     */
    private List<GuestInfoBean.DataBean.ComInfoBean> com_info;
    private GuestInfoAdapter mGuestInfoAdapter;
    /**
     * Comes from the "id" extra. If the extra is missing it is null and is passed unchanged to the
     * request.
     */
    private String user_id;
    /**
     * The guest's Weibo link from the response. Until it arrives, taps on the Weibo label do
     * nothing.
     */
    private String url;

    @BindView(R.id.my_home_jb)
    LinearLayout myHomeJb;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guesy_information);
        // Binding has to follow setContentView because the lookups search the inflated layout.
        // Before this call every @BindView field is null.
        ButterKnife.bind(this);
        guestCommonBar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        homeJbUserWeibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isEmpty treats both null and "" as absent, so no activity is started without a
                // link.
                if (!TextUtils.isEmpty(url)){
                    Intent intent = new Intent(context,GuesInfoWeiBoActivity.class);
                    intent.putExtra("url",url);
                    startActivity(intent);
                }
            }
        });
        // Sets user_id, which initData below sends with the request.
        initIntent();
        mGuestInfoAdapter = new GuestInfoAdapter(this);
        activityMyHomeDetalisListviewMz.setAdapter(mGuestInfoAdapter);
        activityMyHomeDetalisListviewMz.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Items whose status is "3" open the details screen with type "4", and every other
                // status, including null, opens it with type "0". The id, "staus" and agentType
                // extras are the same in both branches. The cast assumes the adapter holds
                // ComInfoBean items.
                if ("3".equals(((GuestInfoBean.DataBean.ComInfoBean) mGuestInfoAdapter.getItem(position)).getStatus())){
                    Intent intent = new Intent(context, HomeFragmentDetails.class);
                    intent.putExtra("id",((GuestInfoBean.DataBean.ComInfoBean) mGuestInfoAdapter.getItem(position)).getId());
                    intent.putExtra("type","4");
                    intent.putExtra("staus","0");
                    intent.putExtra("agentType",((GuestInfoBean.DataBean.ComInfoBean) mGuestInfoAdapter.getItem(position)).getAgent_type());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(context, HomeFragmentDetails.class);
                    intent.putExtra("id",((GuestInfoBean.DataBean.ComInfoBean) mGuestInfoAdapter.getItem(position)).getId());
                    intent.putExtra("type","0");
                    intent.putExtra("staus","0");
                    intent.putExtra("agentType",((GuestInfoBean.DataBean.ComInfoBean) mGuestInfoAdapter.getItem(position)).getAgent_type());
                    startActivity(intent);
                }
            }
        });
        initData();
    }

    private void initIntent() {
        Intent intent = getIntent();
        user_id = intent.getStringExtra("id");
    }

    private void initData() {
        getApp().getHttpUtil().getGuestInfo(user_id, new IAppCommonBeanHolder<GuestInfoBean>() {
            @Override
            public void asyncHold(GuestInfoBean bean) {
                // The views are updated only for a non-null bean whose code is 200. Otherwise they
                // keep whatever the layout defines.
                if (bean!=null&&bean.getCode()==200){
                    if (!TextUtils.isEmpty(bean.getData().getPer_photo())){
                        // The placeholder shows while the image loads. An empty photo URL skips
                        // loading altogether and leaves the layout's image in place.
                        Picasso.with(GuestInformationActivity.this).load(bean.getData().getPer_photo()).placeholder(R.mipmap.defout_bg).into(homeJbUserPhoto);
                    }
                    // The link is stored even if it is empty, because the click handler filters
                    // it.
                    url = bean.getData().getWeibo_url();
                    homeJbUserTitle.setText(bean.getData().getCnname());

                    if (!TextUtils.isEmpty(bean.getData().getWeibo())){
                        // The label reads "Weibo nickname:" and falls back to "not filled in" when
                        // no nickname is given.
                        homeJbUserWeibo.setText("微博昵称："+bean.getData().getWeibo());
                    }else {
                        homeJbUserWeibo.setText("微博昵称：未填写");
                    }

                    if (!TextUtils.isEmpty(bean.getData().getQq_qun())){
                        // The label reads "QQ support group:" and uses the same "not filled in"
                        // fallback.
                        homeJbUerQq.setText("QQ后援团:"+bean.getData().getQq_qun());
                    }else {
                        homeJbUerQq.setText("QQ后援团："+"未填写");
                    }
                    // The bio widget is touched only when the message is non-empty, with the
                    // three-line limit set before the content is passed in.
                    if (!TextUtils.isEmpty(bean.getData().getMessage())){
                        activityMgHomeDetailsTetJbContent.setMaxLineCount(3);
                        activityMgHomeDetailsTetJbContent.setContent(bean.getData().getMessage());
                    }

                    // A null list leaves the section at its layout visibility. A non-null list
                    // first shows the header and list, then hides both again if the list is empty.
                    // For example, 0 items leaves both GONE, while 2 items are handed to the
                    // adapter. An empty list never reaches setData, so the adapter keeps any
                    // earlier data.
                    if (bean.getData().getCom_info()!=null){
                        com_info = bean.getData().getCom_info();
                        myHomeJb.setVisibility(View.VISIBLE);
                        activityMyHomeDetalisListviewMz.setVisibility(View.VISIBLE);
                        if (com_info.size()>0){
                            mGuestInfoAdapter.setData(com_info);
                        }else {
                            myHomeJb.setVisibility(View.GONE);
                            activityMyHomeDetalisListviewMz.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }
}
