/*
 * Connects the views of a FeatureFilmActivity layout to the activity's fields and sends clicks on
 * eight of them to the activity's single onClick(View) method. bind creates an InnerUnbinder, and
 * its constructor does every lookup through the supplied Finder against source, so the fields can
 * be used as soon as bind returns. The unbinder keeps the target and the eight clickable views
 * because unbind must reach those same views later to detach their listeners. unbind undoes the
 * constructor: it nulls each target field, clears the listeners and finally drops the target, so
 * it can succeed only once per bind.
 */
package com.fennetra.what.app.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.MyFeatureFilmScrollView;
import com.fennetra.what.app.widge.NoScrollListview;

public class FeatureFilmActivity$$ViewBinder<T extends FeatureFilmActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // All the work happens in the constructor; the caller must keep the returned Unbinder to undo
    // these bindings later.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the state needed to undo one bind call; being a static nested class, it keeps no
   * reference to an enclosing binder instance.
   */
  protected static class InnerUnbinder<T extends FeatureFilmActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind finishes; unbind treats null here as the sign that
     * the bindings were already cleared.
     */
    protected T target;

    /**
     * Each of these eight fields keeps one view that got a click listener in the constructor, so
     * that unbind can remove that listener; views bound without a listener are not kept here.
     */
    private View view2131757366;

    private View view2131757367;

    private View view2131757372;

    private View view2131755522;

    private View view2131755519;

    private View view2131755525;

    private View view2131755528;

    private View view2131755530;

    /**
     * Lookups run in a fixed order and stop at the first view that is absent or of the wrong type,
     * because the finder calls throw in that case; fields set before the failure stay assigned,
     * and no unbinder is returned.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType looks up and casts in one step; the quoted description appears only
      // in the exception message when the view is missing or is not an ImageView.
      target.featureFilmTopBackground = finder.findRequiredViewAsType(source, R.id.feature_film_top_background, "field 'featureFilmTopBackground'", ImageView.class);
      // Clickable views are fetched first as a plain View so that one reference can serve the
      // field, the stored copy and the listener.
      view = finder.findRequiredView(source, R.id.feature_film_finish, "field 'featureFilmFinish' and method 'onClick'");
      // castView takes its result type from the field it is assigned to, so changing that field's
      // declared type changes the checked cast here.
      target.featureFilmFinish = finder.castView(view, R.id.feature_film_finish, "field 'featureFilmFinish'");
      view2131757366 = view;
      // The debouncing listener ignores a click that arrives while an earlier one is still being
      // handled in the same frame; every clickable view forwards to target.onClick, which
      // therefore has to tell the views apart by its View argument, for example by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // p0 is the clicked view itself, here the same object stored in view2131757366.
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.feature_film_iv_userPhoto, "field 'featureFilmIvUserPhoto' and method 'onClick'");
      target.featureFilmIvUserPhoto = finder.castView(view, R.id.feature_film_iv_userPhoto, "field 'featureFilmIvUserPhoto'");
      view2131757367 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // These views get no listener, so only the target field refers to them, and unbind just
      // nulls that field.
      target.featureFilmTvUserName = finder.findRequiredViewAsType(source, R.id.feature_film_tv_userName, "field 'featureFilmTvUserName'", TextView.class);
      target.featureFilmTvUserTime = finder.findRequiredViewAsType(source, R.id.feature_film_tv_userTime, "field 'featureFilmTvUserTime'", TextView.class);
      target.featureFilmTvUserDesc = finder.findRequiredViewAsType(source, R.id.feature_film_tv_userDesc, "field 'featureFilmTvUserDesc'", TextView.class);
      target.featureFilmRvUserTags = finder.findRequiredViewAsType(source, R.id.feature_film_rv_userTags, "field 'featureFilmRvUserTags'", RecyclerView.class);
      target.featureFilmTvFocusState = finder.findRequiredViewAsType(source, R.id.feature_film_tv_focusState, "field 'featureFilmTvFocusState'", TextView.class);
      view = finder.findRequiredView(source, R.id.feature_film_ll_focus, "field 'featureFilmLlFocus' and method 'onClick'");
      target.featureFilmLlFocus = finder.castView(view, R.id.feature_film_ll_focus, "field 'featureFilmLlFocus'");
      view2131757372 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.featureFilmTvWatchCount = finder.findRequiredViewAsType(source, R.id.feature_film_tv_watchCount, "field 'featureFilmTvWatchCount'", TextView.class);
      target.featureFilmTvTitle = finder.findRequiredViewAsType(source, R.id.feature_film_tv_title, "field 'featureFilmTvTitle'", TextView.class);
      target.featureFilmTvActor = finder.findRequiredViewAsType(source, R.id.feature_film_tv_actor, "field 'featureFilmTvActor'", TextView.class);
      target.featureFilmTvCosPlay = finder.findRequiredViewAsType(source, R.id.feature_film_tv_cosPlay, "field 'featureFilmTvCosPlay'", TextView.class);
      target.featureFilmTvTags = finder.findRequiredViewAsType(source, R.id.feature_film_tv_tags, "field 'featureFilmTvTags'", TextView.class);
      target.featureFilmTvPhotographer = finder.findRequiredViewAsType(source, R.id.feature_film_tv_photographer, "field 'featureFilmTvPhotographer'", TextView.class);
      target.featureFilmTvPlaceOwner = finder.findRequiredViewAsType(source, R.id.feature_film_tv_placeOwner, "field 'featureFilmTvPlaceOwner'", TextView.class);
      target.featureFilmTvOpeningWords = finder.findRequiredViewAsType(source, R.id.feature_film_tv_openingWords, "field 'featureFilmTvOpeningWords'", TextView.class);
      // The cast check here fails if the layout declares a class for this id that is not a
      // NoScrollListview; the same holds for MyFeatureFilmScrollView below.
      target.featureFilmLvPhotos = finder.findRequiredViewAsType(source, R.id.feature_film_lv_photos, "field 'featureFilmLvPhotos'", NoScrollListview.class);
      target.featureFilmTvEndWords = finder.findRequiredViewAsType(source, R.id.feature_film_tv_endWords, "field 'featureFilmTvEndWords'", TextView.class);
      target.featureFilmTvComments = finder.findRequiredViewAsType(source, R.id.feature_film_tv_comments, "field 'featureFilmTvComments'", TextView.class);
      target.featureFilmLvComments = finder.findRequiredViewAsType(source, R.id.feature_film_lv_comments, "field 'featureFilmLvComments'", NoScrollListview.class);
      target.featureFilmScrollView = finder.findRequiredViewAsType(source, R.id.feature_film_scroll_view, "field 'featureFilmScrollView'", MyFeatureFilmScrollView.class);
      target.featureFilmRlAbove = finder.findRequiredViewAsType(source, R.id.feature_film_rl_above, "field 'featureFilmRlAbove'", RelativeLayout.class);
      target.featureFilmTopUserName = finder.findRequiredViewAsType(source, R.id.feature_film_top_userName, "field 'featureFilmTopUserName'", TextView.class);
      target.featureFilmTopUserTime = finder.findRequiredViewAsType(source, R.id.feature_film_top_userTime, "field 'featureFilmTopUserTime'", TextView.class);
      target.featureFilmTopTvFocusState = finder.findRequiredViewAsType(source, R.id.feature_film_top_tv_focusState, "field 'featureFilmTopTvFocusState'", TextView.class);
      // A second focus view, in the top area, also calls onClick, so the activity receives clicks
      // from both focus views through one method and must handle both ids.
      view = finder.findRequiredView(source, R.id.feature_film_top_ll_focus, "field 'featureFilmTopLlFocus' and method 'onClick'");
      target.featureFilmTopLlFocus = finder.castView(view, R.id.feature_film_top_ll_focus, "field 'featureFilmTopLlFocus'");
      view2131755522 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.feature_film_ll_finish, "field 'featureFilmLlFinish' and method 'onClick'");
      target.featureFilmLlFinish = finder.castView(view, R.id.feature_film_ll_finish, "field 'featureFilmLlFinish'");
      view2131755519 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Count labels are bound without listeners; only the views next to them in this sequence,
      // such as featureFilmBottomZan, get listeners.
      target.featureFilmBottomZanCount = finder.findRequiredViewAsType(source, R.id.feature_film_bottom_zanCount, "field 'featureFilmBottomZanCount'", TextView.class);
      view = finder.findRequiredView(source, R.id.feature_film_bottom_zan, "field 'featureFilmBottomZan' and method 'onClick'");
      target.featureFilmBottomZan = finder.castView(view, R.id.feature_film_bottom_zan, "field 'featureFilmBottomZan'");
      view2131755525 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.featureFilmBottomMessageCount = finder.findRequiredViewAsType(source, R.id.feature_film_bottom_messageCount, "field 'featureFilmBottomMessageCount'", TextView.class);
      view = finder.findRequiredView(source, R.id.feature_film_bottom_message, "field 'featureFilmBottomMessage' and method 'onClick'");
      target.featureFilmBottomMessage = finder.castView(view, R.id.feature_film_bottom_message, "field 'featureFilmBottomMessage'");
      view2131755528 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.feature_film_bottom_share, "field 'featureFilmBottomShare' and method 'onClick'");
      target.featureFilmBottomShare = finder.castView(view, R.id.feature_film_bottom_share, "field 'featureFilmBottomShare'");
      view2131755530 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // These last three lookups finish the constructor; once it returns, all 36 target fields
      // hold a view.
      target.featureFilmBottomIvZan = finder.findRequiredViewAsType(source, R.id.feature_film_bottom_iv_zan, "field 'featureFilmBottomIvZan'", ImageView.class);
      target.featureFilmAboveHead = finder.findRequiredViewAsType(source, R.id.feature_film_above_head, "field 'featureFilmAboveHead'", LinearLayout.class);
      target.featureFilmAboveBottom = finder.findRequiredViewAsType(source, R.id.feature_film_above_bottom, "field 'featureFilmAboveBottom'", RelativeLayout.class);
    }

    /**
     * Must succeed at most once per bind; a second call throws IllegalStateException.
     */
    @Override
    public void unbind() {
      // Copied into a local so that the null check and all the field clears use one reference.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the fields lets the activity drop its references to the view tree; any access to
      // them after this point sees null.
      target.featureFilmTopBackground = null;
      target.featureFilmFinish = null;
      target.featureFilmIvUserPhoto = null;
      target.featureFilmTvUserName = null;
      target.featureFilmTvUserTime = null;
      target.featureFilmTvUserDesc = null;
      target.featureFilmRvUserTags = null;
      target.featureFilmTvFocusState = null;
      target.featureFilmLlFocus = null;
      target.featureFilmTvWatchCount = null;
      target.featureFilmTvTitle = null;
      target.featureFilmTvActor = null;
      target.featureFilmTvCosPlay = null;
      target.featureFilmTvTags = null;
      target.featureFilmTvPhotographer = null;
      target.featureFilmTvPlaceOwner = null;
      target.featureFilmTvOpeningWords = null;
      target.featureFilmLvPhotos = null;
      target.featureFilmTvEndWords = null;
      target.featureFilmTvComments = null;
      target.featureFilmLvComments = null;
      target.featureFilmScrollView = null;
      target.featureFilmRlAbove = null;
      target.featureFilmTopUserName = null;
      target.featureFilmTopUserTime = null;
      target.featureFilmTopTvFocusState = null;
      target.featureFilmTopLlFocus = null;
      target.featureFilmLlFinish = null;
      target.featureFilmBottomZanCount = null;
      target.featureFilmBottomZan = null;
      target.featureFilmBottomMessageCount = null;
      target.featureFilmBottomMessage = null;
      target.featureFilmBottomShare = null;
      target.featureFilmBottomIvZan = null;
      target.featureFilmAboveHead = null;
      target.featureFilmAboveBottom = null;

      // Each listener is cleared before its stored reference is dropped, because that reference is
      // the only way back to the view; removing the listener also releases the target that the
      // listener captured.
      view2131757366.setOnClickListener(null);
      view2131757366 = null;
      view2131757367.setOnClickListener(null);
      view2131757367 = null;
      view2131757372.setOnClickListener(null);
      view2131757372 = null;
      view2131755522.setOnClickListener(null);
      view2131755522 = null;
      view2131755519.setOnClickListener(null);
      view2131755519 = null;
      view2131755525.setOnClickListener(null);
      view2131755525 = null;
      view2131755528.setOnClickListener(null);
      view2131755528 = null;
      view2131755530.setOnClickListener(null);
      view2131755530 = null;

      // Cleared last, so the check at the top of this method throws on any later call.
      this.target = null;
    }
  }
}
