/*
 * Binds the nine view fields of NewMyHomeDetailsReplayComActivity to views found by resource id,
 * and clears them again on unbind. bind only creates an InnerUnbinder. Its constructor does every
 * lookup through the Finder against the given source, and its unbind nulls the same fields. It
 * then drops the target so that a repeated unbind can be detected.
 */
package com.fennetra.what.app.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.NoScrollListview;

import de.hdodenhof.circleimageview.CircleImageView;

public class NewMyHomeDetailsReplayComActivity$$ViewBinder<T extends NewMyHomeDetailsReplayComActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target between bind and unbind; a null target means the bindings have already been
   * cleared.
   */
  protected static class InnerUnbinder<T extends NewMyHomeDetailsReplayComActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Every lookup is required: if the id is absent from the source, or the view is not of the
      // given class, the Finder throws, and the quoted description names the field in that error.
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
      // A second unbind fails here, because the first one set target to null at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.comListItemImage = null;
      target.comTetName = null;
      target.comTetTime = null;
      target.comImgZan = null;
      target.comZanCount = null;
      target.comImgReplay = null;
      target.comTetContent = null;
      target.comReplayList = null;
      target.comReplayLinMore = null;

      this.target = null;
    }
  }
}
