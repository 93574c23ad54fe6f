/*
 * Checks that creating an album without a title is refused. The stored token is set to "10001" and
 * CreatePhotoActivity is built with ApiStandIn running. Only the message field is filled before
 * done() taps the action bar's right text and idles the looper. The test expects the empty-title
 * toast, an activity that stays open, and no recorded call to CREATE_PATH.
 */
package com.fennetra.what.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.shadows.ShadowToast;

import standin.ApiStandIn;

/**
 * Creating an album: a form without a title shows its message and sends nothing (AlbumJobsTest
 * sends a filled form).
 */
@RunWith(RobolectricTestRunner.class)
public class CreatePhotoActivityTest {

    /**
     * Compared against ApiStandIn's records; last() returns null for a path that was never called.
     */
    private static final String CREATE_PATH = "/index.php/Home/user/createPhoto";

    private ApiStandIn api;
    private CreatePhotoActivity activity;

    @Before
    public void setUp() throws Exception {
        api = ApiStandIn.fromProject().start(false);
        // With a token stored, the missing title is the only thing left that can stop the form
        // from being sent.
        App.getInstance().setShareData("token", "10001");
        activity = Robolectric.buildActivity(CreatePhotoActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        api.shutdown();
    }

    @Test
    public void emptyTitleShowsItsMessageAndSendsNothing() {
        ((EditText) activity.findViewById(R.id.create_photo_edt_message)).setText("夏天拍的");
        // The title field is left empty on purpose; only the message is filled.
        done();

        assertEquals("相册名称不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(api.last(CREATE_PATH));
    }

    /**
     * The right text of CommonActionBar is the form's submit; the idle lets the toast and any
     * finish posted by the click run.
     */
    private void done() {
        ((CommonActionBar) activity.findViewById(R.id.create_photo_common_bar)).getTv_common_actionbar_right().performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
