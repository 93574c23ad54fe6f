/*
 * Connects AddPhotographerLabelActivity's views to its fields and sends add-button taps to its
 * onClick; unbind later clears them. bind only creates an InnerUnbinder, whose constructor does
 * every lookup, and each binding may be unbound once.
 */
package com.fennetra.what.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AddPhotographerLabelActivity$$ViewBinder<T extends AddPhotographerLabelActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target plus the single view given a listener, so unbind reverses exactly what the
   * constructor did.
   */
  protected static class InnerUnbinder<T extends AddPhotographerLabelActivity> implements Unbinder {
    protected T target;

    private View btnAddLabelView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // A missing id or a view of the wrong type makes these lookups throw at bind time instead of
      // leaving a null field.
      target.addLabelCommonBar = finder.findRequiredViewAsType(source, R.id.add_label_common_bar, "field 'addLabelCommonBar'", CommonActionBar.class);
      target.skillLabelFlow02 = finder.findRequiredViewAsType(source, R.id.skill_label_flow_02, "field 'skillLabelFlow02'", TagFlowLayout.class);
      target.addLabelEdt = finder.findRequiredViewAsType(source, R.id.add_label_edt, "field 'addLabelEdt'", EditText.class);
      View view = finder.findRequiredView(source, R.id.btn_add_label, "field 'btnAddLabel' and method 'onClick'");
      target.btnAddLabel = (Button) finder.castView(view, R.id.btn_add_label, "field 'btnAddLabel'");
      btnAddLabelView = view;
      // Taps arriving too quickly after one another are dropped by the debouncing listener, so one
      // onClick runs per burst.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick();
        }
      });
      target.recommendLabel01 = finder.findRequiredViewAsType(source, R.id.recommend_label_01, "field 'recommendLabel01'", TagFlowLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind twice throws, because the first call sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.addLabelCommonBar = null;
      target.skillLabelFlow02 = null;
      target.addLabelEdt = null;
      target.btnAddLabel = null;
      target.recommendLabel01 = null;

      // The listener captures target, so clearing it keeps the button from holding the activity.
      btnAddLabelView.setOnClickListener(null);
      btnAddLabelView = null;

      this.target = null;
    }
  }
}
