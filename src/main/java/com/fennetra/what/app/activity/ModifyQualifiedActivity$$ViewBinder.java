/*
 * Looks up the four views of the device edit screen by id in the source and stores them in a
 * ModifyQualifiedActivity's fields, and unbind nulls those fields again. No click listeners are
 * attached here, so the activity wires its own handlers after binding.
 */
package com.fennetra.what.app.activity;

import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;

public class ModifyQualifiedActivity$$ViewBinder<T extends ModifyQualifiedActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends ModifyQualifiedActivity> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            target.mManaBar = finder.findRequiredViewAsType(source, R.id.qualif_mana_bar, "field 'mManaBar'", CommonActionBar.class);
            target.mEdtName = finder.findRequiredViewAsType(source, R.id.qualif_edt_name, "field 'mEdtName'", EditText.class);
            target.mImgAdd = finder.findRequiredViewAsType(source, R.id.qualif_img_add, "field 'mImgAdd'", ImageView.class);
            target.mlifImg = finder.findRequiredViewAsType(source, R.id.qualif_img, "field 'mlifImg'", ImageView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second call fails here, because the end of the first call sets target to null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.mManaBar = null;
            target.mEdtName = null;
            target.mImgAdd = null;
            target.mlifImg = null;
            this.target = null;
        }
    }
}
