package com.fennetra.what.app.utils;

import android.graphics.Bitmap;
import com.fennetra.what.app.App;
import com.fennetra.what.app.bean.AtthentionAmimListBean;
import com.fennetra.what.app.bean.BusinessAuthBean;
import com.fennetra.what.app.bean.DiffuseShowBean;
import com.fennetra.what.app.bean.GenerateOrderBean;
import com.fennetra.what.app.bean.GuestAuthBean;
import com.fennetra.what.app.bean.InspectTicketBean;
import com.fennetra.what.app.bean.OrderResultBean;
import com.fennetra.what.app.bean.PartTimeJobAuthBean;
import com.fennetra.what.app.bean.PersonalInfo;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.bean.ShareLoginBean;
import com.fennetra.what.app.bean.SignInBean;
import com.fennetra.what.app.bean.SignInRankingBean;
import com.fennetra.what.app.bean.SponsorCerAuthBean;
import com.fennetra.what.app.bean.SponsorDetailBean;
import com.fennetra.what.app.httpcallback.AttentionAmimListBeanCallBack;
import com.fennetra.what.app.httpcallback.BusinessAuthBeanCallBack;
import com.fennetra.what.app.httpcallback.DiffuseShowBeanCallBack;
import com.fennetra.what.app.httpcallback.GenerateOrderBeanCallBack;
import com.fennetra.what.app.httpcallback.GuestAuthBeanCallBack;
import com.fennetra.what.app.httpcallback.InspectTicketBeanCallBack;
import com.fennetra.what.app.httpcallback.MySignInBeanCallBack;
import com.fennetra.what.app.httpcallback.OrderResultBeanCallBack;
import com.fennetra.what.app.httpcallback.PartTimeJobAuthBeanCallBack;
import com.fennetra.what.app.httpcallback.PersonalInfoCallBack;
import com.fennetra.what.app.httpcallback.ResultBeanCallBack;
import com.fennetra.what.app.httpcallback.ShareLoginBeanCallBack;
import com.fennetra.what.app.httpcallback.SignInRankingBeanCallBack;
import com.fennetra.what.app.httpcallback.SponsorCerAuthBeanCallBack;
import com.fennetra.what.app.httpcallback.SponsorDetailBeanCallBack;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.BitmapCallback;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

public class HttpUtil {

    private String appkey = null;
    private App app;

    public void buyTicket(String jason, String agent_id, final IAppCommonBeanHolder<GenerateOrderBean> holder) {
        final String url = "http://api.ticketapp.example/index.php/home/user/buyTicket";
        //下单
        Map<String, String> map = new TreeMap<>();
        map.put("body", jason);
        map.put("agent_id", agent_id);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign_str = StringUtil.getSign(map, appkey, url);

        OkHttpUtils.post().url(url).addParams("body", jason).addParams("agent_id", agent_id).addParams("sign", sign_str).build().connTimeOut(20000).readTimeOut(20000).writeTimeOut(20000)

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

    public void getMzDetialsInfo(String mzid, final IAppCommonBeanHolder<DiffuseShowBean> holder) {

        final String url = "http://api.ticketapp.example/index.php/home/index/getMzMsg";

        Map<String, String> map = new TreeMap<>();
        map.put("mzid", mzid);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign_str = StringUtil.getSign(map, appkey, url);
        OkHttpUtils.post().url(url).addParams("mzid", mzid).addParams("sign", sign_str).build().connTimeOut(20000).readTimeOut(20000).writeTimeOut(
                20000).execute(new DiffuseShowBeanCallBack() {

            @Override
            public void onError(Call call, Exception e, int id) {
                holder.asyncHold(null);

            }

            @Override
            public void onResponse(DiffuseShowBean response, int id) {
                if (response != null) {
                    holder.asyncHold(response);
                }
            }
        });
    }

    public void getZxingPic(String uid, String ticketid, final IAppCommonBeanHolder<Bitmap> holder) {
        String zxingPic = "http://api.ticketapp.example/index.php/home/user/createTicketCode";

        Map<String, String> map = new TreeMap<>();
        map.put("uid", uid);
        map.put("ticketid", ticketid);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign_str = StringUtil.getSign(map, appkey, zxingPic);
        OkHttpUtils.post().url(zxingPic).addParams("uid", uid).addParams("ticketid", ticketid).addParams("sign", sign_str).build().connTimeOut(20000).writeTimeOut(
                20000).readTimeOut(20000).execute(new BitmapCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(final Bitmap response, int id) {
                if (response != null) {
                    holder.asyncHold(response);
                }
            }

        });
    }

    public void getPersonalMsg(String uid, final IAppCommonBeanHolder<PersonalInfo> holder) {
        String personalUrl = "http://api.ticketapp.example/index.php/home/user/personalInfo";
        Map<String, String> map = new TreeMap<>();
        map.put("uid", uid);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign_str = StringUtil.getSign(map, appkey, personalUrl);
        OkHttpUtils.post().url(personalUrl).addParams("uid", uid).addParams("sign", sign_str).build().connTimeOut(20000).writeTimeOut(20000).readTimeOut(20000).execute(new PersonalInfoCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                holder.asyncHold(null);
            }

            @Override
            public void onResponse(PersonalInfo response, int id) {
                holder.asyncHold(response);
            }
        });
    }

    public void getAttentionListData(String uid, String p, final IAppCommonBeanHolder<AtthentionAmimListBean> holder) {
        String getAttentionUrl = "http://api.ticketapp.example/index.php/home/user/myFollowMz";
        Map<String, String> map = new TreeMap<>();
        map.put("uid", uid);
        map.put("p", p);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign_str = StringUtil.getSign(map, appkey, getAttentionUrl);
        OkHttpUtils.get().url(getAttentionUrl).addParams("uid", uid).addParams("p", p).addParams("sign", sign_str).build().connTimeOut(20000).writeTimeOut(20000).readTimeOut(20000).execute(new AttentionAmimListBeanCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                holder.asyncHold(null);
            }

            @Override
            public void onResponse(AtthentionAmimListBean response, int id) {
                holder.asyncHold(response);
            }
        });
    }

    public void getMySign(String uid, final IAppCommonBeanHolder<SignInBean> holder) {
        String url = "http://api.ticketapp.example/index.php/home/user/mySign";
        Map<String, String> map = new TreeMap<>();
        map.put("uid", uid);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign_str = StringUtil.getSign(map, appkey, url);
        OkHttpUtils.post().url(url).addParams("uid", uid).addParams("sign", sign_str).build().connTimeOut(20000).readTimeOut(20000).writeTimeOut(
                20000).execute(new MySignInBeanCallBack() {

            @Override
            public void onError(Call call, Exception e, int id) {
                holder.asyncHold(null);
            }

            @Override
            public void onResponse(SignInBean response, int id) {
                if (response != null)
                    holder.asyncHold(response);
            }
        });
    }

    public void changeFollow(String uid, String fllow_id, String type, String status, final IAppCommonBeanHolder<ResultBean> holder) {
        String url = "http://api.ticketapp.example/index.php/home/user/changeFollow";

        Map<String, String> map = new TreeMap<>();
        map.put("uid", uid);
        map.put("fllow_id", fllow_id);
        map.put("type", type);
        map.put("status", status);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign_str = StringUtil.getSign(map, appkey, url);

        OkHttpUtils.post().url(url).addParams("uid", uid).addParams("fllow_id", fllow_id).addParams("type", type).addParams("status", status).addParams("sign", sign_str).build().connTimeOut(20000).readTimeOut(20000).writeTimeOut(
                20000).execute(new ResultBeanCallBack() {

            @Override
            public void onError(Call call, Exception e, int id) {
                holder.asyncHold(null);
            }

            @Override
            public void onResponse(ResultBean response, int id) {
                if (response != null)
                    holder.asyncHold(response);
            }
        });
    }

    //号主详情
    public void getSponsorDetailInfo(String uid, String s_uid, final IAppCommonBeanHolder<SponsorDetailBean> holder) {
        String url = "http://api.ticketapp.example/index.php/home/index/getSponsorDetail";

        Map<String, String> map = new TreeMap<>();
        map.put("uid", uid);
        map.put("s_uid", s_uid);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign_str = StringUtil.getSign(map, appkey, url);
        OkHttpUtils.post().url(url).addParams("uid", uid).addParams("s_uid", s_uid).addParams("sign", sign_str).build().connTimeOut(20000).readTimeOut(20000).writeTimeOut(
                20000).execute(new SponsorDetailBeanCallBack() {

            @Override
            public void onError(Call call, Exception e, int id) {
                holder.asyncHold(null);
            }

            @Override
            public void onResponse(SponsorDetailBean response, int id) {
                if (response != null)
                    holder.asyncHold(response);
            }
        });
    }

    /**
     * 签到排行榜
     */
    public void getSignInRanking(String p, final IAppCommonBeanHolder<SignInRankingBean> holder) {
        String url = "http://api.ticketapp.example/index.php/home/index/no_sign";
//没用uid
        Map<String, String> map = new TreeMap<>();
        map.put("p", p);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign_str = StringUtil.getSign(map, appkey, url);

        OkHttpUtils.get().url(url).addParams("p", p).addParams("sign", sign_str).build().connTimeOut(20000).writeTimeOut(20000).readTimeOut(20000).execute(new SignInRankingBeanCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                holder.asyncHold(null);
            }

            @Override
            public void onResponse(SignInRankingBean response, int id) {
                if (response != null)
                    holder.asyncHold(response);
            }
        });

    }

    public void CancleOrder(String uid, String orderid, final IAppCommonBeanHolder<OrderResultBean> holder) {
        String url = "http://api.ticketapp.example/index.php/home/user/cancelOrder";

        Map<String, String> map = new TreeMap<>();
        map.put("uid", uid);
        map.put("orderid", orderid);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign_str = StringUtil.getSign(map, appkey, url);

        OkHttpUtils.post().url(url).addParams("uid", uid).addParams("orderid", orderid).addParams("sign", sign_str).build().connTimeOut(20000).readTimeOut(20000).writeTimeOut(
                20000).execute(new OrderResultBeanCallBack() {

            @Override
            public void onError(Call call, Exception e, int id) {
                holder.asyncHold(null);
            }

            @Override
            public void onResponse(OrderResultBean response, int id) {
                if (response != null)
                    holder.asyncHold(response);
            }
        });
    }

    public void deleteOrder(String uid, String oid, final IAppCommonBeanHolder<OrderResultBean> holder) {
        String url = "http://api.ticketapp.example/index.php/home/user/d_order";
        Map<String, String> map = new TreeMap<>();
        map.put("uid", uid);
        map.put("oid", oid);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign_str = StringUtil.getSign(map, appkey, url);

        OkHttpUtils.post().url(url).addParams("uid", uid).addParams("oid", oid).addParams("sign", sign_str).build().connTimeOut(20000).readTimeOut(20000).writeTimeOut(
                20000).execute(new OrderResultBeanCallBack() {

            @Override
            public void onError(Call call, Exception e, int id) {
                holder.asyncHold(null);
            }

            @Override
            public void onResponse(OrderResultBean response, int id) {
                if (response != null)
                    holder.asyncHold(response);
            }
        });
    }


    public void getInspectTicketList(String uid, String p, final IAppCommonBeanHolder<InspectTicketBean> holder) {
        String url = "http://api.ticketapp.example/index.php/home/user/checkList";
        Map<String, String> map = new TreeMap<>();
        map.put("uid", uid);
        map.put("p", p);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign_str = StringUtil.getSign(map, appkey, url);


        OkHttpUtils.get().url(url).addParams("uid", uid).addParams("p", p).addParams("sign", sign_str).build().connTimeOut(20000).readTimeOut(20000).writeTimeOut(
                20000).execute(new InspectTicketBeanCallBack() {

            @Override
            public void onError(Call call, Exception e, int id) {
                holder.asyncHold(null);
            }

            @Override
            public void onResponse(InspectTicketBean response, int id) {
                if (response != null)
                    holder.asyncHold(response);
            }
        });
    }


    public void getShareLoginInfo(String username, String head, String unionid, String type, String qq_openid, final IAppCommonBeanHolder<ShareLoginBean> holder) {
        String url = "https://api.ticketapp.example/index.php/home/login/thirdRegister";
        OkHttpUtils.post().url(url).addParams("username", username).addParams("head", head).addParams("unionid", unionid).addParams("type", type).addParams("qq_openid", qq_openid).addParams("what_type", "1").addParams("device_token", Constant.deviceToken).build().connTimeOut(20000).readTimeOut(20000).writeTimeOut(
                20000).execute(new ShareLoginBeanCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                holder.asyncHold(null);
            }

            @Override
            public void onResponse(ShareLoginBean response, int id) {
                if (response != null)
                    holder.asyncHold(response);
            }
        });
    }

    public void getShareLoginInfo1(String username, String head, String unionid, String type, String qq_openid, String phone, String pwd, String login_type, String msgcode, final IAppCommonBeanHolder<ShareLoginBean> holder) {
        String url = "https://api.ticketapp.example/index.php/home/login/thirdRegister";

        Map<String, String> map = new TreeMap<>();
        map.put("username", username);
        map.put("head", head);
        map.put("unionid", unionid);
        map.put("type", type);
        map.put("qq_openid", qq_openid);
        map.put("what_type", "1");
        map.put("phone", phone);
        map.put("pwd", pwd);
        map.put("login_type", login_type);
        map.put("msgcode", msgcode);
        map.put("device_token", Constant.deviceToken);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign_str = StringUtil.getSign(map, appkey, url);

        OkHttpUtils.post().url(url).addParams("username", username).addParams("head", head).addParams("unionid", unionid).addParams("type", type).addParams("qq_openid", qq_openid).addParams("what_type", "1").addParams("phone", phone).addParams("pwd", pwd).addParams("login_type", login_type).addParams("msgcode", msgcode).addParams("device_token", Constant.deviceToken).addParams("sign", sign_str).build().connTimeOut(20000).readTimeOut(20000).writeTimeOut(
                20000).execute(new ShareLoginBeanCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                holder.asyncHold(null);
            }

            @Override
            public void onResponse(ShareLoginBean response, int id) {
                if (response != null)
                    holder.asyncHold(response);
            }
        });
    }

    public void getBusinessAuthInfo(String uid, final IAppCommonBeanHolder<BusinessAuthBean> holder) {
        String url = "http://api.ticketapp.example/index.php/home/user/getMyShoperAuth";
        Map<String, String> map = new TreeMap<>();
        map.put("uid", uid);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign_str = StringUtil.getSign(map, appkey, url);


        OkHttpUtils.post().url(url).addParams("uid", uid).addParams("sign", sign_str).build().connTimeOut(20000).writeTimeOut(20000).readTimeOut(20000).execute(new BusinessAuthBeanCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                holder.asyncHold(null);
            }

            @Override
            public void onResponse(BusinessAuthBean response, int id) {
                if (response != null)
                    holder.asyncHold(response);
            }
        });
    }

    public void getSponsorCerBeanInfo(String uid, final IAppCommonBeanHolder<SponsorCerAuthBean> holder) {
        String url = "http://api.ticketapp.example/index.php/home/user/getMyAuthZbfInfo";
        Map<String, String> map = new TreeMap<>();
        map.put("uid", uid);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign_str = StringUtil.getSign(map, appkey, url);


        OkHttpUtils.post().url(url).addParams("uid", uid).addParams("sign", sign_str).build().connTimeOut(20000).writeTimeOut(20000).readTimeOut(20000).execute(new SponsorCerAuthBeanCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                holder.asyncHold(null);
            }

            @Override
            public void onResponse(SponsorCerAuthBean response, int id) {
                if (response != null)
                    holder.asyncHold(response);
            }
        });
    }

    public void getPartTimeJobInfo(String uid, final IAppCommonBeanHolder<PartTimeJobAuthBean> holder) {
        String url = "http://api.ticketapp.example/index.php/home/user/getMyWorkerAuth";
        Map<String, String> map = new TreeMap<>();
        map.put("uid", uid);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign_str = StringUtil.getSign(map, appkey, url);


        OkHttpUtils.post().url(url).addParams("uid", uid).addParams("sign", sign_str).build().connTimeOut(20000).writeTimeOut(20000).readTimeOut(20000).execute(new PartTimeJobAuthBeanCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                holder.asyncHold(null);
            }

            @Override
            public void onResponse(PartTimeJobAuthBean response, int id) {
                if (response != null)
                    holder.asyncHold(response);
            }
        });
    }

    public void getGuesAuthInfo(String uid, final IAppCommonBeanHolder<GuestAuthBean> holder) {
        String url = "http://api.ticketapp.example/index.php/home/user/getMyGuestAuth";
        Map<String, String> map = new TreeMap<>();
        map.put("uid", uid);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign_str = StringUtil.getSign(map, appkey, url);
        OkHttpUtils.post().url(url).addParams("uid", uid).addParams("sign", sign_str).build().connTimeOut(20000).readTimeOut(20000).writeTimeOut(
                20000).execute(new GuestAuthBeanCallBack() {

            @Override
            public void onError(Call call, Exception e, int id) {
                holder.asyncHold(null);
            }

            @Override
            public void onResponse(GuestAuthBean response, int id) {
                if (response != null) {
                    holder.asyncHold(response);
                }
            }
        });
    }

    public void addUserComment(String uid, String guid, String parent_id, String at_user_id, String message, final IAppCommonBeanHolder<ResultBean> holder) {
        String url = "http://api.ticketapp.example/index.php/home/user/addUserComment";
        Map<String, String> map = new TreeMap<>();
        map.put("uid", uid);
        map.put("guid", guid);
        map.put("parent_id", parent_id);
        map.put("at_user_id", at_user_id);
        map.put("message", message);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign_str = StringUtil.getSign(map, appkey, url);

        OkHttpUtils.post().url(url).addParams("uid", uid).addParams("guid", guid).addParams("parent_id", parent_id).addParams("at_user_id", at_user_id).addParams("message", message).addParams("sign", sign_str).build().connTimeOut(20000).writeTimeOut(20000).readTimeOut(20000).execute(new ResultBeanCallBack() {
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
