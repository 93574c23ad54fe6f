/*
 * Finds the sign-in reward views once in its constructor and exposes them as public fields. The
 * page sets the banner, day count and points, supplies the grid's adapter and wires the confirm
 * button.
 */
package com.fennetra.what.app.widge;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennetra.what.app.R;

/**
 * 签到有礼：广告图、连续签到天数、本次所得积分和可领取的礼物格子，内容与点击由页面设置。
 */
public class SignInPoliteDialog extends Dialog {
    public ImageView mAdvertise;
    public TextView mSignCount;
    public TextView mYifen;
    public GridView mGridView;
    public Button mConfirm;

    public SignInPoliteDialog(Context context) {
        super(context, R.style.WidgeDialog);
        setContentView(R.layout.widge_dialog_sign_in_polite);
        mAdvertise = (ImageView) findViewById(R.id.widge_polite_advertise);
        mSignCount = (TextView) findViewById(R.id.widge_polite_count);
        mYifen = (TextView) findViewById(R.id.widge_polite_yifen);
        // The grid shows nothing until the page sets an adapter on it.
        mGridView = (GridView) findViewById(R.id.widge_polite_grid);
        mConfirm = (Button) findViewById(R.id.widge_polite_confirm);
    }
}
