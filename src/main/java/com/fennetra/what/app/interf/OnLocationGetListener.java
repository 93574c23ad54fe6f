/*
 * Location callback where results arrive as a PositionEntity and failures arrive as an int error
 * code.
 */
package com.fennetra.what.app.interf;

import com.fennetra.what.app.bean.PositionEntity;

public interface OnLocationGetListener {
    //实现定位回调
    void onLocationGet(PositionEntity entity);

    void onRegecodeGet(PositionEntity entity);
    //定位错误回调
    void onLocationError(int errorCode);
}
