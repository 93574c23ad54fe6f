/*
 * Small working replacement of the AutoLayout library (com.zhy.autolayout), written from the app's
 * calls: the library scales a layout's pixel sizes to the screen; the app's layouts give their
 * sizes in dp, so nothing needs scaling and AutoRelativeLayout is a plain RelativeLayout under the library's name
 * (the app only clicks it, selects it and shows or hides it).
 */
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AutoRelativeLayout extends RelativeLayout {

    public AutoRelativeLayout(Context context) {
        super(context);
    }

    public AutoRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
