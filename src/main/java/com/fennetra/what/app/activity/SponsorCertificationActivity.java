/*
 * Shows a sponsor's certification form, fills it with any data the server already holds for the
 * user, and submits it back with a chosen logo and address. onCreate binds the views and calls
 * initView, which wires the back button, the submit button and the photo and address pickers, then
 * calls initData for the prefill. The address parts sheng, shi and xian are shared state: either
 * the prefill or the address popup writes them, and the submit reads them. file1 is written only
 * by the photo callback. The introduction text is edited in CompanyTranslationActivity and comes
 * back through onActivityResult.
 */
package com.fennetra.what.app.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.ThemeConfig;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.baoyz.actionsheet.ActionSheet;
import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.bean.SponsorCerAuthBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.utils.FileUtils;
import com.fennetra.what.app.utils.FrescoImageLoader;
import com.fennetra.what.app.utils.PictureUtil;
import com.fennetra.what.app.utils.StringUtil;
import com.fennetra.what.app.widge.ChangeAddressPopwindow;
import com.fennetra.what.app.widge.CommonActionBar;
import com.jph.takephoto.model.CropOptions;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class SponsorCertificationActivity extends BaseActivity implements
		View.OnClickListener {


	@BindView(R.id.activity_sponsor_certifitca_edt_brand)
	EditText edtBrand;
	@BindView(R.id.activity_sponsor_certifitca_edt_cpname)
	EditText edtCpname;
	@BindView(R.id.activity_sponsor_certifitca_edt_name)
	EditText edtName;
	@BindView(R.id.activity_sponsor_certifitca_edt_phone)
	EditText edtPhone;
	@BindView(R.id.activity_sponsor_certifitca_edt_qqnum)
	EditText edtQqnum;
	@BindView(R.id.activity_sponsor_certifitca_edt_email)
	EditText edtEmail;
	@BindView(R.id.activity_sponsor_certifitca_edt_weibo)
	EditText edtWeibo;
	@BindView(R.id.activity_sponsor_certifitca_edt_gznum)
	EditText edtGznum;

	@BindView(R.id.activity_sponsor_certifitca_rel_content)
	RelativeLayout relContent;
	/**
	 * These views are looked up with findViewById in initView rather than bound, so they stay null
	 * until initView has run.
	 */
	private CommonActionBar mCommonBar;
	private ImageView mImgPhoto;
	private TextView mTetCity;
	private AutoRelativeLayout mRelSelectCity;
	private TextView mTetcontent;

	private CropOptions cropOptions;
	private String imgPath;
	private Uri imageUri;
	private File file;
	private File file1;
	/**
	 * Province, city and district sent with the submission; they stay null until the prefill or
	 * the address popup sets them.
	 */
	private String sheng;
	private String shi;
	private String xian;
	private String img = "10";
	private String uid;
	private int type = 0;
	/**
	 * Holds the last gallery result, which is also handed back to the picker as the preselection.
	 */
	private List<PhotoInfo> mPhotoList;
	/**
	 * Request codes passed to GalleryFinal; its results arrive through mOnHanlderResultCallback,
	 * not onActivityResult.
	 */
	private final int REQUEST_CODE_CAMERA = 1000;
	private final int REQUEST_CODE_GALLERY = 1001;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sponsor_certifica);
		// Binding has to come before initView, which reads the bound EditTexts.
		ButterKnife.bind(this);
		initView();
	}

	private void initView() {
		mPhotoList = new ArrayList<>();
		file = new File(Environment.getExternalStorageDirectory(), "/temp/"
				+ System.currentTimeMillis() + ".jpg");
		if (!file.getParentFile().exists()) {
			file.getParentFile().mkdirs();
		}
		mCommonBar = (CommonActionBar) findViewById(R.id.activity_sponsor_bar);
		mCommonBar.getImage_common_actionbar_Left().setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						finish();

					}
				});
		// The stored "token" value serves as the user id for both the prefill request and the
		// submit.
		uid = getApp().getShareDataStr("token");
		mRelSelectCity = (AutoRelativeLayout) findViewById(R.id.part_rel_select_city);
		mTetCity = (TextView) findViewById(R.id.part_province);
		mImgPhoto = (ImageView) findViewById(R.id.sponsor_job_img_photo);
		mImgPhoto.setOnClickListener(this);
		mCommonBar.getImage_common_actionbar_right().setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// The loading dialog is shown before validation, so every branch that
						// stops early has to dismiss it again.
						loadingDialog.show();
						// Required fields are checked in form order: brand, company name, legal
						// person, phone, QQ. Only the first empty one is reported.
						if (StringUtil.isEmpty(edtBrand.getText().toString())) {
							showToast("公司品牌不能为空");
							loadingDialog.dismiss();
						} else if (StringUtil.isEmpty(edtCpname.getText()
								.toString())) {
							showToast("公司名字不能为空");
							loadingDialog.dismiss();
						} else if (StringUtil.isEmpty(edtName.getText()
								.toString())) {
							showToast("公司法人名字不能为空");
							loadingDialog.dismiss();
						} else if (StringUtil.isEmpty(edtPhone.getText()
								.toString())) {
							showToast("公司电话不能为空");
							loadingDialog.dismiss();
						} else if (StringUtil.isEmpty(edtQqnum.getText()
								.toString())) {
							showToast("公司QQ不能为空");
							loadingDialog.dismiss();
						} else {
							// Email, weibo and the gznum field are optional. An empty value is
							// reset to an empty string and does not block submission.
							if (StringUtil.isEmpty(edtEmail.getText()
									.toString())) {
								edtEmail.setText("");
							}
							if (StringUtil.isEmpty(edtWeibo.getText()
									.toString())) {
								edtWeibo.setText("");
							}
							if (StringUtil.isEmpty(edtGznum.getText()
									.toString())) {
								edtGznum.setText("");
							}

							// Introduction and address are also required but are checked after the
							// optional fields. mTetcontent is assigned further down in initView,
							// which works because this code runs only on click.
							if (StringUtil.isEmpty(mTetcontent.getText()
									.toString())) {
								showToast("公司简介不能为空");
								loadingDialog.dismiss();
							} else if (StringUtil.isEmpty(mTetCity.getText()
									.toString())) {
								showToast("公司地址不能为空");
								loadingDialog.dismiss();
							} else {
								// Arguments are positional and don't follow the form order; for
								// example, edtPhone's text comes after edtGznum's. file1 is null
								// unless a photo was picked in this session.
								getApp().getHttpUtil()
										.sponsorCertification(
												uid,
												"1",
												edtBrand.getText().toString(),
												edtCpname.getText().toString(),
												edtName.getText().toString(),
												edtQqnum.getText().toString(),
												edtEmail.getText().toString(),
												edtWeibo.getText().toString(),
												edtGznum.getText().toString(),
												edtPhone.getText().toString(),
												mTetcontent.getText()
														.toString(), "", "",
												"", "", "", "", "", "", img,
												"", "", "", "", file1, "",
												sheng, shi, xian, "",
												new IAppCommonBeanHolder<ResultBean>() {

													@Override
													public void asyncHold(
															ResultBean bean) {
														// The dialog is dismissed for every reply. A null
														// bean shows nothing more and keeps the activity
														// open.
														loadingDialog.dismiss();
														if (bean != null) {
															// Only code 200 counts as success, and then the
															// activity broadcasts "userPhoto" before finishing.
															// Any other code just shows the server's message.
															if (bean.getCode() == 200) {
																showToast(bean.getInfo());
																sendBroadcast(new Intent(
																		"userPhoto"));
																finish();
															} else {
																showToast(bean.getInfo());
															}
														}

													}
												});

							}
						}
					}
				});

		mTetcontent = (TextView) findViewById(R.id.activity_sponsor_certifitca_tet_content);
		// The address popup always opens on the same preset province, city and district, not on
		// the current selection.
		mRelSelectCity.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ChangeAddressPopwindow mChangeAddressPopwindow = new ChangeAddressPopwindow(
						SponsorCertificationActivity.this);
				mChangeAddressPopwindow.setAddress("河南", "郑州", "金水区");
				mChangeAddressPopwindow.showAtLocation(mTetCity, Gravity.BOTTOM, 0, 0);
				mChangeAddressPopwindow
						.setAddresskListener(new ChangeAddressPopwindow.OnAddressCListener() {

							@Override
							public void onClick(String province, String city,
									String area) {
								// The shown text and the submitted parts differ. Picking province
								// P, city C and area A shows "P-C-A" but stores provinceName(P),
								// "C市" and A.
								sheng = ChangeAddressPopwindow.provinceName(province);
								shi = city + "市";
								xian = area;
								mTetCity.setText(province + "-" + city + "-"
										+ area);
							}
						});

			}
		});
		// Called last so that every view the asynchronous reply writes to has already been looked
		// up.
		initData();
	}

	private void initData() {
		getApp().getHttpUtil().getSponsorCerBeanInfo(uid,
				new IAppCommonBeanHolder<SponsorCerAuthBean>() {

					@Override
					public void asyncHold(SponsorCerAuthBean bean) {
						// A null reply or a code other than 200 leaves the form untouched. A field
						// is overwritten only when the server's value is non-empty.
						if (bean != null) {

							if (bean.getCode() == 200) {
								if (!StringUtil.isEmpty(bean.getData()
										.getBrand())) {
									edtBrand.setText(bean.getData().getBrand());
								}
								if (!StringUtil.isEmpty(bean.getData()
										.getCompany())) {
									edtCpname.setText(bean.getData()
											.getCompany());
								}
								if (!StringUtil.isEmpty(bean.getData()
										.getCorporation())) {
									edtName.setText(bean.getData()
											.getCorporation());
								}
								if (!StringUtil.isEmpty(bean.getData()
										.getZ_phone())) {
									edtPhone
											.setText(bean.getData().getZ_phone());
								}
								if (!StringUtil.isEmpty(bean.getData().getQq())) {

									edtQqnum.setText(bean.getData().getQq());
								}
								if (!StringUtil.isEmpty(bean.getData()
										.getEmail())) {
									edtEmail.setText(bean.getData().getEmail());
								}
								if (!StringUtil.isEmpty(bean.getData()
										.getIntroduce())) {
									mTetcontent.setText(bean.getData()
											.getIntroduce());
								}
								if (!StringUtil.isEmpty(bean.getData()
										.getZ_weibo())) {
									edtWeibo.setText(bean.getData()
											.getZ_weibo());
								}
								if (!StringUtil.isEmpty(bean.getData()
										.getZ_number())) {
									edtGznum.setText(bean.getData()
											.getZ_number());
								}

								if (!StringUtil
										.isEmpty(bean.getData().getLogo())) {
									// The logo is only displayed and doesn't set file1, so it is
									// not re-sent unless a new photo is chosen.
									Picasso.with(context)
											.load(bean.getData().getLogo())
											.into(mImgPhoto);
								}
								// The address is copied only when all three parts are present;
								// otherwise the field and the submitted parts stay as they are.
								if (!StringUtil.isEmpty(bean.getData().getSheng())
										&& !StringUtil.isEmpty(bean.getData().getShi())
										&& !StringUtil.isEmpty(bean.getData().getXian())) {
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

	@Override
	@OnClick(R.id.activity_sponsor_certifitca_rel_content)
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.activity_sponsor_certifitca_rel_content:
			// The current introduction goes out under "content" and is read back under the same
			// key in onActivityResult.
			Intent bintent = new Intent(this, CompanyTranslationActivity.class);
			bintent.putExtra("content", mTetcontent.getText());
			startActivityForResult(bintent, 0);
			break;
		case R.id.sponsor_job_img_photo:
			// Goes through the dispatcher so that the picker opens only once camera and storage
			// permissions are granted.
			SponsorCertificationActivityPermissionsDispatcher
					.takePhotoFromAbumWithCheck(this);
			break;
		}

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Switches on the result code, not the request code. The introduction comes back with
		// result code 0 and a "content" extra; a null intent or a missing extra leaves the text
		// unchanged.
		switch (resultCode) {
		case 0:
			if (data != null && data.getStringExtra("content") != null) {
				mTetcontent.setText(data.getStringExtra("content"));
			}
			break;
		// Photo results come through mOnHanlderResultCallback, so these cases do nothing.
		case REQUEST_CODE_CAMERA:
			break;
		case REQUEST_CODE_GALLERY:
			break;
		}

	}

	private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
		@Override
		public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
			if (resultList != null) {
				// Replacing the list keeps it equal to the latest pick, which takePhotoFromAbum
				// passes back as the preselection.
				mPhotoList.clear();
				mPhotoList.addAll(resultList);
				// Each photo is compressed, with 30 passed to compressImage, into the app's data
				// folder under a timestamped name, then shown and stored in file1. With several
				// results, the last one is what gets submitted.
				for (int i = 0; i < mPhotoList.size(); i++) {
					String path = FileUtils.getDataFolderPath(context)
							+ System.currentTimeMillis() + ".jpg";
					String targetFilePath = PictureUtil.compressImage(
							mPhotoList.get(i).getPhotoPath(), path, 30);
					BitmapFactory.Options options = new BitmapFactory.Options();

					// BitmapFactory treats values below 1 as 1, so the compressed file is decoded
					// at full size.
					options.inSampleSize = 0;

					Bitmap bitmap = BitmapFactory.decodeFile(targetFilePath,
							options);
					mImgPhoto.setImageBitmap(bitmap);
					file1 = new File(targetFilePath);
					imgPath = targetFilePath;
					img = "10";

				}
			}
		}

		@Override
		public void onHanlderFailure(int requestCode, String errorMsg) {
			// A failure only shows GalleryFinal's message; file1 and the shown image stay as they
			// were.
			Toast.makeText(SponsorCertificationActivity.this, errorMsg,
					Toast.LENGTH_SHORT).show();
		}
	};

	@NeedsPermission({ Manifest.permission.CAMERA,
			Manifest.permission.READ_EXTERNAL_STORAGE,
			Manifest.permission.WRITE_EXTERNAL_STORAGE })
	void takePhotoFromAbum() {
		// GalleryFinal is set up through a single static init, so it is rebuilt on every open,
		// with forced square cropping and the last pick preselected.
		ThemeConfig themeConfig = ThemeConfig.DEFAULT;
		FunctionConfig.Builder functionConfigBuilder = new FunctionConfig.Builder();
		ImageLoader imageLoader = new FrescoImageLoader(this);
		functionConfigBuilder.setEnableEdit(true);
		functionConfigBuilder.setEnableCrop(true);
		functionConfigBuilder.setForceCrop(true);
		functionConfigBuilder.setCropSquare(true);

		functionConfigBuilder.setSelected(mPhotoList);
		final FunctionConfig functionConfig = functionConfigBuilder.build();
		CoreConfig coreConfig = new CoreConfig.Builder(this, imageLoader,
				themeConfig).setFunctionConfig(functionConfig)
				.setNoAnimcation(true).build();
		GalleryFinal.init(coreConfig);
		// 选择相册或启动相机的对话框
		ActionSheet
				.createBuilder(this, getSupportFragmentManager())
				.setCancelButtonTitle("取消(Cancel)")
				.setOtherButtonTitles("打开相册(Open Gallery)", "拍照(Camera)")
				.setCancelableOnTouchOutside(true)
				.setListener(new ActionSheet.ActionSheetListener() {

					@Override
					public void onOtherButtonClick(ActionSheet actionSheet,
							int index) {
						// Index 0 is the first extra button (gallery) and index 1 the second
						// (camera); both report to the same callback.
						switch (index) {
						case 0:
							type = 0;
							GalleryFinal.openGallerySingle(REQUEST_CODE_GALLERY,
									functionConfig, mOnHanlderResultCallback);
							break;
						case 1:
							type = 1;
							GalleryFinal.openCamera(REQUEST_CODE_CAMERA,
									functionConfig, mOnHanlderResultCallback);
							break;

						}
					}

					@Override
					public void onDismiss(ActionSheet actionSheet,
							boolean isCancel) {
					}
				}).show();
	}

	@Override
	public void takeSuccess(String imagePath) {
		super.takeSuccess(imagePath);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			@NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// This forwarding is required; without it, a permission answer would never reach
		// takePhotoFromAbum or permissionDeny.
		SponsorCertificationActivityPermissionsDispatcher
				.onRequestPermissionsResult(this, requestCode, grantResults);
	}

	@OnPermissionDenied({ Manifest.permission.CAMERA,
			Manifest.permission.READ_EXTERNAL_STORAGE,
			Manifest.permission.WRITE_EXTERNAL_STORAGE })
	void permissionDeny() {
		// Called when the three permissions are not all granted; the picker does not open.
		showToast("您拒绝了图片选择和拍照所需要的相关权限!");
	}
}
