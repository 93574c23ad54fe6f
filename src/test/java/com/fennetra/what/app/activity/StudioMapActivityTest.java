/*
 * Checks what StudioMapActivity returns when it finishes. setUp stores a latitude, longitude and
 * city in App's shared data before building the activity, so the result carries those exact
 * strings. A confirm from the action bar returns the typed address with RESULT_OK. Pressing back
 * returns RESULT_CANCELED, still with an intent. Each test gets its own ApiStandIn server, shut
 * down afterwards.
 */
package com.fennetra.what.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.fennetra.what.app.App;
import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.ApiStandIn;

/**
 * The studio address screen as StudioAurhActivity and ModifyStudioAurhActivity open it (request 100):
 * they read "address", "latitue" and "longitude" from data, and read data without a null check.
 */
@RunWith(RobolectricTestRunner.class)
public class StudioMapActivityTest {

    private ApiStandIn api;
    private StudioMapActivity activity;

    @Before
    public void setUp() throws Exception {
        api = ApiStandIn.fromProject().start(false);
        // Stored before setup so the activity reads them while it is created; the first test
        // expects them back unchanged.
        App.getInstance().setShareData("latitude", "30.25");
        App.getInstance().setShareData("longitude", "120.16");
        App.getInstance().setShareData("city", "杭州市");
        activity = Robolectric.buildActivity(StudioMapActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        api.shutdown();
    }

    @Test
    public void confirmingATypedAddressReturnsItWithThePosition() {
        ((EditText) activity.findViewById(R.id.studio_map_edt_address)).setText("西湖区文三路 90 号");
        ((CommonActionBar) activity.findViewById(R.id.studio_map_common_bar)).getTv_common_actionbar_right().performClick();
        // Runs the work the tap posted to the main looper before checking that the screen
        // finished.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent data = shadowOf(activity).getResultIntent();
        assertEquals("西湖区文三路 90 号", data.getStringExtra("address"));
        // latitue is the key as the calling screens read it.
        assertEquals("30.25", data.getStringExtra("latitue"));
        assertEquals("120.16", data.getStringExtra("longitude"));
    }

    @Test
    public void leavingWithBackStillReturnsAnIntent() {
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertNotNull(shadowOf(activity).getResultIntent());
    }
}
