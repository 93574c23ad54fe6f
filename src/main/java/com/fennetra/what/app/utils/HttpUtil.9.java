package com.fennetra.what.app.utils;
import com.fennetra.what.app.App;
import com.fennetra.what.app.bean.AddActiveTempBean;
import com.fennetra.what.app.bean.CommentMessageBean;
import com.fennetra.what.app.bean.CreateTicketCodeBean;
import com.fennetra.what.app.bean.ExtenDialogBean;
import com.fennetra.what.app.bean.GetEensionInfoBean;
import com.fennetra.what.app.bean.MyOrderListBean;
import com.fennetra.what.app.bean.NewCancleTicketBean;
import com.fennetra.what.app.bean.NewOffLineOrderList;
import com.fennetra.what.app.bean.NewRuleBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.bean.SystemMessageBean;
import com.fennetra.what.app.httpcallback.AddActiveTempBeanCallBack;
import com.fennetra.what.app.httpcallback.CommentMessageBeanCallBack;
import com.fennetra.what.app.httpcallback.CreateTicketCodeBeanCallBack;
import com.fennetra.what.app.httpcallback.ExtenDialogBeanCallBack;
import com.fennetra.what.app.httpcallback.GetEensionInfoBeanCallBack;
import com.fennetra.what.app.httpcallback.MyOrderListBeanCallBack;
import com.fennetra.what.app.httpcallback.NewCancleTicketBeanCallBack;
import com.fennetra.what.app.httpcallback.NewOffLineOrderListCallBack;
import com.fennetra.what.app.httpcallback.NewRuleBeanCallBack;
import com.fennetra.what.app.httpcallback.ResultBeanCallBack;
import com.fennetra.what.app.httpcallback.SystemMessageBeanCallBack;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

/**
 * HTTP helper with request methods for tickets, active events, orders, cancellations
 * and notifications. Each method sends the request and hands the parsed result to a holder.
 */
public class HttpUtil {
	private App app;
	/**
	 * Cached per call: each request method re-reads the key from shared data just before signing,
	 * so a key stored after construction is still used for the next signature.
	 */
	private String appkey = null;

	// 送票
	public void sendTicket(String uid,String give_id,String order_id,final IAppCommonBeanHolder<ResultBean> holder) {
		String url = "https://api.ticketing.example/index.php/Home/Give/to_give";
		// TreeMap keeps keys in natural String order, so the signed parameters always come out
		// sorted by name whatever the put order. For example, "order_id", "give_id" and "uid"
		// iterate as give_id, order_id, uid.
		Map<String,String > map=new TreeMap<>();
		map.put("uid",uid);
		map.put("give_id",give_id);
		map.put("order_id",order_id);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		// The signature covers only the entries put into the map above and the URL. Any form field
		// added to the request but not to the map is sent unsigned.
		String sign= StringUtil.getSign(map,appkey,url);
		// Each form field mirrors a map entry by name. A renamed field must be renamed in both
		// places, or the signature no longer matches the body.
		OkHttpUtils.post().url(url)
				.addParams("uid", uid)
				.addParams("give_id", give_id)
				.addParams("order_id", order_id)
				.addParams("sign",sign)
				.build()
				.connTimeOut(20000)
				.writeTimeOut(20000)
				.readTimeOut(20000)
				.execute(new ResultBeanCallBack() {
					@Override
					public void onError(Call call, Exception e, int id) {
						// A network or parse failure reaches the holder as null, so holders must
						// treat null as "request failed".
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(ResultBean response, int id) {
						// The response is forwarded as is, including null, unlike the methods that
						// filter null before calling the holder.
						holder.asyncHold(response);
					}
				});
	}

	// 生成验证码
	public void newCreateTicketCode(String uid,String ticketid,final IAppCommonBeanHolder<CreateTicketCodeBean> holder) {
		String url = "https://api.ticketing.example/index.php/Home/User/newCreateTicketCode";
		Map<String,String > map=new TreeMap<>();
		map.put("uid",uid);
		map.put("ticketid",ticketid);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign= StringUtil.getSign(map,appkey,url);
		OkHttpUtils.post().url(url)
				.addParams("uid", uid)
				.addParams("ticketid", ticketid)
				.addParams("sign",sign)
				.build()
				.connTimeOut(20000)
				.writeTimeOut(20000)
				.readTimeOut(20000)
				.execute(new CreateTicketCodeBeanCallBack() {
					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(CreateTicketCodeBean response, int id) {
						holder.asyncHold(response);
					}
				});
	}

	/**
	 * 预售发送二维码
	 */
	public void sendErCodeTicket(String buyid, String send_cn, final IAppCommonBeanHolder<ResultBean> holder) {
		String url = "https://api.ticketing.example/index.php/Home/Give/send_ticket";
		Map<String,String > map=new TreeMap<>();
		map.put("buyid",buyid);
		map.put("send_cn",send_cn);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign= StringUtil.getSign(map,appkey,url);
		OkHttpUtils.post().url(url)
				.addParams("buyid", buyid)
				.addParams("send_cn", send_cn)
				.addParams("sign", sign)
				.build()
				.connTimeOut(20000)
				.writeTimeOut(20000)
				.readTimeOut(20000)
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
	 * Applies for an agent city with the province, city and county fields (sheng, shi, xian).
	 * Every field is signed and sent.
	 */
	public void applyAgentCity(String uid, String sheng, String shi, String xian, final IAppCommonBeanHolder<ResultBean> holder) {
		String url = "https://api.ticketing.example/index.php/Home/User/applyAgentCity";
		Map<String,String > map=new TreeMap<>();
		map.put("uid",uid);
		map.put("sheng",sheng);
		map.put("shi",shi);
		map.put("xian",xian);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign= StringUtil.getSign(map,appkey,url);
		OkHttpUtils.post().url(url)
				.addParams("uid", uid)
				.addParams("sheng", sheng)
				.addParams("shi", shi)
				.addParams("xian", xian)
				.addParams("sign", sign)
				.build()
				.connTimeOut(20000)
				.writeTimeOut(20000)
				.readTimeOut(20000)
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
	 * 活动人员或者商铺保存角色时，是否显示弹窗
	 */
	public void is_agree(String uid,final IAppCommonBeanHolder<ExtenDialogBean> holder){
		String url = "https://api.ticketing.example/index.php/Home/Active/is_agree";
		Map<String,String > map=new TreeMap<>();
		map.put("uid",uid);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign= StringUtil.getSign(map,appkey,url);
		OkHttpUtils.post().url(url)
				.addParams("uid",uid)
				.addParams("sign",sign)
				.build()
				.connTimeOut(20000)
				.readTimeOut(20000)
				.writeTimeOut(20000)
				.execute(new ExtenDialogBeanCallBack() {
					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(ExtenDialogBean response, int id) {
						// When the parsed response is null the holder is never called, so a caller
						// waiting on this result gets no callback at all.
						if(response!=null){
							holder.asyncHold(response);
						}
					}
				});
	}

	/**
	 * 活动人员或者商铺确定保存角色
	 */
	public void agreeRole(String uid,final IAppCommonBeanHolder<ResultBean> holder){
		String url = "https://api.ticketing.example/index.php/Home/Active/agreeRole";
		Map<String,String > map=new TreeMap<>();
		map.put("uid",uid);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign= StringUtil.getSign(map,appkey,url);
		OkHttpUtils.post().url(url)
				.addParams("uid",uid)
				.addParams("sign",sign)
				.build()
				.connTimeOut(20000)
				.readTimeOut(20000)
				.writeTimeOut(20000)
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
	 * 创建活动数据
	 */
	public void addActiveTemp(String cid, String uid, String title, String tuiguang, String start, String end, String count,String haibao,String per_min,String second,String status,File photoFile,final IAppCommonBeanHolder<AddActiveTempBean> holder){
		// The photo part and "haibao" field are added only when a file is given. They are attached
		// before the sign step, but neither appears in the signed map.
		String url="https://api.ticketing.example//index.php/Home/Active/addActiveTemp";
		PostFormBuilder post= OkHttpUtils.post().url(url);
		// With no photo file the request carries neither the file part nor "haibao", even when
		// haibao is non-null.
		if(photoFile!=null){
			post
					.addFile("mFile[]",photoFile.getName(),photoFile)
					.addParams("haibao",haibao);
		}

		// The signed map here holds "pet_min" while the form sends "per_min". The map also has no
		// "cid" entry even though "cid" is sent, so the signature is computed over a different key
		// set than the body.
		Map<String,String > map=new TreeMap<>();
		map.put("uid",uid);
		map.put("title",title);
		map.put("tuiguang",tuiguang);
		map.put("start",start);
		map.put("end",end);
		map.put("count",count);
		map.put("pet_min",per_min);
		map.put("second",second);
		map.put("status",status);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign= StringUtil.getSign(map,appkey,url);
		post
				.addParams("cid",cid)
				.addParams("uid",uid)
				.addParams("title",title)
				.addParams("tuiguang",tuiguang)
				.addParams("start",start)
				.addParams("end",end)
				.addParams("count",count)
				.addParams("per_min",per_min)
				.addParams("second",second)
				.addParams("status",status)
				.addParams("sign",sign)
				.build()
				.connTimeOut(20000)
				.readTimeOut(20000)
				.writeTimeOut(20000)
				.execute(new AddActiveTempBeanCallBack(){
					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(AddActiveTempBean response, int id) {
						// A null response is dropped without notifying the holder, while errors
						// still deliver null through onError.
						if(response!=null){
							holder.asyncHold(response);
						}
					}
				});

	}

	/**
	 * 创建活动数据
	 */
	public void addActiveData(String cid, String uid, String title, String tuiguang, String start, String end, String count,String haibao,String per_min,String second,String status,File photoFile,final IAppCommonBeanHolder<ResultBean> holder){
		String url="https://api.ticketing.example/index.php/Home/Active/addActiveData";
		PostFormBuilder post= OkHttpUtils.post().url(url);
		// As in addActiveTemp, the file and "haibao" go out only when photoFile is non-null.
		if(photoFile!=null){
			post
					.addFile("mFile[]",photoFile.getName(),photoFile)
					.addParams("haibao",haibao);
		}

		// Unlike addActiveTemp, "cid" is included in the signed map here. The "pet_min" key is
		// still used for the per_min value.
		Map<String,String > map=new TreeMap<>();
		map.put("uid",uid);
		map.put("cid",cid);
		map.put("title",title);
		map.put("tuiguang",tuiguang);
		map.put("start",start);
		map.put("end",end);
		map.put("count",count);
		map.put("pet_min",per_min);
		map.put("second",second);
		map.put("status",status);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign= StringUtil.getSign(map,appkey,url);
		post
				.addParams("cid",cid)
				.addParams("uid",uid)
				.addParams("title",title)
				.addParams("tuiguang",tuiguang)
				.addParams("start",start)
				.addParams("end",end)
				.addParams("count",count)
				.addParams("per_min",per_min)
				.addParams("second",second)
				.addParams("status",status)
				.addParams("sign",sign)
				.build()
				.connTimeOut(20000)
				.readTimeOut(20000)
				.writeTimeOut(20000)
				.execute(new ResultBeanCallBack(){
					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(ResultBean response, int id) {
						// A null response leaves the holder uncalled.
						if(response!=null){
							holder.asyncHold(response);
						}
					}
				});
	}

	/**
	 * 编辑
	 */
	public void getActiveData(String uid,String mzid,final IAppCommonBeanHolder<GetEensionInfoBean> holder){
		// Fetches existing event data by mzid so it can be edited. The result type is
		// GetEensionInfoBean, not ResultBean.
		String url= "https://api.ticketing.example/index.php/Home/Active/getActiveData";
		Map<String,String > map=new TreeMap<>();
		map.put("uid",uid);
		map.put("mzid",mzid);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign= StringUtil.getSign(map,appkey,url);
		OkHttpUtils.post().url(url)
				.addParams("uid",uid)
				.addParams("mzid",mzid)
				.addParams("sign",sign)
				.build()
				.connTimeOut(20000)
				.readTimeOut(20000)
				.writeTimeOut(20000)
				.execute(new GetEensionInfoBeanCallBack(){
					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(GetEensionInfoBean response, int id) {
						holder.asyncHold(response);
					}
				});
	}

	/**
	 * 编辑活动数据
	 */
	public void edtActiveData(String tem_id,String cid, String uid, String title, String tuiguang, String start, String end, String count,String haibao,String per_min,String second,String status,File photoFile,final IAppCommonBeanHolder<ResultBean> holder){
		String url= "https://api.ticketing.example/index.php/Home/Active/editActiveData";
		// Editing uses the same optional-photo rule: the "mFile[]" part and "haibao" appear only
		// when photoFile is non-null.
		PostFormBuilder post=OkHttpUtils.post().url(url);
		if(photoFile!=null){
			post.addFile("mFile[]",photoFile.getName(),photoFile);
			post
					.addParams("haibao",haibao);
		}



		// "tem_id" is added on top of the addActiveData keys. The signature therefore covers
		// tem_id, cid and uid, with per_min again signed under "pet_min".
		Map<String,String > map=new TreeMap<>();
		map.put("uid",uid);
		map.put("cid",cid);
		map.put("tem_id",tem_id);
		map.put("title",title);
		map.put("tuiguang",tuiguang);
		map.put("start",start);
		map.put("end",end);
		map.put("count",count);
		map.put("pet_min",per_min);
		map.put("second",second);
		map.put("status",status);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign= StringUtil.getSign(map,appkey,url);
		post
				.addParams("tem_id",tem_id)
				.addParams("cid",cid)
				.addParams("uid",uid)
				.addParams("title",title)
				.addParams("tuiguang",tuiguang)
				.addParams("start",start)
				.addParams("end",end)
				.addParams("count",count)
				.addParams("per_min",per_min)
				.addParams("second",second)
				.addParams("status",status)
				.addParams("sign",sign)
				.build()
				.connTimeOut(20000)
				.readTimeOut(20000)
				.writeTimeOut(20000)
				.execute(new ResultBeanCallBack(){
					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(ResultBean response, int id) {
						if(response!=null){
							holder.asyncHold(response);
						}
					}
				});

	}

	public void offlineoreder(String uid, final IAppCommonBeanHolder<MyOrderListBean> holder) {
		String url = "https://api.ticketing.example/index.php/Home/offline/order";
		Map<String,String > map=new TreeMap<>();
		map.put("uid",uid);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign= StringUtil.getSign(map,appkey,url);
		// This is a GET, so uid and sign travel as query parameters rather than a form body. The
		// signature is still computed over the same sorted map.
		OkHttpUtils.get().url(url)
				.addParams("uid", uid)
				.addParams("sign",sign)
				.build()
				.writeTimeOut(20000)
				.readTimeOut(20000)
				.connTimeOut(20000)
				.execute(new MyOrderListBeanCallBack() {
					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(MyOrderListBean response, int id) {
						// A null list response is not passed on, so the holder only hears about
						// errors via onError.
						if(response!=null){
							holder.asyncHold(response);
						}
					}

				});
	}

	//取消订单
	public void newCancleTicket(String uid, String order_id, final IAppCommonBeanHolder<NewCancleTicketBean> holder) {
		// Cancels the order identified by order_id for uid. Both values are signed.
		String url = "https://api.ticketing.example/index.php/Home/cancel/new_cancel_ticket";
		Map<String,String > map=new TreeMap<>();
		map.put("uid",uid);
		map.put("order_id",order_id);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign= StringUtil.getSign(map,appkey,url);
		OkHttpUtils.post().url(url)
				.addParams("uid", uid)
				.addParams("order_id",order_id)
				.addParams("sign",sign)
				.build()
				.connTimeOut(20000)
				.readTimeOut(20000)
				.writeTimeOut(20000)
				.execute(new NewCancleTicketBeanCallBack() {
					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(NewCancleTicketBean response, int id) {
						holder.asyncHold(response);
					}
				});
	}

	//获取取消订单规则
	public void newRule(String uid, String order_id,String buyid, final IAppCommonBeanHolder<NewRuleBean> holder) {
		// Fetches the cancellation rule. All of uid, order_id and buyid are signed and sent.
		String url = "https://api.ticketing.example/index.php/Home/cancel/new_rule";
		Map<String,String > map=new TreeMap<>();
		map.put("uid",uid);
		map.put("order_id",order_id);
		map.put("buyid",buyid);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign= StringUtil.getSign(map,appkey,url);
		OkHttpUtils.post().url(url)
				.addParams("uid", uid)
				.addParams("order_id",order_id)
				.addParams("buyid",buyid)
				.addParams("sign",sign)
				.build()
				.connTimeOut(20000)
				.writeTimeOut(20000)
				.readTimeOut(20000)
				.execute(new NewRuleBeanCallBack() {
					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(NewRuleBean response, int id) {
						holder.asyncHold(response);
					}
				});

	}

	/**
	 *
	 *判断订单是什么状态
	 */

	public void new_is_cancel(String uid,String buyid,final IAppCommonBeanHolder<ResultBean> holder) {
		// Asks the server which cancellation state the order buyid is in. A null response is not
		// forwarded to the holder.
		String url = "https://api.ticketing.example/index.php/Home/cancel/new_is_cancel";
		Map<String,String > map=new TreeMap<>();
		map.put("uid",uid);
		map.put("buyid",buyid);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign= StringUtil.getSign(map,appkey,url);
		OkHttpUtils.post().url(url)
				.addParams("uid", uid)
				.addParams("buyid",buyid)
				.addParams("sign",sign)
				.build()
				.connTimeOut(20000)
				.readTimeOut(20000)
				.writeTimeOut(20000)
				.execute(new ResultBeanCallBack() {
					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(ResultBean response, int id) {
						if(response!=null){
							holder.asyncHold(response);
						}
					}

				});
	}

	public void is_order(String uid, String order_id, final IAppCommonBeanHolder<NewOffLineOrderList> holder) {
		// Checks an offline order by order_id. The holder receives null on error and the raw
		// response otherwise.
		String url="https://api.ticketing.example/index.php/Home/offline/is_order";
		Map<String,String > map=new TreeMap<>();
		map.put("uid",uid);
		map.put("order_id",order_id);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign= StringUtil.getSign(map,appkey,url);
		OkHttpUtils.post().url(url)
				.addParams("uid", uid)
				.addParams("order_id",order_id)
				.addParams("sign",sign)
				.build()
				.connTimeOut(20000)
				.writeTimeOut(20000)
				.readTimeOut(20000)
				.execute(new NewOffLineOrderListCallBack() {
					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(NewOffLineOrderList response, int id) {
						holder.asyncHold(response);
					}
				});

	}
	/**
	 * This request sends only uid: no map is built and no "sign" field is added, unlike every
	 * other method here.
	 */
	public void off_order(String uid, final IAppCommonBeanHolder<MyOrderListBean> holder){
		String url="https://api.ticketing.example/index.php/Home/offline/off_order";
		OkHttpUtils.post().url(url)
				.addParams("uid", uid)
				.build()
				.connTimeOut(20000)
				.readTimeOut(20000)
				.writeTimeOut(20000)
				.execute(new MyOrderListBeanCallBack() {
					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(MyOrderListBean response, int id) {
						holder.asyncHold(response);
					}
				});
	}

	//获取评论消息
	public void getCommentMessage(String uid, String p,final IAppCommonBeanHolder<CommentMessageBean> holder) {
		// A GET request with page number p. Both uid and p are part of the signature, so changing
		// the page changes the sign.
		String url = "https://api.ticketing.example/index.php/Home/Notify/comment";
		Map<String,String > map=new TreeMap<>();
		map.put("uid",uid);
		map.put("p",p);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign= StringUtil.getSign(map,appkey,url);
		OkHttpUtils.get().url(url)
				.addParams("uid",uid)
				.addParams("p",p)
				.addParams("sign",sign)
				.build()
				.connTimeOut(20000)
				.readTimeOut(20000)
				.writeTimeOut(20000)
				.execute(new CommentMessageBeanCallBack() {
					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(CommentMessageBean response, int id) {
						holder.asyncHold(response);
					}
				});
	}

	//	将某条消息设为已读
	public void setMessageRead(String id, final IAppCommonBeanHolder<ResultBean> holder) {
		// Marks one message as read by its id. Only "id" is signed, with no uid involved.
		String url = "https://api.ticketing.example/index.php/Home/Notify/up_com";
		Map<String,String > map=new TreeMap<>();
		map.put("id",id);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign= StringUtil.getSign(map,appkey,url);
		OkHttpUtils.post().url(url)
				.addParams("id",id)
				.addParams("sign",sign)
				.build()
				.connTimeOut(20000)
				.readTimeOut(20000)
				.writeTimeOut(20000)
				.execute(new ResultBeanCallBack() {
					@Override
					public void onError(Call call, Exception e, int id) {
						// Inside this callback the lambda parameter "id" is the request id
						// supplied by the callback and shadows the message id argument. Only the
						// holder call happens here.
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(ResultBean response, int id) {
						holder.asyncHold(response);
					}
				});
	}

	//获取系统消息
	public void getSystemMessage(String uid, String p, final IAppCommonBeanHolder<SystemMessageBean> holder) {
		// A paged GET like getCommentMessage, signed over uid and p.
		String url = "https://api.ticketing.example/index.php/Home/Notify/system";
		Map<String,String > map=new TreeMap<>();
		map.put("uid",uid);
		map.put("p",p);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign= StringUtil.getSign(map,appkey,url);
		// Query parameters are uid, p and sign. The server-side check relies on these matching the
		// sorted map used for the signature.
		OkHttpUtils.get().url(url)
				.addParams("uid",uid)
				.addParams("p",p)
				.addParams("sign",sign)
				.build()
				.connTimeOut(20000)
				.readTimeOut(20000)
				.writeTimeOut(20000)
				.execute(new SystemMessageBeanCallBack() {
					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(SystemMessageBean response, int id) {
						holder.asyncHold(response);
					}
				});
	}


}
