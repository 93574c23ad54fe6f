/*
 * Screen for editing an existing goods entry, identified by the pid intent extra. onCreate binds
 * the views, keeps the stored token in uid, and wires up the action bar, the description counter
 * and the photo grid. It then sends two requests: one fills the title, description and price, and
 * the other loads the photo list into photoData and the grid adapter. Tapping a grid cell records
 * in picid which photo to replace (empty for the add cell) and checks permissions before offering
 * the gallery or the camera. The chosen picture is compressed and uploaded at once, and the photo
 * list is then reloaded; the save button validates the three text fields and sends them with
 * compressed copies of mPhotoList.
 */
package com.fennetra.what.app.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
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
import com.fennetra.what.app.adapter.GoodsGridViewAdapter;
import com.fennetra.what.app.bean.GoodsPhotoListBean;
import com.fennetra.what.app.bean.GraphyHomeDetalisBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.utils.FileUtils;
import com.fennetra.what.app.utils.FrescoImageLoader;
import com.fennetra.what.app.utils.PictureUtil;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.NoScrollGridView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * The annotation pairs this class with ModifiyGoodsActivityPermissionsDispatcher, through which
 * takePhotoPer and takePhotoDen are reached.
 */
@RuntimePermissions
/**
 * 修改商品
 */
public class ModifiyGoodsActivity extends BaseActivity {

    /**
     * Set to 0 when the gallery option is picked and to 1 for the camera option.
     */
    private int type = 0;
    //编辑框
    @BindView(R.id.add_edt_title)
    EditText mEdtTitle;
    //商品描述
    @BindView(R.id.add_edt_content)
    EditText mEdtContent;
    //内容数量
    @BindView(R.id.aptitude_tet_num)
    TextView mTetNum;
    /**
     * A click at the position equal to the number of loaded photos is treated as the add cell; any
     * lower position replaces that photo.
     */
    @BindView(R.id.add_gri_photo)
    NoScrollGridView mGriPhoto;
    @BindView(R.id.add_edt_price)
    EditText mEdtPrice;

    /**
     * Its left image closes the screen and its right text runs addSaveInfo.
     */
    @BindView(R.id.goods_mana_bar)
    CommonActionBar mManaBar;
    //照相机编号
    private final int REQUEST_CODE_CAMERA = 1000;
    //打开相册编码
    private final int REQUEST_CODE_GALLERY = 1001;
    /**
     * 上传列表信息
     */
    private List<PhotoInfo> mPhotoList;
    /**
     * Holds the half-size decode of the most recently compressed pick.
     */
    private Bitmap mBitmap;

    private BitmapFactory.Options option;

    /**
     * Horizontal dialog with a maximum of 100, shown when a save starts and handed to the save
     * request.
     */
    private ProgressDialog progressDialog;

    /**
     * The compressed file from the latest pick; this is the file QuadifyPhoto uploads.
     */
    private File file2;

    /**
     * Paths of compressed copies of mPhotoList, rebuilt from an empty list on each save.
     */
    private ArrayList<String> localurl;

    /**
     * uid holds the value stored under "token"; pid is the goods id read from the intent.
     */
    private String uid,pid;

    /**
     * Image id of the photo being replaced, or empty when adding one; the grid click sets it
     * before the picker opens, and the upload reads it.
     */
    private String picid;

    private GoodsGridViewAdapter gvAdapter;

    /**
     * The last successfully loaded photo list; it stays null until the first load, and getDataSize
     * counts null as zero photos.
     */
    List<GoodsPhotoListBean.DataBean> photoData;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_goods);
        ButterKnife.bind(this);
        // Views must be bound before initView uses them, and pid must be read before initData and
        // initPhotoData, since both send it.
        initIntent();
        initView();
        initData();
        initPhotoData();
    }

    private void initIntent() {
        pid=getIntent().getStringExtra("pid");
    }

    private void initView() {
        uid=getApp().getShareDataStr("token");
        mPhotoList = new ArrayList<>();
        option = new BitmapFactory.Options();
        // A sample size of 2 decodes at half the width and height, so a 2000x1000 image becomes
        // 1000x500.
        option.inSampleSize = 2;
        progressDialog=new ProgressDialog(context);
        //设置进度条标题
        progressDialog.setTitle("请稍等...");
        //设置进度条风格  STYLE_HORIZONTAL水平进度条  STYLE_SPINNER圆形进度条
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        //设置进度条显示最大值
        progressDialog.setMax(100);
        //设置进度条是否能够取消
        progressDialog.setCancelable(true);
        //返回按钮
        mManaBar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mManaBar.getTv_common_actionbar_right().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addSaveInfo();
            }
        });
        // All three callbacks write the length. beforeTextChanged shows the length before the edit
        // and the other two show it after, so the label ends at the current count: typing a fifth
        // character leaves 5.
        mEdtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                mTetNum.setText(s.length() +"");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mTetNum.setText(s.length() +"");
            }

            @Override
            public void afterTextChanged(Editable s) {
                mTetNum.setText(s.length() +"");
            }
        });
        /**
         * 点击图片：最后一格新增图片，其余替换对应图片
         */
        mGriPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Example: with 3 photos loaded, positions 0 to 2 replace photoData at that index
                // and position 3 adds. Before the list loads, the size is 0, so position 0 adds.
                if(position==getDataSize()){
                    picid="";
                    // Opens the picker at once if the permissions are held; otherwise it requests
                    // them, and the picker opens from onRequestPermissionsResult.
                    ModifiyGoodsActivityPermissionsDispatcher.takePhotoPerWithCheck(ModifiyGoodsActivity.this);
                }else{
                    picid=photoData.get(position).getImg_id();
                    ModifiyGoodsActivityPermissionsDispatcher.takePhotoPerWithCheck(ModifiyGoodsActivity.this);
                }
            }
        });
    }
    private void initData() {
        // Fills the fields only on code 200; a null bean or any other code leaves them as they
        // are, with no message.
        getApp().getHttpUtil().getGraphyHomeDeatails(pid, new IAppCommonBeanHolder<GraphyHomeDetalisBean>() {
            @Override
            public void asyncHold(GraphyHomeDetalisBean bean) {
                if(bean!=null){
                    if(bean.getCode()==200){
                        mEdtTitle.setText(bean.getData().getPackageX().getTitle());
                        mEdtContent.setText(bean.getData().getPackageX().getDescribe());
                        mEdtPrice.setText(bean.getData().getPackageX().getMoney());
                    }
                }
            }
        });
    }

    private void initPhotoData() {
        getApp().getHttpUtil().getGoodsPhotoInfo(pid, new IAppCommonBeanHolder<GoodsPhotoListBean>() {
            @Override
            public void asyncHold(GoodsPhotoListBean bean) {
                if(bean!=null){
                    if(bean.getCode()==200){
                        // The click handler indexes into this list to get the img_id of the photo
                        // to replace.
                        photoData=bean.getData();
                        gvAdapter=new GoodsGridViewAdapter(ModifiyGoodsActivity.this, bean.getData());
                        mGriPhoto.setAdapter(gvAdapter);
                    }
                }
            }
        });
    }


    /**
     * Checks title, description and price in that order, stopping with a toast at the first empty
     * one. Only when all three are filled does it show the progress dialog, compress each entry of
     * mPhotoList at quality 30 and send the fields with pid and uid.
     */
    private void addSaveInfo() {
        //上传到服务器
        if(TextUtils.isEmpty(mEdtTitle.getText().toString())){
            showToast("请填写标题");
            return;
        }
        if(TextUtils.isEmpty(mEdtContent.getText().toString())){
            showToast("请填写描述");
            return;
        }
        if (TextUtils.isEmpty(mEdtPrice.getText().toString())){
            showToast("请填写价格");
            return;
        }else{
            progressDialog.show();
            localurl=new ArrayList<>();
            for (int i = 0; i < mPhotoList.size(); i++) {
                // Each copy goes into the app data folder, named by the current time in
                // milliseconds plus .jpg.
                String targetPath = FileUtils.getDataFolderPath(context) + System.currentTimeMillis() + ".jpg";
                String s = PictureUtil.compressImage(mPhotoList.get(i).getPhotoPath(), targetPath, 30);
                localurl.add(s);

            }
            getApp().getHttpUtil().QuaAddGoddsInfo(progressDialog, pid, uid, mEdtTitle.getText().toString(),
                    mEdtContent.getText().toString(),mEdtPrice.getText().toString(), localurl,
                    new IAppCommonBeanHolder<ResultBean>() {
                        @Override
                        public void asyncHold(ResultBean bean) {
                            // A null bean does nothing here. Code 200 sends the userPhoto
                            // broadcast and closes the screen, and any other code shows the
                            // server's info text.
                            if(bean!=null){
                                if(bean.getCode()==200){
                                    showToast("修改商信息成功");
                                    sendBroadcast(new Intent("userPhoto"));
                                    finish();
                                }else{
                                    showToast(bean.getInfo());
                                }
                            }
                        }
                    });
        }
    }
    /**
     * 图片数量
     * @return
     */
    private int getDataSize(){
        return photoData==null?0:photoData.size();
    }

    /**
     * 点击相机上传图片
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void takePhotoPer() {
        // Edit and crop are off, and the photos in mPhotoList are preselected in the picker.
        ThemeConfig theme = ThemeConfig.DEFAULT;
        FunctionConfig.Builder functionConfigBuilder = new FunctionConfig.Builder();
        ImageLoader imageLoader = new FrescoImageLoader(this);
        functionConfigBuilder.setEnableEdit(false);
        functionConfigBuilder.setEnableCrop(false);
        functionConfigBuilder.setForceCrop(false);
        functionConfigBuilder.setSelected(mPhotoList);

        final FunctionConfig functionConfig = functionConfigBuilder.build();

        CoreConfig coreConfig =
                new CoreConfig.Builder(this, imageLoader, theme)
                        .setFunctionConfig(functionConfig)
                        .setNoAnimcation(true)
                        .build();
        // GalleryFinal is initialised again with this configuration on every call, before the
        // sheet is shown.
        GalleryFinal.init(coreConfig);

        //ActionSheet 底部弹出菜单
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
                        // Index 0 is the first extra button (single-photo gallery) and 1 is the
                        // camera; both report to mOnHanlderResultCallback.
                        switch (index) {
                            case 0:
                                type = 0;
                                GalleryFinal.openGallerySingle(REQUEST_CODE_GALLERY, functionConfig, mOnHanlderResultCallback);
                                break;

                            case 1:
                                type = 1;
                                GalleryFinal.openCamera(REQUEST_CODE_CAMERA, functionConfig, mOnHanlderResultCallback);
                                break;
                        }
                    }
                }).show();

    }

    /**
     * 选取图片回调
     */
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal
            .OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
            // Each result is compressed at quality 30 and decoded, but file2 keeps only the last
            // one. That single file is uploaded with "3", picid and pid.
            if (resultList != null) {
                for (int i = 0; i < resultList.size(); i++) {
                    String targetPath = FileUtils.getDataFolderPath(context) + System.currentTimeMillis() + ".jpg";
                    String s = PictureUtil.compressImage(resultList.get(i).getPhotoPath(), targetPath, 30);
                    mBitmap = BitmapFactory.decodeFile(s, option);
                    file2 = new File(s);
                }
                // loadingDialog stays up until the upload answers, on either outcome.
                loadingDialog.show();
                getApp().getHttpUtil().QuadifyPhoto(uid,"3",picid,pid,file2, new IAppCommonBeanHolder<ResultBean>() {
                    @Override
                    public void asyncHold(ResultBean bean) {
                        loadingDialog.dismiss();
                        if(bean!=null){
                            if(bean.getCode()==200){
                                // On success the list is cleared and fetched again, which also
                                // sets a new adapter on the grid.
                                photoData.clear();
                                initPhotoData();
                            }else{
                                showToast(bean.getInfo());
                            }
                        }
                    }
                });
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            // Shows the picker's error message as a short toast.
            Toast.makeText(ModifiyGoodsActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
        }
    };


    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void takePhotoDen() {
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result on so the dispatcher can call takePhotoPer or takePhotoDen for its own
        // request code.
        ModifiyGoodsActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
