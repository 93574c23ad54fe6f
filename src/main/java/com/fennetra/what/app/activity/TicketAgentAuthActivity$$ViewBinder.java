/*
 * Binds the layout views of TicketAgentAuthActivity into its fields and clears them again,
 * following Butter Knife's ViewBinder contract. bind hands the work to InnerUnbinder, whose
 * constructor looks up each of fifteen view ids in source and assigns the result to the matching
 * field of the target. The returned Unbinder keeps the target so that unbind can later null those
 * same fields. unbind may run only once.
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
import com.zhy.autolayout.AutoRelativeLayout;

public class TicketAgentAuthActivity$$ViewBinder<T extends com.fennetra.what.app.activity.TicketAgentAuthActivity> implements ViewBinder<T> {
  /**
   * Called through ButterKnife.bind. All lookups happen eagerly in the InnerUnbinder constructor,
   * so every field is set by the time this returns.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.fennetra.what.app.activity.TicketAgentAuthActivity> implements Unbinder {
    /**
     * Holds the activity between bind and unbind. Null means the bindings were already cleared.
     */
    protected T target;

    /**
     * Each lookup throws if the id is missing from source or the view is not of the requested
     * type, and uses the description string to name the field. A layout change that drops one of
     * these ids therefore breaks onCreate.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.attentionCommonbar = finder.findRequiredViewAsType(source, R.id.attention_commonbar, "field 'attentionCommonbar'", CommonActionBar.class);
      target.ticketAuthEdtName = finder.findRequiredViewAsType(source, R.id.ticket_auth_edt_name, "field 'ticketAuthEdtName'", EditText.class);
      target.ticketAuthRellyEdtName = finder.findRequiredViewAsType(source, R.id.ticket_auth_relly_edt_name, "field 'ticketAuthRellyEdtName'", EditText.class);
      target.ticketAuthRadbtnMan = finder.findRequiredViewAsType(source, R.id.ticket_auth_radbtn_man, "field 'ticketAuthRadbtnMan'", RadioButton.class);
      target.ticketAuthRadbtnWoman = finder.findRequiredViewAsType(source, R.id.ticket_auth_radbtn_woman, "field 'ticketAuthRadbtnWoman'", RadioButton.class);
      target.ticketAuthRadgroupSex = finder.findRequiredViewAsType(source, R.id.ticket_auth_radgroup_sex, "field 'ticketAuthRadgroupSex'", RadioGroup.class);
      target.ticketAuthEdtAge = finder.findRequiredViewAsType(source, R.id.ticket_auth_edt_age, "field 'ticketAuthEdtAge'", TextView.class);
      target.ticketAuthProvince = finder.findRequiredViewAsType(source, R.id.ticket_auth_province, "field 'ticketAuthProvince'", TextView.class);
      target.ticketAuthRelSelectCity = finder.findRequiredViewAsType(source, R.id.ticket_auth_rel_select_city, "field 'ticketAuthRelSelectCity'", AutoRelativeLayout.class);
      target.ticketAuthEdtQq = finder.findRequiredViewAsType(source, R.id.ticket_auth_edt_qq, "field 'ticketAuthEdtQq'", EditText.class);
      target.ticketAuthPhone = finder.findRequiredViewAsType(source, R.id.ticket_auth_phone, "field 'ticketAuthPhone'", EditText.class);
      target.ticketAuthImgPhoto = finder.findRequiredViewAsType(source, R.id.ticket_auth_img_photo, "field 'ticketAuthImgPhoto'", ImageView.class);
      target.ticketAuthEdtContent = finder.findRequiredViewAsType(source, R.id.ticket_auth_edt_content, "field 'ticketAuthEdtContent'", EditText.class);
      target.ticketAuthEtNum = finder.findRequiredViewAsType(source, R.id.ticket_auth_et_num, "field 'ticketAuthEtNum'", TextView.class);
      target.activitySponsorCertifitcaRelContent = finder.findRequiredViewAsType(source, R.id.activity_sponsor_certifitca_rel_content, "field 'activitySponsorCertifitcaRelContent'", RelativeLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind call throws here rather than nulling the fields of a target that was
      // already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulls every field set in the constructor, in the same order, so the activity no longer
      // holds references to the views.
      target.attentionCommonbar = null;
      target.ticketAuthEdtName = null;
      target.ticketAuthRellyEdtName = null;
      target.ticketAuthRadbtnMan = null;
      target.ticketAuthRadbtnWoman = null;
      target.ticketAuthRadgroupSex = null;
      target.ticketAuthEdtAge = null;
      target.ticketAuthProvince = null;
      target.ticketAuthRelSelectCity = null;
      target.ticketAuthEdtQq = null;
      target.ticketAuthPhone = null;
      target.ticketAuthImgPhoto = null;
      target.ticketAuthEdtContent = null;
      target.ticketAuthEtNum = null;
      target.activitySponsorCertifitcaRelContent = null;

      // Dropping the target marks this unbinder as used, which the check above relies on.
      this.target = null;
    }
  }
}
