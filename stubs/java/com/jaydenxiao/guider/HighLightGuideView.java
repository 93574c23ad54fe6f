/*
 * Small working replacement of the guider library's HighLightGuideView (com.jaydenxiao.guider),
 * written from the app's calls: a layer over the whole activity that darkens everything but the
 * given views, draws each view's guide picture next to it (below it, or above it when there is no
 * room below), and goes away when tapped. Highlight style 0 cuts a rectangle around each view, any
 * other style a circle.
 */
package com.jaydenxiao.guider;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class HighLightGuideView extends View {

    private static final int STYLE_RECT = 0;

    private final List<View> targets = new ArrayList<View>();
    private final List<Drawable> guides = new ArrayList<Drawable>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int style = STYLE_RECT;

    public static HighLightGuideView builder(Context context) {
        return new HighLightGuideView(context);
    }

    public HighLightGuideView(Context context) {
        this(context, null);
    }

    public HighLightGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public HighLightGuideView addHighLightGuidView(View target, int drawableRes) {
        targets.add(target);
        guides.add(getResources().getDrawable(drawableRes));
        return this;
    }

    public HighLightGuideView setHighLightStyle(int style) {
        this.style = style;
        return this;
    }

    /** Lays the guide over the activity's window; it stays until tapped. */
    public void show() {
        ViewGroup decor = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int[] origin = new int[2];
        getLocationInWindow(origin);
        Path dim = new Path();
        dim.setFillType(Path.FillType.EVEN_ODD);
        dim.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        List<RectF> holes = new ArrayList<RectF>();
        for (View target : targets) {
            int[] at = new int[2];
            target.getLocationInWindow(at);
            RectF hole = new RectF(at[0] - origin[0], at[1] - origin[1],
                    at[0] - origin[0] + target.getWidth(), at[1] - origin[1] + target.getHeight());
            holes.add(hole);
            if (style == STYLE_RECT) {
                dim.addRect(hole, Path.Direction.CW);
            } else {
                float radius = Math.max(hole.width(), hole.height()) / 2f;
                dim.addCircle(hole.centerX(), hole.centerY(), radius, Path.Direction.CW);
            }
        }
        paint.setColor(Color.argb(170, 0, 0, 0));
        canvas.drawPath(dim, paint);

        for (int i = 0; i < holes.size(); i++) {
            Drawable guide = guides.get(i);
            // A picture without a size of its own (a plain shape) gets a third of the width.
            int width = guide.getIntrinsicWidth() > 0 ? guide.getIntrinsicWidth() : getWidth() / 3;
            int height = guide.getIntrinsicHeight() > 0 ? guide.getIntrinsicHeight() : width / 2;
            RectF hole = holes.get(i);
            int left = (int) Math.max(0, Math.min(hole.centerX() - width / 2f, getWidth() - width));
            int top = hole.bottom + height <= getHeight()
                    ? (int) hole.bottom : (int) Math.max(0, hole.top - height);
            guide.setBounds(left, top, left + width, top + height);
            guide.draw(canvas);
        }
    }
}
