/*
 * Binds RegistActivity's views and routes clicks on three of them to its onClick. The
 * InnerUnbinder constructor fills seven fields. Four come from typed lookups. Three clickable
 * views come from a plain lookup and a cast to the field type, and each gets a listener that
 * forwards to target.onClick. Those three views are also kept in fields of their own, so unbind
 * can detach their listeners after nulling the target's fields.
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
import com.zhy.autolayout.AutoLinearLayout;

public class RegistActivity$$ViewBinder<T extends com.fennetra.what.app.activity.RegistActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.fennetra.what.app.activity.RegistActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the verification button so unbind can remove its listener; the next two fields do the
     * same for the submit button and the login row.
     */
    private View view2131756172;

    private View view2131756174;

    private View view2131756175;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Reused for each clickable view in turn; each view is saved in its own field before the
      // variable moves on.
      View view;
      target.registCommonbar = finder.findRequiredViewAsType(source, R.id.regist_commonbar, "field 'registCommonbar'", CommonActionBar.class);
      target.forgetPhone = finder.findRequiredViewAsType(source, R.id.forget_phone, "field 'forgetPhone'", EditText.class);
      target.registVerification = finder.findRequiredViewAsType(source, R.id.regist_verification, "field 'registVerification'", EditText.class);
      view = finder.findRequiredView(source, R.id.regist_btn_verification, "field 'registBtnVerification' and method 'onClick'");
      target.registBtnVerification = finder.castView(view, R.id.regist_btn_verification, "field 'registBtnVerification'");
      view2131756172 = view;
      // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, which
      // limits rapid repeated taps.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.forgetPwd = finder.findRequiredViewAsType(source, R.id.forget_pwd, "field 'forgetPwd'", EditText.class);
      view = finder.findRequiredView(source, R.id.regist_btn_submit, "field 'registBtnSubmit' and method 'onClick'");
      target.registBtnSubmit = finder.castView(view, R.id.regist_btn_submit, "field 'registBtnSubmit'");
      view2131756174 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.login_all_regist, "field 'loginAllRegist' and method 'onClick'");
      target.loginAllRegist = finder.castView(view, R.id.login_all_regist, "field 'loginAllRegist'");
      view2131756175 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // A second call throws here rather than touching listeners on views that were already
      // released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.registCommonbar = null;
      target.forgetPhone = null;
      target.registVerification = null;
      target.registBtnVerification = null;
      target.forgetPwd = null;
      target.registBtnSubmit = null;
      target.loginAllRegist = null;

      // Listeners are cleared through the stored views, which stay set after the target's fields
      // have been nulled above.
      view2131756172.setOnClickListener(null);
      view2131756172 = null;
      view2131756174.setOnClickListener(null);
      view2131756174 = null;
      view2131756175.setOnClickListener(null);
      view2131756175 = null;

      this.target = null;
    }
  }
}
