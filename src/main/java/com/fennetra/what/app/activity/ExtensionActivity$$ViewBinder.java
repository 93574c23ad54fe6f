/*
 * Looks up twelve views by resource id when bound and stores each in the matching field of an
 * ExtensionActivity, then sets those fields back to null on unbind. bind creates an InnerUnbinder
 * whose constructor does all the lookups, so the fields are filled as soon as bind returns. The
 * returned Unbinder is the only handle for clearing them.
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
import com.fennetra.what.app.widge.CommonActionBar;

public class ExtensionActivity$$ViewBinder<T extends ExtensionActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Every lookup happens inside this constructor call. source is the object the Finder searches,
    // and target is the activity whose fields get filled.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ExtensionActivity> implements Unbinder {
    /**
     * Holds the activity until unbind; null afterwards marks the bindings as cleared.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: a view missing under the id, or not of the given class, makes the
      // Finder fail, and the quoted field name appears in its message.
      target.mCommonbar = finder.findRequiredViewAsType(source, R.id.my_fans_commonbar, "field 'mCommonbar'", CommonActionBar.class);
      target.mEdtTitle = finder.findRequiredViewAsType(source, R.id.extension_edt_title, "field 'mEdtTitle'", EditText.class);
      target.mEdtStartTime = finder.findRequiredViewAsType(source, R.id.extension_edt_start_time, "field 'mEdtStartTime'", TextView.class);
      target.mEdtEndTime = finder.findRequiredViewAsType(source, R.id.extension_edt_end_time, "field 'mEdtEndTime'", TextView.class);
      target.mEdtJnum = finder.findRequiredViewAsType(source, R.id.extension_edt_jnum, "field 'mEdtJnum'", EditText.class);
      target.mEdtTime = finder.findRequiredViewAsType(source, R.id.extension_edt_time, "field 'mEdtTime'", EditText.class);
      target.mEdtPeopleNum = finder.findRequiredViewAsType(source, R.id.extension_edt_people_num, "field 'mEdtPeopleNum'", EditText.class);
      target.mEdtContent = finder.findRequiredViewAsType(source, R.id.extension_edt_content, "field 'mEdtContent'", EditText.class);
      target.mTetNum = finder.findRequiredViewAsType(source, R.id.extension_tet_num, "field 'mTetNum'", TextView.class);
      target.mImgHaibao = finder.findRequiredViewAsType(source, R.id.extension_img_haibao, "field 'mImgHaibao'", ImageView.class);
      target.mBtnYulan = finder.findRequiredViewAsType(source, R.id.extension_btn_yulan, "field 'mBtnYulan'", Button.class);
      target.mBtnSure = finder.findRequiredViewAsType(source, R.id.extension_btn_sure, "field 'mBtnSure'", Button.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target null and throws instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mCommonbar = null;
      target.mEdtTitle = null;
      target.mEdtStartTime = null;
      target.mEdtEndTime = null;
      target.mEdtJnum = null;
      target.mEdtTime = null;
      target.mEdtPeopleNum = null;
      target.mEdtContent = null;
      target.mTetNum = null;
      target.mImgHaibao = null;
      target.mBtnYulan = null;
      target.mBtnSure = null;

      // Dropping the reference stops this object from holding the activity and makes any later
      // unbind hit the check above.
      this.target = null;
    }
  }
}
