/*
 * Binds the four views of XiuBindWeiXinActivity, the action bar and three edit texts, and clears
 * them again. bind returns an InnerUnbinder whose constructor does every lookup as a required,
 * type-checked find that throws when an id is missing. Its unbind sets the same four fields to
 * null and then drops its own target, so calling unbind a second time throws
 * IllegalStateException.
 */
package com.fennetra.what.app.activity;

import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;

public class XiuBindWeiXinActivity$$ViewBinder<T extends XiuBindWeiXinActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends XiuBindWeiXinActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.bindWeixnCommonbar = finder.findRequiredViewAsType(source, R.id.bind_weixn_commonbar, "field 'bindWeixnCommonbar'", CommonActionBar.class);
      target.binEdtName = finder.findRequiredViewAsType(source, R.id.bin_edt_name, "field 'binEdtName'", EditText.class);
      target.binEdtPhone = finder.findRequiredViewAsType(source, R.id.bin_edt_phone, "field 'binEdtPhone'", EditText.class);
      target.binEdtWeixin = finder.findRequiredViewAsType(source, R.id.bin_edt_weixin, "field 'binEdtWeixin'", EditText.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.bindWeixnCommonbar = null;
      target.binEdtName = null;
      target.binEdtPhone = null;
      target.binEdtWeixin = null;

      this.target = null;
    }
  }
}
