package com.fennetra.what.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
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

import okhttp3.mockwebserver.MockWebServer;
import standin.ApiStandIn;

/**
 * Not a test (surefire skips the name): the app "session" that RunApp starts, with the API stand-in
 * running and the manifest's permissions granted as a user would at the prompts.
 * stdin commands: dump | shot | click ID_NAME | text ID_NAME VALUE | back | wait MS | quit
 * The screens form a back stack as on a device: a started screen goes on top (the one below is
 * paused and stopped), a finished one is destroyed and the one below comes back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")   // a phone's screen, so that a list shows more than its header
public class AppSession {
    private Activity current;
    /** The open screens, bottom first; the last one is current. */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private int shots;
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
        if (info.requestedPermissions != null) shadowOf(app).grantPermissions(info.requestedPermissions);
        Intent launch = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo ri = app.getPackageManager().resolveActivity(launch, 0);
        if (ri == null) throw new IllegalStateException("no launcher activity in the manifest");
        start(launch.setClassName(app, ri.activityInfo.name));
        // the launcher screen goes on by itself: let it, and the first screen's requests, come back
        waitMs(Long.getLong("app.startWait", 4000));
        settle();

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        System.out.println("commands: dump | shot | click ID | text ID VALUE | back | wait MS | quit");
        String line;
        while ((line = in.readLine()) != null) {
            String[] w = line.trim().split("\\s+", 3);
            try {
                switch (w[0]) {
                    case "": break;
                    case "quit": return;
                    case "dump": dump(current.getWindow().getDecorView(), ""); break;
                    case "shot": shot(); break;
                    case "click": // a tap's requests (a tab's list, a login) come back before the dump
                        view(w[1]).performClick();
                        waitMs(Long.getLong("app.clickWait", 1000));
                        settle();
                        break;
                    case "text": ((TextView) view(w[1])).setText(w.length > 2 ? w[2] : ""); settle(); break;
                    case "back": current.onBackPressed(); settle(); break;
                    case "wait": waitMs(Long.parseLong(w[1])); settle(); break;
                    default: System.out.println("? " + line);
                }
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
        }
    }

    private void start(Intent intent) throws Exception {
        Class<? extends Activity> cls =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null) below.pause();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        shadowOf(controller.get()).setIsTaskRoot(liveCount() == 0);
        stack.add(controller);
        current = controller.setup().get();
        if (below != null) {
            below.stop();
            if (below.get().isFinishing()) {
                below.destroy();
                stack.remove(below);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== started " + cls.getName());
        dump(current.getWindow().getDecorView(), "");
        shot();
    }

    /** Screens on the stack that have not finished. */
    private int liveCount() {
        int n = 0;
        for (ActivityController<? extends Activity> c : stack) {
            if (!c.get().isFinishing()) n++;
        }
        return n;
    }

    /** Runs the main looper; follows startActivity() and finish() calls the app made. */
    private void settle() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            start(next);
            waitMs(1500);
            System.out.println("== " + current.getClass().getName() + " after its requests");
            dump(current.getWindow().getDecorView(), "");
            shot();
        } else if (current.isFinishing()) {
            System.out.println("== " + current.getClass().getName() + " finished");
            ActivityController<? extends Activity> done = stack.remove(stack.size() - 1);
            done.pause().stop().destroy();
            if (stack.isEmpty()) {
                System.out.println("== no screen left open");
                return;
            }
            ActivityController<? extends Activity> back = stack.get(stack.size() - 1);
            shadowOf(back.get()).setIsTaskRoot(stack.size() == 1);
            current = back.restart().resume().get();
            shadowOf(Looper.getMainLooper()).idle();
            waitMs(1500);
            System.out.println("== back to " + current.getClass().getName());
            dump(current.getWindow().getDecorView(), "");
            shot();
        } else {
            dump(current.getWindow().getDecorView(), "");
        }
    }

    private void waitMs(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {   // lets background threads (OkHttp) post back
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    private View view(String idName) {
        int id = current.getResources().getIdentifier(idName, "id", current.getPackageName());
        View v = id == 0 ? null : current.findViewById(id);
        if (v == null) throw new IllegalArgumentException("no view with id " + idName);
        return v;
    }

    private void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder sb = new StringBuilder(indent).append(v.getClass().getSimpleName());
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
                // a child scrolled out sideways (a ViewPager's other pages) is not on screen
                if (g.getWidth() > 0 && (c.getRight() <= g.getScrollX() || c.getLeft() >= g.getScrollX() + g.getWidth())) {
                    continue;
                }
                dump(c, indent + "  ");
            }
        }
    }

    private void shot() throws Exception {
        View root = current.getWindow().getDecorView();
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        outDir.mkdirs();
        File f = new File(outDir, "screen-" + (++shots) + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot " + f.getPath());
    }
}
