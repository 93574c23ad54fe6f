/*
 * Binds each of the activity's ten annotated view fields to its view in the layout reached through
 * the given source, and clears those fields again on unbind. bind hands all the work to
 * InnerUnbinder. Its constructor looks up every view by id and casts it to the field's type. Its
 * unbind nulls the same fields once, so the activity no longer holds the views after its layout is
 * gone.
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

public class WorkesDeatilsRepkayComListActivity$$ViewBinder<T extends WorkesDeatilsRepkayComListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups run inside the InnerUnbinder constructor; the returned object keeps the target
    // so the same fields can be cleared later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends WorkesDeatilsRepkayComListActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // For each id the finder looks up the view in source and casts it to the given class; the
      // quoted field name only labels the library's error if the view is missing or of the wrong
      // type.
      target.mCommonReplayBar = finder.findRequiredViewAsType(source, R.id.per_home_common_replay_bar, "field 'mCommonReplayBar'", CommonActionBar.class);
      target.mListItemImage = finder.findRequiredViewAsType(source, R.id.com_list_item_image, "field 'mListItemImage'", CircleImageView.class);
      target.mTetName = finder.findRequiredViewAsType(source, R.id.com_tet_name, "field 'mTetName'", TextView.class);
      target.mTetTime = finder.findRequiredViewAsType(source, R.id.com_tet_time, "field 'mTetTime'", TextView.class);
      target.mImgZan = finder.findRequiredViewAsType(source, R.id.com_img_zan, "field 'mImgZan'", ImageView.class);
      target.mZanCount = finder.findRequiredViewAsType(source, R.id.com_zan_count, "field 'mZanCount'", TextView.class);
      target.mImgReplay = finder.findRequiredViewAsType(source, R.id.com_img_replay, "field 'mImgReplay'", ImageView.class);
      target.mTetContent = finder.findRequiredViewAsType(source, R.id.com_tet_content, "field 'mTetContent'", TextView.class);
      target.mReplayList = finder.findRequiredViewAsType(source, R.id.com_replay_list, "field 'mReplayList'", NoScrollListview.class);
      target.mReplayLinMore = finder.findRequiredViewAsType(source, R.id.com_replay_lin_more, "field 'mReplayLinMore'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so unbind may run only once per
      // bind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mCommonReplayBar = null;
      target.mListItemImage = null;
      target.mTetName = null;
      target.mTetTime = null;
      target.mImgZan = null;
      target.mZanCount = null;
      target.mImgReplay = null;
      target.mTetContent = null;
      target.mReplayList = null;
      target.mReplayLinMore = null;

      // Dropping the target reference last is what makes a repeated call fail at the check above.
      this.target = null;
    }
  }
}
