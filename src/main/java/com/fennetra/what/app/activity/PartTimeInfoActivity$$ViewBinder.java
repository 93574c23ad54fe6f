/*
 * Looks up each view of the PartTimeInfoActivity layout by resource id and stores it in the
 * activity's matching field, then clears those same fields on unbind. bind hands off to
 * InnerUnbinder, whose constructor does every lookup at once and keeps the target so unbind can
 * reach it later. Unbinding works only once, because after the first call the stored target is
 * null and a second call throws.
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
import com.fennetra.what.app.widge.NoScrollListview;
import com.fennetra.what.app.widge.StretchyTextView;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Adds no logic of its own; the returned InnerUnbinder is what the caller later uses to release
 * the views.
 */
public class PartTimeInfoActivity$$ViewBinder<T extends PartTimeInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the activity from bind until unbind; a null target marks the bindings as already
   * cleared.
   */
  protected static class InnerUnbinder<T extends PartTimeInfoActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is a required one: the Finder fails, naming the quoted field, instead of
      // leaving the field null when the id is absent from source.
      target.partTimeCommonBar = finder.findRequiredViewAsType(source, R.id.part_time_common_bar, "field 'partTimeCommonBar'", CommonActionBar.class);
      target.homeJzUserPhoto = finder.findRequiredViewAsType(source, R.id.home_jz_user_photo, "field 'homeJzUserPhoto'", ImageView.class);
      target.homeJzUserName = finder.findRequiredViewAsType(source, R.id.home_jz_user_name, "field 'homeJzUserName'", TextView.class);
      target.homeJzUserAge = finder.findRequiredViewAsType(source, R.id.home_jz_user_age, "field 'homeJzUserAge'", TextView.class);
      target.homeJzUserNum = finder.findRequiredViewAsType(source, R.id.home_jz_user_num, "field 'homeJzUserNum'", TextView.class);
      target.homeJzUserDegree = finder.findRequiredViewAsType(source, R.id.home_jz_user_degree, "field 'homeJzUserDegree'", TextView.class);
      target.homeJzInfoUserPhone = finder.findRequiredViewAsType(source, R.id.home_jz_info_user_phone, "field 'homeJzInfoUserPhone'", TextView.class);
      target.homeJzInfoUserQq = finder.findRequiredViewAsType(source, R.id.home_jz_info_user_qq, "field 'homeJzInfoUserQq'", TextView.class);
      target.homeJzDetailInformation = finder.findRequiredViewAsType(source, R.id.home_jz_detail_information, "field 'homeJzDetailInformation'", LinearLayout.class);
      target.activityMyHomeJzContent = finder.findRequiredViewAsType(source, R.id.activity_my_home_jz_content, "field 'activityMyHomeJzContent'", StretchyTextView.class);
      target.activityMyHomeJzList = finder.findRequiredViewAsType(source, R.id.activity_my_home_jz_list, "field 'activityMyHomeJzList'", NoScrollListview.class);
      target.linHomeDetalisJz = finder.findRequiredViewAsType(source, R.id.lin_home_detalis_jz, "field 'linHomeDetalisJz'", AutoLinearLayout.class);
      target.partTimeExperience = finder.findRequiredViewAsType(source, R.id.part_time_experience, "field 'partTimeExperience'", AutoLinearLayout.class);
      target.myHomeJz = finder.findRequiredViewAsType(source, R.id.my_home_jz, "field 'myHomeJz'", LinearLayout.class);
      target.myHomeJzRecycler = finder.findRequiredViewAsType(source, R.id.my_home_jz_recycler, "field 'myHomeJzRecycler'", RecyclerView.class);
      target.homeJzUserExpect = finder.findRequiredViewAsType(source, R.id.home_jz_user_expect, "field 'homeJzUserExpect'", TextView.class);
      target.homeJzUserSpecialty = finder.findRequiredViewAsType(source, R.id.home_jz_user_specialty, "field 'homeJzUserSpecialty'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a repeated call fails loudly instead of doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the fields drops the activity's references to the views.
      target.partTimeCommonBar = null;
      target.homeJzUserPhoto = null;
      target.homeJzUserName = null;
      target.homeJzUserAge = null;
      target.homeJzUserNum = null;
      target.homeJzUserDegree = null;
      target.homeJzInfoUserPhone = null;
      target.homeJzInfoUserQq = null;
      target.homeJzDetailInformation = null;
      target.activityMyHomeJzContent = null;
      target.activityMyHomeJzList = null;
      target.linHomeDetalisJz = null;
      target.partTimeExperience = null;
      target.myHomeJz = null;
      target.myHomeJzRecycler = null;
      target.homeJzUserExpect = null;
      target.homeJzUserSpecialty = null;

      // Clearing the target last is what makes any later unbind call hit the check above.
      this.target = null;
    }
  }
}
