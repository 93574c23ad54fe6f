/*
 * Binds five views of the cancel screen's layout into the activity's fields when constructed, and
 * clears them again on unbind. bind creates an InnerUnbinder whose constructor does all the
 * lookups, so the returned object both performs the binding and is the only handle for undoing it.
 */
package com.fennetra.what.app.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;

public class CancelPhotoOderActivity$$ViewBinder<T extends CancelPhotoOderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CancelPhotoOderActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup searches source for the id and casts the view to the given class; the quoted
      // text only names the field in the error raised when a required view is absent.
      target.mPhotoOrderBar = finder.findRequiredViewAsType(source, R.id.cancle_photo_order_bar, "field 'mPhotoOrderBar'", CommonActionBar.class);
      target.mPhotoOrderEdtContent = finder.findRequiredViewAsType(source, R.id.cancle_photo_order_edt_content, "field 'mPhotoOrderEdtContent'", EditText.class);
      target.mPhotoOrderTetNum = finder.findRequiredViewAsType(source, R.id.cancle_photo_order_tet_num, "field 'mPhotoOrderTetNum'", TextView.class);
      target.mPhotoOrderTetIntr = finder.findRequiredViewAsType(source, R.id.cancle_photo_order_tet_intr, "field 'mPhotoOrderTetIntr'", TextView.class);
      target.mPhotoOrderBtnBuy = finder.findRequiredViewAsType(source, R.id.cancle_photo_order_btn_buy, "field 'mPhotoOrderBtnBuy'", Button.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // unbind works once: after it nulls target, a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mPhotoOrderBar = null;
      target.mPhotoOrderEdtContent = null;
      target.mPhotoOrderTetNum = null;
      target.mPhotoOrderTetIntr = null;
      target.mPhotoOrderBtnBuy = null;

      this.target = null;
    }
  }
}
