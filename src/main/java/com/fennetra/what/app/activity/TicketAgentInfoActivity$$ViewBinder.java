/*
 * Connects the activity's view fields to views in its layout and later releases them. bind hands
 * the work to InnerUnbinder, whose constructor looks up each of ten layout IDs in the source and
 * stores the view, cast to the field's type, on the target. The same InnerUnbinder is returned as
 * the Unbinder, so a later unbind call clears those ten fields and then drops its own reference to
 * the target.
 */
package com.fennetra.what.app.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.NoScrollListview;
import com.fennetra.what.app.widge.StretchyTextView;

public class TicketAgentInfoActivity$$ViewBinder<T extends TicketAgentInfoActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends TicketAgentInfoActivity> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // findRequiredViewAsType fails instead of returning null when an ID is absent or its
            // view has another type. The quoted field name is what appears in that error message.
            target.perHomeCommonBar = finder.findRequiredViewAsType(source, R.id.per_home_common_bar, "field 'perHomeCommonBar'", CommonActionBar.class);
            target.homePdUserPhoto = finder.findRequiredViewAsType(source, R.id.home_pd_user_photo, "field 'homePdUserPhoto'", ImageView.class);
            target.homePdUserTitle = finder.findRequiredViewAsType(source, R.id.home_pd_user_title, "field 'homePdUserTitle'", TextView.class);
            target.homePdUserLeve = finder.findRequiredViewAsType(source, R.id.home_pd_user_leve, "field 'homePdUserLeve'", ImageView.class);
            target.perPdAttention = finder.findRequiredViewAsType(source, R.id.per_pd_attention, "field 'perPdAttention'", TextView.class);
            target.homePdQq = finder.findRequiredViewAsType(source, R.id.home_pd_qq, "field 'homePdQq'", TextView.class);
            target.homePdPhone = finder.findRequiredViewAsType(source, R.id.home_pd_phone, "field 'homePdPhone'", TextView.class);
            target.homePdArea = finder.findRequiredViewAsType(source, R.id.home_pd_area, "field 'homePdArea'", TextView.class);
            target.perPdContent = finder.findRequiredViewAsType(source, R.id.per_pd_content, "field 'perPdContent'", StretchyTextView.class);
            target.myPerPdListviewMz = finder.findRequiredViewAsType(source, R.id.my_per_pd_listview_mz, "field 'myPerPdListviewMz'", NoScrollListview.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A null target means unbind already ran, so a second call throws instead of doing
            // nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.perHomeCommonBar = null;
            target.homePdUserPhoto = null;
            target.homePdUserTitle = null;
            target.homePdUserLeve = null;
            target.perPdAttention = null;
            target.homePdQq = null;
            target.homePdPhone = null;
            target.homePdArea = null;
            target.perPdContent = null;
            target.myPerPdListviewMz = null;

            // The reference is cleared last so that the check above catches any later call, and so
            // this object no longer holds the activity.
            this.target = null;
        }
    }
}
