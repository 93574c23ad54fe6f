/*
 * Binds each user search result (SearchUserListBean.DataBean) into fragment_search_user_list_item.
 * It loads the avatar into a CircleImageView and sets the nickname and signed text.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.text.TextUtils;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.SearchUserListBean;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentSearchUserAdapter extends BGAAdapterViewAdapter<SearchUserListBean.DataBean> {
    /**
     * Shadows the base class's mContext field of the same name; fillData reads this copy.
     */
    private Context mContext;

    public FragmentSearchUserAdapter(Context context) {
        super(context, R.layout.fragment_search_user_list_item);
        mContext = context;
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper viewHolderHelper) {
        super.setItemChildListener(viewHolderHelper);
        // Clicks on the avatar go to this adapter's item-child click listener, so the host can
        // tell an avatar tap from a row tap.
        viewHolderHelper.setItemChildClickListener(R.id.my_fans_user_photo);
    }


    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, SearchUserListBean.DataBean model) {

        // The avatar is requested only for a non-empty URL; otherwise the recycled view keeps its
        // current image.
        if (!TextUtils.isEmpty(model.getAvatar())) {
            Picasso.with(mContext).load(model.getAvatar())
                    .into((CircleImageView) viewHolderHelper.getView(R.id.my_fans_user_photo));

        }
        viewHolderHelper.setText(R.id.my_fans_list_tet_name,model.getNickname());
        viewHolderHelper.setText(R.id.myy_fans_list_tet_sined,model.getSigned());

    }
}
