package com.fennetra.what.app;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.fennetra.what.app.utils.HttpUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The application: sets up Fresco and the one HTTP client, holds the one HttpUtil, and keeps
 * the app's stored strings (token, city, ...) in its shared preferences.
 */
public class App extends Application {

    /**
     * System property with the address (e.g. http://localhost:8080) that every request is sent
     * to instead of its own host; path and query stay. Unset, requests go where the code says.
     */
    public static final String API_URL_PROPERTY = "api.url";

    /**
     * Set only in onCreate, so this is null until the application has been created.
     */
    private static App instance;

    private HttpUtil httpUtil;
    private SharedPreferences sharedPreferences;
    /** The screens open now, oldest first, so that onTerminate can close them all. */
    private final List<Activity> activities = new ArrayList<>();

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so that getInstance() already returns this object while the rest of
        // onCreate runs.
        instance = this;
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setBitmapsConfig(Bitmap.Config.ARGB_8888)
                .build());
        // The shared OkHttpUtils client; the interceptor added here applies to every request made
        // through it.
        OkHttpUtils.initClient(new OkHttpClient.Builder()
                .addInterceptor(new ApiUrlInterceptor())
                .build());
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Kept up to date by these two callbacks alone, so the list holds created and not
                // yet destroyed screens in creation order.
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /**
     * Synchronized so that two threads asking at once still get the same single HttpUtil.
     */
    public synchronized HttpUtil getHttpUtil() {
        if (httpUtil == null) {
            httpUtil = new HttpUtil(this);
        }
        return httpUtil;
    }

    /** The stored value, or "" when none is stored. */
    public String getShareDataStr(String key) {
        return sharedPreferences.getString(key, "");
    }

    /** Stores the value; null removes it. */
    public void setShareData(String key, String value) {
        // After removal getShareDataStr returns "" for this key, the same as a key never stored.
        if (value == null) {
            sharedPreferences.edit().remove(key).apply();
        } else {
            sharedPreferences.edit().putString(key, value).apply();
        }
    }

    public int getVersionCode() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Falls back to the build-time value when the package lookup fails.
            return BuildConfig.VERSION_CODE;
        }
    }

    /**
     * Called by the app itself on exit and on sign-out: closes every open screen.
     */
    @Override
    public void onTerminate() {
        super.onTerminate();
        // Walks a copy, so a screen being removed from the list through onActivityDestroyed cannot
        // disturb the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            // Screens already finishing are skipped, so finish() is not called on them twice.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /** Sends each request to the address in {@link #API_URL_PROPERTY} when that is set. */
    private static class ApiUrlInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // Read on every request, so setting or clearing the property affects the next request
            // without rebuilding the client.
            String apiUrl = System.getProperty(API_URL_PROPERTY);
            // Unset, empty or unparsable (HttpUrl.parse gives null) leaves the request untouched.
            HttpUrl target = apiUrl == null || apiUrl.isEmpty() ? null : HttpUrl.parse(apiUrl);
            if (target != null) {
                // Only scheme, host and port are swapped; path and query stay as built. For
                // example, path /a?b=1 with api.url set to port 8080 on localhost goes to that
                // host and port with /a?b=1 kept.
                HttpUrl url = request.url().newBuilder()
                        .scheme(target.scheme())
                        .host(target.host())
                        .port(target.port())
                        .build();
                request = request.newBuilder().url(url).build();
            }
            return chain.proceed(request);
        }
    }
}
