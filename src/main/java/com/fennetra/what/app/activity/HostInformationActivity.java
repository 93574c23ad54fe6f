/*
 * Loads one organizer's profile by the "id" extra and fills fixed text views plus two hand-built
 * lists of event rows. initView binds the views and the back button, then initData requests the
 * profile with the stored token and hands a successful payload to showInfo. showInfo sets the
 * profile fields, using orNone for blanks, and calls addEventRow once per held and once per recent
 * event. Held rows carry their return pictures; recent rows pass none. Every row and every
 * thumbnail leads to openEvent with that event's id.
 */
package com.fennetra.what.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennetra.what.app.R;
import com.fennetra.what.app.adapter.HostHomeInfoPicAdapter;
import com.fennetra.what.app.bean.HostInfoBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.CommonActionBar;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 主办方资料（"id" 为主办方用户 id）：标志、品牌、公司、联系方式、简介，
 * 以及办过的漫展（带返图）和近期漫展；点漫展进入漫展详情。
 */
public class HostInformationActivity extends BaseActivity {

    private CommonActionBar mCommonBar;
    private ImageView mImgLogo;
    private TextView mTetBrand;
    private TextView mTetCompany;
    private TextView mTetContact;
    private TextView mTetPhone;
    private TextView mTetQq;
    private TextView mTetWeibo;
    private TextView mTetIntroduce;
    private TextView mTetHeldTitle;
    private LinearLayout mLinHeld;
    private TextView mTetRecentTitle;
    private LinearLayout mLinRecent;
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_host_information);
        userId = getIntent().getStringExtra("id");
        initView();
        initData();
    }

    private void initView() {
        mCommonBar = (CommonActionBar) findViewById(R.id.host_info_common_bar);
        mImgLogo = (ImageView) findViewById(R.id.host_info_img_logo);
        mTetBrand = (TextView) findViewById(R.id.host_info_tet_brand);
        mTetCompany = (TextView) findViewById(R.id.host_info_tet_company);
        mTetContact = (TextView) findViewById(R.id.host_info_tet_contact);
        mTetPhone = (TextView) findViewById(R.id.host_info_tet_phone);
        mTetQq = (TextView) findViewById(R.id.host_info_tet_qq);
        mTetWeibo = (TextView) findViewById(R.id.host_info_tet_weibo);
        mTetIntroduce = (TextView) findViewById(R.id.host_info_tet_introduce);
        mTetHeldTitle = (TextView) findViewById(R.id.host_info_tet_held_title);
        mLinHeld = (LinearLayout) findViewById(R.id.host_info_lin_held);
        mTetRecentTitle = (TextView) findViewById(R.id.host_info_tet_recent_title);
        mLinRecent = (LinearLayout) findViewById(R.id.host_info_lin_recent);
        mCommonBar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initData() {
        loadingDialog.show();
        // The callback returns silently on a null bean. Only a reply with a non-200 code or no
        // data shows the server's info text.
        getApp().getHttpUtil().getHostInfo(userId, getApp().getShareDataStr("token"), new IAppCommonBeanHolder<HostInfoBean>() {
            @Override
            public void asyncHold(HostInfoBean bean) {
                loadingDialog.dismiss();
                if (bean == null) {
                    return;
                }
                if (bean.getCode() != 200 || bean.getData() == null) {
                    showToast(bean.getInfo());
                    return;
                }
                showInfo(bean.getData());
            }
        });
    }

    private void showInfo(HostInfoBean.DataBean data) {
        // An empty logo URL leaves the ImageView untouched, so it keeps whatever the layout set.
        if (!TextUtils.isEmpty(data.getLogo())) {
            Picasso.with(context).load(data.getLogo()).placeholder(R.mipmap.defout_bg).into(mImgLogo);
        }
        mTetBrand.setText(data.getBrand());
        mTetCompany.setText("公司：" + orNone(data.getCompany()));
        mTetContact.setText("联系人：" + orNone(data.getContact()));
        mTetPhone.setText("电话：" + orNone(data.getZ_phone()));
        mTetQq.setText("QQ：" + orNone(data.getQq()));
        mTetWeibo.setText("微博：" + orNone(data.getZ_weibo()));
        mTetIntroduce.setText(orNone(data.getIntroduce()));

        // Clearing first keeps rows from piling up if showInfo ever runs more than once.
        mLinHeld.removeAllViews();
        List<HostInfoBean.DataBean.HeldBean> held = data.getHeld();
        // A null or empty list hides the section title and adds no rows, so the whole section
        // disappears.
        if (held != null && held.size() > 0) {
            mTetHeldTitle.setVisibility(View.VISIBLE);
            for (HostInfoBean.DataBean.HeldBean item : held) {
                addEventRow(mLinHeld, item.getId(), item.getTitle(), item.getS_time(), item.getE_time(),
                        item.getAddress(), item.getReturn_img());
            }
        } else {
            mTetHeldTitle.setVisibility(View.GONE);
        }

        mLinRecent.removeAllViews();
        List<HostInfoBean.DataBean.RecentBean> recent = data.getRecent();
        if (recent != null && recent.size() > 0) {
            mTetRecentTitle.setVisibility(View.VISIBLE);
            for (HostInfoBean.DataBean.RecentBean item : recent) {
                // Recent events pass null pictures, so their rows always hide the thumbnail strip.
                addEventRow(mLinRecent, item.getId(), item.getTitle(), item.getS_time(), item.getE_time(),
                        item.getAddress(), null);
            }
        } else {
            mTetRecentTitle.setVisibility(View.GONE);
        }
    }

    /**
     * 一行漫展：标题、时间、地址，有返图时下面是一排缩略图；点这一行或它的图都进入漫展详情。
     */
    private void addEventRow(LinearLayout parent, final String id, String title, String start, String end,
                             String address, List<HostInfoBean.DataBean.HeldBean.ReturnImgBean> pics) {
        // The parent is passed for layout params but the row is not attached (false).
        // parent.addView attaches it at the end, once it is fully set up.
        View row = LayoutInflater.from(context).inflate(R.layout.item_host_information_event, parent, false);
        ((TextView) row.findViewById(R.id.host_event_tet_title)).setText(title);
        // Example: start "10-01" with end "10-03" gives "时间：10-01 至 10-03". An empty end shows
        // only the start. An empty start with an end gives "未填写 至 10-03".
        String time = orNone(start);
        if (!TextUtils.isEmpty(end)) {
            time = time + " 至 " + end;
        }
        ((TextView) row.findViewById(R.id.host_event_tet_time)).setText("时间：" + time);
        ((TextView) row.findViewById(R.id.host_event_tet_address)).setText("地址：" + orNone(address));
        RecyclerView picList = (RecyclerView) row.findViewById(R.id.host_event_recycler_pic);
        // Each row with pictures gets its own horizontal layout manager and adapter, because a
        // layout manager can be attached to only one RecyclerView.
        if (pics != null && pics.size() > 0) {
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            picList.setLayoutManager(manager);
            HostHomeInfoPicAdapter picAdapter = new HostHomeInfoPicAdapter(pics, context);
            picAdapter.setOnItemClickListener(new HostHomeInfoPicAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The thumbnail's position is ignored; any tapped picture opens the same event
                    // as its row.
                    openEvent(id);
                }
            });
            picList.setAdapter(picAdapter);
            picList.setVisibility(View.VISIBLE);
        } else {
            picList.setVisibility(View.GONE);
        }
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openEvent(id);
            }
        });
        parent.addView(row);
    }

    /**
     * Opens HomeFragmentDetails for the given event id, with the fixed extras "type" and "staus"
     * both set to "0".
     */
    private void openEvent(String id) {
        Intent intent = new Intent(context, HomeFragmentDetails.class);
        intent.putExtra("id", id);
        intent.putExtra("type", "0");
        intent.putExtra("staus", "0");
        startActivity(intent);
    }

    /**
     * Shared placeholder for any null or empty field, so labels such as "公司：" are never followed
     * by nothing.
     */
    private static String orNone(String value) {
        return TextUtils.isEmpty(value) ? "未填写" : value;
    }
}
