/*
 * Binds TicketAgentComListActivity's action bar, count text and pull-to-refresh list by resource
 * ID. bind creates an InnerUnbinder whose constructor finds each view through the Finder and
 * stores it in the activity's field. unbind nulls those fields again.
 */
package com.fennetra.what.app.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;

public class TicketAgentComListActivity$$ViewBinder<T extends TicketAgentComListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TicketAgentComListActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The quoted field name is used in the error raised when the view is missing or has the
      // wrong type, so binding fails at once instead of leaving a null field.
      target.ticketAgentCommonBar = finder.findRequiredViewAsType(source, R.id.ticket_agent_common_bar, "field 'ticketAgentCommonBar'", CommonActionBar.class);
      target.ticketAgentCpmTetNum = finder.findRequiredViewAsType(source, R.id.ticket_agent_cpm_tet_num, "field 'ticketAgentCpmTetNum'", TextView.class);
      target.ticketAgentComList = finder.findRequiredViewAsType(source, R.id.ticket_agent_com_list, "field 'ticketAgentComList'", PullToRefreshListView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws, because the first one clears target at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ticketAgentCommonBar = null;
      target.ticketAgentCpmTetNum = null;
      target.ticketAgentComList = null;

      this.target = null;
    }
  }
}
