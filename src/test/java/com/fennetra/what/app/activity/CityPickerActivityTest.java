/*
 * Checks that CityPickerActivity returns the picked city to its caller. Before each screen is
 * built, ApiStandIn is running and the stored "city" is preset. One test taps a row of the full
 * list and the other types into the search box and taps the single result. Both then check that
 * the screen finishes with RESULT_OK and the full name under "picked_city". positionOf finds a row
 * by its City name, so the tap does not depend on where the city sorts in the list.
 */
package com.fennetra.what.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.fennetra.what.app.App;
import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.City;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.ApiStandIn;

/**
 * The city picker as the home, film, part-time and nearby tabs open it: the picked city comes back
 * as "picked_city" with RESULT_OK, named as the app stores cities ("上海市").
 */
@RunWith(RobolectricTestRunner.class)
public class CityPickerActivityTest {

    private ApiStandIn api;
    private CityPickerActivity activity;

    @Before
    public void setUp() throws Exception {
        api = ApiStandIn.fromProject().start(false);
        // Stored before the activity is built, so the city its onCreate reads is fixed at 杭州市 for
        // both tests.
        App.getInstance().setShareData("city", "杭州市");
        activity = Robolectric.buildActivity(CityPickerActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        api.shutdown();
    }

    @Test
    public void pickingFromTheListReturnsThatCity() {
        ListView all = (ListView) activity.findViewById(R.id.city_picker_list_all);
        // The list row is named "上海", yet the result checked below is "上海市", so the screen adds
        // the suffix when it hands the city back.
        int position = positionOf(all.getAdapter(), "上海");

        // Clicking through the shadow runs the list's OnItemClickListener as a real tap on that
        // position would.
        shadowOf(all).performItemClick(position);
        // Runs anything the click posted, such as the finish, before the result is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertPicked("上海市");
    }

    @Test
    public void pickingASearchResultReturnsThatCity() {
        ((EditText) activity.findViewById(R.id.city_picker_edt_search)).setText("郑州");
        ListView result = (ListView) activity.findViewById(R.id.city_picker_list_result);
        // No idle separates setText from this check, so the result list is filled by the text
        // change itself. "郑州" must match exactly one city, which makes position 0 that city.
        assertEquals(1, result.getAdapter().getCount());

        shadowOf(result).performItemClick(0);
        shadowOf(Looper.getMainLooper()).idle();

        assertPicked("郑州市");
    }

    /**
     * Checks the three parts of a proper return: finishing, RESULT_OK, and the "picked_city" extra
     * in the result intent.
     */
    private void assertPicked(String city) {
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent data = shadowOf(activity).getResultIntent();
        assertEquals(city, data.getStringExtra("picked_city"));
    }

    /**
     * Linear scan that returns the first row whose City name equals name exactly. Every item is
     * cast to City, and a missing name fails the test with an AssertionError.
     */
    private static int positionOf(ListAdapter adapter, String name) {
        for (int i = 0; i < adapter.getCount(); i++) {
            if (name.equals(((City) adapter.getItem(i)).getName())) return i;
        }
        throw new AssertionError(name + " is not in the list");
    }
}
