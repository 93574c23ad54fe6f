/*
 * Connects the recruitment-posting screen's fields to views in its layout and sends clicks on five
 * of those views to the screen. bind creates an InnerUnbinder, and its constructor does all the
 * work: it looks up each required view by id, casts it to the field's type and assigns it to the
 * target. The five clickable views are also kept in fields and get a debouncing click listener.
 * unbind reverses this by nulling every target field, removing the five listeners and dropping the
 * target, so it can run only once per binding.
 */
package com.fennetra.what.app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;

/**
 * Typed to any subclass of the activity so the same binder serves subclasses that inherit these
 * fields.
 */
public class PublishRecruitmentActivity$$ViewBinder<T extends PublishRecruitmentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The returned Unbinder owns every binding made here; callers keep it to release the views
    // later.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the five views that have listeners, since unbind needs them to detach the
   * listeners after the target's fields are cleared.
   */
  protected static class InnerUnbinder<T extends PublishRecruitmentActivity> implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    protected T target;

    /**
     * Kept apart from the target field so the listener can still be removed after that field is
     * nulled.
     */
    private View recruitmentTvStartTimeView;

    private View recruitmentTvEndTimeView;

    private View recruitmentEtRecruitmentPhotoView;

    private View recruitmentLlJobTypeView;

    private View recruitmentLlChoiceLocationView;

    /**
     * Lookups run in layout-field order; each quoted description names the field, and Butter Knife
     * puts it in the error raised when the id is missing or the view has another type.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType does the lookup and cast in one step for views that only need a
      // field and no listener.
      target.commonBarPublishRecruit = finder.findRequiredViewAsType(source, R.id.common_bar_publish_recruit, "field 'commonBarPublishRecruit'", CommonActionBar.class);
      target.recruitmentJobTitle = finder.findRequiredViewAsType(source, R.id.recruitment_job_title, "field 'recruitmentJobTitle'", EditText.class);
      target.recruitmentJobType = finder.findRequiredViewAsType(source, R.id.recruitment_job_type, "field 'recruitmentJobType'", TextView.class);
      target.recruitmentJobPrice = finder.findRequiredViewAsType(source, R.id.recruitment_job_price, "field 'recruitmentJobPrice'", EditText.class);
      target.recruitmentChoiceMan = finder.findRequiredViewAsType(source, R.id.recruitment_choice_man, "field 'recruitmentChoiceMan'", RadioButton.class);
      target.recruitmentChoiceWoman = finder.findRequiredViewAsType(source, R.id.recruitment_choice_woman, "field 'recruitmentChoiceWoman'", RadioButton.class);
      target.recruitmentChoiceNo = finder.findRequiredViewAsType(source, R.id.recruitment_choice_no, "field 'recruitmentChoiceNo'", RadioButton.class);
      target.parttimeJobRadgroupSex = finder.findRequiredViewAsType(source, R.id.parttime_job_radgroup_sex, "field 'parttimeJobRadgroupSex'", RadioGroup.class);
      target.recruitmentEtWorknumber = finder.findRequiredViewAsType(source, R.id.recruitment_et_worknumber, "field 'recruitmentEtWorknumber'", EditText.class);
      // Views that need both a field and a click handler are looked up once as plain View, then
      // cast for the field, so the same instance gets the listener.
      view = finder.findRequiredView(source, R.id.recruitment_tv_start_time, "field 'recruitmentTvStartTime' and method 'onClick'");
      target.recruitmentTvStartTime = finder.castView(view, R.id.recruitment_tv_start_time, "field 'recruitmentTvStartTime'");
      recruitmentTvStartTimeView = view;
      // DebouncingOnClickListener drops a click that comes right after another one, so a double
      // tap does not run onClick twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          // Forwards the clicked view so the activity's onClick(View) can switch on its id.
          target.onClick(view);
        }
      });
      view = finder.findRequiredView(source, R.id.recruitment_tv_end_time, "field 'recruitmentTvEndTime' and method 'onClick'");
      target.recruitmentTvEndTime = finder.castView(view, R.id.recruitment_tv_end_time, "field 'recruitmentTvEndTime'");
      recruitmentTvEndTimeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      target.recruitmentTvDetailLocation = finder.findRequiredViewAsType(source, R.id.recruitment_tv_detail_location, "field 'recruitmentTvDetailLocation'", EditText.class);
      target.recruitmentEtConstantName = finder.findRequiredViewAsType(source, R.id.recruitment_et_constant_name, "field 'recruitmentEtConstantName'", EditText.class);
      target.recruitmentEtConstantPhone = finder.findRequiredViewAsType(source, R.id.recruitment_et_constant_phone, "field 'recruitmentEtConstantPhone'", EditText.class);
      target.recruitmentEtConstantQq = finder.findRequiredViewAsType(source, R.id.recruitment_et_constant_qq, "field 'recruitmentEtConstantQq'", EditText.class);
      view = finder.findRequiredView(source, R.id.recruitment_et_recruitment_photo, "field 'recruitmentEtRecruitmentPhoto' and method 'onClick'");
      target.recruitmentEtRecruitmentPhoto = finder.castView(view, R.id.recruitment_et_recruitment_photo, "field 'recruitmentEtRecruitmentPhoto'");
      recruitmentEtRecruitmentPhotoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      target.parttimeJobEdtContent = finder.findRequiredViewAsType(source, R.id.parttime_job_edt_content, "field 'parttimeJobEdtContent'", EditText.class);
      target.parttimeJobTetNum = finder.findRequiredViewAsType(source, R.id.parttime_job_tet_num, "field 'parttimeJobTetNum'", TextView.class);
      target.activitySponsorCertifitcaRelContent = finder.findRequiredViewAsType(source, R.id.activity_sponsor_certifitca_rel_content, "field 'activitySponsorCertifitcaRelContent'", RelativeLayout.class);
      view = finder.findRequiredView(source, R.id.recruitment_ll_job_type, "field 'recruitmentLlJobType' and method 'onClick'");
      target.recruitmentLlJobType = finder.castView(view, R.id.recruitment_ll_job_type, "field 'recruitmentLlJobType'");
      recruitmentLlJobTypeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      target.parttimeJobRadgroupAssociated = finder.findRequiredViewAsType(source, R.id.parttime_job_radgroup_associated, "field 'parttimeJobRadgroupAssociated'", RadioGroup.class);
      target.recruitmentTvAssociatedMz = finder.findRequiredViewAsType(source, R.id.recruitment_tv_associated_mz, "field 'recruitmentTvAssociatedMz'", TextView.class);
      target.recruitmentLlAssociatedMz = finder.findRequiredViewAsType(source, R.id.recruitment_ll_associated_mz, "field 'recruitmentLlAssociatedMz'", LinearLayout.class);
      target.recruitmentTvChoiceLocation = finder.findRequiredViewAsType(source, R.id.recruitment_tv_choice_location, "field 'recruitmentTvChoiceLocation'", TextView.class);
      view = finder.findRequiredView(source, R.id.recruitment_ll_choice_location, "field 'recruitmentLlChoiceLocation' and method 'onClick'");
      target.recruitmentLlChoiceLocation = finder.castView(view, R.id.recruitment_ll_choice_location, "field 'recruitmentLlChoiceLocation'");
      recruitmentLlChoiceLocationView = view;
      // This view's listener differs from the other four and calls the activity's no-argument
      // onClick overload.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick();
        }
      });
      target.rbtAssociatedNo = finder.findRequiredViewAsType(source, R.id.rbt_associated_no, "field 'rbtAssociatedNo'", RadioButton.class);
      target.rbtAssociatedYes = finder.findRequiredViewAsType(source, R.id.rbt_associated_yes, "field 'rbtAssociatedYes'", RadioButton.class);
      target.parttimeJobRadgroupState = finder.findRequiredViewAsType(source, R.id.parttime_job_radgroup_state, "field 'parttimeJobRadgroupState'", RadioGroup.class);
    }

    /**
     * Must be called at most once; the second call finds target null and throws.
     */
    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling each bound field lets the activity stop holding its views after unbind.
      target.commonBarPublishRecruit = null;
      target.recruitmentJobTitle = null;
      target.recruitmentJobType = null;
      target.recruitmentJobPrice = null;
      target.recruitmentChoiceMan = null;
      target.recruitmentChoiceWoman = null;
      target.recruitmentChoiceNo = null;
      target.parttimeJobRadgroupSex = null;
      target.recruitmentEtWorknumber = null;
      target.recruitmentTvStartTime = null;
      target.recruitmentTvEndTime = null;
      target.recruitmentTvDetailLocation = null;
      target.recruitmentEtConstantName = null;
      target.recruitmentEtConstantPhone = null;
      target.recruitmentEtConstantQq = null;
      target.recruitmentEtRecruitmentPhoto = null;
      target.parttimeJobEdtContent = null;
      target.parttimeJobTetNum = null;
      target.activitySponsorCertifitcaRelContent = null;
      target.recruitmentLlJobType = null;
      target.parttimeJobRadgroupAssociated = null;
      target.recruitmentTvAssociatedMz = null;
      target.recruitmentLlAssociatedMz = null;
      target.recruitmentTvChoiceLocation = null;
      target.recruitmentLlChoiceLocation = null;
      target.rbtAssociatedNo = null;
      target.rbtAssociatedYes = null;
      target.parttimeJobRadgroupState = null;

      // Listeners are removed before the view references are dropped, because each anonymous
      // listener holds the target.
      recruitmentTvStartTimeView.setOnClickListener(null);
      recruitmentTvStartTimeView = null;
      recruitmentTvEndTimeView.setOnClickListener(null);
      recruitmentTvEndTimeView = null;
      recruitmentEtRecruitmentPhotoView.setOnClickListener(null);
      recruitmentEtRecruitmentPhotoView = null;
      recruitmentLlJobTypeView.setOnClickListener(null);
      recruitmentLlJobTypeView = null;
      recruitmentLlChoiceLocationView.setOnClickListener(null);
      recruitmentLlChoiceLocationView = null;

      this.target = null;
    }
  }
}
