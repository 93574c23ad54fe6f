/*
 * A screen where the user enters a delivery address for an existing order and then moves on to
 * payment. onCreate binds the views, reads the order id, mzid, title and stored token, and wires
 * the listeners. It then asks the server for the delivery fee to show in the total label. The
 * region picker fills the province, city and area, and the confirm button runs submit. submit
 * validates the form and posts the address, and on a 200 reply it forwards the returned order data
 * to ChoicePayTypeActivity and closes this screen.
 */
package com.fennetra.what.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.ExpressMoneyBean;
import com.fennetra.what.app.bean.GenerateOrderBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.AroundAddConfirmDialog;
import com.fennetra.what.app.widge.ChangeAddressPopwindow;
import com.fennetra.what.app.widge.CommonActionBar;

/**
 * 生成外卖订单地址
 */

public class AddAroundOrderAddressActivity extends BaseActivity {

    @BindView(R.id.add_address_bar)
    CommonActionBar mAddressBar;
    @BindView(R.id.add_address_edt_name)
    EditText mAddressEdtName;
    @BindView(R.id.add_address_edt_phone)
    EditText mAddressEdtPhone;
    @BindView(R.id.add_address_tet_city)
    TextView mAddressTetCity;
    @BindView(R.id.add_address_lin_select)
    LinearLayout mAddressLinSelect;
    @BindView(R.id.add_address_edt_street)
    EditText mAddressEdtStreet;
    @BindView(R.id.add_address_edt_post_code)
    EditText mAddressEdtPostCode;
    @BindView(R.id.add_address_edt_address)
    EditText mAddressEdtAddress;
    @BindView(R.id.add_address_tet_total)
    TextView mAddressTetTotal;
    @BindView(R.id.add_address_btn_cofirm)
    Button mAddressBtnCofirm;


    /**
     * The title from the launching intent, only passed on to the payment screen.
     */
    private String title;
    /**
     * Province, city and area chosen in the picker. They stay null until a pick is made and are
     * sent as they are by submit.
     */
    private String sheng;
    private String shi;
    private String diqu;
    /**
     * The token read from shared data, sent as the user id of the address request.
     */
    private String uid;
    private String orderid;
    private String mzid;
    /**
     * The leave-confirmation dialog, created lazily and reset to null when closed, so the next
     * back tap builds a new one.
     */
    private AroundAddConfirmDialog addConfirmDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        // Binding must come before initView, which sets listeners on the bound fields.
        ButterKnife.bind(this);
        iniIntent();
        initView();
        initData();
    }

    private void iniIntent() {
        title = getIntent().getStringExtra("title");
        uid = getApp().getShareDataStr("token");
        orderid = getIntent().getStringExtra("orderid");
        mzid = getIntent().getStringExtra("mzid");
    }

    private void initView() {
        mAddressBar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addConfirmDialog == null) {
                    addConfirmDialog = new AroundAddConfirmDialog(AddAroundOrderAddressActivity.this);
                }
                addConfirmDialog.show();
                // Both button listeners are set again on each back tap, after show, on the current
                // dialog's public buttons.
                addConfirmDialog.confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addConfirmDialog.dismiss();
                        addConfirmDialog = null;
                        // Confirming leaves the screen without saving anything entered in the
                        // form.
                        finish();
                    }
                });
                addConfirmDialog.cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addConfirmDialog.dismiss();
                        addConfirmDialog = null;
                    }
                });

            }
        });

        mAddressLinSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 显示选择地址界面
                ChangeAddressPopwindow mChangeAddressPopwindow = new ChangeAddressPopwindow(AddAroundOrderAddressActivity.this);
                // Each tap builds a new popup preset to 河南 / 郑州 / 金水区, not to the previous choice.
                mChangeAddressPopwindow.setAddress("河南", "郑州", "金水区");
                // 设置Popupwindow显示位置（从底部弹出）
                mChangeAddressPopwindow.showAtLocation(mAddressLinSelect, Gravity.BOTTOM, 0, 0);
                mChangeAddressPopwindow.setAddresskListener(new ChangeAddressPopwindow.OnAddressCListener() {
                    @Override
                    public void onClick(String province, String city, String area) {
                        // The province goes through provinceName, while the city gets 市 appended,
                        // so 郑州 becomes 郑州市. The label shows the raw parts, for example 河南-郑州-金水区.
                        sheng = ChangeAddressPopwindow.provinceName(province);
                        shi = city + "市";
                        diqu = area;
                        mAddressTetCity.setText(province + "-" + city + "-" + area);
                    }
                });
            }
        });

        mAddressBtnCofirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 提交
                submit();
            }
        });


    }

    private void initData() {
        getApp().getHttpUtil().getExpressMoney(new IAppCommonBeanHolder<ExpressMoneyBean>() {
            @Override
            public void asyncHold(ExpressMoneyBean bean) {
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        // Only a code-200 reply updates the label, so data 5 shows ￥5. A null or
                        // failed reply leaves the label as it was.
                        mAddressTetTotal.setText("￥" + String.valueOf(bean.getData()));
                    }
                }
            }
        });
    }

    private void submit() {
        String s1;
        // Fields are checked in this order, and only the first empty one is reported. The city
        // check reads the label, which the picker fills together with sheng, shi and diqu.
        if (TextUtils.isEmpty(mAddressEdtName.getText().toString())) {
            s1 = "请填写收货人姓名";
            showToast(s1);
        } else if (TextUtils.isEmpty(mAddressEdtPhone.getText().toString())) {
            s1 = "请填写收货人电话";
            showToast(s1);
        } else if (TextUtils.isEmpty(mAddressTetCity.getText().toString())) {
            s1 = "请选择城市";
            showToast(s1);
        } else if (TextUtils.isEmpty(mAddressEdtAddress.getText().toString())) {
            s1 = "请填写详细地址";
            showToast(s1);
        } else if (TextUtils.isEmpty(mAddressEdtStreet.getText().toString())) {
            s1 = "请填写街道";
            showToast(s1);
        } else if (TextUtils.isEmpty(mAddressEdtPostCode.getText().toString())) {
            s1 = "请填邮编";
            showToast(s1);
        } else {
            // 请求网络,提交添加地址
            getApp().getHttpUtil().addAddress(uid, orderid, sheng, shi,
                    diqu, mAddressEdtStreet.getText().toString(),
                    mAddressEdtAddress.getText().toString(),
                    mAddressEdtName.getText().toString(), mAddressEdtPhone.getText().toString(),
                    mAddressEdtPostCode.getText().toString(), new IAppCommonBeanHolder<GenerateOrderBean>() {
                        @Override
                        public void asyncHold(GenerateOrderBean bean) {
                            // A null reply is dropped silently. A non-200 reply shows its info
                            // text and keeps the form for another try.
                            if (bean != null) {
                                if (bean.getCode() == 200) {
                                    // The payment screen gets the server's order id, totals, name
                                    // and phone rather than the form values, plus this screen's
                                    // title and mzid.
                                    Intent intent = new Intent(context, ChoicePayTypeActivity.class);
                                    intent.putExtra("title", title);
                                    intent.putExtra("orderid", bean.getData().getOrderid());
                                    intent.putExtra("totalMoney", bean.getData().getTotal());
                                    intent.putExtra("money", bean.getData().getMoney());
                                    intent.putExtra("name", bean.getData().getName());
                                    intent.putExtra("phone", bean.getData().getPhone());
                                    // paytype is passed as the string "1" and type as the int 0,
                                    // so the receiver must read them with matching getter types.
                                    intent.putExtra("paytype", "1");
                                    intent.putExtra("type", 0);
                                    intent.putExtra("mzid", mzid);
                                    startActivity(intent);
                                    // Finishing removes the address form from the back stack once
                                    // the order moves on to payment.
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
