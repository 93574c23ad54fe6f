/*
 * Builds a reusable title bar by inflating a fixed layout into itself, caching its six child views
 * and filling them from styled attributes at construction. When the title attribute is empty, the
 * title falls back to the activity's title. The right-hand text and image become visible only when
 * supplied, and the left image falls back to a drawn arrow. Height is forced to the 48dp minimum
 * unless the parent measures it exactly. Screens attach click handlers through the getters, which
 * return the same cached views every time.
 */
package com.fennetra.what.app.widge;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fennetra.what.app.R;

/**
 * 通用标题栏：左侧返回图片，中间标题，右侧文字或图片。
 * 标题、右侧文字和图片由布局属性 cab_title / cab_right_text / cab_right_image / cab_left_image 给出
 * （没给标题时用页面在清单里的 label）；右侧文字和图片只有给出时才显示。点击事件由各页面通过 getter 设置。
 */
public class CommonActionBar extends RelativeLayout {
    private LinearLayout layoutLeft;
    private LinearLayout layoutRight;
    private ImageView imageLeft;
    private ImageView imageRight;
    private TextView tvCenter;
    private TextView tvRight;

    public CommonActionBar(Context context) {
        this(context, null);
    }

    public CommonActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.widge_common_actionbar, this, true);
        layoutLeft = (LinearLayout) findViewById(R.id.layout_common_actionbar_left);
        layoutRight = (LinearLayout) findViewById(R.id.layout_common_actionbar_right);
        imageLeft = (ImageView) findViewById(R.id.iv_common_actionbar_left);
        imageRight = (ImageView) findViewById(R.id.widge_iv_common_actionbar_right);
        tvCenter = (TextView) findViewById(R.id.tv_common_actionbar_center);
        tvRight = (TextView) findViewById(R.id.tv_common_actionbar_right);
        // super(context, attrs) has already applied any background from the layout, so only a bar
        // declared without one gets the theme colour.
        if (getBackground() == null) {
            setBackgroundColor(getResources().getColor(R.color.widge_theme));
        }
        float density = getResources().getDisplayMetrics().density;
        // 48dp converted to pixels, e.g. 48 * 3.0 = 144 px on a density-3 screen; onMeasure uses
        // this as the fixed height.
        setMinimumHeight((int) (48 * density));

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonActionBar);
        String title = a.getString(R.styleable.CommonActionBar_cab_title);
        String rightText = a.getString(R.styleable.CommonActionBar_cab_right_text);
        Drawable rightImage = a.getDrawable(R.styleable.CommonActionBar_cab_right_image);
        Drawable leftImage = a.getDrawable(R.styleable.CommonActionBar_cab_left_image);
        // All four values are already held in locals, so the typed array can be returned to the
        // pool here.
        a.recycle();

        if (TextUtils.isEmpty(title) && context instanceof Activity) {
            // 布局没给标题时用页面在清单里的名字（与应用名相同则不显示）。
            CharSequence label = ((Activity) context).getTitle();
            CharSequence appLabel = context.getApplicationInfo().loadLabel(context.getPackageManager());
            // The comparison is by string content. A null label leaves title as it was, possibly
            // null, in which case the center text ends up empty.
            if (label != null && !label.toString().equals(appLabel.toString())) {
                title = label.toString();
            }
        }
        tvCenter.setText(title);
        // An empty right text leaves the view at whatever visibility the layout gives it; nothing
        // here hides it.
        if (!TextUtils.isEmpty(rightText)) {
            tvRight.setText(rightText);
            tvRight.setVisibility(View.VISIBLE);
        }
        if (rightImage != null) {
            imageRight.setImageDrawable(rightImage);
            imageRight.setVisibility(View.VISIBLE);
        }
        // BackArrow scales its stroke by density, so the line stays about 2.5dp thick on any
        // screen.
        imageLeft.setImageDrawable(leftImage != null ? leftImage : new BackArrow(density));
    }

    /** A bar laid out with wrap_content keeps its minimum height instead of filling the screen. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST and UNSPECIFIED both become EXACTLY at the minimum height. For example, a parent
        // offering 600 px with AT_MOST still yields 144 px at density 3.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(getMinimumHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public ImageView getImage_common_actionbar_Left() {
        return imageLeft;
    }

    public ImageView getImage_common_actionbar_right() {
        return imageRight;
    }

    public TextView getTv_common_actionbar_center() {
        return tvCenter;
    }

    public TextView getTv_common_actionbar_right() {
        return tvRight;
    }

    public LinearLayout getLayoutCommonActionBarLeft() {
        return layoutLeft;
    }

    public LinearLayout getLayoutCommonActionBarRight() {
        return layoutRight;
    }

    /**
     * 默认的返回箭头 "<"，白色线条。
     */
    private static class BackArrow extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        BackArrow(float density) {
            paint.setColor(0xFFFFFFFF);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2.5f * density);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float w = b.width();
            float h = b.height();
            // path is a field reused across draws, so it is cleared first; otherwise each draw
            // would add another chevron to it.
            path.reset();
            // Points are fractions of the bounds: (65%,20%) to (30%,50%) to (65%,80%). A 48x48
            // bound at the origin gives (31.2,9.6), (14.4,24) and (31.2,38.4).
            path.moveTo(b.left + w * 0.65f, b.top + h * 0.2f);
            path.lineTo(b.left + w * 0.3f, b.top + h * 0.5f);
            path.lineTo(b.left + w * 0.65f, b.top + h * 0.8f);
            canvas.drawPath(path, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Translucent because only the stroke is painted and the rest of the bounds stays
            // transparent.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
