/*
 * Binds the twelve view fields of the photographer management screen from its layout and clears
 * them again through the ButterKnife binder interface. bind hands the finder, target and source to
 * an InnerUnbinder, whose constructor performs every lookup immediately, so the activity's fields
 * are usable as soon as bind returns. unbind reverses this by nulling each of the twelve fields
 * and then its own target reference.
 */
package com.fennetra.what.app.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;

public class PhotographerManagerActivity$$ViewBinder<T extends PhotographerManagerActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * The target reference doubles as state: non-null means bound, null means unbind has already
   * run.
   */
  protected static class InnerUnbinder<T extends PhotographerManagerActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Every lookup is required; a missing id or a view of the wrong class makes ButterKnife
      // throw, with the quoted field text in the message, so layout ids and field types must stay
      // in step with the activity.
      target.mrManaBar = finder.findRequiredViewAsType(source, R.id.pgrapher_mana_bar, "field 'mrManaBar'", CommonActionBar.class);
      target.mRelBaseInfo = finder.findRequiredViewAsType(source, R.id.pgrapher_rel_base_info, "field 'mRelBaseInfo'", RelativeLayout.class);
      target.mRelShopMana = finder.findRequiredViewAsType(source, R.id.pgrapher_rel_shop_mana, "field 'mRelShopMana'", RelativeLayout.class);
      target.mRelZuopMana = finder.findRequiredViewAsType(source, R.id.pgrapher_rel_zuop_mana, "field 'mRelZuopMana'", RelativeLayout.class);
      target.mRelTimeMana = finder.findRequiredViewAsType(source, R.id.pgrapher_rel_time_mana, "field 'mRelTimeMana'", RelativeLayout.class);
      target.mrRelMyYue = finder.findRequiredViewAsType(source, R.id.pgrapher_rel_my_yue, "field 'mrRelMyYue'", RelativeLayout.class);
      target.mTetRealyStatus = finder.findRequiredViewAsType(source, R.id.photo_mana_tet_realy_status, "field 'mTetRealyStatus'", TextView.class);
      target.mRelRealyName = finder.findRequiredViewAsType(source, R.id.pgrapher_rel_realy_name, "field 'mRelRealyName'", RelativeLayout.class);
      target.mTetZizhiStatus = finder.findRequiredViewAsType(source, R.id.photo_mana_tet_zizhi_status, "field 'mTetZizhiStatus'", TextView.class);
      target.mRelZizhiAuth = finder.findRequiredViewAsType(source, R.id.pgrapher_rel_zizhi_auth, "field 'mRelZizhiAuth'", RelativeLayout.class);
      target.mTetYpStatus = finder.findRequiredViewAsType(source, R.id.photo_manan_tet_yp_status, "field 'mTetYpStatus'", TextView.class);
      target.mRelYpAuth = finder.findRequiredViewAsType(source, R.id.pgrapher_rel_yp_auth, "field 'mRelYpAuth'", RelativeLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // Guards against a double unbind, which would otherwise null the fields of an activity
      // already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mrManaBar = null;
      target.mRelBaseInfo = null;
      target.mRelShopMana = null;
      target.mRelZuopMana = null;
      target.mRelTimeMana = null;
      target.mrRelMyYue = null;
      target.mTetRealyStatus = null;
      target.mRelRealyName = null;
      target.mTetZizhiStatus = null;
      target.mRelZizhiAuth = null;
      target.mTetYpStatus = null;
      target.mRelYpAuth = null;

      // Dropping the target last means this unbinder no longer holds the activity once unbind
      // returns.
      this.target = null;
    }
  }
}
