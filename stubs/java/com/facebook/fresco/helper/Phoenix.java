/*
 * Stand-in for fresco-helper (com.facebook.fresco.helper): loads a picture into a
 * SimpleDraweeView through Fresco. The view shows a placeholder until the picture is decoded
 * (where Fresco cannot decode, e.g. on a host JVM, the placeholder simply stays). An address
 * without a scheme is taken as a local file.
 */
package com.facebook.fresco.helper;

import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

public final class Phoenix {
    /** Colour of the placeholder shown while a picture loads or when it cannot be shown. */
    private static final int PLACEHOLDER_COLOR = 0xFFDDDDDD;

    private Phoenix() {
    }

    public static Builder with(SimpleDraweeView view) {
        return new Builder(view);
    }

    /** The address as a Fresco URI: network and content addresses as they are, paths as files. */
    private static Uri toUri(String address) {
        Uri uri = Uri.parse(address);
        if (uri.getScheme() == null) {
            uri = new Uri.Builder().scheme(UriUtil.LOCAL_FILE_SCHEME).path(address).build();
        }
        return uri;
    }

    public static final class Builder {
        private final SimpleDraweeView view;
        private ControllerListener<ImageInfo> controllerListener;

        private Builder(SimpleDraweeView view) {
            this.view = view;
        }

        /** Told when the picture has been set (its size) or has failed. */
        public Builder setControllerListener(ControllerListener<ImageInfo> listener) {
            this.controllerListener = listener;
            return this;
        }

        public void load(String url) {
            // Fresco is started here on the first load; the library expects Phoenix.init to have
            // run in the Application beforehand.
            if (!Fresco.hasBeenInitialized()) {
                Fresco.initialize(view.getContext().getApplicationContext());
            }
            GenericDraweeHierarchy hierarchy = view.getHierarchy();
            if (!hierarchy.hasPlaceholderImage()) {
                hierarchy.setPlaceholderImage(new ColorDrawable(PLACEHOLDER_COLOR));
            }
            if (TextUtils.isEmpty(url)) {
                view.setController(null);
                return;
            }
            view.setController(Fresco.newDraweeControllerBuilder()
                    .setUri(toUri(url))
                    .setOldController(view.getController())
                    .setControllerListener(controllerListener)
                    .build());
        }
    }
}
