/*
 * Stand-in for the CheckUpdateLibrary (com.qiangxi.checkupdatelibrary): what the update dialogs
 * share. The dialog, built in code, shows the title, the new version, its size and release time
 * and the update notes. Its update button asks for the storage permission when it is missing
 * (with the dialog's request code, on which the activity calls download() back) and otherwise
 * downloads the file at once: OkHttp saves it as filePath/fileName with the progress shown, then
 * the package installer is opened on it.
 */
package com.qiangxi.checkupdatelibrary.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class BaseUpdateDialog<T extends BaseUpdateDialog<T>> extends Dialog {
    private static final String APK_TYPE = "application/vnd.android.package-archive";

    private final int permissionRequestCode;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    protected final ImageView iconView;
    protected final LinearLayout buttonRow;
    private final TextView titleView;
    private final TextView infoView;
    private final TextView descView;
    private final ProgressBar progressBar;
    private final TextView progressView;
    protected final Button updateButton;

    private float appSize;
    private String downloadUrl;
    private String releaseTime;
    private String versionName;
    private String fileName;
    private String filePath;
    private boolean downloading;
    private File downloadedFile;

    protected BaseUpdateDialog(Context context, int permissionRequestCode) {
        super(context);
        this.permissionRequestCode = permissionRequestCode;
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        int pad = dp(16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        iconView = new ImageView(context);
        iconView.setVisibility(View.GONE);
        LinearLayout.LayoutParams iconLp = new LinearLayout.LayoutParams(dp(40), dp(40));
        iconLp.rightMargin = dp(8);
        header.addView(iconView, iconLp);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setTextColor(Color.parseColor("#222222"));
        header.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(header);

        infoView = new TextView(context);
        infoView.setTextColor(Color.parseColor("#555555"));
        infoView.setPadding(0, dp(8), 0, dp(8));
        root.addView(infoView);

        TextView descLabel = new TextView(context);
        descLabel.setText("更新内容：");
        descLabel.setTextColor(Color.parseColor("#222222"));
        root.addView(descLabel);
        ScrollView descScroll = new ScrollView(context);
        descView = new TextView(context);
        descView.setTextColor(Color.parseColor("#555555"));
        descScroll.addView(descView);
        root.addView(descScroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(160)));

        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        progressBar.setVisibility(View.GONE);
        LinearLayout.LayoutParams barLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        barLp.topMargin = dp(8);
        root.addView(progressBar, barLp);
        progressView = new TextView(context);
        progressView.setTextColor(Color.parseColor("#555555"));
        progressView.setVisibility(View.GONE);
        root.addView(progressView);

        buttonRow = new LinearLayout(context);
        buttonRow.setOrientation(LinearLayout.HORIZONTAL);
        buttonRow.setGravity(Gravity.END);
        buttonRow.setPadding(0, dp(12), 0, 0);
        updateButton = new Button(context);
        updateButton.setText("立即更新");
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onUpdateClicked();
            }
        });
        buttonRow.addView(updateButton);
        root.addView(buttonRow);

        setContentView(root, new ViewGroup.LayoutParams(dp(300), ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    protected abstract T self();

    /** Whether the progress stays shown in the dialog while the file downloads. */
    protected abstract boolean showsProgress();

    protected final int dp(float dp) {
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Size of the new version, in megabytes. */
    public T setAppSize(float appSize) {
        this.appSize = appSize;
        updateInfo();
        return self();
    }

    public T setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return self();
    }

    public T setTitle(String title) {
        titleView.setText(title);
        return self();
    }

    public T setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
        updateInfo();
        return self();
    }

    public T setVersionName(String versionName) {
        this.versionName = versionName;
        updateInfo();
        return self();
    }

    public T setUpdateDesc(String updateDesc) {
        descView.setText(updateDesc);
        return self();
    }

    /** Name of the downloaded file. */
    public T setFileName(String fileName) {
        this.fileName = fileName;
        return self();
    }

    /** Folder the file is downloaded into; made when missing. */
    public T setFilePath(String filePath) {
        this.filePath = filePath;
        return self();
    }

    private void updateInfo() {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(versionName)) {
            sb.append("最新版本：").append(versionName).append('\n');
        }
        if (appSize > 0) {
            sb.append("新版本大小：").append(String.format(Locale.US, "%.2fM", appSize)).append('\n');
        }
        if (!TextUtils.isEmpty(releaseTime)) {
            sb.append("发布时间：").append(releaseTime).append('\n');
        }
        infoView.setText(sb.toString().trim());
    }

    private void onUpdateClicked() {
        if (downloadedFile != null) {
            install(downloadedFile);
            return;
        }
        Context context = getContext();
        if (Build.VERSION.SDK_INT >= 23 && context instanceof Activity
                && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // The activity's onRequestPermissionsResult calls download() for this request code.
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
        } else {
            download();
        }
    }

    /** Downloads the new version to filePath/fileName, then opens the installer on it. */
    public void download() {
        if (downloading) {
            return;
        }
        if (TextUtils.isEmpty(downloadUrl) || TextUtils.isEmpty(filePath) || TextUtils.isEmpty(fileName)) {
            showProgressText("下载地址有误，无法更新");
            return;
        }
        final HttpUrl url = resolve(downloadUrl);
        if (url == null) {
            showProgressText("下载地址有误，无法更新");
            return;
        }
        downloading = true;
        updateButton.setEnabled(false);
        updateButton.setText("正在下载");
        if (showsProgress()) {
            progressBar.setProgress(0);
            progressBar.setVisibility(View.VISIBLE);
            showProgressText("已下载 0%");
        } else {
            dismiss();
        }
        final File dir = new File(filePath);
        final File target = new File(dir, fileName);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    fetch(url, dir, target);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            onDownloaded(target);
                        }
                    });
                } catch (final IOException e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            onDownloadFailed(e.getMessage());
                        }
                    });
                }
            }
        }, "update-download").start();
    }

    private void fetch(HttpUrl url, File dir, File target) throws IOException {
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("无法创建目录 " + dir);
        }
        File part = new File(dir, target.getName() + ".part");
        Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
        try {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            ResponseBody body = response.body();
            long total = body.contentLength();
            if (total <= 0 && appSize > 0) {
                total = (long) (appSize * 1024 * 1024);
            }
            InputStream in = body.byteStream();
            OutputStream out = new FileOutputStream(part);
            try {
                byte[] buf = new byte[8192];
                long done = 0;
                int lastPercent = -1;
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    done += n;
                    if (total > 0) {
                        final int percent = (int) Math.min(100, done * 100 / total);
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    onProgress(percent);
                                }
                            });
                        }
                    }
                }
            } finally {
                out.close();
            }
        } finally {
            response.close();
        }
        if (target.exists() && !target.delete() || !part.renameTo(target)) {
            throw new IOException("无法保存 " + target);
        }
    }

    /**
     * The download address; with the system property api.url set (as in the app's runs against
     * its API stand-in) the request goes there, path and query kept.
     */
    private static HttpUrl resolve(String address) {
        HttpUrl url = HttpUrl.parse(address);
        String base = System.getProperty("api.url");
        if (url == null || TextUtils.isEmpty(base)) {
            return url;
        }
        HttpUrl to = HttpUrl.parse(base);
        if (to == null) {
            return url;
        }
        return url.newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
    }

    protected void onProgress(int percent) {
        progressBar.setProgress(percent);
        showProgressText("已下载 " + percent + "%");
    }

    protected void onDownloaded(File file) {
        downloading = false;
        downloadedFile = file;
        progressBar.setProgress(100);
        showProgressText("下载完成：" + file.getPath());
        updateButton.setEnabled(true);
        updateButton.setText("安装");
        install(file);
    }

    protected void onDownloadFailed(String message) {
        downloading = false;
        showProgressText("下载失败：" + message);
        updateButton.setEnabled(true);
        updateButton.setText("重新下载");
    }

    private void showProgressText(String text) {
        progressView.setText(text);
        progressView.setVisibility(View.VISIBLE);
    }

    /** Opens the package installer on the downloaded file. */
    protected void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apk), APK_TYPE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            getContext().startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            showProgressText("无法打开安装程序，请手动安装：" + apk.getPath());
        } catch (RuntimeException e) {
            // Newer systems refuse file:// addresses outside the app.
            showProgressText("无法打开安装程序，请手动安装：" + apk.getPath());
        }
    }
}
