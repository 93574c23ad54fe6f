/*
 * Wraps an AMap location client for one-shot or repeating fixes and turns each successful fix into
 * a PositionEntity that is passed to a listener set from outside. The constructor creates the
 * client, registers this object as its callback and builds a high-accuracy option.
 * startSingleLocate or startManyLocate then configures that shared option and starts the client.
 * onLocationChanged passes the entity to the listener on error code 0 and passes the error code
 * otherwise. stopLocation halts updates and destoryLocation releases the client.
 */
package com.fennetra.what.app.utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.fennetra.what.app.bean.PositionEntity;
import com.fennetra.what.app.interf.OnLocationGetListener;

public class LocationTask implements AMapLocationListener, OnLocationGetListener {

    // 声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    // 声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;
    private Context context;
    /**
     * Must be set through setOnLocationGetListener before a fix arrives, since onLocationChanged
     * calls it without a null check.
     */
    private OnLocationGetListener onLocationGetListener;
    public void setOnLocationGetListener(OnLocationGetListener onLocationGetListener){
        this.onLocationGetListener = onLocationGetListener;
    }

    public LocationTask(Context context){
        this.context = context;
        mLocationClient = new AMapLocationClient(context);
        mLocationClient.setLocationListener(this);
        // 初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
    }

    /**
     * These three OnLocationGetListener methods are empty; the class implements the interface but
     * delivers results to the separate listener field instead.
     */
    @Override
    public void onLocationGet(PositionEntity positionEntity) {
    }

    @Override
    public void onLocationError(int code) {
    }

    @Override
    public void onRegecodeGet(PositionEntity positionEntity) {

    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null location is ignored, so the listener hears nothing for it.
        if (null != aMapLocation) {
            //解析定位结果
            if(aMapLocation.getErrorCode() == 0){
                PositionEntity positionEntity = new PositionEntity();
                positionEntity.latitue = aMapLocation.getLatitude();
                positionEntity.longitude =  aMapLocation.getLongitude();
                // Each text field is copied only when it is non-empty, so for a blank address or
                // city the entity keeps whatever default PositionEntity gives it.
                if(!StringUtil.isEmpty(aMapLocation.getAddress())){
                    positionEntity.address = aMapLocation.getAddress();
                }
                if(!StringUtil.isEmpty(aMapLocation.getCity())){
                    positionEntity.city = aMapLocation.getCity();
                }

                if(!StringUtil.isEmpty(aMapLocation.getProvince())){
                    positionEntity.province = aMapLocation.getProvince();
                }
                if(!StringUtil.isEmpty(aMapLocation.getDistrict())){
                    positionEntity.area = aMapLocation.getDistrict();
                }
                onLocationGetListener.onLocationGet(positionEntity);
            }else{
                // Any non-zero code goes to onLocationError unchanged, so code 0 is the only
                // success case.
                onLocationGetListener.onLocationError(aMapLocation.getErrorCode());
            }
        }
    }

    /**
     * 开始单次定位
     */
    public void startSingleLocate(){
        // 设置是否只定位一次,默认为false
        mLocationOption.setOnceLocation(true);
        // 获取一次定位结果：
        // 该方法默认为false。
        mLocationOption.setOnceLocationLatest(true);
        // 给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // 启动定位
        mLocationClient.startLocation();
    }

    /**
     * 开始多次定位，间隔10秒
     */
    public void startManyLocate(){
        // 10000 ms equals one fix every 10 seconds. The option object is shared, so once-only
        // mode left by an earlier startSingleLocate is switched off here.
        mLocationOption.setOnceLocation(false);
        mLocationOption.setOnceLocationLatest(false);
        mLocationOption.setInterval(10000);
        // 给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // 启动定位
        mLocationClient.startLocation();
    }

    public void stopLocation(){
        mLocationClient.stopLocation();
    }

    public void destoryLocation(){
        mLocationClient.onDestroy();
    }

}
