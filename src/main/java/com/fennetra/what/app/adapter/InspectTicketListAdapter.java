/*
 * Binds one ticket-inspection event per row: the cover photo, a status icon, a status button, the
 * title, the place and the time span, plus a nested list of ticket counts. The nested list is
 * filled by InspectTicketListItemAdapter. The status button's original look is saved on the view
 * the first time it is bound and restored on every bind. Only after that do status and is_open
 * restyle it, so a recycled row never carries over an earlier event's styling.
 */
package com.fennetra.what.app.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.InspectTicketBean;
import com.fennetra.what.app.widge.NoScrollListview;
import com.squareup.picasso.Picasso;

public class InspectTicketListAdapter extends BGAAdapterViewAdapter<InspectTicketBean.DataBean> {
    /**
     * Replaced on every fillData call, so it refers only to the inner adapter of the row filled
     * most recently.
     */
    private InspectTicketListItemAdapter mAdapter;

    private Context mContext;

    public InspectTicketListAdapter(Context context) {
        super(context, R.layout.activity_inspect_ticket_list_item);
        mContext = context;
    }


    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper) {
        super.setItemChildListener(helper);
        // Registers the status button for child clicks, so the host's item-child click listener
        // receives taps on it together with the row position.
        helper.setItemChildClickListener(R.id.activity_inspect_ticket_tet_staus);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, InspectTicketBean.DataBean model) {
        Picasso.with(mContext).load(model.getHead()).into((ImageView) helper.getView(R.id.activity_inspect_ticket_img_photo));
        TextView stausView = helper.getView(R.id.activity_inspect_ticket_tet_staus);
        // The view's own id is used as the tag key, so each status view has one slot that holds
        // its defaults.
        Object[] stausDefaults = (Object[]) stausView.getTag(R.id.activity_inspect_ticket_tet_staus);
        if (stausDefaults == null) {
            // The snapshot is taken while the view still has its layout-defined look, because this
            // happens on the first bind before any status branch changes it.
            stausDefaults = new Object[]{stausView.getBackground(), stausView.getTextColors(), stausView.getText()};
            stausView.setTag(R.id.activity_inspect_ticket_tet_staus, stausDefaults);
        }
        stausView.setBackgroundDrawable((Drawable) stausDefaults[0]);
        stausView.setTextColor((ColorStateList) stausDefaults[1]);
        stausView.setText((CharSequence) stausDefaults[2]);
        // A null status throws here. Status 1 and 2 only swap the icon, so the button keeps the
        // defaults restored above. Status 3 and every other value get the end icon and the ended
        // styling.
        if (model.getStatus().equals("1")){//即将开始
            helper.setImageResource(R.id.activity_inspect_ticket_img_staus,R.mipmap.inspect_ticket_jj);
        }else if (model.getStatus().equals("2")){
            helper.setImageResource(R.id.activity_inspect_ticket_img_staus,R.mipmap.inspect_ticket_doing);
        }else if (model.getStatus().equals("3")){
            helper.setImageResource(R.id.activity_inspect_ticket_img_staus,R.mipmap.inspect_ticket_end);
            helper.setBackgroundRes(R.id.activity_inspect_ticket_tet_staus,R.drawable.up_lin_background_shape);
            helper.setTextColor(R.id.activity_inspect_ticket_tet_staus,mContext.getResources().getColor(R.color.buy_ticket_color6));
            TextView view = helper.getView(R.id.activity_inspect_ticket_tet_staus);
            view.setText("已结束");
        }else {
            helper.setImageResource(R.id.activity_inspect_ticket_img_staus,R.mipmap.inspect_ticket_end);
            helper.setBackgroundRes(R.id.activity_inspect_ticket_tet_staus,R.drawable.up_lin_background_shape);
            helper.setTextColor(R.id.activity_inspect_ticket_tet_staus,mContext.getResources().getColor(R.color.buy_ticket_color6));
            TextView view = helper.getView(R.id.activity_inspect_ticket_tet_staus);
            view.setText("已结束");
        }

        // Status 1 leaves the button clickable. Status 2 gives it the ended background and colour
        // and turns off clicks, even when the text restored above is still the default.
        if (model.getIs_open()  == 1){
            helper.getView(R.id.activity_inspect_ticket_tet_staus).setClickable(true);
        }else if (model.getIs_open()  == 2){
            helper.setBackgroundRes(R.id.activity_inspect_ticket_tet_staus,R.drawable.up_lin_background_shape);
            helper.setTextColor(R.id.activity_inspect_ticket_tet_staus,mContext.getResources().getColor(R.color.buy_ticket_color6));
            helper.getView(R.id.activity_inspect_ticket_tet_staus).setClickable(false);
        }

        helper.setText(R.id.activity_inspect_ticket_tet_title,model.getTitle());
        helper.setText(R.id.activity_inspect_ticket_tet_address,model.getLocal());
        // Joins start and end with a dash, for example "10:00" and "18:00" give "10:00-18:00".
        helper.setText(R.id.activity_inspect_ticket_tet_time,model.getS_time()+"-"+model.getE_time());
        // A fresh inner adapter is built for each row and given this event's ticket_info list, so
        // each row's nested list shows only its own tickets.
        mAdapter = new InspectTicketListItemAdapter(mContext);
        mAdapter.setData(model.getTicket_info());
        NoScrollListview scrollListview = helper.getView(R.id.activity_inspect_ticket_list);
        scrollListview.setAdapter(mAdapter);
    }
}
