package com.fennetra.what.app.activity;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.fennetra.what.app.JobTest;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.robolectric.shadows.ShadowDialog;

/** What the photographer job tests share: finding shown text and tapping list rows. */
public abstract class PhotographerJobTest extends JobTest {

    @org.junit.After
    public void missingTMP() {
        for (standin.ApiStandIn.Call c : api.calls()) {
            if (!new java.io.File("stubs/api" + c.path + ".json").isFile()) System.out.println("MISSING18 " + c);
        }
    }

    /** The view under root that shows exactly this text, waited for; fails when none does. */
    protected static TextView shown(View root, String text) {
        TextView[] found = new TextView[1];
        await(() -> (found[0] = find(root, text)) != null);
        assertNotNull("nothing shows " + text, found[0]);
        return found[0];
    }

    protected static TextView shown(Activity activity, String text) {
        return shown(activity.getWindow().getDecorView(), text);
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())
                && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView hit = find(group.getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** Taps the nearest view holding the given one that listens for taps. */
    protected static void tap(View view) {
        View target = view;
        while (!target.hasOnClickListeners()) {
            target = (View) target.getParent();
        }
        target.performClick();
        waitMs(500);
    }

    /** A list or grid (the one inside a pull-to-refresh list) once it holds rows. */
    protected static AbsListView list(Activity activity, int listId) {
        View view = activity.findViewById(listId);
        AbsListView list = view instanceof PullToRefreshListView
                ? ((PullToRefreshListView) view).getRefreshableView() : (AbsListView) view;
        await(() -> list.getCount() > headers(list));
        return list;
    }

    private static int headers(AbsListView list) {
        return list instanceof ListView ? ((ListView) list).getHeaderViewsCount() + ((ListView) list).getFooterViewsCount() : 0;
    }

    /** A row of a list as its adapter makes it (position counts the data rows only). */
    protected static View row(Activity activity, int listId, int position) {
        AbsListView list = list(activity, listId);
        int at = position + (list instanceof ListView ? ((ListView) list).getHeaderViewsCount() : 0);
        return list.getAdapter().getView(at, null, list);
    }

    protected static String rowText(Activity activity, int listId, int position, int childId) {
        return ((TextView) row(activity, listId, position).findViewById(childId)).getText().toString();
    }

    /** Taps a row of a list as the user does (position counts the data rows only). */
    protected static void tapRow(Activity activity, int listId, int position) {
        AbsListView list = list(activity, listId);
        int at = position + (list instanceof ListView ? ((ListView) list).getHeaderViewsCount() : 0);
        list.performItemClick(list.getAdapter().getView(at, null, list), at, list.getItemIdAtPosition(at));
        waitMs(500);
    }

    /** Taps a button inside a row of a list (position counts the data rows only). */
    protected static void tapInRow(Activity activity, int listId, int position, int childId) {
        row(activity, listId, position).findViewById(childId).performClick();
        waitMs(500);
    }

    /** The dialog shown last. */
    protected static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return dialog;
    }
}
