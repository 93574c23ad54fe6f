/*
 * Stand-in for the CheckUpdateLibrary (com.qiangxi.checkupdatelibrary): the dialog for an
 * optional update. It can be closed ("以后再说"). With setShowProgress(true) it stays open and
 * shows the download's progress; otherwise it closes and the progress goes to a notification
 * titled with the app name, with the given icon. It asks for the storage permission with
 * request code 0.
 */
package com.qiangxi.checkupdatelibrary.dialog;

import android.app.NotificationManager;
import android.content.Context;
import android.support.v4.app.NotificationCompat;
import android.view.View;
import android.widget.Button;

import java.io.File;

public class UpdateDialog extends BaseUpdateDialog<UpdateDialog> {
    private static final int NOTIFICATION_ID = 0x5a17;

    private boolean showProgress;
    private int iconResId;
    private String appName;

    public UpdateDialog(Context context) {
        super(context, 0);
        Button later = new Button(context);
        later.setText("以后再说");
        later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        buttonRow.addView(later, 0);
    }

    @Override
    protected UpdateDialog self() {
        return this;
    }

    @Override
    protected boolean showsProgress() {
        return showProgress;
    }

    public UpdateDialog setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        return this;
    }

    /** Icon beside the title and on the download notification. */
    public UpdateDialog setIconResId(int iconResId) {
        this.iconResId = iconResId;
        iconView.setImageResource(iconResId);
        iconView.setVisibility(View.VISIBLE);
        return this;
    }

    /** Title of the download notification. */
    public UpdateDialog setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    @Override
    protected void onProgress(int percent) {
        super.onProgress(percent);
        if (!showProgress) {
            notifyDownload("已下载 " + percent + "%", percent, true);
        }
    }

    @Override
    protected void onDownloaded(File file) {
        super.onDownloaded(file);
        if (!showProgress) {
            notifyDownload("下载完成", 100, false);
        }
    }

    @Override
    protected void onDownloadFailed(String message) {
        super.onDownloadFailed(message);
        if (!showProgress) {
            notifyDownload("下载失败：" + message, 0, false);
        }
    }

    private void notifyDownload(String text, int percent, boolean ongoing) {
        NotificationManager manager =
                (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getContext())
                .setSmallIcon(iconResId != 0 ? iconResId : android.R.drawable.stat_sys_download)
                .setContentTitle(appName != null ? appName : "")
                .setContentText(text)
                .setOngoing(ongoing)
                .setAutoCancel(!ongoing);
        if (ongoing) {
            builder.setProgress(100, percent, false);
        }
        manager.notify(NOTIFICATION_ID, builder.build());
    }
}
