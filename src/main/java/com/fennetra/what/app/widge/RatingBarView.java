/*
 * A View that draws five stars as paths and fills the first star-count of them with the on colour.
 * setStar clamps the value and redraws. When clicking is enabled, a touch release maps its x
 * position to a score, stores it through setStar and passes the bound object and the score to the
 * listener. The natural size is 20 dp per star plus gaps of a quarter star.
 */
package com.fennetra.what.app.widge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.fennetra.what.app.R;

/**
 * 五角星评分条：显示 0~5 颗亮星。可点击时（setmClickable(true)）点第 n 颗星评 n 分，
 * 并通过 OnRatingListener 把绑定对象（setBindObject）和分数交给页面。
 */
public class RatingBarView extends View {
    private static final int STAR_COUNT = 5;

    private final Paint onPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint offPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private int star;
    private boolean mClickable;
    /**
     * An opaque value handed back untouched in onRating, so one listener can tell which item was
     * rated.
     */
    private Object bindObject;
    private OnRatingListener onRatingListener;

    public interface OnRatingListener {
        void onRating(Object bindObject, int RatingScore);
    }

    public RatingBarView(Context context) {
        this(context, null);
    }

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        onPaint.setColor(getResources().getColor(R.color.widge_star_on));
        offPaint.setColor(getResources().getColor(R.color.widge_star_off));
    }

    public void setStar(int star) {
        // Clamps to 0..5, so 7 becomes 5 and -1 becomes 0; onDraw and the listener never see an
        // out-of-range score.
        this.star = Math.max(0, Math.min(STAR_COUNT, star));
        invalidate();
    }

    public void setmClickable(boolean clickable) {
        this.mClickable = clickable;
    }

    public void setBindObject(Object bindObject) {
        this.bindObject = bindObject;
    }

    public void setOnRatingListener(OnRatingListener onRatingListener) {
        this.onRatingListener = onRatingListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        int gap = size / 4;
        // With density 2, size is 40 px and gap is 10 px, so the wanted width is 5 × 40 + 4 × 10 =
        // 240 px plus horizontal padding; resolveSize lets the parent's spec cap or override it.
        int width = resolveSize(STAR_COUNT * size + (STAR_COUNT - 1) * gap + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mClickable) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            if (contentWidth > 0) {
                // Each fifth of the content width is one star: with width 240, no padding and x =
                // 130, 130 × 5 / 240 = 2.7, truncated to 2, plus 1 gives 3. Touches past either
                // edge give out-of-range values that setStar clamps.
                int score = (int) ((event.getX() - getPaddingLeft()) * STAR_COUNT / contentWidth) + 1;
                setStar(score);
                if (onRatingListener != null) {
                    // Reports the clamped star, and fires on every release even when the score did
                    // not change.
                    onRatingListener.onRating(bindObject, star);
                }
            }
        }
        // Consuming every event, ACTION_DOWN included, is what lets the view receive the later
        // ACTION_UP.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float cell = contentWidth / STAR_COUNT;
        // The star diameter is the smaller of the cell width and the content height, so each star
        // fits inside both.
        float size = Math.min(cell, getHeight() - getPaddingTop() - getPaddingBottom());
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < STAR_COUNT; i++) {
            float cx = getPaddingLeft() + cell * i + cell / 2;
            buildStar(cx, cy, size / 2);
            canvas.drawPath(starPath, i < star ? onPaint : offPaint);
        }
    }

    private void buildStar(float cx, float cy, float radius) {
        // starPath is shared by all stars, so it is reset before each one is built.
        starPath.reset();
        float inner = radius * 0.4f;
        for (int i = 0; i < 10; i++) {
            // Ten vertices 36 degrees apart, starting straight up and alternating the outer radius
            // with 0.4 of it; y is subtracted because screen y grows downward.
            double angle = Math.PI / 2 + i * Math.PI / 5;
            float r = i % 2 == 0 ? radius : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy - (float) (r * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }
}
