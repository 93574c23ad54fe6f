/*
 * Binds the seven view fields of BindPhoneActivity by resource id and sends clicks on its
 * verification and submit buttons to target.onClick through debounced listeners. The constructor
 * does all the lookups and also keeps the two clickable views in fields of its own, because unbind
 * must detach their listeners after the activity's fields are nulled. A binding can be undone only
 * once; a second unbind throws.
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

public class BindPhoneActivity$$ViewBinder<T extends BindPhoneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BindPhoneActivity> implements Unbinder {
    protected T target;

    private View verificationButtonView;

    private View submitButtonView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.forgetPwdCommonbar = finder.findRequiredViewAsType(source, R.id.forget_pwd_commonbar, "field 'forgetPwdCommonbar'", CommonActionBar.class);
      target.forgetPwdPhone = finder.findRequiredViewAsType(source, R.id.forget_pwd_phone, "field 'forgetPwdPhone'", EditText.class);
      target.forgetPwdVerification = finder.findRequiredViewAsType(source, R.id.forget_pwd_verification, "field 'forgetPwdVerification'", EditText.class);
      // The button is first found untyped so that one view can be cast into the Button field and
      // also be given the click listener; castView fails if the view is not a Button.
      view = finder.findRequiredView(source, R.id.forget_pwd_btn_verification, "field 'forgetPwdBtnVerification' and method 'onClick'");
      target.forgetPwdBtnVerification = (Button) finder.castView(view, R.id.forget_pwd_btn_verification, "field 'forgetPwdBtnVerification'");
      verificationButtonView = view;
      // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables
      // it, so a fast double tap reaches onClick only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // target is final so the listener can capture it, and the activity's onClick picks the
          // action by view id.
          target.onClick(p0);
        }
      });
      target.forgetPwdNewPwd = finder.findRequiredViewAsType(source, R.id.forget_pwd_new_pwd, "field 'forgetPwdNewPwd'", EditText.class);
      target.forgetPwdRepeatPwd = finder.findRequiredViewAsType(source, R.id.forget_pwd_repeat_pwd, "field 'forgetPwdRepeatPwd'", EditText.class);
      view = finder.findRequiredView(source, R.id.forget_pwd_submit, "field 'forgetPwdSubmit' and method 'onClick'");
      target.forgetPwdSubmit = (Button) finder.castView(view, R.id.forget_pwd_submit, "field 'forgetPwdSubmit'");
      submitButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.forgetPwdCommonbar = null;
      target.forgetPwdPhone = null;
      target.forgetPwdVerification = null;
      target.forgetPwdBtnVerification = null;
      target.forgetPwdNewPwd = null;
      target.forgetPwdRepeatPwd = null;
      target.forgetPwdSubmit = null;

      // Clearing the listeners drops their captured reference to the activity along with the
      // views.
      verificationButtonView.setOnClickListener(null);
      verificationButtonView = null;
      submitButtonView.setOnClickListener(null);
      submitButtonView = null;

      this.target = null;
    }
  }
}
