package com.fennetra.what.app.widge;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * The plain "loading" dialog that screens show while a request runs: a spinner with a short
 * message. Back closes it, a touch outside does not.
 */
public class LoadingDialog extends ProgressDialog {

    private final Context owner;

    public LoadingDialog(Context context) {
        super(context);
        this.owner = context;
        setProgressStyle(ProgressDialog.STYLE_SPINNER);
        setIndeterminate(true);
        setMessage("加载中...");
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    /** Not shown over a screen that is already closing, whose window is going away. */
    @Override
    public void show() {
        // Only an Activity context is checked. For any other context, the dialog always shows.
        if (owner instanceof Activity && ((Activity) owner).isFinishing()) {
            return;
        }
        super.show();
    }
}
