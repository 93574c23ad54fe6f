/*
 * Finds the gift result views once in its constructor and exposes them as public fields. The page
 * loads the images and text and wires the confirm button, which does not dismiss the dialog by
 * itself.
 */
package com.fennetra.what.app.widge;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennetra.what.app.R;

/**
 * 签到领取礼物成功后的展示：礼物图片、名称、说明和配图，内容与确定按钮的点击由页面设置。
 */
public class ShowGiftDialog extends Dialog {
    public ImageView mGirlPic;
    public ImageView mGiftPic;
    public TextView mGiftName;
    public TextView mGiftDes;
    public Button mConfirm;

    public ShowGiftDialog(Context context) {
        super(context, R.style.WidgeDialog);
        setContentView(R.layout.widge_dialog_show_gift);
        mGirlPic = (ImageView) findViewById(R.id.widge_gift_girl);
        mGiftPic = (ImageView) findViewById(R.id.widge_gift_pic);
        mGiftName = (TextView) findViewById(R.id.widge_gift_name);
        mGiftDes = (TextView) findViewById(R.id.widge_gift_des);
        mConfirm = (Button) findViewById(R.id.widge_gift_confirm);
    }
}
