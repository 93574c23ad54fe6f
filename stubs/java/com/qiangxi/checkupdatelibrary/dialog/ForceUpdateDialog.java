/*
 * Stand-in for the CheckUpdateLibrary (com.qiangxi.checkupdatelibrary): the dialog for a forced
 * update. It has only the update button, cannot be cancelled (back key, outside touch) and stays
 * open with the download's progress until the new version is installed. It asks for the storage
 * permission with request code 1.
 */
package com.qiangxi.checkupdatelibrary.dialog;

import android.content.Context;

public class ForceUpdateDialog extends BaseUpdateDialog<ForceUpdateDialog> {

    public ForceUpdateDialog(Context context) {
        super(context, 1);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected ForceUpdateDialog self() {
        return this;
    }

    @Override
    protected boolean showsProgress() {
        return true;
    }
}
