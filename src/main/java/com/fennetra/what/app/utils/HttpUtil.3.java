package com.fennetra.what.app.utils;

import android.util.Log;
import com.fennetra.what.app.App;
import com.fennetra.what.app.bean.ActivityHtmlBean;
import com.fennetra.what.app.bean.ActivityListBean;
import com.fennetra.what.app.bean.BoothDetailsBean;
import com.fennetra.what.app.bean.BoothMerchBean;
import com.fennetra.what.app.bean.BuyBoothBean;
import com.fennetra.what.app.bean.ConcubinesBean;
import com.fennetra.what.app.bean.GenerateOrderBean;
import com.fennetra.what.app.bean.GuesBookBeanList;
import com.fennetra.what.app.bean.InvitationFriendsBean;
import com.fennetra.what.app.bean.MyBoothOrderListBean;
import com.fennetra.what.app.bean.OrderResultBean;
import com.fennetra.what.app.bean.PicComListBean;
import com.fennetra.what.app.bean.PictureCommentBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.bean.SettingBean;
import com.fennetra.what.app.httpcallback.ActivityHtmlBeanCallBack;
import com.fennetra.what.app.httpcallback.ActivityListBeanCallBack;
import com.fennetra.what.app.httpcallback.BoothDetailsBeanCallBack;
import com.fennetra.what.app.httpcallback.BoothMerchBeanCallBack;
import com.fennetra.what.app.httpcallback.BuyBoothBeanCallBack;
import com.fennetra.what.app.httpcallback.ConcubinesBeanCallBack;
import com.fennetra.what.app.httpcallback.GenerateOrderBeanCallBack;
import com.fennetra.what.app.httpcallback.GuesBookBeanListCallBack;
import com.fennetra.what.app.httpcallback.InvitationFriendsBeanCallBack;
import com.fennetra.what.app.httpcallback.MyBoothOrderListBeanCallBack;
import com.fennetra.what.app.httpcallback.OrderResultBeanCallBack;
import com.fennetra.what.app.httpcallback.PicComListBeanCallBack;
import com.fennetra.what.app.httpcallback.PictureCommentBeanCallBack;
import com.fennetra.what.app.httpcallback.ResultBeanCallBack;
import com.fennetra.what.app.httpcallback.SettingBeanCallBack;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

/**
 * Wraps the comiket HTTP API. Each method builds one request, signs most of them with the stored
 * app key, and hands the parsed bean to an IAppCommonBeanHolder asynchronously.
 */
public class HttpUtil {

    /**
     * Overwritten before each signed request, so it holds the key used by the most recent call.
     */
    private String appkey = null;

    private App app;


    /**
     * 获取所有摊位票数据
     * @param mzid
     * @param holder
     */
    public void getStallTicketList(String mzid, final IAppCommonBeanHolder<BuyBoothBean> holder) {
        String url = "https://api.comiket-host.example/index.php/home/stall/getStallTicketList";

        // A TreeMap keeps keys in natural String order, so the map given to getSign always
        // iterates in the same order whatever order the put calls use. For example, "uid" and
        // "pid" iterate as pid, uid.
        Map<String, String> map = new TreeMap<>();

        map.put("mzid", mzid);

        // The key is read from shared data on every call and kept in the field, so each request
        // uses whatever value is stored at that moment.
        appkey = app.getShareDataStr(Constant.APP_KEY);

        // The sign is computed from the parameter map, the stored app key and the full URL. A
        // parameter added to the request without also going into the map is not covered by the
        // signature.
        String sign = StringUtil.getSign(map, appkey, url);

        OkHttpUtils.post().url(url)
                .addParams("mzid", mzid)
                .addParams("sign", sign)
                .build()
                .connTimeOut(20000)
                .writeTimeOut(20000)
                .readTimeOut(20000)
                .execute(new BuyBoothBeanCallBack() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network or parse failure reaches the holder as null, so holders must
                        // treat null as failure.
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(BuyBoothBean response, int id) {
                        // A null parsed response is dropped here, so the holder gets no call at
                        // all. Only onError delivers null to the holder.
                        if (response != null) {
                            holder.asyncHold(response);
                        }
                    }
                });

    }

    /**
     * 会场票创建订单
     * @param uid
     * @param mzid
     * @param total
     * @param count
     * @param ticket_info
     * @param holder
     */
    public void buyStallTicket(String uid,String mzid, String total, String count, String ticket_info, final IAppCommonBeanHolder<GenerateOrderBean> holder){
        String url = "https://api.comiket-host.example/index.php/home/stall/buyStallTicket";
        Map<String, String> map = new TreeMap<>();
        map.put("uid", uid);
        map.put("mzid", mzid);
        map.put("total", total);
        map.put("count", count);
        map.put("ticket_info", ticket_info);

        appkey = app.getShareDataStr(Constant.APP_KEY);

        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils.post().url(url)
                .addParams("uid", uid)
                .addParams("mzid", mzid)
                .addParams("total", total)
                .addParams("count", count)
                .addParams("ticket_info", ticket_info)
                .addParams("sign", sign)
                .build()
                .connTimeOut(20000)
                .writeTimeOut(20000)
                .readTimeOut(20000)
        .execute(new GenerateOrderBeanCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                holder.asyncHold(null);
            }

            @Override
            public void onResponse(GenerateOrderBean response, int id) {
                if(response!=null){
                    holder.asyncHold(response);
                }
            }
        });
    }

    /**
     * 获取我的购买票的列表
     * @param uid
     * @param p
     * @param holder
     */
    public void getMyStallList(String uid, String p, final IAppCommonBeanHolder<MyBoothOrderListBean> holder){
        String url = "https://api.comiket-host.example/index.php/home/stall/getMyStallList";

        // This request is unsigned and goes out as GET, so uid and p travel in the query string.
        OkHttpUtils.get().url(url)
                .addParams("uid", uid)
                .addParams("p", p)
                .build()
                .connTimeOut(20000)
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .execute(new MyBoothOrderListBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(MyBoothOrderListBean response, int id) {
                        if(response!=null){
                            holder.asyncHold(response);
                        }
                    }
                });
    }

    /**
     * 获取我的购买摊位的详情
     * @param uid    用户id
     * @param oid    订单id
     * @param holder
     */
    public void getMyStallDetail(String uid, String oid, final IAppCommonBeanHolder<BoothDetailsBean> holder){
        String url = "https://api.comiket-host.example/index.php/home/stall/getMyStallDetail";

        // Sent without a sign parameter, unlike the other stall calls.
        OkHttpUtils.post().url(url)
                .addParams("uid", uid)
                .addParams("oid", oid)
                .build()
                .connTimeOut(20000)
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .execute(new BoothDetailsBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(BoothDetailsBean response, int id) {
                        if(response!=null){
                            holder.asyncHold(response);
                        }
                    }
                });
    }

    /**
     * 获取图片评论
     * @param pid
     */
    public void getPictureComment(String pid, String uid,final IAppCommonBeanHolder<PictureCommentBean> holder){
        String url = "https://api.comiket-host.example/index.php/Home/index/getPictureComment";

        Map<String, String> map = new TreeMap<>();
        map.put("uid", uid);
        map.put("pid", pid);
        // Writes uid and pid to the error log on every call.
        Log.e("TAG", map.toString());

        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);

        OkHttpUtils.post().url(url)
                .addParams("uid", uid)
                .addParams("pid", pid)
                .addParams("sign", sign)
                .build()
                .connTimeOut(20000)
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .execute(new PictureCommentBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(PictureCommentBean response, int id) {
                        // Unlike the stall methods, a null response is passed straight to the
                        // holder here, so the holder sees null on both failure and an empty parse.
                        holder.asyncHold(response);
                    }
                });
    }

    /**
     * 添加图片评论
     * @param uid
     * @param msg
     * @param picid 图片id
     * @param at_user_id 被回复的用户id
     * @param parent_id 被回复的信息id
     */
    public void addPictureComment(String uid, String msg, String picid,String at_user_id,String parent_id, final IAppCommonBeanHolder<ResultBean> holder){
        String url = "https://api.comiket-host.example/index.php/Home/user/addPictureComment";

        Map<String, String> map = new TreeMap<>();
        map.put("uid", uid);
        // The signed map uses the key "oicid" while the form field below is "picid", so this
        // signature covers a key name that is not among the posted fields.
        map.put("oicid", picid);
        map.put("parent_id",parent_id);
        map.put("at_user_id", at_user_id);
        map.put("msg", msg);

        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);

        OkHttpUtils.post().url(url)
                .addParams("uid", uid)
                .addParams("msg", msg)
                .addParams("picid", picid)
                .addParams("at_user_id", at_user_id)
                .addParams("parent_id", parent_id)
                .addParams("sign", sign)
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
     * 获取图片评论列表
     * @param pid
     * @param p
     * @param holder
     */
    public void getPicComList(String pid,String p,final IAppCommonBeanHolder<PicComListBean> holder){
        String url = "https://api.comiket-host.example/index.php/Home/index/getPicComList";

        Map<String,String> map = new TreeMap<>();
        map.put("pid",pid);
        map.put("p",p);

        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);

        // The sign is computed the same way for GET, and the three values go into the query string
        // instead of a form body.
        OkHttpUtils.get().url(url)
                .addParams("pid", pid)
                .addParams("p", p)
                .addParams("sign", sign)
                .build()
                .connTimeOut(20000)
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .execute(new PicComListBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(PicComListBean response, int id) {
                        holder.asyncHold(response);
                    }
                });

    }

    /**
     * 获取摊位详情
     * @param mzid
     * @param holder
     */

    public void getComiketStall(String mzid,final IAppCommonBeanHolder<BoothMerchBean> holder){
        String url = "https://api.comiket-host.example/index.php/Home/index/getComiketStall";

        Map<String,String> map = new TreeMap<>();
        map.put("mzid",mzid);

        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);

        OkHttpUtils.post().url(url)
                .addParams("mzid", mzid)
                .addParams("sign", sign)
                .build()
                .connTimeOut(20000)
                .writeTimeOut(20000)
                .readTimeOut(20000)
                .execute(new BoothMerchBeanCallBack() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(BoothMerchBean response, int id) {
                        if (response != null) {
                            holder.asyncHold(response);
                        }
                    }
                });
    }

    /**
     * 获取用户的人脉信息
     * @param uid
     * @param holder
     */
    public void getRenmai(String uid,final IAppCommonBeanHolder<ConcubinesBean> holder){
        String url = "https://api.comiket-host.example/index.php/Home/back/renmai";

        Map<String,String> map = new TreeMap<>();
        map.put("uid",uid);

        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);

        OkHttpUtils.post().url(url)
                .addParams("uid", uid)
                .addParams("sign", sign)
                .build()
                .connTimeOut(20000)
                .readTimeOut(20000)
                .writeTimeOut(20000).execute(new ConcubinesBeanCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                holder.asyncHold(null);
            }

            @Override
            public void onResponse(ConcubinesBean response, int id) {
                // A null response reaches the holder unfiltered.
                holder.asyncHold(response);
            }
        });

    }

    /**
     * 通过手机号绑定上级用户
     * @param uid
     * @param phone
     * @param holder
     */
    public void bindPredecessor(String uid, String phone, final IAppCommonBeanHolder<ResultBean> holder) {
        // Binds the user identified by uid to the account that owns the given phone number.
        String url = "https://api.comiket-host.example/index.php/Home/user/choose";

        Map<String,String> map = new TreeMap<>();
        map.put("uid",uid);
        map.put("phone",phone);

        appkey = app.getShareDataStr(Constant.APP_KEY);

        String sign = StringUtil.getSign(map, appkey, url);

        OkHttpUtils.post().url(url)
                .addParams("uid", uid)
                .addParams("phone", phone)
                .addParams("sign", sign)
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
     * Takes no parameters and sends no sign.
     */
    public void getActivityList(final IAppCommonBeanHolder<ActivityListBean> holder) {
        String url = "https://api.comiket-host.example/index.php/Home/share/ac_list";

        OkHttpUtils.get().url(url)
                .build()
                .connTimeOut(20000)
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .execute(new ActivityListBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(ActivityListBean response, int id) {
                        holder.asyncHold(response);
                    }
                });

    }

    /**
     * Signed over uid and active_id. The holder receives the HTML bean, or null on error or on an
     * empty parse.
     */
    public void addActiveJoin(String uid, String active_id, final IAppCommonBeanHolder<ActivityHtmlBean> holder) {
        String url = "https://api.comiket-host.example/index.php/Home/Active/addActiveJoin";

        Map<String,String> map = new TreeMap<>();
        map.put("uid",uid);
        map.put("active_id",active_id);

        appkey = app.getShareDataStr(Constant.APP_KEY);

        String sign = StringUtil.getSign(map, appkey, url);

        OkHttpUtils.post().url(url)
                .addParams("uid", uid)
                .addParams("active_id", active_id)
                .addParams("sign", sign)
                .build()
                .connTimeOut(20000)
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .execute(new ActivityHtmlBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(ActivityHtmlBean response, int id) {
                        holder.asyncHold(response);
                    }
                });


    }

    /**
     * 检票
     * @param uid 用户id
     * @param mzid 会场id
     * @param ticketid 订单id
     * @param code 订单码
     * @param holder
     */
    public void checkTicket( String uid,  String mzid, String ticketid,  String code,
                             final IAppCommonBeanHolder<ResultBean> holder) {

        // Sent without a signature. The form field is named "mz_id", while the other methods send
        // "mzid".
        String url = "https://api.comiket-host.example/index.php/Home/User/checkTicket";

        OkHttpUtils.post().url(url)
                .addParams("uid",uid)
                .addParams("mz_id",mzid)
                .addParams("ticketid",ticketid)
                .addParams("code",code)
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
                        // A null response is dropped, so the holder gets no callback in that case.
                        if (response != null) {
                            holder.asyncHold(response);
                        }
                    }
                });

    }

    /**
     * 邀请好友
     * @param uid 用戶ID
     * @param holder
     */
    public void invitationShare(String uid, final IAppCommonBeanHolder<InvitationFriendsBean> holder) {
        String url = "https://api.comiket-host.example/index.php/home/index/share";

        Map<String , String> map = new TreeMap<>();
        map.put("uid", uid);

        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);

        OkHttpUtils.get().url(url)
                .addParams("uid",uid)
                .addParams("sign",sign)
                .build()
                .connTimeOut(20000)
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .execute(new InvitationFriendsBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(InvitationFriendsBean response, int id) {
                        if (response != null) {
                            holder.asyncHold(response);
                        }
                    }
                });

    }

    /**
     * 绑定手机
     * @param uid 用戶ID
     * @param phone 需要绑定的手机号码
     * @param msgcode
     * @param holder
     */
    public void bindPhone(String uid, String phone, String msgcode, final IAppCommonBeanHolder<ResultBean> holder) {
        // msgcode is included in the signed map, so the sign is tied to this specific verification
        // code.
        String url = "https://api.comiket-host.example/index.php/Home/User/bindPhone";

        Map<String,String> map = new TreeMap<>();
        map.put("uid", uid);
        map.put("phone", phone);
        map.put("msgcode", msgcode);

        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);

        OkHttpUtils.post().url(url)
                .addParams("uid",uid)
                .addParams("phone",phone)
                .addParams("msgcode",msgcode)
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
                        if (response != null) {
                            holder.asyncHold(response);
                        }
                    }
                });
    }

    /**
     * 获取用户的设置信息
     * @param uid
     */
    public void getPhoneLname(String uid, final IAppCommonBeanHolder<SettingBean> holder) {
        String url = "https://api.comiket-host.example/index.php/Home/User/getPhoneLname";

        Map<String, String> map = new TreeMap<>();
        map.put("uid", uid);

        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);

        OkHttpUtils.post().url(url)
                .addParams("uid",uid)
                .addParams("sign",sign)
                .build()
                .connTimeOut(20000)
                .writeTimeOut(20000)
                .readTimeOut(20000)
                .execute(new SettingBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(SettingBean response, int id) {
                        if (response != null) {
                            holder.asyncHold(response);
                        }
                    }
                });
    }

    /**
     * Signed over uid and lname. A null response reaches the holder unfiltered.
     */
    public void bindLoginName(String uid,String lname,final IAppCommonBeanHolder<ResultBean> holder){
        String url = "https://api.comiket-host.example/index.php/Home/User/bindLoginName";

        Map<String,String> map = new TreeMap<>();
        map.put("uid",uid);
        map.put("lname", lname);

        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);

        OkHttpUtils.post().url(url)
                .addParams("uid",uid)
                .addParams("lname",lname)
                .addParams("sign",sign)
                .build().connTimeOut(20000)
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
     * 删除摊位订单
     * @param uid
     * @param oid
     * @param holder
     */
    public void delStallOrder(String uid, String oid, final IAppCommonBeanHolder<OrderResultBean> holder){
        // Deletes the order; cancelStallOrder takes the same uid and oid pair with a different
        // endpoint.
        String url = "https://api.comiket-host.example/index.php/Home/Stall/delStallOrder";

        Map<String,String> map = new TreeMap<>();
        map.put("uid", uid);
        map.put("oid", oid);

        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);

        OkHttpUtils.post().url(url)
                .addParams("uid",uid)
                .addParams("oid",oid)
                .addParams("sign",sign)
                .build()
                .connTimeOut(20000)
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .execute(new OrderResultBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(OrderResultBean response, int id) {
                        if (response != null) {
                            holder.asyncHold(response);
                        }
                    }
                });
    }

    /**
     * 获取会场留言
     * @param mzid
     * @param p
     * @param holder
     */
    public void getComiketMessage(String mzid, String p, final IAppCommonBeanHolder<GuesBookBeanList> holder){
        String url = "https://api.comiket-host.example/index.php/Home/Index/getComiketMessage";

        Map<String,String> map = new TreeMap<>();
        map.put("mzid", mzid);
        map.put("p", p);

        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);

        // The paged message list is fetched by GET with the sign in the query string. p is the
        // page value passed through as given.
        OkHttpUtils.get().url(url)
                .addParams("mzid", mzid)
                .addParams("p",p)
                .addParams("sign",sign)
                .build().connTimeOut(20000)
                .writeTimeOut(20000)
                .readTimeOut(20000)
                .execute(new GuesBookBeanListCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(GuesBookBeanList response, int id) {
                        if(response!=null){
                            holder.asyncHold(response);
                        }
                    }
                });
    }

    /**
     * 留言评论
     * @param uid
     * @param mzid
     * @param message
     * @param parentid
     * @param at_user_id
     * @param holder
     */
    public void addComiketCoumment(String uid, String mzid, String message, String parentid, String at_user_id,final IAppCommonBeanHolder<ResultBean> holder){
        String url = "https://api.comiket-host.example/index.php/Home/User/addComiketCoumment";

        Map<String,String> map = new TreeMap<>();
        map.put("uid", uid);
        map.put("mzid", mzid);
        map.put("message", message);
        // The signed map keys must match the form names exactly ("parentid" here, not "parent_id"
        // as in the picture comments), or the signature input differs from what is posted.
        map.put("parentid", parentid);
        map.put("at_user_id", at_user_id);

        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);

        OkHttpUtils.post().url(url)
                .addParams("uid",uid)
                .addParams("mzid",mzid)
                .addParams("message",message)
                .addParams("parentid",parentid)
                .addParams("at_user_id",at_user_id)
                .addParams("sign", sign)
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

    /**
     * Signed over uid and oid like delStallOrder. A null response is dropped without calling the
     * holder.
     */
    public void cancelStallOrder(String uid, String oid, final IAppCommonBeanHolder<OrderResultBean> holder){
        String url = "https://api.comiket-host.example/index.php/Home/Stall/cancelStallOrder";

        Map<String, String> map = new TreeMap<>();
        map.put("uid", uid);
        map.put("oid", oid);

        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);

        OkHttpUtils.post().url(url)
                .addParams("uid", uid)
                .addParams("oid", oid)
                .addParams("sign", sign)
                .build()
                .connTimeOut(20000)
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .execute(new OrderResultBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(OrderResultBean response, int id) {
                        if(response!=null){
                            holder.asyncHold(response);
                        }
                    }
                });
    }

}
