/*
 * Stand-in for fresco-helper (com.facebook.fresco.helper), the app's own addition to it: starts
 * an album browser (an activity built on AlbumPictureBrowseActivity) on a list of album photos,
 * opened at a position, the same way PictureBrowse does.
 */
package com.facebook.fresco.helper.photoview.photodraweeview;

import android.content.Context;

import com.facebook.fresco.helper.photoview.PictureBrowse;

public final class AlbumPictureBrowse {

    private AlbumPictureBrowse() {
    }

    public static PictureBrowse.Builder newBuilder(Context context, Class<?> activityClass) {
        return new PictureBrowse.Builder(context, activityClass);
    }
}
