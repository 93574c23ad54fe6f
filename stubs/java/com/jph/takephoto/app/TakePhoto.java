/*
 * Small working replacement of the TakePhoto library (com.jph.takephoto), written from the app's
 * calls: TakePhoto is what BaseActivity.getTakePhoto() hands out. The activity forwards its
 * onActivityResult to it and hears the outcome through TakeResultListener (the app overrides
 * takeSuccess(String imagePath)).
 */
package com.jph.takephoto.app;

import android.content.Intent;
import android.net.Uri;

import com.jph.takephoto.model.CropOptions;

public interface TakePhoto {

    /**
     * Lets the user pick a picture, crops it to the options' aspect ratio and writes it to
     * outPutUri (a file: Uri); the listener then gets that file's path.
     */
    void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options);

    /** To be called from the activity's onActivityResult. */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {
        void takeSuccess(String imagePath);

        void takeFail(String msg);

        void takeCancel();
    }
}
