/*
 * Tests LoginActivity after clearing both stored tokens and starting ApiStandIn. With an empty
 * phone number, the screen must show its toast, stay open and send no login call. A full login is
 * polled on the main looper until the screen finishes. It must then store token and r_token from
 * the response, send the typed phone with a changed password, and start MainActivity.
 */
package com.fennetra.what.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.fennetra.what.app.App;
import com.fennetra.what.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.ApiStandIn;

/**
 * The login screen as the app opens it (the "my" tab without a token), against the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private static final String LOGIN_PATH = "/index.php/home/login/login";

    private ApiStandIn standIn;
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        standIn = ApiStandIn.fromProject().start(false);
        // Both tokens are cleared, so the values checked after login can only come from this
        // login's response.
        App.getInstance().setShareData("token", null);
        App.getInstance().setShareData("r_token", null);
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        standIn.shutdown();
    }

    @Test
    public void emptyPhoneShowsItsMessage() {
        ((EditText) activity.findViewById(R.id.login_edt_pwd)).setText("secret1");
        activity.findViewById(R.id.login_btn_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // last() returns null here, which shows that the phone check stops the form before any
        // request is sent.
        assertNull(standIn.last(LOGIN_PATH));
    }

    @Test
    public void loginStoresTokenAndOpensMain() throws Exception {
        ((EditText) activity.findViewById(R.id.login_edt_phone)).setText("13800000000");
        ((EditText) activity.findViewById(R.id.login_edt_pwd)).setText("secret1");
        activity.findViewById(R.id.login_btn_submit).performClick();

        // the answer comes back on the main looper
        long deadline = System.currentTimeMillis() + 10_000;
        // The response is handled on the main looper, so each pass idles it and then sleeps 10 ms.
        // The loop stops once the screen finishes or 10 seconds have passed.
        while (!activity.isFinishing() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // A timed-out wait fails here, before any stored value is read.
        assertTrue(activity.isFinishing());
        assertEquals("10001", App.getInstance().getShareDataStr("token"));
        // Both stored values come from the login response, and r_token is kept apart from token.
        assertEquals("rong-token-10001", App.getInstance().getShareDataStr("r_token"));
        ApiStandIn.Call call = standIn.last(LOGIN_PATH);
        assertEquals("13800000000", call.fields.get("phone"));
        // the password goes out hashed, never as typed
        assertNotEquals("secret1", call.fields.get("password"));
        // a new MainActivity is opened, its tabs made for the signed-in user
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
