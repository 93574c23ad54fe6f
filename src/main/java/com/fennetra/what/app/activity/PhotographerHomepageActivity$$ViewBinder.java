/*
 * Binds the view fields of a PhotographerHomepageActivity to the views in its layout and clears
 * them again. bind passes the finder, target and source straight to a new InnerUnbinder, whose
 * constructor looks up each id through the Finder and assigns the result to the matching target
 * field. The returned Unbinder later sets those same fields back to null. The field lists in the
 * constructor and in unbind must stay in step with the @BindView fields of the activity, because a
 * field left out of unbind keeps its view referenced after unbinding.
 */
package com.fennetra.what.app.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.StickyScrollView;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * T lets the same binder serve PhotographerHomepageActivity or any subclass of it, since every
 * field is reached through T.
 */
public class PhotographerHomepageActivity$$ViewBinder<T extends PhotographerHomepageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups run inside the InnerUnbinder constructor, so binding and getting the Unbinder
    // are one step, and a missing required view fails here before bind returns.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PhotographerHomepageActivity> implements Unbinder {
    /**
     * Held until unbind and null afterwards; that null is how a second unbind is detected.
     */
    protected T target;

    /**
     * The order of the lookups does not matter, since each one only reads the view tree and writes
     * one field of the target.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The quoted string is the description the Finder puts in its error when the id is absent or
      // the view is not of the given class.
      target.mImgPhoto = finder.findRequiredViewAsType(source, R.id.grapher_img_photo, "field 'mImgPhoto'", SimpleDraweeView.class);
      target.mGrapherName = finder.findRequiredViewAsType(source, R.id.photo_grapher_name, "field 'mGrapherName'", TextView.class);
      target.mGrapherSex = finder.findRequiredViewAsType(source, R.id.photo_grapher_sex, "field 'mGrapherSex'", ImageView.class);
      target.mGrapherRz = finder.findRequiredViewAsType(source, R.id.photo_grapher_rz, "field 'mGrapherRz'", RecyclerView.class);
      target.mGrapherStyle = finder.findRequiredViewAsType(source, R.id.photo_grapher_style, "field 'mGrapherStyle'", TextView.class);
      target.mGrapherTetGzNum = finder.findRequiredViewAsType(source, R.id.photo_grapher_tet_gz_num, "field 'mGrapherTetGzNum'", TextView.class);
      target.mGrapherTetFanNum = finder.findRequiredViewAsType(source, R.id.photo_grapher_tet_fan_num, "field 'mGrapherTetFanNum'", TextView.class);
      target.mGrapherAttention = finder.findRequiredViewAsType(source, R.id.photo_grapher_attention, "field 'mGrapherAttention'", TextView.class);
      target.mivBanner = finder.findRequiredViewAsType(source, R.id.iv_banner, "field 'mivBanner'", LinearLayout.class);
      target.mGrapherLinDes = finder.findRequiredViewAsType(source, R.id.photo_grapher_lin_des, "field 'mGrapherLinDes'", LinearLayout.class);
      target.mGrapherLinPhone = finder.findRequiredViewAsType(source, R.id.photo_grapher_lin_phone, "field 'mGrapherLinPhone'", LinearLayout.class);
      target.mGrapherTetAddress = finder.findRequiredViewAsType(source, R.id.photo_grapher_tet_address, "field 'mGrapherTetAddress'", TextView.class);
      // The three underline views are plain View fields, so findRequiredView is used without a
      // class check.
      target.mexpiredLine = finder.findRequiredView(source, R.id.expired_line, "field 'mexpiredLine'");
      target.mGrapherZuoping = finder.findRequiredViewAsType(source, R.id.photo_grapher_zuoping, "field 'mGrapherZuoping'", AutoLinearLayout.class);
      target.musedLine = finder.findRequiredView(source, R.id.used_line, "field 'musedLine'");
      target.mGrapherYuep = finder.findRequiredViewAsType(source, R.id.photo_grapher_yuep, "field 'mGrapherYuep'", AutoLinearLayout.class);
      target.mlixianLine = finder.findRequiredView(source, R.id.lixian_line, "field 'mlixianLine'");
      target.mGrapherShebei = finder.findRequiredViewAsType(source, R.id.photo_grapher_shebei, "field 'mGrapherShebei'", AutoLinearLayout.class);
      target.tabMainContainer = finder.findRequiredViewAsType(source, R.id.tabMainContainer, "field 'tabMainContainer'", FrameLayout.class);
      target.stickyscrollview = finder.findRequiredViewAsType(source, R.id.stickyscrollview, "field 'stickyscrollview'", StickyScrollView.class);
      target.mGrapherImgBack = finder.findRequiredViewAsType(source, R.id.photo_grapher_img_back, "field 'mGrapherImgBack'", ImageView.class);
      target.mGrapherTextTitle = finder.findRequiredViewAsType(source, R.id.photo_grapher_text_title, "field 'mGrapherTextTitle'", TextView.class);
      target.mGrapherImgShare = finder.findRequiredViewAsType(source, R.id.photo_grapher_img_share, "field 'mGrapherImgShare'", ImageView.class);
      target.mGrapherRl = finder.findRequiredViewAsType(source, R.id.photo_grapher_rl, "field 'mGrapherRl'", RelativeLayout.class);
    }

    /**
     * Must be called at most once per bind; afterwards the activity's view fields are all null and
     * must not be used.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // A second call fails here instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mImgPhoto = null;
      target.mGrapherName = null;
      target.mGrapherSex = null;
      target.mGrapherRz = null;
      target.mGrapherStyle = null;
      target.mGrapherTetGzNum = null;
      target.mGrapherTetFanNum = null;
      target.mGrapherAttention = null;
      target.mivBanner = null;
      target.mGrapherLinDes = null;
      target.mGrapherLinPhone = null;
      target.mGrapherTetAddress = null;
      target.mexpiredLine = null;
      target.mGrapherZuoping = null;
      target.musedLine = null;
      target.mGrapherYuep = null;
      target.mlixianLine = null;
      target.mGrapherShebei = null;
      target.tabMainContainer = null;
      target.stickyscrollview = null;
      target.mGrapherImgBack = null;
      target.mGrapherTextTitle = null;
      target.mGrapherImgShare = null;
      target.mGrapherRl = null;

      // Dropping the reference lets go of the activity and arms the check above for any later
      // call.
      this.target = null;
    }
  }
}
