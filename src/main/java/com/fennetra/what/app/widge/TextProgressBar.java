/*
 * A horizontal ProgressBar that draws "jifen/total" centred over the bar after the bar itself. The
 * two numbers only feed the text; the bar's progress and max are set separately through
 * ProgressBar.
 */
package com.fennetra.what.app.widge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 横向进度条，中间写着“当前积分/升级所需积分”，用于“我的”页的等级进度。
 */
public class TextProgressBar extends ProgressBar {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textBounds = new Rect();
    private int jifen;
    private int total;

    public TextProgressBar(Context context) {
        this(context, null);
    }

    public TextProgressBar(Context context, AttributeSet attrs) {
        // Passing progressBarStyleHorizontal as the default style attribute is what makes this a
        // horizontal bar rather than a spinner.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        textPaint.setColor(Color.parseColor("#333333"));
        // scaledDensity makes the 11 follow the user's font-size setting, like sp.
        textPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setJifen(int jifen) {
        this.jifen = jifen;
        invalidate();
    }

    public void setTotal(int total) {
        this.total = total;
        invalidate();
    }

    public int getTotal() {
        return total;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String text = jifen + "/" + total;
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        float x = (getWidth() - textBounds.width()) / 2f;
        // Text bounds are measured relative to the baseline, so centerY is negative; with height
        // 40 and bounds -16..0, the baseline lands at 20 + 8 = 28, which centres the glyphs
        // vertically.
        float y = getHeight() / 2f - textBounds.centerY();
        canvas.drawText(text, x, y, textPaint);
    }
}
