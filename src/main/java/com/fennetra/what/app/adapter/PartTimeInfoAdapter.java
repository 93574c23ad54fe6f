/*
 * Shows worker-comment entries in part_time_experience_item rows: the user photo, an optional
 * small icon, title and score. When the entry has comments, it also shows the first comment's
 * time, author, text and avatar. Taps on experience_item_btn_msg and part_time_experience reach
 * the adapter's item-child click listener with the row position.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.PartTimeInfoBean;
import com.squareup.picasso.Picasso;

public class PartTimeInfoAdapter extends BGAAdapterViewAdapter<PartTimeInfoBean.DataBean.WorkerCommentBean> {

    private Context mContext;
    public PartTimeInfoAdapter(Context context) {
        super(context, R.layout.part_time_experience_item);
        mContext=context;
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper) {
        super.setItemChildListener(helper);
        helper.setItemChildClickListener(R.id.experience_item_btn_msg);
        helper.setItemChildClickListener(R.id.part_time_experience);

    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, PartTimeInfoBean.DataBean.WorkerCommentBean model) {

        // The user photo is always requested, with defout_bg as placeholder, while the small icon
        // is only requested when getSmall_img is not null.
        Picasso.with(mContext).load(model.getImg()).placeholder(R.mipmap.defout_bg)
                .into(helper.getImageView(R.id.experience_item_user_photo));
        if (model.getSmall_img()!=null){
            Picasso.with(mContext).load(model.getSmall_img())
                    .into(helper.getImageView(R.id.experience_item_small_icon));
        }

        helper.getTextView(R.id.experience_item_title).setText(model.getTitle());
        helper.getTextView(R.id.experience_item_score).setText(model.getScore());

        // getComment must return a list rather than null. Only its first element is shown, and
        // nothing is written to the four comment views when the list is empty.
        if (model.getComment().size()>0){

            helper.getTextView(R.id.experience_item_time).setText(model.getComment().get(0).getTime());
            helper.getTextView(R.id.experience_item_name).setText(model.getComment().get(0).getUname());
            helper.getTextView(R.id.experience_item_content).setText(model.getComment().get(0).getMessage());
            Picasso.with(mContext).load(model.getComment().get(0).getHead())
                    .placeholder(R.mipmap.defout_bg)
                    .into((ImageView) helper.getView(R.id.experience_item_iv));
        }

    }
}
