package com.fennetra.what.app.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.fennetra.what.app.JobTest;
import com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import standin.ApiStandIn;

/**
 * What the photographer job tests share: finding shown text, tapping list rows and buttons in them,
 * handing results back, picking a time and pictures.
 */
public abstract class PhotographerJobTest extends JobTest {

    /** How many requests went to a path (e.g. "/index.php/home/user/x"). */
    protected int count(String path) {
        int n = 0;
        for (ApiStandIn.Call c : api.calls()) {
            if (c.path.equals(path)) n++;
        }
        return n;
    }

    /** Waits until the condition holds; fails when it never does. */
    protected static void expect(String what, BooleanSupplier condition) {
        await(condition);
        assertTrue(what, condition.getAsBoolean());
    }

    protected static TextView shown(Activity activity, String text) {
        return shown(activity.getWindow().getDecorView(), text);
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
        AbsListView list = view instanceof PullToRefreshAdapterViewBase
                ? (AbsListView) ((PullToRefreshAdapterViewBase<?>) view).getRefreshableView() : (AbsListView) view;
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


    /** Hands the result that {@code to} finished with back to {@code from}, which asked for it. */
    protected static void handBack(Activity from, Intent asked, Activity to) {
        assertTrue(to.isFinishing());
        shadowOf(from).receiveResult(asked, shadowOf(to).getResultCode(), shadowOf(to).getResultIntent());
        waitMs(200);
    }

    /** Opens a time picker with a tap and takes the time it offers. */
    protected static void pickTime(Activity activity, int id) {
        click(activity, id);
        tap(shown(dialog().getWindow().getDecorView(), "确定(OK)"));
    }

    /** Picks one picture from the device's pictures through a cell of a screen's picture grid. */
    protected static void pickPictures(Activity activity, int gridId, int cell) throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        Files.write(picture.toPath(), new byte[] {1, 2, 3});
        devicePicture(picture.getPath());
        tapRow(activity, gridId, cell);
        tap(shown(dialog().getWindow().getDecorView(), "打开相册(Open Gallery)"));
        Activity picker = follow(activity);
        View root = picker.getWindow().getDecorView();
        GridView photos = find(root, GridView.class);
        await(() -> photos.getCount() > 0);
        photos.performItemClick(null, 0, 0);
        if (!picker.isFinishing()) tap(shown(root, "完成(1/9)"));   // a one-picture picker takes it at once
    }


}
