/*
 * Wires the views of the password-change screen into a ModifyPwdActivity and undoes that wiring.
 * bind creates an InnerUnbinder whose constructor looks up each view by id in the source and
 * stores it in the activity's fields. It also attaches debounced click listeners to the
 * verification-code and submit buttons, and both listeners forward to the activity's onClick. The
 * unbinder keeps its own references to those two clickable views so that unbind can detach their
 * listeners after clearing the activity's fields.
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

public class ModifyPwdActivity$$ViewBinder<T extends ModifyPwdActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new
        InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends ModifyPwdActivity> implements Unbinder {
        protected T target;
        /**
         * Held apart from target.forgetPwdBtnVerification so unbind can still reach the view to
         * remove its listener after the target field has been nulled.
         */
        private View forgetPwdBtnVerificationView;
        private View forgetPwdSubmitView;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;
            target.forgetPwdCommonbar = finder.findRequiredViewAsType(source, R.id.forget_pwd_commonbar, "field 'forgetPwdCommonbar'", CommonActionBar.class);
            target.forgetPwdPhone = finder.findRequiredViewAsType(source, R.id.forget_pwd_phone, "field 'forgetPwdPhone'", EditText.class);
            target.forgetPwdVerification = finder.findRequiredViewAsType(source, R.id.forget_pwd_verification, "field 'forgetPwdVerification'", EditText.class);
            View view;
            // findRequiredView fails if the id is absent from source. The description names both
            // the field and the onClick method, so the error points at each binding that depends
            // on this view.
            view = finder.findRequiredView(source, R.id.forget_pwd_btn_verification, "field 'forgetPwdBtnVerification' and method 'onClick'");
            target.forgetPwdBtnVerification = finder.castView(view, R.id.forget_pwd_btn_verification, "field 'forgetPwdBtnVerification'");
            forgetPwdBtnVerificationView = view;
            // DebouncingOnClickListener drops rapid repeat clicks, so a fast double tap does not
            // run onClick twice in a row.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            target.forgetPwdNewPwd = finder.findRequiredViewAsType(source, R.id.forget_pwd_new_pwd, "field 'forgetPwdNewPwd'", EditText.class);
            target.forgetPwdRepeatPwd = finder.findRequiredViewAsType(source, R.id.forget_pwd_repeat_pwd, "field 'forgetPwdRepeatPwd'", EditText.class);
            view = finder.findRequiredView(source, R.id.forget_pwd_submit, "field 'forgetPwdSubmit' and method 'onClick'");
            target.forgetPwdSubmit = finder.castView(view, R.id.forget_pwd_submit, "field 'forgetPwdSubmit'");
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
            // A second unbind on the same instance fails here, because the first one sets target
            // to null at its end.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.forgetPwdCommonbar = null;
            target.forgetPwdPhone = null;
            target.forgetPwdVerification = null;
            target.forgetPwdBtnVerification = null;
            target.forgetPwdNewPwd = null;
            target.forgetPwdRepeatPwd = null;
            target.forgetPwdSubmit = null;
            // Listeners are cleared through the kept view references, not through the target,
            // because the target fields were just nulled above.
            forgetPwdBtnVerificationView.setOnClickListener(null);
            forgetPwdBtnVerificationView = null;
            forgetPwdSubmitView.setOnClickListener(null);
            forgetPwdSubmitView = null;
            this.target = null;
        }
    }
}
