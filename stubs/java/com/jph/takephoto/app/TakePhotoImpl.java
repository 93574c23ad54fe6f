/*
 * Small working replacement of the TakePhoto library (com.jph.takephoto), written from the app's
 * calls: TakePhotoImpl asks the system for a picture (ACTION_GET_CONTENT, image/*), cuts the largest
 * centred piece of the crop options' aspect ratio out of it, scales that down to at most
 * MAX_SIDE pixels a side, writes it as a JPEG to the output Uri and reports the file's path.
 */
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;

import com.jph.takephoto.model.CropOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TakePhotoImpl implements TakePhoto {

    private static final int REQUEST_PICK = 0x7A01;
    private static final int MAX_SIDE = 1280;

    private final Activity activity;
    private final TakeResultListener listener;
    private Uri outPutUri;
    private CropOptions cropOptions;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            activity.startActivityForResult(pick, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            listener.takeFail("没有可选择图片的应用(No app to pick a picture)");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        Uri picked = data == null ? null : data.getData();
        if (picked == null || outPutUri == null) {
            listener.takeFail("没有选择图片(No picture was chosen)");
            return;
        }
        try {
            cropInto(picked, outPutUri);
        } catch (IOException e) {
            listener.takeFail("图片处理失败(The picture could not be read): " + e.getMessage());
            return;
        }
        listener.takeSuccess(outPutUri.getPath());
    }

    private void cropInto(Uri source, Uri target) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        InputStream in = activity.getContentResolver().openInputStream(source);
        try {
            BitmapFactory.decodeStream(in, null, bounds);
        } finally {
            in.close();
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not a picture");
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (decode.inSampleSize * 2) >= MAX_SIDE) {
            decode.inSampleSize *= 2;
        }
        in = activity.getContentResolver().openInputStream(source);
        Bitmap picture;
        try {
            picture = BitmapFactory.decodeStream(in, null, decode);
        } finally {
            in.close();
        }
        if (picture == null) {
            throw new IOException("not a picture");
        }

        int width = picture.getWidth();
        int height = picture.getHeight();
        int aspectX = cropOptions == null ? 0 : cropOptions.getAspectX();
        int aspectY = cropOptions == null ? 0 : cropOptions.getAspectY();
        Rect piece = new Rect(0, 0, width, height);
        // The piece is picked here without the user, as the largest centred area of the aspect
        // ratio; the TakePhoto library instead opens a crop screen where the user places the crop.
        if (aspectX > 0 && aspectY > 0) {
            if ((long) width * aspectY > (long) height * aspectX) {
                int w = (int) ((long) height * aspectX / aspectY);
                piece.set((width - w) / 2, 0, (width - w) / 2 + w, height);
            } else {
                int h = (int) ((long) width * aspectY / aspectX);
                piece.set(0, (height - h) / 2, width, (height - h) / 2 + h);
            }
        }
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(piece.width(), piece.height()));
        Bitmap cropped = Bitmap.createBitmap(Math.max(1, Math.round(piece.width() * scale)),
                Math.max(1, Math.round(piece.height() * scale)), Bitmap.Config.ARGB_8888);
        new Canvas(cropped).drawBitmap(picture, piece,
                new Rect(0, 0, cropped.getWidth(), cropped.getHeight()), new Paint(Paint.FILTER_BITMAP_FLAG));

        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        cropped.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        OutputStream out;
        if ("file".equals(target.getScheme())) {
            File file = new File(target.getPath());
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            out = new FileOutputStream(file);
        } else {
            out = activity.getContentResolver().openOutputStream(target);
        }
        if (out == null) {
            throw new IOException("cannot write " + target);
        }
        try {
            jpeg.writeTo(out);
        } finally {
            out.close();
        }
    }
}
