/*
 * A vertical LinearLayout holding a content TextView and a toggle label, both created in code.
 * setContent resets the view to collapsed and lifts the line limit. Once layout has run,
 * applyState uses the line count to decide whether to clip to maxLineCount and show the toggle.
 * Each tap on the toggle flips expanded and reapplies.
 */
package com.fennetra.what.app.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennetra.what.app.R;

/**
 * 可展开的文字：超过最大行数（setMaxLineCount）时先折叠显示，下方的“展开”/“收起”切换全文。
 */
public class StretchyTextView extends LinearLayout {
    private final TextView contentText;
    private final TextView toggleText;
    /**
     * Defaults to 3 lines until setMaxLineCount is called.
     */
    private int maxLineCount = 3;
    private boolean expanded;

    public StretchyTextView(Context context) {
        this(context, null);
    }

    public StretchyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        contentText = new TextView(context);
        contentText.setTextColor(getResources().getColor(R.color.widge_text));
        contentText.setTextSize(14);
        contentText.setLineSpacing(0, 1.2f);
        addView(contentText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        toggleText = new TextView(context);
        toggleText.setTextColor(getResources().getColor(R.color.widge_theme));
        toggleText.setTextSize(13);
        toggleText.setText("展开");
        toggleText.setVisibility(GONE);
        int padding = (int) (4 * getResources().getDisplayMetrics().density);
        toggleText.setPadding(0, padding, 0, padding);
        addView(toggleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        toggleText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                expanded = !expanded;
                applyState();
            }
        });
    }

    public void setMaxLineCount(int maxLineCount) {
        this.maxLineCount = maxLineCount;
        // Before the text is laid out, getLineCount() returns 0 and the toggle stays hidden; the
        // call posted by setContent applies the limit later.
        applyState();
    }

    public void setContent(String content) {
        expanded = false;
        // Lifting the limit first lets the new text lay out unclipped before applyState reads its
        // line count.
        contentText.setMaxLines(Integer.MAX_VALUE);
        contentText.setText(content);
        // 排版之后才知道总行数。
        contentText.post(new Runnable() {
            @Override
            public void run() {
                applyState();
            }
        });
    }

    private void applyState() {
        int lines = contentText.getLineCount();
        // With max 3, a 2-line text shows in full with the label GONE. A 5-line text shows 3 lines
        // and "展开", and after a tap it shows all 5 lines and "收起".
        if (lines <= maxLineCount && !expanded) {
            contentText.setMaxLines(Integer.MAX_VALUE);
            toggleText.setVisibility(GONE);
            return;
        }
        toggleText.setVisibility(VISIBLE);
        contentText.setMaxLines(expanded ? Integer.MAX_VALUE : maxLineCount);
        toggleText.setText(expanded ? "收起" : "展开");
    }
}
