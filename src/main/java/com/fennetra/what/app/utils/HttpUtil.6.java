package com.fennetra.what.app.utils;

import android.app.ProgressDialog;
import com.fennetra.what.app.App;
import com.fennetra.what.app.activity.ReleaseFeatureFilmActivity;
import com.fennetra.what.app.bean.EryTicketBean;
import com.fennetra.what.app.bean.FormalTypeBean;
import com.fennetra.what.app.bean.GuesBookBeanList;
import com.fennetra.what.app.bean.HomeEcyTicketBean;
import com.fennetra.what.app.bean.HomePageListBean;
import com.fennetra.what.app.bean.MyNewSignBean;
import com.fennetra.what.app.bean.OneVotePassBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.bean.SignCardBean;
import com.fennetra.what.app.bean.SignGiftBean;
import com.fennetra.what.app.bean.SignGiftListBean;
import com.fennetra.what.app.bean.SignYearGiftListBean;
import com.fennetra.what.app.bean.SupportHostFrafBean;
import com.fennetra.what.app.bean.WithdrawalsDeatilsBean;
import com.fennetra.what.app.httpcallback.EryTicketBeanCallBack;
import com.fennetra.what.app.httpcallback.FormalTypeBeanCallBack;
import com.fennetra.what.app.httpcallback.GuesBookBeanListCallBack;
import com.fennetra.what.app.httpcallback.HomeEcyTicketBeanCallBack;
import com.fennetra.what.app.httpcallback.HomePageListBeanCallBack;
import com.fennetra.what.app.httpcallback.MyNewSignBeanCallBack;
import com.fennetra.what.app.httpcallback.OneVotePassBeanCallBack;
import com.fennetra.what.app.httpcallback.ResultBeanCallBack;
import com.fennetra.what.app.httpcallback.SignCardBeanCallBack;
import com.fennetra.what.app.httpcallback.SignGiftBeanCallBack;
import com.fennetra.what.app.httpcallback.SignGiftListBeanCallBack;
import com.fennetra.what.app.httpcallback.SignYearGiftListBeanCallBack;
import com.fennetra.what.app.httpcallback.SupportHostFrafBeanCallBack;
import com.fennetra.what.app.httpcallback.WithdrawalsDeatilsBeanCallBack;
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
	 * 签到详情页
	 * 
	 * @param token
	 * @param year
	 * @param month
	 * @param holder
	 */
	public void myNewSign(String token, int year, int month,
			final IAppCommonBeanHolder<MyNewSignBean> holder) {

		String url = "http://api.service-host.example/index.php/Home/User/myNewSign";

		Map<String, String> paramsMap = new TreeMap<String, String>();
		paramsMap.put("uid", token);
		paramsMap.put("year", year + "");
		paramsMap.put("month", month + "");

		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(paramsMap, appkey, url);

		OkHttpUtils.post().url(url).addParams("uid", token)
				.addParams("year", year + "").addParams("month", month + "")
				.addParams("sign", sign).build().connTimeOut(20000)
				.readTimeOut(20000).writeTimeOut(20000)
				.execute(new MyNewSignBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(MyNewSignBean response, int id) {

						holder.asyncHold(response);
					}
				});
	}

	/**
	 * 签到
	 * 
	 * @param uid
	 * @param holder
	 */
	public void signInToday(String uid,
			final IAppCommonBeanHolder<ResultBean> holder) {
		String getUrl = "http://api.service-host.example/index.php/home/user/sign";

		Map<String, String> paramsMap = new TreeMap<String, String>();
		paramsMap.put("uid", uid);

		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(paramsMap, appkey, getUrl);

		OkHttpUtils.post().url(getUrl).addParams("uid", uid)
				.addParams("sign", sign).build().connTimeOut(20000)
				.readTimeOut(20000).writeTimeOut(20000)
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
	 * 签到奖品列表
	 * 
	 * @param uid
	 * @param holder
	 */
	public void getSignGiftList(String uid, String city, int year, int month,
			final IAppCommonBeanHolder<SignGiftListBean> holder) {
		String getUrl = "http://api.service-host.example/index.php/Home/User/getAward";

		Map<String, String> paramsMap = new TreeMap<String, String>();
		paramsMap.put("uid", uid);
		paramsMap.put("year", year + "");
		paramsMap.put("month", month + "");
		paramsMap.put("city", city);

		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(paramsMap, appkey, getUrl);

		OkHttpUtils.post().url(getUrl).addParams("uid", uid)
				.addParams("year", year + "").addParams("city", city)
				.addParams("month", month + "").addParams("sign", sign).build()
				.connTimeOut(20000).readTimeOut(20000).writeTimeOut(20000)
				.execute(new SignGiftListBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(SignGiftListBean response, int id) {
						holder.asyncHold(response);
					}
				});
	}

	/**
	 * 抽奖
	 * 
	 * @param uid
	 * @param type
	 * @param holder
	 */
	public void getSignGift(String uid, int year, int month, String type,
			final IAppCommonBeanHolder<SignGiftBean> holder) {
		String getUrl = "http://api.service-host.example/index.php/Home/User/choujiang";

		Map<String, String> paramsMap = new TreeMap<String, String>();
		paramsMap.put("uid", uid);
		paramsMap.put("year", year + "");
		paramsMap.put("month", month + "");
		paramsMap.put("type", type);

		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(paramsMap, appkey, getUrl);

		OkHttpUtils.post().url(getUrl).addParams("uid", uid)
				.addParams("year", year + "").addParams("month", month + "")
				.addParams("type", type).addParams("sign", sign).build()
				.connTimeOut(20000).readTimeOut(20000).writeTimeOut(20000)
				.execute(new SignGiftBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(SignGiftBean response, int id) {
						holder.asyncHold(response);
					}
				});
	}

	/**
	 * 连续签到奖品
	 * 
	 * @param uid
	 * @param year
	 * @param holder
	 */
	public void getYearSignGift(String uid, int year,
			final IAppCommonBeanHolder<SignYearGiftListBean> holder) {
		String getUrl = "http://api.service-host.example/index.php/Home/User/getContinuityAward";

		Map<String, String> paramsMap = new TreeMap<String, String>();
		paramsMap.put("uid", uid);
		paramsMap.put("year", year + "");
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(paramsMap, appkey, getUrl);

		OkHttpUtils.post().url(getUrl).addParams("uid", uid)
				.addParams("year", year + "").addParams("sign", sign).build()
				.connTimeOut(20000).readTimeOut(20000).writeTimeOut(20000)
				.execute(new SignYearGiftListBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(SignYearGiftListBean response,
							int id) {
						holder.asyncHold(response);
					}
				});
	}

	/**
	 * 补签
	 * 
	 * @param uid
	 * @param year
	 * @param month
	 * @param day
	 * @param holder
	 */
	public void signAgain(String uid, int year, int month, String day,
			final IAppCommonBeanHolder<ResultBean> holder) {
		String getUrl = "http://api.service-host.example/index.php/Home/User/signAgain";

		Map<String, String> paramsMap = new TreeMap<String, String>();
		paramsMap.put("uid", uid);
		paramsMap.put("year", year + "");
		paramsMap.put("month", month + "");
		paramsMap.put("day", day);

		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(paramsMap, appkey, getUrl);

		OkHttpUtils.post().url(getUrl).addParams("uid", uid)
				.addParams("year", year + "").addParams("month", month + "")
				.addParams("day", day).addParams("sign", sign).build()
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
	 * 提现明细
	 * 
	 * @param uid
	 */
	public void withdrawalDetail(String uid, String tx_id,
			final IAppCommonBeanHolder<WithdrawalsDeatilsBean> holder) {
		String url = "http://api.service-host.example/index.php/Home/Wallet/withdrawalDetail";
		Map<String, String> paramsMap = new TreeMap<String, String>();
		paramsMap.put("uid", uid);
		paramsMap.put("tx_id", tx_id);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(paramsMap, appkey, url);
		OkHttpUtils.post().url(url).addParams("uid", uid)
				.addParams("tx_id", tx_id).addParams("sign", sign).build()
				.connTimeOut(20000).readTimeOut(20000).writeTimeOut(20000)
				.execute(new WithdrawalsDeatilsBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);

					}

					@Override
					public void onResponse(WithdrawalsDeatilsBean response,
							int id) {
						if (response != null) {
							holder.asyncHold(response);
						}

					}
				});

	}

	/**
	 * 详情页 单投
	 * 
	 * @param id
	 * @param uid
	 * @param holder
	 */
	public void tong_ticket(String id, String uid,
			final IAppCommonBeanHolder<OneVotePassBean> holder) {
		String url = "http://api.service-host.example/index.php/Home/Index/tong_ticket";

		Map<String, String> paramsMap = new TreeMap<String, String>();
		paramsMap.put("uid", uid);
		paramsMap.put("id", id);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(paramsMap, appkey, url);

		OkHttpUtils.get().url(url).addParams("id", id).addParams("uid", uid)
				.addParams("sign", sign).build().connTimeOut(20000)
				.writeTimeOut(20000).readTimeOut(20000)
				.execute(new OneVotePassBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(OneVotePassBean response, int id) {
						if (response != null) {
							holder.asyncHold(response);
						}
					}
				});
	}

	/**
	 * 品牌主单投
	 * 
	 * @param id
	 * @param holder
	 */
	public void ticket_spon(String id,
			final IAppCommonBeanHolder<SupportHostFrafBean> holder) {
		String url = "http://api.service-host.example/index.php/Home/Index/ticket_spon";
		Map<String, String> paramsMap = new TreeMap<String, String>();
		paramsMap.put("id", id);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(paramsMap, appkey, url);
		OkHttpUtils.get().url(url).addParams("id", id).addParams("sign", sign)
				.build().connTimeOut(20000).readTimeOut(20000)
				.writeTimeOut(20000)
				.execute(new SupportHostFrafBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(SupportHostFrafBean response, int id) {
						if (response != null) {
							holder.asyncHold(response);
						}
					}
				});
	}

	/**
	 * 获取名作详情
	 * 
	 * @param through_id
	 * @param uid
	 * @param p
	 * @param holder
	 */
	public void getMzList(String through_id, String uid, String p,
			final IAppCommonBeanHolder<HomePageListBean> holder) {
		String url = "http://api.service-host.example/index.php/Home/Index/getMzList";
		Map<String, String> paramsMap = new TreeMap<String, String>();
		paramsMap.put("uid", uid);
		paramsMap.put("through_id", through_id);
		paramsMap.put("p", p);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(paramsMap, appkey, url);
		OkHttpUtils.get().url(url).addParams("through_id", through_id)
				.addParams("uid", uid).addParams("p", p)
				.addParams("sign", sign).build().connTimeOut(20000).readTimeOut(20000).writeTimeOut(20000)
				.execute(new HomePageListBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {

						holder.asyncHold(null);
					}

					@Override
					public void onResponse(HomePageListBean response, int id) {
						if (response != null) {
							holder.asyncHold(response);
						}
					}
				});
	}

	/**
	 * 二元赛详情
	 * 
	 * @param ery_id
	 * @param holder
	 */
	public void getEryTicket(String ery_id,
			final IAppCommonBeanHolder<EryTicketBean> holder) {

		String url = "http://api.service-host.example/index.php/Home/User/getEryTicket";

		Map<String, String> paramsMap = new TreeMap<String, String>();
		paramsMap.put("ery_id", ery_id);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(paramsMap, appkey, url);

		OkHttpUtils.post().url(url).addParams("ery_id", ery_id)
				.addParams("sign", sign).build().connTimeOut(20000)
				.writeTimeOut(20000).readTimeOut(20000)
				.execute(new EryTicketBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(EryTicketBean response, int id) {
						if (response != null) {
							holder.asyncHold(response);
						}
					}
				});
	}

	/**
	 * 获取二元赛列表
	 * 
	 * @param city
	 * @param holder
	 */
	public void getIndexEry(String city,
			final IAppCommonBeanHolder<HomeEcyTicketBean> holder) {

		String url = "http://api.service-host.example/index.php/Home/Index/getIndexEry";

		Map<String, String> paramsMap = new TreeMap<String, String>();
		paramsMap.put("city", city);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(paramsMap, appkey, url);

		OkHttpUtils.post().url(url).addParams("city", city)
				.addParams("sign", sign).build().connTimeOut(20000)
				.readTimeOut(20000).writeTimeOut(20000)
				.execute(new HomeEcyTicketBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(HomeEcyTicketBean response, int id) {
						if (response != null) {
							holder.asyncHold(response);
						}
					}
				});
	}

	/**
	 * 获取二元赛留言
	 * 
	 * @param ery_id
	 * @param p
	 * @param holder
	 */
	public void getEryComment(String ery_id, String p,
			final IAppCommonBeanHolder<GuesBookBeanList> holder) {

		String url = "http://api.service-host.example/index.php/Home/Index/getEryComment";

		Map<String, String> paramsMap = new TreeMap<String, String>();
		paramsMap.put("ery_id", ery_id);
		paramsMap.put("p", p);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(paramsMap, appkey, url);

		OkHttpUtils.get().url(url).addParams("ery_id", ery_id)
				.addParams("p", p).addParams("sign", sign).build()
				.connTimeOut(20000).writeTimeOut(20000).readTimeOut(20000)
				.execute(new GuesBookBeanListCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(GuesBookBeanList response, int id) {
						if (response != null) {
							holder.asyncHold(response);
						}
					}
				});
	}

	/**
	 * 二元赛详情页留言
	 * 
	 * @param uid
	 * @param ery_id
	 * @param msg
	 * @param at_user_id
	 * @param parent_id
	 * @param holder
	 */
	public void addEryComment(String uid, String ery_id, String msg,
			String at_user_id, String parent_id,
			final IAppCommonBeanHolder<ResultBean> holder) {

		String url = "http://api.service-host.example/index.php/Home/User/addEryComment ";

		Map<String, String> paramsMap = new TreeMap<String, String>();
		paramsMap.put("uid", uid);
		paramsMap.put("ery_id", ery_id);
		paramsMap.put("msg", msg);
		paramsMap.put("at_user_id", at_user_id);
		paramsMap.put("parent_id", parent_id);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(paramsMap, appkey, url);
		OkHttpUtils.post().url(url).addParams("uid", uid)
				.addParams("ery_id", ery_id).addParams("msg", msg)
				.addParams("at_user_id", at_user_id)
				.addParams("parent_id", parent_id).addParams("sign", sign)
				.build().connTimeOut(20000).writeTimeOut(20000)
				.readTimeOut(20000).execute(new ResultBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {

						holder.asyncHold(null);
					}

					@Override
					public void onResponse(ResultBean response, int id) {
						if (response != null) {
							holder.asyncHold(response);
						}
					}
				});
	}

	/**
	 * 上传debug文件
	 */
	public void uploadDebug(File logoFile,
			final IAppCommonBeanHolder<ResultBean> holder) {

		PostFormBuilder post = OkHttpUtils
				.post()
				.url("http://api.service-host.example/index.php/Home/Update/uploadDebug ");
		if (logoFile != null) {
			post.addFile("mFile[]", logoFile.getName(), logoFile);

			post.build().connTimeOut(20000).readTimeOut(20000)
					.writeTimeOut(20000).execute(new ResultBeanCallBack() {

						@Override
						public void onError(Call call, Exception e, int id) {

							holder.asyncHold(null);
						}

						@Override
						public void onResponse(ResultBean response, int id) {
							if (response != null) {
								holder.asyncHold(response);
							}

						}
					});
		}

	}

	/**
	 * 获取签到卡
	 */
	public void getSignCard(String uid,
			final IAppCommonBeanHolder<SignCardBean> holder) {
		String url = "http://api.service-host.example/index.php/Home/User/getSignCard";

		Map<String, String> paramsMap = new TreeMap<String, String>();
		paramsMap.put("uid", uid);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(paramsMap, appkey, url);

		OkHttpUtils.post().url(url).addParams("uid", uid)
				.addParams("sign", sign).build().connTimeOut(20000)
				.writeTimeOut(20000).readTimeOut(20000)
				.execute(new SignCardBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);

					}

					@Override
					public void onResponse(SignCardBean response, int id) {
						holder.asyncHold(response);

					}
				});
	}

	/**
	 * 发布正片
	 */
	public void addFormal(String uid, String title, String begin, String last,
			String type_id, ArrayList<String> data, String source,
			String shoot, String make, String later, String other,
			String label, String role, String sheng, String shi, String xian,
			String img, final ProgressDialog progressDialog,
			ReleaseFeatureFilmActivity mActivity,
			IAppCommonBeanHolder<ResultBean> holder) {

		String url = "http://api.service-host.example/index.php/Home/Formal/addFormal";
		OkHttpUtils.getInstance();
		PostFormBuilder post = OkHttpUtils.post();

		for (int i = 0; i < data.size(); i++) {
			File file = new File(data.get(i));
			post.addFile("mFile[]", file.getName(), file);
		}

		Map<String, String> paramsMap = new TreeMap<String, String>();
		paramsMap.put("uid", uid);
		paramsMap.put("title", title);
		paramsMap.put("begin", begin);
		paramsMap.put("file_count", data.size() + "");
		paramsMap.put("last", last);
		paramsMap.put("type_id", type_id);
		paramsMap.put("source", source);
		paramsMap.put("shoot", shoot);
		paramsMap.put("make", make);
		paramsMap.put("later", later);
		paramsMap.put("other", other);
		paramsMap.put("lable", label);
		paramsMap.put("role", role);
		paramsMap.put("sheng", sheng);
		paramsMap.put("shi", shi);
		paramsMap.put("xian", xian);
		appkey = app.getShareDataStr(Constant.APP_KEY);

		String sign = StringUtil.getSign(paramsMap, appkey, url);

		post.url(url).tag(mActivity).addParams("uid", uid)
				.addParams("title", title).addParams("begin", begin)
				.addParams("file_count", "" + data.size())
				.addParams("last", last).addParams("type_id", type_id)
				.addParams("source", source).addParams("shoot", shoot)
				.addParams("make", make).addParams("later", later)
				.addParams("other", other).addParams("label", label)
				.addParams("role", role).addParams("sheng", sheng)
				.addParams("shi", shi).addParams("xian", xian)
				.addParams("img", img).addParams("sign", sign).build()
				.connTimeOut(200000).writeTimeOut(200000).readTimeOut(200000)
				.execute(new ResultBeanCallBack() {

					public boolean first = true;

					@Override
					public void onError(Call call, Exception e, int id) {

						holder.asyncHold(null);
					}

					@Override
					public void onResponse(ResultBean response, int id) {

						holder.asyncHold(response);
					}

					
					@Override
					public void inProgress(float progress, long total, int id) {

						super.inProgress(progress, total, id);

						if (first) {

							progressDialog.setMax((int) total);

							first = false;
						}
						progressDialog.setProgress((int) (total * progress));
					}
				});
	}

	/**
	 * 获取正片类型
	 */
	public void getFormalType(final IAppCommonBeanHolder<FormalTypeBean> holder) {
		String url = "http://api.service-host.example/index.php/Home/Formal/formal_type";

		OkHttpUtils.get().url(url).build()
				.execute(new FormalTypeBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {

						holder.asyncHold(null);
					}

					@Override
					public void onResponse(FormalTypeBean response, int id) {

						holder.asyncHold(response);
					}
				});
	}
}
