/*
 * Binds the views of JobInformationActivity's layout into its fields, wires click handling, and
 * undoes all of it on unbind. bind creates an InnerUnbinder, whose constructor finds every
 * required view in source and assigns it to the matching target field. It also attaches debouncing
 * click listeners to the location text and the submit button, and both forward to target.onClick.
 * The unbinder keeps the target and those two views so that unbind can null the fields and detach
 * the listeners, and unbind succeeds only once per bind.
 */
package com.fennetra.what.app.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;

public class JobInformationActivity$$ViewBinder<T extends JobInformationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds everything that binding touched so it can be undone; target becomes null after unbind,
   * which is how a repeated unbind is detected.
   */
  protected static class InnerUnbinder<T extends JobInformationActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the listener attached to the submit button.
     */
    private View view2131755604;

    /**
     * Kept only so unbind can remove the listener attached to the location text.
     */
    private View view2131755589;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Reused for the two views that get both a field and a click listener; each is looked up
      // once with findRequiredView and then cast, rather than fetched with findRequiredViewAsType.
      View view;
      target.jobInformationCommonBar = finder.findRequiredViewAsType(source, R.id.job_information_common_bar, "field 'jobInformationCommonBar'", CommonActionBar.class);
      target.jobInfoTitle = finder.findRequiredViewAsType(source, R.id.job_info_title, "field 'jobInfoTitle'", TextView.class);
      target.jobInfoPayMoney = finder.findRequiredViewAsType(source, R.id.job_info_pay_money, "field 'jobInfoPayMoney'", TextView.class);
      view = finder.findRequiredView(source, R.id.job_info_local, "field 'jobInfoLocal' and method 'onClick'");
      target.jobInfoLocal = finder.castView(view, R.id.job_info_local, "field 'jobInfoLocal'");
      view2131755589 = view;
      // doClick forwards the tapped view, and target.onClick then dispatches on its id, so both
      // clickable views share one handler.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.jobInfoAddTime = finder.findRequiredViewAsType(source, R.id.job_info_add_time, "field 'jobInfoAddTime'", TextView.class);
      target.jobInfoViewCount = finder.findRequiredViewAsType(source, R.id.job_info_view_count, "field 'jobInfoViewCount'", TextView.class);
      target.jobInfoNumber = finder.findRequiredViewAsType(source, R.id.job_info_number, "field 'jobInfoNumber'", TextView.class);
      target.jobInfo = finder.findRequiredViewAsType(source, R.id.job_info_cate, "field 'jobInfo'", TextView.class);
      target.jobInfoPersonCount = finder.findRequiredViewAsType(source, R.id.job_info_person_count, "field 'jobInfoPersonCount'", TextView.class);
      target.jobInfoSexNeed = finder.findRequiredViewAsType(source, R.id.job_info_sex_need, "field 'jobInfoSexNeed'", TextView.class);
      target.jobInfoWorkTime = finder.findRequiredViewAsType(source, R.id.job_info_work_time, "field 'jobInfoWorkTime'", TextView.class);
      target.jobInfoWorkDescribe = finder.findRequiredViewAsType(source, R.id.job_info_work_describe, "field 'jobInfoWorkDescribe'", TextView.class);
      target.idRecyclerviewHorizontal = finder.findRequiredViewAsType(source, R.id.job_info_recycler_view, "field 'idRecyclerviewHorizontal'", RecyclerView.class);
      target.jobInfoContactsName = finder.findRequiredViewAsType(source, R.id.job_info_contacts_name, "field 'jobInfoContactsName'", TextView.class);
      target.jobInfoContactsQq = finder.findRequiredViewAsType(source, R.id.job_info_contacts_qq, "field 'jobInfoContactsQq'", TextView.class);
      target.jobInfoContactsPhone = finder.findRequiredViewAsType(source, R.id.job_info_contacts_phone, "field 'jobInfoContactsPhone'", TextView.class);
      view = finder.findRequiredView(source, R.id.job_info_submit, "field 'jobInfoSubmit' and method 'onClick'");
      target.jobInfoSubmit = finder.castView(view, R.id.job_info_submit, "field 'jobInfoSubmit'");
      view2131755604 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.jobInfoDetailLocal = finder.findRequiredViewAsType(source, R.id.job_info_detail_local, "field 'jobInfoDetailLocal'", TextView.class);
      target.jobInfoEndTime = finder.findRequiredViewAsType(source, R.id.job_info_end_time, "field 'jobInfoEndTime'", TextView.class);
      target.jobInfoPicType = finder.findRequiredViewAsType(source, R.id.job_info_pic_type, "field 'jobInfoPicType'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind fails with an exception instead of working on a null target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.jobInformationCommonBar = null;
      target.jobInfoTitle = null;
      target.jobInfoPayMoney = null;
      target.jobInfoLocal = null;
      target.jobInfoAddTime = null;
      target.jobInfoViewCount = null;
      target.jobInfoNumber = null;
      target.jobInfo = null;
      target.jobInfoPersonCount = null;
      target.jobInfoSexNeed = null;
      target.jobInfoWorkTime = null;
      target.jobInfoWorkDescribe = null;
      target.idRecyclerviewHorizontal = null;
      target.jobInfoContactsName = null;
      target.jobInfoContactsQq = null;
      target.jobInfoContactsPhone = null;
      target.jobInfoSubmit = null;
      target.jobInfoDetailLocal = null;
      target.jobInfoEndTime = null;
      target.jobInfoPicType = null;

      // Listeners are detached so the views no longer hold the anonymous listeners, which refer to
      // target.
      view2131755604.setOnClickListener(null);
      view2131755604 = null;
      view2131755589.setOnClickListener(null);
      view2131755589 = null;

      // Clearing target last is what makes the guard above reject any later call.
      this.target = null;
    }
  }
}
