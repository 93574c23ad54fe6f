/*
 * Binds the views of ModifiyGoodsActivity's layout to its fields and clears them again. bind
 * creates an InnerUnbinder, whose constructor looks up each view by resource id through the Finder
 * and assigns it to the matching field of the target. unbind sets those same fields to null and
 * then drops its own target reference, so a second unbind throws IllegalStateException.
 */
package com.fennetra.what.app.activity;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.NoScrollGridView;

public class ModifiyGoodsActivity$$ViewBinder<T extends ModifiyGoodsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ModifiyGoodsActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // A required lookup fails if the id is absent or the view is not of the given class; the
      // quoted text names the field in that error.
      target.mManaBar = finder.findRequiredViewAsType(source, R.id.goods_mana_bar, "field 'mManaBar'", CommonActionBar.class);
      target.mEdtTitle = finder.findRequiredViewAsType(source, R.id.add_edt_title, "field 'mEdtTitle'", EditText.class);
      target.mEdtContent = finder.findRequiredViewAsType(source, R.id.add_edt_content, "field 'mEdtContent'", EditText.class);
      target.mTetNum = finder.findRequiredViewAsType(source, R.id.aptitude_tet_num, "field 'mTetNum'", TextView.class);
      target.mGriPhoto = finder.findRequiredViewAsType(source, R.id.add_gri_photo, "field 'mGriPhoto'", NoScrollGridView.class);
      target.mEdtPrice = finder.findRequiredViewAsType(source, R.id.add_edt_price, "field 'mEdtPrice'", EditText.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mManaBar = null;
      target.mEdtTitle = null;
      target.mEdtContent = null;
      target.mTetNum = null;
      target.mGriPhoto = null;
      target.mEdtPrice = null;

      this.target = null;
    }
  }
}
