package com.fennetra.what.app.utils;

import com.facebook.fresco.helper.photoview.entity.AlbumeDeatilsBean;
import com.fennetra.what.app.App;
import com.fennetra.what.app.bean.AccountBean;
import com.fennetra.what.app.bean.AddLabelBean;
import com.fennetra.what.app.bean.FormalDescribeBean;
import com.fennetra.what.app.bean.FormalDetailsBean;
import com.fennetra.what.app.bean.FormalLabelBean;
import com.fennetra.what.app.bean.FormalListBean;
import com.fennetra.what.app.bean.IsFirstBean;
import com.fennetra.what.app.bean.MyFansBean;
import com.fennetra.what.app.bean.MzManageBean;
import com.fennetra.what.app.bean.PhotoCommentListBean;
import com.fennetra.what.app.bean.PhotoDeatilsInfoBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.bean.WealthExplainBean;
import com.fennetra.what.app.httpcallback.AccountBeanCallBack;
import com.fennetra.what.app.httpcallback.AddLabelBeanCallBack;
import com.fennetra.what.app.httpcallback.AlbumeDeatilsBeanCallBack;
import com.fennetra.what.app.httpcallback.FormalDescribeBeanCallBack;
import com.fennetra.what.app.httpcallback.FormalDetailsBeanCallBack;
import com.fennetra.what.app.httpcallback.FormalLabelBeanCallback;
import com.fennetra.what.app.httpcallback.FormalListBeanCallBack;
import com.fennetra.what.app.httpcallback.IsFirstBeanCallBack;
import com.fennetra.what.app.httpcallback.MyFansBeanCallBack;
import com.fennetra.what.app.httpcallback.MzManageBeanCallBack;
import com.fennetra.what.app.httpcallback.PhotoCommentListBeanCallBack;
import com.fennetra.what.app.httpcallback.PhotoDeatilsInfoBeanCallBack;
import com.fennetra.what.app.httpcallback.ResultBeanCallBack;
import com.fennetra.what.app.httpcallback.WealthExplainBeanCallBack;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

/**
 * Request methods that build signed parameter maps and send them through
 * OkHttpUtils, handing each parsed result back to a holder.
 */
public class HttpUtil {

    private String appkey = null;
    private App app;

    /**
     * 获取正式文夹表
     *
     * @param type_id 类型子id
     * @param city    城市代码
     * @param sear    搜索内容
     */
    public void getFormalList(String type_id, String city, String sear, String p, final IAppCommonBeanHolder<FormalListBean> holder) {
        String url = "http://api.service.example/index.php/Home/Formal/formal_list_android";
        Map<String, String> map = new TreeMap<>();
        map.put("type_id", type_id);
        map.put("city", city);
        map.put("sear", sear);
        map.put("p", p);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);

        OkHttpUtils.get()
                .url(url)
                .addParams("type_id", type_id)
                .addParams("city", city)
                .addParams("sear", sear)
                .addParams("p", p)
                .addParams("sign", sign)
                .build()
                .connTimeOut(200000)
                .writeTimeOut(200000)
                .readTimeOut(200000)
                .execute(new FormalListBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(FormalListBean response, int id) {
                        holder.asyncHold(response);
                    }
                });
    }


    /**
     * 获取总详情表
     *
     * @param id  正式文夹表的id
     * @param uid 用户的id
     */
    public void getFormalDetails(String id, String uid, final IAppCommonBeanHolder<FormalDetailsBean> holder) {
        String url = "http://api.service.example/index.php/Home/Formal/formal_detail";
        Map<String, String> map = new TreeMap<>();
        map.put("id", id);
        map.put("uid", uid);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils.get()
                .url(url)
                .addParams("id", id)
                .addParams("uid", uid)
                .addParams("sign", sign)
                .build()
                .connTimeOut(30000)
                .readTimeOut(30000)
                .execute(new FormalDetailsBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(FormalDetailsBean response, int id) {
                        holder.asyncHold(response);
                    }
                });
    }


    /**
     * 添加正式文夹评论
     *
     * @param uid      用户的id
     * @param message  评论的内容
     * @param formalId 文夹的id
     * @param parentId 父级评论的id
     */
    public void addFormalComment(String uid, String message, String formalId, String parentId, String atUserId, final IAppCommonBeanHolder<ResultBean> holder) {
        String url = "http://api.service.example/index.php/Home/Formal/addFormalComment";
        Map<String, String> map = new TreeMap<>();
        map.put("formal_id", formalId);
        map.put("uid", uid);
        map.put("message", message);
        map.put("parent_id", parentId);
        map.put("at_user_id", atUserId);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);

        OkHttpUtils.post()
                .url(url)
                .addParams("uid", uid)
                .addParams("message", message)
                .addParams("formal_id", formalId)
                .addParams("parent_id", parentId)
                .addParams("at_user_id", atUserId)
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
     * 正式文夹评论列表
     *
     * @param formalId 正是文夹id
     * @param p        第几页
     */
    public void getForComList(String formalId, int p, final IAppCommonBeanHolder<FormalDescribeBean> holder) {
        String url = "http://api.service.example/index.php/Home/Formal/getForComList";
        Map<String, String> map = new TreeMap<>();
        map.put("formal_id", formalId);
        map.put("p", p + "");
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);

        OkHttpUtils.get()
                .url(url)
                .addParams("p", p + "")
                .addParams("formal_id", formalId)
                .addParams("sign", sign)
                .build()
                .connTimeOut(20000)
                .writeTimeOut(20000)
                .readTimeOut(20000)
                .execute(new FormalDescribeBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(FormalDescribeBean response, int id) {
                        holder.asyncHold(response);
                    }
                });
    }


    /**
     * 查询账户信息
     */
    public void getAccount(String uid, String type, final IAppCommonBeanHolder<AccountBean> holder) {
        String url = "http://api.service.example/index.php/Home/Wallet/getAccount";
        Map<String, String> map = new TreeMap<>();
        map.put("uid", uid);
        map.put("type", type);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);

        OkHttpUtils.post()
                .url(url)
                .addParams("uid", uid)
                .addParams("type", type)
                .addParams("sign", sign)
                .build()
                .connTimeOut(20000)
                .writeTimeOut(20000)
                .readTimeOut(20000)
                .execute(new AccountBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(AccountBean response, int id) {
                        if (response != null) {
                            holder.asyncHold(response);
                        }
                    }
                });
    }


    /**
     * 修改账户
     *
     * @param type     类型
     * @param name     姓名
     * @param phone    手机
     * @param payPwd   支付密码
     * @param account  账号
     */
    public void updateAccount(String uid, String type,
                              String name, String phone, String payPwd,
                              String account, String bank_name,
                              final IAppCommonBeanHolder<ResultBean> holder) {
        String url = "http://api.service.example/index.php/Home/Wallet/updateAccount";
        Map<String, String> map = new TreeMap<>();
        map.put("type", type);
        map.put("uid", uid);
        map.put("name", name);
        map.put("phone", phone);
        map.put("pay_pwd", payPwd);
        map.put("account", account);
        map.put("bank_name", bank_name);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);

        OkHttpUtils.post()
                .url(url)
                .addParams("uid", uid)
                .addParams("type", type)
                .addParams("name", name)
                .addParams("phone", phone)
                .addParams("pay_pwd", payPwd)
                .addParams("account", account)
                .addParams("bank_name", bank_name)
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
                        if (response != null) {
                            holder.asyncHold(response);
                        }
                    }
                });

    }


    /**
     * 我的粉丝
     *
     * @param uid 用户的id
     * @param p   第 * 页
     */
    public void getFollowMe(String uid, String type, String p, final IAppCommonBeanHolder<MyFansBean> holder) {
        String url = "http://api.service.example/index.php/Home/user/getFollowMe";
        Map<String, String> map = new TreeMap<>();
        map.put("type", type);
        map.put("uid", uid);
        map.put("p", p);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils.get()
                .url(url)
                .addParams("uid", uid)
                .addParams("type", type)
                .addParams("p", p)
                .addParams("sign", sign)
                .build()
                .connTimeOut(20000)
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .execute(new MyFansBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(MyFansBean response, int id) {
                        if (response != null) {
                            holder.asyncHold(response);
                        }
                    }
                });
    }

    /**
     * 我的漫展
     *
     * @param uid  用户的id
     */
    public void myComiket(String uid, String type, String p, final IAppCommonBeanHolder<MzManageBean> holder) {
        String url = "http://api.service.example/index.php/Home/User/myComiket";
        Map<String, String> map = new TreeMap<>();
        map.put("type", type);
        map.put("uid", uid);
        map.put("p", p);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils.get()
                .url(url)
                .addParams("uid", uid)
                .addParams("type", type)
                .addParams("p", p)
                .addParams("sign", sign)
                .build()
                .connTimeOut(20000)
                .writeTimeOut(20000)
                .readTimeOut(20000)
                .execute(new MzManageBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(MzManageBean response, int id) {
                        if (response != null) {
                            holder.asyncHold(response);
                        }
                    }
                });
    }

    /**
     * 获取推荐标签
     */
    public void getRecommendLabel(final IAppCommonBeanHolder<FormalLabelBean> holder) {
        String url = "http://api.service.example/index.php/Home/Formal/getFormalLabel";

        OkHttpUtils.get()
                .url(url)
                .build()
                .connTimeOut(20000)
                .writeTimeOut(20000)
                .readTimeOut(20000)
                .execute(new FormalLabelBeanCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(FormalLabelBean response, int id) {
                        holder.asyncHold(response);
                    }
                });
    }

    /**
     * 添加标签
     */
    public void addLabel(String uid, String label, final IAppCommonBeanHolder<AddLabelBean> holder) {
        String url = "http://api.service.example/index.php/Home/Formal/add_label";
        Map<String, String> map = new TreeMap<>();
        map.put("label", label);
        map.put("uid", uid);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils.post()
                .url(url)
                .addParams("uid", uid)
                .addParams("label", label)
                .addParams("sign", sign)
                .build()
                .execute(new AddLabelBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(AddLabelBean response, int id) {
                        holder.asyncHold(response);
                    }
                });
    }

    public void judgeFirst(String uid, final IAppCommonBeanHolder<IsFirstBean> holder) {
        String url = "http://api.service.example/index.php/Home/Formal/is_agree ";
        Map<String, String> map = new TreeMap<>();
        map.put("uid", uid);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils.post()
                .url(url)
                .addParams("uid", uid)
                .addParams("sign", sign)
                .build()
                .execute(new IsFirstBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(IsFirstBean response, int id) {
                        holder.asyncHold(response);
                    }
                });
    }

    /**
     * 修改同意
     */
    public void upDateFirst(String uid, final IAppCommonBeanHolder<ResultBean> holder) {
        String url = "http://api.service.example/index.php/Home/Formal/agreeRole";
        Map<String, String> map = new TreeMap<>();
        map.put("uid", uid);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils.post()
                .url(url)
                .addParams("uid", uid)
                .addParams("sign", sign)
                .build()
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


    public void getAllUserPhoto(String photoId, String photoDetailId, final IAppCommonBeanHolder<AlbumeDeatilsBean> holder) {
        String url = "http://api.service.example/index.php/Home/Index/getAllUserPhoto";
        Map<String, String> map = new TreeMap<>();
        map.put("photo_id", photoId);
        map.put("photo_detail_id", photoDetailId);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);

        OkHttpUtils.post()
                .url(url)
                .addParams("photo_id", photoId)
                .addParams("photo_detail_id", photoDetailId)
                .addParams("sign", sign)
                .build()
                .connTimeOut(20000)
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .execute(new AlbumeDeatilsBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(AlbumeDeatilsBean response, int id) {
                        if (response != null) {
                            holder.asyncHold(response);
                        }
                    }
                });

    }

    /**
     * 获取相册详情
     *
     * @param pid  相册id
     */
    public void getPhotoComment(String pid, String uid, final IAppCommonBeanHolder<PhotoDeatilsInfoBean> holder) {
        String url = "http://api.service.example/index.php/Home/index/getPhotoComment";
        Map<String, String> map = new TreeMap<>();
        map.put("pid", pid);
        map.put("uid", uid);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils.post()
                .url(url)
                .addParams("pid", pid)
                .addParams("uid", uid)
                .addParams("sign", sign)
                .build()
                .connTimeOut(20000)
                .writeTimeOut(20000)
                .readTimeOut(20000)
                .execute(new PhotoDeatilsInfoBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(PhotoDeatilsInfoBean response, int id) {
                        if (response != null) {
                            holder.asyncHold(response);
                        }
                    }
                });
    }

    /**
     * 获取用户提交评论列表
     *
     * @param pid 相册id
     * @param p   第几页
     */
    public void getPhotoComList(String pid, String p, final IAppCommonBeanHolder<PhotoCommentListBean> holder) {
        String url = "http://api.service.example/index.php/Home/index/getPhotoComList";
        Map<String, String> map = new TreeMap<>();
        map.put("pid", pid);
        map.put("p", p);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);

        OkHttpUtils.get()
                .url(url)
                .addParams("pid", pid)
                .addParams("p", p)
                .addParams("sign", sign)
                .build()
                .connTimeOut(20000)
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .execute(new PhotoCommentListBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(PhotoCommentListBean response, int id) {
                        if (response != null) {
                            holder.asyncHold(response);
                        }
                    }
                });
    }

    public void addPhotoComment(String uid, String picid, String msg, final IAppCommonBeanHolder<ResultBean> holder) {
        String url = "http://api.service.example/index.php/Home/User/addPhotoComment";
        Map<String, String> map = new TreeMap<>();
        map.put("picid", picid);
        map.put("uid", uid);
        map.put("msg", msg);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);

        OkHttpUtils.post()
                .url(url)
                .addParams("uid", uid)
                .addParams("picid", picid)
                .addParams("msg", msg)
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
                        if (response != null) {
                            holder.asyncHold(response);
                        }
                    }
                });

    }





    public void f_two(String uid, String p, final IAppCommonBeanHolder<WealthExplainBean> holder) {
        String url = "http://api.service.example//index.php/Home/Back/f_two";
        Map<String, String> map = new TreeMap<>();
        map.put("p", p);
        map.put("uid", uid);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils.get()
                .url(url)
                .addParams("uid", uid)
                .addParams("p", p)
                .addParams("sign", sign)
                .build()
                .connTimeOut(20000)
                .writeTimeOut(20000)
                .readTimeOut(20000)
                .execute(new WealthExplainBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(WealthExplainBean response, int id) {
                        if (response != null) {
                            holder.asyncHold(response);
                        }
                    }
                });
    }

    public void f_one(String uid, String p, final IAppCommonBeanHolder<WealthExplainBean> holder) {
        String url = "http://api.service.example//index.php/Home/Back/f_one";
        Map<String, String> map = new TreeMap<>();
        map.put("p", p);
        map.put("uid", uid);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils.get()
                .url(url)
                .addParams("uid", uid)
                .addParams("p", p)
                .addParams("sign", sign)
                .build()
                .connTimeOut(20000)
                .writeTimeOut(20000)
                .readTimeOut(20000)
                .execute(new WealthExplainBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(WealthExplainBean response, int id) {
                        if (response != null) {
                            holder.asyncHold(response);
                        }
                    }
                });
    }

    public void f_three(String uid, String p, final IAppCommonBeanHolder<WealthExplainBean> holder) {
        String url = "http://api.service.example//index.php/Home/Back/f_three";
        Map<String, String> map = new TreeMap<>();
        map.put("p", p);
        map.put("uid", uid);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils.get()
                .url(url)
                .addParams("uid", uid)
                .addParams("p", p)
                .addParams("sign", sign)
                .build()
                .connTimeOut(20000)
                .writeTimeOut(20000)
                .readTimeOut(20000)
                .execute(new WealthExplainBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(WealthExplainBean response, int id) {
                        if (response != null) {
                            holder.asyncHold(response);
                        }
                    }
                });
    }


    public void payBalance(String uid, String type, String money, String order,final IAppCommonBeanHolder<ResultBean> holder){
        String url = "http://api.service.example/index.php/Home/Balance/pay_balance";
        Map<String, String> map = new TreeMap<>();
        map.put("type", type);
        map.put("uid", uid);
        map.put("money", money);
        map.put("order", order);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils.post()
                .url(url)
                .addParams("uid", uid)
                .addParams("type", type)
                .addParams("money", money)
                .addParams("order", order)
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
                        if (response != null){
                            holder.asyncHold(response);
                        }
                    }
                });
    }


}
