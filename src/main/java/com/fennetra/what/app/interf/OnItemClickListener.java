/*
 * Click callback that receives a list of ImagePreviewBean picture entries and the clicked
 * position.
 */
package com.fennetra.what.app.interf;

import com.facebook.fresco.helper.photoview.entity.ImagePreviewBean;

import java.util.List;

public interface OnItemClickListener<T>{
    void onItemClick(List<ImagePreviewBean.DataBean.PicBean> mList, int position);
}
