/*
 * Binds the forgot-password screen's views from a source onto the package-private fields of a
 * ForgetPwdActivity and wires both buttons to its onClick method, then undoes all of that on
 * unbind. bind returns an InnerUnbinder whose constructor does every lookup. The unbinder keeps
 * the target and the two clickable views so that unbind can later null the fields and detach the
 * listeners. unbind works only once: a second call throws.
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

public class ForgetPwdActivity$$ViewBinder<T extends ForgetPwdActivity> implements ViewBinder<T> {

    /**
     * All lookups run in the unbinder's constructor, so a missing or wrongly typed required view
     * fails here, during bind.
     */
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends ForgetPwdActivity> implements Unbinder {
        protected T target;

        /**
         * Held only so unbind can remove the click listeners after the target's own fields are
         * nulled.
         */
        private View forgetPwdBtnVerificationView;
        private View forgetPwdSubmitView;

        protected InnerUnbinder(T target, Finder finder, Object source) {
          this.target = target;

            target.forgetPwdCommonbar = finder.findRequiredViewAsType(source, R.id.forget_pwd_commonbar, "field 'forgetPwdCommonbar'", CommonActionBar.class);
            target.forgetPwdPhone = finder.findRequiredViewAsType(source, R.id.forget_pwd_phone, "field 'forgetPwdPhone'", EditText.class);
            target.forgetPwdVerification = finder.findRequiredViewAsType(source, R.id.forget_pwd_verification, "field 'forgetPwdVerification'", EditText.class);
            // The button is found as a plain View first so the same reference can be cast into the
            // target field and also receive the listener.
            View view = finder.findRequiredView(source, R.id.forget_pwd_btn_verification, "field 'forgetPwdBtnVerification' and method 'onClick'");
            target.forgetPwdBtnVerification = (Button) finder.castView(view, R.id.forget_pwd_btn_verification, "field 'forgetPwdBtnVerification'");
            forgetPwdBtnVerificationView = view;
            // The debouncing listener drops rapid repeat clicks. It then passes the view to the
            // activity's shared onClick, which switches on the view id.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            target.forgetPwdNewPwd = finder.findRequiredViewAsType(source, R.id.forget_pwd_new_pwd, "field 'forgetPwdNewPwd'", EditText.class);
            target.forgetPwdRepeatPwd = finder.findRequiredViewAsType(source, R.id.forget_pwd_repeat_pwd, "field 'forgetPwdRepeatPwd'", EditText.class);
            view = finder.findRequiredView(source, R.id.forget_pwd_submit, "field 'forgetPwdSubmit' and method 'onClick'");
            target.forgetPwdSubmit = (Button) finder.castView(view, R.id.forget_pwd_submit, "field 'forgetPwdSubmit'");
            forgetPwdSubmitView = view;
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
            // A null target marks this unbinder as already used, because the last step below sets
            // it to null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");


            target.forgetPwdCommonbar = null;
            target.forgetPwdPhone = null;
            target.forgetPwdVerification = null;
            target.forgetPwdBtnVerification = null;
            target.forgetPwdNewPwd = null;
            target.forgetPwdRepeatPwd = null;
            target.forgetPwdSubmit = null;

            // Clearing the listeners stops the views from holding the anonymous classes that
            // capture the target.
            forgetPwdBtnVerificationView.setOnClickListener(null);
            forgetPwdBtnVerificationView = null;
            forgetPwdSubmitView.setOnClickListener(null);
            forgetPwdSubmitView = null;

            this.target = null;
        }
    }
}
