/*
 * Draws 27 index labels ("#" then A to Z) in equal vertical cells and follows the finger. Each
 * touch maps its y position to a cell, stores it in choose and redraws, so onDraw colours that
 * cell and darkens the whole strip while pressed. The selection is kept only in choose and pressed
 * and is shown by drawing.
 */
package com.fennetra.what.app.selectcity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 城市列表右侧的 A–Z 索引条：竖排字母，手指按住时整条加深，所按的字母高亮。
 */
public class MyLetterListView extends View {
    private static final String[] LETTERS = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int choose = -1;
    private boolean pressed;

    public MyLetterListView(Context context) {
        this(context, null);
    }

    public MyLetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sized in scaled pixels, so the labels follow the user's font-size setting as well as the
        // screen density.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pressed) {
            canvas.drawColor(Color.parseColor("#40000000"));
        }
        float cell = (float) getHeight() / LETTERS.length;
        float x = getWidth() / 2f;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Centres the text in its cell: ascent is negative, so subtracting half of ascent plus
        // descent lowers the baseline from the cell's middle by half the text height.
        float baseline = cell / 2 - (metrics.ascent + metrics.descent) / 2;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#FC789D") : Color.parseColor("#666666"));
            paint.setFakeBoldText(i == choose);
            canvas.drawText(LETTERS[i], x, cell * i + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Maps y to a cell by proportion; for example, a height of 540 and y of 105 give 105 / 540
        // * 27 = 5.25, so index 5, which is "E".
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                pressed = true;
                // A finger dragged past either end can give an index outside 0 to 26, which clears
                // the highlight instead of indexing past LETTERS.
                choose = index >= 0 && index < LETTERS.length ? index : -1;
                break;
            // UP, CANCEL and any other action end the press and remove the highlight.
            default:
                pressed = false;
                choose = -1;
                break;
        }
        invalidate();
        // Returning true after DOWN keeps the later MOVE and UP events coming to this view.
        return true;
    }
}
