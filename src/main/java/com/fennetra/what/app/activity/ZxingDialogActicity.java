/*
 * Shows a ticket code in a window set to full size and centred. onCreate reads uid from shared
 * data and id and title from the intent, then newCreateTicketCode fetches the code. A 200 reply
 * fills the text views and loads the QR image from the returned path with Picasso, remembering
 * that path in url. Tapping the save layout downloads url through savePhoto and asks the media
 * scanner to index the saved file.
 */
package com.fennetra.what.app.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.CreateTicketCodeBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.squareup.picasso.Picasso;

import java.io.File;

import org.feezu.liuli.timeselector.Utils.TextUtil;

public class ZxingDialogActicity extends BaseActivity {


    @BindView(R.id.zxing_tv_code)
    TextView zxingTvCode;
    @BindView(R.id.promote_ticket_iv_qCode)
    ImageView promoteTicketIvQCode;
    @BindView(R.id.zxing_tv_title)
    TextView zxingTvTitle;
    @BindView(R.id.zxing_tv_phone)
    TextView zxingTvPhone;
    @BindView(R.id.zxing_tv_name)
    TextView zxingTvName;
    @BindView(R.id.promote_ticket_ll_save)
    LinearLayout promoteTicketLlSave;
    private String uid;
    private String id;
    private String title;
    /**
     * Last ticket data from a 200 reply; null until then.
     */
    private CreateTicketCodeBean.DataBean data;
    /**
     * Set only when the reply carries a non-empty path; onClick checks it before saving.
     */
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zxing_dialog);
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the window spans the screen in both width
        // and height.
        getWindow().setLayout(-1, -1);
        getWindow().setGravity(Gravity.CENTER);
        ButterKnife.bind(this);
        // Must run before initData, whose request sends uid and id.
        initIntent();
        initData();
    }

    private void initData() {
        getApp().getHttpUtil().newCreateTicketCode(uid, id, new IAppCommonBeanHolder<CreateTicketCodeBean>() {
            @Override
            public void asyncHold(CreateTicketCodeBean bean) {
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        data = bean.getData();
                        // Fixed prefix joined with the code; a code of "8842" shows the prefix
                        // followed by "8842".
                        zxingTvCode.setText("验票码" + data.getCode());
                        // With an empty path url stays unset, so the image is not loaded and a
                        // later save shows the error prompt.
                        if (!TextUtil.isEmpty(data.getPath())) {
                            url = data.getPath();
                            Picasso.with(ZxingDialogActicity.this).load(url).into(promoteTicketIvQCode);
                        }
                        // The title comes from the intent extra, not from the server reply.
                        zxingTvTitle.setText(title);
                        zxingTvPhone.setText(data.getPhone());
                        zxingTvName.setText(data.getUname());
                    } else {
                        // Non-200 codes show the server's info text; a null bean shows nothing.
                        showToast(bean.getInfo());
                    }
                }
            }
        });
    }

    private void initIntent() {
        uid = getApp().getShareDataStr("token");
        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
    }

    @OnClick(R.id.promote_ticket_ll_save)
    public void onClick() {
        // url is null or empty until a 200 reply with a path arrives, so a tap before then only
        // shows the error prompt.
        if (TextUtil.isEmpty(url)) {
            showToast("二维码地址有错，请重新保存");
        } else {
            getApp().getHttpUtil().savePhoto(url, new IAppCommonBeanHolder<File>() {
                @Override
                public void asyncHold(File bean) {
                    // A null File signals the download failed.
                    if (bean != null) {
                        showToast("保存成功");
                        Uri uri = Uri.fromFile(bean);
                        // Scanning the saved file's URI adds it to the media store so it shows up
                        // among the device's images.
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                    } else {
                        showToast("保存失败");
                    }
                }
            });

        }
    }
}
