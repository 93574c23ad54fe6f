package com.fennetra.what.app.utils;
import android.os.Environment;
import com.fennetra.what.app.App;
import com.fennetra.what.app.bean.AgentComicketPopularizeBean;
import com.fennetra.what.app.bean.AgentManageBean;
import com.fennetra.what.app.bean.AgentUserPopularizeBean;
import com.fennetra.what.app.bean.CamcelTicketBean;
import com.fennetra.what.app.bean.CloseFriendsBean;
import com.fennetra.what.app.bean.FeaturePhotoBean;
import com.fennetra.what.app.bean.GenerateOrderBean;
import com.fennetra.what.app.bean.MyOrderListBean;
import com.fennetra.what.app.bean.PersonTicketAgentInfoBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.bean.SJEryTicketBean;
import com.fennetra.what.app.bean.TicketAgentAuthBean;
import com.fennetra.what.app.bean.UserAgentInfo;
import com.fennetra.what.app.bean.UserSimpleBean;
import com.fennetra.what.app.httpcallback.AgentComicketPopularizeBeanCallBack;
import com.fennetra.what.app.httpcallback.AgentManageBeanCallBack;
import com.fennetra.what.app.httpcallback.AgentUserPopularizeBeanCallBack;
import com.fennetra.what.app.httpcallback.CamcelTicketBeanCallBack;
import com.fennetra.what.app.httpcallback.CloseFriendsBeanCallBack;
import com.fennetra.what.app.httpcallback.FeaturePhotoBeanCallBack;
import com.fennetra.what.app.httpcallback.GenerateOrderBeanCallBack;
import com.fennetra.what.app.httpcallback.MyOrderListBeanCallBack;
import com.fennetra.what.app.httpcallback.PersonTicketAgentInfoBeanCallBack;
import com.fennetra.what.app.httpcallback.ResultBeanCallBack;
import com.fennetra.what.app.httpcallback.SJEryTicketBeanCallBack;
import com.fennetra.what.app.httpcallback.TicketAgentAuthBeanCallBack;
import com.fennetra.what.app.httpcallback.UserAgentInfoBeanCallBack;
import com.fennetra.what.app.httpcallback.UserSimpleBeanCallBack;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

public class HttpUtil {
	private App app;
	private String appkey = null;



	/**
	 * 获取亲密好友列表
	 * 
	 * @param uid
	 * @param holder
	 */
	public void getQinMi(String uid, final IAppCommonBeanHolder<CloseFriendsBean> holder) {
		final String url = "http://api.photoapp.example/index.php/Home/Back/qinmi";
		Map<String, String> map = new TreeMap<String, String>();
		map.put("uid", uid);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String signStr = StringUtil.getSign(map, appkey, url);
		OkHttpUtils.get().url(url).addParams("uid", uid)
				.addParams("sign",signStr)
				.build().connTimeOut(20000).readTimeOut(20000).writeTimeOut(20000)
				.execute(new CloseFriendsBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(CloseFriendsBean response, int id) {
						if (response != null) {
							holder.asyncHold(response);
						}
					}
				});
	}

	/**
	 * 获取美照的特写照
	 * 
	 * @param mzid
	 *            美照ID
	 * @param id
	 *            图片ID
	 * @param token
	 *            用户ID
	 * @param holder
	 */
	public void getFormalAllPic(String mzid, String id, String token, final IAppCommonBeanHolder<FeaturePhotoBean> holder) {
		final String url = "http://api.photoapp.example/index.php/Home/Formal/getFormalAllPic";
		Map<String, String> map = new TreeMap<String, String>();
		map.put("formal_id", mzid);
		map.put("uid", token);
		map.put("pic_id", id);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String signStr = StringUtil.getSign(map, appkey, url);
		OkHttpUtils.post().url(url)
				.addParams("formal_id", mzid)
				.addParams("pic_id", id)
				.addParams("uid", token)
				.addParams("sign",signStr)
				.build().connTimeOut(20000).writeTimeOut(20000).readTimeOut(20000)
				.execute(new FeaturePhotoBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(FeaturePhotoBean response, int id) {
						holder.asyncHold(response);
					}
				});
	}

	/**
	 * 获取图片源
	 * 
	 * @param id
	 * @param token
	 * @param holder
	 */
	public void getPicSource(String id, String token,final IAppCommonBeanHolder<ResultBean> holder) {
		final String url = "http://api.photoapp.example/index.php/Home/Formal/getPicSource";
		Map<String, String> map = new TreeMap<String, String>();
		map.put("pic_id", id);
		map.put("uid", token);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String signStr = StringUtil.getSign(map, appkey, url);
		OkHttpUtils.post().url(url)
				.addParams("pic_id", id)
				.addParams("uid", token)
				.addParams("sign",signStr)
				.build().connTimeOut(20000).writeTimeOut(20000).readTimeOut(20000)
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

	public void getCancel_ticket(String uid, final IAppCommonBeanHolder<CamcelTicketBean> holder) {
		final String url = "http://api.photoapp.example/index.php/Home/Cancel/cancel_ticket";
		Map<String, String> map = new TreeMap<String, String>();
		map.put("uid", uid);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String signStr = StringUtil.getSign(map, appkey, url);
		OkHttpUtils.post().url(url)
				.addParams("uid", uid)
				.addParams("sign",signStr)
				.build().connTimeOut(20000).writeTimeOut(20000).readTimeOut(20000)
				.execute(new CamcelTicketBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(CamcelTicketBean response, int id) {
						if (response != null) {
							holder.asyncHold(response);
						}
					}
				});
	}
	public void is_cancel(String uid, String buyid, final IAppCommonBeanHolder<ResultBean> holder) {
		final String url = "http://api.photoapp.example/index.php/Home/Cancel/is_cancel";
		Map<String, String> map = new TreeMap<String, String>();
		map.put("buyid", buyid);
		map.put("uid", uid);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String signStr = StringUtil.getSign(map, appkey, url);
		OkHttpUtils.post().url(url)
				.addParams("uid", uid)
				.addParams("buyid", buyid)
				.addParams("sign",signStr)
				.build().connTimeOut(20000).readTimeOut(20000).writeTimeOut(20000)
				.execute(new ResultBeanCallBack() {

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

	public void get_ery_ticket( final IAppCommonBeanHolder<SJEryTicketBean> holder) {
		final String url = "http://api.photoapp.example/index.php/Home/Cancel/get_ery_ticket";
		OkHttpUtils.get().url(url)
				.build().connTimeOut(20000).writeTimeOut(20000).readTimeOut(20000)
				.execute(new SJEryTicketBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(SJEryTicketBean response, int id) {
						if (response != null) {
							holder.asyncHold(response);
						}
					}
				});
	}
	/*
	 * 购买票根
	 */
	public void buySJTicket(String body, String buyid, final IAppCommonBeanHolder<GenerateOrderBean> holder) {
		final String url = "http://api.photoapp.example/index.php/Home/user/buyTicket";
		Map<String, String> map = new TreeMap<String, String>();
		map.put("type", "1");
		map.put("buyid", buyid);
		map.put("body", body);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String signStr = StringUtil.getSign(map, appkey, url);
		OkHttpUtils.post().url(url)
				.addParams("body", body)
				.addParams("type", "1")
				.addParams("buyid", buyid)
				.addParams("sign",signStr)
				.build().connTimeOut(20000).readTimeOut(20000).writeTimeOut(20000)
				.execute(new GenerateOrderBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(GenerateOrderBean response, int id) {
						if (response != null) {
							holder.asyncHold(response);
						}
					}
				});
	}

	public void getAgentAuth(String uid, final IAppCommonBeanHolder<TicketAgentAuthBean> holder) {
		final String url = "http://api.photoapp.example/index.php/Home/User/getAgentAuth";
		Map<String, String> map = new TreeMap<String, String>();
		map.put("uid", uid);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String signStr = StringUtil.getSign(map, appkey, url);
		OkHttpUtils.post().url(url)
				.addParams("uid", uid)
				.addParams("sign",signStr)
				.build().connTimeOut(20000).writeTimeOut(20000).readTimeOut(20000)
				.execute(new TicketAgentAuthBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(TicketAgentAuthBean response, int id) {
						if (response != null) {
							holder.asyncHold(response);
						}
					}
				});
	}

	public void ticketAgentAuth(String uid, String type, String qq, String cn, String real_name, String sex, String birthday
			, String phone, String phone_open, String describe, String seduce, String sheng, String shi
			, String xian, String img, File photoFile, final IAppCommonBeanHolder<ResultBean> holder) {

		PostFormBuilder post = OkHttpUtils.post().url("http://api.photoapp.example/index.php/home/user/authentication");
		if (photoFile != null) {
			post.addFile("mFile[]", photoFile.getName(), photoFile);
			post.addParams("img", img);
		}
		Map<String, String> map = new TreeMap<String, String>();
		map.put("type", type);
		map.put("uid", uid);
		map.put("qq", qq);
		map.put("cn", cn);
		map.put("rel_name", real_name);
		map.put("sex", sex);
		map.put("birthday", birthday);
		map.put("phone", phone);
		map.put("phone_open", phone_open);
		map.put("describe", describe);
		map.put("seduce", seduce);
		map.put("sheng", sheng);
		map.put("shi", shi);
		map.put("xian", xian);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String signStr = StringUtil.getSign(map, appkey, "http://api.photoapp.example/index.php/home/user/authentication");
		post.addParams("uid", uid)
				.addParams("type", type)
				.addParams("qq",qq)
				.addParams("cn",cn)
				.addParams("real_name", real_name)
				.addParams("sex", sex)
				.addParams("birthday", birthday)
				.addParams("phone", phone)
				.addParams("phone_open", phone_open)
				.addParams("describe", describe)
				.addParams("seduce", seduce)
				.addParams("sheng", sheng)
				.addParams("shi", shi)
				.addParams("xian", xian)
				.addParams("sign",signStr)
				.build().connTimeOut(20000).readTimeOut(20000).writeTimeOut(20000)
				.execute(new ResultBeanCallBack() {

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

	/*
	 * 录入订单手机号
	 */
	public void addOrderUserPhone(String uid, String order_id, String phone, String cn,final IAppCommonBeanHolder<ResultBean> holder) {
		final String url = "http://api.photoapp.example/index.php/Home/User/addOrderUserPhone";
		Map<String, String> map = new TreeMap<String, String>();
		map.put("order_id", order_id);
		map.put("uid", uid);
		map.put("cn", cn);
		map.put("phone", phone);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String signStr = StringUtil.getSign(map, appkey, url);
		OkHttpUtils.post().url(url).addParams("uid", uid)
				.addParams("order_id",order_id)
				.addParams("phone",phone)
				.addParams("cn",cn)
				.addParams("sign",signStr)
				.build().connTimeOut(20000).readTimeOut(20000).writeTimeOut(20000)
				.execute(new ResultBeanCallBack() {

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


	public void getAgentDetail(String uid, String self_uid, final IAppCommonBeanHolder<PersonTicketAgentInfoBean> holder) {
		final String url = "http://api.photoapp.example/index.php/Home/Index/getAgentDetail";
		Map<String, String> map = new TreeMap<String, String>();
		map.put("self_uid", self_uid);
		map.put("uid", uid);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String signStr = StringUtil.getSign(map, appkey, url);
		OkHttpUtils.post().url(url).addParams("uid", uid)
				.addParams("self_uid",self_uid)
				.addParams("sign",signStr)
				.build().connTimeOut(20000).writeTimeOut(20000).readTimeOut(20000)
				.execute(new PersonTicketAgentInfoBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(PersonTicketAgentInfoBean response, int id) {
						if (response != null) {
							holder.asyncHold(response);
						}
					}
				});
	}

	public void getAgentManage(String uid, String type, String p,final IAppCommonBeanHolder<AgentManageBean> holder) {
		final String url = "http://api.photoapp.example/index.php/Home/User/agentManage";
		Map<String, String> map = new TreeMap<String, String>();
		map.put("uid", uid);
		map.put("type", type);
		map.put("p", p);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String signStr = StringUtil.getSign(map, appkey, url);
		OkHttpUtils.get().url(url).addParams("uid", uid)
				.addParams("type", type)
				.addParams("p", p)
				.addParams("sign",signStr)
				.build().connTimeOut(20000).writeTimeOut(20000).readTimeOut(20000)
				.execute(new AgentManageBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(AgentManageBean response, int id) {
						holder.asyncHold(response);
					}
				});
	}

	public void getUserAgentInfo(String uid, final IAppCommonBeanHolder<UserAgentInfo> holder) {
		final String url = "http://api.photoapp.example/index.php/Home/User/getUserAgentInfo";
		Map<String, String> map = new TreeMap<String, String>();
		map.put("uid", uid);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String signStr = StringUtil.getSign(map, appkey, url);
		OkHttpUtils.post().url(url)
				.addParams("uid", uid)
				.addParams("sign",signStr)
				.build().connTimeOut(20000).writeTimeOut(20000).readTimeOut(20000)
				.execute(new UserAgentInfoBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(UserAgentInfo response, int id) {
						holder.asyncHold(response);
					}
				});
	}

	public void setApplyAgentComiket(String uid, String mzid, final IAppCommonBeanHolder<ResultBean> holder) {
		final String url = "http://api.photoapp.example/index.php/Home/User/applyAgentComiket";
		Map<String, String> map = new TreeMap<String, String>();
		map.put("uid", uid);
		map.put("mzid", mzid);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String signStr = StringUtil.getSign(map, appkey, url);
		OkHttpUtils.post().url(url)
				.addParams("uid", uid)
				.addParams("mzid",mzid)
				.addParams("sign",signStr)
				.build().connTimeOut(20000).writeTimeOut(20000).readTimeOut(20000).execute(new ResultBeanCallBack() {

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

	public void agentUserPopularize(String uid, final IAppCommonBeanHolder<AgentUserPopularizeBean> holder) {
		final String url = "http://api.photoapp.example/index.php/Home/User/agentUserPopularize";
		Map<String, String> map = new TreeMap<String, String>();
		map.put("uid", uid);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String signStr = StringUtil.getSign(map, appkey, url);
		OkHttpUtils.post().url(url)
				.addParams("uid", uid)
				.addParams("sign",signStr)
				.build().connTimeOut(20000).writeTimeOut(20000).readTimeOut(20000).execute(new AgentUserPopularizeBeanCallBack() {

			@Override
			public void onError(Call call, Exception e, int id) {
				holder.asyncHold(null);
			}

			@Override
			public void onResponse(AgentUserPopularizeBean response, int id) {
				holder.asyncHold(response);
			}
		});
	}

	public void savePhoto(String url, final IAppCommonBeanHolder<File> holder) {

		OkHttpUtils.get()//
				.url(url)//
				.build()//
				.execute(new FileCallBack(Environment.getExternalStorageDirectory().getAbsolutePath(), url.substring(url.lastIndexOf("/")))//
				{
					@Override
					public void onError(Call call, Exception e, int id)
					{
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(File response, int id)
					{
						holder.asyncHold(response);
					}
				});
	}

	public void agentComicketPopularize(String uid, String mzid, final IAppCommonBeanHolder<AgentComicketPopularizeBean> holder) {
		final String url = "http://api.photoapp.example/index.php/Home/User/agentComicketPopularize";
		Map<String, String> map = new TreeMap<String, String>();
		map.put("uid", uid);
		map.put("mzid", mzid);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String signStr = StringUtil.getSign(map, appkey, url);
		OkHttpUtils.post().url(url)
				.addParams("uid", uid)
				.addParams("mzid",mzid)
				.addParams("sign",signStr)
				.build().connTimeOut(20000).writeTimeOut(20000).readTimeOut(20000)
				.execute(new AgentComicketPopularizeBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(AgentComicketPopularizeBean response, int id) {
						holder.asyncHold(response);
					}
				});
	}

	public void getIsOrder(String uid, String mzid, String p, final IAppCommonBeanHolder<MyOrderListBean> holder) {
		final String url = "http://api.photoapp.example/index.php/Home/user/is_order";
		Map<String, String> map = new TreeMap<String, String>();
		map.put("uid", uid);
		map.put("mz_id",mzid);
		map.put("p", p);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String signStr = StringUtil.getSign(map, appkey, url);
		OkHttpUtils.get().url(url).addParams("uid", uid)
				.addParams("mz_id",mzid)
				.addParams("p",p)
				.addParams("sign", signStr)
				.build().connTimeOut(20000).writeTimeOut(20000).readTimeOut(20000).execute(new MyOrderListBeanCallBack() {

			@Override
			public void onError(okhttp3.Call call, Exception e, int id) {
				holder.asyncHold(null);
			}

			@Override
			public void onResponse(MyOrderListBean response, int id) {
				holder.asyncHold(response);
			}
		});
	}

	public void getAgentSend(String uid, String mzid, String p, final IAppCommonBeanHolder<MyOrderListBean> holder) {
		final String url = "http://api.photoapp.example/index.php/Home/Give/agent_send";
		Map<String, String> map = new TreeMap<String, String>();
		map.put("uid", uid);
		map.put("mz_id",mzid);
		map.put("p", p);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String signStr = StringUtil.getSign(map, appkey, url);
		OkHttpUtils.get().url(url).addParams("uid", uid)
				.addParams("mz_id",mzid)
				.addParams("p",p)
				.addParams("sign", signStr)
				.build().connTimeOut(20000).writeTimeOut(20000).readTimeOut(20000).execute(new MyOrderListBeanCallBack() {

			@Override
			public void onError(okhttp3.Call call, Exception e, int id) {
				holder.asyncHold(null);
			}

			@Override
			public void onResponse(MyOrderListBean response, int id) {
				holder.asyncHold(response);
			}
		});
	}

	public void findUser(String phone, final IAppCommonBeanHolder<UserSimpleBean> holder) {
		final String url = "http://api.photoapp.example/index.php/Home/Give/find_user";
		Map<String, String> map = new TreeMap<String, String>();
		map.put("phone", phone);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String signStr = StringUtil.getSign(map, appkey, url);
		OkHttpUtils.post().url(url).addParams("phone", phone)
				.addParams("sign",signStr)
				.build().connTimeOut(20000).writeTimeOut(20000).readTimeOut(20000).execute(new UserSimpleBeanCallBack() {

			@Override
			public void onError(okhttp3.Call call, Exception e, int id) {
				holder.asyncHold(null);
			}

			@Override
			public void onResponse(UserSimpleBean response, int id) {
				holder.asyncHold(response);
			}
		});
	}
}
