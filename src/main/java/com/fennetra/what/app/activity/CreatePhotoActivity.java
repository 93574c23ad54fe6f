/*
 * Creates an album from a required name and an optional description entered on screen. The title
 * bar's right button starts createPhoto, which checks login and the name, shows the loading dialog
 * and sends both texts with the stored "token" as uid. The server's message is shown whatever the
 * code; only code 200 broadcasts "userPhoto" and closes the screen.
 */
package com.fennetra.what.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.CommonActionBar;

/**
 * 创建相册：填相册名和描述，右上角“完成”提交；成功后发 "userPhoto" 广播让个人主页刷新相册。
 */
public class CreatePhotoActivity extends BaseActivity {

    private CommonActionBar mCommonBar;
    private EditText mEdtTitle;
    private EditText mEdtMessage;
    private String uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_photo);
        uid = getApp().getShareDataStr("token");
        mCommonBar = (CommonActionBar) findViewById(R.id.create_photo_common_bar);
        mEdtTitle = (EditText) findViewById(R.id.create_photo_edt_title);
        mEdtMessage = (EditText) findViewById(R.id.create_photo_edt_message);
        mCommonBar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mCommonBar.getTv_common_actionbar_right().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createPhoto();
            }
        });
    }

    private void createPhoto() {
        // Both texts are trimmed, so a name of only spaces counts as empty.
        String title = mEdtTitle.getText().toString().trim();
        String message = mEdtMessage.getText().toString().trim();
        // Login is checked before the name, so a user who is not logged in sees only the login
        // message.
        if (TextUtils.isEmpty(uid)) {
            showToast("请先登录");
        } else if (TextUtils.isEmpty(title)) {
            showToast("相册名称不能为空");
        } else {
            loadingDialog.show();
            getApp().getHttpUtil().createPhoto(uid, message, title, new IAppCommonBeanHolder<ResultBean>() {
                @Override
                public void asyncHold(ResultBean bean) {
                    loadingDialog.dismiss();
                    if (bean != null) {
                        // Shown for success and failure alike; on failure the screen stays open
                        // with the input kept.
                        showToast(bean.getInfo());
                        if (bean.getCode() == 200) {
                            sendBroadcast(new Intent("userPhoto"));
                            finish();
                        }
                    } else {
                        // A null reply is treated as a network failure.
                        showToast("创建失败，请检查网络");
                    }
                }
            });
        }
    }
}
