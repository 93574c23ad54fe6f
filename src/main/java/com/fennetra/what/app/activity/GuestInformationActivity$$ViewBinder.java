/*
 * Butter Knife binder for GuestInformationActivity: bind builds an InnerUnbinder, whose
 * constructor looks up ten views by resource id and stores each in the matching activity field.
 * Its unbind later sets those same fields to null, and it can run only once.
 */
package com.fennetra.what.app.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.NoScrollListview;
import com.fennetra.what.app.widge.StretchyTextView;

public class GuestInformationActivity$$ViewBinder<T extends GuestInformationActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The lookups run inside this constructor, so the views are already assigned by the time the
    // unbinder is returned.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GuestInformationActivity> implements Unbinder {

    protected T target;

    /**
     * Each lookup is required, and the quoted string names the field in the error the finder
     * reports when a view with that id is absent or has a different type.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // The assignment order has no effect: each field depends only on its own id.
      target.guestCommonBar = finder.findRequiredViewAsType(source, R.id.guest_common_bar, "field 'guestCommonBar'", CommonActionBar.class);
      target.activityMgHomeDetailsTetJbContent = finder.findRequiredViewAsType(source, R.id.activity_mg_home_details_tet_jb_content, "field 'activityMgHomeDetailsTetJbContent'", StretchyTextView.class);
      target.activityMyHomeDetalisListviewMz = finder.findRequiredViewAsType(source, R.id.activity_my_home_detalis_listview_mz, "field 'activityMyHomeDetalisListviewMz'", NoScrollListview.class);
      target.linHomeDetalisJb = finder.findRequiredViewAsType(source, R.id.lin_home_detalis_jb, "field 'linHomeDetalisJb'", LinearLayout.class);
      target.homeJbUserPhoto = finder.findRequiredViewAsType(source, R.id.home_jb_user_photo, "field 'homeJbUserPhoto'", ImageView.class);
      target.homeJbUserTitle = finder.findRequiredViewAsType(source, R.id.home_jb_user_title, "field 'homeJbUserTitle'", TextView.class);
      target.homeJbUserWeibo = finder.findRequiredViewAsType(source, R.id.home_jb_user_weibo, "field 'homeJbUserWeibo'", TextView.class);
      target.homeJbUerQq = finder.findRequiredViewAsType(source, R.id.home_jb_uer_qq, "field 'homeJbUerQq'", TextView.class);
      target.guestInfoExhibition = finder.findRequiredViewAsType(source, R.id.guest_info_exhibition, "field 'guestInfoExhibition'", LinearLayout.class);
      target.myHomeJb = finder.findRequiredViewAsType(source, R.id.my_home_jb, "field 'myHomeJb'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      // The target is copied locally before the check so that every null assignment below uses the
      // same reference.
      T target = this.target;
      // A null target means unbind has already run, so a second call fails loudly instead of
      // silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.guestCommonBar = null;
      target.activityMgHomeDetailsTetJbContent = null;
      target.activityMyHomeDetalisListviewMz = null;
      target.linHomeDetalisJb = null;
      target.homeJbUserPhoto = null;
      target.homeJbUserTitle = null;
      target.homeJbUserWeibo = null;
      target.homeJbUerQq = null;
      target.guestInfoExhibition = null;
      target.myHomeJb = null;

      // The target is cleared last, which is what makes any repeated unbind call hit the check
      // above.
      this.target = null;
    }
  }
}
