/*
 * Attaches the views of WalletPayPasswordActivity to its fields and detaches them again. bind
 * hands the finder and source to an InnerUnbinder, whose constructor fills each of the seven
 * annotated fields by resource id and expected type. unbind later sets all of them back to null so
 * the activity no longer holds its views.
 */
package com.fennetra.what.app.activity;

import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;

public class WalletPayPasswordActivity$$ViewBinder<T extends com.fennetra.what.app.activity.WalletPayPasswordActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the bound activity so unbind knows which fields to clear; a null target marks the
     * bindings as already released.
     */
    protected static class InnerUnbinder<T extends com.fennetra.what.app.activity.WalletPayPasswordActivity> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // A required lookup fails with an exception when the id is absent from the source or
            // the view has another type; the quoted field name is used in that message.
            target.mPwdCommonbar = finder.findRequiredViewAsType(source, R.id.forget_pwd_commonbar, "field 'mPwdCommonbar'", CommonActionBar.class);
            target.mPwdPhone = finder.findRequiredViewAsType(source, R.id.forget_pwd_phone, "field 'mPwdPhone'", EditText.class);
            target.mPwdVerification = finder.findRequiredViewAsType(source, R.id.forget_pwd_verification, "field 'mPwdVerification'", EditText.class);
            target.mPwdBtnVerification = finder.findRequiredViewAsType(source, R.id.forget_pwd_btn_verification, "field 'mPwdBtnVerification'", Button.class);
            target.mPwdNewPwd = finder.findRequiredViewAsType(source, R.id.forget_pwd_new_pwd, "field 'mPwdNewPwd'", EditText.class);
            target.mPwdRepeatPwd = finder.findRequiredViewAsType(source, R.id.forget_pwd_repeat_pwd, "field 'mPwdRepeatPwd'", EditText.class);
            target.mPwdSubmit = finder.findRequiredViewAsType(source, R.id.forget_pwd_submit, "field 'mPwdSubmit'", Button.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // Calling unbind a second time is an error rather than a silent no-op.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mPwdCommonbar = null;
            target.mPwdPhone = null;
            target.mPwdVerification = null;
            target.mPwdBtnVerification = null;
            target.mPwdNewPwd = null;
            target.mPwdRepeatPwd = null;
            target.mPwdSubmit = null;

            this.target = null;
        }
    }
}
