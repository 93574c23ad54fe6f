package com.fennetra.what.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.fennetra.what.app.JobTest;
import com.fennetra.what.app.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.robolectric.shadows.ShadowToast;

/**
 * Helpers of the event, ticket and ticket-agent job tests: rows of the screens' lists
 * found by the text they show, toasts, dialogs and the screens started.
 */
public abstract class TicketJobsBase extends JobTest {

    /** The list of a fragment of the screen, by the fragment's class. */
    protected static ListView listOf(FragmentActivity screen, Class<? extends Fragment> cls, int id) {
        return pullList(viewOf(screen, cls), id);
    }

    protected static View viewOf(FragmentActivity screen, Class<? extends Fragment> cls) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(fragment)) return fragment.getView();
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The list inside a pull-to-refresh list. */
    protected static ListView pullList(View root, int id) {
        View view = root.findViewById(id);
        assertNotNull("no list " + id, view);
        return ((PullToRefreshListView) view).getRefreshableView();
    }

    /** The shown row of a list (or any view group) that shows text, waited for; a list is scrolled to it. */
    protected static View rowWith(final ViewGroup list, final String text) {
        await(() -> childWith(list, text) != null || list instanceof AbsListView && ((AbsListView) list).getCount() > 1);
        for (int i = 0; list instanceof AbsListView && childWith(list, text) == null && i < ((AbsListView) list).getCount(); i++) {
            ((AbsListView) list).setSelection(i);
            waitMs(50);
        }
        await(() -> childWith(list, text) != null);
        View row = childWith(list, text);
        assertNotNull("no row shows " + text, row);
        return row;
    }

    private static View childWith(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    /** Whether a view or one of its children shows the text (or a text that holds it). */
    protected static boolean shows(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Waits until the screen shows the text; fails when it does not. */
    protected static void awaitShown(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        await(() -> shows(root, text));
        if (!shows(root, text)) throw new AssertionError(activity.getClass().getSimpleName() + " shows no " + text);
    }

    /** Taps the row of a list that shows text, as a finger on the row would. */
    protected static void clickRow(ListView list, String text) {
        View row = rowWith(list, text);
        forgetStarted();
        list.performItemClick(row, list.getPositionForView(row), 0);
        waitMs(300);
    }

    /** Taps a child of a row, then lets the requests it sends come back. */
    protected static void tap(View row, int id) {
        View view = row.findViewById(id);
        assertNotNull("no view " + id + " in the row", view);
        view.performClick();
        waitMs(500);
    }

    /** Upgrades a ticket list's second ticket (in refund mode) to the upgrade dialog's first card; the order's body. */
    protected String upgradeSecondTicketToFirstCard(ListView tickets) {
        tap(tickets.getAdapter().getView(tickets.getHeaderViewsCount() + 1, null, tickets), R.id.order_expired_lin);
        clickText(dialog().getWindow().getDecorView(), "升级为一卡通");
        ListView cards = find(dialog().getWindow().getDecorView(), ListView.class);
        await(() -> cards.getCount() == 2);
        cards.performItemClick(null, 0, 0);
        clickText(dialog().getWindow().getDecorView(), "确定升级");
        return call("Home/user/buyTicket").fields.get("body");
    }

    /** Waits for a toast with that text. */
    protected static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /** Taps the view that shows exactly this text under root (a dialog's button, a tab). */
    protected static void clickText(View root, String text) {
        shown(root, text).performClick();
        waitMs(500);
    }

    /** The screen started last (by any screen), not shown; fails when none was started. */
    protected static Intent started(Class<? extends Activity> expected) {
        Intent next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Forgets the screens started so far. */
    protected static void forgetStarted() {
        while (shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // dropped
        }
    }

    /** The title bar's right-side action. */
    protected static View barRight(Activity activity) {
        return activity.findViewById(R.id.layout_common_actionbar_right);
    }
}
