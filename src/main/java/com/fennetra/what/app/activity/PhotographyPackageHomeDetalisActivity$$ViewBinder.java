/*
 * Fills the six view fields of a PhotographyPackageHomeDetalisActivity from its layout by resource
 * id and nulls them again in unbind. The lookup list and the null-out list must name the same
 * fields.
 */
package com.fennetra.what.app.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.NoScrollListview;

public class PhotographyPackageHomeDetalisActivity$$ViewBinder<T extends PhotographyPackageHomeDetalisActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PhotographyPackageHomeDetalisActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mPackageBar = finder.findRequiredViewAsType(source, R.id.graphy_package_bar, "field 'mPackageBar'", CommonActionBar.class);
      target.mPackageTetTitle = finder.findRequiredViewAsType(source, R.id.graphy_package_tet_title, "field 'mPackageTetTitle'", TextView.class);
      target.mPackageTetPrice = finder.findRequiredViewAsType(source, R.id.graphy_package_tet_price, "field 'mPackageTetPrice'", TextView.class);
      target.mPackageOrder = finder.findRequiredViewAsType(source, R.id.graphy_package_order, "field 'mPackageOrder'", TextView.class);
      target.mPackageTetDes = finder.findRequiredViewAsType(source, R.id.graphy_package_tet_des, "field 'mPackageTetDes'", TextView.class);
      // The list is looked up as NoScrollListview, so the layout element with this id must be of
      // that class or binding fails.
      target.mPackageList = finder.findRequiredViewAsType(source, R.id.graphy_package_list, "field 'mPackageList'", NoScrollListview.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // Once unbind has run, target is null, so a repeat call throws IllegalStateException rather
      // than clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mPackageBar = null;
      target.mPackageTetTitle = null;
      target.mPackageTetPrice = null;
      target.mPackageOrder = null;
      target.mPackageTetDes = null;
      target.mPackageList = null;

      this.target = null;
    }
  }
}
