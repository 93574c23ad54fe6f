/*
 * Connects the detail activity's nine view fields to the views in its layout, and sends taps on
 * the like icon and on the send-comment area to the activity's onClick. bind only creates an
 * InnerUnbinder, and that constructor does every lookup and attaches both listeners. It keeps the
 * two clickable views in fields so that unbind can remove their listeners after it nulls the
 * activity's fields.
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

public class DiffBackDetailActivity$$ViewBinder<T extends DiffBackDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The caller must keep the returned Unbinder, because unbind on it is the only way to clear
    // these references.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DiffBackDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the like icon for as long as the binding lives, so that unbind can remove its
     * listener.
     */
    private View view2131755491;

    /**
     * Holds the send-comment area, for the same reason as the like icon field above.
     */
    private View view2131755495;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType fails with an exception when the id is missing or the view has a
      // different type, and the quoted description goes into that error message.
      target.diffbackDetailCommonBar = finder.findRequiredViewAsType(source, R.id.diffback_detail_common_bar, "field 'diffbackDetailCommonBar'", CommonActionBar.class);
      target.diffbackDetailIvPhoto = finder.findRequiredViewAsType(source, R.id.diffback_detail_iv_photo, "field 'diffbackDetailIvPhoto'", ImageView.class);
      target.diffBackTvTime = finder.findRequiredViewAsType(source, R.id.diff_back_tv_time, "field 'diffBackTvTime'", TextView.class);
      target.diffBackTvMessageCount = finder.findRequiredViewAsType(source, R.id.diff_back_tv_message_count, "field 'diffBackTvMessageCount'", TextView.class);
      // The view is found first and cast afterwards because the same view object also needs a
      // click listener and has to be kept for unbind.
      view = finder.findRequiredView(source, R.id.diff_back_iv_zan, "field 'diffBackIvZan' and method 'onClick'");
      target.diffBackIvZan = finder.castView(view, R.id.diff_back_iv_zan, "field 'diffBackIvZan'");
      view2131755491 = view;
      // Taps go to the activity's onClick, which chooses what to do by the view id.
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
      target.linSendComment = finder.castView(view, R.id.lin_send_comment, "field 'linSendComment'");
      view2131755495 = view;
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
      // A second unbind throws, because the end of this method sets target to null.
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

      // Removing the listeners stops the views from keeping the activity reachable through the
      // anonymous listener classes.
      view2131755491.setOnClickListener(null);
      view2131755491 = null;
      view2131755495.setOnClickListener(null);
      view2131755495 = null;

      this.target = null;
    }
  }
}
