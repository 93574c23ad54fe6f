/*
 * Attaches BindYinHangActivity's five annotated view fields to views in its layout and releases
 * them again. bind returns an InnerUnbinder whose constructor performs all the lookups
 * immediately. unbind then nulls each of those fields and drops the target, so the pair runs once
 * per binding.
 */
package com.fennetra.what.app.activity;

import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;

public class BindYinHangActivity$$ViewBinder<T extends BindYinHangActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BindYinHangActivity> implements Unbinder {
    protected T target;

    /**
     * Every lookup throws when the id is missing or the view has another class; the quoted field
     * name appears in that error.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.bindYinhangCommonbar = finder.findRequiredViewAsType(source, R.id.bind_yinhang_commonbar, "field 'bindYinhangCommonbar'", CommonActionBar.class);
      target.binEdtName = finder.findRequiredViewAsType(source, R.id.bin_edt_name, "field 'binEdtName'", EditText.class);
      target.binEdtPhone = finder.findRequiredViewAsType(source, R.id.bin_edt_phone, "field 'binEdtPhone'", EditText.class);
      target.binEdtYinhangNum = finder.findRequiredViewAsType(source, R.id.bin_edt_yinhang_num, "field 'binEdtYinhangNum'", EditText.class);
      target.binEdtYinhangName = finder.findRequiredViewAsType(source, R.id.bin_edt_yinhang_name, "field 'binEdtYinhangName'", EditText.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind twice reaches this check with a null target and throws instead of clearing
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.bindYinhangCommonbar = null;
      target.binEdtName = null;
      target.binEdtPhone = null;
      target.binEdtYinhangNum = null;
      target.binEdtYinhangName = null;

      this.target = null;
    }
  }
}
