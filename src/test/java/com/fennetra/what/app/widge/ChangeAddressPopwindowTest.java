/*
 * Checks what ChangeAddressPopwindow hands to its listener. A preset province, city and area is
 * set, then the confirm or cancel button in the content view is clicked. The listener writes the
 * three values into picked, which stays null if it is never called. The wheels are never turned,
 * so every result here comes from the preset, or from the fallback used when the preset is not in
 * the table.
 */
package com.fennetra.what.app.widge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.fennetra.what.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Screens add the 省/市 suffixes themselves, so the picker must hand back bare names, and the
 * ones it was opened with until the user turns a wheel.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeAddressPopwindowTest {
    /**
     * A new test instance runs each test, so this starts as null every time and is only set by the
     * listener.
     */
    private String[] picked;

    private ChangeAddressPopwindow popup() {
        ChangeAddressPopwindow popup = new ChangeAddressPopwindow(RuntimeEnvironment.getApplication());
        popup.setAddresskListener(new ChangeAddressPopwindow.OnAddressCListener() {
            @Override
            public void onClick(String province, String city, String area) {
                picked = new String[]{province, city, area};
            }
        });
        return popup;
    }

    @Test
    public void confirmReportsThePresetProvinceCityAndAreaWithoutSuffixes() {
        ChangeAddressPopwindow popup = popup();
        popup.setAddress("河南", "郑州", "金水区");

        // Clicks the button directly; the popup is never shown, so confirm also leaves it not
        // showing, as checked below.
        popup.getContentView().findViewById(R.id.widge_address_confirm).performClick();

        assertArrayEquals(new String[]{"河南", "郑州", "金水区"}, picked);
        assertFalse(popup.isShowing());
    }

    @Test
    public void aPresetOutsideTheTableFallsBackToTheFirstEntryOfThatLevel() {
        ChangeAddressPopwindow popup = popup();
        // The province and city are in the table but the area is not, so the first area of that
        // city is taken.
        popup.setAddress("河南", "开封", "不存在区");

        popup.getContentView().findViewById(R.id.widge_address_confirm).performClick();

        assertArrayEquals(new String[]{"河南", "开封", "龙亭区"}, picked);
    }

    @Test
    public void cancelReportsNothing() {
        ChangeAddressPopwindow popup = popup();
        popup.setAddress("北京", "北京", "朝阳区");

        popup.getContentView().findViewById(R.id.widge_address_cancel).performClick();

        // Cancel never calls the listener.
        assertNull(picked);
    }
}
