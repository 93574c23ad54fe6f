/*
 * Hosts the app's five-tab main screen: a MainViewPager of fragments kept in step with a row of
 * bottom tab layouts, plus start-up work run from onCreate. Start-up asks for location and storage
 * permissions (or, on API 19 and lower, starts location directly). It checks the server for a
 * newer APK and shows a normal or forced update dialog, connects the RongIM chat client when a
 * stored token exists, and caches a welcome image and a city advertisement image on external
 * storage, saving their paths in shared data. Location results flow back through onLocationGet,
 * which stores the position, passes the city to the home fragment and refreshes the advertisement
 * image. Unread private-message counts from the chat SDK are copied into Constant.NO_READ_COUNT,
 * and two back presses within two seconds end the process.
 */
package com.fennetra.what.app.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fennetra.what.app.R;
import com.fennetra.what.app.adapter.FragmentAdapter;
import com.fennetra.what.app.bean.AdvertisementPicBean;
import com.fennetra.what.app.bean.PositionEntity;
import com.fennetra.what.app.bean.RongUserInfoBean;
import com.fennetra.what.app.bean.UpdateApkBean;
import com.fennetra.what.app.bean.WelcomePictureBean;
import com.fennetra.what.app.fragment.AboutFilmFragment;
import com.fennetra.what.app.fragment.CommunityFragment;
import com.fennetra.what.app.fragment.HomePageFragment;
import com.fennetra.what.app.fragment.HuoDongFragment;
import com.fennetra.what.app.fragment.InvitationFriendsFragment;
import com.fennetra.what.app.fragment.MyFragment;
import com.fennetra.what.app.fragment.PartTimeFragment;
import com.fennetra.what.app.httpcallback.UpdateApkBeanCallBack;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.interf.OnLocationGetListener;
import com.fennetra.what.app.rong.MyExtensionModule;
import com.fennetra.what.app.utils.Constant;
import com.fennetra.what.app.utils.LocationTask;
import com.fennetra.what.app.utils.StringUtil;
import com.fennetra.what.app.widge.MainViewPager;
import com.qiangxi.checkupdatelibrary.bean.CheckUpdateInfo;
import com.qiangxi.checkupdatelibrary.dialog.ForceUpdateDialog;
import com.qiangxi.checkupdatelibrary.dialog.UpdateDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imkit.utils.SystemUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * The permission annotations on AskLocationAndSD and LoocationAndSDPermission work together with
 * MainActivityPermissionsDispatcher, which onCreate and onRequestPermissionsResult call into.
 */
@RuntimePermissions
public class MainActivity extends BaseActivity implements OnLocationGetListener, IUnReadMessageObserver {

    @BindView(R.id.activity_main_viewpager)
    MainViewPager activityMainViewpager;
    @BindView(R.id.ll_main_bottom_home_page)
    LinearLayout llMainBottomHomePage;
    @BindView(R.id.ll_main_bottom_part_time)
    LinearLayout llMainBottomPartTime;
    @BindView(R.id.ll_main_bottom_nearby)
    LinearLayout llMainBottomNearby;
    @BindView(R.id.ll_main_bottom_my)
    LinearLayout llMainBottomMy;
    private HuoDongFragment huoDongFragment;
    private MyFragment myFragment;
    private HomePageFragment homePageFragment;
    private AboutFilmFragment aboutFilmFragment;
    private PartTimeFragment partTimeFragment;
    private FragmentAdapter fragmentAdapter;
    /**
     * Page order here fixes the ViewPager indices that onPageSelected and onClick use: 0 home, 1
     * part-time, 2 the AboutFilmFragment behind the nearby tab, 3 invitations, 4 my.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Looked up with findViewById in onCreate rather than bound; the yaoqing layout is the tab for
     * page 3.
     */
    private LinearLayout llMainBottomHomeHuoDong;
    private LinearLayout llMainBottomHomeYaoqing;

    private CommunityFragment communityFragment;
    /**
     * Filled from the server reply in upDataAPK and read back to configure whichever update dialog
     * is shown.
     */
    private CheckUpdateInfo mCheckUpdateInfo;
    /**
     * Update-check endpoint that upDataAPK posts to.
     */
    private String apkUrl = "http://api.app.example/index.php/Home/Update/update";

    /**
     * At most one of the two dialogs is created per reply, so onRequestPermissionsResult checks
     * each for null before resuming its download.
     */
    private ForceUpdateDialog mForceUpdateDialog;
    private UpdateDialog mUpdateDialog;
    private InvitationFriendsFragment friendsFragment;
    private LocationTask locationTask;
    /**
     * Chat login token read from shared data under "r_token"; when it is empty, no chat connection
     * is attempted.
     */
    private String mRtoken;
    /**
     * Holds the last user info built from a profile reply; findUserById returns this field.
     */
    private UserInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // API levels above 19 go through the permission dispatcher, which creates the LocationTask
        // in AskLocationAndSD once all four permissions are granted. Older levels create it
        // straight away.
        if (Build.VERSION.SDK_INT > 19) {
            MainActivityPermissionsDispatcher.AskLocationAndSDWithCheck(this);
        } else {
            locationTask = new LocationTask(getApplicationContext());
            locationTask.setOnLocationGetListener(this);
        }
        llMainBottomHomeHuoDong = (LinearLayout) findViewById(R.id.ll_main_bottom_huodong);
        llMainBottomHomeYaoqing = (LinearLayout) findViewById(R.id.ll_main_bottom_yaoqing);
        // Sends the invitations tab to page 3 without a scroll animation, the same page its
        // @OnClick case selects.
        llMainBottomHomeYaoqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityMainViewpager.setCurrentItem(3, false);
            }
        });
        // Binding must happen before initData, which uses the bound pager and tab views. The
        // listener above only touches the pager at click time, after binding is done.
        ButterKnife.bind(this);
        initData();
    }

    /**
     * Starts the update check, builds the five pages and wires tab highlighting, then starts the
     * chat connection and image caching. The ad image first uses the city stored by an earlier
     * run, and onLocationGet fetches it again once a fresh city arrives.
     */
    private void initData() {

        //检查更新
        upDataAPK();
        //初始化
        initFragmentList();
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        activityMainViewpager.setAdapter(fragmentAdapter);
        activityMainViewpager.setCurrentItem(0);
        // Page 0 is shown first, so its tab is highlighted by hand here; onPageSelected only fires
        // on later page changes.
        llMainBottomHomePage.setSelected(true);
        activityMainViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Clears every tab first so only the new page's tab stays selected; for example,
                // moving to position 3 unselects the home tab and selects the invitations tab.
                resetView();
                switch (position) {
                    case 0:
                        llMainBottomHomePage.setSelected(true);
                        break;
                    case 1:
                        llMainBottomPartTime.setSelected(true);
                        break;
                    case 2:
                        llMainBottomNearby.setSelected(true);
                        break;
                    case 3:
                        llMainBottomHomeYaoqing.setSelected(true);
                        break;
                    case 4:
                        llMainBottomMy.setSelected(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // A limit of 5 covers the other four pages, so none of the five fragments is torn down
        // when switching tabs.
        activityMainViewpager.setOffscreenPageLimit(5);
        mRtoken = getApp().getShareDataStr("r_token");

        if (!TextUtils.isEmpty(mRtoken)) {
            connectRong(mRtoken);
        }
        downLoadPhoto();//  下载欢迎页面图片
        downLoadAvdPhoto(getApp().getShareDataStr("city"));

    }

    /**
     * Connects only when the current process name equals the package name, so any other process of
     * the app skips this. On success it registers for private-conversation unread counts, installs
     * a user info provider backed by findUserById, and swaps the chat extension module. Token and
     * connection errors are ignored.
     */
    private void connectRong(String token) {
        if (getApplicationInfo().packageName.equals(SystemUtils.getCurProcessName(getApplicationContext()))) {
            RongIM.connect(token, new RongIMClient.ConnectCallback() {
                @Override
                public void onTokenIncorrect() {

                }

                @Override
                public void onSuccess(String userid) {
                    if (RongIM.getInstance() != null) {
                        RongIM.getInstance().addUnReadMessageCountChangedObserver(MainActivity.this, new Conversation.ConversationType[]{Conversation.ConversationType.PRIVATE});
                        RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
                            /**
                             *
                             * @param userId 根据 userId 去你的用户系统里查询对应的用户信息返回给融云 SDK。
                             */
                            @Override
                            public UserInfo getUserInfo(String userId) {
                                return findUserById(userId);
                            }
                        }, true);
                        setMyExtensionModule();
                    }
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {

                }

            });
        }

    }

    /**
     * Replaces the first DefaultExtensionModule found in the SDK's module list with a
     * MyExtensionModule. When the list is null or holds no such instance, nothing is removed or
     * registered.
     */
    public void setMyExtensionModule() {
        List<IExtensionModule> moduleList = RongExtensionManager.getInstance().getExtensionModules();
        IExtensionModule defaultModule = null;
        if (moduleList != null) {//九宫格最底层的展示项
            for (IExtensionModule module : moduleList) {
                if (module instanceof DefaultExtensionModule) {
                    defaultModule = module;
                    break;
                }
            }
            if (defaultModule != null) {
                //移除融云自带的扩展功能
                RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule);
                //新增自己的九宫格按钮
                RongExtensionManager.getInstance().registerExtensionModule(new MyExtensionModule());
            }
        }
    }

    /**
     * Requests the profile from the app server and returns the userInfo field at once. When a
     * reply arrives with code 200 and data, a new UserInfo is built from its nickname and avatar,
     * stored in the field, and pushed into the SDK cache through refreshUserInfoCache.
     */
    private UserInfo findUserById(String userId) {
        getApp().getHttpUtil().getRongUserInfo(userId, new IAppCommonBeanHolder<RongUserInfoBean>() {
            @Override
            public void asyncHold(RongUserInfoBean bean) {
                if (null != bean && bean.getCode() == 200) {
                    if (null != bean.getData()) {
                        userInfo = new UserInfo(userId, bean.getData().getNickname(), Uri.parse(bean.getData().getAvatar()));
                        RongIM.getInstance().refreshUserInfoCache(userInfo);
                    }
                }
            }
        });
        return userInfo;
    }

    /**
     * Asks the server for the welcome image URL and keeps a copy in the external storage root,
     * named after the URL's last path segment. If that file already exists, its path is saved
     * under "WelcomePic" straight away; otherwise the image is downloaded and the path is saved on
     * success. A download error leaves the stored path unchanged.
     */
    private void downLoadPhoto() {

        getApp().getHttpUtil().getWelcomePicture(new IAppCommonBeanHolder<WelcomePictureBean>() {
            @Override
            public void asyncHold(WelcomePictureBean bean) {
                if (bean != null && bean.getCode() == 200 && bean.getData() != null) {
                    String url = bean.getData().getUrl();
                    if (!TextUtils.isEmpty(url)) {
                        // The substring keeps the leading slash: for a URL ending in img/a.png it
                        // is "/a.png", and File joins it onto the storage root as root/a.png.
                        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), url.substring(url.lastIndexOf("/")));
                        if (!file.exists()) {// 如果文件不存在，则下载并保存
                            OkHttpUtils.get().url(url).build().execute(new FileCallBack(Environment.getExternalStorageDirectory().getAbsolutePath(), url.substring(url.lastIndexOf("/"))) {

                                @Override
                                public void onError(Call call, Exception e, int id) {

                                }

                                @Override
                                public void onResponse(File response, int id) {
                                    getApp().setShareData("WelcomePic", response.getAbsolutePath());
                                }
                            });
                        } else {
                            getApp().setShareData("WelcomePic", file.getAbsolutePath());
                        }

                    }
                }


            }

        });
    }

    /**
     * Fetches the advertisement image for the given city and caches it the same way as the welcome
     * image, storing the path under "advPic". All three branches below end in the same
     * download-or-reuse step for the file named by the new URL. They differ only in that a stored
     * file which exists but cannot be decoded is deleted first.
     */
    private void downLoadAvdPhoto(String city) {
        getApp().getHttpUtil().getAdvertisementPic(city, new IAppCommonBeanHolder<AdvertisementPicBean>() {
            @Override
            public void asyncHold(AdvertisementPicBean bean) {
                if (bean != null && bean.getCode() == 200 && bean.getData() != null) {
                    final String url = bean.getData().getImg().getUrl();
                    if (!TextUtils.isEmpty(url)) {
                        String path = getApp().getShareDataStr("advPic");
                        File mFile = new File(path);
                        if (mFile.exists()) {
                            Bitmap bitmap = BitmapFactory.decodeFile(path);
                            // A null bitmap means the stored file cannot be decoded as an image,
                            // so it is removed. If it had the same name as the new URL's file, the
                            // existence check below then fails and the image is fetched again.
                            if (bitmap == null) {
                                mFile.delete();
                                File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), url.substring(url.lastIndexOf("/")));
                                if (!file.exists()) {// 如果文件不存在，则下载并保存
                                    OkHttpUtils.get().url(url).build().execute(new FileCallBack(Environment.getExternalStorageDirectory().getAbsolutePath(), url.substring(url.lastIndexOf("/"))) {

                                        @Override
                                        public void onError(Call call, Exception e, int id) {

                                        }

                                        @Override
                                        public void onResponse(File response, int id) {
                                            getApp().setShareData("advPic", response.getAbsolutePath());
                                        }
                                    });
                                } else {
                                    getApp().setShareData("advPic", file.getAbsolutePath());
                                }
                            } else {
                                // The stored image decodes, but the new URL may name a different
                                // file, so that file is still reused or downloaded.
                                File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), url.substring(url.lastIndexOf("/")));
                                if (!file.exists()) {// 如果文件不存在，则下载并保存
                                    OkHttpUtils.get().url(url).build().execute(new FileCallBack(Environment.getExternalStorageDirectory().getAbsolutePath(), url.substring(url.lastIndexOf("/"))) {

                                        @Override
                                        public void onError(Call call, Exception e, int id) {

                                        }

                                        @Override
                                        public void onResponse(File response, int id) {
                                            getApp().setShareData("advPic", response.getAbsolutePath());
                                        }
                                    });
                                } else {
                                    getApp().setShareData("advPic", file.getAbsolutePath());
                                }

                            }

                        } else {
                            // Reached when no previously stored file exists, such as on first run
                            // or after the file was removed.
                            File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), url.substring(url.lastIndexOf("/")));
                            if (!file.exists()) {// 如果文件不存在，则下载并保存
                                OkHttpUtils.get().url(url).build().execute(new FileCallBack(Environment.getExternalStorageDirectory().getAbsolutePath(), url.substring(url.lastIndexOf("/"))) {

                                    @Override
                                    public void onError(Call call, Exception e, int id) {

                                    }

                                    @Override
                                    public void onResponse(File response, int id) {
                                        getApp().setShareData("advPic", response.getAbsolutePath());
                                    }
                                });
                            } else {
                                getApp().setShareData("advPic", file.getAbsolutePath());
                            }

                        }


                    }

                }
            }
        });

    }

    /**
     * The add order sets the page indices shared with onPageSelected and onClick: friendsFragment
     * sits at index 3 and myFragment at 4.
     */
    private void initFragmentList() {
        homePageFragment = new HomePageFragment();
        partTimeFragment = new PartTimeFragment();
        aboutFilmFragment = new AboutFilmFragment();
        myFragment = new MyFragment();
        friendsFragment = new InvitationFriendsFragment();
        mFragmentList.add(homePageFragment);
        mFragmentList.add(partTimeFragment);
        mFragmentList.add(aboutFilmFragment);
        mFragmentList.add(friendsFragment);
        mFragmentList.add(myFragment);

    }

    /**
     * Each tab tap jumps to its page without animation. Home also broadcasts "my_unread_count".
     * The my tab opens LoginActivity instead when no "token" is stored, leaving the current page
     * in place, and broadcasts "userPhoto" in both cases.
     */
    @OnClick({R.id.ll_main_bottom_home_page, R.id.ll_main_bottom_part_time, R.id.ll_main_bottom_yaoqing, R.id.ll_main_bottom_nearby, R.id.ll_main_bottom_my})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_main_bottom_home_page:
                activityMainViewpager.setCurrentItem(0, false);
                sendBroadcast(new Intent("my_unread_count"));
                break;
            case R.id.ll_main_bottom_part_time:
                activityMainViewpager.setCurrentItem(1, false);
                break;
            case R.id.ll_main_bottom_yaoqing:
                activityMainViewpager.setCurrentItem(3, false);

                break;
            case R.id.ll_main_bottom_nearby:
                activityMainViewpager.setCurrentItem(2, false);
                break;
            case R.id.ll_main_bottom_my:
                if (StringUtil.isEmpty(getApp().getShareDataStr("token"))) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    activityMainViewpager.setCurrentItem(4, false);
                }
                sendBroadcast(new Intent("userPhoto"));
                break;
        }


    }

    /**
     * Unselects all five tab layouts; onPageSelected calls this before selecting the tab of the
     * new page.
     */
    private void resetView() {
        llMainBottomHomePage.setSelected(false);
        llMainBottomPartTime.setSelected(false);
        llMainBottomNearby.setSelected(false);
        llMainBottomHomeYaoqing.setSelected(false);
        llMainBottomMy.setSelected(false);
        llMainBottomNearby.setSelected(false);

    }

    /**
     * Saves the fix into shared data as strings under city, longitude, latitude, province and
     * area. It then hands the city to homePageFragment, which initData creates in onCreate, and
     * fetches the advertisement image again for that city.
     */
    @Override
    public void onLocationGet(PositionEntity entity) {
        getApp().setShareData("city", entity.city);
        getApp().setShareData("longitude", String.valueOf(entity.longitude));
        getApp().setShareData("latitude", String.valueOf(entity.latitue));
        getApp().setShareData("province", String.valueOf(entity.province));
        getApp().setShareData("area", String.valueOf(entity.area));
        homePageFragment.setCity(entity.city);
        downLoadAvdPhoto(entity.city);
    }

    /**
     * Errors leave the stored location values unchanged.
     */
    @Override
    public void onLocationError(int info) {

    }

    @Override
    public void onRegecodeGet(PositionEntity entity) {

    }


    /**
     * Request code 0 resumes the normal update dialog's download and code 1 the forced one. Every
     * result is then passed to the permissions dispatcher so that its own requests are resolved
     * too.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0) {
            if (mUpdateDialog != null) {
                mUpdateDialog.download();
            }

        } else if (requestCode == 1) {
            if (mForceUpdateDialog != null) {
                mForceUpdateDialog.download();
            }

        }
        MainActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);

    }


    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press
     * always shows the hint.
     */
    long preTime = 0;
    long curTime = 0;

    /**
     * A back key-down more than 2000 ms after the last hinted press shows the hint and records its
     * time. One within 2000 ms finishes the activity, calls onTerminate and ends the process. For
     * example, presses at 10000 and 11500 ms exit, while presses at 10000 and 12500 ms show the
     * hint twice. Other keys go to the superclass.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        curTime = System.currentTimeMillis();
        boolean hasRet = false;
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (curTime - preTime > 2000) {
                showToast("再按一次退出");
                preTime = curTime;
            } else {
                finish();
                getApp().onTerminate();
                System.exit(0);
            }
            hasRet = true;
        } else {
            hasRet = super.onKeyDown(keyCode, event);
        }
        return hasRet;

    }

    /**
     * Runs once the dispatcher reports all four location and storage permissions granted, and
     * creates the LocationTask with this activity as its listener.
     */
    @NeedsPermission({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void AskLocationAndSD() {
        locationTask = new LocationTask(getApplicationContext());
        locationTask.setOnLocationGetListener(this);
    }

    /**
     * On denial no LocationTask is created, so onLocationGet is not called in this run.
     */
    @OnPermissionDenied({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void LoocationAndSDPermission() {
    }

    /**
     * Removes the unread-count observer that connectRong's success callback added.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        RongIM.getInstance().removeUnReadMessageCountChangedObserver(this);
    }

    /**
     * Called by the chat SDK with the unread total for private conversations, the only type
     * registered; the value is kept in the static Constant.NO_READ_COUNT.
     */
    @Override
    public void onCountChanged(int i) {
        Constant.NO_READ_COUNT = i;
    }

    /**
     * Posts type 1 and the installed version code to the update endpoint, with 20-second connect,
     * read and write timeouts. A reply with data becomes a CheckUpdateInfo: is_compel 2 shows a
     * ForceUpdateDialog, 1 shows an UpdateDialog, and any other value shows nothing. Network
     * errors are ignored.
     */
    private void upDataAPK() {
        OkHttpUtils
                .post()
                .url(apkUrl)
                .addParams("type", "1")
                .addParams("versionCode", "" + getApp().getVersionCode())
                .build()
                .connTimeOut(20000)
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .execute(new UpdateApkBeanCallBack() {

                    @Override
                    public void onError(Call call, Exception e, int i) {

                    }

                    @Override
                    public void onResponse(UpdateApkBean response, int i) {
                        if (response.getData() != null) {
                            //解析数据
                            mCheckUpdateInfo = new CheckUpdateInfo();
                            // Numeric fields are parsed with valueOf, so a non-numeric is_compel,
                            // file_size or code throws NumberFormatException here. A '#' in the
                            // message marks a line break: "Fix A#Fix B" becomes two lines.
                            mCheckUpdateInfo.setAppName("汪特")
                                    .setIsForceUpdate(Integer.valueOf(response.getData().getIs_compel()))//2 显示强制更新对话框，1 显示普通更新对话框
                                    .setNewAppReleaseTime(response.getData().getAdd_time())
                                    .setNewAppSize(Float.valueOf((response.getData().getFile_size())))
                                    .setNewAppUrl(response.getData().getDownload_url())
                                    .setNewAppVersionCode(Integer.valueOf(response.getData().getCode()))
                                    .setNewAppVersionName(response.getData().getEdition())
                                    .setNewAppUpdateDesc(response.getData().getMessage().replaceAll("#", "\n"));

                            if (mCheckUpdateInfo.getIsForceUpdate() == 2) {
                                mForceUpdateDialog = new ForceUpdateDialog(MainActivity.this);
                                // The APK is saved under Whatupdatelib in external storage as
                                // "what" plus the edition, so edition 2.1 gives what2.1.apk; the
                                // normal dialog below uses the same location.
                                mForceUpdateDialog.setAppSize(mCheckUpdateInfo.getNewAppSize())
                                        .setDownloadUrl(mCheckUpdateInfo.getNewAppUrl())
                                        .setTitle(mCheckUpdateInfo.getAppName() + "有更新啦")
                                        .setReleaseTime(mCheckUpdateInfo.getNewAppReleaseTime())
                                        .setVersionName(mCheckUpdateInfo.getNewAppVersionName())
                                        .setUpdateDesc(mCheckUpdateInfo.getNewAppUpdateDesc())
                                        .setFileName("what" + response.getData().getEdition() + ".apk")
                                        .setFilePath(Environment.getExternalStorageDirectory().getPath() + "/Whatupdatelib")
                                        .show();

                            } else if (mCheckUpdateInfo.getIsForceUpdate() == 1) {
                                // Unlike the forced dialog, this one also shows download progress,
                                // the launcher icon and the app name.
                                mUpdateDialog = new UpdateDialog(MainActivity.this);
                                mUpdateDialog.setAppSize(mCheckUpdateInfo.getNewAppSize())
                                        .setDownloadUrl(mCheckUpdateInfo.getNewAppUrl())
                                        .setTitle(mCheckUpdateInfo.getAppName() + "有更新啦")
                                        .setReleaseTime(mCheckUpdateInfo.getNewAppReleaseTime())
                                        .setVersionName(mCheckUpdateInfo.getNewAppVersionName())
                                        .setUpdateDesc(mCheckUpdateInfo.getNewAppUpdateDesc())
                                        .setFileName("what" + response.getData().getEdition() + ".apk")
                                        .setFilePath(Environment.getExternalStorageDirectory().getPath() + "/Whatupdatelib")
                                        .setShowProgress(true)
                                        .setIconResId(R.mipmap.ic_launcher)
                                        .setAppName(mCheckUpdateInfo.getAppName())
                                        .show();
                            }


                        }

                    }
                });
    }
}
