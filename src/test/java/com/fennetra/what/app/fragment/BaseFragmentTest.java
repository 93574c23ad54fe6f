package com.fennetra.what.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fennetra.what.app.JobTest;
import com.fennetra.what.app.activity.BaseActivity;
import com.fennetra.what.app.activity.FilmListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * Every fragment builds its view in initView and loads in initData, and reaches its activity
 * through mActivity from initView on; a fragment that loads at the end of its own initView loads once.
 */
public class BaseFragmentTest extends JobTest {

    public static class Host extends BaseActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout root = new FrameLayout(this);
            // The container takes an id next to android.R.id.content, so the fragment is added to
            // this frame and not to the window's own content view.
            root.setId(android.R.id.content + 1);
            setContentView(root);
        }
    }

    public static class Probe extends BaseFragment {
        /**
         * The order in which the hooks ran; the test expects exactly "initView" then "initData".
         */
        final List<String> calls = new ArrayList<>();
        BaseActivity activityInInitView;
        View built;

        @Override
        public View initView(LayoutInflater inflater, ViewGroup container) {
            calls.add("initView");
            activityInInitView = mActivity;
            built = new TextView(mActivity);
            return built;
        }

        @Override
        public void initData() {
            calls.add("initData");
        }
    }

    @Test
    public void theViewComesFromInitViewAndInitDataRunsAfterIt() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Probe probe = new Probe();

        // commitNow runs the fragment lifecycle at once, so the recorded calls and getView() can
        // be checked on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content + 1, probe).commitNow();

        assertEquals(2, probe.calls.size());
        assertEquals("initView", probe.calls.get(0));
        assertEquals("initData", probe.calls.get(1));
        assertSame(host, probe.activityInInitView);
        assertSame(probe.built, probe.getView());
        // The fragment's loading dialog is the host activity's loadingDialog.
        assertSame(host.loadingDialog, probe.getLoadingDialog());
    }

    @Test
    public void aFragmentThatLoadsInItsOwnInitViewSendsItsFirstRequestOnce() {
        open(FilmListActivity.class);   // NearbyFragment calls initData() at the end of initView

        // call() is made before counting, so the request is on record; the loop then counts by
        // full path, which carries the /index.php prefix that call() leaves out.
        call("Home/Formal/formal_type");
        int sent = 0;
        for (standin.ApiStandIn.Call c : api.calls()) {
            if (c.path.equals("/index.php/Home/Formal/formal_type")) sent++;
        }
        // A second initData from the base class would make this count 2.
        assertEquals(1, sent);
    }
}
