/*
 * Builds a comment input that sits full width at the bottom of the screen, using the theme passed
 * in, and exposes the text box and send button as public fields. showKeyboard focuses the box,
 * sets the window to keep the keyboard up and to resize, and then asks the input method to show
 * the keyboard.
 */
package com.fennetra.what.app.widge;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.fennetra.what.app.R;

/**
 * 底部弹出的评论/回复输入框：输入框（editText）和发送按钮（button），发送的点击由页面设置。
 */
public class SendDescribeDialog extends Dialog {
    public EditText editText;
    public Button button;

    public SendDescribeDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.widge_dialog_send_describe);
        Window window = getWindow();
        // getWindow() can be null, so the placement is applied only when a window exists.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        editText = (EditText) findViewById(R.id.widge_describe_edit);
        button = (Button) findViewById(R.id.widge_describe_send);
    }

    /**
     * 让输入框获得焦点并弹出软键盘。
     */
    public void showKeyboard() {
        editText.requestFocus();
        Window window = getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        // Posting the request queues it on the UI thread behind the current work, which gives
        // focus and the window time to settle before showSoftInput is called.
        editText.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });
    }
}
