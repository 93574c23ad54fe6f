/*
 * Binds ten views of a `GuesBookReplayComActivity` by id and clears them again. `bind` builds an
 * `InnerUnbinder`, whose constructor looks up each required view in `source` and assigns it to the
 * matching field of the target. `unbind` sets those same fields to null and then drops its own
 * reference to the target. A second `unbind` on the same instance throws, so each binding can be
 * released only once.
 */
package com.fennetra.what.app.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.NoScrollListview;

import de.hdodenhof.circleimageview.CircleImageView;

public class GuesBookReplayComActivity$$ViewBinder<T extends GuesBookReplayComActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, T target, Object source) {
    // The returned `Unbinder` keeps a reference to `target` until `unbind` is called, so the
    // caller must hold on to it to release the views.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound activity between `bind` and `unbind`; `target` being null is what marks the
   * bindings as already released.
   */
  protected static class InnerUnbinder<T extends GuesBookReplayComActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: the description string names the field in the error raised when
      // the id is absent from `source` or the view is not of the requested class.
      target.perHomeCommonReplayBar = finder.findRequiredViewAsType(source, R.id.per_home_common_replay_bar, "field 'perHomeCommonReplayBar'", CommonActionBar.class);
      target.comListItemImage = finder.findRequiredViewAsType(source, R.id.com_list_item_image, "field 'comListItemImage'", CircleImageView.class);
      target.comTetName = finder.findRequiredViewAsType(source, R.id.com_tet_name, "field 'comTetName'", TextView.class);
      target.comTetTime = finder.findRequiredViewAsType(source, R.id.com_tet_time, "field 'comTetTime'", TextView.class);
      target.comImgZan = finder.findRequiredViewAsType(source, R.id.com_img_zan, "field 'comImgZan'", ImageView.class);
      target.comZanCount = finder.findRequiredViewAsType(source, R.id.com_zan_count, "field 'comZanCount'", TextView.class);
      target.comImgReplay = finder.findRequiredViewAsType(source, R.id.com_img_replay, "field 'comImgReplay'", ImageView.class);
      target.comTetContent = finder.findRequiredViewAsType(source, R.id.com_tet_content, "field 'comTetContent'", TextView.class);
      target.comReplayList = finder.findRequiredViewAsType(source, R.id.com_replay_list, "field 'comReplayList'", NoScrollListview.class);
      target.comReplayLinMore = finder.findRequiredViewAsType(source, R.id.com_replay_lin_more, "field 'comReplayLinMore'", LinearLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // `target` is nulled at the end of this method, so a repeated call reaches this check and
      // fails instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.perHomeCommonReplayBar = null;
      target.comListItemImage = null;
      target.comTetName = null;
      target.comTetTime = null;
      target.comImgZan = null;
      target.comZanCount = null;
      target.comImgReplay = null;
      target.comTetContent = null;
      target.comReplayList = null;
      target.comReplayLinMore = null;

      // Dropping the activity reference here lets it be collected and arms the check above for any
      // later call.
      this.target = null;
    }
  }
}
