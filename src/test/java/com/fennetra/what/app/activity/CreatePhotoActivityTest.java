package com.fennetra.what.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.fennetra.what.app.App;
import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.ApiStandIn;

/**
 * Creating an album (stubs/api/index.php/Home/user/createPhoto.json answers 200): the form goes to
 * HttpUtil.createPhoto with the token as uid, and the screen closes on success.
 */
@RunWith(RobolectricTestRunner.class)
public class CreatePhotoActivityTest {

    private static final String CREATE_PATH = "/index.php/Home/user/createPhoto";

    private ApiStandIn api;
    private CreatePhotoActivity activity;

    @Before
    public void setUp() throws Exception {
        api = ApiStandIn.fromProject().start(false);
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
        done();

        assertEquals("相册名称不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(api.last(CREATE_PATH));
    }

    @Test
    public void theFormIsPostedAndTheScreenCloses() throws Exception {
        ((EditText) activity.findViewById(R.id.create_photo_edt_title)).setText("漫展返图");
        ((EditText) activity.findViewById(R.id.create_photo_edt_message)).setText("夏天拍的");
        done();

        long deadline = System.currentTimeMillis() + 10_000;
        while (!activity.isFinishing() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }

        assertTrue(activity.isFinishing());
        ApiStandIn.Call call = api.last(CREATE_PATH);
        assertEquals("10001", call.fields.get("uid"));
        assertEquals("漫展返图", call.fields.get("title"));
        assertEquals("夏天拍的", call.fields.get("message"));
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        // the user's page reloads its albums on this broadcast
        Application app = RuntimeEnvironment.getApplication();
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        assertEquals("userPhoto", broadcasts.get(broadcasts.size() - 1).getAction());
    }

    private void done() {
        ((CommonActionBar) activity.findViewById(R.id.create_photo_common_bar)).getTv_common_actionbar_right().performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
