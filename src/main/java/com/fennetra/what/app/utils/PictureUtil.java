/*
 * Shrinks a photo for upload in one pass. It reads the size only, picks a power-of-two sample from
 * sampleSize, decodes at that sample, rotates by the angle readDegree takes from EXIF, then writes
 * a JPEG. Each step that cannot go on hands back the source path, so the caller gets a usable path
 * either way.
 */
package com.fennetra.what.app.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 上传前压缩图片。
 */
public class PictureUtil {
    /** 压缩后长边不超过这个像素数。 */
    private static final int MAX_SIDE = 1280;

    /**
     * 把 filePath 的图片缩到长边不超过 1280 像素、按拍摄方向摆正，以 quality（0~100）的 JPEG 写到
     * targetPath，返回 targetPath；图片读不出或写不进时返回原路径 filePath。
     */
    public static String compressImage(String filePath, String targetPath, int quality) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return filePath;
        }
        // Downsampling during decode means the full-size bitmap is never allocated; because the
        // sample is a power of two, the long side can end up well under 1280.
        options.inSampleSize = sampleSize(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        if (bitmap == null) {
            return filePath;
        }
        int degree = readDegree(filePath);
        if (degree != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degree);
            // With filter true the rotated pixels are smoothed; createBitmap may return the very
            // same bitmap when nothing changes.
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // The source is recycled only when a new bitmap was made, since recycling the one
            // still in use would break the compress below.
            if (rotated != bitmap) {
                bitmap.recycle();
                bitmap = rotated;
            }
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(targetPath);
            // Quality is clamped to 0 to 100 because compress rejects values outside that range.
            bitmap.compress(Bitmap.CompressFormat.JPEG, Math.max(0, Math.min(100, quality)), out);
            return targetPath;
        } catch (IOException e) {
            // The target cannot be opened, for example because its folder is missing, so the
            // source path is returned and the original can still be sent.
            return filePath;
        } finally {
            // Runs on every exit after decoding, whether writing worked or not, so the bitmap's
            // memory is released before returning.
            bitmap.recycle();
            if (out != null) {
                try {
                    // A failure on close is ignored; the path to return has already been chosen.
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private static int sampleSize(int width, int height) {
        int sample = 1;
        // Halves until the long side fits: 4000x3000 gives 4000 at 1, 2000 at 2, 1000 at 4, so the
        // sample is 4 and the decode is about 1000x750.
        while (Math.max(width, height) / sample > MAX_SIDE) {
            sample *= 2;
        }
        return sample;
    }

    private static int readDegree(String path) {
        try {
            // Missing EXIF data reads as normal, giving 0; mirrored orientations also fall to the
            // default and are not rotated.
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            // An unreadable file is treated as unrotated, so compression still goes ahead.
            return 0;
        }
    }
}
