/*
 * Binds each row of the user's published job posts: a photo and a logo loaded by Picasso, a status
 * label, title, daily pay, working hours, location, applicant count and publish time.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.MyPublishBean;
import com.squareup.picasso.Picasso;

public class MyPublishAdapter extends BGAAdapterViewAdapter<MyPublishBean.DataBean> {

    private Context context;

    public MyPublishAdapter(Context context) {
        super(context,R.layout.item_my_publish);
        this.context = context;
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper viewHolderHelper) {
        super.setItemChildListener(viewHolderHelper);
        // Only the describe-more area is registered, so taps on it go to the adapter's item-child
        // click listener. No other part of the row is registered.
        viewHolderHelper.setItemChildClickListener(R.id.ll_publish_describe_more);
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, MyPublishBean.DataBean model) {
        // Each image loads only when its URL is non-empty. Otherwise no request is made and the
        // view keeps the image it already holds.
        if (!TextUtils.isEmpty(model.getImg())) {
            Picasso.with(context).load(model.getImg()).into(((ImageView) viewHolderHelper.getView(R.id.item_my_publish_iv_photo)));
        }
        if (!TextUtils.isEmpty(model.getSmall_img())) {
            Picasso.with(context).load(model.getSmall_img()).into(((ImageView) viewHolderHelper.getView(R.id.item_my_publish_iv_logo)));
        }
        // Status "1", "2" and "3" map to the recruiting, ended and offline labels. Any other value
        // leaves the state text untouched.
        switch (model.getStatus()) {
            case "1":
                viewHolderHelper.setText(R.id.item_my_publish_tv_state,"正在招聘");
                break;
            case "2":
                viewHolderHelper.setText(R.id.item_my_publish_tv_state,"结束招聘");
                break;
            case "3":
                viewHolderHelper.setText(R.id.item_my_publish_tv_state,"下线");
                break;
        }
        viewHolderHelper.setText(R.id.item_my_publish_tv_name,model.getTitle());
        // A pay value of "150" shows as "150/天".
        viewHolderHelper.setText(R.id.item_my_publish_tv_price,model.getPay_money()+"/天");
        viewHolderHelper.setText(R.id.item_my_publish_tv_time,model.getWork_time());
        viewHolderHelper.setText(R.id.item_my_publish_tv_location,model.getLocal());
        viewHolderHelper.setText(R.id.item_my_publish_tv_count,model.getApply_count());
        viewHolderHelper.setText(R.id.item_my_publish_tv_publish_time,model.getAdd_time());
    }
}
