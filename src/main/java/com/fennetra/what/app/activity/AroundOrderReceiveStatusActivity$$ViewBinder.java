/*
 * Binds the nine view fields of AroundOrderReceiveStatusActivity to views looked up by resource
 * id, and clears them again on unbind. bind hands the work to InnerUnbinder, whose constructor
 * does every lookup at once and keeps the target so that unbind can null the same fields later. A
 * binding can be undone only once, because a second unbind finds the target already cleared and
 * throws.
 */
package com.fennetra.what.app.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.NoScrollListview;

public class AroundOrderReceiveStatusActivity$$ViewBinder<T extends AroundOrderReceiveStatusActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The returned Unbinder is the only handle for undoing this binding, so the caller must keep
    // it in order to call unbind.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AroundOrderReceiveStatusActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails when the id is absent from source or the view is not of the
      // given class; the quoted text names the field in that error.
      target.mReceiveBar = finder.findRequiredViewAsType(source, R.id.activity_receive_bar, "field 'mReceiveBar'", CommonActionBar.class);
      target.mReceiveList = finder.findRequiredViewAsType(source, R.id.activity_receive_list, "field 'mReceiveList'", NoScrollListview.class);
      target.mReceTetNum = finder.findRequiredViewAsType(source, R.id.activity_rece_tet_num, "field 'mReceTetNum'", TextView.class);
      target.mReceTetPrice = finder.findRequiredViewAsType(source, R.id.activity_rece_tet_price, "field 'mReceTetPrice'", TextView.class);
      target.mReceTetOrderUnm = finder.findRequiredViewAsType(source, R.id.activity_rece_tet_order_unm, "field 'mReceTetOrderUnm'", TextView.class);
      target.mReceTetTime = finder.findRequiredViewAsType(source, R.id.activity_rece_tet_time, "field 'mReceTetTime'", TextView.class);
      target.mReceTetUseTime = finder.findRequiredViewAsType(source, R.id.activity_rece_tet_use_time, "field 'mReceTetUseTime'", TextView.class);
      target.mReceTetUseAddress = finder.findRequiredViewAsType(source, R.id.activity_rece_tet_use_address, "field 'mReceTetUseAddress'", TextView.class);
      target.mReceTetSend = finder.findRequiredViewAsType(source, R.id.activity_rece_tet_send, "field 'mReceTetSend'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a repeated call is reported as an error rather
      // than ignored.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mReceiveBar = null;
      target.mReceiveList = null;
      target.mReceTetNum = null;
      target.mReceTetPrice = null;
      target.mReceTetOrderUnm = null;
      target.mReceTetTime = null;
      target.mReceTetUseTime = null;
      target.mReceTetUseAddress = null;
      target.mReceTetSend = null;

      // Dropping the reference releases the activity and marks this binder as spent for the check
      // above.
      this.target = null;
    }
  }
}
