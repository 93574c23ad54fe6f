package com.fennetra.what.app.activity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fennetra.what.app.JobTest;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.robolectric.RuntimeEnvironment;

/** Helpers of the merchant and part-time job tests: rows of lists as their adapters draw them, toasts and the region picker. */
abstract class ListJobTest extends JobTest {


    /** The list inside a pull-to-refresh view, or the plain list of that id. */
    static ListView list(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no list " + id, view);
        // Any view that is not a pull-to-refresh list is cast to ListView, and a view of another
        // kind fails the cast.
        return view instanceof PullToRefreshListView ? ((PullToRefreshListView) view).getRefreshableView() : (ListView) view;
    }

    /** The list of that id inside the screen's fragment of that class (tabs share list ids). */
    static ListView list(FragmentActivity activity, Class<? extends Fragment> cls, int id) {
        // The first fragment of that class that has a view wins. Fragments whose view is null are
        // skipped, since their lists cannot be read.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(fragment) && fragment.getView() != null) {
                // The list is assumed to be a pull-to-refresh view here, unlike the single-screen
                // lookup above.
                return ((PullToRefreshListView) fragment.getView().findViewById(id)).getRefreshableView();
            }
        }
        throw new AssertionError("no " + cls.getSimpleName() + " shown");
    }

    /** A row as the list's adapter draws it (position counts the list's header rows). */
    static View row(ListView list, int position) {
        // A null convertView makes the adapter build a fresh row rather than return the one on
        // screen, and the list's adapter includes header rows.
        return list.getAdapter().getView(position, null, list);
    }

    static String rowText(ListView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** Taps a button inside a row, then lets its requests come back. */
    static void clickInRow(ListView list, int position, int id) {
        row(list, position).findViewById(id).performClick();
        // The 500 ms is a fixed pause, not a wait on any condition.
        waitMs(500);
    }

    /** Taps a row as the list reports it. */
    static void clickRow(ListView list, int position) {
        // The position is passed as the item id too.
        list.performItemClick(row(list, position), position, position);
        waitMs(500);
    }

    /** Confirms the region picker that the tap on {@code id} shows (preset 河南-郑州-金水区). */
    static void pickRegion(Activity activity, int id) {
        click(activity, id);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no region picker", popup);
        // Confirming without scrolling keeps the preset region, which the tests then expect in the
        // fields and requests.
        popup.getContentView().findViewById(com.fennetra.what.app.R.id.widge_address_confirm).performClick();
    }
}
