/*
 * Runs the app's start path under Robolectric. It grants every permission the manifest requests
 * and checks that the launcher intent resolves to WelcomeActivity. It then builds each screen from
 * the intent the previous one started, idling the main looper long enough for each timed hand-off.
 * The last screen, MainActivity, is polled until its home list draws a title row. The test then
 * checks the selected tab, the getMzList request recorded by ApiStandIn, and the first title.
 */
package com.fennetra.what.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import com.fennetra.what.app.activity.AdvertisementActivity;
import com.fennetra.what.app.activity.MainActivity;
import com.fennetra.what.app.activity.WelcomeActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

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
 * Starts the app as the start command does: the manifest's launcher with the permissions granted,
 * the API stand-in answering; the welcome screen leads through the advertisement to MainActivity's home tab.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Created fresh in setUp and shut down in tearDown; the test reads its last recorded call to
     * prove the home list was requested.
     */
    private ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        // Started before any activity is built, so requests the screens send while being set up
        // can be recorded and read back with last().
        api = ApiStandIn.fromProject().start(false);
    }

    @After
    public void tearDown() throws Exception {
        // JUnit runs @After even when the test fails, so the API object is shut down after every
        // test.
        api.shutdown();
    }

    @Test
    public void launcherLeadsThroughTheAdvertisementToTheHomeTabWithTheStandInsShows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // GET_PERMISSIONS is the flag that fills requestedPermissions; without it the array would
        // not be filled for granting.
        String[] permissions = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        // Granting every requested permission up front means no permission request can interrupt
        // the welcome, advertisement and main screens.
        shadowOf(app).grantPermissions(permissions);
        // Resolving ACTION_MAIN with CATEGORY_LAUNCHER inside the app's package checks the
        // manifest's launcher entry, not just that WelcomeActivity can be built.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
        assertEquals(WelcomeActivity.class.getName(), launcher.activityInfo.name);

        // Built with the launcher intent, so the screen sees the same intent a real start would
        // give it.
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        // Robolectric's main looper is paused, so a hand-off posted with a delay of up to 2
        // seconds runs only once the clock is moved this far.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(AdvertisementActivity.class.getName(), next.getComponent().getClassName());
        // isFinishing shows the welcome screen called finish() after starting the next screen.
        assertTrue(welcome.isFinishing());

        Activity advertisement = Robolectric.buildActivity(AdvertisementActivity.class, next).setup().get();
        // The advertisement's hand-off needs a longer idle of 3 seconds before
        // getNextStartedActivity returns MainActivity's intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        next = shadowOf(advertisement).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(advertisement.isFinishing());

        // Built from the intent the advertisement started, so any extras it carries reach
        // MainActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ListView list = ((PullToRefreshListView) main.findViewById(R.id.home_page_pull_refresh_list)).getRefreshableView();
        // Polls for up to 10 seconds of wall-clock time. Each 10 ms step idles the looper so
        // callbacks posted back from the response run, then sleeps so work on other threads can
        // progress. On timeout the loop just ends, and the assertNotNull below fails with its
        // message.
        long deadline = System.currentTimeMillis() + 10_000;
        while (list.findViewById(R.id.home_fragment_tet_title) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }

        // Item 0 of the main pager is the home tab the start path must land on.
        assertEquals(0, ((ViewPager) main.findViewById(R.id.activity_main_viewpager)).getCurrentItem());
        // last() returns null when that path was never called, so a non-null call proves the home
        // list was requested.
        assertNotNull(api.last("/index.php/home/index/getMzList"));
        // the first show of stubs/api/index.php/home/index/getMzList.json
        TextView title = (TextView) list.findViewById(R.id.home_fragment_tet_title);
        // Still null here means the polling loop ran out of time before any row was drawn.
        assertNotNull("the home list shows no show", title);
        assertEquals("夏日漫展", title.getText().toString());
    }
}
