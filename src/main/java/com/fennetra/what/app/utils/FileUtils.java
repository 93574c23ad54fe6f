/*
 * Builds the app's data directory path, preferring app-specific external storage and falling back
 * to internal storage.
 */
package com.fennetra.what.app.utils;

import android.content.Context;

import java.io.File;

/**
 * 应用自己的文件目录。
 */
public class FileUtils {

    /**
     * 存放压缩后图片等数据的目录（应用私有，目录不存在时创建），以 "/" 结尾，可直接拼文件名。
     */
    public static String getDataFolderPath(Context context) {
        File dir = context.getExternalFilesDir("data");
        // getExternalFilesDir returns null when shared storage is unavailable, so the path moves
        // to internal files instead.
        if (dir == null) {
            dir = new File(context.getFilesDir(), "data");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }
}
