/*
 * Runs initView and then initData each time a Fragment's view is built, and skips the second
 * initData when initView has already called it. The skip is found in getApp: while initView runs,
 * it looks for a frame named initData on the call stack. getApp, showToast and getLoadingDialog
 * all go through mActivity, so they work only after onAttach.
 */
package com.fennetra.what.app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fennetra.what.app.App;
import com.fennetra.what.app.activity.BaseActivity;
import com.fennetra.what.app.widge.LoadingDialog;

/**
 * 所有 Fragment 的基类：mActivity 是所在的 BaseActivity；建视图时先调 initView 得到视图，再调 initData，
 * 除非 initView 自己已在末尾调过 initData（每次建视图只加载一次）。
 */
public abstract class BaseFragment extends Fragment {
    protected BaseActivity mActivity;
    /** initView 正在运行；以及其间 initData 是否已运行（每个 initData 都经 getApp() 取数据）。 */
    private boolean inInitView, loadedInInitView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity; any other Activity throws ClassCastException here.
        mActivity = (BaseActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inInitView = true;
        // Reset on every view build, so a rebuilt view loads its data again.
        loadedInInitView = false;
        View view = initView(inflater, container);
        inInitView = false;
        if (!loadedInInitView) {
            initData();
        }
        return view;
    }

    /** 建出并返回本 Fragment 的视图。 */
    public abstract View initView(LayoutInflater inflater, ViewGroup container);

    /** 视图建好后加载数据。 */
    public abstract void initData();

    public App getApp() {
        // The stack is scanned only while initView runs, and only until an initData frame is
        // found. Detection requires that initData reach getApp during initView.
        if (inInitView && !loadedInInitView) {
            for (StackTraceElement frame : new Throwable().getStackTrace()) {
                loadedInInitView |= "initData".equals(frame.getMethodName());
            }
        }
        return mActivity.getApp();
    }

    public void showToast(String msg) {
        mActivity.showToast(msg);
    }

    public LoadingDialog getLoadingDialog() {
        return mActivity.loadingDialog;
    }
}
