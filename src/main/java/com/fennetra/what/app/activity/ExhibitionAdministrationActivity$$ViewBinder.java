/*
 * Binds the five view fields of ExhibitionAdministrationActivity to their layout ids, checking
 * each view's type, and clears them again on unbind. bind hands the work to an InnerUnbinder. Its
 * constructor does every lookup and keeps the target. Its unbind nulls the same fields and drops
 * the target, so the unbinder can be used once.
 */
package com.fennetra.what.app.activity;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;

public class ExhibitionAdministrationActivity$$ViewBinder<T extends com.fennetra.what.app.activity.ExhibitionAdministrationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.fennetra.what.app.activity.ExhibitionAdministrationActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each required lookup fails with an error naming the field in the quoted string when the id
      // is missing or the view has another type, so a broken layout shows up at bind time.
      target.mCommonbar = finder.findRequiredViewAsType(source, R.id.exhibition_administration_commonbar, "field 'mCommonbar'", CommonActionBar.class);
      target.mExhibitionLinGz = finder.findRequiredViewAsType(source, R.id.activity_exhibition_lin_gz, "field 'mExhibitionLinGz'", LinearLayout.class);
      target.mExhibitionLinJoin = finder.findRequiredViewAsType(source, R.id.activity_exhibition_lin_join, "field 'mExhibitionLinJoin'", LinearLayout.class);
      target.mExhibitionLinZb = finder.findRequiredViewAsType(source, R.id.activity_exhibition_lin_zb, "field 'mExhibitionLinZb'", LinearLayout.class);
      target.mFrame = finder.findRequiredViewAsType(source, R.id.exhibition_administration_frame, "field 'mFrame'", FrameLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran; a second call throws instead of passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mCommonbar = null;
      target.mExhibitionLinGz = null;
      target.mExhibitionLinJoin = null;
      target.mExhibitionLinZb = null;
      target.mFrame = null;

      // Releasing the target lets the activity be garbage collected and marks this unbinder as
      // spent.
      this.target = null;
    }
  }
}
