package com.fennetra.what.app.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.fennetra.what.app.JobTest;
import com.fennetra.what.app.R;

/**
 * Base of the account, wallet and relation job tests: the jobs start on the my tab.
 */
abstract class MyTabJobTest extends JobTest {

    /** MainActivity signed in, on its my tab (the profile loaded). */
    MainActivity myTab() {
        signIn();
        MainActivity main = open(MainActivity.class);
        click(main, R.id.ll_main_bottom_my);
        // Waits for the profile request, so the my tab is loaded before any of its views are
        // tapped.
        call("home/user/personalInfo");
        return main;
    }

    /** Taps a view and hands back its screen, for {@code follow}. */
    static Activity clicked(Activity activity, int id) {
        click(activity, id);
        return activity;
    }

    static void assertStarted(Activity from, Class<? extends Activity> cls) {
        // Robolectric hands back null when nothing was started, so a missing start fails on
        // getComponent() rather than as an assertion.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
    }
}
