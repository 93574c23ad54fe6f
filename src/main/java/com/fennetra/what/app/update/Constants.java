/*
 * Holds the update server address and the key names under which an update response carries the
 * force-update flag, auto-install flag, version code, download link and change notes.
 */
package com.fennetra.what.app.update;

/**
 * 常量工具类
 */
public class Constants {

    public static final String APP_UPDATE_SERVER_URL ="https://api.update-host.example/index.php/home/update/index";
    /** 是否强制更新*/
    public static final String APK_FORCR_UPDATE="forceUpdate";

    /** 是否自动安装*/
    public static final String APK_IS_AUTO_INSTALL="isAutoInstall";

    /** APK版本号*/
    public static final String APK_VERSION_CODE="versionCode";

    /** APK下载链接地址*/
    public static final String  APK_DOWNLOAD_URL="url";

    /** APK更新内容说明*/
    public static final String  APK_UPDATE_CONTENT="updateMessage";



}
