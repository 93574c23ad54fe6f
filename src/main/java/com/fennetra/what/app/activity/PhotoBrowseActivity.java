/*
 * Photo viewer built on the fresco helper's browse activity, with its own layout, a detail link, a
 * save button and two counters. mItems and mPhotoIndex come from the superclass and always point
 * at the photo currently shown. Tapping the detail area opens DiffBackDetailActivity with that
 * photo's img ids. The save button downloads the photo's url into the external storage root and
 * asks the media scanner to index the file. Each time the superclass calls setPhotoIndex, the two
 * counters are refreshed for the current photo.
 */
package com.fennetra.what.app.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.fresco.helper.photoview.PictureBrowseActivity;
import com.fennetra.what.app.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;

public class PhotoBrowseActivity extends PictureBrowseActivity {

    private TextView zanCount;
    private TextView commentsCount;
    private String url;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_photo_browse;
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        findViewById(R.id.ll_photo_preview_ll_detail).setOnClickListener(v -> {
            Intent intent = new Intent(this, DiffBackDetailActivity.class);
            // The index is read at tap time, so the detail screen opens for the photo on screen
            // rather than the first one.
            intent.putExtra("id", mItems.get(mPhotoIndex).getImg_ids());
            startActivity(intent);
        });
        // 下载原图
        findViewById(R.id.rl_top_img_save).setOnClickListener(v -> {
            url = mItems.get(mPhotoIndex).getUrl();
            OkHttpUtils.get().url(url)
                    .build()
                    .execute(new FileCallBack(Environment.getExternalStorageDirectory().getAbsolutePath(), url.substring(url.lastIndexOf("/"))) {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Toast.makeText(PhotoBrowseActivity.this, "保存失败" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(File response, int id) {
                            Toast.makeText(PhotoBrowseActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                            // 通知相册更新
                            Uri uri = Uri.fromFile(response);
                            // The broadcast lets gallery apps list the saved file without waiting
                            // for a rescan.
                            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                        }
                    });
        });
    }

    @Override
    protected void setPhotoIndex() {
        super.setPhotoIndex();
        // The views are looked up again on every call instead of being cached in setupViews.
        zanCount = (TextView) findViewById(R.id.id_photo_browse_zan_count);
        commentsCount = (TextView) findViewById(R.id.id_photo_browse_comment_count);
        zanCount.setText(mItems.get(mPhotoIndex).getZancount());
        commentsCount.setText(mItems.get(mPhotoIndex).getMsg_count());
    }
}
