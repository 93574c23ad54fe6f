/*
 * Binds the three view fields of AlbumDeatilsActivity from the layout and clears them again later.
 * bind hands the work to an InnerUnbinder, whose constructor does every lookup immediately. unbind
 * sets the fields to null and forgets its target, so calling it a second time throws.
 */
package com.fennetra.what.app.activity;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;

public class AlbumDeatilsActivity$$ViewBinder<T extends AlbumDeatilsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AlbumDeatilsActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each view is required and must match the given class; the quoted field name labels the
      // failure if it does not.
      target.mCommonBar = finder.findRequiredViewAsType(source, R.id.album_common_bar, "field 'mCommonBar'", CommonActionBar.class);
      target.mUpdatePhotos = finder.findRequiredViewAsType(source, R.id.album_ll_update_photos, "field 'mUpdatePhotos'", LinearLayout.class);
      target.mPullRefreshList = finder.findRequiredViewAsType(source, R.id.album_pull_refresh_list, "field 'mPullRefreshList'", PullToRefreshListView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mCommonBar = null;
      target.mUpdatePhotos = null;
      target.mPullRefreshList = null;

      // A null target is how the check at the top of unbind spots a second call.
      this.target = null;
    }
  }
}
