/*
 * Stand-in for GalleryFinal (cn.finalteam.galleryfinal): opens the picture picker
 * (PhotoSelectActivity) from the context given in init's CoreConfig, to choose one picture,
 * several (up to the config's maximum) or to take one with the camera, and calls the callback
 * back with the chosen pictures or an error message. Closing the picker without a choice calls
 * nothing back.
 */
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import cn.finalteam.galleryfinal.model.PhotoInfo;

public class GalleryFinal {
    static final int MODE_SINGLE = 1;
    static final int MODE_MUTI = 2;
    static final int MODE_CAMERA = 3;

    private static CoreConfig coreConfig;
    private static FunctionConfig functionConfig;
    private static int requestCode;
    private static OnHanlderResultCallback callback;

    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }

    public static void init(CoreConfig config) {
        coreConfig = config;
    }

    public static CoreConfig getCoreConfig() {
        return coreConfig;
    }

    /** The config of the picker now open. */
    public static FunctionConfig getFunctionConfig() {
        return functionConfig;
    }

    public static void openGallerySingle(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        open(MODE_SINGLE, requestCode, config, callback);
    }

    public static void openGalleryMuti(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        open(MODE_MUTI, requestCode, config, callback);
    }

    public static void openCamera(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        open(MODE_CAMERA, requestCode, config, callback);
    }

    private static void open(int mode, int code, FunctionConfig config, OnHanlderResultCallback cb) {
        if (coreConfig == null || coreConfig.getContext() == null) {
            if (cb != null) {
                cb.onHanlderFailure(code, "请先初始化GalleryFinal");
            }
            return;
        }
        if (config == null) {
            config = coreConfig.getFunctionConfig();
        }
        if (config == null) {
            config = new FunctionConfig.Builder().build();
        }
        functionConfig = config;
        requestCode = code;
        callback = cb;

        Context context = coreConfig.getContext();
        Intent intent = new Intent(context, PhotoSelectActivity.class);
        intent.putExtra(PhotoSelectActivity.EXTRA_MODE, mode);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        if (coreConfig.isNoAnimation() && context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    static void deliverSuccess(List<PhotoInfo> result) {
        OnHanlderResultCallback cb = callback;
        callback = null;
        if (cb != null) {
            cb.onHanlderSuccess(requestCode, result);
        }
    }

    static void deliverFailure(String message) {
        OnHanlderResultCallback cb = callback;
        callback = null;
        if (cb != null) {
            cb.onHanlderFailure(requestCode, message);
        }
    }
}
