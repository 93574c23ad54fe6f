/*
 * Connects the detail activity's annotated view fields to the views in its layout. bind hands the
 * target and the lookup source to a new InnerUnbinder, whose constructor finds each required view
 * by resource id, checks its class and stores it in the matching activity field. unbind later sets
 * every one of those fields back to null and drops the target. The two must run in that order,
 * once each: a second unbind throws because the target reference is already gone.
 */
package com.fennetra.what.app.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.NoScrollListview;

/**
 * Generic over subclasses of the activity, so any type that inherits those fields can use the same
 * binder. The fields are written directly from this package, so in the activity they must not be
 * private.
 */
public class MyHomeDetailsActivity$$ViewBinder<T extends MyHomeDetailsActivity> implements ViewBinder<T> {
  /**
   * All lookups happen at once inside the InnerUnbinder constructor, so the returned Unbinder is
   * the only handle needed to release the views afterwards.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the one activity whose fields it filled; a null target marks bindings that were already
   * released.
   */
  protected static class InnerUnbinder<T extends MyHomeDetailsActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      // Stored before the lookups so that unbind can reach the same activity later.
      this.target = target;

      // Every lookup uses findRequiredViewAsType, which in Butter Knife throws an exception naming
      // the quoted field when the id is absent from source or the view has a different class. A
      // layout change that drops or retypes one of these ids therefore fails at bind time, not
      // later. Field names and ids are not always parallel: withDrawTet reads the tet_fknum view,
      // and mTetAddress reads an id named after the home fragment. The id here decides which view
      // a field gets, and it must agree with the id on that field's @BindView.
      target.mCommonbar = finder.findRequiredViewAsType(source, R.id.login_commonbar, "field 'mCommonbar'", CommonActionBar.class);
      target.mTetSing = finder.findRequiredViewAsType(source, R.id.activity_my_home_detalis_tet_sing, "field 'mTetSing'", TextView.class);
      target.mImgTx = finder.findRequiredViewAsType(source, R.id.activity_mg_home_details_img_tx, "field 'mImgTx'", ImageView.class);
      target.mTetName = finder.findRequiredViewAsType(source, R.id.activity_mg_home_details_tet_name, "field 'mTetName'", TextView.class);
      target.mImgSex = finder.findRequiredViewAsType(source, R.id.activity_my_home_detalis_img_sex, "field 'mImgSex'", ImageView.class);
      target.mTetLevel = finder.findRequiredViewAsType(source, R.id.activity_mg_home_details_tet_level, "field 'mTetLevel'", TextView.class);
      target.mTetZhiwei = finder.findRequiredViewAsType(source, R.id.activity_my_home_detalis_tet_zhiwei, "field 'mTetZhiwei'", TextView.class);
      target.mTetSf = finder.findRequiredViewAsType(source, R.id.activity_mg_home_details_tet_sf, "field 'mTetSf'", TextView.class);
      target.mDetailsSf1 = finder.findRequiredViewAsType(source, R.id.activity_mg_home_details_sf_1, "field 'mDetailsSf1'", TextView.class);
      target.mImg1 = finder.findRequiredViewAsType(source, R.id.activity_mg_home_details_img_1, "field 'mImg1'", ImageView.class);
      target.mImg2 = finder.findRequiredViewAsType(source, R.id.activity_mg_home_details_img_2, "field 'mImg2'", ImageView.class);
      target.mImg3 = finder.findRequiredViewAsType(source, R.id.activity_mg_home_details_img_3, "field 'mImg3'", ImageView.class);
      target.mTetSfnum = finder.findRequiredViewAsType(source, R.id.activity_mg_home_details_tet_sfnum, "field 'mTetSfnum'", TextView.class);
      target.mTetGznum = finder.findRequiredViewAsType(source, R.id.activity_mg_home_details_tet_gznum, "field 'mTetGznum'", TextView.class);
      target.mTetFsnum = finder.findRequiredViewAsType(source, R.id.activity_mg_home_details_tet_fsnum, "field 'mTetFsnum'", TextView.class);
      target.withDrawTet = finder.findRequiredViewAsType(source, R.id.activity_mg_home_details_tet_fknum, "field 'withDrawTet'", TextView.class);
      target.mImgMz = finder.findRequiredViewAsType(source, R.id.activity_mg_home_details_img_mz, "field 'mImgMz'", ImageView.class);
      target.mTetMzTitle = finder.findRequiredViewAsType(source, R.id.activity_mg_home_details_tet_mz_title, "field 'mTetMzTitle'", TextView.class);
      target.mTetMzAppprice = finder.findRequiredViewAsType(source, R.id.activity_mg_home_details_tet_mz_appprice, "field 'mTetMzAppprice'", TextView.class);
      target.mTetMzPrice = finder.findRequiredViewAsType(source, R.id.activity_mg_home_details_tet_mz_price, "field 'mTetMzPrice'", TextView.class);
      target.mTetMzStartTime = finder.findRequiredViewAsType(source, R.id.activity_mg_home_details_tet_mz_start_time, "field 'mTetMzStartTime'", TextView.class);
      target.mTetMzEndTime = finder.findRequiredViewAsType(source, R.id.activity_mg_home_details_tet_mz_end_time, "field 'mTetMzEndTime'", TextView.class);
      target.mTetAddress = finder.findRequiredViewAsType(source, R.id.home_fragment_tet_address, "field 'mTetAddress'", TextView.class);
      target.mTetMzZbf = finder.findRequiredViewAsType(source, R.id.activity_mg_home_details_tet_mz_zbf, "field 'mTetMzZbf'", TextView.class);
      target.mMzRat = finder.findRequiredViewAsType(source, R.id.activity_mg_home_details_mz_rat, "field 'mMzRat'", RatingBar.class);
      target.mMzImgZan = finder.findRequiredViewAsType(source, R.id.activity_mg_home_details_mz_img_zan, "field 'mMzImgZan'", ImageView.class);
      target.mMzTetZanNum = finder.findRequiredViewAsType(source, R.id.activity_mg_home_details_mz_tet_zan_num, "field 'mMzTetZanNum'", TextView.class);
      target.mMzLinZan = finder.findRequiredViewAsType(source, R.id.activity_mg_home_details_mz_lin_zan, "field 'mMzLinZan'", LinearLayout.class);
      target.mMzBtnBuy = finder.findRequiredViewAsType(source, R.id.activity_mg_home_details_mz_btn_buy, "field 'mMzBtnBuy'", Button.class);
      target.mMzBtnTw = finder.findRequiredViewAsType(source, R.id.activity_mg_home_details_mz_btn_tw, "field 'mMzBtnTw'", Button.class);
      target.mListviewJz = finder.findRequiredViewAsType(source, R.id.activity_my_home_detalis_listview_jz, "field 'mListviewJz'", NoScrollListview.class);
      target.mTetGoneMzTitle = finder.findRequiredViewAsType(source, R.id.activity_mg_home_details_tet_gone_mz_title, "field 'mTetGoneMzTitle'", TextView.class);
      target.mMzAppprice = finder.findRequiredViewAsType(source, R.id.activity_mg_home_details_tet_gone_mz_appprice, "field 'mMzAppprice'", TextView.class);
      target.mTetGoneMzPrice = finder.findRequiredViewAsType(source, R.id.activity_mg_home_details_tet_gone_mz_price, "field 'mTetGoneMzPrice'", TextView.class);
      target.mMzStartTime = finder.findRequiredViewAsType(source, R.id.activity_mg_home_details_tet_gone_mz_start_time, "field 'mMzStartTime'", TextView.class);
      target.mTetGoneMzEndTime = finder.findRequiredViewAsType(source, R.id.activity_mg_home_details_tet_gone_mz_end_time, "field 'mTetGoneMzEndTime'", TextView.class);
      target.mTetGoneMzAddress = finder.findRequiredViewAsType(source, R.id.activity_mg_home_details_tet_gone_mz_address, "field 'mTetGoneMzAddress'", TextView.class);
      target.mTetGoneMzZb = finder.findRequiredViewAsType(source, R.id.activity_mg_home_details_tet_gone_mz_zb, "field 'mTetGoneMzZb'", TextView.class);
      target.mRatGoneMzSorce = finder.findRequiredViewAsType(source, R.id.activity_mg_home_details_rat_gone_mz_sorce, "field 'mRatGoneMzSorce'", RatingBar.class);
      target.mImgGoneMzZan = finder.findRequiredViewAsType(source, R.id.activity_mg_home_details_img_gone_mz_zan, "field 'mImgGoneMzZan'", ImageView.class);
      target.mTetGoneMzZannum = finder.findRequiredViewAsType(source, R.id.activity_mg_home_details_tet_gone_mz_zannum, "field 'mTetGoneMzZannum'", TextView.class);
      // Both collection views are only located here; the activity decides later what, if anything,
      // is attached to them.
      target.mRecyclerviewHorizontalFantu = finder.findRequiredViewAsType(source, R.id.id_recyclerview_horizontal_fantu, "field 'mRecyclerviewHorizontalFantu'", RecyclerView.class);
      target.mList = finder.findRequiredViewAsType(source, R.id.list, "field 'mList'", GridView.class);
    }

    /**
     * Clears exactly the fields set in the constructor, so the activity keeps no view references
     * afterwards. Any field added to the constructor needs a matching line here.
     */
    @Override public void unbind() {
      T target = this.target;
      // Because the target is nulled at the end, a repeated unbind reaches this throw instead of
      // touching an already released activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mCommonbar = null;
      target.mTetSing = null;
      target.mImgTx = null;
      target.mTetName = null;
      target.mImgSex = null;
      target.mTetLevel = null;
      target.mTetZhiwei = null;
      target.mTetSf = null;
      target.mDetailsSf1 = null;
      target.mImg1 = null;
      target.mImg2 = null;
      target.mImg3 = null;
      target.mTetSfnum = null;
      target.mTetGznum = null;
      target.mTetFsnum = null;
      target.withDrawTet = null;
      target.mImgMz = null;
      target.mTetMzTitle = null;
      target.mTetMzAppprice = null;
      target.mTetMzPrice = null;
      target.mTetMzStartTime = null;
      target.mTetMzEndTime = null;
      target.mTetAddress = null;
      target.mTetMzZbf = null;
      target.mMzRat = null;
      target.mMzImgZan = null;
      target.mMzTetZanNum = null;
      target.mMzLinZan = null;
      target.mMzBtnBuy = null;
      target.mMzBtnTw = null;
      target.mListviewJz = null;
      target.mTetGoneMzTitle = null;
      target.mMzAppprice = null;
      target.mTetGoneMzPrice = null;
      target.mMzStartTime = null;
      target.mTetGoneMzEndTime = null;
      target.mTetGoneMzAddress = null;
      target.mTetGoneMzZb = null;
      target.mRatGoneMzSorce = null;
      target.mImgGoneMzZan = null;
      target.mTetGoneMzZannum = null;
      target.mRecyclerviewHorizontalFantu = null;
      target.mList = null;

      // Dropping the target both releases the activity and arms the guard above.
      this.target = null;
    }
  }
}
