/*
 * Connects the rating screen's nine view fields to views in its layout, and later disconnects
 * them. bind passes the finder, target and source to InnerUnbinder, and its constructor does every
 * lookup at once. unbind then clears the same fields so the screen no longer holds its views, and
 * the returned Unbinder can be unbound only once.
 */
package com.fennetra.what.app.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.RatingBarView;

public class MyPhotoOrderDeatailsComActivity$$ViewBinder<T extends com.fennetra.what.app.activity.MyPhotoOrderDeatailsComActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Binding happens inside the constructor, so the returned object is already bound and is kept
    // only so that unbind can be called later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.fennetra.what.app.activity.MyPhotoOrderDeatailsComActivity> implements Unbinder {
    /**
     * Holds the bound screen until unbind runs; null afterwards marks the bindings as cleared.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required and typed. The quoted field name identifies the field in the error
      // raised when the id is missing from the layout or the view has another class, so the layout
      // and the field types must agree.
      target.imgBack = finder.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
      target.mComImgAgentPhoto = finder.findRequiredViewAsType(source, R.id.order_deatails_com_img_agent_photo, "field 'mComImgAgentPhoto'", ImageView.class);
      target.mCommonAgengtTetScore = finder.findRequiredViewAsType(source, R.id.order_deatails_common_agengt_tet_score, "field 'mCommonAgengtTetScore'", TextView.class);
      target.mComRating = finder.findRequiredViewAsType(source, R.id.order_deatails_com_rating, "field 'mComRating'", RatingBarView.class);
      target.mCommonAgentEdtCom = finder.findRequiredViewAsType(source, R.id.order_deatails_common_agent_edt_com, "field 'mCommonAgentEdtCom'", EditText.class);
      target.mCommonAgentTetNum = finder.findRequiredViewAsType(source, R.id.order_deatails_common_agent_tet_num, "field 'mCommonAgentTetNum'", TextView.class);
      target.mEdtAgentCom = finder.findRequiredViewAsType(source, R.id.lin_edt_agent_com, "field 'mEdtAgentCom'", LinearLayout.class);
      target.mCommonImgNm = finder.findRequiredViewAsType(source, R.id.order_deatails_common_img_nm, "field 'mCommonImgNm'", ImageView.class);
      target.mBtnSubmit = finder.findRequiredViewAsType(source, R.id.order_deatails_btn_submit, "field 'mBtnSubmit'", Button.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Only the first unbind succeeds; any later call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.imgBack = null;
      target.mComImgAgentPhoto = null;
      target.mCommonAgengtTetScore = null;
      target.mComRating = null;
      target.mCommonAgentEdtCom = null;
      target.mCommonAgentTetNum = null;
      target.mEdtAgentCom = null;
      target.mCommonImgNm = null;
      target.mBtnSubmit = null;

      // Clearing the reference makes the state check above trip on any further call.
      this.target = null;
    }
  }
}
