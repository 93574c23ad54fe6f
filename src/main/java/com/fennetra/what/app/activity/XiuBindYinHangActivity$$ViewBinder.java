/*
 * Binds the five widgets of XiuBindYinHangActivity by id into its package-visible fields, and
 * clears them again. bind returns an InnerUnbinder whose constructor does every lookup at once.
 * unbind nulls each field and then its own target, so a second unbind call throws
 * IllegalStateException.
 */
package com.fennetra.what.app.activity;

import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;

public class XiuBindYinHangActivity$$ViewBinder<T extends XiuBindYinHangActivity> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    /** Simple unbinding that has no policy to follow. */
    protected static class InnerUnbinder<T extends XiuBindYinHangActivity> implements Unbinder {
        /**
         * The activity whose fields were filled; null once unbind has run, which is how a repeated
         * unbind is detected.
         */
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // findRequiredViewAsType looks the id up in source and casts the view to the given
            // class; the quoted text names the field in the error raised when the view is missing
            // or has another type.
            target.bindYinhangCommonbar = finder.findRequiredViewAsType(source, R.id.bind_yinhang_commonbar, "field 'bindYinhangCommonbar'", CommonActionBar.class);
            target.binEdtName = finder.findRequiredViewAsType(source, R.id.bin_edt_name, "field 'binEdtName'", EditText.class);
            target.binEdtPhone = finder.findRequiredViewAsType(source, R.id.bin_edt_phone, "field 'binEdtPhone'", EditText.class);
            target.binEdtYinhangNum = finder.findRequiredViewAsType(source, R.id.bin_edt_yinhang_num, "field 'binEdtYinhangNum'", EditText.class);
            target.binEdtYinhangName = finder.findRequiredViewAsType(source, R.id.bin_edt_yinhang_name, "field 'binEdtYinhangName'", EditText.class);
        }

        @Override public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.bindYinhangCommonbar = null;
            target.binEdtName = null;
            target.binEdtPhone = null;
            target.binEdtYinhangNum = null;
            target.binEdtYinhangName = null;

            // Dropping the target lets the unbinder be kept without holding the activity, and arms
            // the check above.
            this.target = null;
        }
    }
}
