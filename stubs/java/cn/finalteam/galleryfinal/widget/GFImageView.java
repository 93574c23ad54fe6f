/*
 * Stand-in for GalleryFinal (cn.finalteam.galleryfinal): the image view of a picker cell, into
 * which the configured ImageLoader draws a picture.
 */
package cn.finalteam.galleryfinal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GFImageView extends ImageView {

    public GFImageView(Context context) {
        super(context);
    }

    public GFImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
