package com.fennetra.what.app.utils;

import android.app.ProgressDialog;
import android.util.Log;
import com.fennetra.what.app.App;
import com.fennetra.what.app.bean.GoodsPhotoListBean;
import com.fennetra.what.app.bean.GraphyHomeDetalisBean;
import com.fennetra.what.app.bean.ModifyStudioInfoBean;
import com.fennetra.what.app.bean.ModifyStudioPhotoBean;
import com.fennetra.what.app.bean.MyEquipmentBean;
import com.fennetra.what.app.bean.OrderSubmitConsInstruBean;
import com.fennetra.what.app.bean.PhotographerAnthInfoBean;
import com.fennetra.what.app.bean.PhotographyEvaluaBean;
import com.fennetra.what.app.bean.QualificationsAuthInfoBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.bean.SelectTimeDateBean;
import com.fennetra.what.app.bean.SubmitOrderInfoBean;
import com.fennetra.what.app.bean.WorkesDeatilsReplyBean;
import com.fennetra.what.app.bean.WorksDetailsBean;
import com.fennetra.what.app.bean.WorksDetalisConmmentListBean;
import com.fennetra.what.app.httpcallback.GoodsPhotoListBeanCallBack;
import com.fennetra.what.app.httpcallback.GraphyHomeDetalisBeanCallBack;
import com.fennetra.what.app.httpcallback.ModifyStudioInfoBeanCallBack;
import com.fennetra.what.app.httpcallback.ModifyStudioPhotoBeanCallBack;
import com.fennetra.what.app.httpcallback.MyEquipmentBeanCallBack;
import com.fennetra.what.app.httpcallback.OrderSubmitConsInstruBeanCallBack;
import com.fennetra.what.app.httpcallback.PhotographerAnthInfoBeanCallBack;
import com.fennetra.what.app.httpcallback.PhotographyEvaluaBeanCallBack;
import com.fennetra.what.app.httpcallback.QualificationsAuthInfoBeanCallBack;
import com.fennetra.what.app.httpcallback.ResultBeanCallBack;
import com.fennetra.what.app.httpcallback.SelectTimeDateBeanCallBack;
import com.fennetra.what.app.httpcallback.SubmitOrderInfoBeanCallBack;
import com.fennetra.what.app.httpcallback.WorkesDeatilsReplyBeanCallBack;
import com.fennetra.what.app.httpcallback.WorksDetailsBeanCallBack;
import com.fennetra.what.app.httpcallback.WorksDetalisConmmentListBeanCallBack;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

public class HttpUtil {
	private App app;
	private String appkey = null;

	/**
	 * 获取摄影师作品详情
	 * 
	 * @param pid
	 */
	public void getUserPhotoDetail(String pid,
			final IAppCommonBeanHolder<WorksDetailsBean> holder) {
		String url = "http://api.photo-booking.example/index.php/home/photographer/userPhotoDetail";
		Map<String, String> map = new TreeMap<String, String>();
		map.put("pid", pid);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(map, this.appkey, url);
		OkHttpUtils.get().url(url).addParams("pid", pid).addParams("sign", sign)
				.build().connTimeOut(20000).readTimeOut(20000)
				.writeTimeOut(20000).execute(new WorksDetailsBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(WorksDetailsBean response, int id) {
						holder.asyncHold(response);
					}
				});
	}

	/**
	 * 获取摄影师首页作品详情页面的数据
	 * 
	 * @param pid
	 *            摄影师id
	 */
	public void getGraphyHomeDeatails(String pid,
			final IAppCommonBeanHolder<GraphyHomeDetalisBean> holder) {
		String url = "http://api.photo-booking.example/index.php/home/photographer/is_package";
		Map<String, String> map = new TreeMap<String, String>();
		map.put("pid", pid);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(map, this.appkey, url);
		OkHttpUtils.get().url(url).addParams("pid", pid).addParams("sign", sign)
				.build().connTimeOut(20000).readTimeOut(20000)
				.writeTimeOut(20000)
				.execute(new GraphyHomeDetalisBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(GraphyHomeDetalisBean response, int id) {
						holder.asyncHold(response);
					}
				});
	}

	/**
	 * 摄影师作品评论列表
	 * 
	 * @param uid
	 * @param photo_id
	 * @param p
	 */
	public void getPhotograperMessage(String uid, String photo_id, String p,
			final IAppCommonBeanHolder<WorksDetalisConmmentListBean> holder) {
		String url = "http://api.photo-booking.example/index.php/Home/Reply/getPhotographerMessage";
		Map<String, String> param = new TreeMap<String, String>();
		param.put("uid", uid);
		param.put("photo_id", photo_id);
		param.put("p", p);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(param, this.appkey, url);
		OkHttpUtils.get().url(url).addParams("uid", uid)
				.addParams("photo_id", photo_id).addParams("p", p)
				.addParams("sign", sign).build().connTimeOut(20000)
				.readTimeOut(20000).writeTimeOut(20000)
				.execute(new WorksDetalisConmmentListBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(WorksDetalisConmmentListBean response,
							int id) {
						holder.asyncHold(response);
					}
				});
	}

	/**
	 * 摄影师回复列表
	 * 
	 * @param uid
	 *            摄影师id
	 * @param use_id
	 *            作品id
	 * @param type
	 *            权限
	 * @param holder
	 */
	public void getCommDeatilsInfo(String uid, String use_id, String type,
			final IAppCommonBeanHolder<WorkesDeatilsReplyBean> holder) {

		String url = "http://api.photo-booking.example/index.php/Home/Reply/comment_detail";
		Map<String, String> param = new TreeMap<String, String>();
		param.put("uid", uid);
		param.put("use_id", use_id);
		param.put("type", type);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(param, this.appkey, url);
		OkHttpUtils.get().url(url).addParams("uid", uid)
				.addParams("use_id", use_id).addParams("type", type)
				.addParams("sign", sign).build().connTimeOut(20000)
				.readTimeOut(20000).writeTimeOut(20000)
				.execute(new WorkesDeatilsReplyBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(WorkesDeatilsReplyBean response, int id) {
						holder.asyncHold(response);
					}
				});
	}

	/**
	 * 摄影师认证信息
	 * 
	 * @param uid
	 * @param holder
	 */
	public void getPhotographerAuthInfo(String uid,
			final IAppCommonBeanHolder<PhotographerAnthInfoBean> holder) {
		String url = "http://api.photo-booking.example/index.php/home/photographer/photographer_detail";
		Map<String, String> param = new TreeMap<String, String>();
		param.put("uid", uid);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(param, this.appkey, url);
		OkHttpUtils.post().url(url).addParams("uid", uid)
				.addParams("sign", sign).build().connTimeOut(20000)
				.readTimeOut(20000).writeTimeOut(20000)
				.execute(new PhotographerAnthInfoBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(PhotographerAnthInfoBean response,
							int id) {
						holder.asyncHold(response);
					}
				});
	}

	/**
	 * 摄影师添加和修改资质认证
	 * 
	 * @param uid
	 *            用户id
	 */
	public void modifyQualifiedInfo(String uid, String pic_name, String id,
			File file, final IAppCommonBeanHolder<ResultBean> holder) {
		String url = "http://api.photo-booking.example/index.php/Home/photographer/save_qualified";
		PostFormBuilder build = OkHttpUtils.post().url(url);
		if (file != null) {
			build.addFile("mFile[]", file.getName(), file);
			build.addParams("an_img", "10");
		}
		Map<String, String> param = new TreeMap<String, String>();
		param.put("uid", uid);
		param.put("pic_name", pic_name);
		param.put("id", id);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(param, this.appkey, url);
		build.addParams("uid", uid).addParams("pic_name", pic_name)
				.addParams("id", id).addParams("sign", sign).build()
				.connTimeOut(20000).readTimeOut(20000).writeTimeOut(20000)
				.execute(new ResultBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(ResultBean response, int id) {
						holder.asyncHold(response);
					}
				});
	}

	/**
	 * 获取我的设备
	 * 
	 * @param id
	 */
	public void getMyDgEquipment(String id,
			final IAppCommonBeanHolder<MyEquipmentBean> holder) {
		String url = "http://api.photo-booking.example/index.php/Home/photographer/to_get_equipment";
		Map<String, String> param = new TreeMap<String, String>();
		param.put("id", id);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(param, this.appkey, url);
		OkHttpUtils.get().url(url).addParams("id", id).addParams("sign", sign)
				.build().connTimeOut(20000).readTimeOut(20000)
				.writeTimeOut(20000).execute(new MyEquipmentBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(MyEquipmentBean response, int id) {
						holder.asyncHold(response);
					}
				});

	}

	/**
	 * 获取摄影资质认证的信息
	 * 
	 * @param uid
	 */
	public void getQualificationsAuthInfo(String uid,
			final IAppCommonBeanHolder<QualificationsAuthInfoBean> holder) {
		String url = "http://api.photo-booking.example/index.php/Home/photographer/qualified_detail";
		Map<String, String> param = new TreeMap<String, String>();
		param.put("uid", uid);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(param, this.appkey, url);
		OkHttpUtils.get().url(url).addParams("uid", uid).addParams("sign", sign)
				.build().readTimeOut(20000).writeTimeOut(20000)
				.connTimeOut(20000)
				.execute(new QualificationsAuthInfoBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(QualificationsAuthInfoBean response,
							int id) {
						holder.asyncHold(response);
					}
				});
	}

	/**
	 * 选择摄影室照片
	 * 
	 * @param uid
	 */
	public void getModifyStudioPhoto(String uid,
			final IAppCommonBeanHolder<ModifyStudioPhotoBean> holder) {
		String url = "http://api.photo-booking.example/index.php/Home/photographer/sel_company_img";
		Map<String, String> param = new TreeMap<String, String>();
		param.put("uid", uid);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(param, this.appkey, url);
		OkHttpUtils.get().url(url).addParams("uid", uid).addParams("sign", sign)
				.build().connTimeOut(20000).readTimeOut(20000)
				.writeTimeOut(20000)
				.execute(new ModifyStudioPhotoBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(ModifyStudioPhotoBean response, int id) {
						holder.asyncHold(response);
					}
				});

	}

	/**
	 * 获取摄影室信息
	 * 
	 * @param uid
	 */
	public void getModifyStudioInfo(String uid,
			final IAppCommonBeanHolder<ModifyStudioInfoBean> holder) {
		String url = "http://api.photo-booking.example/index.php/home/photographer/company_detail";
		Map<String, String> param = new TreeMap<String, String>();
		param.put("uid", uid);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(param, this.appkey, url);
		OkHttpUtils.get().url(url).addParams("uid", uid).addParams("sign", sign)
				.build().connTimeOut(20000).readTimeOut(20000)
				.writeTimeOut(20000)
				.execute(new ModifyStudioInfoBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(ModifyStudioInfoBean response, int id) {
						holder.asyncHold(response);
					}
				});
	}

	/**
	 * 添加和修改摄影室照片
	 * 
	 * @param uid
	 * @param type
	 * @param file
	 * @param id
	 * @param holder
	 */
	public void QuadifyPhoto(String uid, String type, String id, String to_id,
			File file, final IAppCommonBeanHolder<ResultBean> holder) {
		String url = "http://api.photo-booking.example/index.php/Home/photographer/save_photographer_img";
		PostFormBuilder build = OkHttpUtils.post().url(url);
		if (file != null) {
			build.addFile("mFile[]", file.getName(), file);
			build.addParams("an_img", "10");
		}
		Map<String, String> param = new TreeMap<String, String>();
		param.put("uid", uid);
		param.put("type", type);
		param.put("id", id);
		param.put("to_id", to_id);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(param, this.appkey, url);
		build.addParams("uid", uid).addParams("type", type).addParams("id", id)
				.addParams("to_id", to_id).addParams("sign", sign).build()
				.connTimeOut(20000).readTimeOut(20000).writeTimeOut(20000)
				.execute(new ResultBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						Log.e("TAG", String.valueOf(e.getMessage()));
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(ResultBean response, int id) {
						holder.asyncHold(response);
					}
				});
	}

	/**
	 * 申请摄影室
	 * 
	 * @param uid
	 * @param file
	 * @param holder
	 */
	public void QuaupStudioInfo(final ProgressDialog pd, String id, String uid,
			String phone, String user_name, String address, String longitude,
			String latitude, String label, File file,
			final IAppCommonBeanHolder<ResultBean> holder) {
		String url = "http://api.photo-booking.example/index.php/Home/Photographer/add_company";
		PostFormBuilder post = OkHttpUtils.post().url(url);
		if (file != null) {
			post.addFile("mFile[]", file.getName(), file);
			post.addParams("an_img", "10");
			post.addParams("chartered", "10");
		}
		Map<String, String> param = new TreeMap<String, String>();
		param.put("id", id);
		param.put("uid", uid);
		param.put("user_name", user_name);
		param.put("phone", phone);
		param.put("address", address);
		param.put("longitude", longitude);
		param.put("latitude", latitude);
		param.put("label", label);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(param, this.appkey, url);
		post.addParams("id", id).addParams("uid", uid).addParams("phone", phone)
				.addParams("user_name", user_name)
				.addParams("address", address).addParams("longitude", longitude)
				.addParams("latitude", latitude).addParams("label", label)
				.addParams("sign", sign).build().connTimeOut(20000)
				.readTimeOut(20000).writeTimeOut(20000)
				.execute(new ResultBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						pd.dismiss();
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(ResultBean response, int id) {
						pd.dismiss();
						holder.asyncHold(response);
					}

					@Override
					public void inProgress(float progress, long total, int id) {
						super.inProgress(progress, total, id);
						pd.setProgress((int) (progress * 100));
					}

				});
	}

	/**
	 * 获取商品照片图片
	 */
	public void getGoodsPhotoInfo(String pid,
			final IAppCommonBeanHolder<GoodsPhotoListBean> holder) {
		String url = "http://api.photo-booking.example/index.php/Home/photographer/sel_package_img";
		Map<String, String> paramsmap = new TreeMap<String, String>();
		paramsmap.put("pid", pid);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(paramsmap, this.appkey, url);
		OkHttpUtils.get().url(url).addParams("pid", pid).addParams("sign", sign)
				.build().connTimeOut(20000).readTimeOut(20000)
				.writeTimeOut(20000).execute(new GoodsPhotoListBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(GoodsPhotoListBean response, int id) {
						holder.asyncHold(response);
					}
				});
	}

	/**
	 * 添加摄影商品
	 * 
	 * @param pd
	 * @param id
	 * @param uid
	 * @param title
	 * @param describe
	 * @param money
	 * @param data
	 */
	public void QuaAddGoddsInfo(final ProgressDialog pd, String id,
			String uid, String title, String describe, String money,
			ArrayList<String> data, final IAppCommonBeanHolder<ResultBean> holder) {
		String url = "http://api.photo-booking.example/index.php/home/photographer/add_package";
		PostFormBuilder post = OkHttpUtils.post().url(url);
		if (data.size() > 0) {
			for (int i = 0; i < data.size(); i++) {
				File file = new File(data.get(i));
				post.addFile("mFile[]", file.getName(), file);

			}
			post.addParams("an_img", "10");
		}
		Map<String, String> param = new TreeMap<String, String>();
		param.put("uid", uid);
		param.put("id", id);
		param.put("title", title);
		param.put("describe", describe);
		param.put("money", money);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(param, this.appkey, url);
		post.addParams("id", id).addParams("uid", uid).addParams("title", title)
				.addParams("describe", describe).addParams("money", money)
				.addParams("sign", sign).build().connTimeOut(20000)
				.readTimeOut(20000).writeTimeOut(20000)
				.execute(new ResultBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						pd.dismiss();
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(ResultBean response, int id) {
						pd.dismiss();
						holder.asyncHold(response);
					}

					@Override
					public void inProgress(float progress, long total, int id) {
						super.inProgress(progress, total, id);
						pd.setProgress((int) (progress * 100));
					}

				});
	}

	/**
	 * 摄影师评价列表
	 * 
	 * @param uid
	 *            用户id
	 * @param user_id
	 *            摄影师id
	 */
	public void getPhotographyEvaluaList(String uid, String user_id, String p,
			final IAppCommonBeanHolder<PhotographyEvaluaBean> holder) {
		String url = "http://api.photo-booking.example/index.php/Home/photographer/star_to_photographer";
		Map<String, String> param = new TreeMap<String, String>();
		param.put("uid", uid);
		param.put("user_id", user_id);
		param.put("p", p);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(param, this.appkey, url);
		OkHttpUtils.get().url(url).addParams("uid", uid)
				.addParams("user_id", user_id).addParams("p", p)
				.addParams("sign", sign).build().connTimeOut(20000)
				.readTimeOut(20000).writeTimeOut(20000)
				.execute(new PhotographyEvaluaBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(PhotographyEvaluaBean response, int id) {
						holder.asyncHold(response);
					}
				});

	}

	/**
	 * 选择摄影时间
	 * 
	 * @param user_id
	 *            摄影师id
	 */
	public void getSelectTime(String user_id, String year, String month,
			final IAppCommonBeanHolder<SelectTimeDateBean> holder) {
		String url = "http://api.photo-booking.example/index.php/Home/photographer/photographer_plan";
		Map<String, String> param = new TreeMap<String, String>();
		param.put("user_id", user_id);
		param.put("year", year);
		param.put("month", month);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(param, this.appkey, url);
		OkHttpUtils.get().url(url).addParams("user_id", user_id)
				.addParams("year", year).addParams("month", month)
				.addParams("sign", sign).build().connTimeOut(20000)
				.readTimeOut(20000).writeTimeOut(20000)
				.execute(new SelectTimeDateBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(SelectTimeDateBean response, int id) {
						holder.asyncHold(response);
					}
				});
	}

	/**
	 * APP下单提醒、结算说明
	 * 
	 * @param type
	 *            WEB_REMID下单提醒1 WEB_SETTLE结算2WEB_ACCOUNT流水说明3WEB_APPLY 申请明4
	 *            WEB_SAVE申请明细5WEB_STREAM默认 流水表6WEB_PKG默认 商品提醒说明7
	 *            WEB_ABOUT默认 关于我们
	 * @param holder
	 */
	public void getOrderRemindInfo(String type,
			final IAppCommonBeanHolder<OrderSubmitConsInstruBean> holder) {
		String url = "http://api.photo-booking.example/index.php/Home/photographer/order_remind";
		OkHttpUtils.get().url(url).addParams("type", type).build()
				.connTimeOut(20000).readTimeOut(20000).writeTimeOut(20000)
				.execute(new OrderSubmitConsInstruBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(OrderSubmitConsInstruBean response,
							int id) {
						holder.asyncHold(response);
					}
				});

	}

	/**
	 * 下单
	 * 
	 * @param holder
	 */
	public void buyPhotographer(String pid, String uid, String money,
			String star_time, String nick, String phone,
			final IAppCommonBeanHolder<SubmitOrderInfoBean> holder) {
		String url = "http://api.photo-booking.example/index.php/Home/photographer/buy_photographer";
		Map<String, String> param = new TreeMap<String, String>();
		param.put("pid", pid);
		param.put("uid", uid);
		param.put("money", money);
		param.put("start_time", star_time);
		param.put("nick", nick);
		param.put("phone", phone);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(param, this.appkey, url);
		OkHttpUtils.post().url(url).addParams("pid", pid).addParams("uid", uid)
				.addParams("money", money).addParams("start_time", star_time)
				.addParams("nick", nick).addParams("phone", phone)
				.addParams("sign", sign).build().connTimeOut(20000)
				.readTimeOut(20000).writeTimeOut(20000)
				.execute(new SubmitOrderInfoBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(SubmitOrderInfoBean response, int id) {
						holder.asyncHold(response);
					}
				});
	}

}
