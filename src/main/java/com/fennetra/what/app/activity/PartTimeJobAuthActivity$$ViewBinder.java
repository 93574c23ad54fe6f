/*
 * Binds the views of the part-time job certification screen to the activity's fields, and clears
 * them again. bind wraps the target in an InnerUnbinder, whose constructor does every lookup at
 * once. Each lookup is required, so a layout that lacks one of the fourteen ids, or holds a view
 * of another type, fails binding instead of leaving a null field. unbind may run only once per
 * binder; after it, all of those activity fields are null.
 */
package com.fennetra.what.app.activity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;

public class PartTimeJobAuthActivity$$ViewBinder<T extends com.fennetra.what.app.activity.PartTimeJobAuthActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The lookups happen inside the constructor, so every field listed below is already set when
    // bind returns.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Static, so it holds no reference to the outer binder; target is its only state and also marks
   * whether unbind has already run.
   */
  protected static class InnerUnbinder<T extends com.fennetra.what.app.activity.PartTimeJobAuthActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // source is the view root that is searched; the quoted field description appears only in the
      // error when an id is missing or the view has the wrong type.
      target.mCommonbar = finder.findRequiredViewAsType(source, R.id.parttime_job_commonbar, "field 'mCommonbar'", CommonActionBar.class);
      target.mEdtName = finder.findRequiredViewAsType(source, R.id.parttime_job_edt_name, "field 'mEdtName'", EditText.class);
      target.mRadbtnMan = finder.findRequiredViewAsType(source, R.id.parttime_job_radbtn_man, "field 'mRadbtnMan'", RadioButton.class);
      target.mRadbtnWoman = finder.findRequiredViewAsType(source, R.id.parttime_job_radbtn_woman, "field 'mRadbtnWoman'", RadioButton.class);
      target.mRadgroupSex = finder.findRequiredViewAsType(source, R.id.parttime_job_radgroup_sex, "field 'mRadgroupSex'", RadioGroup.class);
      // mEdtAge is bound as a TextView rather than an EditText, which fits its use in the activity
      // as a tap-to-pick birthday display.
      target.mEdtAge = finder.findRequiredViewAsType(source, R.id.parttime_job_edt_age, "field 'mEdtAge'", TextView.class);
      target.mEdtMoney = finder.findRequiredViewAsType(source, R.id.parttime_job_edt_money, "field 'mEdtMoney'", EditText.class);
      target.mEdtZhiye = finder.findRequiredViewAsType(source, R.id.parttime_job_edt_zhiye, "field 'mEdtZhiye'", EditText.class);
      target.mEdtQq = finder.findRequiredViewAsType(source, R.id.parttime_job_edt_qq, "field 'mEdtQq'", EditText.class);
      target.mEdtPhone = finder.findRequiredViewAsType(source, R.id.parttime_job_phone, "field 'mEdtPhone'", EditText.class);
      target.mImgPhoto = finder.findRequiredViewAsType(source, R.id.parttime_job_img_photo, "field 'mImgPhoto'", ImageView.class);
      target.mEdtContent = finder.findRequiredViewAsType(source, R.id.parttime_job_edt_content, "field 'mEdtContent'", EditText.class);
      target.mTetNum = finder.findRequiredViewAsType(source, R.id.parttime_job_tet_num, "field 'mTetNum'", TextView.class);
      target.activitySponsorCertifitcaRelContent = finder.findRequiredViewAsType(source, R.id.activity_sponsor_certifitca_rel_content, "field 'activitySponsorCertifitcaRelContent'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mCommonbar = null;
      target.mEdtName = null;
      target.mRadbtnMan = null;
      target.mRadbtnWoman = null;
      target.mRadgroupSex = null;
      target.mEdtAge = null;
      target.mEdtMoney = null;
      target.mEdtZhiye = null;
      target.mEdtQq = null;
      target.mEdtPhone = null;
      target.mImgPhoto = null;
      target.mEdtContent = null;
      target.mTetNum = null;
      target.activitySponsorCertifitcaRelContent = null;

      // Dropping the target stops the binder from keeping the activity alive, and sets up the
      // check above for any later call.
      this.target = null;
    }
  }
}
