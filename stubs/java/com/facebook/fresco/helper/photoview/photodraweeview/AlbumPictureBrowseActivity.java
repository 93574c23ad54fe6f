/*
 * Stand-in for fresco-helper (com.facebook.fresco.helper), the app's own addition to it: the
 * browser of an album's photos (AlbumeDeatilsBean photos), started by AlbumPictureBrowse. See
 * BasePictureBrowseActivity for what it shows and the hooks a subclass uses.
 */
package com.facebook.fresco.helper.photoview.photodraweeview;

import com.facebook.fresco.helper.photoview.BasePictureBrowseActivity;
import com.facebook.fresco.helper.photoview.entity.AlbumeDeatilsBean;

public class AlbumPictureBrowseActivity extends BasePictureBrowseActivity<AlbumeDeatilsBean.DataBean.PhotoBean> {

    @Override
    protected String getPhotoUrl(AlbumeDeatilsBean.DataBean.PhotoBean item) {
        return item.getUrl();
    }
}
