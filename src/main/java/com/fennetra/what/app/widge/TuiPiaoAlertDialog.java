/*
 * Adds nothing to the package's AlertDialog, so the caller supplies every refund text and button.
 */
package com.fennetra.what.app.widge;

import android.content.Context;

/**
 * 退票提示对话框：标题为退票卡张数，内容为退票说明，左“退票”右“升级”；用法和行为同 AlertDialog。
 * 用法：new TuiPiaoAlertDialog(context).builder()，再设置标题、内容和按钮，最后 show()。
 */
public class TuiPiaoAlertDialog extends AlertDialog {

    public TuiPiaoAlertDialog(Context context) {
        super(context);
    }
}
