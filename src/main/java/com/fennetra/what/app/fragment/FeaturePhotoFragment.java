/*
 * Shows one picture out of a set, with an "n/total" counter, lets a logged-in user swap in the
 * full picture, and downloads the current picture to external storage. newInstance packs the
 * picture bean, its index and the set size into arguments, onCreate unpacks them, initView wires
 * the buttons and fills the counter, and initData picks the first URL and loads it. photoUrl is
 * shared state: loadImage, the full-picture callback, savePhoto and onDestroy all read or change
 * it, so a save after upgrading downloads the full picture. On destroy the shown URL is evicted
 * from Fresco's bitmap memory cache.
 */
package com.fennetra.what.app.fragment;

import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.fresco.helper.photoview.photodraweeview.PhotoDraweeView;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.image.ImageInfo;
import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.FeaturePhotoBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.Locale;

import okhttp3.Call;

import org.feezu.liuli.timeselector.Utils.TextUtil;

public class FeaturePhotoFragment extends BaseFragment implements View.OnClickListener {
    /**
     * 单图实体类参数
     */
    public static final String ARGS_PAGE = "data";
    public static final String ARGS_POSITION = "position";
    public static final String ARGS_SIZE = "size";
    /**
     * Zero-based index of this picture in the set; it is shown one higher in the counter.
     */
    private int position;
    private int size;
    public int page = 1;
    private FeaturePhotoBean.DataBean.PicBean data;
    private TextView mTvCount;
    private PhotoDraweeView wrapContentDraweeView;
    private View parent;
    private TextView mOriginalImage;
    private ImagePipeline imagePipeline;
    private TextView mSavePhoto;
    private String photoUrl;
    private TextView mSeeBigPhoto;
    private String token;

    /**
     * Arguments are the only way the picture, index and size reach the fragment; onCreate reads
     * them back under the same three keys, so a key renamed here must be renamed there too.
     */
    public static FeaturePhotoFragment newInstance(FeaturePhotoBean.DataBean.PicBean data, int position, int size) {
        Bundle args = new Bundle();
        args.putSerializable(ARGS_PAGE, data);
        args.putInt(ARGS_POSITION, position);
        args.putInt(ARGS_SIZE, size);
        FeaturePhotoFragment fragment = new FeaturePhotoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bean must have been put in with putSerializable under ARGS_PAGE, otherwise data is
        // null and initText and initData fail on it.
        data = (FeaturePhotoBean.DataBean.PicBean) getArguments().getSerializable(ARGS_PAGE);
        position = getArguments().getInt(ARGS_POSITION);
        size = getArguments().getInt(ARGS_SIZE);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {

        parent = inflater.inflate(R.layout.fragment_item_feature_photo, container, false);
        mTvCount = (TextView) parent.findViewById(R.id.tv_photo_count);
        wrapContentDraweeView = (PhotoDraweeView) parent.findViewById(R.id.feature_film_photo);
        mOriginalImage = (TextView) parent.findViewById(R.id.tv_photo_original_image);
        mSavePhoto = (TextView) parent.findViewById(R.id.tv_photo_save);
        // Looked up with the same id as mOriginalImage, so both fields refer to one view: the
        // click listener is set through this field while the visibility changes go through the
        // other.
        mSeeBigPhoto = (TextView) parent.findViewById(R.id.tv_photo_original_image);
        mSeeBigPhoto.setOnClickListener(this);
        mSavePhoto.setOnClickListener(this);
        initText();
        return parent;
    }


    private void initText() {
        // For example position 0 of size 5 shows "1/5".
        mTvCount.setText(String.format(Locale.getDefault(), "%d/%d", position + 1, size));
        // Status 1 is the case where initData shows getUrl_750 instead of getUrl, so the button to
        // fetch the full picture is offered only then.
        if (data.getStatus() == 1) {
            mOriginalImage.setVisibility(View.VISIBLE);
        } else {
            mOriginalImage.setVisibility(View.GONE);
        }

    }

    @Override
    public void initData() {
        if (data.getStatus() == 1) {
            photoUrl = data.getUrl_750();
        } else {
            photoUrl = data.getUrl();
        }
        loadImage(photoUrl);
        // Fetched after loading starts and kept for onDestroy, which uses it to evict the last
        // shown URL.
        imagePipeline = Fresco.getImagePipeline();
    }

    /**
     * 加载图片
     */
    private void loadImage(String photoUrl1) {
        PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
        Uri uri = Uri.parse(photoUrl1);


        if (!UriUtil.isNetworkUri(uri)) {
            uri = new Uri.Builder()
                    .scheme(UriUtil.LOCAL_FILE_SCHEME)
                    .path(photoUrl1)
                    .build();
        }
        controller.setUri(uri);
        // Passing the current controller lets Fresco reuse it instead of building a fresh one for
        // the same view.
        controller.setOldController(wrapContentDraweeView.getController());
        controller.setControllerListener(new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {

                if (imageInfo != null) {
                    // Runs once the final image is decoded; a null info skips the resize and
                    // leaves the layout as it was.
                    wrapContentDraweeView.update(imageInfo.getWidth(), imageInfo.getHeight());
                    wrapContentDraweeView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                    wrapContentDraweeView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    // Width fills the parent and height wraps, so the height follows from this
                    // ratio: a 1500 by 1000 picture gives 1.5, making the view two thirds as tall
                    // as it is wide.
                    wrapContentDraweeView.setAspectRatio(imageInfo.getWidth() / ((float) imageInfo.getHeight()));
                }
            }
        });
        wrapContentDraweeView.setController(controller.build());

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_photo_original_image:
                seeBigPhoto();
                break;
            case R.id.tv_photo_save:
                savePhoto();
                break;
        }
    }

    /**
     * 查看大图
     */
    private void seeBigPhoto() {
        token = getApp().getShareDataStr("token");
        // Without a stored token the server call is skipped and the user is only told to log in.
        if (TextUtil.isEmpty(token)) {
            showToast("请您先登录");
        } else {
            getLoadingDialog().show();

            getApp().getHttpUtil().getPicSource(data.getId(), token, new IAppCommonBeanHolder<ResultBean>() {
                @Override
                public void asyncHold(ResultBean bean) {
                    getLoadingDialog().dismiss();
                    if (bean != null) {
                        // Only code 200 switches the picture; other codes and a null bean just
                        // close the loading dialog.
                        if (bean.getCode() == 200) {
                            mOriginalImage.setVisibility(View.GONE);
                            // photoUrl is updated as well as the view, so a later save downloads
                            // the full picture and onDestroy evicts the full picture's URL.
                            photoUrl = data.getUrl();
                            wrapContentDraweeView.setImageURI(photoUrl);
                        }

                    }
                }
            });
        }

    }

    /**
     * 保存图片
     */
    private void savePhoto() {
        getLoadingDialog().show();
        OkHttpUtils.get().url(photoUrl).build().execute(new FileCallBack(Environment.getExternalStorageDirectory().getAbsolutePath(), photoUrl.substring(photoUrl.lastIndexOf("/"))) {
            @Override
            public void onError(Call call, Exception e, int id) {
                getLoadingDialog().dismiss();
                showToast("保存失败" + e.getMessage());
            }

            @Override
            public void onResponse(File response, int id) {
                getLoadingDialog().dismiss();
                showToast("保存成功");

                Uri uri = Uri.fromFile(response);
                // Asks the media scanner to index the new file so it can appear in gallery apps.
                mActivity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));

            }
        });
    }

    @Override
    public void onDestroy() {

        // Evicts only when a URL was set and its bitmap is still in the memory cache.
        if (!TextUtil.isEmpty(photoUrl)) {
            Uri uri = Uri.parse(photoUrl);
            if (imagePipeline.isInBitmapMemoryCache(uri))
                imagePipeline.evictFromMemoryCache(uri);

        }
        super.onDestroy();


    }

}
