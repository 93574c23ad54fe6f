/*
 * Looks up each annotated view of OrderComentActivity in the given source and stores it in the
 * matching activity field, then clears those fields again on unbind. bind creates an
 * InnerUnbinder, and its constructor does every lookup at once, so all the fields are filled
 * before bind returns. The unbinder holds the target until unbind runs. unbind nulls each bound
 * field and then drops its own reference, so it can be called successfully only once.
 */
package com.fennetra.what.app.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.RatingBarView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class OrderComentActivity$$ViewBinder<T extends OrderComentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All binding happens inside this constructor call, so every field listed there is assigned by
    // the time the Unbinder is returned.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target between binding and unbinding; a non-null target means the bindings are still
   * live.
   */
  protected static class InnerUnbinder<T extends OrderComentActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: ButterKnife throws if the id is not found in the source or the
      // view is not of the requested class, and the quoted field name appears in that error. None
      // of these assignments reads another, so their order does not matter.
      target.mImgAgentPhoto = finder.findRequiredViewAsType(source, R.id.add_label_common_img_agent_photo, "field 'mImgAgentPhoto'", ImageView.class);
      target.mAgengtTetScore = finder.findRequiredViewAsType(source, R.id.add_label_common_agengt_tet_score, "field 'mAgengtTetScore'", TextView.class);
      target.comRating = finder.findRequiredViewAsType(source, R.id.com_rating, "field 'comRating'", RatingBarView.class);
      target.mAgentEdtCom = finder.findRequiredViewAsType(source, R.id.add_label_common_agent_edt_com, "field 'mAgentEdtCom'", EditText.class);
      target.mAgentTetNum = finder.findRequiredViewAsType(source, R.id.add_label_common_agent_tet_num, "field 'mAgentTetNum'", TextView.class);
      target.mImgMzPhoto = finder.findRequiredViewAsType(source, R.id.add_label_common_img_mz_photo, "field 'mImgMzPhoto'", ImageView.class);
      target.mCommonTetTitle = finder.findRequiredViewAsType(source, R.id.add_label_common_tet_title, "field 'mCommonTetTitle'", TextView.class);
      target.mMzZongRat = finder.findRequiredViewAsType(source, R.id.add_label_common_mz_zong_rat, "field 'mMzZongRat'", RatingBarView.class);
      target.mTetMzScore = finder.findRequiredViewAsType(source, R.id.add_label_common_tet_mz_score, "field 'mTetMzScore'", TextView.class);
      target.mTetPeopNum = finder.findRequiredViewAsType(source, R.id.add_label_common_tet_peop_num, "field 'mTetPeopNum'", TextView.class);
      target.mCommonMzRat = finder.findRequiredViewAsType(source, R.id.add_label_common_mz_rat, "field 'mCommonMzRat'", RatingBarView.class);
      target.mCommonLabel = finder.findRequiredViewAsType(source, R.id.add_label_common_label, "field 'mCommonLabel'", TagFlowLayout.class);
      target.mCommonEdtMzCom = finder.findRequiredViewAsType(source, R.id.add_label_common_edt_mz_com, "field 'mCommonEdtMzCom'", EditText.class);
      target.addLabelCommonTetNum = finder.findRequiredViewAsType(source, R.id.add_label_common_tet_num, "field 'addLabelCommonTetNum'", TextView.class);
      target.addLabelCommonImgNm = finder.findRequiredViewAsType(source, R.id.add_label_common_img_nm, "field 'addLabelCommonImgNm'", ImageView.class);
      target.addLabelCommonBtnSubmit = finder.findRequiredViewAsType(source, R.id.add_label_common_btn_submit, "field 'addLabelCommonBtnSubmit'", Button.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call finds the target already null and throws here rather than silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");


      // Each of the fields assigned in the constructor is set back to null here, so the activity
      // no longer references those views.
      target.mImgAgentPhoto = null;
      target.mAgengtTetScore = null;
      target.comRating = null;
      target.mAgentEdtCom = null;
      target.mAgentTetNum = null;
      target.mImgMzPhoto = null;
      target.mCommonTetTitle = null;
      target.mMzZongRat = null;
      target.mTetMzScore = null;
      target.mTetPeopNum = null;
      target.mCommonMzRat = null;
      target.mCommonLabel = null;
      target.mCommonEdtMzCom = null;
      target.addLabelCommonTetNum = null;
      target.addLabelCommonImgNm = null;
      target.addLabelCommonBtnSubmit = null;

      // The target reference is cleared last, and that is what makes the guard above trip on a
      // repeated call.
      this.target = null;
    }
  }
}
