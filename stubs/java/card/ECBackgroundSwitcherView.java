/*
 * Small working replacement of the ExpandingCollection library that the app keeps as package `card`,
 * written from the app's calls: the background behind an ECPagerView. It shows a faded, enlarged
 * picture of the current card's head and fades over to the next one when the current card changes.
 */
package card;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class ECBackgroundSwitcherView extends ImageView {

    /** The picture is taken at this fraction of the head's size; it is shown enlarged anyway. */
    private static final float PICTURE_SCALE = 0.25f;

    public ECBackgroundSwitcherView(Context context) {
        this(context, null);
    }

    public ECBackgroundSwitcherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    /** Shows a picture of the head; a head not laid out yet is pictured after its first layout. */
    void showPictureOf(final View head) {
        if (head.getWidth() == 0 || head.getHeight() == 0) {
            head.addOnLayoutChangeListener(new OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                    head.removeOnLayoutChangeListener(this);
                    if (r > l && b > t) {
                        showPictureOf(head);
                    }
                }
            });
            return;
        }
        Bitmap picture = Bitmap.createBitmap(Math.max(1, (int) (head.getWidth() * PICTURE_SCALE)),
                Math.max(1, (int) (head.getHeight() * PICTURE_SCALE)), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        canvas.scale(PICTURE_SCALE, PICTURE_SCALE);
        head.draw(canvas);
        setImageBitmap(picture);
        setAlpha(0f);
        animate().alpha(0.4f).setDuration(300).start();
    }
}
