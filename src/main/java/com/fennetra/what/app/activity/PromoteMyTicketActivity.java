/*
 * Shows the promotion card for the ticket item named by the "mzId" intent extra and lets the user
 * save its QR code image. onCreate sizes the window to the screen, binds the views, reads the
 * extra and then requests the promotion data with the stored "token". The response callback fills
 * in the name, level icon, QQ, QR image, title, two prices, start and end times and address.
 * onClick depends on url, which is set only when a response carries a non-empty QR address, so a
 * tap before that shows an error toast instead of downloading.
 */
package com.fennetra.what.app.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.fresco.helper.Phoenix;
import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.AgentComicketPopularizeBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.squareup.picasso.Picasso;

import java.io.File;

import org.feezu.liuli.timeselector.Utils.TextUtil;

public class PromoteMyTicketActivity extends BaseActivity {


    @BindView(R.id.promote_ticket_tv_name)
    TextView promoteTicketTvName;
    @BindView(R.id.promote_ticket_iv_lever)
    ImageView promoteTicketIvLever;
    @BindView(R.id.promote_ticket_tv_qq)
    TextView promoteTicketTvQq;
    @BindView(R.id.promote_ticket_iv_qCode)
    SimpleDraweeView promoteTicketIvQCode;
    @BindView(R.id.promote_ticket_ll_save)
    LinearLayout promoteTicketLlSave;
    @BindView(R.id.home_fragment_tet_title)
    TextView homeFragmentTetTitle;
    @BindView(R.id.home_fragment_tet_app_price)
    TextView homeFragmentTetAppPrice;
    @BindView(R.id.home_fragment_tet_price)
    TextView homeFragmentTetPrice;
    @BindView(R.id.lin_price)
    LinearLayout linPrice;
    @BindView(R.id.home_fragment_tet_start_time)
    TextView homeFragmentTetStartTime;
    @BindView(R.id.home_fragment_tet_end_time)
    TextView homeFragmentTetEndTime;
    @BindView(R.id.home_fragment_tet_address)
    TextView homeFragmentTetAddress;
    /**
     * Id read from the launching intent; it is null when the extra is absent and is passed to the
     * request as it is.
     */
    private String mzId;
    private String uid;
    /**
     * QR image address, null until a successful response with a non-empty image arrives; onClick
     * checks it before saving.
     */
    private String url;
    private AgentComicketPopularizeBean.DataBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promote_my_ticket);

        // Makes the window fill the whole screen and centres it, whatever default size the window
        // would otherwise have.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setGravity(Gravity.CENTER);

        // Must come after setContentView because binding looks the views up in the inflated
        // layout, and initData's callback writes into these fields.
        ButterKnife.bind(this);

        // initIntent runs before initData so that mzId is already set when the request is sent.
        initIntent();

        initData();

    }

    private void initIntent() {
        mzId = getIntent().getStringExtra("mzId");
    }

    @OnClick(R.id.promote_ticket_ll_save)
    public void onClick() {
        // url stays empty until initData's callback has stored a QR address, so taps made before
        // the data arrives end up here.
        if (TextUtil.isEmpty(url)) {
            showToast("二维码地址有错，请重新保存");
        } else {
            // savePhoto hands back the saved File, or null on failure, and that choice decides
            // which of the two toasts appears.
            getApp().getHttpUtil().savePhoto(url, new IAppCommonBeanHolder<File>() {
                @Override
                public void asyncHold(File bean) {
                    if (bean != null) {
                        showToast("保存成功");
                        Uri uri = Uri.fromFile(bean);
                        // The media-scan broadcast asks the system to index the new file so that
                        // it becomes visible to gallery apps.
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                    } else {
                        showToast("保存失败");
                    }
                }
            });
        }

    }

    private void initData() {
        // The stored "token" value is what this request sends as its user identifier.
        uid = getApp().getShareDataStr("token");
        getApp().getHttpUtil().agentComicketPopularize(uid, mzId, new IAppCommonBeanHolder<AgentComicketPopularizeBean>() {
            @Override
            public void asyncHold(AgentComicketPopularizeBean bean) {
                // A null response is ignored without any toast; only a non-null response with a
                // code other than 200 shows its info message.
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        data = bean.getData();
                        promoteTicketTvName.setText(data.getUname());
                        // The level icon, QQ and QR image are applied only when non-empty, so the
                        // layout defaults remain when they are missing; url is set only together
                        // with the QR image.
                        if (!TextUtil.isEmpty(data.getLevel_img())) {
                            Picasso.with(PromoteMyTicketActivity.this).load(data.getLevel_img()).into(promoteTicketIvLever);
                        }
                        if (!TextUtil.isEmpty(data.getQq())) {
                            promoteTicketTvQq.setText("QQ:" + data.getQq());
                        }
                        if (!TextUtil.isEmpty(data.getEwm_img())) {
                            url = data.getEwm_img();
                            Phoenix.with(promoteTicketIvQCode).load(data.getEwm_img());
                        }
                        // These text fields are set without an empty check, so a null value from
                        // data leaves the view blank.
                        homeFragmentTetTitle.setText(data.getTitle());
                        homeFragmentTetAppPrice.setText(data.getYushou());
                        homeFragmentTetPrice.setText(data.getXianchang());
                        homeFragmentTetStartTime.setText(data.getS_time());
                        homeFragmentTetEndTime.setText(data.getE_time());
                        homeFragmentTetAddress.setText(data.getAddress());
                    } else {
                        showToast(bean.getInfo());
                    }
                }
            }
        });

    }
}
