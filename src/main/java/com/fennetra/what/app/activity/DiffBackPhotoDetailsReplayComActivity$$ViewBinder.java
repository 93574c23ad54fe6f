/*
 * Looks up ten required views in a source through the Finder, stores each in a field of the
 * activity, and clears those same fields on unbind. bind creates an InnerUnbinder whose
 * constructor does every lookup, so the views are assigned as soon as bind returns. The returned
 * Unbinder keeps the target until unbind is called once.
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

public class DiffBackPhotoDetailsReplayComActivity$$ViewBinder<T extends DiffBackPhotoDetailsReplayComActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target so unbind can clear the fields it assigned; a null target marks the bindings
   * as already released.
   */
  protected static class InnerUnbinder<T extends DiffBackPhotoDetailsReplayComActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: findRequiredViewAsType expects the id to exist in the source with
      // the given type, and the quoted field name appears in the error raised when it does not.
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

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind fails here instead of passing silently, because the first call set target
      // to null.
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

      // Dropping the reference releases the activity from this unbinder.
      this.target = null;
    }
  }
}
