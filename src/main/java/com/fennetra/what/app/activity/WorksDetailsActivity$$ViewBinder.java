/*
 * Fills the view fields of WorksDetailsActivity from a layout and clears them again. bind hands
 * the target and view source to InnerUnbinder, whose constructor looks up all eight views at once.
 * The caller must keep the returned Unbinder, because its unbind method is the only place the
 * fields are set back to null.
 */
package com.fennetra.what.app.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.NoScrollGridView;

import de.hdodenhof.circleimageview.CircleImageView;

public class WorksDetailsActivity$$ViewBinder<T extends WorksDetailsActivity> implements ViewBinder<T> {
  /**
   * Each call returns a new unbinder, so binding twice gives two unbinders over the same activity.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends WorksDetailsActivity> implements Unbinder {
    protected T target;

    /**
     * Every lookup is required: Butter Knife throws if the id is absent from source or the view is
     * not of the given class, and the quoted field name goes into that error message.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mDetailsBar = finder.findRequiredViewAsType(source, R.id.works_details_bar, "field 'mDetailsBar'", CommonActionBar.class);
      target.mImgPhoto = finder.findRequiredViewAsType(source, R.id.works_img_photo, "field 'mImgPhoto'", CircleImageView.class);
      target.msGrapherName = finder.findRequiredViewAsType(source, R.id.works_grapher_name, "field 'msGrapherName'", TextView.class);
      target.mPhotoGrapherRz = finder.findRequiredViewAsType(source, R.id.works_photo_grapher_rz, "field 'mPhotoGrapherRz'", RecyclerView.class);
      target.mGrid = finder.findRequiredViewAsType(source, R.id.works_grid, "field 'mGrid'", NoScrollGridView.class);
      target.mTetPjNum = finder.findRequiredViewAsType(source, R.id.works_tet_pj_num, "field 'mTetPjNum'", TextView.class);
      target.mEdtComment = finder.findRequiredViewAsType(source, R.id.works_edt_comment, "field 'mEdtComment'", TextView.class);
      target.mLinSendComment = finder.findRequiredViewAsType(source, R.id.works_lin_send_comment, "field 'mLinSendComment'", LinearLayout.class);
    }

    @Override public void unbind() {
      // Reading target into a local first lets a second unbind call fail at once with
      // IllegalStateException instead of touching the activity again.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mDetailsBar = null;
      target.mImgPhoto = null;
      target.msGrapherName = null;
      target.mPhotoGrapherRz = null;
      target.mGrid = null;
      target.mTetPjNum = null;
      target.mEdtComment = null;
      target.mLinSendComment = null;

      this.target = null;
    }
  }
}
