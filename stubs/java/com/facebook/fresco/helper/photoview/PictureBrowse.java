/*
 * Stand-in for fresco-helper (com.facebook.fresco.helper): starts a picture browser (an activity
 * built on PictureBrowseActivity or AlbumPictureBrowseActivity) on a list of pictures, opened at
 * a position. With the animation enabled and the grid's layout manager given, the browser grows
 * out of the tapped thumbnail.
 */
package com.facebook.fresco.helper.photoview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class PictureBrowse {
    /** Extra: the pictures, an ArrayList of the entity beans. */
    static final String PHOTO_LIST = "photo_list";
    /** Extra: the position to open at. */
    static final String PHOTO_INDEX = "photo_index";

    private PictureBrowse() {
    }

    public static Builder newBuilder(Context context, Class<?> activityClass) {
        return new Builder(context, activityClass);
    }

    public static final class Builder {
        private final Context context;
        private final Class<?> activityClass;
        private RecyclerView.LayoutManager layoutManager;
        private List<?> photoList;
        private int currentPosition;
        private boolean animation;

        public Builder(Context context, Class<?> activityClass) {
            this.context = context;
            this.activityClass = activityClass;
        }

        /** The thumbnail grid's layout manager, to find the tapped thumbnail for the animation. */
        public Builder setLayoutManager(RecyclerView.LayoutManager layoutManager) {
            this.layoutManager = layoutManager;
            return this;
        }

        public Builder setPhotoList(List photoList) {
            this.photoList = photoList;
            return this;
        }

        public Builder setCurrentPosition(int currentPosition) {
            this.currentPosition = currentPosition;
            return this;
        }

        public Builder enabledAnimation(boolean animation) {
            this.animation = animation;
            return this;
        }

        public void start() {
            Intent intent = new Intent(context, activityClass);
            ArrayList<Object> list = new ArrayList<>();
            if (photoList != null) {
                list.addAll(photoList);
            }
            intent.putExtra(PHOTO_LIST, (Serializable) list);
            intent.putExtra(PHOTO_INDEX, currentPosition);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return;
            }
            Bundle options = null;
            View from = animation && layoutManager != null ? layoutManager.findViewByPosition(currentPosition) : null;
            if (from != null) {
                options = ActivityOptionsCompat.makeScaleUpAnimation(from, 0, 0, from.getWidth(), from.getHeight()).toBundle();
            }
            ActivityCompat.startActivity((Activity) context, intent, options);
        }
    }
}
