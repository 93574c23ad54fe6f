package com.fennetra.what.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import standin.ApiStandIn;

/**
 * The welcome screen when the user refuses the location and storage permissions: it says so and
 * goes on to the advertisement screen all the same (the granted way is in StartTest).
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    private ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        api = ApiStandIn.fromProject().start(false);
    }

    @After
    public void tearDown() throws Exception {
        api.shutdown();
    }

    @Test
    public void deniedPermissionsAreToldAndTheAdvertisementStillFollows() {
        Application app = RuntimeEnvironment.getApplication();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // setup() has already run onCreate and the rest, so the request read here is the one the
        // activity made on its own.
        ShadowActivity.PermissionsRequest request = shadowOf(welcome).getLastRequestedPermission();
        // One result per requested permission, all denied, so the answer matches the request in
        // length and order.
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // the system's permission dialog, started by the request
        shadowOf(app).clearNextStartedActivities();

        welcome.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        // Runs the work posted to the main looper, so the toast is shown before the assertions
        // read it.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("未获得定位和存储权限，部分功能将无法使用", ShadowToast.getTextOfLatestToast());
        // Nothing may be started straight away; the move to the next screen has to wait.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(welcome.isFinishing());

        // Advancing the main looper clock by two seconds lets the delayed move run; after that,
        // one activity start is expected and the welcome screen is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AdvertisementActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }
}
