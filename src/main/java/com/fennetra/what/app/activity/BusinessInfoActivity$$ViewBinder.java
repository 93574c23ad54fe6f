/*
 * Binds the views of BusinessInfoActivity from a layout source onto the activity's own fields.
 * bind hands all the work to the InnerUnbinder constructor, which looks up nine required views by
 * id and assigns each one to its matching field on the target. The returned Unbinder's unbind sets
 * those fields back to null and drops its reference to the activity. bind must therefore run
 * before the activity touches any bound field, and unbind may run only once per bind.
 */
package com.fennetra.what.app.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.StretchyTextView;

public class BusinessInfoActivity$$ViewBinder<T extends BusinessInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups happen at once inside the constructor, so the fields are filled by the time bind
    // returns.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BusinessInfoActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails rather than returning null when the id is absent or the view
      // has another type; the quoted field description names the field in that error.
      target.businessInfoCommonBar = finder.findRequiredViewAsType(source, R.id.business_info_common_bar, "field 'businessInfoCommonBar'", CommonActionBar.class);
      target.homeSjUserPhoto = finder.findRequiredViewAsType(source, R.id.home_sj_user_photo, "field 'homeSjUserPhoto'", ImageView.class);
      target.homeSjUserTitle = finder.findRequiredViewAsType(source, R.id.home_sj_user_title, "field 'homeSjUserTitle'", TextView.class);
      target.homeSjUserPhone = finder.findRequiredViewAsType(source, R.id.home_sj_user_phone, "field 'homeSjUserPhone'", TextView.class);
      target.homeSjUerQq = finder.findRequiredViewAsType(source, R.id.home_sj_uer_qq, "field 'homeSjUerQq'", TextView.class);
      target.homeSjUerWeixin = finder.findRequiredViewAsType(source, R.id.home_sj_uer_weixin, "field 'homeSjUerWeixin'", TextView.class);
      target.businessInfoRecycler = finder.findRequiredViewAsType(source, R.id.business_info_recycler, "field 'businessInfoRecycler'", RecyclerView.class);
      target.linHomeDetalisSj = finder.findRequiredViewAsType(source, R.id.lin_home_detalis_sj, "field 'linHomeDetalisSj'", LinearLayout.class);
      target.activityBusinessInfoContent = finder.findRequiredViewAsType(source, R.id.activity_business_info_content, "field 'activityBusinessInfoContent'", StretchyTextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // Because target is nulled at the end of this method, a second call lands here and throws
      // instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.businessInfoCommonBar = null;
      target.homeSjUserPhoto = null;
      target.homeSjUserTitle = null;
      target.homeSjUserPhone = null;
      target.homeSjUerQq = null;
      target.homeSjUerWeixin = null;
      target.businessInfoRecycler = null;
      target.linHomeDetalisSj = null;
      target.activityBusinessInfoContent = null;

      // Clearing the reference marks this unbinder as used and stops it holding on to the
      // activity.
      this.target = null;
    }
  }
}
