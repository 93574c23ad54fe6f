/*
 * Connects the views of a ConcubinesTreasureActivity layout to the activity's fields, and later
 * disconnects them. bind hands the work to an InnerUnbinder. Its constructor looks up each view in
 * source, stores it in the matching target field, and attaches the predecessor row's click
 * handler. unbind reverses all of that. The target's fields are usable only between these two
 * calls.
 */
package com.fennetra.what.app.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennetra.what.app.R;

public class ConcubinesTreasureActivity$$ViewBinder<T extends ConcubinesTreasureActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the one view that carries a listener, so that unbind can reach both. A
   * null target also marks bindings that were already cleared.
   */
  protected static class InnerUnbinder<T extends ConcubinesTreasureActivity> implements Unbinder {
    protected T target;

    /**
     * The predecessor row is kept here as well as on the target because its listener has to be
     * removed in unbind. The target field is the same view after a cast.
     */
    private View view2131755479;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Each required lookup throws an exception naming the field if the id is absent from source
      // or the view has another type. A layout missing any of these ids therefore fails here
      // instead of leaving a null field.
      target.concubinesTreasureTvInteger = finder.findRequiredViewAsType(source, R.id.concubines_treasure_tv_integer, "field 'concubinesTreasureTvInteger'", TextView.class);
      target.concubinesTreasureTvFloat = finder.findRequiredViewAsType(source, R.id.concubines_treasure_tv_float, "field 'concubinesTreasureTvFloat'", TextView.class);
      target.concubinesTreasureTvConsume = finder.findRequiredViewAsType(source, R.id.concubines_treasure_tv_consume, "field 'concubinesTreasureTvConsume'", TextView.class);
      target.concubinesTreasureTvIncome = finder.findRequiredViewAsType(source, R.id.concubines_treasure_tv_income, "field 'concubinesTreasureTvIncome'", TextView.class);
      target.concubinesTreasureTvHarem = finder.findRequiredViewAsType(source, R.id.concubines_treasure_tv_harem, "field 'concubinesTreasureTvHarem'", TextView.class);
      target.concubinesTreasureTvCpNumber = finder.findRequiredViewAsType(source, R.id.concubines_treasure_tv_cp_number, "field 'concubinesTreasureTvCpNumber'", TextView.class);
      target.concubinesTreasureTvCpMoney = finder.findRequiredViewAsType(source, R.id.concubines_treasure_tv_cp_money, "field 'concubinesTreasureTvCpMoney'", TextView.class);
      target.concubinesTreasureTvGoodfriendCount = finder.findRequiredViewAsType(source, R.id.concubines_treasure_tv_goodfriend_count, "field 'concubinesTreasureTvGoodfriendCount'", TextView.class);
      target.concubinesTreasureTvGoodfriendMoney = finder.findRequiredViewAsType(source, R.id.concubines_treasure_tv_goodfriend_money, "field 'concubinesTreasureTvGoodfriendMoney'", TextView.class);
      target.concubinesTreasureTvPartnerCount = finder.findRequiredViewAsType(source, R.id.concubines_treasure_tv_partner_count, "field 'concubinesTreasureTvPartnerCount'", TextView.class);
      target.concubinesTreasureTvPartnerMoney = finder.findRequiredViewAsType(source, R.id.concubines_treasure_tv_partner_money, "field 'concubinesTreasureTvPartnerMoney'", TextView.class);
      target.concubinesTreasureTvPredecessorName = finder.findRequiredViewAsType(source, R.id.concubines_treasure_tv_predecessor_name, "field 'concubinesTreasureTvPredecessorName'", TextView.class);
      // This view is fetched untyped first because it serves both a field and the click binding,
      // which is why the description names both.
      view2131755479 = finder.findRequiredView(source, R.id.concubines_treasure_rl_predecessor, "field 'concubinesTreasureRlPredecessor' and method 'onClick'");
      target.concubinesTreasureRlPredecessor = finder.castView(view2131755479, R.id.concubines_treasure_rl_predecessor, "field 'concubinesTreasureRlPredecessor'");
      // The debouncing listener ignores repeat clicks until the main loop moves on, so a double
      // tap calls onClick once. The listener captures target, which is why unbind detaches it.
      view2131755479.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick();
        }
      });
      target.concubinesTreasureTvTotalNumber = finder.findRequiredViewAsType(source, R.id.concubines_treasure_tv_total_number, "field 'concubinesTreasureTvTotalNumber'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws instead of doing nothing, because the first one nulls target at its
      // end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.concubinesTreasureTvInteger = null;
      target.concubinesTreasureTvFloat = null;
      target.concubinesTreasureTvConsume = null;
      target.concubinesTreasureTvIncome = null;
      target.concubinesTreasureTvHarem = null;
      target.concubinesTreasureTvCpNumber = null;
      target.concubinesTreasureTvCpMoney = null;
      target.concubinesTreasureTvGoodfriendCount = null;
      target.concubinesTreasureTvGoodfriendMoney = null;
      target.concubinesTreasureTvPartnerCount = null;
      target.concubinesTreasureTvPartnerMoney = null;
      target.concubinesTreasureTvPredecessorName = null;
      target.concubinesTreasureRlPredecessor = null;
      target.concubinesTreasureTvTotalNumber = null;

      // Removing the listener releases the activity reference held by the anonymous listener; only
      // then is the view reference dropped.
      view2131755479.setOnClickListener(null);
      view2131755479 = null;
      this.target = null;
    }
  }
}
