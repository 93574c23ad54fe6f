/*
 * Attaches BindWeiXinActivity's four annotated view fields to views in its layout and later
 * releases them. bind creates an InnerUnbinder whose constructor does every lookup at once. The
 * returned Unbinder holds the target until unbind nulls each field and then its own reference.
 */
package com.fennetra.what.app.activity;

import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;

public class BindWeiXinActivity$$ViewBinder<T extends BindWeiXinActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BindWeiXinActivity> implements Unbinder {
    protected T target;

    /**
     * Each lookup throws if the id is absent or the view is not of the given class; the quoted
     * field name goes into that error message.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.bindWeixnCommonbar = finder.findRequiredViewAsType(source, R.id.bind_weixn_commonbar, "field 'bindWeixnCommonbar'", CommonActionBar.class);
      target.binEdtName = finder.findRequiredViewAsType(source, R.id.bin_edt_name, "field 'binEdtName'", EditText.class);
      target.binEdtPhone = finder.findRequiredViewAsType(source, R.id.bin_edt_phone, "field 'binEdtPhone'", EditText.class);
      target.binEdtWeixin = finder.findRequiredViewAsType(source, R.id.bin_edt_weixin, "field 'binEdtWeixin'", EditText.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws here rather than passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.bindWeixnCommonbar = null;
      target.binEdtName = null;
      target.binEdtPhone = null;
      target.binEdtWeixin = null;

      this.target = null;
    }
  }
}
