/*
 * Shows the current user's general promotion card and lets them save its QR code image. onCreate
 * fills the screen with the window, binds the views and requests the card using the stored
 * "token"; the callback then fills in the name, level icon, QQ and QR image. No intent extra is
 * read, so the card depends only on the stored token. onClick saves the image at url, which is set
 * only after a successful response with a non-empty QR address.
 */
package com.fennetra.what.app.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.AgentUserPopularizeBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.squareup.picasso.Picasso;

import java.io.File;

import org.feezu.liuli.timeselector.Utils.TextUtil;

public class PromoteTicketHelperActivity extends BaseActivity {

    @BindView(R.id.promote_ticket_tv_name)
    TextView promoteTicketTvName;
    @BindView(R.id.promote_ticket_iv_lever)
    ImageView promoteTicketIvLever;
    @BindView(R.id.promote_ticket_tv_qq)
    TextView promoteTicketTvQq;
    @BindView(R.id.promote_ticket_iv_qCode)
    ImageView promoteTicketIvQCode;
    @BindView(R.id.promote_ticket_ll_save)
    LinearLayout promoteTicketLlSave;
    /**
     * Holds the stored "token" value that the request sends as its user identifier.
     */
    private String uid;
    private AgentUserPopularizeBean.DataBean data;
    /**
     * QR image address, null until a successful response supplies a non-empty one; onClick refuses
     * to save while it is empty.
     */
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promote_ticket_helper);

        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setGravity(Gravity.CENTER);

        // Must come after setContentView because binding looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);

        initData();

    }

    @OnClick(R.id.promote_ticket_ll_save)
    public void onClick() {
        // Reached on any tap made before initData's callback has stored a QR address.
        if (TextUtil.isEmpty(url)) {
            showToast("二维码地址有错，请重新保存");
        } else {
            getApp().getHttpUtil().savePhoto(url, new IAppCommonBeanHolder<File>() {
                @Override
                public void asyncHold(File bean) {
                    if (bean != null) {
                        showToast("保存成功");
                        Uri uri = Uri.fromFile(bean);
                        // Asks the system to scan the saved file so that it appears in gallery
                        // apps.
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                    } else {
                        showToast("保存失败");
                    }
                }
            });
        }

    }

    private void initData() {
        uid = getApp().getShareDataStr("token");
        getApp().getHttpUtil().agentUserPopularize(uid, new IAppCommonBeanHolder<AgentUserPopularizeBean>() {
            @Override
            public void asyncHold(AgentUserPopularizeBean bean) {

                // A null response is dropped silently; only a non-200 code shows the server's info
                // message.
                if (bean != null) {

                    if (bean.getCode() == 200) {
                        data = bean.getData();
                        promoteTicketTvName.setText(data.getUname());
                        if (!TextUtil.isEmpty(data.getLevel_img())) {
                            Picasso.with(PromoteTicketHelperActivity.this).load(data.getLevel_img()).into(promoteTicketIvLever);
                        }
                        // An empty QQ hides the row and a non-empty one shows it again, so the
                        // row's visibility always matches the latest response.
                        if (TextUtil.isEmpty(data.getQq())) {
                            promoteTicketTvQq.setVisibility(View.GONE);
                        } else {
                            promoteTicketTvQq.setVisibility(View.VISIBLE);
                            promoteTicketTvQq.setText("QQ:" + data.getQq());
                        }
                        if (!TextUtil.isEmpty(data.getEwm_img())) {
                            url = data.getEwm_img();
                            // url is stored before the image loads, so saving works as soon as the
                            // address is known, even while Picasso is still fetching the picture.
                            Picasso.with(PromoteTicketHelperActivity.this).load(data.getEwm_img()).into(promoteTicketIvQCode);
                        }
                    } else {
                        showToast(bean.getInfo());
                    }
                }
            }
        });

    }
}
