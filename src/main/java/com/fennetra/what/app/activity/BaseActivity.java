/*
 * Base screen that the app's activities extend. onCreate sets context to the activity and builds
 * one LoadingDialog. Helpers show toasts and two-button dialogs, and a TakePhoto built on first
 * use handles picking and cropping images. onActivityResult passes results on only after
 * getTakePhoto has created that TakePhoto, and the outcome comes back through takeSuccess,
 * takeFail or takeCancel. onDestroy closes the loading dialog if it is still showing.
 */
package com.fennetra.what.app.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.fennetra.what.app.App;
import com.fennetra.what.app.utils.Constant;
import com.fennetra.what.app.widge.LoadingDialog;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;

/**
 * 所有页面的基类：context（页面自身）、加载中对话框 loadingDialog、getApp()、提示 showToast、
 * 两个按钮的确认框 showAlertDialog，以及选图裁剪 getTakePhoto()，结果回到 takeSuccess(String)。
 */
public class BaseActivity extends AppCompatActivity implements TakePhoto.TakeResultListener {
    /**
     * Set to this activity in onCreate, so a subclass reading it before calling super.onCreate
     * gets null.
     */
    public Context context;
    public LoadingDialog loadingDialog;
    private TakePhoto takePhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        loadingDialog = new LoadingDialog(this);
    }

    public App getApp() {
        // The cast throws ClassCastException unless the application object is an App.
        return (App) getApplication();
    }

    public LoadingDialog getLoadingDialog() {
        return loadingDialog;
    }

    /**
     * Registers a receiver that only this app's broadcasts reach: not exported from API 33, and
     * below it behind the signature permission Constant.ReceiverNotExported.
     */
    protected void registerAppReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter, Constant.ReceiverNotExported, null);
        }
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 标题、内容、右按钮（positive）和左按钮（negative）的文字及各自的点击。
     */
    public void showAlertDialog(String title, String message, String positiveText, String negativeText,
                                DialogInterface.OnClickListener positiveListener,
                                DialogInterface.OnClickListener negativeListener) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener)
                .show();
    }

    public TakePhoto getTakePhoto() {
        // Built once on first use and kept, so every call returns the same instance, with this
        // activity as its result listener.
        if (takePhoto == null) {
            takePhoto = new TakePhotoImpl(this, this);
        }
        return takePhoto;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If getTakePhoto was never called, no TakePhoto exists and the result goes only to super.
        if (takePhoto != null) {
            takePhoto.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** 选图裁剪完成，imagePath 是裁好的图片文件；需要的页面重写。 */
    @Override
    public void takeSuccess(String imagePath) {
    }

    @Override
    public void takeFail(String msg) {
        // A failed pick or crop is only reported as a toast; pages that need more override this
        // method.
        showToast(msg);
    }

    @Override
    public void takeCancel() {
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so that the dialog's window does not outlive the
        // destroyed activity.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
