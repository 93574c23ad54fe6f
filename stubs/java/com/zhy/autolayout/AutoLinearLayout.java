/*
 * Small working replacement of the AutoLayout library (com.zhy.autolayout), written from the app's
 * calls: the library scales a layout's pixel sizes to the screen; the app's layouts give their
 * sizes in dp, so nothing needs scaling and AutoLinearLayout is a plain LinearLayout under the library's name
 * (the app only clicks it, selects it and shows or hides it).
 */
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AutoLinearLayout extends LinearLayout {

    public AutoLinearLayout(Context context) {
        super(context);
    }

    public AutoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
