/*
 * Click callback that receives the album's PhotoBean list and the clicked position in that list.
 */
package com.fennetra.what.app.interf;

import com.facebook.fresco.helper.photoview.entity.AlbumeDeatilsBean;

import java.util.List;

public interface PhotoOnItemClickListener<T>{
    void onItemClick(List<AlbumeDeatilsBean.DataBean.PhotoBean> mList, int position);
}
