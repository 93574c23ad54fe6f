package com.fennetra.what.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.ApiStandIn;

/**
 * Base of the job tests: the API stand-in answers from stubs/api, the manifest's permissions are
 * granted, and screens are opened and followed as the app starts them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {

    protected ApiStandIn api;

    @Before
    public void startStandIn() throws Exception {
        api = ApiStandIn.fromProject().start(false);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
    }

    @After
    public void stopStandIn() throws Exception {
        api.shutdown();
    }

    /** Signs in as the stand-in's user, as LoginActivity stores its answer (home/login/login.json). */
    protected static void signIn() {
        App.getInstance().setShareData("token", "10001");
        App.getInstance().setShareData("r_token", "rong-token-10001");
    }

    /** Shows a screen as startActivity does and lets its first requests come back. */
    protected static <T extends Activity> T open(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        waitMs(500);
        return activity;
    }

    protected static <T extends Activity> T open(Class<T> cls) {
        return open(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** The screen that {@code from} started last, shown; fails when it started none. */
    protected static Activity follow(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started no screen", next);
        return open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    /** Taps a view, then lets the requests it sends come back. */
    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + id, view);
        view.performClick();
        waitMs(500);
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The last request to a path under index.php/ (e.g. "home/user/personalInfo"), waited for. */
    protected ApiStandIn.Call call(String path) {
        String full = "/index.php/" + path;
        await(() -> api.last(full) != null);
        waitMs(200);   // its answer, too
        return api.last(full);
    }

    /** Runs the main looper until the condition holds (10 s at most), background threads posting back. */
    protected static void await(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            step();
        }
    }

    protected static void waitMs(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            step();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The open screens' "add_replay" receivers, which post a reply under the user's token, take no other app's broadcast. */
    protected static void assertRepliesOnlyFromThisApp() {
        int found = 0;
        for (ShadowApplication.Wrapper receiver : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (receiver.intentFilter.hasAction("add_replay")) {
                assertTrue("an add_replay receiver is exported", (receiver.flags & Context.RECEIVER_NOT_EXPORTED) != 0);
                found++;
            }
        }
        assertTrue("no add_replay receiver", found > 0);
    }

    /** The dialog shown last. */
    @SuppressWarnings("unchecked")
    protected static <T extends Dialog> T dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        return (T) dialog;
    }

    /** The view under root that shows exactly this text, waited for; fails when none does. */
    protected static TextView shown(View root, String text) {
        TextView[] found = new TextView[1];
        await(() -> (found[0] = showing(root, text)) != null);
        assertNotNull("nothing shows " + text, found[0]);
        return found[0];
    }

    private static TextView showing(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = showing(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first view of a type under root. */
    protected static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Makes the device's pictures, as MediaStore lists them to the picture picker, the one file at path. */
    protected static void devicePicture(String path) {
        Pictures.path = path;
        Robolectric.setupContentProvider(Pictures.class, MediaStore.AUTHORITY);
    }

    /** The device's pictures: the one file that a test made. */
    public static class Pictures extends ContentProvider {
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(columns);
            cursor.addRow(new Object[] {path, "Camera"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
