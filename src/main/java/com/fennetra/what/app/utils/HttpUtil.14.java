package com.fennetra.what.app.utils;

import android.util.Log;
import com.fennetra.what.app.App;
import com.fennetra.what.app.bean.AlbumListBean;
import com.fennetra.what.app.bean.MyPhotoOrderListBean;
import com.fennetra.what.app.bean.PhotoOrderComInfoBean;
import com.fennetra.what.app.bean.PhotoOrderDeatailsBean;
import com.fennetra.what.app.bean.PhotographyDateOrderListBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.bean.ReturnPhotoBean;
import com.fennetra.what.app.bean.ReturnPhotoListBean;
import com.fennetra.what.app.bean.SelectTimeDateBean;
import com.fennetra.what.app.bean.TiXianErWeiMaBean;
import com.fennetra.what.app.bean.UserSubmitMessageBean;
import com.fennetra.what.app.httpcallback.AlbumListBeanCallBack;
import com.fennetra.what.app.httpcallback.MyPhotoOrderListBeanCallBack;
import com.fennetra.what.app.httpcallback.PhotoOrderComInfoBeanCallBack;
import com.fennetra.what.app.httpcallback.PhotoOrderDeatailsBeanCallBack;
import com.fennetra.what.app.httpcallback.PhotographyDateOrderListBeanCallBack;
import com.fennetra.what.app.httpcallback.ResultBeanCallBack;
import com.fennetra.what.app.httpcallback.ReturnPhotoBeanCallBack;
import com.fennetra.what.app.httpcallback.ReturnPhotoListBeanCallBack;
import com.fennetra.what.app.httpcallback.SelectTimeDateBeanCallBack;
import com.fennetra.what.app.httpcallback.TiXianErWeiMaBeanCallBack;
import com.fennetra.what.app.httpcallback.UserSubmitMessageBeanCallBack;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

/*
 * Network calls for photographer orders, the shooting calendar, albums
 * and returned photos. Each method builds signed parameters, sends the
 * request and passes the result to a holder.
 */
public class HttpUtil {
    private String appkey = null;
    private App app;


    /**
     * 摄影师我的订单列表
     *
     * @param uid
     */
    public void getUserPhotoOrderList(String uid, String p, final IAppCommonBeanHolder<MyPhotoOrderListBean> holder) {
        String url = "http://api.photostudio.example/index.php/Home/photographer/my_order";
        Map<String, String> map1 = new TreeMap<String, String>();
        map1.put("uid", uid);
        map1.put("p", p);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map1, appkey, url);
        OkHttpUtils
                .get()
                .url(url)
                .addParams("uid", uid)
                .addParams("p", p)
                .addParams("sign", sign)
                .build()
                .connTimeOut(20 * 1000)
                .writeTimeOut(20 * 1000)
                .readTimeOut(20 * 1000)
                .execute(new MyPhotoOrderListBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(MyPhotoOrderListBean response, int id) {
                        holder.asyncHold(response);
                    }
                });

    }

    /**
     * 摄影师订单取消
     *
     * @param uid
     * @param order_id
     * @param message
     * @param holder
     */
    public void photoCancleOrder(String uid, String order_id, String message, final IAppCommonBeanHolder<ResultBean> holder) {
        String url = "http://api.photostudio.example/index.php/Home/photographer/cancel_order";
        Map<String, String> map = new TreeMap<String, String>();
        map.put("uid", uid);
        map.put("order_id", order_id);
        map.put("message", message);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils
                .post()
                .url(url)
                .addParams("uid", uid)
                .addParams("order_id", order_id)
                .addParams("message", message)
                .addParams("sign", sign)
                .build()
                .connTimeOut(20 * 1000)
                .readTimeOut(20 * 1000)
                .writeTimeOut(20 * 1000)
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
     * 我的订单详情
     *
     * @param pid
     * @param holder
     */
    public void getPhotoDeatilasInfo(String pid, final IAppCommonBeanHolder<PhotoOrderDeatailsBean> holder) {
        String url = "http://api.photostudio.example/index.php/Home/photographer/order_detail";
        Map<String, String> map = new TreeMap<String, String>();
        map.put("pid", pid);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils
                .post()
                .url(url)
                .addParams("pid", pid)
                .addParams("sign", sign)
                .build()
                .connTimeOut(20 * 1000)
                .readTimeOut(20 * 1000)
                .writeTimeOut(20 * 1000)
                .execute(new PhotoOrderDeatailsBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(PhotoOrderDeatailsBean response, int id) {
                        holder.asyncHold(response);
                    }
                });
    }

    public void photoDeleteOrder(String uid, String pid, String type, final IAppCommonBeanHolder<ResultBean> holder) {
        String url = "http://api.photostudio.example/index.php/Home/photographer/delete_order";
        Map<String, String> map = new TreeMap<String, String>();
        map.put("uid", uid);
        map.put("pid", pid);
        map.put("type", type);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils
                .post()
                .url(url)
                .addParams("uid", uid)
                .addParams("pid", pid)
                .addParams("type", type)
                .addParams("sign", sign)
                .build()
                .connTimeOut(20 * 1000)
                .readTimeOut(20 * 1000)
                .writeTimeOut(20 * 1000)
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
     * 我的订单套餐评价内容
     *
     * @param id
     * @param holder
     */
    public void getEvaluatePackage(String id, final IAppCommonBeanHolder<PhotoOrderComInfoBean> holder) {
        String url = "http://api.photostudio.example/index.php/Home/photographer/evaluate_package";
        Map<String, String> map = new TreeMap<String, String>();
        map.put("id", id);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils
                .post()
                .url(url)
                .addParams("id", id)
                .addParams("sign", sign)
                .build()
                .connTimeOut(20 * 1000)
                .readTimeOut(20 * 1000)
                .writeTimeOut(20 * 1000)
                .execute(new PhotoOrderComInfoBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(PhotoOrderComInfoBean response, int id) {
                        holder.asyncHold(response);
                    }
                });
    }

    /**
     * 我的订单对套餐评价
     *
     * @param uid
     * @param buy_id
     * @param star
     * @param message
     * @param type
     * @param holder
     */
    public void sendToEvaluate(String uid, String buy_id, String star, String message, String type, final IAppCommonBeanHolder<ResultBean> holder) {
        String url = "http://api.photostudio.example/index.php/Home/photographer/to_evaluate";
        Map<String, String> map = new TreeMap<String, String>();
        map.put("uid", uid);
        map.put("buy_id", buy_id);
        map.put("star", star);
        map.put("message", message);
        map.put("type", type);

        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils
                .post()
                .url(url)
                .addParams("uid", uid)
                .addParams("buy_id", buy_id)
                .addParams("star", star)
                .addParams("message", message)
                .addParams("type", type)
                .addParams("sign", sign)
                .build()
                .connTimeOut(20 * 1000)
                .readTimeOut(20 * 1000)
                .writeTimeOut(20 * 1000)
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
     * 保存评价状态
     *
     * @param uid
     * @param order_id
     * @param status
     * @param holder
     */
    public void SaveEvaluate(String uid, String order_id, String status, final IAppCommonBeanHolder<ResultBean> holder) {
        String url = "http://api.photostudio.example/index.php/Home/photographer/save_evaluate";
        Map<String, String> map = new TreeMap<String, String>();
        map.put("uid", uid);
        map.put("order_id", order_id);
        map.put("status", status);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils
                .post()
                .url(url)
                .addParams("uid", uid)
                .addParams("order_id", order_id)
                .addParams("status", status)
                .addParams("sign", sign)
                .build()
                .connTimeOut(20 * 1000)
                .readTimeOut(20 * 1000)
                .writeTimeOut(20 * 1000)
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
     * 获取摄影师档期
     *
     * @param uid
     * @param date
     * @param holder
     */
    public void getPhotoSelectTime(String uid, String date, final IAppCommonBeanHolder<SelectTimeDateBean> holder) {
        String url = "http://api.photostudio.example/index.php/home/calendar/rest";
        Map<String, String> map = new TreeMap<String, String>();
        map.put("uid", uid);
        map.put("date", date);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils
                .get()
                .url(url)
                .addParams("uid", uid)
                .addParams("date", date)
                .addParams("sign", sign)
                .build()
                .connTimeOut(20 * 1000)
                .readTimeOut(20 * 1000)
                .writeTimeOut(20 * 1000)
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
     * 设置档期
     *
     * @param uid
     * @param time
     * @param status
     * @param holder
     */
    public void savePhotoDateStutas(String uid, String time, String status, final IAppCommonBeanHolder<ResultBean> holder) {
        String url = "http://api.photostudio.example/index.php/home/calendar/save_status";
        Map<String, String> map = new TreeMap<String, String>();
        map.put("uid", uid);
        map.put("time", time);
        map.put("status", status);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils
                .post()
                .url(url)
                .addParams("uid", uid)
                .addParams("time", time)
                .addParams("status", status)
                .addParams("sign", sign)
                .build()
                .connTimeOut(20 * 1000)
                .readTimeOut(20 * 1000)
                .writeTimeOut(20 * 1000)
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
     * get date order list
     *
     * @param uid
     * @param s_time
     * @param holder
     */
    public void getDateOrderList(String uid, String s_time, String p, final IAppCommonBeanHolder<PhotographyDateOrderListBean> holder) {
        String url = "http://api.photostudio.example/index.php/home/calendar/get_day_order";
        Map<String, String> map = new TreeMap<String, String>();
        map.put("uid", uid);
        map.put("time", s_time);
        map.put("p", p);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils
                .get()
                .url(url)
                .addParams("uid", uid)
                .addParams("time", s_time)
                .addParams("p", p)
                .addParams("sign", sign)
                .build()
                .connTimeOut(20 * 1000)
                .readTimeOut(20 * 1000)
                .writeTimeOut(20 * 1000)
                .execute(new PhotographyDateOrderListBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(PhotographyDateOrderListBean response, int id) {
                        holder.asyncHold(response);
                    }
                });
    }

    /**
     * 摄影师拒绝订单
     *
     * @param uid
     * @param id
     * @param holder
     */
    public void photographerDisagreeOider(String uid, String id, final IAppCommonBeanHolder<ResultBean> holder) {
        String url = "http://api.photostudio.example/index.php/home/calendar/not_agree";
        Map<String, String> map = new TreeMap<String, String>();
        map.put("uid", uid);
        map.put("id", id);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sing = StringUtil.getSign(map, appkey, url);
        OkHttpUtils
                .post()
                .url(url)
                .addParams("uid", uid)
                .addParams("id", id)
                .addParams("sign", sing)
                .build()
                .connTimeOut(20 * 1000)
                .readTimeOut(20 * 1000)
                .writeTimeOut(20 * 1000)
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
     * 摄影师商议时间接受订单
     *
     * @param uid
     * @param id
     * @param s_time
     * @param e_time
     * @param holder
     */
    public void photoAgreeOrder(String uid, String id, String s_time, String e_time, final IAppCommonBeanHolder<ResultBean> holder) {
        String url = "http://api.photostudio.example/index.php/home/calendar/agree";
        Map<String, String> map = new TreeMap<String, String>();
        map.put("uid", uid);
        map.put("id", id);
        map.put("s_time", s_time);
        map.put("e_time", e_time);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sing = StringUtil.getSign(map, appkey, url);
        OkHttpUtils
                .post()
                .url(url)
                .addParams("uid", uid)
                .addParams("id", id)
                .addParams("s_time", s_time)
                .addParams("e_time", e_time)
                .addParams("sign", sing)
                .build()
                .connTimeOut(20 * 1000)
                .readTimeOut(20 * 1000)
                .writeTimeOut(20 * 1000)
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
     * 摄影师修改时间
     *
     * @param uid
     * @param id
     * @param s_time
     * @param e_time
     * @param holder
     */
    public void photographerChangeTime(String uid, String id, String s_time, String e_time, final IAppCommonBeanHolder<ResultBean> holder) {
        String url = "http://api.photostudio.example/index.php/home/calendar/save_time";
        Map<String, String> map = new TreeMap<String, String>();
        map.put("uid", uid);
        map.put("id", id);
        map.put("s_time", s_time);
        map.put("e_time", e_time);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils
                .post()
                .url(url)
                .addParams("uid", uid)
                .addParams("id", id)
                .addParams("s_time", s_time)
                .addParams("e_time", e_time)
                .addParams("sign", sign)
                .build()
                .connTimeOut(20 * 1000)
                .readTimeOut(20 * 1000)
                .writeTimeOut(20 * 1000)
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
     * 获取用户提交的信息
     *
     * @param order_id
     * @param uid
     * @param holder
     */
    public void getUserSubmitMessage(String order_id, String uid, final IAppCommonBeanHolder<UserSubmitMessageBean> holder) {
        String url = "http://api.photostudio.example/index.php/Home/calendar/get_order_message";
        Map<String, String> map = new TreeMap<String, String>();
        map.put("uid", uid);
        map.put("order_id", order_id);
        Log.e("tag", map.toString());
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils
                .get()
                .url(url)
                .addParams("order_id", order_id)
                .addParams("uid", uid)
                .addParams("sign", sign)
                .build()
                .connTimeOut(20 * 1000)
                .readTimeOut(20 * 1000)
                .writeTimeOut(20 * 1000)
                .execute(new UserSubmitMessageBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(UserSubmitMessageBean response, int id) {
                        holder.asyncHold(response);
                    }
                });
    }

    /**
     * 摄影师同意或拒绝
     *
     * @param order_id
     * @param uid
     * @param status
     * @param holder
     */
    public void photographerAgreeAndDisagree(String order_id, String uid, String status, final IAppCommonBeanHolder<ResultBean> holder) {
        String url = "http://api.photostudio.example/index.php/Home/calendar/save_evaluate";
        Map<String, String> map = new TreeMap<String, String>();
        map.put("uid", uid);
        map.put("order_id", order_id);
        map.put("status", status);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils
                .post()
                .url(url)
                .addParams("order_id", order_id)
                .addParams("uid", uid)
                .addParams("status", status)
                .addParams("sign", sign)
                .build()
                .connTimeOut(20 * 1000)
                .readTimeOut(20 * 1000)
                .writeTimeOut(20 * 1000)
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
     * 获取摄影师全部订单
     *
     * @param uid
     * @param p
     * @param holder
     */
    public void getPhotograperOrderList(String uid, String p, final IAppCommonBeanHolder<PhotographyDateOrderListBean> holder) {
        String url = "http://api.photostudio.example/index.php/home/calendar/get_all_order";
        Map<String, String> map = new TreeMap<String, String>();
        map.put("uid", uid);
        map.put("p", p);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils
                .get()
                .url(url)
                .addParams("uid", uid)
                .addParams("p", p)
                .addParams("sign", sign)
                .build()
                .connTimeOut(20 * 1000)
                .readTimeOut(20 * 1000)
                .writeTimeOut(20 * 1000)
                .execute(new PhotographyDateOrderListBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(PhotographyDateOrderListBean response, int id) {
                        holder.asyncHold(response);
                    }
                });
    }

    /**
     * 删除订单
     *
     * @param uid
     * @param pid
     * @param type
     * @param holder
     */
    public void photographerDelOrder(String uid, String pid, String type, final IAppCommonBeanHolder<ResultBean> holder) {
        String url = "http://api.photostudio.example/index.php/Home/photographer/delete_order";
        Map<String, String> map = new TreeMap<String, String>();
        map.put("uid", uid);
        map.put("pid", pid);
        map.put("type", type);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils
                .post()
                .url(url)
                .addParams("uid", uid)
                .addParams("pid", pid)
                .addParams("type", type)
                .addParams("sign", sign)
                .build()
                .connTimeOut(20 * 1000)
                .readTimeOut(20 * 1000)
                .writeTimeOut(20 * 1000)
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
     * 获取二维码
     *
     * @param holder
     */
    public void getTiXianErWeiMa(final IAppCommonBeanHolder<TiXianErWeiMaBean> holder) {
        String url = "http://api.photostudio.example/index.php/Home/wallet/prompt";
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .connTimeOut(20 * 1000)
                .readTimeOut(20 * 1000)
                .writeTimeOut(20 * 1000)
                .execute(new TiXianErWeiMaBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(TiXianErWeiMaBean response, int id) {
                        holder.asyncHold(response);
                    }
                });
    }

    /**
     * 获取更多相册列表
     *
     * @param user_id
     * @param p
     * @param holder
     */
    public void getMoreAlbumList(String user_id, String p, final IAppCommonBeanHolder<AlbumListBean> holder) {
        String url = "http://api.photostudio.example/index.php/Home/index/more_photo";
        Map<String, String> map = new TreeMap<String, String>();
        map.put("user_id", user_id);
        map.put("p", p);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils
                .get()
                .url(url)
                .addParams("user_id", user_id)
                .addParams("p", p)
                .addParams("sign", sign)
                .build()
                .connTimeOut(20 * 1000)
                .readTimeOut(20 * 1000)
                .writeTimeOut(20 * 1000)
                .execute(new AlbumListBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(AlbumListBean response, int id) {
                        holder.asyncHold(response);
                    }
                });
    }

    /**
     * 获取返片精选图片
     *
     * @param mzid
     * @param holder
     */
    public void getReturnPhoto(String mzid, final IAppCommonBeanHolder<ReturnPhotoBean> holder) {
        String url = "http://api.photostudio.example/index.php/Home/index/best_img";
        Map<String, String> map = new TreeMap<String, String>();
        map.put("mzid", mzid);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils
                .get()
                .url(url)
                .addParams("mzid", mzid)
                .addParams("sign", sign)
                .build()
                .connTimeOut(20 * 1000)
                .readTimeOut(20 * 1000)
                .writeTimeOut(20 * 1000)
                .execute(new ReturnPhotoBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(ReturnPhotoBean response, int id) {
                        holder.asyncHold(response);
                    }
                });
    }

    /**
     * 获取返回图片的列表
     *
     * @param mzid
     * @param uid
     * @param p
     * @param holder
     */
    public void getReturnPhotoList(String mzid, String uid, String p, final IAppCommonBeanHolder<ReturnPhotoListBean> holder) {
        String url = "http://api.photostudio.example/index.php/Home/index/new_getMzPicture";
        Map<String, String> map = new TreeMap<String, String>();
        map.put("mzid", mzid);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils
                .get()
                .url(url)
                .addParams("mzid", mzid)
                .addParams("uid", uid)
                .addParams("p", p)
                .addParams("sign", sign)
                .build()
                .connTimeOut(20 * 1000)
                .readTimeOut(20 * 1000)
                .writeTimeOut(20 * 1000)
                .execute(new ReturnPhotoListBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(ReturnPhotoListBean response, int id) {
                        holder.asyncHold(response);
                    }
                });

    }
}
