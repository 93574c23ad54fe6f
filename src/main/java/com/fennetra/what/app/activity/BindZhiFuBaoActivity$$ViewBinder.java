/*
 * Attaches BindZhiFuBaoActivity's four annotated view fields to views in its layout and releases
 * them. bind hands back an InnerUnbinder that looks up each view in its constructor. unbind nulls
 * the same fields and the stored target, so a later unbind call fails.
 */
package com.fennetra.what.app.activity;

import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;

public class BindZhiFuBaoActivity$$ViewBinder<T extends BindZhiFuBaoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BindZhiFuBaoActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The action bar is found under the bind_weixn_commonbar id, so the inflated layout has to
      // contain a view with that id or binding throws.
      target.bindWeixnCommonbar = finder.findRequiredViewAsType(source, R.id.bind_weixn_commonbar, "field 'bindWeixnCommonbar'", CommonActionBar.class);
      target.binEdtName = finder.findRequiredViewAsType(source, R.id.bin_edt_name, "field 'binEdtName'", EditText.class);
      target.binEdtPhone = finder.findRequiredViewAsType(source, R.id.bin_edt_phone, "field 'binEdtPhone'", EditText.class);
      target.binEdtZhifubao = finder.findRequiredViewAsType(source, R.id.bin_edt_zhifubao, "field 'binEdtZhifubao'", EditText.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Throws on a repeated unbind, since the target was cleared the first time.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.bindWeixnCommonbar = null;
      target.binEdtName = null;
      target.binEdtPhone = null;
      target.binEdtZhifubao = null;

      this.target = null;
    }
  }
}
