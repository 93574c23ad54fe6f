package com.fennetra.what.app.utils;

import android.app.ProgressDialog;
import com.fennetra.what.app.App;
import com.fennetra.what.app.bean.BannerBean;
import com.fennetra.what.app.bean.DiffuseBackwardBean;
import com.fennetra.what.app.bean.HomeDetailsBean;
import com.fennetra.what.app.bean.HomePageListBean;
import com.fennetra.what.app.bean.MyOrderListBean;
import com.fennetra.what.app.bean.OrderDetailBean;
import com.fennetra.what.app.bean.ProramGuidesBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.bean.TicketTypeBean;
import com.fennetra.what.app.bean.UpDateBean;
import com.fennetra.what.app.bean.UserMessageBean;
import com.fennetra.what.app.httpcallback.BannerBeanCallBack;
import com.fennetra.what.app.httpcallback.DiffuseBackwardBeanCallBack;
import com.fennetra.what.app.httpcallback.HomeDetailsBeanCallBack;
import com.fennetra.what.app.httpcallback.HomePageListBeanCallBack;
import com.fennetra.what.app.httpcallback.LoginBeanCallBack;
import com.fennetra.what.app.httpcallback.MyOrderListBeanCallBack;
import com.fennetra.what.app.httpcallback.OrderDetailBeanCallBack;
import com.fennetra.what.app.httpcallback.ProramGuidesBeanCallBack;
import com.fennetra.what.app.httpcallback.ResultBeanCallBack;
import com.fennetra.what.app.httpcallback.RetrieveCallBack;
import com.fennetra.what.app.httpcallback.TicketTypeBeanCallBack;
import com.fennetra.what.app.httpcallback.UpDateBeanCallBack;
import com.fennetra.what.app.httpcallback.UserMessageCallBack;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.mvp.bean.LoginBean;
import com.fennetra.what.app.widge.LoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

/**
 * HTTP request methods that call the remote API, sign their parameters and pass
 * the parsed results to holder callbacks.
 */
public class HttpUtil {

    private  String appkey=null;

    private App app;
    public HttpUtil(App app) {
        super();
        this.app = app;
    }



    /**
     * Sends fixed coordinates, a fixed time and a placeholder token; the holder is only called on
     * success.
     */
    public void test(final LoadingDialog dialog, final IAppCommonBeanHolder<ResultBean> holder) {
        String url = "https://api.eventapp.example/index.php/Driver/Index/index";
        OkHttpUtils.get().url(url)
                .addParams("token", "YOUR_TOKEN")
                .addParams("longitude", "113.776926")
                .addParams("latitude", "34.744896")
                .addParams("orderTime", "1478235636").build()
                .execute(new ResultBeanCallBack() {
                    // An error neither dismisses the dialog nor calls the holder, so a dialog
                    // shown by the caller stays open after a failure.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(ResultBean response, int id) {
                        // The dialog may be null or already hidden; both cases are skipped.
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        holder.asyncHold(response);
                    }
                });
    }


    public void getSmsCode(String phone, final IAppCommonBeanHolder<ResultBean> holder) {
        String getSmsCodeUrl = "https://api.eventapp.example/index.php/home/login/sendMsg";
        // All three timeouts are 20000 ms, that is 20 seconds each for connect, write and read.
        OkHttpUtils.post().url(getSmsCodeUrl).addParams("phone", phone).build()
                .connTimeOut(20000L)
                .writeTimeOut(20000L)
                .readTimeOut(20000L)
                .execute(new ResultBeanCallBack() {
                    // Failure is reported to the holder as null, so holders must check for null
                    // before reading fields.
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
     * Registration sends the stored device token with the credentials and no sign.
     */
    public void regist(final String phone, final String password, final String msgcode, final IAppCommonBeanHolder<LoginBean> holder) {
        String registUrl = "https://api.eventapp.example/index.php/home/login/register";
        OkHttpUtils.post().url(registUrl)
                .addParams("phone", phone)
                .addParams("password", password)
                .addParams("msgcode", msgcode)
                .addParams("device_token", Constant.deviceToken)
                .build().connTimeOut(20000L)
                .writeTimeOut(20000L)
                .readTimeOut(20000L)
                .execute(
                        new LoginBeanCallBack() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                holder.asyncHold(null);
                            }

                            @Override
                            public void onResponse(LoginBean response, int id) {
                                holder.asyncHold(response);
                            }
                        }
                );
    }

    /**
     * 找回密码
     */
    public void getRetrieve(final String phone, final String msgcode, final String newpwd, final String repwd, final IAppCommonBeanHolder<ResultBean> holder) {
        String retrieveUrl = "https://api.eventapp.example/index.php/home/login/retrieve";
        // A TreeMap rejects a null key but accepts null values; every key here is a literal, so
        // only the arguments can be null.
        Map<String,String> map=new TreeMap<>();
        map.put("phone",phone);
        map.put("msgcode",msgcode);
        map.put("newpwd",newpwd);
        map.put("repwd",repwd);
        // The app key is read again from shared data on every call, so a changed key takes effect
        // on the next request; the field only holds the last value read.
        appkey=app.getShareDataStr(Constant.APP_KEY);
        // The TreeMap keeps keys in sorted order, so getSign sees the parameters in the same order
        // however they were put in. Every signed key and value must match what is sent below, or
        // the server-side check sees a different set.
        String sign= StringUtil.getSign(map,appkey,retrieveUrl);

        // The four values sent here match the four signed keys, so adding a field means adding it
        // in both places.
        OkHttpUtils.post().url(retrieveUrl)
                .addParams("phone", phone)
                .addParams("msgcode", msgcode)
                .addParams("newpwd", newpwd)
                .addParams("repwd", repwd)
                .addParams("sign",sign)
                .build()
                .connTimeOut(20000L)
                .writeTimeOut(20000L)
                .readTimeOut(20000L)
                .execute(new RetrieveCallBack() {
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
     * 获取banner图
     */
    public void getBanner(String type,String shi,final IAppCommonBeanHolder<BannerBean> holder) {

        String url = "https://api.eventapp.example/index.php/Home/Index/getNewBanner";

        Map<String,String> map=new TreeMap<>();
        map.put("type",type);
        map.put("city",shi);

        appkey=app.getShareDataStr(Constant.APP_KEY);
        String sign= StringUtil.getSign(map,appkey,url);

        // type and city are signed and sent under the same names; shi fills "city" in both.
        OkHttpUtils.post().url(url)
                .addParams("type", type)
                .addParams("city", shi)
                .addParams("sign",sign)
                .build()
                .connTimeOut(20000L)
                .readTimeOut(20000L)
                .writeTimeOut(20000L)
                .execute(new BannerBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }
                    @Override
                    public void onResponse(BannerBean response, int id) {
                        // As in the other list and detail calls, a null response does not reach
                        // the holder; only onError reports failure as null.
                        if (response != null) {
                            holder.asyncHold(response);
                        }
                    }

                });
    }
    /**
    首页列表
     */
    public void getHomePageList(final String time, final String status, final String uid, final String p, final String city, String keyword,final int num,final int limitType, final IAppCommonBeanHolder<HomePageListBean> holder) {
        String url = "https://api.eventapp.example/index.php/home/index/getMzList";

        Map<String,String> map=new TreeMap<>();
        map.put("time",time);
        map.put("status",status);
        map.put("uid",uid);
        map.put("p",p);
        // The map key "local" is filled from the city argument, and the request below uses the
        // same name, so the signed and sent names agree.
        map.put("local",city);
        map.put("keyword",keyword);
        map.put("pro_num",String.valueOf(num));
        // The signed key is "limitType", while the request below sends the same value as
        // "limit_type". Keep the two names in step with whatever the server signs over.
        map.put("limitType",String.valueOf(limitType));
        map.put("new_type","1");

        appkey=app.getShareDataStr(Constant.APP_KEY);
        String sign= StringUtil.getSign(map,appkey,url);

        // This is a GET, so all parameters, including the sign, go into the query string.
        OkHttpUtils.get().url(url).
                addParams("time",time).
                addParams("status",status).
                addParams("uid",uid).
                addParams("p",p).
                addParams("local",city).
                addParams("keyword",keyword).
                addParams("pro_num",""+num).
                addParams("limit_type",""+limitType).
                addParams("new_type","1").
                addParams("sign",sign).
                build().connTimeOut(20000L).readTimeOut(20000L).writeTimeOut(20000L).
                execute(new HomePageListBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }
                    @Override
                    public void onResponse(HomePageListBean response, int id) {
                        // A null parsed response is dropped and the holder is never called, while
                        // a network error reaches the holder as null. Callers must not wait for a
                        // callback in every case.
                        if (response!=null) {
                            holder.asyncHold(response);
                        }
                    }
                });
    }

    /**
     * 点赞和取消点赞
     */
    public void getLikesAndCancle(String uid, String sign_id, String type, String status, final IAppCommonBeanHolder<ResultBean> holder) {
        String url = "https://api.eventapp.example/index.php/home/user/changeZan";

        Map<String,String> map=new TreeMap<>();
        map.put("uid",uid);
        map.put("sign_id",sign_id);
        map.put("type",type);
        map.put("status",status);

        appkey=app.getShareDataStr(Constant.APP_KEY);
        String sign= StringUtil.getSign(map,appkey,url);

        // Like and unlike use the same call; status and type are passed through as given and are
        // all signed.
        OkHttpUtils.post().url(url)
                .addParams("uid",uid)
                .addParams("sign_id",sign_id)
                .addParams("type",type)
                .addParams("status",status)
                .addParams("sign",sign)
                .build()
                .connTimeOut(20000L)
                .readTimeOut(20000L)
                .writeTimeOut(20000L)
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
     * 发布评论图片
     */
    public void updatePhotos( String mzid, String uid, final ProgressDialog progressDialog, ArrayList<String> data, final IAppCommonBeanHolder<ResultBean> holder) {
        // Each path in data becomes one file part, all under the same field name "mFile[]", so the
        // server receives them as an array in list order. An empty list sends the form with no
        // files.
        PostFormBuilder post = OkHttpUtils.post();
        for (int i=0;i<data.size();i++) {
            File file = new File(data.get(i));
            post.addFile("mFile[]",file.getName(),file);
        }

        // Only uid, picdata and mz_id are signed; the file parts are not part of the signature.
        Map<String,String> map=new TreeMap<>();
        map.put("uid",uid);
        map.put("picdata","sd");
        map.put("mz_id",mzid);
        appkey=app.getShareDataStr(Constant.APP_KEY);
        String sign= StringUtil.getSign(map,appkey,"https://api.eventapp.example/index.php/home/user/returnImg");


        // No timeouts are set on this upload, so the library defaults apply.
        post.url("https://api.eventapp.example/index.php/home/user/returnImg").addParams("mz_id",mzid)
                .addParams("uid",uid).addParams("picdata","sd")
                .addParams("sign",sign)
                .build().execute(new ResultBeanCallBack() {
                    // The progress dialog is dismissed on both error and success, so it must be
                    // non-null when this is called.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        progressDialog.dismiss();
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(ResultBean response, int id) {
                        progressDialog.dismiss();
                        holder.asyncHold(response);
                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        super.inProgress(progress, total, id);
                        // progress runs from 0 to 1 as the upload proceeds, so it is scaled to a
                        // percentage: 0.42 becomes 42.
                        progressDialog.setProgress((int) (100 * progress));
                    }
        });
    }

    /**
     * 首页详情数据
     */
    public void getHomeDetailsInf(final String uid, final String mzid, final IAppCommonBeanHolder<HomeDetailsBean> holder) {
        String url = "https://api.eventapp.example/index.php/home/index/getMzDetail";

        Map<String,String> map=new TreeMap<>();
        map.put("uid",uid);
        map.put("mzid",mzid);
        appkey=app.getShareDataStr(Constant.APP_KEY);
        String sign= StringUtil.getSign(map,appkey,url);

        // uid and mzid are both signed and sent, in the same names, with the sign.
        OkHttpUtils.post().url(url).addParams("uid", uid)
                .addParams("mzid",mzid)
                .addParams("sign",sign).
                build()
                .connTimeOut(20000L)
                .readTimeOut(20000L)
                .writeTimeOut(20000L)
                .execute(new HomeDetailsBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }
                    @Override
                    public void onResponse(HomeDetailsBean response, int id) {
                        if (response != null) {
                            holder.asyncHold(response);
                        }
                    }


                });
    }

    /**
     * 节目单
     */
    public void getProramGuidesInfo(final String mzid, final IAppCommonBeanHolder<ProramGuidesBean> holder) {
        String url = "https://api.eventapp.example/index.php/home/index/getMzProgramme";

        Map<String,String> map=new TreeMap<>();
        map.put("mzid",mzid);

        appkey=app.getShareDataStr(Constant.APP_KEY);
        String sign=StringUtil.getSign(map,appkey,url);

        // The programme request signs only mzid, the one value sent alongside the sign.
        OkHttpUtils.post().url(url).addParams("mzid",mzid)
                .addParams("sign",sign)
                .build().connTimeOut(20000L)
                .readTimeOut(20000L)
                .writeTimeOut(20000L)
                .execute(new ProramGuidesBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }
                    @Override
                    public void onResponse(ProramGuidesBean response, int id) {
                        if (response != null) {
                            holder.asyncHold(response);
                        }
                    }

                });
    }

    /**
     * 获取票的类型
     */
    public void getTicketType(final String mzid, final IAppCommonBeanHolder<TicketTypeBean> holder) {
        String url = "https://api.eventapp.example/index.php/home/user/is_ticket";

        Map<String,String> map=new TreeMap<>();
        map.put("mzid",mzid);

        appkey=app.getShareDataStr(Constant.APP_KEY);
        String sign=StringUtil.getSign(map,appkey,url);

        // The ticket type request signs only mzid, matching the single value sent with the sign.
        OkHttpUtils.post().url(url)
                .addParams("mzid", mzid)
                .addParams("sign",sign).
                build()
                .connTimeOut(20000L)
                .readTimeOut(20000L)
                .writeTimeOut(20000L)
                .execute(new TicketTypeBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }
                    @Override
                    public void onResponse(TicketTypeBean response, int id) {
                        if (response != null) {
                            holder.asyncHold(response);
                        }
                    }


                });
    }

    /**
     * 演出机构申请
     */
    public void sponsorCertification(String uid, String type, String brand, String company, String corporation, String qq,
                                     String email, String z_weibo, String z_number, String z_phone, String introduce, String shop_brand,
                                     String shop_message,String weixin,String real_name, String sex,String birthday,String money,
                                     String job,String img,String cname,String qq_qun,String guest_message,String worker_message,File photoFile,
                                     String techang,String sheng,String shi,String xian,String address, final IAppCommonBeanHolder<ResultBean> holder) {
        // The photo file and its "img" value are added only when a file is given; "img" is not in
        // the signed map, so the signature is the same with or without a photo.
        PostFormBuilder post = OkHttpUtils.post().url("https://api.eventapp.example/index.php/home/user/authentication");
        if (photoFile != null) {
            post.addFile("mFile[]",photoFile.getName(),photoFile);
            post.addParams("img",img);
        }

        // Every text field sent below, except img, appears in this map under the same name, and
        // the sign is computed over this map only.
        Map<String,String> map=new TreeMap<>();
        map.put("uid",uid);
        map.put("type",type);
        map.put("brand",brand);
        map.put("company",company);
        map.put("corporation",corporation);
        map.put("qq",qq);
        map.put("email",email);
        map.put("z_weibo",z_weibo);
        map.put("z_number",z_number);
        map.put("z_phone",z_phone);
        map.put("introduce",introduce);
        map.put("shop_brand",shop_brand);
        map.put("shop_message",shop_message);
        map.put("weixin",weixin);
        map.put("real_name",real_name);
        map.put("sex",sex);
        map.put("birthday",birthday);
        map.put("money",money);
        map.put("job",job);
        map.put("cname",cname);
        map.put("qq_qun",qq_qun);
        map.put("guest_message",guest_message);
        map.put("worker_message",worker_message);
        map.put("techang",techang);
        map.put("sheng",sheng);
        map.put("shi",shi);
        map.put("xian",xian);
        map.put("address",address);

        appkey=app.getShareDataStr(Constant.APP_KEY);
        String sign= StringUtil.getSign(map,appkey,"https://api.eventapp.example/index.php/home/user/authentication");

        post.addParams("uid", uid)
                .addParams("type", type)
                .addParams("brand", brand)
                .addParams("company", company)
                .addParams("corporation", corporation)
                .addParams("qq", qq)
                .addParams("email", email)
                .addParams("z_weibo", z_weibo)
                .addParams("z_number", z_number)
                .addParams("z_phone", z_phone)
                .addParams("introduce", introduce)
                .addParams("shop_brand", shop_brand)
                .addParams("shop_message", shop_message)
                .addParams("weixin", weixin)
                .addParams("real_name", real_name)
                .addParams("sex", sex)
                .addParams("birthday", birthday)
                .addParams("money", money)
                .addParams("job", job)
                .addParams("cname", cname)
                .addParams("qq_qun", qq_qun)
                .addParams("guest_message", guest_message)
                .addParams("worker_message", worker_message)
                .addParams("techang", techang)
                .addParams("sheng", sheng)
                .addParams("shi", shi)
                .addParams("xian", xian)
                .addParams("address", address)
                .addParams("sign",sign)
                .build().connTimeOut(20000L)
                .readTimeOut(20000L)
                .writeTimeOut(20000L)
                .execute(new ResultBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(ResultBean response, int id) {
                        if (response!=null) {
                            holder.asyncHold(response);
                        }
                    }
                });
    }


    /**
     * 修改我的资料
     */
    public void updateMyMessage(String uid, String uname, String birthday, String sex, File photoFile, File bgFile,
                                String signed,  String qq, String weixin, String weibo,  String phone,
                                String sheng,  String shi, String qu, String adress,
                                final IAppCommonBeanHolder<UpDateBean> holder) {
        // The head photo and background image share the field name "mFile[]". The "head" and
        // "bgimg" values tell them apart, are only sent when their file is present, and are
        // outside the signed map.
        PostFormBuilder post = OkHttpUtils.post().url("https://api.eventapp.example/index.php/home/user/upUserData");
        if (photoFile != null) {
            post.addFile("mFile[]",photoFile.getName(),photoFile);
            post.addParams("head","10");
        }
        if (bgFile != null) {
            post.addFile("mFile[]",bgFile.getName(),bgFile);
            post.addParams("bgimg","10");
        }
        Map<String,String> map=new TreeMap<>();
        map.put("uid",uid);
        map.put("uname",uname);
        map.put("birthday",birthday);
        map.put("sex",sex);

        map.put("signed",signed);
        map.put("qq",qq);
        map.put("weixin",weixin);
        map.put("weibo",weibo);

        map.put("phone",phone);
        map.put("sheng",sheng);
        map.put("shi",shi);
        map.put("qu",qu);
        // The argument is named adress but is signed and sent under "address"; both must use the
        // same key.
        map.put("address",adress);


        appkey=app.getShareDataStr(Constant.APP_KEY);
        String sign= StringUtil.getSign(map,appkey,"https://api.eventapp.example/index.php/home/user/upUserData");
        post.addParams("uid", uid)
                .addParams("uname", uname)
                .addParams("birthday", birthday)
                .addParams("sex", sex)

                .addParams("signed", signed)
                .addParams("qq", qq)
                .addParams("weixin", weixin)
                .addParams("weibo", weibo)

                .addParams("phone", phone)
                .addParams("sheng", sheng)
                .addParams("shi", shi)
                .addParams("qu", qu)
                .addParams("address", adress)
                .addParams("sign",sign).build()
                .connTimeOut(20000L)
                .writeTimeOut(20000L)
                .readTimeOut(20000L)
                .execute(new UpDateBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(UpDateBean response, int id) {
                        // Unlike the list calls, a null parsed response is passed to the holder as
                        // well.
                        holder.asyncHold(response);
                    }
                });
    }


    /**
     * 获取我的资料
     */
    public void getUserMessage(String uid, final IAppCommonBeanHolder<UserMessageBean> holder) {
        String userMessageUrl = "https://api.eventapp.example/index.php/home/user/getMyInfo";

        Map<String,String> map=new TreeMap<>();
        map.put("uid",uid);
        appkey=app.getShareDataStr(Constant.APP_KEY);
        String sign= StringUtil.getSign(map,appkey,userMessageUrl);

        OkHttpUtils.post().url(userMessageUrl).
                addParams("uid", uid)
                .addParams("sign",sign)
                .build().connTimeOut(20000L)
                .writeTimeOut(20000L)
                .readTimeOut(20000L)
                .execute(new UserMessageCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(UserMessageBean response, int id) {
                        // A null response reaches the holder here too, so the holder must handle
                        // null from both paths.
                        holder.asyncHold(response);
                    }
                });
    }

    /**
     * 获取订单列表
     */
    public void getMyOrderList(String uid, String p, final IAppCommonBeanHolder<MyOrderListBean> holder) {
        // This order list request is sent without a sign and without reading the app key.
        String myorderlist = "https://api.eventapp.example/index.php/home/user/is_order";
        OkHttpUtils.get().url(myorderlist)
                .addParams("uid", uid)
                .addParams("p", p).build()
                .connTimeOut(20000L)
                .readTimeOut(20000L)
                .writeTimeOut(20000L)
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

    /**
     * 获取订单详情
     */
    public void getMyOrderDetail(String uid, String id, String type, final IAppCommonBeanHolder<OrderDetailBean> holder) {
        // The order detail request carries no sign and no explicit timeouts, so the library
        // defaults apply; the id argument is sent as "orderid".
        String orderDetailUrl = "https://api.eventapp.example/index.php/home/user/getMyTicketBillsList";
        OkHttpUtils.post().url(orderDetailUrl)
                .addParams("uid", uid)
                .addParams("orderid",id)
                .addParams("type",type).build()
                .execute(new OrderDetailBeanCallBack() {
                    // The callback's int id parameter hides the method's String id argument inside
                    // this class, which is harmless here because only the response is used.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(OrderDetailBean response, int id) {
                        holder.asyncHold(response);
                    }
                });
    }

    /**
     * 获取散后评论列表
     */
    public void getDiffuseBackwardList(String uid, String mzid, String p,
             final IAppCommonBeanHolder<DiffuseBackwardBean> holder) {
        // Paged by p; the same three values are signed and sent as GET query parameters.
        String url = "https://api.eventapp.example/index.php/home/index/getMzPicture";

        Map<String,String>map=new TreeMap<>();
        map.put("uid",uid);
        map.put("mzid",mzid);
        map.put("p",p);
        appkey=app.getShareDataStr(Constant.APP_KEY);
        String sign= StringUtil.getSign(map,appkey,url);
        OkHttpUtils.get()
                .url(url)
                .addParams("uid", uid)
                .addParams("mzid", mzid)
                .addParams("p", p)
                .addParams("sign", sign)
                .build()
                .connTimeOut(20000L)
                .readTimeOut(20000L)
                .writeTimeOut(20000L)
                .execute(new DiffuseBackwardBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }
                    @Override
                    public void onResponse(DiffuseBackwardBean response, int id) {
                        // A null page is dropped, so a caller that waits for a result to stop a
                        // loading state gets no call in that case.
                        if (response != null) {
                            holder.asyncHold(response);
                        }
                    }
                });
    }
}
