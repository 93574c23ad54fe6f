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
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs HttpUtil requests of the app's own App against a local server (api.url) and checks what
 * was sent and what reached the holder.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpUtilTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private MockWebServer server;
    private HttpUtil httpUtil;

    /** Records the one value handed to it. */
    private static class Holder<T> implements IAppCommonBeanHolder<T> {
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
        server = new MockWebServer();
        server.start();
        System.setProperty("api.url", server.url("/").toString());
        App.getInstance().setShareData(Constant.APP_KEY, "test-key");
        httpUtil = App.getInstance().getHttpUtil();
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("api.url");
        server.shutdown();
    }

    /** Runs the main looper until the holder was called (results arrive on the main thread). */
    private static void await(Holder<?> holder) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!holder.called && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("holder was not called", holder.called);
    }

    private static Map<String, String> form(String body) throws Exception {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return fields;
    }

    @Test
    public void homePageListIsASignedGetAndItsBeanReachesTheHolder() throws Exception {
        server.enqueue(new MockResponse().setBody(
                "{\"code\":200,\"info\":\"ok\",\"data\":[{\"id\":\"12\",\"title\":\"Spring Con\",\"level\":3}]}"));
        Holder<HomePageListBean> holder = new Holder<>();

        httpUtil.getHomePageList("1490000000", "1", "7", "2", "Wuhan", "anime", 5, 1, holder);

        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("GET", request.getMethod());
        HttpUrl url = request.getRequestUrl();
        assertEquals("/index.php/home/index/getMzList", url.encodedPath());
        assertEquals("Wuhan", url.queryParameter("local"));
        assertEquals("anime", url.queryParameter("keyword"));
        assertEquals("5", url.queryParameter("pro_num"));
        assertEquals("1", url.queryParameter("limit_type"));
        // md5 of the path, the signed values in key order (limitType as signed) and the app key
        assertEquals(StringUtil.md5String("/index.php/home/index/getMzList?keyword=anime&limitType=1&local=Wuhan"
                        + "&new_type=1&p=2&pro_num=5&status=1&time=1490000000&uid=7&app_key=test-key"),
                url.queryParameter("sign"));

        await(holder);
        assertEquals(200, holder.value.getCode());
        assertEquals("Spring Con", holder.value.getData().get(0).getTitle());
        assertEquals(3, holder.value.getData().get(0).getLevel());
    }

    @Test
    public void bannerIsASignedFormPost() throws Exception {
        server.enqueue(new MockResponse().setBody(
                "{\"code\":200,\"data\":[{\"slide_pic\":\"http://img.example/1.jpg\",\"share_name\":\"Con\"}]}"));
        Holder<BannerBean> holder = new Holder<>();

        httpUtil.getBanner("1", "Wuhan", holder);

        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("POST", request.getMethod());
        assertEquals("/index.php/Home/Index/getNewBanner", request.getPath());
        Map<String, String> fields = form(request.getBody().readUtf8());
        assertEquals(Arrays.asList("type", "city", "sign"), new ArrayList<>(fields.keySet()));
        assertEquals("Wuhan", fields.get("city"));
        assertEquals(StringUtil.md5String("/index.php/Home/Index/getNewBanner?city=Wuhan&type=1&app_key=test-key"),
                fields.get("sign"));

        await(holder);
        assertEquals("Con", holder.value.getData().get(0).getShare_name());
    }

    @Test
    public void serverErrorHandsNullToTheHolder() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{\"code\":200}"));
        Holder<HomePageListBean> holder = new Holder<>();

        httpUtil.getHomePageList("0", "1", "7", "1", "Wuhan", "", 0, 0, holder);

        await(holder);
        assertNull(holder.value);
    }

    @Test
    public void uploadSendsEachFileAsAPartBesideTheSignedFields() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"info\":\"ok\"}"));
        File first = writeFile("a.jpg", "first-image");
        File second = writeFile("b.png", "second-image");
        ProgressDialog progressDialog = new ProgressDialog(App.getInstance());
        Holder<ResultBean> holder = new Holder<>();

        httpUtil.updatePhotos("31", "7", progressDialog,
                new ArrayList<>(Arrays.asList(first.getPath(), second.getPath())), holder);

        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("/index.php/home/user/returnImg", request.getPath());
        assertTrue(request.getHeader("Content-Type").startsWith("multipart/form-data; boundary="));
        String body = request.getBody().readUtf8();
        assertTrue(body.contains("name=\"mFile[]\"; filename=\"a.jpg\""));
        assertTrue(body.contains("Content-Type: image/jpeg"));
        assertTrue(body.contains("first-image"));
        assertTrue(body.contains("name=\"mFile[]\"; filename=\"b.png\""));
        assertTrue(body.contains("second-image"));
        assertTrue(body.contains("name=\"mz_id\"\r\nContent-Length: 2\r\n\r\n31\r\n"));
        assertTrue(body.contains(StringUtil.md5String(
                "/index.php/home/user/returnImg?mz_id=31&picdata=sd&uid=7&app_key=test-key")));

        await(holder);
        assertNotNull(holder.value);
        assertEquals(200, holder.value.getCode());
        assertEquals(100, progressDialog.getProgress());
    }

    private File writeFile(String name, String content) throws Exception {
        File file = tmp.newFile(name);
        FileOutputStream out = new FileOutputStream(file);
        out.write(content.getBytes("UTF-8"));
        out.close();
        return file;
    }
}
