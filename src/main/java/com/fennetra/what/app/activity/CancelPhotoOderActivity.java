/*
 * Screen where the user gives a reason for cancelling a photo booking. onCreate binds views, then
 * reads the token and order id before wiring listeners and loading the instruction text, because
 * the submit handler later sends those two values. A live counter shows the reason's length. The
 * submit button posts the reason, and on success the screen broadcasts an update and closes.
 */
package com.fennetra.what.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.OrderSubmitConsInstruBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.CommonActionBar;

/**
 * 拍照取消预定界面
 */

public class CancelPhotoOderActivity extends BaseActivity {
    @BindView(R.id.cancle_photo_order_bar)
    CommonActionBar mPhotoOrderBar;
    @BindView(R.id.cancle_photo_order_edt_content)
    EditText mPhotoOrderEdtContent;
    @BindView(R.id.cancle_photo_order_tet_num)
    TextView mPhotoOrderTetNum;
    @BindView(R.id.cancle_photo_order_tet_intr)
    TextView mPhotoOrderTetIntr;
    @BindView(R.id.cancle_photo_order_btn_buy)
    Button mPhotoOrderBtnBuy;
    private String uid,orderid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancle_photo_order);
        ButterKnife.bind(this);
        initIntent();
        initView();
        initData();

    }
    private void initIntent(){
        // uid holds the stored token, not a user id; it is passed as the first argument of the
        // cancel request.
        uid=getApp().getShareDataStr("token");
        // orderid stays null if the starting intent lacks this extra.
        orderid=getIntent().getStringExtra("orderid");
    }
    private void initView(){
        mPhotoOrderBar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mPhotoOrderEdtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // beforeTextChanged sees the old text, but onTextChanged and afterTextChanged run
                // next with the new one, so typing a third character briefly shows 2 and settles
                // on 3.
                mPhotoOrderTetNum.setText(s.length()+"");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mPhotoOrderTetNum.setText(s.length()+"");
            }

            @Override
            public void afterTextChanged(Editable s) {
                mPhotoOrderTetNum.setText(s.length()+"");
            }
        });
        mPhotoOrderBtnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitCancleInfo();
            }
        });

    }
    private void initData(){
        getApp().getHttpUtil().getOrderRemindInfo("2", new IAppCommonBeanHolder<OrderSubmitConsInstruBean>() {
            @Override
            public void asyncHold(OrderSubmitConsInstruBean bean) {
                // A null reply or a code other than 200 leaves the instruction text as laid out;
                // each '#' in the data becomes a line break, so "a#b" shows on two lines.
                if(bean!=null&&bean.getCode()==200){
                    mPhotoOrderTetIntr.setText(bean.getData().replaceAll("#","\n"));
                }
            }
        });
    }
    private void submitCancleInfo(){
        // Only an empty reason is rejected; a reason made of spaces passes, since isEmpty checks
        // length only.
        if(TextUtils.isEmpty(mPhotoOrderEdtContent.getText().toString())){
            showToast("请填写取消预约的原因");
        }else{
            loadingDialog.show();
            getApp().getHttpUtil().photoCancleOrder(uid, orderid, mPhotoOrderEdtContent.getText().toString(), new IAppCommonBeanHolder<ResultBean>() {
                @Override
                public void asyncHold(ResultBean bean) {
                    // The dialog is dismissed before the null check so it closes even when no
                    // reply object arrives.
                    loadingDialog.dismiss();
                    if(bean!=null){
                        if(bean.getCode()==200){
                            showToast("取消订单申请提交成功");
                            // Any receiver registered for the "userPhoto" action is notified of
                            // the cancellation before this screen closes.
                            sendBroadcast(new Intent("userPhoto"));
                            finish();
                        }else{
                            showToast(bean.getInfo());
                        }
                    }
                }
            });
        }
    }
}
