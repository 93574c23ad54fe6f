/*
 * Binds the views of RechargeActivity's layout into its annotated fields and later clears them.
 * bind hands the work to InnerUnbinder. Its constructor looks up each of the seven views by id in
 * source, casts it to the field's type and stores it on the target. unbind reverses this by
 * nulling those fields and its own target reference, so it can run only once per bind.
 */
package com.fennetra.what.app.activity;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.ClearEditText;
import com.fennetra.what.app.widge.CommonActionBar;

public class RechargeActivity$$ViewBinder<T extends com.fennetra.what.app.activity.RechargeActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target so unbind knows which activity to clear; a null target marks bindings as
   * already cleared.
   */
  protected static class InnerUnbinder<T extends com.fennetra.what.app.activity.RechargeActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: a missing id fails at bind time, and the quoted field description
      // names the field in the error.
      target.rechCommonbar = finder.findRequiredViewAsType(source, R.id.rech_commonbar, "field 'rechCommonbar'", CommonActionBar.class);
      target.rechChoicePayTypeIvWeixinCheck = finder.findRequiredViewAsType(source, R.id.rech_choice_pay_type_iv_weixin_check, "field 'rechChoicePayTypeIvWeixinCheck'", ImageView.class);
      target.rechRlWeixinChecked = finder.findRequiredViewAsType(source, R.id.rech_rl_weixin_checked, "field 'rechRlWeixinChecked'", RelativeLayout.class);
      target.rechChoicePayTypeIvAlipayCheck = finder.findRequiredViewAsType(source, R.id.rech_choice_pay_type_iv_alipay_check, "field 'rechChoicePayTypeIvAlipayCheck'", ImageView.class);
      target.rechRlWeChatChecked = finder.findRequiredViewAsType(source, R.id.rech_rl_WeChat_checked, "field 'rechRlWeChatChecked'", RelativeLayout.class);
      target.rechEdtSerch = finder.findRequiredViewAsType(source, R.id.rech_edt_serch, "field 'rechEdtSerch'", ClearEditText.class);
      target.btnNext = finder.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second call lands here because the end of this method nulls the stored target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rechCommonbar = null;
      target.rechChoicePayTypeIvWeixinCheck = null;
      target.rechRlWeixinChecked = null;
      target.rechChoicePayTypeIvAlipayCheck = null;
      target.rechRlWeChatChecked = null;
      target.rechEdtSerch = null;
      target.btnNext = null;

      this.target = null;
    }
  }
}
