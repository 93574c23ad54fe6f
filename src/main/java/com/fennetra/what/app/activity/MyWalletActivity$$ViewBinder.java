/*
 * Connects the wallet screen's eleven view fields to views in its layout, and clears them again.
 * bind delegates to InnerUnbinder, whose constructor performs all lookups. unbind nulls each field
 * and then its own target reference. The two lists cover the same eleven fields, so a field added
 * to one must be added to the other.
 */
package com.fennetra.what.app.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennetra.what.app.R;

public class MyWalletActivity$$ViewBinder<T extends com.fennetra.what.app.activity.MyWalletActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The returned object is already bound; callers keep it only to unbind later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.fennetra.what.app.activity.MyWalletActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required and typed. The quoted name identifies the field if the id is
      // absent from the layout or if the view has a different class.
      target.mActionbarLeft = finder.findRequiredViewAsType(source, R.id.iv_common_actionbar_left, "field 'mActionbarLeft'", ImageView.class);
      target.tvCommonActionbarCenter = finder.findRequiredViewAsType(source, R.id.tv_common_actionbar_center, "field 'tvCommonActionbarCenter'", TextView.class);
      target.mActionbarRight = finder.findRequiredViewAsType(source, R.id.tv_common_actionbar_right, "field 'mActionbarRight'", TextView.class);
      target.mtyTetToal = finder.findRequiredViewAsType(source, R.id.activity_tet_toal, "field 'mtyTetToal'", TextView.class);
      target.mWalletChongzhi = finder.findRequiredViewAsType(source, R.id.activity_wallet_chongzhi, "field 'mWalletChongzhi'", TextView.class);
      target.mWalletTixian = finder.findRequiredViewAsType(source, R.id.actvity_wallet_tixian, "field 'mWalletTixian'", TextView.class);
      target.mWalletJifen = finder.findRequiredViewAsType(source, R.id.activity_wallet_jifen, "field 'mWalletJifen'", TextView.class);
      target.mWalletRelJifen = finder.findRequiredViewAsType(source, R.id.activity_wallet_rel_jifen, "field 'mWalletRelJifen'", RelativeLayout.class);
      target.mWalletRelJiaoyi = finder.findRequiredViewAsType(source, R.id.activity_wallet_rel_jiaoyi, "field 'mWalletRelJiaoyi'", RelativeLayout.class);
      target.mWalletZhifu = finder.findRequiredViewAsType(source, R.id.activity_wallet_zhifu, "field 'mWalletZhifu'", TextView.class);
      target.mWalletRelZhifu = finder.findRequiredViewAsType(source, R.id.activity_wallet_rel_zhifu, "field 'mWalletRelZhifu'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Only the first unbind succeeds; later calls fail here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mActionbarLeft = null;
      target.tvCommonActionbarCenter = null;
      target.mActionbarRight = null;
      target.mtyTetToal = null;
      target.mWalletChongzhi = null;
      target.mWalletTixian = null;
      target.mWalletJifen = null;
      target.mWalletRelJifen = null;
      target.mWalletRelJiaoyi = null;
      target.mWalletZhifu = null;
      target.mWalletRelZhifu = null;

      // Clearing the reference arms the check above for any further call.
      this.target = null;
    }
  }
}
