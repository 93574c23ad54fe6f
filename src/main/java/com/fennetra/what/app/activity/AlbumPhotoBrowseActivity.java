/*
 * Shows a swipeable photo viewer built on the Fresco helper's album browser, and adds a detail
 * link, a save button and two per-photo counters. Both click handlers and the counter refresh read
 * the current item as mItems.get(mPhotoIndex). Because they read it when they run, they always act
 * on the photo the inherited index points to at that moment. Saving downloads the item's URL into
 * external storage through OkHttpUtils, then asks the media scanner to pick up the new file.
 */
package com.fennetra.what.app.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.fresco.helper.photoview.entity.AlbumeDeatilsBean;
import com.facebook.fresco.helper.photoview.photodraweeview.AlbumPictureBrowseActivity;
import com.fennetra.what.app.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;

public class AlbumPhotoBrowseActivity extends AlbumPictureBrowseActivity {


    private TextView zanCount;
    private TextView commentsCount;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_photo_browse;
    }

    @Override
    protected void setupViews() {
        super.setupViews();

        findViewById(R.id.ll_photo_preview_ll_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens PhotoDetailActivity for the photo on screen at click time, passing that
                // item's id under the "id" extra.
                Intent intent = new Intent(AlbumPhotoBrowseActivity.this, PhotoDetailActivity.class);
                intent.putExtra("id",mItems.get(mPhotoIndex).getId());
                startActivity(intent);
            }
        });

        findViewById(R.id.rl_top_img_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Read on each click rather than at setup, so swiping to another photo changes
                // which image is saved.
                url = mItems.get(mPhotoIndex).getUrl();

                OkHttpUtils
                        .get()
                        .url(url)
                        .build()
                        .execute(new FileCallBack(Environment.getExternalStorageDirectory().getAbsolutePath(),url.substring(url.lastIndexOf("/"))) {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                Toast.makeText(AlbumPhotoBrowseActivity.this,"保存失败"+e.getMessage(),Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onResponse(File response, int id) {
                                Toast.makeText(AlbumPhotoBrowseActivity.this,"保存成功",Toast.LENGTH_SHORT).show();
                                Uri localUri = Uri.fromFile(response);
                                // Broadcasting the file URI asks the media scanner to index the
                                // saved image so gallery apps can list it.
                                Intent localIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", localUri);
                                sendBroadcast(localIntent);
                            }

                        });
            }
        });
    }
    private String url;

    @Override
    protected void setPhotoIndex() {
        // The superclass update runs first, so both counters below are read from the item at the
        // new index.
        super.setPhotoIndex();
        zanCount = (TextView) findViewById(R.id.id_photo_browse_zan_count);
        commentsCount = (TextView) findViewById(R.id.id_photo_browse_comment_count);
        zanCount.setText(mItems.get(mPhotoIndex).getZan_count());
        commentsCount.setText(mItems.get(mPhotoIndex).getMsg_count());
    }

}
