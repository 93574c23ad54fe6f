/*
 * Binds the views of a PhotoDetailActivity layout to that activity's fields by resource id, routes
 * clicks on two of them to its onClick, and later undoes both. bind only creates an InnerUnbinder,
 * whose constructor does every lookup and listener setup. The unbinder keeps the target and the
 * two clickable views so that unbind can null the fields and detach the listeners. unbind works
 * once per binding; a second call throws.
 */
package com.fennetra.what.app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.NoScrollListview;

public class PhotoDetailActivity$$ViewBinder<T extends com.fennetra.what.app.activity.PhotoDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // A fresh unbinder is made per call, so each bind does its own view lookups.
    return new PhotoDetailActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }
  protected static class InnerUnbinder<T extends com.fennetra.what.app.activity.PhotoDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Kept apart from the target's field so unbind can still reach this view to remove its
     * listener.
     */
    private View diffBackIvZanView;

    private View linSendCommentView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each view is required: the quoted description names the field in the error raised when the
      // id is missing or the view is another type.
      target.diffbackDetailCommonBar = finder.findRequiredViewAsType(source, R.id.diffback_detail_common_bar, "field 'diffbackDetailCommonBar'", CommonActionBar.class);
      target.diffbackDetailIvPhoto = finder.findRequiredViewAsType(source, R.id.diffback_detail_iv_photo, "field 'diffbackDetailIvPhoto'", ImageView.class);
      target.diffBackTvTime = finder.findRequiredViewAsType(source, R.id.diff_back_tv_time, "field 'diffBackTvTime'", TextView.class);
      target.diffBackTvMessageCount = finder.findRequiredViewAsType(source, R.id.diff_back_tv_message_count, "field 'diffBackTvMessageCount'", TextView.class);
      // Fetched untyped first so the same instance is cast for the field and also given the click
      // listener.
      view = finder.findRequiredView(source, R.id.diff_back_iv_zan, "field 'diffBackIvZan' and method 'onClick'");
      target.diffBackIvZan = (ImageView) finder.castView(view, R.id.diff_back_iv_zan, "field 'diffBackIvZan'");
      diffBackIvZanView = view;
      // The debouncing listener filters rapid repeat clicks before calling doClick. Both clickable
      // views share target.onClick, which must tell them apart by the view passed in.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.diffBackTvZanCount = finder.findRequiredViewAsType(source, R.id.diff_back_tv_zan_count, "field 'diffBackTvZanCount'", TextView.class);
      target.diffbackDetailListviewComment = finder.findRequiredViewAsType(source, R.id.diffback_detail_listview_comment, "field 'diffbackDetailListviewComment'", NoScrollListview.class);
      target.edtComment = finder.findRequiredViewAsType(source, R.id.edt_comment, "field 'edtComment'", EditText.class);
      view = finder.findRequiredView(source, R.id.lin_send_comment, "field 'linSendComment' and method 'onClick'");
      target.linSendComment = (LinearLayout) finder.castView(view, R.id.lin_send_comment, "field 'linSendComment'");
      linSendCommentView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target marks bindings already cleared, so a repeated unbind fails here instead of
      // hitting the nulled views below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.diffbackDetailCommonBar = null;
      target.diffbackDetailIvPhoto = null;
      target.diffBackTvTime = null;
      target.diffBackTvMessageCount = null;
      target.diffBackIvZan = null;
      target.diffBackTvZanCount = null;
      target.diffbackDetailListviewComment = null;
      target.edtComment = null;
      target.linSendComment = null;

      // Removing the listener drops the anonymous listener, which captures target, from the view.
      diffBackIvZanView.setOnClickListener(null);
      diffBackIvZanView = null;

      linSendCommentView.setOnClickListener(null);
      linSendCommentView = null;

      // Cleared last so the null check above guards any later call.
      this.target = null;
    }
  }
}
