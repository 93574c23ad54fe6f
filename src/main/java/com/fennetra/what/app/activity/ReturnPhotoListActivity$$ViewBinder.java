/*
 * Binds the four views that ReturnPhotoListActivity reads into its annotated fields, and clears
 * them again on unbind. bind creates an InnerUnbinder whose constructor does all the lookups at
 * once, and the returned Unbinder is what later undoes them.
 */
package com.fennetra.what.app.activity;

import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.WhatRecycleView;

public class ReturnPhotoListActivity$$ViewBinder<T extends ReturnPhotoListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ReturnPhotoListActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws if the layout lacks the id or the view has another type, and the quoted
      // field text names the field in that error.
      target.mPhotoBar = finder.findRequiredViewAsType(source, R.id.return_photo_bar, "field 'mPhotoBar'", CommonActionBar.class);
      target.mPhotoRecycleView = finder.findRequiredViewAsType(source, R.id.return_photo_recycleView, "field 'mPhotoRecycleView'", WhatRecycleView.class);
      target.mPhotoNo = finder.findRequiredViewAsType(source, R.id.return_photo_no, "field 'mPhotoNo'", LinearLayout.class);
      target.mPhotoBtnUp = finder.findRequiredViewAsType(source, R.id.return_photo_btn_up, "field 'mPhotoBtnUp'", Button.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call fails here because the first one nulled target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mPhotoBar = null;
      target.mPhotoRecycleView = null;
      target.mPhotoNo = null;
      target.mPhotoBtnUp = null;

      this.target = null;
    }
  }
}
