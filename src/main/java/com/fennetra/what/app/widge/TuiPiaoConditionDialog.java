/*
 * Adds nothing to the package's AlertDialog, so the caller supplies every refund condition text
 * and button.
 */
package com.fennetra.what.app.widge;

import android.content.Context;

/**
 * 退票条件对话框：展示退票卡张数和退票条件说明；用法和行为同 AlertDialog。
 * 用法：new TuiPiaoConditionDialog(context).builder()，再设置标题、内容和按钮，最后 show()。
 */
public class TuiPiaoConditionDialog extends AlertDialog {

    public TuiPiaoConditionDialog(Context context) {
        super(context);
    }
}
