/*
 * Connects the five view fields of a PhotoAddLabelActivity to views found in source by id, and
 * routes clicks on the add button to the activity's onClick(). Every lookup is required, so a
 * missing view or a view of the wrong type stops binding. InnerUnbinder keeps the target and the
 * button so unbind() can later null all five fields and detach the listener. Calling unbind() a
 * second time throws.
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

public class PhotoAddLabelActivity$$ViewBinder<T extends PhotoAddLabelActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PhotoAddLabelActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the button so unbind() can remove the click listener set here.
     */
    private View view2131755270;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.addLabelCommonBar = finder.findRequiredViewAsType(source, R.id.add_label_common_bar, "field 'addLabelCommonBar'", CommonActionBar.class);
      target.skillLabelFlow02 = finder.findRequiredViewAsType(source, R.id.skill_label_flow_02, "field 'skillLabelFlow02'", TagFlowLayout.class);
      target.addLabelEdt = finder.findRequiredViewAsType(source, R.id.add_label_edt, "field 'addLabelEdt'", EditText.class);
      // Looked up once as a plain View because the same view is both stored in the field and given
      // the click listener.
      view = finder.findRequiredView(source, R.id.btn_add_label, "field 'btnAddLabel' and method 'onClick'");
      target.btnAddLabel = (Button) finder.castView(view, R.id.btn_add_label, "field 'btnAddLabel'");
      view2131755270 = view;
      // The debouncing listener collapses quick repeated taps into a single onClick() call.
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
      // The target is nulled at the end of unbind(), so this guard rejects a second unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.addLabelCommonBar = null;
      target.skillLabelFlow02 = null;
      target.addLabelEdt = null;
      target.btnAddLabel = null;
      target.recommendLabel01 = null;

      view2131755270.setOnClickListener(null);
      view2131755270 = null;

      this.target = null;
    }
  }
}
