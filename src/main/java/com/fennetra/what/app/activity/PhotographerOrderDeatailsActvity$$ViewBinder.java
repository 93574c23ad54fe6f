/*
 * Looks up the nineteen views that PhotographerOrderDeatailsActvity declares by resource id,
 * assigns them to its fields, and later clears them. bind only creates an InnerUnbinder, and that
 * constructor performs every lookup, so all the fields are set by the time bind returns. The
 * returned Unbinder keeps the target until unbind nulls each field and then its own reference.
 * Calling unbind a second time throws.
 */
package com.fennetra.what.app.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;

/**
 * The type bound T lets the same binder serve PhotographerOrderDeatailsActvity and any subclass of
 * it, because the fields it writes are inherited.
 */
public class PhotographerOrderDeatailsActvity$$ViewBinder<T extends PhotographerOrderDeatailsActvity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The source is handed to the Finder unchanged, and the Finder searches it for each id, so no
    // view lookup happens in this method itself.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PhotographerOrderDeatailsActvity>
      implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind, so a null value means the bindings are already
     * released.
     */
    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // A required lookup fails with an exception when the id is missing or the view is not of the
      // given class. The quoted text names the field in that message, so each layout must contain
      // every id listed here.
      target.mOrderDeatailsBar = finder.findRequiredViewAsType(source, R.id.photo_order_deatails_bar, "field 'mOrderDeatailsBar'", CommonActionBar.class);
      target.mOrderDeatailsTetNumber = finder.findRequiredViewAsType(source, R.id.photo_order_deatails_tet_number, "field 'mOrderDeatailsTetNumber'", TextView.class);
      target.mOrderDeatailsTetStatus = finder.findRequiredViewAsType(source, R.id.photo_order_deatails_tet_status, "field 'mOrderDeatailsTetStatus'", TextView.class);
      target.mOrderDeatailsTetTitle = finder.findRequiredViewAsType(source, R.id.photo_order_deatails_tet_title, "field 'mOrderDeatailsTetTitle'", TextView.class);
      target.mOrderDeatailsTetMoney = finder.findRequiredViewAsType(source, R.id.photo_order_deatails_tet_money, "field 'mOrderDeatailsTetMoney'", TextView.class);
      target.mSubmitLin = finder.findRequiredViewAsType(source, R.id.order_submit_lin, "field 'mSubmitLin'", LinearLayout.class);
      target.mOrderDeatailsTetName = finder.findRequiredViewAsType(source, R.id.photo_order_deatails_tet_name, "field 'mOrderDeatailsTetName'", TextView.class);
      target.mOrderDeatailsTetPhone = finder.findRequiredViewAsType(source, R.id.photo_order_deatails_tet_phone, "field 'mOrderDeatailsTetPhone'", TextView.class);
      target.mDeatailsTetPayMoney = finder.findRequiredViewAsType(source, R.id.photo_order_deatails_tet_pay_money, "field 'mDeatailsTetPayMoney'", TextView.class);
      target.mOrderDeatailsTetTime = finder.findRequiredViewAsType(source, R.id.photo_order_deatails_tet_time, "field 'mOrderDeatailsTetTime'", TextView.class);
      target.mOrderDeatailsTetGaiTime = finder.findRequiredViewAsType(source, R.id.photo_order_deatails_tet_gai_time, "field 'mOrderDeatailsTetGaiTime'", TextView.class);
      target.mOrderDeatailsTetOrderTime = finder.findRequiredViewAsType(source, R.id.photo_order_deatails_tet_order_time, "field 'mOrderDeatailsTetOrderTime'", TextView.class);
      target.mOrderDeatailsTetIntro = finder.findRequiredViewAsType(source, R.id.photo_order_deatails_tet_intro, "field 'mOrderDeatailsTetIntro'", TextView.class);
      target.mOrderDeatailsTetYueMoney = finder.findRequiredViewAsType(source, R.id.photo_order_deatails_tet_yue_money, "field 'mOrderDeatailsTetYueMoney'", TextView.class);
      // These last four ids use a different prefix from their field names, so the id-to-field
      // pairing must match the @BindView annotations in the activity rather than the names.
      target.mOrderDeatailsTetCancle = finder.findRequiredViewAsType(source, R.id.graphy_photo_order_tet_jujue, "field 'mOrderDeatailsTetCancle'", TextView.class);
      target.mOrderDeatailsTetBt = finder.findRequiredViewAsType(source, R.id.graphy_photo_order_tet_agree, "field 'mOrderDeatailsTetBt'", TextView.class);
      target.mOrderDeatailsTetSure = finder.findRequiredViewAsType(source, R.id.graphy_photo_order_tet_change, "field 'mOrderDeatailsTetSure'", TextView.class);
      target.mOrderDeatailsTetPj = finder.findRequiredViewAsType(source, R.id.graphy_photo_order_tet_chuli, "field 'mOrderDeatailsTetPj'", TextView.class);
      target.mOrderDeatailsTetDelete = finder.findRequiredViewAsType(source, R.id.photo_order_list_item_delete, "field 'mOrderDeatailsTetDelete'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind. Without it the field writes below would throw a
      // NullPointerException instead of this clearer error.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mOrderDeatailsBar = null;
      target.mOrderDeatailsTetNumber = null;
      target.mOrderDeatailsTetStatus = null;
      target.mOrderDeatailsTetTitle = null;
      target.mOrderDeatailsTetMoney = null;
      target.mSubmitLin = null;
      target.mOrderDeatailsTetName = null;
      target.mOrderDeatailsTetPhone = null;
      target.mDeatailsTetPayMoney = null;
      target.mOrderDeatailsTetTime = null;
      target.mOrderDeatailsTetGaiTime = null;
      target.mOrderDeatailsTetOrderTime = null;
      target.mOrderDeatailsTetIntro = null;
      target.mOrderDeatailsTetYueMoney = null;
      target.mOrderDeatailsTetCancle = null;
      target.mOrderDeatailsTetBt = null;
      target.mOrderDeatailsTetSure = null;
      target.mOrderDeatailsTetPj = null;
      target.mOrderDeatailsTetDelete = null;

      // Cleared last so the check at the top of unbind catches any later call.
      this.target = null;
    }
  }
}
