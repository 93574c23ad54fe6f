/*
 * An EditText that draws its own six-cell box, with one dot per entered character in place of the
 * text. Its filters strip non-digits and cap the length at six. Every text change redraws the
 * view, and reaching six characters through an insertion calls the registered callback with the
 * whole string. Height is forced to one sixth of the width so each cell is square.
 */
package com.fennetra.what.app.widge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 六位数字支付密码输入框：画成六个格子，每输入一位显示一个圆点，不显示数字本身。
 * 只接受数字，最多六位；输满六位时把这六位数字交给 InputCallBack.onInputFinish。
 */
public class PswInputView extends EditText {
    private static final int LENGTH = 6;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private InputCallBack inputCallBack;

    public interface InputCallBack {
        void onInputFinish(String result);
    }

    public PswInputView(Context context) {
        this(context, null);
    }

    public PswInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(Color.parseColor("#CCCCCC"));
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(Color.parseColor("#333333"));
        // Number keyboard with the password variation, so the platform treats the contents as a
        // secret numeric entry.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Filters run in array order, so the length cap counts only the digits that DigitsOnly
        // kept; pasting "12a34567" keeps "123456".
        setFilters(new InputFilter[]{new DigitsOnly(), new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        setLongClickable(false);
        setBackgroundColor(Color.TRANSPARENT);
        setTextColor(Color.TRANSPARENT);
    }

    public void setInputCallBack(InputCallBack inputCallBack) {
        this.inputCallBack = inputCallBack;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Redraws on every change, deletions included, so the number of dots follows the text
        // length.
        invalidate();
        // lengthAfter > 0 means characters were inserted in this change: typing the sixth digit
        // gives length 6 and lengthAfter 1, while a deletion never fires. The null check also
        // covers changes made before a callback is set.
        if (text.length() == LENGTH && lengthAfter > 0 && inputCallBack != null) {
            inputCallBack.onInputFinish(text.toString());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 格子是正方形：高度等于宽度的六分之一。
        int width = getMeasuredWidth();
        // A measured width of 600 px gives a height of 100 px and six 100 × 100 cells; any height
        // the layout asked for is overridden.
        setMeasuredDimension(width, width / LENGTH);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // onDraw does not call super.onDraw, so the characters themselves are never drawn; only
        // the cells and the dots appear.
        float cell = (float) getWidth() / LENGTH;
        float height = getHeight();
        // Insets the outer rectangle by half the stroke so the whole stroke stays inside the view
        // bounds.
        float half = borderPaint.getStrokeWidth() / 2;
        canvas.drawRect(half, half, getWidth() - half, height - half, borderPaint);
        for (int i = 1; i < LENGTH; i++) {
            canvas.drawLine(cell * i, 0, cell * i, height, borderPaint);
        }
        int count = getText().length();
        // One dot per character, centred in its cell; with 100 px cells the radius is 12.5 px.
        float radius = Math.min(cell, height) / 8;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(cell * i + cell / 2, height / 2, radius, dotPaint);
        }
    }

    /**
     * 丢掉非数字字符，粘贴或 setText 的内容也一样。
     */
    private static class DigitsOnly implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder digits = new StringBuilder();
            boolean changed = false;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (c >= '0' && c <= '9') {
                    digits.append(c);
                } else {
                    changed = true;
                }
            }
            // Returning null keeps the source unchanged; otherwise the digits-only copy replaces
            // it, and that copy is empty when nothing was a digit. For example, "a1b2" becomes
            // "12".
            return changed ? digits : null;
        }
    }
}
