/*
 * Builds a payment-password dialog from its layout. The password view and the find-password text
 * are public fields so the page can wire them, and the cancel button goes to an optional listener.
 * The constructor also keeps the soft keyboard visible and focuses the password view, so typing
 * can start as soon as the dialog shows.
 */
package com.fennetra.what.app.widge;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.fennetra.what.app.R;

/**
 * 输入钱包支付密码的对话框：六位密码框（pswInputView，输满六位时回调页面）、“忘记密码？”
 * （mTetFindPassWord，点击由页面设置）和“取消”（调用 ClickListenerInterface.doCancel）。
 */
public class WalletSetDialog extends Dialog {
    public PswInputView pswInputView;
    public TextView mTetFindPassWord;
    /**
     * Null until setClicklistener is called. The cancel handler reads it on every click, so
     * setting it after construction still takes effect.
     */
    private ClickListenerInterface clickListenerInterface;

    /**
     * doCancel 在点“取消”时调用；密码本身由 pswInputView 的 InputCallBack 交给页面，
     * 所以对话框不调用 doConfirm。
     */
    public interface ClickListenerInterface {
        void doConfirm();

        void doCancel();
    }

    public WalletSetDialog(Context context) {
        super(context, R.style.WidgeDialog);
        setContentView(R.layout.widge_dialog_wallet_set);
        pswInputView = (PswInputView) findViewById(R.id.widge_wallet_psw);
        mTetFindPassWord = (TextView) findViewById(R.id.widge_wallet_find_psw);
        findViewById(R.id.widge_wallet_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When a listener is set, closing the dialog is left to doCancel. The dialog
                // dismisses itself only when no listener is set.
                if (clickListenerInterface != null) {
                    clickListenerInterface.doCancel();
                } else {
                    dismiss();
                }
            }
        });
        Window window = getWindow();
        if (window != null) {
            // getWindow can be null, hence the check. The keyboard request only matters together
            // with the requestFocus below, which sends input to the password view.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        pswInputView.requestFocus();
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }
}
