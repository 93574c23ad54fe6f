/*
 * Wires the views of the photo order details screen into the activity's fields and later releases
 * them. bind passes the target and the lookup source to InnerUnbinder. Its constructor finds each
 * of the nineteen views by resource id and assigns it to the matching field, so every field is set
 * before bind returns. unbind undoes this by nulling the same fields and then the stored target,
 * which makes a second unbind call fail.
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
 * The type bound lets the constructor below write the target's package-private view fields
 * directly, for the activity or any subclass of it.
 */
public class MyPhotoOrderDeatailsActvity$$ViewBinder<T extends com.fennetra.what.app.activity.MyPhotoOrderDeatailsActvity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups run inside the InnerUnbinder constructor, so the returned Unbinder already holds
    // a fully bound target. source is the object the views are searched in, and it is passed
    // through to finder unchanged.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound target between binding and unbinding. Being static, it keeps no reference to
   * the outer binder.
   */
  protected static class InnerUnbinder<T extends com.fennetra.what.app.activity.MyPhotoOrderDeatailsActvity> implements Unbinder {
    /**
     * Non-null from construction until unbind runs; null marks the bindings as cleared.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws when the id is absent from source or the view is not of the
      // given class, so a layout missing any of these ids stops binding at that lookup. The quoted
      // text names the field in that error.
      target.mOrderDeatailsBar = finder.findRequiredViewAsType(source, R.id.photo_order_deatails_bar, "field 'mOrderDeatailsBar'", CommonActionBar.class);
      target.mOrderDeatailsTetNumber = finder.findRequiredViewAsType(source, R.id.photo_order_deatails_tet_number, "field 'mOrderDeatailsTetNumber'", TextView.class);
      target.mOrderDeatailsTetStatus = finder.findRequiredViewAsType(source, R.id.photo_order_deatails_tet_status, "field 'mOrderDeatailsTetStatus'", TextView.class);
      target.mOrderDeatailsTetTitle = finder.findRequiredViewAsType(source, R.id.photo_order_deatails_tet_title, "field 'mOrderDeatailsTetTitle'", TextView.class);
      target.mOrderDeatailsTetMoney = finder.findRequiredViewAsType(source, R.id.photo_order_deatails_tet_money, "field 'mOrderDeatailsTetMoney'", TextView.class);
      // The only lookup typed as LinearLayout: the action bar above is a CommonActionBar and every
      // other field is a TextView.
      target.mSubmitLin = finder.findRequiredViewAsType(source, R.id.order_submit_lin, "field 'mSubmitLin'", LinearLayout.class);
      target.mOrderDeatailsTetName = finder.findRequiredViewAsType(source, R.id.photo_order_deatails_tet_name, "field 'mOrderDeatailsTetName'", TextView.class);
      target.mOrderDeatailsTetPhone = finder.findRequiredViewAsType(source, R.id.photo_order_deatails_tet_phone, "field 'mOrderDeatailsTetPhone'", TextView.class);
      target.mDeatailsTetPayMoney = finder.findRequiredViewAsType(source, R.id.photo_order_deatails_tet_pay_money, "field 'mDeatailsTetPayMoney'", TextView.class);
      target.mOrderDeatailsTetTime = finder.findRequiredViewAsType(source, R.id.photo_order_deatails_tet_time, "field 'mOrderDeatailsTetTime'", TextView.class);
      target.mOrderDeatailsTetGaiTime = finder.findRequiredViewAsType(source, R.id.photo_order_deatails_tet_gai_time, "field 'mOrderDeatailsTetGaiTime'", TextView.class);
      target.mOrderDeatailsTetOrderTime = finder.findRequiredViewAsType(source, R.id.photo_order_deatails_tet_order_time, "field 'mOrderDeatailsTetOrderTime'", TextView.class);
      target.mOrderDeatailsTetIntro = finder.findRequiredViewAsType(source, R.id.photo_order_deatails_tet_intro, "field 'mOrderDeatailsTetIntro'", TextView.class);
      target.mOrderDeatailsTetYueMoney = finder.findRequiredViewAsType(source, R.id.photo_order_deatails_tet_yue_money, "field 'mOrderDeatailsTetYueMoney'", TextView.class);
      target.mOrderDeatailsTetCancle = finder.findRequiredViewAsType(source, R.id.photo_order_deatails_tet_cancle, "field 'mOrderDeatailsTetCancle'", TextView.class);
      target.mOrderDeatailsTetBt = finder.findRequiredViewAsType(source, R.id.photo_order_deatails_tet_bt, "field 'mOrderDeatailsTetBt'", TextView.class);
      target.mOrderDeatailsTetSure = finder.findRequiredViewAsType(source, R.id.photo_order_deatails_tet_sure, "field 'mOrderDeatailsTetSure'", TextView.class);
      target.mOrderDeatailsTetPj = finder.findRequiredViewAsType(source, R.id.photo_order_deatails_tet_pj, "field 'mOrderDeatailsTetPj'", TextView.class);
      target.mOrderDeatailsTetDelete = finder.findRequiredViewAsType(source, R.id.photo_order_deatails_tet_delete, "field 'mOrderDeatailsTetDelete'", TextView.class);
    }

    @Override
    public void unbind() {
      // Copies the field into a local so the null check and every assignment below work on the
      // same reference.
      T target = this.target;
      // A second call finds target already null and throws here instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling each bound field drops the activity's references to its views, so they are not
      // held after the layout is gone; the order follows the binding order above.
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

      // Cleared last, after the fields, so the guard above trips on any later call.
      this.target = null;
    }
  }
}
