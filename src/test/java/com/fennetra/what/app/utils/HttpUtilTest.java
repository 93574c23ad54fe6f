package com.fennetra.what.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.os.Looper;

import com.fennetra.what.app.App;
import com.fennetra.what.app.bean.BannerBean;
import com.fennetra.what.app.bean.HomePageListBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.ApiStandIn;

/**
 * Runs HttpUtil requests of the app's own App against the API stand-in (api.url), which answers
 * from stubs/api, and checks what was sent and what reached the holder.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpUtilTest {

    /**
     * Holds the files for the upload test and the empty data folder for the server-error test;
     * JUnit deletes both after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private ApiStandIn api;
    private HttpUtil httpUtil;

    /** Records the one value handed to it. */
    private static class Holder<T> implements IAppCommonBeanHolder<T> {
        /**
         * Set even when the value handed over is null, so a failed request can be told apart from
         * one that has not answered yet.
         */
        boolean called;
        T value;

        @Override
        public void asyncHold(T t) {
            called = true;
            value = t;
        }
    }

    @Before
    public void setUp() throws Exception {
        api = ApiStandIn.fromProject().start(false);
        // Every sign below ends in app_key=test-key because of this value.
        App.getInstance().setShareData(Constant.APP_KEY, "test-key");
        httpUtil = App.getInstance().getHttpUtil();
    }

    @After
    public void tearDown() throws Exception {
        api.shutdown();
    }

    /** Runs the main looper until the holder was called (results arrive on the main thread). */
    private static void await(Holder<?> holder) throws InterruptedException {
        // Waits at most ten seconds; the assertion after the loop fails the test if the holder was
        // not called by then.
        long end = System.currentTimeMillis() + 10000;
        while (!holder.called && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // The short sleep leaves the request's own threads time to run between looper passes.
            Thread.sleep(10);
        }
        assertTrue("holder was not called", holder.called);
    }

    @Test
    public void homePageListIsASignedGetAndItsBeanReachesTheHolder() throws Exception {
        Holder<HomePageListBean> holder = new Holder<>();

        // From the sign below: the time 1490000000, uid 7, page p=2, local Wuhan, keyword anime,
        // pro_num 5 and limit 1.
        httpUtil.getHomePageList("1490000000", "1", "7", "2", "Wuhan", "anime", 5, 1, holder);

        await(holder);
        // Request paths are recorded with the /index.php prefix and keep the endpoint's own case.
        ApiStandIn.Call request = api.last("/index.php/home/index/getMzList");
        assertNotNull(request);
        // A GET, so the fields checked below arrive in the query string.
        assertEquals("GET", request.method);
        assertEquals("Wuhan", request.fields.get("local"));
        assertEquals("anime", request.fields.get("keyword"));
        assertEquals("5", request.fields.get("pro_num"));
        assertEquals("1", request.fields.get("limit_type"));
        // md5 of the path, the signed values in key order (limitType as signed) and the app key
        assertEquals(StringUtil.md5String("/index.php/home/index/getMzList?keyword=anime&limitType=1&local=Wuhan"
                        + "&new_type=1&p=2&pro_num=5&status=1&time=1490000000&uid=7&app_key=test-key"),
                request.fields.get("sign"));

        // stubs/api/index.php/home/index/getMzList.json
        assertEquals(200, holder.value.getCode());
        assertEquals("夏日漫展", holder.value.getData().get(0).getTitle());
        assertEquals(2, holder.value.getData().get(0).getLevel());
    }

    @Test
    public void bannerIsASignedFormPost() throws Exception {
        Holder<BannerBean> holder = new Holder<>();

        httpUtil.getBanner("1", "Wuhan", holder);

        await(holder);
        ApiStandIn.Call request = api.last("/index.php/Home/Index/getNewBanner");
        assertNotNull(request);
        assertEquals("POST", request.method);
        // The form fields go out in this order, with sign last; the sign string sorts them, so
        // city comes before type there.
        assertEquals(Arrays.asList("type", "city", "sign"), new ArrayList<>(request.fields.keySet()));
        assertEquals("Wuhan", request.fields.get("city"));
        assertEquals(StringUtil.md5String("/index.php/Home/Index/getNewBanner?city=Wuhan&type=1&app_key=test-key"),
                request.fields.get("sign"));

        // stubs/api/index.php/Home/Index/getNewBanner.json
        assertEquals("夏日漫展", holder.value.getData().get(0).getShare_name());
    }

    @Test
    public void serverErrorHandsNullToTheHolder() throws Exception {
        // a stand-in without data files answers 404 to every path
        api.shutdown();
        api = new ApiStandIn(tmp.newFolder("no-data")).start(false);
        Holder<HomePageListBean> holder = new Holder<>();

        // Zero for pro_num and limit type and an empty keyword are still sent, as the request
        // check below shows.
        httpUtil.getHomePageList("0", "1", "7", "1", "Wuhan", "", 0, 0, holder);

        await(holder);
        assertNotNull(api.last("/index.php/home/index/getMzList"));
        // The 404 still reaches the holder, which await requires, but with null instead of a bean.
        assertNull(holder.value);
    }

    @Test
    public void uploadSendsEachFileAsAPartBesideTheSignedFields() throws Exception {
        File first = writeFile("a.jpg", "first-image");
        File second = writeFile("b.png", "second-image");
        // The dialog is built on the application context and is never shown; the test only reads
        // its progress.
        ProgressDialog progressDialog = new ProgressDialog(App.getInstance());
        Holder<ResultBean> holder = new Holder<>();

        httpUtil.updatePhotos("31", "7", progressDialog,
                new ArrayList<>(Arrays.asList(first.getPath(), second.getPath())), holder);

        await(holder);
        ApiStandIn.Call request = api.last("/index.php/home/user/returnImg");
        assertNotNull(request);
        assertEquals("POST", request.method);
        // Each path in the list becomes its own mFile[] part, named after its file, in list order.
        assertEquals(Arrays.asList("mFile[]=a.jpg", "mFile[]=b.png"), request.files);
        assertEquals("31", request.fields.get("mz_id"));
        assertEquals(StringUtil.md5String(
                "/index.php/home/user/returnImg?mz_id=31&picdata=sd&uid=7&app_key=test-key"), request.fields.get("sign"));

        // stubs/api/index.php/home/user/returnImg.json
        assertNotNull(holder.value);
        assertEquals(200, holder.value.getCode());
        // Progress reaches 100 once the upload has finished.
        assertEquals(100, progressDialog.getProgress());
    }

    private File writeFile(String name, String content) throws Exception {
        // Only the file name and a non-empty body matter; the names show up as the part names
        // above.
        File file = tmp.newFile(name);
        FileOutputStream out = new FileOutputStream(file);
        out.write(content.getBytes("UTF-8"));
        out.close();
        return file;
    }
}
