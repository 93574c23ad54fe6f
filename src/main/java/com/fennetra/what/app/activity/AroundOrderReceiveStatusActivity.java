/*
 * Shows the received state of one nearby order by reading the stored token and the order ids,
 * fetching the order details over HTTP, and filling a ticket list and the order summary texts.
 * Tapping a row's QR child opens a dialog whose image is a QR code of that ticket's id and code,
 * built as a small JSON string. The send button passes title, orderid and mzid on to
 * AddAroundOrderAddressActivity and closes this screen. title is set only inside the details
 * callback, so until that response arrives the extra carries null.
 */
package com.fennetra.what.app.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.fennetra.what.app.R;
import com.fennetra.what.app.adapter.AroundOrderReceListAdapter;
import com.fennetra.what.app.bean.AroundOrderDetailsBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.NoScrollListview;
import com.fennetra.what.app.widge.ZxingDialog;

import java.util.HashMap;
import java.util.Map;

public class AroundOrderReceiveStatusActivity extends BaseActivity {
    @BindView(R.id.activity_receive_bar)
    CommonActionBar mReceiveBar;
    @BindView(R.id.activity_receive_list)
    NoScrollListview mReceiveList;
    @BindView(R.id.activity_rece_tet_num)
    TextView mReceTetNum;
    @BindView(R.id.activity_rece_tet_price)
    TextView mReceTetPrice;
    @BindView(R.id.activity_rece_tet_order_unm)
    TextView mReceTetOrderUnm;
    @BindView(R.id.activity_rece_tet_time)
    TextView mReceTetTime;
    @BindView(R.id.activity_rece_tet_use_time)
    TextView mReceTetUseTime;
    @BindView(R.id.activity_rece_tet_use_address)
    TextView mReceTetUseAddress;
    @BindView(R.id.activity_rece_tet_send)
    TextView mReceTetSend;
    private String orderid;
    private AroundOrderReceListAdapter mAdadpter;
    private String uid;
    private String title;
    private String mzid;
    private ZxingDialog dialog;
    private ZxingDialog.Builder mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_around_receive);
        // Binding must come before the init calls, because initView attaches listeners to bound
        // fields and the initData callback writes to them.
        ButterKnife.bind(this);
        initIntent();
        initView();
        initData();
    }

    private void initIntent() {
        // The stored "token" value is sent as uid with the details request.
        uid = getApp().getShareDataStr("token");
        orderid = getIntent().getStringExtra("orderid");
        mzid = getIntent().getStringExtra("mzid");
    }

    private void initView() {
        mReceiveBar.getImage_common_actionbar_Left().setOnClickListener(new View
                .OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapter is created here but is attached to the list only in initData, once the
        // details arrive.
        mAdadpter = new AroundOrderReceListAdapter(context, 0);
        mAdadpter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {

            @Override
            public void onItemChildClick(ViewGroup parent, View childView, final int position) {
                switch (childView.getId()) {
                    case R.id.around_list_item_img_er: //二维码
                        // A fresh builder is made for each click, and it must exist before
                        // initZxingPic because that method sets the image on mDialog and creates
                        // the dialog from it.
                        mDialog = new ZxingDialog.Builder( AroundOrderReceiveStatusActivity.this);
                        initZxingPic(mAdadpter.getItem(position).getId(),mAdadpter.getItem(position).getCode());
                        break;
                }

            }
        });

        mReceTetSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AroundOrderReceiveStatusActivity.this.context, AddAroundOrderAddressActivity.class);
                intent.putExtra("title",title);
                intent.putExtra("orderid",orderid);
                intent.putExtra("mzid",mzid);
                startActivity(intent);
                // Finishing after the launch removes this screen, so going back from the address
                // screen does not return here.
                finish();
            }
        });
    }

    private void initData() {
        getApp().getHttpUtil().getAroundOrderDetails(uid, orderid, new IAppCommonBeanHolder<AroundOrderDetailsBean>() {

            @Override
            public void asyncHold(AroundOrderDetailsBean bean) {
                // Only a non-null bean with code 200 fills the views; any other response leaves
                // the layout as inflated and shows no message.
                if (bean != null && bean.getCode() == 200) {
                    // Built from the first ticket as getTwo + "(" + getOne + ")", so "A" and "B"
                    // give "A(B)"; an empty ticket list makes get(0) throw here.
                    title = bean.getData().getTicket().get(0).getTwo()+"("+bean.getData().getTicket().get(0).getOne()+")";

                    mAdadpter.setData(bean.getData().getTicket());
                    mReceiveList.setAdapter(mAdadpter);
                    mReceTetNum.setText("共"+bean.getData().getOrder().getCount()+"件商品");
                    mReceTetPrice.setText(bean.getData().getOrder().getTotal_money());
                    mReceTetOrderUnm.setText("订单编号："+bean.getData().getOrder().getOrder_trade_no());
                    mReceTetTime.setText("下单时间："+bean.getData().getOrder().getAdd_time());
                    mReceTetUseTime.setText("使用时间："+bean.getData().getComiket().getS_time());
                    mReceTetUseAddress.setText("使用地点："+bean.getData().getComiket().getAddress());
                }
            }
        });
    }
    private void initZxingPic(String pamars,String pamars2) {
        // For id 7 and code abc the encoded text is {"id":"7","code":"abc"}, drawn as a 600 by 600
        // bitmap.
        Bitmap bitmap = generateBitmap("{\"id\":\""+pamars+"\",\"code\":\""+pamars2+"\"}", 600, 600);
        mDialog.setImage(bitmap);
        // The dialog takes whatever image was set on the builder, including null when encoding
        // failed.
        dialog = mDialog.create();

        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

    }
    /**
     * Encodes content as a QR code of the given size and copies it into a row-major pixel array;
     * returns null if encoding throws WriterException.
     */
    private Bitmap generateBitmap(String content, int width, int height) {
        QRCodeWriter qrCodeWriter = new QRCodeWriter();
        Map<EncodeHintType, String> hints = new HashMap<EncodeHintType, String>();
        // The UTF-8 hint makes characters outside ASCII encode as bytes of that charset.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        try {
            BitMatrix encode = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, width,
                    height, hints);
            // Pixel (x=j, y=i) sits at i * width + j, so with width 600 the pixel at column 5, row
            // 2 is index 1205.
            int[] pixels = new int[width * height];
            for (int i = 0; i < height; i++) {
                for (int j = 0; j < width; j++) {
                    if (encode.get(j, i)) {
                        // RGB_565 keeps no alpha, so set modules (0x00000000) render black and
                        // unset ones (0xffffffff) render white.
                        pixels[i * width + j] = 0x00000000;
                    } else {
                        pixels[i * width + j] = 0xffffffff;
                    }
                }
            }
            // The stride equals width because rows are packed back to back in the array.
            return Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }
}
