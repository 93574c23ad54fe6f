/*
 * Binds one row of the user's job applications: cover image, small icon, title, daily pay, work
 * time, place, application state, publisher and publish time. Each image is loaded only when its
 * URL is non-empty. An empty URL leaves the image view with whatever a recycled row showed before.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.MyApplyForBean;
import com.squareup.picasso.Picasso;

public class MyApplyForAdapter extends BGAAdapterViewAdapter<MyApplyForBean.DataBean> {
    private Context context;

    public MyApplyForAdapter(Context context) {
        super(context, R.layout.item_my_apply_for);
        this.context = context;
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, MyApplyForBean.DataBean model) {
        //封面图
        if (!TextUtils.isEmpty(model.getImg())) {
            Picasso.with(context)
                    .load(model.getImg())
                    .into((ImageView) helper.getView(R.id.item_my_apply_for_iv_photo));
        }
        //小图标
        if (!TextUtils.isEmpty(model.getSmall_img())) {
            Picasso.with(context).load(model.getSmall_img()).into((ImageView) helper.getView(R.id.item_my_my_apply_for_iv_logo));
        }
        //兼职名称
        helper.setText(R.id.item_my_apply_for_tv_name, model.getTitle());
        //工资
        helper.setText(R.id.item_my_apply_for_tv_price, model.getPay_money() + "/天");
        //兼职时间
        helper.setText(R.id.item_my_apply_for_tv_time, model.getWork_time());
        //兼职地点
        helper.setText(R.id.item_my_apply_for_tv_location, model.getLocal());
        //申请状态
        String state = model.getStatus();
        // The status string is parsed as an int, so a null or non-numeric value throws
        // NumberFormatException. Values outside 1 to 4 match no case and leave the state text
        // unchanged.
        switch (Integer.parseInt(state)) {
            case 1:
                //申请中
                helper.setText(R.id.item_my_apply_for_tv_state, "申请中");
                break;
            case 2:
                //申请成功
                helper.setText(R.id.item_my_apply_for_tv_state, "申请成功");
                break;
            case 3:
                //申请失败
                helper.setText(R.id.item_my_apply_for_tv_state, "申请失败");
                break;
            case 4:
                //申请失效
                helper.setText(R.id.item_my_apply_for_tv_state, "申请失效");
                break;
        }
        //发布者
        helper.setText(R.id.item_my_apply_for_tv_publisher, model.getContacts_name());
        //发布时间
        helper.setText(R.id.item_my_apply_for_tv_publish_time, model.getAdd_time());
    }
}
