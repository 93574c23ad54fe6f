/*
 * Binds ModifyPayPwdActivity's action bar, three password fields and submit button, and sends
 * submit clicks to the activity's onClick. The constructor finds each required view by id and
 * fails with the quoted field description if one is missing. The submit view is looked up once,
 * cast into walletPwdSubmit and kept in view2131755641, so unbind can remove the listener from
 * that same view. unbind sets the fields to null, detaches the listener and clears target; a
 * second call throws IllegalStateException.
 */
package com.fennetra.what.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;

public class ModifyPayPwdActivity$$ViewBinder<T extends ModifyPayPwdActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ModifyPayPwdActivity> implements Unbinder {
    protected T target;

    private View view2131755641;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.forgetPwdCommonbar = finder.findRequiredViewAsType(source, R.id.forget_pwd_commonbar, "field 'forgetPwdCommonbar'", CommonActionBar.class);
      target.forgetPwdOldPwd = finder.findRequiredViewAsType(source, R.id.forget_pwd_old_pwd, "field 'forgetPwdOldPwd'", EditText.class);
      target.walletPwdNewPwd = finder.findRequiredViewAsType(source, R.id.wallet_pwd_new_pwd, "field 'walletPwdNewPwd'", EditText.class);
      target.walletPwdRepeatPwd = finder.findRequiredViewAsType(source, R.id.wallet_pwd_repeat_pwd, "field 'walletPwdRepeatPwd'", EditText.class);
      View view;
      view = finder.findRequiredView(source, R.id.wallet_pwd_submit, "field 'walletPwdSubmit' and method 'onClick'");
      target.walletPwdSubmit = finder.castView(view, R.id.wallet_pwd_submit, "field 'walletPwdSubmit'");
      view2131755641 = view;
      // The debouncing listener ignores clicks that come in quick succession, so a fast double tap
      // on submit calls onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.forgetPwdCommonbar = null;
      target.forgetPwdOldPwd = null;
      target.walletPwdNewPwd = null;
      target.walletPwdRepeatPwd = null;
      target.walletPwdSubmit = null;

      view2131755641.setOnClickListener(null);
      view2131755641 = null;

      this.target = null;
    }
  }
}
