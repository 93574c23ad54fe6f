package com.fennetra.what.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import okhttp3.mockwebserver.MockWebServer;
import standin.ApiStandIn;

/**
 * Not a test (surefire skips the name): the app "session" that RunApp starts, with the API stand-in
 * running and the manifest's permissions granted as a user would at the prompts.
 * stdin commands (see README): dump | shot | click ID | clicktext TEXT | item LIST_ID N [CHILD_ID] |
 * text ID VALUE | dlg dump|shot | dlg click ID|TEXT | dlg text ID VALUE | picture FILE | back | wait MS | quit;
 * ID#K names the K-th view with that id on screen.
 * The screens form a back stack as on a device: a started screen goes on top (the one below is
 * paused and stopped), a finished one is destroyed, hands its result to the screen that started it
 * for one, and the one below comes back. New toasts and dialogs or popups are printed after each command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")   // a phone's screen, so that a list shows more than its header
public class AppSession {

    /** An open screen, the intent that started it and the request code it was started for (-1: none). */
    private static final class Screen {
        /**
         * A screen is a single activity's controller together with the intent that started it and
         * its request code.
         */
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
        }
    }

    private Activity current;
    /** The open screens, bottom first; the last one is current. */
    private final List<Screen> stack = new ArrayList<>();
    private boolean ended;
    private int shots;
    private int toastsSeen;
    private final Set<View> windowsSeen = Collections.newSetFromMap(new IdentityHashMap<View, Boolean>());
    private final File outDir = new File(System.getProperty("app.out", "target/run"));

    @Test
    public void run() throws Exception {
        // the stand-in prints each request itself ("API> ..."): MockWebServer's own log lines go
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
        ApiStandIn api = ApiStandIn.fromProject().start(true);
        try {
            session();
        } finally {
            api.shutdown();
        }
    }

    private void session() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        // requestedPermissions is null when the manifest requests none.
        if (info.requestedPermissions != null) shadowOf(app).grantPermissions(info.requestedPermissions);
        Intent launch = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo ri = app.getPackageManager().resolveActivity(launch, 0);
        if (ri == null) throw new IllegalStateException("no launcher activity in the manifest");
        // The request code -1 means the first screen expects no result.
        start(launch.setClassName(app, ri.activityInfo.name), -1);
        // the launcher screens go on by themselves (welcome, then the advertisement): follow them,
        // and let the first screen's requests come back
        long end = System.currentTimeMillis() + Long.getLong("app.startWait", 7000);
        // The loop waits app.startWait ms (7000 by default), or less when no screen is left open.
        while (System.currentTimeMillis() < end && !ended) {
            JobTest.waitMs(250);
            settle(false);
        }

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        System.out.println("commands: dump | shot | click ID | clicktext TEXT | item LIST_ID N [CHILD_ID] | text ID VALUE"
                + " | dlg dump|shot | dlg click ID|TEXT | dlg text ID VALUE | picture FILE | back | wait MS | quit  (ID#K: the K-th)");
        String line;
        // The session ends on quit, at the end of input, or when the last screen finishes.
        while (!ended && (line = in.readLine()) != null) {
            // The line is split into at most 3 parts, so VALUE in "text ID VALUE" keeps its
            // spaces: "text name a b" gives "a b".
            String[] w = line.trim().split("\\s+", 3);
            try {
                switch (w[0]) {
                    case "": break;
                    case "quit": return;
                    case "dump": dump(current.getWindow().getDecorView(), ""); break;
                    case "shot": shot(activityWindow()); break;
                    case "picture": JobTest.devicePicture(new File(w[1]).getAbsolutePath()); break;
                    case "click": tap(view(w[1], activityWindow())); break;
                    // The rest of the line is taken whole, so the text may contain spaces.
                    case "clicktext": tap(viewShowing(line.trim().substring("clicktext".length()).trim(), activityWindow())); break;
                    case "item": item(line.trim().split("\\s+")); break;
                    case "text": ((TextView) view(w[1], activityWindow())).setText(w.length > 2 ? w[2] : ""); settle(true); break;
                    // The limit is 4, so VALUE in "dlg text ID VALUE" keeps its spaces.
                    case "dlg": dialog(line.trim().split("\\s+", 4)); break;
                    case "back": back(); break;
                    case "wait": JobTest.waitMs(Long.parseLong(w[1])); settle(true); break;
                    default: System.out.println("? " + line);
                }
            } catch (Throwable e) {
                error(e);
            }
        }
    }

    /** Prints a failed step with the top frames of the app's own code; the session goes on. */
    private void error(Throwable e) {
        Throwable root = e;
        while (root.getCause() != null && root.getCause() != root) root = root.getCause();
        System.out.println("error: " + root);
        int shown = 0;
        for (StackTraceElement f : root.getStackTrace()) {
            // This class is inside the app's package, so it is excluded by name. shown counts only
            // matching frames, so at most 5 are printed.
            if (f.getClassName().startsWith("com.fennetra.what.app.") && !f.getClassName().startsWith(AppSession.class.getName())
                    && shown++ < 5) {
                System.out.println("    at " + f);
            }
        }
        try {
            // Screens started or finished before the failure are still followed. A second failure
            // is printed, not thrown.
            settle(false);
        } catch (Throwable again) {
            System.out.println("error: " + again);
        }
    }

    private void start(Intent intent, int requestCode) throws Exception {
        Class<? extends Activity> cls =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Screen below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        // The screen below is paused before the new one is created and stopped after it is up, as
        // on a device.
        if (below != null) below.controller.pause();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        // The new screen is the task root only when no unfinished screen lies below it.
        shadowOf(controller.get()).setIsTaskRoot(liveCount() == 0);
        Screen screen = new Screen(controller, intent, requestCode);
        // The screen is put on the stack before setup; if setup throws, it is taken off, the one
        // below resumes, and the exception is rethrown.
        stack.add(screen);
        try {
            current = controller.setup().get();
        } catch (RuntimeException e) {   // the new screen crashed while starting: the one below comes back
            stack.remove(screen);
            if (below != null) current = below.controller.resume().get();
            throw e;
        }
        if (below != null) {
            below.controller.stop();
            // A screen that finished itself on starting the next one (a welcome screen, for
            // example) is destroyed here, so back never returns to it.
            if (below.controller.get().isFinishing()) {
                below.controller.destroy();
                stack.remove(below);
            }
        }
        // This runs work the screen posted, such as layout-dependent updates.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== started " + cls.getName());
        dump(current.getWindow().getDecorView(), "");
        shot();
    }

    /** Screens on the stack that have not finished. */
    private int liveCount() {
        int n = 0;
        for (Screen s : stack) {
            if (!s.controller.get().isFinishing()) n++;
        }
        return n;
    }

    /** A tap's requests (a tab's list, a login) come back, then the screens it started or finished follow. */
    private void tap(View v) throws Exception {
        // The walk goes up from the view to the first clickable ancestor. A row of an AdapterView
        // gets an item click instead.
        for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
            if (c.isClickable()) {
                c.performClick();
                break;
            }
            if (c.getParent() instanceof AdapterView) {   // a row of a list: the list takes the tap
                AdapterView<?> list = (AdapterView<?>) c.getParent();
                int position = list.getPositionForView(c);
                list.performItemClick(c, position, list.getItemIdAtPosition(position));
                break;
            }
            // If the root is reached with neither, the original view is clicked.
            if (!(c.getParent() instanceof View)) v.performClick();
        }
        // app.clickWait ms (1000 by default) let the tap's requests come back.
        JobTest.waitMs(Long.getLong("app.clickWait", 1000));
        settle(true);
    }

    /** item LIST_ID N [CHILD_ID]: taps data row N (from 0) of a list or page N of a banner, or the view CHILD_ID inside it. */
    private void item(String[] w) throws Exception {
        View v = view(w[1], activityWindow());
        int n = Integer.parseInt(w[2]);
        if (v instanceof PullToRefreshBase) v = ((PullToRefreshBase<?>) v).getRefreshableView();
        View row;
        if (v instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v;
            // header rows (pull-to-refresh's own among them) come first, as the app's position arithmetic counts
            int position = n + (list instanceof ListView ? ((ListView) list).getHeaderViewsCount() : 0);
            list.setSelection(position);
            shadowOf(Looper.getMainLooper()).idle();
            // setSelection brought the row into view, so its child index is its position minus the
            // first visible position.
            row = list.getChildAt(position - list.getFirstVisiblePosition());
            if (w.length < 4) {
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                JobTest.waitMs(Long.getLong("app.clickWait", 1000));
                settle(true);
                return;
            }
        } else if (v instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) v;
            list.scrollToPosition(n);
            shadowOf(Looper.getMainLooper()).idle();
            // This is null when the row was not laid out; that ends in the "has no row" error.
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(n);
            row = holder == null ? null : holder.itemView;
        } else {   // a banner or another paged view: page N, the one then on screen
            List<View> pagers = new ArrayList<>();
            onScreen(v, x -> x instanceof ViewPager, pagers);
            if (pagers.isEmpty()) throw new IllegalArgumentException(w[1] + " is no list");
            ViewPager pager = (ViewPager) pagers.get(0);
            // The jump is made without animation, so page N is current after a single idle.
            pager.setCurrentItem(n, false);
            shadowOf(Looper.getMainLooper()).idle();
            // lay the pages out where page N now stands, so that it is the one on screen
            pager.measure(View.MeasureSpec.makeMeasureSpec(pager.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(pager.getHeight(), View.MeasureSpec.EXACTLY));
            pager.layout(pager.getLeft(), pager.getTop(), pager.getRight(), pager.getBottom());
            row = null;
            for (int i = 0; i < pager.getChildCount(); i++) {
                // The last child that is not scrolled out sideways is taken as the page on screen.
                if (!offScreen(pager, pager.getChildAt(i))) row = pager.getChildAt(i);
            }
        }
        if (row == null) throw new IllegalArgumentException(w[1] + " has no row " + n);
        tap(w.length < 4 ? row : view(w[3], row));
    }

    /** dlg dump | dlg click ID|TEXT | dlg text ID VALUE: the dialog or popup window on top. */
    private void dialog(String[] w) throws Exception {
        View top = topWindow();
        if (top == null) throw new IllegalStateException("no dialog is showing");
        switch (w[1]) {
            case "dump": dump(top, ""); break;
            case "shot": shot(top); break;
            case "click":
                String what = String.join(" ", java.util.Arrays.copyOfRange(w, 2, w.length));
                View v;
                // The argument is tried as an id first; "no view with id" falls back to matching
                // shown text.
                try {
                    v = view(what, top);
                } catch (IllegalArgumentException noSuchId) {
                    v = viewShowing(what, top);
                }
                tap(v);
                break;
            case "text": ((TextView) view(w[2], top)).setText(w.length > 3 ? w[3] : ""); settle(true); break;
            default: System.out.println("? dlg " + w[1]);
        }
    }

    /** Back closes the dialog or popup on top first, as on a device. */
    private void back() throws Exception {
        View top = topWindow();
        Object owner = top == null ? null : owner(top);
        if (owner instanceof Dialog) {
            ((Dialog) owner).onBackPressed();
        } else if (owner instanceof PopupWindow) {
            ((PopupWindow) owner).dismiss();
        } else {
            current.onBackPressed();
        }
        settle(true);
    }

    /**
     * Runs the main looper; follows startActivity() and finish() calls the app made, hands results
     * back, and prints new toasts and dialogs. With {@code dumpAnyway} the screen is dumped when
     * nothing changed.
     */
    private void settle(boolean dumpAnyway) throws Exception {
        // At most 10 rounds, so screens that keep starting or finishing one another cannot loop
        // forever.
        for (int step = 0; step < 10 && !ended; step++) {
            shadowOf(Looper.getMainLooper()).idle();
            ShadowActivity.IntentForResult started = shadowOf(current).getNextStartedActivityForResult();
            // The application's record of the same start is drained too, so it is not found again
            // later.
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();   // the same start
            // Starts without a component (implicit intents) are not followed.
            if (started != null && started.intent.getComponent() != null) {
                start(started.intent, started.requestCode);
                JobTest.waitMs(1500);
                System.out.println("== " + current.getClass().getName() + " after its requests");
            } else if (current.isFinishing()) {
                System.out.println("== " + current.getClass().getName() + " finished");
                Screen done = stack.remove(stack.size() - 1);
                // The finished screen is destroyed only after the one below has restarted and
                // received its result.
                done.controller.pause().stop();
                if (stack.isEmpty()) {
                    done.controller.destroy();
                    System.out.println("== no screen left open");
                    ended = true;
                    return;
                }
                Screen back = stack.get(stack.size() - 1);
                shadowOf(back.controller.get()).setIsTaskRoot(stack.size() == 1);
                back.controller.restart();
                if (done.requestCode >= 0) {   // onActivityResult comes before onResume, as on a device
                    int code = shadowOf(done.controller.get()).getResultCode();
                    // Only the low 16 bits are printed; for a fragment's request these are the
                    // code the fragment passed.
                    System.out.println("== result " + code + " to request " + (done.requestCode & 0xffff));
                    shadowOf(back.controller.get()).receiveResult(done.intent, code,
                            shadowOf(done.controller.get()).getResultIntent());
                }
                done.controller.destroy();
                current = back.controller.resume().get();
                shadowOf(Looper.getMainLooper()).idle();
                JobTest.waitMs(1500);
                System.out.println("== back to " + current.getClass().getName());
            } else {
                if (dumpAnyway) dump(current.getWindow().getDecorView(), "");
                report();
                return;
            }
            dump(current.getWindow().getDecorView(), "");
            shot();
            report();
            // Later rounds dump only after a change, which is dumped already.
            dumpAnyway = false;
        }
    }

    /** New toasts, and dialogs or popups newly showing, since the last report. */
    private void report() {
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        // The toast list only grows, so only entries after toastsSeen are new.
        for (int i = toastsSeen; i < toasts.size(); i++) {
            Object shadow = Shadow.extract(toasts.get(i));
            System.out.println("== toast \"" + ReflectionHelpers.getField(shadow, "text") + "\"");
        }
        toastsSeen = toasts.size();
        List<View> windows = windows();
        // Closed windows are forgotten, so a dialog shown again is reported again.
        windowsSeen.retainAll(windows);
        for (View w : windows) {
            if (windowsSeen.add(w)) {
                System.out.println("== dialog " + owner(w).getClass().getName());
                dump(w, "  ");
            }
        }
    }

    /** The windows showing over the screens (dialogs, popups), bottom first. */
    private List<View> windows() {
        // This reads the window manager's private view list by field name, copied before use.
        List<View> all = new ArrayList<>(ReflectionHelpers.<List<View>>getField(WindowManagerGlobal.getInstance(), "mViews"));
        List<View> shown = new ArrayList<>();
        for (View v : all) {
            boolean screen = false;
            // Decor views of screens on the stack are left out; what remains are dialogs and
            // popups.
            for (Screen s : stack) screen |= s.controller.get().getWindow().peekDecorView() == v;
            if (!screen && v.isAttachedToWindow() && v.getVisibility() == View.VISIBLE) shown.add(v);
        }
        return shown;
    }

    private View topWindow() {
        List<View> windows = windows();
        // The last window added is the one on top.
        return windows.isEmpty() ? null : windows.get(windows.size() - 1);
    }

    private View activityWindow() {
        return current.getWindow().getDecorView();
    }

    /** The Dialog or PopupWindow whose window this is (else the window's own view). */
    private static Object owner(View window) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.getWindow() != null && d.getWindow().peekDecorView() == window) return d;
        }
        // A popup's decor view is an inner class, and this$0 is the PopupWindow that holds it.
        if (window.getClass().getName().endsWith("PopupDecorView")) return ReflectionHelpers.getField(window, "this$0");
        return window;
    }

    /** ID or ID#K: the (K-th, from 1) view with that id on screen inside root. */
    private View view(String spec, View root) {
        int hash = spec.indexOf('#');
        String idName = hash < 0 ? spec : spec.substring(0, hash);
        // K counts from 1: "list#2" is the second view with that id.
        int k = hash < 0 ? 1 : Integer.parseInt(spec.substring(hash + 1));
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        int framework = 0;   // a framework id of that name too, e.g. the picture picker's "list"
        try {
            framework = android.R.id.class.getField(idName).getInt(null);
        } catch (ReflectiveOperationException none) {
            // the app's alone
        }
        int other = framework;
        List<View> found = new ArrayList<>();
        // Id 0 is excluded, so an unknown name matches no view that lacks an id.
        onScreen(root, v -> v.getId() != 0 && (v.getId() == id || v.getId() == other), found);
        if (found.size() >= k) return found.get(k - 1);
        // Only a plain ID falls back to findViewById, which also finds views not on screen; ID#K
        // never falls back.
        View v = id == 0 || hash >= 0 ? null : root.findViewById(id);
        if (v == null) throw new IllegalArgumentException("no view with id " + spec);
        return v;
    }

    /** The view on screen that shows the text (the whole text first, else a part of it). */
    private View viewShowing(String text, View root) {
        List<View> found = new ArrayList<>();
        // The exact trimmed text is tried first, then a substring; the first match in tree order
        // wins.
        onScreen(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString().trim()), found);
        if (found.isEmpty()) onScreen(root, v -> v instanceof TextView && ((TextView) v).getText().toString().contains(text), found);
        if (found.isEmpty()) throw new IllegalArgumentException("nothing shows \"" + text + "\"");
        return found.get(0);
    }

    private static void onScreen(View v, java.util.function.Predicate<View> match, List<View> found) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (match.test(v)) found.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (!offScreen(g, g.getChildAt(i))) onScreen(g.getChildAt(i), match, found);
            }
        }
    }

    /** A child scrolled out sideways (a ViewPager's other pages) is not on screen. */
    private static boolean offScreen(ViewGroup g, View c) {
        // A group that is not laid out (width 0) hides nothing. Example: with width 360 and
        // scrollX 720, a page at 360–720 is off screen and one at 720–1080 is on it.
        return g.getWidth() > 0 && (c.getRight() <= g.getScrollX() || c.getLeft() >= g.getScrollX() + g.getWidth());
    }

    private void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder sb = new StringBuilder(indent).append(v.getClass().getSimpleName());
        // Generated and framework-less ids may have no entry name; those lookups throw and are
        // skipped.
        if (v.getId() > 0) {
            try {
                sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException ignored) {
                // id without a name
            }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(" \"").append(((TextView) v).getText()).append('"');
        }
        System.out.println(sb);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View c = g.getChildAt(i);
                if (!offScreen(g, c)) dump(c, indent + "  ");
            }
        }
    }

    private void shot() throws Exception {
        shot(activityWindow());
    }

    private void shot(View root) throws Exception {
        // A window that is not laid out has no size; no shot is taken.
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        outDir.mkdirs();
        // Numbers start from 1 each session, so files from an earlier run are overwritten.
        File f = new File(outDir, "screen-" + (++shots) + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot " + f.getPath());
    }
}
