/*
 * Stand-in for fresco-helper (com.facebook.fresco.helper), as the app changed it: the browser of
 * a set's pictures (ImagePreviewBean pictures), started by PictureBrowse. See
 * BasePictureBrowseActivity for what it shows and the hooks a subclass uses.
 */
package com.facebook.fresco.helper.photoview;

import com.facebook.fresco.helper.photoview.entity.ImagePreviewBean;

public class PictureBrowseActivity extends BasePictureBrowseActivity<ImagePreviewBean.DataBean.PicBean> {

    @Override
    protected String getPhotoUrl(ImagePreviewBean.DataBean.PicBean item) {
        return item.getUrl();
    }
}
