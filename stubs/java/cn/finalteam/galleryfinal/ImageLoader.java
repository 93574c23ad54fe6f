/*
 * Stand-in for GalleryFinal (cn.finalteam.galleryfinal): how the picker shows pictures; the app
 * gives its own (Fresco based) in CoreConfig.
 */
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import cn.finalteam.galleryfinal.widget.GFImageView;

public interface ImageLoader {
    /**
     * Shows the picture at the local path in the view, about width x height pixels, with the
     * default drawable until it is loaded.
     */
    void displayImage(Activity activity, String path, GFImageView imageView, Drawable defaultDrawable, int width, int height);

    /** Called when the picker closes. */
    void clearMemoryCache();
}
