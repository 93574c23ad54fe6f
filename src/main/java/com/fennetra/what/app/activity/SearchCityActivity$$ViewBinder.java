/*
 * Binds the five views that SearchCityActivity uses, including the search field and the result
 * list, into its annotated fields, and clears them on unbind. bind returns an InnerUnbinder whose
 * constructor does every lookup immediately; the returned object is what nulls the fields later.
 */
package com.fennetra.what.app.activity;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennetra.what.app.R;
import com.fennetra.what.app.selectcity.MyLetterListView;
import com.fennetra.what.app.widge.CommonActionBar;

public class SearchCityActivity$$ViewBinder<T extends SearchCityActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SearchCityActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Every lookup throws when the id is absent or the view has another type, and the quoted
      // text names the field.
      target.activityBarTitle = finder.findRequiredViewAsType(source, R.id.activity_bar_title, "field 'activityBarTitle'", CommonActionBar.class);
      target.sh = finder.findRequiredViewAsType(source, R.id.sh, "field 'sh'", EditText.class);
      target.searchLay = finder.findRequiredViewAsType(source, R.id.search_lay, "field 'searchLay'", LinearLayout.class);
      target.listCityView = finder.findRequiredViewAsType(source, R.id.list_city_view, "field 'listCityView'", ListView.class);
      target.MyLetterListView01 = finder.findRequiredViewAsType(source, R.id.MyLetterListView01, "field 'MyLetterListView01'", MyLetterListView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind twice fails here because the first call cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.activityBarTitle = null;
      target.sh = null;
      target.searchLay = null;
      target.listCityView = null;
      target.MyLetterListView01 = null;

      this.target = null;
    }
  }
}
