/*
 * Small working replacement of the SegmentControl library (com.sevenheaven.segmentcontrol), written
 * from the app's calls: a row of segments, one of them selected (the first at the start); tapping
 * a segment selects it and reports its index to the OnSegmentControlClickListener. The segment
 * labels come from the layout's android:text, separated by '|' (for example "All|In|Out").
 */
package com.sevenheaven.segmentcontrol;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SegmentControl extends LinearLayout {

    public interface OnSegmentControlClickListener {
        void onSegmentControlClick(int index);
    }

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private static final int COLOR = Color.parseColor("#FF5A5F");

    private OnSegmentControlClickListener listener;

    public SegmentControl(Context context) {
        this(context, null);
    }

    public SegmentControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setPadding(1, 1, 1, 1);
        setBackgroundColor(COLOR);
        String labels = null;
        if (attrs != null) {
            int res = attrs.getAttributeResourceValue(ANDROID_NS, "text", 0);
            labels = res != 0 ? context.getString(res) : attrs.getAttributeValue(ANDROID_NS, "text");
        }
        if (labels != null) {
            for (String label : labels.split("\\|")) {
                addSegment(label);
            }
        }
        select(0);
    }

    public void setOnSegmentControlClickListener(OnSegmentControlClickListener listener) {
        this.listener = listener;
    }

    private void addSegment(String label) {
        final int index = getChildCount();
        TextView segment = new TextView(getContext());
        segment.setText(label);
        segment.setGravity(Gravity.CENTER);
        segment.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        segment.setPadding(pad, pad, pad, pad);
        segment.setTextColor(new ColorStateList(
                new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{Color.WHITE, COLOR}));
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_selected}, new ColorDrawable(COLOR));
        background.addState(new int[0], new ColorDrawable(Color.WHITE));
        segment.setBackgroundDrawable(background);
        segment.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                select(index);
                if (listener != null) {
                    listener.onSegmentControlClick(index);
                }
            }
        });
        LayoutParams lp = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        if (index > 0) {
            lp.leftMargin = 1;
        }
        addView(segment, lp);
    }

    private void select(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
    }
}
