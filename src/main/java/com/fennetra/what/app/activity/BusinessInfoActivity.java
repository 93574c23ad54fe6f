/*
 * Shows one shop's profile: logo, brand, contact fields, a folding description and a list of the
 * events its stall takes part in. onCreate inflates the layout, binds views, makes the action
 * bar's left image close the screen, reads the shop id from the launching intent and then requests
 * the shop's details. Every view update happens inside the request callback, and only for a
 * successful response. initIntent must run before initData because the request is sent with
 * user_id.
 */
package com.fennetra.what.app.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennetra.what.app.R;
import com.fennetra.what.app.adapter.BusinessInfoItemAdapter;
import com.fennetra.what.app.bean.BusinessInfoItemBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.DividerItemDecoration;
import com.fennetra.what.app.widge.StretchyTextView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class BusinessInfoActivity extends BaseActivity
{

    /**
     * Bound fields are package-visible so the generated view binder can assign them directly.
     */
    @BindView(R.id.business_info_common_bar)
    CommonActionBar businessInfoCommonBar;

    @BindView(R.id.home_sj_user_photo)
    ImageView homeSjUserPhoto;

    @BindView(R.id.home_sj_user_title)
    TextView homeSjUserTitle;

    @BindView(R.id.home_sj_user_phone)
    TextView homeSjUserPhone;

    @BindView(R.id.home_sj_uer_qq)
    TextView homeSjUerQq;

    @BindView(R.id.home_sj_uer_weixin)
    TextView homeSjUerWeixin;

    @BindView(R.id.business_info_recycler)
    RecyclerView businessInfoRecycler;

    @BindView(R.id.lin_home_detalis_sj)
    LinearLayout linHomeDetalisSj;

    @BindView(R.id.activity_business_info_content)
    StretchyTextView activityBusinessInfoContent;

    /**
     * Holds the "id" intent extra; it is null when the extra is absent and is passed to the
     * request unchanged.
     */
    private String user_id;
    private BusinessInfoItemAdapter mItemAdapter;
    private List<BusinessInfoItemBean.DataBean.StallComiketBean> stall_comiket;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_info);
        // Binding must come after setContentView so the ids resolve, and before the listener
        // below, because businessInfoCommonBar is null until bound.
        ButterKnife.bind(this);

        businessInfoCommonBar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        initIntent();
        initData();
    }

    private void initData() {  //                                                       请求网络数据

        getApp().getHttpUtil().businessInfo(user_id, new IAppCommonBeanHolder<BusinessInfoItemBean>() {
            @Override
            public void asyncHold(BusinessInfoItemBean bean) {
                // Any null bean or code other than 200 leaves every view with its layout defaults.
                if(bean!=null&&bean.getCode()==200){
                    // The logo is only requested for a non-empty URL; the placeholder image shows
                    // while Picasso loads it.
                    if(!TextUtils.isEmpty(bean.getData().getShop_logo())){
                        Picasso.with(BusinessInfoActivity.this).load(bean.getData().getShop_logo()).placeholder(R.mipmap.defout_bg).into(homeSjUserPhoto);
                    }
                    homeSjUserTitle.setText(bean.getData().getShop_brand());
                    // Each contact field gets its label followed by the value or, when the value
                    // is null or empty, by the "not filled" text.
                    if(!TextUtils.isEmpty(bean.getData().getPhone())){
                        homeSjUserPhone.setText("电话："+bean.getData().getPhone());
                    }else{
                        homeSjUserPhone.setText("电话："+"未填写");
                    }
                    if(!TextUtils.isEmpty(bean.getData().getQq())){
                        homeSjUerQq.setText("QQ："+bean.getData().getQq());
                    }else{
                        homeSjUerQq.setText("QQ："+"未填写");
                    }

                    if(!TextUtils.isEmpty(bean.getData().getWeixin())){
                        homeSjUerWeixin.setText("微信："+bean.getData().getWeixin());
                    }else{
                        homeSjUerWeixin.setText("微信："+"未填写");
                    }

                    // Only an exact empty string takes the placeholder branch, and the three-line
                    // limit is set only for a real description.
                    if("".equals(bean.getData().getDescribe())){
                        activityBusinessInfoContent.setContent("未填写");
                    }else{
                        activityBusinessInfoContent.setMaxLineCount(3);// 设置折行最大行数
                        activityBusinessInfoContent.setContent(bean.getData().getDescribe());// 设置文本
                    }

                    //绑定摊位参与的漫展列表
                    stall_comiket=bean.getData().getStall_comiket();
                    // The list is set up only when there is at least one entry; an empty list
                    // hides the RecyclerView entirely.
                    if(stall_comiket.size()>0){
                        mItemAdapter=new BusinessInfoItemAdapter(stall_comiket,BusinessInfoActivity.this);
                        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(BusinessInfoActivity.this);
                        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        businessInfoRecycler.setLayoutManager(linearLayoutManager);
                        businessInfoRecycler.setAdapter(mItemAdapter);
                        // The divider is added each time this branch runs, so it is added once per
                        // successful response.
                        businessInfoRecycler.addItemDecoration(new DividerItemDecoration(BusinessInfoActivity.this,LinearLayoutManager.VERTICAL));
                    }else{
                        businessInfoRecycler.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Reads the shop id that initData sends with the request.
     */
    private void initIntent() {
        user_id = getIntent().getStringExtra("id");
    }

}
