/*
 * Binds the transaction record screen's back button, segment control and pull-to-refresh list to
 * the activity's fields by resource id, and clears them again on `unbind`.
 */
package com.fennetra.what.app.activity;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.fennetra.what.app.R;
import com.sevenheaven.segmentcontrol.SegmentControl;

public class TransactionRecordActivity$$ViewBinder<T extends com.fennetra.what.app.activity.TransactionRecordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.fennetra.what.app.activity.TransactionRecordActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup fails if the id is missing or the view is of another class; the quoted text
      // names the field in that failure message.
      target.activityTransactionRecordImgBack = finder.findRequiredViewAsType(source, R.id.activity_transaction_record_img_back, "field 'activityTransactionRecordImgBack'", ImageView.class);
      target.segmentControl = finder.findRequiredViewAsType(source, R.id.segment_control, "field 'segmentControl'", SegmentControl.class);
      target.pullRefreshTransactionRecordList = finder.findRequiredViewAsType(source, R.id.pull_refresh_transaction_record_list, "field 'pullRefreshTransactionRecordList'", PullToRefreshListView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // `this.target` is set to null at the end of the first call, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.activityTransactionRecordImgBack = null;
      target.segmentControl = null;
      target.pullRefreshTransactionRecordList = null;

      this.target = null;
    }
  }
}
