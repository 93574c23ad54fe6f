/*
 * Binds guestbook comment entries to rows of my_home_details_comment_list_item in an AdapterView.
 * The BGAAdapterViewAdapter base class supplies each row's BGAViewHolderHelper and calls fillData
 * with that position's entry. fillData sets the poster's avatar, name, level badge, time and
 * message. setItemChildListener makes the avatar tappable. Rows are reused, so each branch in
 * fillData sets every view it touches, and no value from an earlier item stays on screen.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.GuesBookBeanList;
import com.squareup.picasso.Picasso;

public class GuesBookListAdapter extends BGAAdapterViewAdapter<GuesBookBeanList.DataBean.PlInfoBean> {

    /**
     * Used for the Picasso calls and for color lookups in fillData.
     */
    private Context mContext;
    public GuesBookListAdapter(Context context) {
        super(context, R.layout.my_home_details_comment_list_item);
        mContext=context;
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper viewHolderHelper) {
        super.setItemChildListener(viewHolderHelper);
        // Registers the avatar as a child click target, so an item-child click listener set on
        // this adapter receives avatar taps; super runs first so the base registrations are kept.
        viewHolderHelper.setItemChildClickListener(R.id.img_pl_photo);
    }
    // 通过重写此方法给条目中的控件设置数据
    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, GuesBookBeanList.DataBean.PlInfoBean model) {
        // 通过 BGAViewHolderHelper 的 get 方法获取控件，然后直接设置数据
        if (!TextUtils.isEmpty(model.getHead())){
            // An empty head URL or a failed load shows ic_launcher.
            Picasso.with(mContext)
                    .load(Uri.parse(model.getHead())).error(R.mipmap.ic_launcher).into((ImageView) viewHolderHelper.getView(R.id.img_pl_photo));
        } else {
            // Cancels any Picasso load still pending for this reused ImageView, so an earlier
            // item's avatar cannot arrive after the placeholder is set.
            Picasso.with(mContext).cancelRequest((ImageView) viewHolderHelper.getView(R.id.img_pl_photo));
            viewHolderHelper.setImageResource(R.id.img_pl_photo, R.mipmap.ic_launcher);
        }

        viewHolderHelper.setText(R.id.comment_list_tet_name,model.getUname());

        // A non-empty level must be a decimal integer string, because each branch parses it with
        // Integer.valueOf. Both badge views are made visible again here because a reused row may
        // have had them hidden by an item with no level.
        if (!TextUtils.isEmpty(model.getLevel())){
            viewHolderHelper.getView(R.id.lin_levle_bg).setVisibility(View.VISIBLE);
            viewHolderHelper.getView(R.id.comment_list_tet_level).setVisibility(View.VISIBLE);
            // Levels 10 to 16 get the polygon badge, 17 the crown and 18 the senior crown; any
            // other number, such as 5 or 20, falls through to blue_start with the my_level_1
            // color. For example, "12" shows the polygon with the my_level_ten color.
            if(Integer.valueOf(model.getLevel())>9&&Integer.valueOf(model.getLevel())<17) {
                viewHolderHelper.setBackgroundRes(R.id.lin_levle_bg, R.mipmap.polygon);
                viewHolderHelper.setText(R.id.comment_list_tet_level,model.getLevel());
                viewHolderHelper.setTextColor(R.id.comment_list_tet_level, mContext.getResources().getColor(R.color.my_level_ten));
            }else if (Integer.valueOf(model.getLevel())==17) {
                viewHolderHelper.setBackgroundRes(R.id.lin_levle_bg,R.mipmap.crown);
                viewHolderHelper.setText(R.id.comment_list_tet_level,model.getLevel());
                viewHolderHelper.setTextColor(R.id.comment_list_tet_level, mContext.getResources().getColor(R.color.my_level_17));
            }else if (Integer.valueOf(model.getLevel())==18) {
                viewHolderHelper.setBackgroundRes(R.id.lin_levle_bg,R.mipmap.senior_crown);
                viewHolderHelper.setText(R.id.comment_list_tet_level,model.getLevel());
                viewHolderHelper.setTextColor(R.id.comment_list_tet_level, mContext.getResources().getColor(R.color.my_level_18));
            }else {
                viewHolderHelper.setBackgroundRes(R.id.lin_levle_bg, R.mipmap.blue_start);
                viewHolderHelper.setText(R.id.comment_list_tet_level,model.getLevel());
                viewHolderHelper.setTextColor(R.id.comment_list_tet_level, mContext.getResources().getColor(R.color.my_level_1));
            }
        }else {
            // With no level, both the badge background and its text are taken out of the layout.
            viewHolderHelper.getView(R.id.lin_levle_bg).setVisibility(View.GONE);
            viewHolderHelper.getView(R.id.comment_list_tet_level).setVisibility(View.GONE);

        }
        viewHolderHelper.setText(R.id.comment_list_tet_date,model.getAdd_time());
        viewHolderHelper.setText(R.id.comment_list_tet_coment,model.getMessage());

    }
}
