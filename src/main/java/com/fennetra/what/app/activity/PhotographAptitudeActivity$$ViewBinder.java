/*
 * Connects the views of PhotographAptitudeActivity to its annotated fields through Butter Knife.
 * bind returns an InnerUnbinder whose constructor looks up seven views by id in the source and
 * casts each to its field type. unbind later sets those same fields back to null.
 */
package com.fennetra.what.app.activity;

import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.NoScrollGridView;

public class PhotographAptitudeActivity$$ViewBinder<T extends PhotographAptitudeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PhotographAptitudeActivity> implements Unbinder {
    protected T target;

    /**
     * Each lookup is required: Butter Knife fails with the given field description if the id is
     * absent from the source or the view has another type. The layout must therefore hold all
     * seven ids.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.pgrapherManaBar = finder.findRequiredViewAsType(source, R.id.pgrapher_mana_bar, "field 'pgrapherManaBar'", CommonActionBar.class);
      target.mTetTime = finder.findRequiredViewAsType(source, R.id.aptitude_tet_time, "field 'mTetTime'", TextView.class);
      target.mRelTime = finder.findRequiredViewAsType(source, R.id.aptitude_rel_time, "field 'mRelTime'", RelativeLayout.class);
      target.mGriPhoto = finder.findRequiredViewAsType(source, R.id.aptitude_gri_photo, "field 'mGriPhoto'", NoScrollGridView.class);
      target.mEdtContent = finder.findRequiredViewAsType(source, R.id.aptitude_edt_content, "field 'mEdtContent'", EditText.class);
      target.mTetNum = finder.findRequiredViewAsType(source, R.id.aptitude_tet_num, "field 'mTetNum'", TextView.class);
      target.mGriZpPhoto = finder.findRequiredViewAsType(source, R.id.aptitude_gri_zp_photo, "field 'mGriZpPhoto'", NoScrollGridView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Clearing target on the first call makes any second unbind throw instead of silently
      // nulling fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.pgrapherManaBar = null;
      target.mTetTime = null;
      target.mRelTime = null;
      target.mGriPhoto = null;
      target.mEdtContent = null;
      target.mTetNum = null;
      target.mGriZpPhoto = null;

      this.target = null;
    }
  }
}
