/*
 * Drives MainActivity's my tab under Robolectric in two token states. Each test stores a token in
 * App's shared data before building the activity, taps the bottom my button and runs the main
 * looper. It then checks which screen was started, which pager page is current and, when signed
 * in, the profile name and the uid the server received. setUp starts an ApiStandIn server and
 * tearDown shuts it down, so each test talks to its own server.
 */
package com.fennetra.what.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.fennetra.what.app.App;
import com.fennetra.what.app.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.ApiStandIn;

/**
 * The "my" tab of MainActivity: without a token it opens the login screen, with one it shows the
 * user that the API stand-in answers (stubs/api/index.php/home/user/personalInfo.json).
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityMyTabTest {

    private ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        api = ApiStandIn.fromProject().start(false);
        Application app = RuntimeEnvironment.getApplication();
        // Grants every permission the app's manifest requests, so permission checks in the
        // activities pass without a prompt.
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
    }

    @After
    public void tearDown() throws Exception {
        api.shutdown();
    }

    @Test
    public void withoutTokenTheTabOpensLogin() {
        App.getInstance().setShareData("token", null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        main.findViewById(R.id.ll_main_bottom_my).performClick();
        // also lets ButterKnife take taps again (it blocks them until the main looper runs)
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Page 0 shows that the tap opened login without switching the pager to the my page.
        assertEquals(0, ((ViewPager) main.findViewById(R.id.activity_main_viewpager)).getCurrentItem());
    }

    @Test
    public void withTokenTheTabShowsTheUser() throws Exception {
        App.getInstance().setShareData("token", "10001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        main.findViewById(R.id.ll_main_bottom_my).performClick();
        // also lets ButterKnife take taps again (it blocks them until the main looper runs)
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(4, ((ViewPager) main.findViewById(R.id.activity_main_viewpager)).getCurrentItem());
        TextView name = (TextView) main.findViewById(R.id.my_fragment_user_name);
        // Polls up to 10 seconds of wall time, because the profile reply comes from a server
        // running in real time. Each round sleeps 10 ms and advances the looper by 10 ms to run
        // whatever the reply posted.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!"小樱".contentEquals(name.getText()) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        // Asserted again after the loop so that a timeout fails showing the name actually
        // displayed.
        assertEquals("小樱", name.getText().toString());
        // The token stored above, 10001, is what the profile request sends as uid.
        assertEquals("10001", api.last("/index.php/home/user/personalInfo").fields.get("uid"));
    }
}
