/*
 * Serves grid cells from a size-aware memory cache, or else shows the placeholder and queues a
 * decode on one thread shared by every instance. The finished bitmap is cached and applied back on
 * the main thread. A view tag records which key each cell last asked for, so a result for an
 * earlier request is cached but not shown in a cell that has since been reused.
 */
package com.fennetra.what.app.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import com.fennetra.what.app.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.widget.GFImageView;

/**
 * GalleryFinal 选图界面的图片加载：在后台线程按格子大小缩小解码本地图片，解码好后显示在格子里，
 * 并在内存里留一份，选图界面关闭时清掉。
 * （解码用 BitmapFactory：Fresco 1.3.0 的解码器要加载 Android 原生库，在 Robolectric 主机上不可用。）
 */
public class FrescoImageLoader implements ImageLoader {
    /**
     * A single-thread executor, static and shared by every instance, so decodes run one at a time
     * in the order they were requested.
     */
    private static final ExecutorService DECODER = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final LruCache<String, Bitmap> memoryCache;

    public FrescoImageLoader(Context context) {
        // The budget is an eighth of the maximum heap in KB; for example, a 256 MB heap gives
        // 262144 / 8 = 32768 KB.
        int maxKb = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
        memoryCache = new LruCache<String, Bitmap>(maxKb) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                // Entries are measured in KB to match the budget's unit; a bitmap under 1 KB
                // counts as 0.
                return value.getByteCount() / 1024;
            }
        };
    }

    @Override
    public void displayImage(Activity activity, final String path, final GFImageView imageView,
                             Drawable defaultDrawable, final int width, final int height) {
        // The same file at another cell size is a separate entry, for example "/a.jpg@200x200" and
        // "/a.jpg@100x100".
        final String key = path + "@" + width + "x" + height;
        // 格子会被复用：只有仍然显示这张图的格子才接收解码结果。
        imageView.setTag(R.id.widge_image_path, key);
        Bitmap cached = memoryCache.get(key);
        if (cached != null) {
            imageView.setImageBitmap(cached);
            return;
        }
        // The placeholder replaces whatever a reused cell showed before, until the decode
        // finishes.
        imageView.setImageDrawable(defaultDrawable);
        DECODER.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = decode(path, width, height);
                if (bitmap == null) {
                    // An unreadable file leaves the placeholder in place and caches nothing.
                    return;
                }
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        // The result is cached even when the cell has moved on, so a later request
                        // for the same path and size is a hit.
                        memoryCache.put(key, bitmap);
                        if (key.equals(imageView.getTag(R.id.widge_image_path))) {
                            imageView.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void clearMemoryCache() {
        // Queued decodes are not cancelled, so results that finish after this call are cached
        // again.
        memoryCache.evictAll();
    }

    /** 解码到不小于 width x height 的最小 2 的幂缩小倍数。 */
    private static Bitmap decode(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // The bounds-only pass allocates no pixels; a width or height of zero or less means the
        // file is missing or is not a decodable image.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        // A width or height of zero or less skips scaling, and the image decodes at full size.
        if (width > 0 && height > 0) {
            // Doubles the sample while the halved image still covers the cell: 4000x3000 for a
            // 300x300 cell goes 2 (2000x1500), 4 (1000x750), 8 (500x375); 16 would give 250 wide,
            // too small, so the sample is 8.
            while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
                sample *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
