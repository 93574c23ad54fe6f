/*
 * Binds the ticket-agent list activity's view fields to views in its layout, and later clears
 * them. bind hands the target, finder and source to a new InnerUnbinder. Its constructor looks up
 * each layout id in the source and stores the typed view in the matching activity field. The
 * returned Unbinder's unbind later sets those same fields to null. The constructor and unbind must
 * cover the same set of fields, and each unbinder can be unbound only once.
 */
package com.fennetra.what.app.activity;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.GradationScrollView;
import com.fennetra.what.app.widge.NoScrollListview;

/**
 * The binder is generic over subclasses of the activity, so one binder serves the activity and
 * anything that extends it. It writes straight into the activity's package-private view fields,
 * which it can do only because it sits in the same package.
 */
public class MzTicketAgentListActivity$$ViewBinder<T extends MzTicketAgentListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each call makes a fresh unbinder, so every lookup happens right here. A second bind on the
    // same target overwrites the fields with new lookups. Source is the container the finder
    // searches: for ButterKnife.bind(this) in the activity, that is the activity itself.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MzTicketAgentListActivity> implements Unbinder {
    /**
     * Holds the bound activity until unbind runs. After that it is null, which marks the bindings
     * as cleared.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Every lookup is required. findRequiredViewAsType throws an exception naming the quoted
      // field if the id is missing from the layout or the view is not of the given class. So a
      // layout change that drops or retypes one of these ids makes the whole bind fail here,
      // rather than leaving a null field.
      target.activityMzTickeImgSeat = finder.findRequiredViewAsType(source, R.id.activity_mz_ticke_img_seat, "field 'activityMzTickeImgSeat'", ImageView.class);
      target.activityMzTickeTetTitle = finder.findRequiredViewAsType(source, R.id.activity_mz_ticke_tet_title, "field 'activityMzTickeTetTitle'", TextView.class);
      target.activityMzTickeAppPrice = finder.findRequiredViewAsType(source, R.id.activity_mz_ticke_app_price, "field 'activityMzTickeAppPrice'", TextView.class);
      target.activityMzTickePriace = finder.findRequiredViewAsType(source, R.id.activity_mz_ticke_priace, "field 'activityMzTickePriace'", TextView.class);
      target.linPrice = finder.findRequiredViewAsType(source, R.id.lin_price, "field 'linPrice'", LinearLayout.class);
      target.activityMzTickeAppPriceStaus = finder.findRequiredViewAsType(source, R.id.activity_mz_ticke_app_price_staus, "field 'activityMzTickeAppPriceStaus'", TextView.class);
      target.activityMzTickeStartTime = finder.findRequiredViewAsType(source, R.id.activity_mz_ticke_start_time, "field 'activityMzTickeStartTime'", TextView.class);
      target.activityMzTickeEndTime = finder.findRequiredViewAsType(source, R.id.activity_mz_ticke_end_time, "field 'activityMzTickeEndTime'", TextView.class);
      target.activityMzTickeTetAddress = finder.findRequiredViewAsType(source, R.id.activity_mz_ticke_tet_address, "field 'activityMzTickeTetAddress'", TextView.class);
      target.activityMzTickeTet = finder.findRequiredViewAsType(source, R.id.activity_mz_ticke_tet, "field 'activityMzTickeTet'", TextView.class);
      target.activityMzTickeLin = finder.findRequiredViewAsType(source, R.id.activity_mz_ticke_lin, "field 'activityMzTickeLin'", LinearLayout.class);
      target.activityMzTickeTetZbf = finder.findRequiredViewAsType(source, R.id.activity_mz_ticke_tet_zbf, "field 'activityMzTickeTetZbf'", TextView.class);
      target.activityMzTickeLinZbf = finder.findRequiredViewAsType(source, R.id.activity_mz_ticke_lin_zbf, "field 'activityMzTickeLinZbf'", LinearLayout.class);
      target.activityMzTickeRatScore = finder.findRequiredViewAsType(source, R.id.activity_mz_ticke_rat_score, "field 'activityMzTickeRatScore'", RatingBar.class);
      target.activityMzTickeImgZan = finder.findRequiredViewAsType(source, R.id.activity_mz_ticke_img_zan, "field 'activityMzTickeImgZan'", ImageView.class);
      target.activityMzTickeTetZnum = finder.findRequiredViewAsType(source, R.id.activity_mz_ticke_tet_znum, "field 'activityMzTickeTetZnum'", TextView.class);
      target.activityDetailsLinZan = finder.findRequiredViewAsType(source, R.id.activity_details_lin_zan, "field 'activityDetailsLinZan'", LinearLayout.class);
      target.activityMzTicketBtn = finder.findRequiredViewAsType(source, R.id.activity_mz_ticket_btn, "field 'activityMzTicketBtn'", Button.class);
      // ivBanner is bound as a LinearLayout. The class passed here must match both the field's
      // declared type in the activity and the view's real type in the layout.
      target.ivBanner = finder.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", LinearLayout.class);
      // The app's own widgets from the widge package are looked up and cast the same way as
      // platform views.
      target.activityMzTicketAgentList = finder.findRequiredViewAsType(source, R.id.activity_mz_ticket_agent_list, "field 'activityMzTicketAgentList'", NoScrollListview.class);
      target.grascrillview = finder.findRequiredViewAsType(source, R.id.grascrillview, "field 'grascrillview'", GradationScrollView.class);
      target.activityMzTicketAgentBack = finder.findRequiredViewAsType(source, R.id.activity_mz_ticket_agent_back, "field 'activityMzTicketAgentBack'", ImageView.class);
      target.activityMzTicketAgentTextTitle = finder.findRequiredViewAsType(source, R.id.activity_mz_ticket_agent_text_title, "field 'activityMzTicketAgentTextTitle'", TextView.class);
      target.homeFragmentDetailsRl = finder.findRequiredViewAsType(source, R.id.home_fragment_details_rl, "field 'homeFragmentDetailsRl'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind on the same unbinder throws instead of doing nothing, because the first
      // call sets target to null at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Sets every field from the constructor to null, in the same order, so the activity keeps no
      // references to its views after unbinding. A field added to the constructor needs a matching
      // line here.
      target.activityMzTickeImgSeat = null;
      target.activityMzTickeTetTitle = null;
      target.activityMzTickeAppPrice = null;
      target.activityMzTickePriace = null;
      target.linPrice = null;
      target.activityMzTickeAppPriceStaus = null;
      target.activityMzTickeStartTime = null;
      target.activityMzTickeEndTime = null;
      target.activityMzTickeTetAddress = null;
      target.activityMzTickeTet = null;
      target.activityMzTickeLin = null;
      target.activityMzTickeTetZbf = null;
      target.activityMzTickeLinZbf = null;
      target.activityMzTickeRatScore = null;
      target.activityMzTickeImgZan = null;
      target.activityMzTickeTetZnum = null;
      target.activityDetailsLinZan = null;
      target.activityMzTicketBtn = null;
      target.ivBanner = null;
      target.activityMzTicketAgentList = null;
      target.grascrillview = null;
      target.activityMzTicketAgentBack = null;
      target.activityMzTicketAgentTextTitle = null;
      target.homeFragmentDetailsRl = null;

      // Dropping the target reference releases the activity from this unbinder and arms the guard
      // above.
      this.target = null;
    }
  }
}
