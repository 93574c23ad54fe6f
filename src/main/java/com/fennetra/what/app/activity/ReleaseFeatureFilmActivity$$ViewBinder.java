/*
 * Binds the views of ReleaseFeatureFilmActivity for ButterKnife and detaches them again. bind
 * returns an InnerUnbinder whose constructor looks up each view by id in the source and assigns it
 * straight into the activity's fields. Four of the views also get a click listener that forwards
 * to the activity's single onClick method. The unbinder keeps its own references to those four
 * views, so unbind can remove their listeners after the activity's fields have been cleared.
 */
package com.fennetra.what.app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.NoScrollListview;

public class ReleaseFeatureFilmActivity$$ViewBinder<T extends com.fennetra.what.app.activity.ReleaseFeatureFilmActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Finding the views and setting the click listeners all happen in the InnerUnbinder
    // constructor, so this call does the whole binding.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the clickable views between bind and unbind; once unbind clears target,
   * the unbinder cannot be used again.
   */
  protected static class InnerUnbinder<T extends com.fennetra.what.app.activity.ReleaseFeatureFilmActivity> implements Unbinder {
    protected T target;

    /**
     * These four fields exist only so unbind can detach listeners. The target's own fields for the
     * same views are set to null before those listeners are removed.
     */
    private View releaseFeatureLlSortView;

    private View releaseFeatureLlAddressView;

    private View releaseFeatureTabView;

    private View featureFilmAddTabView;

    /**
     * Every lookup is a required one, so ButterKnife throws if the layout lacks any of these ids,
     * and the target is then left partly bound.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.releaseFeatureCommonBar = finder.findRequiredViewAsType(source, R.id.release_feature_common_bar, "field 'releaseFeatureCommonBar'", CommonActionBar.class);
      target.releaseFeatureTitle = finder.findRequiredViewAsType(source, R.id.release_feature_title, "field 'releaseFeatureTitle'", EditText.class);
      target.releaseFeatureOriginaSource = finder.findRequiredViewAsType(source, R.id.release_feature_origina_source, "field 'releaseFeatureOriginaSource'", EditText.class);
      target.releaseFeatureSort = finder.findRequiredViewAsType(source, R.id.release_feature_sort, "field 'releaseFeatureSort'", TextView.class);
      // The view is looked up once and kept in a local variable, because it is used both for the
      // typed field assignment and for the listener.
      View view = finder.findRequiredView(source, R.id.release_feature_ll_sort, "field 'releaseFeatureLlSort' and method 'onClick'");
      target.releaseFeatureLlSort = finder.castView(view, R.id.release_feature_ll_sort, "field 'releaseFeatureLlSort'");
      releaseFeatureLlSortView = view;
      // DebouncingOnClickListener drops rapid repeat clicks. All four listeners call the same
      // target.onClick, which tells the views apart by their id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0
          );
        }
      });
      target.releaseFeatureAddress = finder.findRequiredViewAsType(source, R.id.release_feature_address, "field 'releaseFeatureAddress'", TextView.class);
      view = finder.findRequiredView(source, R.id.release_feature_ll_address, "field 'releaseFeatureLlAddress' and method 'onClick'");
      target.releaseFeatureLlAddress = finder.castView(view, R.id.release_feature_ll_address, "field 'releaseFeatureLlAddress'");
      releaseFeatureLlAddressView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0
          );
        }
      });
      target.releaseFeatureTakePic = finder.findRequiredViewAsType(source, R.id.release_feature_take_pic, "field 'releaseFeatureTakePic'", EditText.class);
      target.releaseFeatureDress = finder.findRequiredViewAsType(source, R.id.release_feature_dress, "field 'releaseFeatureDress'", EditText.class);
      target.releaseFeatureLate = finder.findRequiredViewAsType(source, R.id.release_feature_late, "field 'releaseFeatureLate'", EditText.class);
      target.releaseFeatureOther = finder.findRequiredViewAsType(source, R.id.release_feature_other, "field 'releaseFeatureOther'", EditText.class);
      view = finder.findRequiredView(source, R.id.release_feature_tab, "field 'releaseFeatureTab' and method 'onClick'");
      target.releaseFeatureTab = finder.castView(view, R.id.release_feature_tab, "field 'releaseFeatureTab'");
      releaseFeatureTabView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0
          );
        }
      });
      target.releaseFeatureWanted = finder.findRequiredViewAsType(source, R.id.release_feature_wanted, "field 'releaseFeatureWanted'", EditText.class);
      target.releaseNinePic = finder.findRequiredViewAsType(source, R.id.release_nine_pic, "field 'releaseNinePic'", GridView.class);
      target.releaseFeatureResulted = finder.findRequiredViewAsType(source, R.id.release_feature_resulted, "field 'releaseFeatureResulted'", EditText.class);
      target.featureRoleList = finder.findRequiredViewAsType(source, R.id.feature_role_list, "field 'featureRoleList'", NoScrollListview.class);
      view = finder.findRequiredView(source, R.id.feature_film_add_tab, "field 'featureFilmAddTab' and method 'onClick'");
      target.featureFilmAddTab = finder.castView(view, R.id.feature_film_add_tab, "field 'featureFilmAddTab'");
      featureFilmAddTabView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0
          );
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind, or unbind after a failed clear, throws here rather than calling
      // setOnClickListener on views that are already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.releaseFeatureCommonBar = null;
      target.releaseFeatureTitle = null;
      target.releaseFeatureOriginaSource = null;
      target.releaseFeatureSort = null;
      target.releaseFeatureLlSort = null;
      target.releaseFeatureAddress = null;
      target.releaseFeatureLlAddress = null;
      target.releaseFeatureTakePic = null;
      target.releaseFeatureDress = null;
      target.releaseFeatureLate = null;
      target.releaseFeatureOther = null;
      target.releaseFeatureTab = null;
      target.releaseFeatureWanted = null;
      target.releaseNinePic = null;
      target.releaseFeatureResulted = null;
      target.featureRoleList = null;
      target.featureFilmAddTab = null;

      // Removing the listeners breaks the link from each view back to the target, through the
      // anonymous listener, before the references are dropped.
      releaseFeatureLlSortView.setOnClickListener(null);
      releaseFeatureLlSortView = null;
      releaseFeatureLlAddressView.setOnClickListener(null);
      releaseFeatureLlAddressView = null;
      releaseFeatureTabView.setOnClickListener(null);
      releaseFeatureTabView = null;
      featureFilmAddTabView.setOnClickListener(null);
      featureFilmAddTabView = null;

      this.target = null;
    }
  }
}
