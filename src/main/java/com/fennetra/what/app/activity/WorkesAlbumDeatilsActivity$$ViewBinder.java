/*
 * Binds the action bar, the upload-photos row and the pull-to-refresh list of a
 * WorkesAlbumDeatilsActivity by resource ID when bind is called, and nulls those three fields on
 * unbind. The InnerUnbinder keeps the target only until the first unbind; a second call throws.
 */
package com.fennetra.what.app.activity;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.WhatRecycleView;

public class WorkesAlbumDeatilsActivity$$ViewBinder<T extends WorkesAlbumDeatilsActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new WorkesAlbumDeatilsActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends WorkesAlbumDeatilsActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mCommonBar = finder.findRequiredViewAsType(source, R.id.album_common_bar, "field 'mCommonBar'", CommonActionBar.class);
      target.mUpdatePhotos = finder.findRequiredViewAsType(source, R.id.album_ll_update_photos, "field 'mUpdatePhotos'", LinearLayout.class);
      // The list is cast to WhatRecycleView, so the layout element under this ID must be of that
      // type or a subclass of it.
      target.mPullRefreshList = finder.findRequiredViewAsType(source, R.id.album_pull_refresh_list, "field 'mPullRefreshList'", WhatRecycleView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mCommonBar = null;
      target.mUpdatePhotos = null;
      target.mPullRefreshList = null;

      this.target = null;
    }
  }
}
