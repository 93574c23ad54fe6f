/*
 * Wires the activity's annotated view fields to the views of its inflated layout, and later clears
 * them. bind hands the work to InnerUnbinder, whose constructor looks up each view by id and
 * stores it on the activity. The same object is returned as the Unbinder, and its unbind call sets
 * every one of those fields back to null. Bind must therefore run before the activity touches any
 * of these fields, and unbind may run only once per binding.
 */
package com.fennetra.what.app.activity;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.StickyScrollView;

/**
 * Binder specialised for OneVotePassActivity and its subclasses, so it can write straight into the
 * activity's package-visible fields without reflection.
 */
public class OneVotePassActivity$$ViewBinder<T extends OneVotePassActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All lookups happen inside the constructor, so once bind returns every listed field on target
    // is already filled.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds on to the bound activity so that unbind knows whose fields to clear. It doubles as the
   * Unbinder handed back by bind.
   */
  protected static class InnerUnbinder<T extends OneVotePassActivity> implements Unbinder {
    /**
     * Stays non-null from construction until the first unbind. After that it is null, and unbind
     * uses this as its already-cleared marker.
     */
    protected T target;

    /**
     * Each lookup below finds the view by id in source and casts it to the given class. The quoted
     * field name is only used in the error that ButterKnife raises when a required view is missing
     * or has the wrong type, so one absent id in the layout stops the whole bind.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mOneImgLogo = finder.findRequiredViewAsType(source, R.id.activity_one_img_logo, "field 'mOneImgLogo'", ImageView.class);
      target.mOneTetTitle = finder.findRequiredViewAsType(source, R.id.activity_one_tet_title, "field 'mOneTetTitle'", TextView.class);
      target.mOneImgZan = finder.findRequiredViewAsType(source, R.id.activity_one_img_zan, "field 'mOneImgZan'", ImageView.class);
      target.mOneTetZanNum = finder.findRequiredViewAsType(source, R.id.activity_one_tet_zan_num, "field 'mOneTetZanNum'", TextView.class);
      target.mOneLinZan = finder.findRequiredViewAsType(source, R.id.activity_one_lin_zan, "field 'mOneLinZan'", LinearLayout.class);
      target.mOneTetPrice = finder.findRequiredViewAsType(source, R.id.activity_one_tet_price, "field 'mOneTetPrice'", TextView.class);
      target.mOneTetOriginal = finder.findRequiredViewAsType(source, R.id.activity_one_tet_original, "field 'mOneTetOriginal'", TextView.class);
      target.mOneTetCity = finder.findRequiredViewAsType(source, R.id.activity_one_tet_city, "field 'mOneTetCity'", TextView.class);
      target.mTetPlCount = finder.findRequiredViewAsType(source, R.id.tet_pl_count, "field 'mTetPlCount'", TextView.class);
      target.mDetialsImgLy = finder.findRequiredViewAsType(source, R.id.activity_detials_img_ly, "field 'mDetialsImgLy'", ImageView.class);
      target.mDetialsRelLy = finder.findRequiredViewAsType(source, R.id.activity_detials_rel_ly, "field 'mDetialsRelLy'", RelativeLayout.class);
      target.mOneDetailsLinXq = finder.findRequiredViewAsType(source, R.id.activity_one_details_lin_xq, "field 'mOneDetailsLinXq'", LinearLayout.class);
      target.mOneDetailsLinMz = finder.findRequiredViewAsType(source, R.id.activity_one_details_lin_mz, "field 'mOneDetailsLinMz'", LinearLayout.class);
      target.mOneDetailsLinZb = finder.findRequiredViewAsType(source, R.id.activity_one_details_lin_zb, "field 'mOneDetailsLinZb'", LinearLayout.class);
      target.mTabMainContainer = finder.findRequiredViewAsType(source, R.id.tabMainContainer, "field 'mTabMainContainer'", FrameLayout.class);
      target.mllContent = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'mllContent'", LinearLayout.class);
      target.stickyscrollview = finder.findRequiredViewAsType(source, R.id.stickyscrollview, "field 'stickyscrollview'", StickyScrollView.class);
      target.mDetialsImgBack = finder.findRequiredViewAsType(source, R.id.activity_detials_img_back, "field 'mDetialsImgBack'", ImageView.class);
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.activityDetialsImgShare = finder.findRequiredViewAsType(source, R.id.activity_detials_img_share, "field 'activityDetialsImgShare'", ImageView.class);
      target.homeFragmentDetailsRl = finder.findRequiredViewAsType(source, R.id.home_fragment_details_rl, "field 'homeFragmentDetailsRl'", RelativeLayout.class);
      target.mOneBtnBuy = finder.findRequiredViewAsType(source, R.id.activity_one_btn_buy, "field 'mOneBtnBuy'", Button.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind on the same object fails here, because the end of the first call set
      // this.target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Drops each view reference so the activity no longer holds views from a layout that is
      // being torn down.
      target.mOneImgLogo = null;
      target.mOneTetTitle = null;
      target.mOneImgZan = null;
      target.mOneTetZanNum = null;
      target.mOneLinZan = null;
      target.mOneTetPrice = null;
      target.mOneTetOriginal = null;
      target.mOneTetCity = null;
      target.mTetPlCount = null;
      target.mDetialsImgLy = null;
      target.mDetialsRelLy = null;
      target.mOneDetailsLinXq = null;
      target.mOneDetailsLinMz = null;
      target.mOneDetailsLinZb = null;
      target.mTabMainContainer = null;
      target.mllContent = null;
      target.stickyscrollview = null;
      target.mDetialsImgBack = null;
      target.textTitle = null;
      target.activityDetialsImgShare = null;
      target.homeFragmentDetailsRl = null;
      target.mOneBtnBuy = null;

      // Marks this binding as spent. Any later unbind call then throws the exception above.
      this.target = null;
    }
  }
}
