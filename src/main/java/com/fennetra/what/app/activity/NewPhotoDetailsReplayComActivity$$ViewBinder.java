/*
 * Binds the activity's view fields from a layout source and later clears them. bind hands the
 * target, finder and source to InnerUnbinder, whose constructor looks up each required view by id
 * and assigns it to the matching field. unbind sets those same fields to null and drops the target
 * reference. Calls must go bind first and unbind once, because a second unbind finds no target and
 * throws.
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

public class NewPhotoDetailsReplayComActivity$$ViewBinder<T extends NewPhotoDetailsReplayComActivity>
    implements ViewBinder<T> {
  /**
   * The returned Unbinder holds the only reference back to target, so the caller must keep it to
   * release the views later.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends NewPhotoDetailsReplayComActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType takes the id, a description for its error message, and the expected
      // class. A missing or wrongly typed view fails here, during binding, rather than at first
      // use.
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
      // target also serves as the bound flag: null means unbind already ran, so a repeated call
      // throws instead of passing silently.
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

      // Clearing target last releases the activity even if this unbinder outlives it, and it arms
      // the check above.
      this.target = null;
    }
  }
}
