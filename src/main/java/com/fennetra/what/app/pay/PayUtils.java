/*
 * Billing stand-in for WeChat Pay / Alipay (not the real payment SDKs): every payment answers
 * "unpaid". pay() shows that the payment was not completed and sends none of the broadcasts the
 * paying screens wait for. Only a test's own call to setPaidForTest(true) makes pay() answer
 * "paid", which sends those broadcasts (Constant.RechargeSuccess for a recharge, whose body
 * ends in "##3"; Constant.WXPay for every other order) as the real payment callbacks did.
 */
package com.fennetra.what.app.pay;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.fennetra.what.app.utils.Constant;

/**
 * 支付（微信 / 支付宝）的替身：不连接任何支付服务，每次支付都答复“未支付”。
 */
public class PayUtils {
    /** 只由测试设置；应用代码不调用 setPaidForTest。 */
    private static boolean paidForTest;

    private final Activity activity;
    private String subject;
    private String body;
    private Double price;
    private int payType;

    public PayUtils(Activity activity) {
        this.activity = activity;
    }

    /** 测试专用：让之后的支付答复“已支付”。 */
    static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    /** 订单说明，形如 "uid##订单号##金额##类型"，类型 3 为充值。 */
    public void setmBody(String body) {
        this.body = body;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    /** 1 支付宝，2 微信（页面传来的选择）。 */
    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void pay() {
        // Unless setPaidForTest(true) was called, this only shows a toast and returns, so no
        // paying screen gets a success broadcast.
        if (!paidForTest) {
            // Any payType other than 2, including the unset 0, is shown as Alipay.
            String channel = payType == 2 ? "微信" : "支付宝";
            // A price that was never set appears as "null" in the message.
            Toast.makeText(activity, channel + "支付未完成：" + subject + "（" + price + "元）", Toast.LENGTH_SHORT).show();
            return;
        }
        // A null body counts as an ordinary order and sends WXPay.
        boolean recharge = body != null && body.endsWith("##3");
        activity.sendBroadcast(new Intent(recharge ? Constant.RechargeSuccess : Constant.WXPay));
    }
}
