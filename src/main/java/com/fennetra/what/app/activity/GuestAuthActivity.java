/*
 * Lets the user identified by the stored "token" value fill in and submit a certification form:
 * name, QQ group, weibo, an introduction with a live character count, a region from a popup, and a
 * square-cropped photo. onCreate binds the views and reads the token into uid. initView then wires
 * the listeners, and initData prefills the form from the server. Tapping the photo goes through
 * GuestAuthActivityPermissionsDispatcher, which calls takePhotoFromAbum only once camera and
 * storage permissions are held. The gallery or camera result arrives in mOnHanlderResultCallback
 * or takeSuccess, which previews the image and keeps it in file1. The right action-bar button runs
 * saveData, which validates the form, uploads it with file1, and on code 200 broadcasts
 * "userPhoto" and finishes.
 */
package com.fennetra.what.app.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.ThemeConfig;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.baoyz.actionsheet.ActionSheet;
import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.GuestAuthBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.utils.FileUtils;
import com.fennetra.what.app.utils.FrescoImageLoader;
import com.fennetra.what.app.utils.PictureUtil;
import com.fennetra.what.app.utils.StringUtil;
import com.fennetra.what.app.widge.ChangeAddressPopwindow;
import com.fennetra.what.app.widge.CommonActionBar;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * 发布者认证界面
 */

//一个注解，自动动态获取权限
@RuntimePermissions
public class GuestAuthActivity extends BaseActivity  {

    @BindView(R.id.guest_auth_commonbar)//自定义actionBar
    CommonActionBar mCommonbar;
    @BindView(R.id.guest_auth_edt_name)//名字
    EditText mEdtName;
    @BindView(R.id.guest_auth_edt_qq_qun)//QQ群
    EditText mEdtQqQun;
    @BindView(R.id.guest_auth_edt_weibo)//微博
    EditText mEdtWeibo;
    @BindView(R.id.guest_auth_edt_comtent)//描述内容
    EditText mEdtComtent;
    @BindView(R.id.guest_auth_tet_num)//描述字数文本
    TextView mTetNum;

    private ImageView mImgPhoto;//头像
    private File file;
    private String imgPath;
    private String uid;
    /**
     * Photo file sent by saveData. It stays null until takeSuccess or the gallery callback stores
     * an image, so a photo shown only from the server leaves it null.
     */
    private File file1;
    /**
     * Holds the latest picker result. It is handed to setSelected so the picker reopens with it
     * preselected, and it is replaced wholesale on each success.
     */
    private List<PhotoInfo> mPhotoList;//相册
    /**
     * Sent unchanged to sponsorCertification; every assignment in this class sets the same "10".
     */
    private String img ="10";
    private AutoRelativeLayout mRelSelectCity;//选择地址布局
    private TextView mTetCity;//选择地址
    /**
     * sheng, shi and xian are set either by the popup or by initData, and saveData passes them as
     * they are, null if neither ran.
     */
    private String sheng;//地址省
    private String shi;//地址市
    private String xian;//地址区
    private int type = 0;//上传类型判断（0为相册，1为相机）

    @BindView(R.id.activity_sponsor_certifitca_rel_content)
    RelativeLayout activitySponsorCertifitcaRelContent;

    /**
     * 拍照请求码
     */
    private final int REQUEST_CODE_CAMERA = 1000;
    /**
     * 相册选择请求码
     */
    private final int REQUEST_CODE_GALLERY = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, because bind looks the annotated
        // views up in it.
        setContentView(R.layout.activity_guest_auth);
        ButterKnife.bind(this);
        // uid identifies the user in both the prefill request and the save request.
        uid = getApp().getShareDataStr("token");

        //将获取到的拍片缓存到的路径赋值
        file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        // A failure here is only printed; the activity still goes on to build its UI.
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // initView must run first, because initData's callback writes into mTetCity and mImgPhoto,
        // which initView looks up.
        initView();
        initData();
    }

    private void initView() {
        mPhotoList = new ArrayList<>();

        // The left icon closes the screen without saving anything.
        mCommonbar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mCommonbar.getTv_common_actionbar_right().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveData();
            }
        });

        /**
         * 描述监听
         */
        mEdtComtent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // beforeTextChanged shows the old length, and onTextChanged at once overwrites it
                // with the new one. Typing a fifth character therefore briefly writes 4, then 5,
                // and the label ends at the current count.
                mTetNum.setText("" + s.length());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mTetNum.setText("" + s.length());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        /**
         * 头像
         */
        mImgPhoto = (ImageView) findViewById(R.id.guest_auth_img_photo);
        mImgPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the dispatcher rather than calling takePhotoFromAbum directly, so
                // the permission check always comes first.
                GuestAuthActivityPermissionsDispatcher.takePhotoFromAbumWithCheck(GuestAuthActivity.this);
            }
        });
        

        /**
         * 跳转到地址选择
         */
        mRelSelectCity = (AutoRelativeLayout) findViewById(R.id.part_rel_select_city);
        mTetCity = (TextView) findViewById(R.id.part_province);
        mRelSelectCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on each tap and preset to 河南/郑州/金水区, whatever was chosen
                // before.
                ChangeAddressPopwindow mChangeAddressPopwindow = new ChangeAddressPopwindow(GuestAuthActivity.this);
                mChangeAddressPopwindow.setAddress("河南", "郑州", "金水区");
                mChangeAddressPopwindow.showAtLocation(mTetCity,
                        Gravity.BOTTOM, 0, 0);
                mChangeAddressPopwindow.setAddresskListener(new ChangeAddressPopwindow.OnAddressCListener() {
                    @Override
                    public void onClick(String province, String city, String area) {
                        // Adds the province's and city's suffixes to what the popup returns, but
                        // the label shows the bare names; values loaded from the server are kept
                        // as sent.
                        sheng = ChangeAddressPopwindow.provinceName(province);
                        shi = city + "市";
                        xian = area;
                        // The label joins the parts with "-", for example A-B-C. saveData checks
                        // only that this label is non-empty.
                        mTetCity.setText(province + "-" + city + "-" + area);
                    }
                });

            }
        });
    }

    /**
     * 数据初始化
     */
    private void initData() {
        // The dialog is shown before the request, and the callback dismisses it first on every
        // reply, including a null one.
        loadingDialog.show();
        getApp().getHttpUtil().getGuesAuthInfo(uid,
                new IAppCommonBeanHolder<GuestAuthBean>() {
                    @Override
                    public void asyncHold(GuestAuthBean bean) {
                        loadingDialog.dismiss();
                        // A null bean or a code other than 200 leaves the form untouched and shows
                        // no message.
                        if (bean != null) {
                            if (bean.getCode() == 200) {

                                // Each field is copied only when non-empty, so blank server values
                                // keep whatever the layout already shows.
                                if (!StringUtil.isEmpty(bean.getData().getCn())) {
                                    mEdtName.setText(bean.getData().getCn());
                                }
                                if (!StringUtil.isEmpty(bean.getData().getQq_qun())) {
                                    mEdtQqQun.setText(bean.getData().getQq_qun());
                                }
                                if (!StringUtil.isEmpty(bean.getData().getWeibo())) {
                                    mEdtWeibo.setText(bean.getData().getWeibo());
                                }
                                if (!StringUtil.isEmpty(bean.getData().getIntroduce())) {
                                    mEdtComtent.setText(bean.getData().getIntroduce());
                                }
                                if (!StringUtil.isEmpty(bean.getData().getPer_photo())) {
                                    // Picasso fills only the preview; file1 stays as it was, so
                                    // the server photo is not re-uploaded by saveData.
                                    Picasso.with(context).load(bean.getData().getPer_photo()).
                                            into(mImgPhoto);
                                    img = "10";
                                }
                                // Only sheng decides whether the server address is used; shi and
                                // xian are copied without a check.
                                if (!TextUtils.isEmpty(bean.getData().getSheng())){
                                    sheng = bean.getData().getSheng();
                                    shi = bean.getData().getShi();
                                    xian = bean.getData().getXian();
                                    mTetCity.setText(sheng + "-" + shi + "-" + xian);
                                }
                            }

                        }

                    }
                });
    }

    /**
     * 保存
     */
    private void saveData() {
        // The dialog opens before validation, so each early return below must dismiss it itself.
        loadingDialog.show();
        // The region is validated through the label text, not through sheng, so a label filled by
        // the server or the popup passes.
        if (TextUtils.isEmpty(mTetCity.getText().toString())) {
            showToast("请选择地区");
            loadingDialog.dismiss();
            return;
        }
        // The introduction is required, while name, QQ group and weibo may be sent empty.
        if (TextUtils.isEmpty(mEdtComtent.getText().toString())) {
            showToast("请填写个人介绍");
            loadingDialog.dismiss();
            return;
        }

        // The arguments are positional, with "4" and the empty strings fixed; their order must
        // match sponsorCertification's parameter list exactly.
        getApp().getHttpUtil().sponsorCertification(
                uid,
                "4",
                "",
                "",
                "",
                "",
                "",
                mEdtWeibo.getText().toString(),
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                img,
                mEdtName.getText().toString(),
                mEdtQqQun.getText().toString(),
                mEdtComtent.getText().toString(),
                "",
                file1,
                "",
                sheng,
                shi,
                xian,
                "",
                new IAppCommonBeanHolder<ResultBean>() {
                    @Override
                    public void asyncHold(ResultBean bean) {
                        loadingDialog.dismiss();
                        // A null reply only closes the dialog; the user sees nothing and stays on
                        // the screen.
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                showToast(bean.getInfo());
                                // Notifies any receiver registered for the "userPhoto" action
                                // before the screen closes.
                                sendBroadcast(new Intent("userPhoto"));
                                finish();
                            } else {
                                showToast(bean.getInfo());
                            }
                        }
                    }
                });


    }

    /**
     * Package-private so the dispatcher can call it; it runs only after all three permissions are
     * held.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void takePhotoFromAbum() {
        /**
         * 1.0 配置主题
         */
        cn.finalteam.galleryfinal.ThemeConfig themeConfig = cn.finalteam.galleryfinal.ThemeConfig.DEFAULT;

        /**
         * 2.0 配置功能
         */
        FunctionConfig.Builder functionConfigBuilder = new FunctionConfig.Builder();
        //2.3 开启图片编辑功能
        functionConfigBuilder.setEnableEdit(true);
        //2.4 开启图片裁剪功能(设置编辑必须开启否则裁剪无效)
        functionConfigBuilder.setEnableCrop(true);
        //2.5 是否强制打开裁剪页面，如果没有图片则跳出提示(设置没有传递此参数默认为false)
        functionConfigBuilder.setForceCrop(true);
        //2.6 设置为1:1的裁剪大小
        functionConfigBuilder.setCropSquare(true);
        //2.7 设置默认已经选中的图片列表(将之前选中的图片传递使用后能继续保持选中)
        functionConfigBuilder.setSelected(mPhotoList);

        // Declared final so the action-sheet listener below can capture it and pass it to each
        // open call.
        final FunctionConfig functionConfig = functionConfigBuilder.build();

        /**
         * 3.0 配置图片加载器
         */
        ImageLoader imageloader = new FrescoImageLoader(this);

        /**
         * 4.0 配置全局信息
         */
        CoreConfig coreConfig = new CoreConfig.Builder(this, imageloader, themeConfig)
                .setFunctionConfig(functionConfig)
                .setNoAnimcation(true)
                .build();
        // GalleryFinal is re-initialised with this configuration on every tap, before the sheet
        // appears.
        GalleryFinal.init(coreConfig);
        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle("取消(Cancel)")
                .setOtherButtonTitles("打开相册(Open Gallery)", "拍照(Camera)")
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        // Indices follow the order given to setOtherButtonTitles: 0 opens the
                        // gallery, 1 the camera. Both report to mOnHanlderResultCallback, which
                        // the field initializer set when the activity was constructed, so it is
                        // non-null here.
                        switch (index) {
                            case 0:

                                type = 0;
                                /**
                                 打开相册(无拍照功能)
                                 */
                                GalleryFinal.openGallerySingle(REQUEST_CODE_GALLERY, functionConfig, mOnHanlderResultCallback);

                                break;
                            case 1:
                                type = 1;
                                /**
                                 *  打开拍照(含拍照功能，生成照片文件保存到指定目录)
                                 */
                                GalleryFinal.openCamera(REQUEST_CODE_CAMERA, functionConfig, mOnHanlderResultCallback);

                                break;
                            default:
                                break;
                        }
                    }
                })
                .show();


    }

    @Override
    public void takeSuccess(String imagePath) {
        // The base class runs first. After that, the image is decoded at inSampleSize 2, which
        // halves each side, so a 4000x3000 photo becomes 2000x1500. Unlike the gallery path, the
        // file at imagePath itself becomes file1, with no compression step.
        super.takeSuccess(imagePath);
        BitmapFactory.Options option = new BitmapFactory.Options();
        option.inSampleSize = 2;//整数倍优化
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, option);
        mImgPhoto.setImageBitmap(bitmap);
        file1 = new File(imagePath);
        imgPath = imagePath;
        img = "10";
    }

    /**
     * @param requestCode 请求码
     * @param permissions 权限数组
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // After the base class handles the result, the dispatcher picks out its own request code
        // and ignores the rest.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        GuestAuthActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void permissionDeny() {
        // Only a toast is shown; the user must tap the photo again to trigger a new request.
        showToast("您拒绝了图片选择和拍照所需要的相关权限!");
    }

    /**
     * 返回结果回调对象
     */
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            if (resultList != null) {
                // The list is replaced so that the next setSelected call preselects this result.
                mPhotoList.clear();
                mPhotoList.addAll(resultList);
                for (int i = 0; i < mPhotoList.size(); i++) {
                    String PATH = FileUtils.getDataFolderPath(GuestAuthActivity.this.context);
                    // Each compressed copy goes to the app's data folder, named by the current
                    // time in milliseconds.
                    String targetPath = PATH + System.currentTimeMillis() + ".jpg";//以时间戳命名
                    // The path returned by compressImage is the one previewed and uploaded from
                    // here on, not the original photo path.
                    String imgpath = PictureUtil.compressImage(mPhotoList.get(i).getPhotoPath(), targetPath, 30);
                    /**
                     * 生成bitmap
                     */
                    BitmapFactory.Options option = new BitmapFactory.Options();
                    // BitmapFactory treats values below 1 as 1, so the compressed file is decoded
                    // at full size.
                    option.inSampleSize = 0;
                    Bitmap bitmap = BitmapFactory.decodeFile(imgpath, option);
                    mImgPhoto.setImageBitmap(bitmap);
                    // Each pass overwrites file1, imgPath and the preview, so with several results
                    // the last one is kept.
                    file1 = new File(imgpath);//new个File获取图片路径
                    imgPath = imgpath;
                    img = "10";

                }

            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            // On failure, only the library's message is shown; file1 and the preview keep their
            // previous values.
            Toast.makeText(GuestAuthActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
        }
    };



}
