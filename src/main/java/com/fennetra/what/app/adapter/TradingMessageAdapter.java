/*
 * Renders payment-record rows. The add time is split on a space into a date part and a clock part
 * for two views, and the full string goes to a third view. The pay type code picks the payment
 * channel label. The record type code picks the title and the captions for amount, method and
 * time; for income records the method slot shows the payer's nickname instead. The amount is shown
 * with a yuan sign in front.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.TradingMessageBean;

/**
 * 支付记录
 */
public class TradingMessageAdapter extends BGAAdapterViewAdapter<TradingMessageBean.DataBean> {

    private Context mContext;

    public TradingMessageAdapter(Context context) {
        super(context, R.layout.item_trading_message);
        mContext = context;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, final TradingMessageBean.DataBean model) {
        // Expects exactly a date and a time separated by a space: "D T" gives addTime[0] = "D" and
        // addTime[1] = "T". A value with no space gives a one-element array, and addTime[1] then
        // throws ArrayIndexOutOfBoundsException.
        String[] addTime = model.getAdd_time().split(" ");

        helper.setText(R.id.tv_trading_message_time, addTime[0]);
        helper.setText(R.id.tv_trading_message_hour, addTime[1]);

        // A String switch compares with equals(), so a null pay type throws NullPointerException.
        // A code other than "1" to "3" sets nothing and leaves the recycled row's earlier label.
        switch (model.getPay_type()) {
            case "1":
                helper.setText(R.id.tv_trading_message_type_name, "微信");
                break;
            case "2":
                helper.setText(R.id.tv_trading_message_type_name, "支付宝");
                break;
            case "3":
                helper.setText(R.id.tv_trading_message_type_name, "余额");
                break;
        }

        // This switch must run after the pay type switch: case "5" overwrites the method label
        // with the payer's nickname, and running it first would let the channel label replace the
        // nickname.
        switch (model.getType()) {
            case "1":
                helper.setText(R.id.tv_trading_message_title, "余额提现发起");
                helper.setText(R.id.tv_trading_message_content, "提现金额");
                helper.setText(R.id.tv_trading_message_type, "提现方式");
                helper.setText(R.id.tv_trading_message_time_type, "提现时间");
                break;
            case "2":
                helper.setText(R.id.tv_trading_message_title, "余额提现到账");
                helper.setText(R.id.tv_trading_message_content, "提现金额");
                helper.setText(R.id.tv_trading_message_type, "提现方式");
                helper.setText(R.id.tv_trading_message_time_type, "到账时间");
                break;
            case "3":
                helper.setText(R.id.tv_trading_message_title, "充值成功");
                helper.setText(R.id.tv_trading_message_content, "充值金额");
                helper.setText(R.id.tv_trading_message_type, "充值方式");
                helper.setText(R.id.tv_trading_message_time_type, "充值时间");
                break;
            case "4":
                helper.setText(R.id.tv_trading_message_title, "支付凭证");
                helper.setText(R.id.tv_trading_message_content, "支付金额");
                helper.setText(R.id.tv_trading_message_type, "支付方式");
                helper.setText(R.id.tv_trading_message_time_type, "支付时间");
                break;
            case "5":
                helper.setText(R.id.tv_trading_message_title, "收入通知");
                helper.setText(R.id.tv_trading_message_content, "收入金额");
                helper.setText(R.id.tv_trading_message_type, "付款人");
                helper.setText(R.id.tv_trading_message_type_name, model.getNickname());
                helper.setText(R.id.tv_trading_message_time_type, "付款时间");
                break;
        }

        // Shows the whole add time, date and clock together, in the time field captioned by the
        // type switch.
        helper.setText(R.id.tv_trading_message_type_times, model.getAdd_time());
        helper.setText(R.id.tv_trading_message_money, "￥" + model.getMoney());

    }
}
