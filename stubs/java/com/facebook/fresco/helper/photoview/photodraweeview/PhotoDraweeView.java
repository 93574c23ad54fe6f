/*
 * Stand-in for fresco-helper (com.facebook.fresco.helper): a SimpleDraweeView for one photo that
 * the user can zoom (pinch, double tap) and move while zoomed. The picture is fitted into the
 * view; update(width, height) gives the picture's size once it is known, so that moving stops at
 * its edges, and resets the zoom. A single tap counts as a click.
 */
package com.facebook.fresco.helper.photoview.photodraweeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class PhotoDraweeView extends SimpleDraweeView {
    private static final float MIN_SCALE = 1f;
    /**
     * Double tap here jumps between 1 and 2 at once; the library animates and cycles through 1,
     * 1.75 and 3.
     */
    private static final float MID_SCALE = 2f;
    private static final float MAX_SCALE = 3f;

    private final Matrix zoomMatrix = new Matrix();
    private int imageWidth;
    private int imageHeight;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PhotoDraweeView(Context context) {
        super(context);
        init(context);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float target = clamp(getScale() * detector.getScaleFactor(), MIN_SCALE, MAX_SCALE);
                float factor = target / getScale();
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                fixBounds();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            // There is no fling here: a drag stops where the finger lifts, while the library keeps
            // the picture gliding.
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (getScale() <= MIN_SCALE) {
                    return false;
                }
                zoomMatrix.postTranslate(-distanceX, -distanceY);
                boolean atEdge = fixBounds();
                ViewParent parent = getParent();
                if (parent != null) {
                    // At an edge the pager around may take the swipe to the next photo.
                    parent.requestDisallowInterceptTouchEvent(!atEdge);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float target = getScale() < MID_SCALE ? MID_SCALE : MIN_SCALE;
                float factor = target / getScale();
                zoomMatrix.postScale(factor, factor, e.getX(), e.getY());
                fixBounds();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    /** The picture's own size: resets the zoom. */
    public void update(int imageWidth, int imageHeight) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        zoomMatrix.reset();
        invalidate();
    }

    private float getScale() {
        float[] values = new float[9];
        zoomMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getScale() > MIN_SCALE
                && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        boolean handled = scaleDetector.onTouchEvent(event);
        handled = gestureDetector.onTouchEvent(event) || handled;
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int saveCount = canvas.save();
        canvas.concat(zoomMatrix);
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        zoomMatrix.reset();
    }

    /** Where the picture is drawn before zooming: fitted and centred in the view. */
    private RectF baseRect() {
        float w = getWidth();
        float h = getHeight();
        if (imageWidth <= 0 || imageHeight <= 0 || w <= 0 || h <= 0) {
            return new RectF(0, 0, w, h);
        }
        float fit = Math.min(w / imageWidth, h / imageHeight);
        float dw = imageWidth * fit;
        float dh = imageHeight * fit;
        return new RectF((w - dw) / 2, (h - dh) / 2, (w + dw) / 2, (h + dh) / 2);
    }

    /**
     * Keeps the zoomed picture on screen: where it is larger than the view it covers it, where
     * smaller it is centred. Returns whether it now touches a left or right edge of the view.
     */
    private boolean fixBounds() {
        if (getScale() < MIN_SCALE) {
            zoomMatrix.reset();
        }
        RectF r = baseRect();
        zoomMatrix.mapRect(r);
        float w = getWidth();
        float h = getHeight();
        float dx;
        boolean atEdge;
        if (r.width() <= w) {
            dx = (w - r.width()) / 2 - r.left;
            atEdge = true;
        } else if (r.left > 0) {
            dx = -r.left;
            atEdge = true;
        } else if (r.right < w) {
            dx = w - r.right;
            atEdge = true;
        } else {
            dx = 0;
            atEdge = r.left >= -0.5f || r.right <= w + 0.5f;
        }
        float dy;
        if (r.height() <= h) {
            dy = (h - r.height()) / 2 - r.top;
        } else if (r.top > 0) {
            dy = -r.top;
        } else if (r.bottom < h) {
            dy = h - r.bottom;
        } else {
            dy = 0;
        }
        zoomMatrix.postTranslate(dx, dy);
        invalidate();
        return atEdge;
    }

    private static float clamp(float v, float min, float max) {
        return Math.max(min, Math.min(max, v));
    }
}
