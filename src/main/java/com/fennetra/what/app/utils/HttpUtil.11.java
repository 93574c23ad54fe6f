package com.fennetra.what.app.utils;
import com.fennetra.what.app.App;
import com.fennetra.what.app.bean.AddPhotoLabelBean;
import com.fennetra.what.app.bean.AdvertisementPicBean;
import com.fennetra.what.app.bean.AroundOrderDetailsBean;
import com.fennetra.what.app.bean.AroundOrderListBean;
import com.fennetra.what.app.bean.ExpressMoneyBean;
import com.fennetra.what.app.bean.GenerateOrderBean;
import com.fennetra.what.app.bean.HomePageListBean;
import com.fennetra.what.app.bean.MyEquipmentBean;
import com.fennetra.what.app.bean.OrderComLableBean;
import com.fennetra.what.app.bean.PgrapherManaBean;
import com.fennetra.what.app.bean.PhotographerStyleBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.bean.SearchUserListBean;
import com.fennetra.what.app.bean.WordsAvdBean;
import com.fennetra.what.app.httpcallback.AddPhotoLabelBeanCallBack;
import com.fennetra.what.app.httpcallback.AdvertisementPicBeanCallBack;
import com.fennetra.what.app.httpcallback.AroundOrderDetailsBeanCallBack;
import com.fennetra.what.app.httpcallback.AroundOrderListBeanCallBack;
import com.fennetra.what.app.httpcallback.ExpressMoneyBeanCallBack;
import com.fennetra.what.app.httpcallback.GenerateOrderBeanCallBack;
import com.fennetra.what.app.httpcallback.HomePageListBeanCallBack;
import com.fennetra.what.app.httpcallback.MyEquipmentBeanCallBack;
import com.fennetra.what.app.httpcallback.OrderComLableBeanCallBack;
import com.fennetra.what.app.httpcallback.PgrapherManaBeanCallBack;
import com.fennetra.what.app.httpcallback.PhotographerStyleBeanCallBack;
import com.fennetra.what.app.httpcallback.ResultBeanCallBack;
import com.fennetra.what.app.httpcallback.SearchUserListBeanCallBack;
import com.fennetra.what.app.httpcallback.WordsAvdBeanCallBack;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

public class HttpUtil {

    private App app;
    private String appkey = null;


    public void payPwd(String uid, String type, String money,String order, String pwd, final IAppCommonBeanHolder<ResultBean> holder) {
        String url = "http://api.photo-service.example/index.php/Home/user/pay_pwd";
        Map<String, String> map = new TreeMap<String, String>();
        map.put("uid", uid);
        map.put("money", money);
        map.put("type", type);
        map.put("order", order);
        map.put("pwd", pwd);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils.post().url(url).addParams("uid", uid).addParams("type", type).addParams("money", money).addParams("order", order).
                addParams("pwd", pwd).addParams("sign", sign)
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

    public void getScore(String order_id, final IAppCommonBeanHolder<OrderComLableBean> holder) {
        String url = "http://api.photo-service.example/index.php/Home/agent/get_score";
        Map<String, String> map = new TreeMap<String, String>();
        map.put("order_id", order_id);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils.get().url(url).addParams("order_id", order_id).addParams("sign", sign)
                .build().connTimeOut(20000).readTimeOut(20000).writeTimeOut(20000)
                .execute(new OrderComLableBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(OrderComLableBean response, int id) {
                        holder.asyncHold(response);
                    }
                });
    }

    public void OrderScore(String order_id, String uid, String comiket_star, String comiket_msg, String agent_star, String agent_msg, String label, String anonymou,
                           final IAppCommonBeanHolder<ResultBean> holder) {
        String url = "http://api.photo-service.example/index.php/Home/agent/order_score";
        Map<String, String> map = new TreeMap<String, String>();
        map.put("uid", uid);
        map.put("order_id", order_id);
        map.put("comiket_star", comiket_star);
        map.put("comiket_msg", comiket_msg);
        map.put("agent_star", agent_star);
        map.put("agent_msg", agent_msg);
        map.put("label", label);
        map.put("anonymou", anonymou);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils.post().url(url).addParams("order_id", order_id).addParams("uid", uid).addParams("comiket_star", comiket_star)
                .addParams("comiket_msg", comiket_msg).addParams("agent_star", agent_star)
                .addParams("agent_msg", agent_msg).addParams("label", label).addParams("anonymou", anonymou).
                addParams("sign", sign).build().connTimeOut(20000).writeTimeOut(20000).readTimeOut(20000).
                execute(new ResultBeanCallBack() {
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


    public void getAdvertisementPic(String city, final IAppCommonBeanHolder<AdvertisementPicBean> holder) {
        String url = "http://api.photo-service.example/index.php/Home/index/getAdImg";
        Map<String, String> map = new TreeMap<String, String>();
        map.put("city", city);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils.get().url(url).addParams("city", city).addParams("sign", sign)
                .build().connTimeOut(20000).readTimeOut(20000).writeTimeOut(20000)
                .execute(new AdvertisementPicBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(AdvertisementPicBean response, int id) {
                        holder.asyncHold(response);
                    }
                });
    }

    public void getAroundOrderList(String uid, String p, final IAppCommonBeanHolder<AroundOrderListBean> holder) {
        String url = "http://api.photo-service.example/index.php/Home/prize/prize_list";
        Map<String, String> map = new TreeMap<String, String>();
        map.put("uid", uid);
        map.put("p", p);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils.get().url(url).addParams("uid", uid).addParams("p", p).addParams("sign", sign)
                .build().connTimeOut(20000).writeTimeOut(20000).readTimeOut(20000).
                execute(new AroundOrderListBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(AroundOrderListBean response, int id) {
                        holder.asyncHold(response);
                    }
                });

    }

    public void getAroundOrderDetails(String uid, String orderid, final IAppCommonBeanHolder<AroundOrderDetailsBean> holder) {
        String url = "http://api.photo-service.example/index.php/Home/prize/my_prize";
        Map<String, String> map = new TreeMap<String, String>();
        map.put("uid", uid);
        map.put("orderid", orderid);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils.post().url(url).addParams("uid", uid).addParams("orderid", orderid).addParams("sign", sign)
                .build().connTimeOut(20000).readTimeOut(20000).writeTimeOut(20000).
                execute(new AroundOrderDetailsBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(AroundOrderDetailsBean response, int id) {
                        holder.asyncHold(response);
                    }
                });
    }

    public void getExpressMoney(final IAppCommonBeanHolder<ExpressMoneyBean> holder) {
        String url = "http://api.photo-service.example/index.php/home/prize/exp_money";
        OkHttpUtils.get().url(url).build().connTimeOut(20000).readTimeOut(20000).writeTimeOut(20000)
                .execute(new ExpressMoneyBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);

                    }

                    @Override
                    public void onResponse(ExpressMoneyBean response, int id) {
                        holder.asyncHold(response);
                    }
                });
    }

    public void addAddress(String uid, String orderid, String province, String city, String county, String street, String address,
                           String name, String phone, String code, final IAppCommonBeanHolder<GenerateOrderBean> holder) {
        String url = "http://api.photo-service.example/index.php/Home/prize/is_address";
        Map<String, String> map = new TreeMap<String, String>();
        map.put("uid", uid);
        map.put("orderid", orderid);
        map.put("province", province);
        map.put("city", city);
        map.put("county", county);
        map.put("street", street);
        map.put("address", address);
        map.put("name", name);
        map.put("phone", phone);
        map.put("code", code);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils.post().url(url).addParams("uid", uid).addParams("orderid", orderid).addParams("province", province)
                .addParams("city", city).addParams("county", county).addParams("street", street).addParams("address", address)
                .addParams("name", name).addParams("phone", phone).addParams("code", code).addParams("sign", sign)
                .build().connTimeOut(20000).readTimeOut(20000).writeTimeOut(20000)
                .execute(new GenerateOrderBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(GenerateOrderBean response, int id) {
                        holder.asyncHold(response);
                    }
                });
    }

    public void sureOrder(String uid, String orderid, final IAppCommonBeanHolder<ResultBean> holder) {
        String url = "http://api.photo-service.example/index.php/home/prize/get_order";
        Map<String, String> map = new TreeMap<String, String>();
        map.put("uid", uid);
        map.put("orderid", orderid);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils.post().url(url).addParams("uid", uid).addParams("orderid", orderid).addParams("sign", sign)
                .build().connTimeOut(20000).readTimeOut(20000).writeTimeOut(20000).execute(new ResultBeanCallBack() {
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

    public void getWgatGrown(String city, final IAppCommonBeanHolder<WordsAvdBean> holder) {
        String url = "http://api.photo-service.example/index.php/Home/index/what_grown";
        Map<String, String> map = new TreeMap<String, String>();
        map.put("city", city);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils.get().url(url).addParams("city", city).addParams("sign", sign)
                .build().connTimeOut(20000).readTimeOut(20000).writeTimeOut(20000)
                .execute(new WordsAvdBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(WordsAvdBean response, int id) {
                        holder.asyncHold(response);
                    }
                });
    }

    public void getNewHomePageList(String status, String uid, String p, String city, String keyword
            , int num, int limitType, final IAppCommonBeanHolder<HomePageListBean> holder) {
        String url = "http://api.photo-service.example/index.php/Home/index/new_mz_list";
        Map<String, String> map = new TreeMap<String, String>();
        map.put("status", status);
        map.put("uid", uid);
        map.put("p", p);
        map.put("city", city);
        map.put("keyword", keyword);
        map.put("pro_num", String.valueOf(num));
        map.put("limit_type", String.valueOf(limitType));
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils.get().url(url).addParams("status", status).addParams("uid", uid).addParams("p", p).
                addParams("city", city).addParams("keyword", keyword).addParams("pro_num", "" + num).addParams("limit_type", "" + limitType)
                .addParams("sign", sign)
                .build().connTimeOut(20000).readTimeOut(20000).writeTimeOut(20000)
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


    public void searchUser(String name, final IAppCommonBeanHolder<SearchUserListBean> holder) {
        String url = "http://api.photo-service.example/index.php/Home/index/search_user";
        Map<String, String> map = new TreeMap<String, String>();
        map.put("name", name);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils.get().url(url).addParams("name", name).addParams("sign", sign)
                .build().connTimeOut(20000).readTimeOut(20000).writeTimeOut(20000)
                .execute(new SearchUserListBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(SearchUserListBean response, int id) {
                        holder.asyncHold(response);
                    }
                });
    }
    public void getPhotoStyleLable(final IAppCommonBeanHolder<PhotographerStyleBean> holder) {
        String url = "http://api.photo-service.example/index.php/Home/Photographer/ get_label";
        OkHttpUtils.get().url(url).build().connTimeOut(20000).readTimeOut(20000).writeTimeOut(20000)
                .execute(new PhotographerStyleBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(PhotographerStyleBean response, int id) {
                        holder.asyncHold(response);
                    }
                });
    }

    public void addPhotoLable(String name, final IAppCommonBeanHolder<AddPhotoLabelBean> holder) {
        String url = "http://api.photo-service.example/index.php/Home/Photographer/ add_label";
        Map<String, String> map = new TreeMap<String, String>();
        map.put("name", name);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils.get().url(url).addParams("name", name).addParams("sign", sign)
                .build().connTimeOut(20000).readTimeOut(20000).writeTimeOut(20000)
                .execute(new AddPhotoLabelBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(AddPhotoLabelBean response, int id) {
                        holder.asyncHold(response);
                    }
                });
    }


    public void photographerAuth(String id, String uid, String nickname, String phone_type, String phone, String sex, String city,
                                 String brand_name, String style, String describe, String age,String qq,String weibo,File file, File file1,final IAppCommonBeanHolder<ResultBean> holder) {
        String url = "http://api.photo-service.example/index.php/Home/Photographer/add_photographer";
        PostFormBuilder post = OkHttpUtils.post().url(url);
        if (file != null){
            post.addFile("mFile[]",file.getName(),file);
            post.addParams("an_brand_img","10");

        }
        if (file1 != null){
            post.addFile("mFile[]",file1.getName(),file1);
            post.addParams("an_life_pic","10");
        }
        Map<String, String> map = new TreeMap<String, String>();
        map.put("id",id);
        map.put("uid", uid);
        map.put("nickname", nickname);
        map.put("phone_type", phone_type);
        map.put("phone", phone);
        map.put("age", age);
        map.put("sex", sex);
        map.put("city", city);
        map.put("brand_name", brand_name);
        map.put("style", style);
        map.put("describe", describe);
        map.put("qq",qq);
        map.put("weibo",weibo);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        post.url(url).addParams("id",id).addParams("uid", uid).addParams("nickname", nickname).addParams("phone_type", phone_type)
                .addParams("phone", phone).addParams("sex", sex).addParams("city", city)
                .addParams("brand_name", brand_name).addParams("style", style).addParams("describe", describe)
               .addParams("age", age).addParams("qq",qq).addParams("weibo",weibo).addParams("sign", sign)
                .build().connTimeOut(20000).readTimeOut(20000).writeTimeOut(20000)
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


    public void identityAuth(String uid, String name, String id_number, File file, File file1, File file2,final IAppCommonBeanHolder<ResultBean> holder) {
        String url = "http://api.photo-service.example/index.php/Home/Photographer/real_name";
        PostFormBuilder post = OkHttpUtils.post().url(url);
        if (file != null) {
            post.addFile("mFile[]", file.getName(), file);
            post.addParams("an_id_pic_one", "10");
        }
        if (file1 != null) {
            post.addFile("mFile[]", file1.getName(), file1);
            post.addParams("an_id_pic_two", "10");
        }
        if (file2 != null) {
            post.addFile("mFile[]", file2.getName(), file2);
            post.addParams("an_id_pic_three", "10");
        }
        Map<String, String> map = new TreeMap<String, String>();
        map.put("uid", uid);
        map.put("name", name);
        map.put("id_number", id_number);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        post.addParams("uid", uid).addParams("name", name).addParams("id_number", id_number)
                .addParams("sign", sign).build().connTimeOut(20000).writeTimeOut(20000).readTimeOut(20000)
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

    public void getPhotographerIsAuth(String uid, final IAppCommonBeanHolder<PgrapherManaBean> holder){
        String url = "http://api.photo-service.example/index.php/Home/photographer/to_get_qualified";
        Map<String,String> map = new TreeMap<>();
        map.put("uid",uid);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map,appkey,url);
        OkHttpUtils.get().url(url).addParams("uid",uid).addParams("sign",sign)
                .build().connTimeOut(20000).readTimeOut(20000).writeTimeOut(20000).
                execute(new PgrapherManaBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(PgrapherManaBean response, int id) {
                        holder.asyncHold(response);
                    }
                });

    }

    public void getMyEquipment(String uid,final IAppCommonBeanHolder<MyEquipmentBean> holder){
        String url = "http://api.photo-service.example/index.php/Home/photographer/to_get_equipment";
        Map<String,String> map = new TreeMap<>();
        map.put("uid",uid);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map,appkey,url);
        OkHttpUtils.get().url(url).addParams("uid",uid).addParams("sign",sign)
                .build().connTimeOut(20000).readTimeOut(20000).writeTimeOut(20000).
                execute(new MyEquipmentBeanCallBack() {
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

}
