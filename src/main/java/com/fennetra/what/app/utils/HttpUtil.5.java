package com.fennetra.what.app.utils;

import android.app.ProgressDialog;
import android.util.Log;
import com.fennetra.what.app.App;
import com.fennetra.what.app.bean.AlbumDeatilsBean;
import com.fennetra.what.app.bean.AssociateMzBean;
import com.fennetra.what.app.bean.BusinessInfoItemBean;
import com.fennetra.what.app.bean.GuestInfoBean;
import com.fennetra.what.app.bean.HostInfoBean;
import com.fennetra.what.app.bean.MyPublishWorkBean;
import com.fennetra.what.app.bean.PartTimeInfoBean;
import com.fennetra.what.app.bean.PersonalInfoBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.bean.SkillTagsBean;
import com.fennetra.what.app.bean.WelcomePictureBean;
import com.fennetra.what.app.httpcallback.AlbumDeatilsBeanCallBack;
import com.fennetra.what.app.httpcallback.AssociatedMzBeanCallBack;
import com.fennetra.what.app.httpcallback.BusinessInfoBeanCallBack;
import com.fennetra.what.app.httpcallback.GuestInfoBeanCallBack;
import com.fennetra.what.app.httpcallback.HostInfoBeanCallBack;
import com.fennetra.what.app.httpcallback.MyPublishWorkBeanCallBack;
import com.fennetra.what.app.httpcallback.PartTimeInfoCallBack;
import com.fennetra.what.app.httpcallback.PersonalInfoBeanCallBack;
import com.fennetra.what.app.httpcallback.ResultBeanCallBack;
import com.fennetra.what.app.httpcallback.SkillTagsBeanCallBack;
import com.fennetra.what.app.httpcallback.WelcomePictureBeanCallBack;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

/**
 * Builds and sends network requests to the server, signing each request and
 * passing the parsed result to a holder.
 */
public class HttpUtil {

    private App app;
    private String appkey = null;

    /**
     * 发布兼职
     * */
    public void publishMyNeedJob(String uid, int status, String sheng, String
            shi, String xian, String title, String type_id, String jobName, String
                                         mzid, String pay, String sex_need, String p_num, String work_time,
                                 String end_time, String local, String con_name, String con_qq, String con_phone,
                                 String work_des, File photoFile, final IAppCommonBeanHolder
                                         <ResultBean> holder) {

        PostFormBuilder postFormBuilder = OkHttpUtils.post().url("http://api.service.example/index.php/Home/Work/addWork");

        if (photoFile != null) {
            /**
             * 参数分别为 -> 请求key 文件名称 文件
             */
            postFormBuilder.addFile("mFile[]", photoFile.getName(),photoFile);

            postFormBuilder.addParams("haibao","10");
        }

        Map<String,String> map = new TreeMap<>();
        map.put("uid",uid);
        map.put("title",title);
        map.put("type_id",type_id);
        map.put("jobName",jobName);
        map.put("mzid",mzid);
        map.put("pay",pay);
        map.put("status",status+"");
        map.put("sheng",sheng);
        map.put("shi",shi);
        map.put("xian",xian);
        map.put("sex_need",sex_need);
        map.put("p_num",p_num);
        map.put("work_time",work_time);
        map.put("local",local);
        map.put("con_name",con_name);
        map.put("con_phone",con_phone);
        map.put("work_des",work_des);
        map.put("end_time",end_time);


        appkey = app.getShareDataStr(Constant.APP_KEY);

        String sign = StringUtil.getSign(map, appkey, "http://api.service.example/index.php/Home/Work/addWork");

        postFormBuilder.addParams("uid", uid).addParams("title", title).addParams
                ("type_id", type_id).addParams("job_name", jobName).addParams("mzid",
                mzid).addParams("pay",pay).addParams("status", status+"").addParams
                ("sheng", sheng).addParams("shi", shi).addParams("xian",xian)
                .addParams("sex_need", sex_need).addParams("p_num", p_num).addParams
                        ("work_time", work_time).addParams("local", local).addParams("con_name",
                con_name).addParams("con_qq", con_qq).addParams("con_phone",con_phone).addParams
                        ("work_des", work_des).addParams("end_time", end_time).addParams("sign", sign).
                build().connTimeOut(20000) // ms
                .writeTimeOut(20000).readTimeOut(20000).execute(new
                                                                        ResultBeanCallBack
                        () {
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
     * 报名报名
     * */
    public void enRegisterWork(String uid, String wid, String cid, final IAppCommonBeanHolder<ResultBean> holder){
        String url = "http://api.service.example/index.php/Home/work/enRegisterWork";

        Map<String,String> map = new TreeMap<>();
        map.put("uid", uid);
        map.put("wid", wid);
        map.put("cid", cid);


        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map,appkey,url);

        OkHttpUtils.post().url(url).addParams("uid", uid).addParams("wid", wid
        ).addParams("cid", cid).addParams("sign", sign).build().
                connTimeOut(20000) // ms
                .writeTimeOut(20000).readTimeOut(20000)
                .execute(new ResultBeanCallBack() {
            @Override
            public void onError(Call call, Exception e,int id) {
                holder.asyncHold(null);
            }

            @Override
            public void onResponse(ResultBean response,int id) {
                if (response != null) {
                    holder.asyncHold(response);
                }
            }
        });

    }

    public void associateMz(String commiket, String city, final IAppCommonBeanHolder<AssociateMzBean>
            holder){
        String url = "http://api.service.example/index.php/Home/Work/work_comiket";
        Map<String,String> map = new TreeMap<>();
        map.put("cimmiket_name",commiket);
        map.put("city", city);

        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);

        OkHttpUtils.get().url(url).addParams("comiket_name",commiket).addParams("city",city).addParams("sign",sign).build().
                connTimeOut(20000) // ms
                .writeTimeOut(20000).readTimeOut(20000).execute(new AssociatedMzBeanCallBack() {
            @Override
            public void onError(Call call, Exception e,int id) {
                holder.asyncHold(null);
            }

            @Override
            public void onResponse(AssociateMzBean response,int id) {
                holder.asyncHold(response);
            }
        });
    }

    public void getSkillTags(String token,final IAppCommonBeanHolder<SkillTagsBean> holder){
        String url = "http://api.service.example/index.php/Home/Index/getSkillTags";
        Map<String,String> map = new TreeMap<>();
        map.put("uid",token);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey,url);

        OkHttpUtils.post().url(url).addParams("uid",token).addParams("sign",sign).build().
                connTimeOut(20000) // ms
                .writeTimeOut(20000).readTimeOut(20000).execute(new SkillTagsBeanCallBack() {
            @Override
            public void onError(Call call, Exception e,int id) {
                holder.asyncHold(null);
            }

            @Override
            public void onResponse(SkillTagsBean response,int id) {
                holder.asyncHold(response);
            }
        });
    }

    public void saveSkillTags(String uid, String tags, final IAppCommonBeanHolder<ResultBean> holder){
        String url = "http://api.service.example/index.php/Home/User/saveSkillTags";
        Map<String,String> map = new TreeMap<>();
        map.put("uid", uid);
        map.put("skill_tags", tags);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);

        OkHttpUtils.post().url(url).addParams("uid", uid).addParams("skill_tags", tags).addParams("sign", sign).build().
                connTimeOut(20000) // ms
                .writeTimeOut(20000).readTimeOut(20000).execute(new ResultBeanCallBack() {
            @Override
            public void onError(Call call, Exception e,int id) {
                holder.asyncHold(null);
            }

            @Override
            public void onResponse(ResultBean response,int id) {
                holder.asyncHold(response);
            }
        });
    }

    public void getGuestInfo(String user_id, final IAppCommonBeanHolder<GuestInfoBean> holder){
        String url = "http://api.service.example/index.php/Home/Index/getGuestDetail";

        Map<String,String> map = new TreeMap<>();
        map.put("user_id", user_id);
        Log.e("TAG", map.toString());


        appkey = app.getShareDataStr(Constant.APP_KEY);

        String sign = StringUtil.getSign(map, appkey, url);

        OkHttpUtils.post().url(url).addParams("user_id", user_id).addParams("sign",
                sign).build().execute(new GuestInfoBeanCallBack() {
            @Override
            public void onError(Call call, Exception e,int id) {
                holder.asyncHold(null);
            }

            @Override
            public void onResponse(GuestInfoBean response,int id) {
                holder.asyncHold(response);
            }
        });
    }

    public void getPartTime(String user_id, String self_uid, final IAppCommonBeanHolder<PartTimeInfoBean>
            holder){
        String url = "http://api.service.example/index.php/Home/Index/getWorkerDetail";

        Map<String,String> map = new TreeMap<>();
        map.put("user_id",user_id);
        map.put("self_uid", self_uid);


        appkey = app.getShareDataStr(Constant.APP_KEY);

        String sign = StringUtil.getSign(map, appkey, url);

        OkHttpUtils.post().url(url).addParams("user_id",user_id).addParams(
                "self_uid", self_uid).addParams("sign",sign).build().execute(new
                                                                                     PartTimeInfoCallBack() {
            @Override
            public void onError(Call call, Exception e,int id) {
                holder.asyncHold(null);
            }

            @Override
            public void onResponse(PartTimeInfoBean response,int id) {
                holder.asyncHold(response);
            }
        });

    }

    public void leaveMsg(String work_comiket_id, String work_user_id, String message, String uid, final
    IAppCommonBeanHolder<ResultBean> holder){
        /**
         * 留言
         * */
        String url = "http://api.service.example/index.php/Home/Work/addWorkComment";

        Map<String,String> map = new TreeMap<>();
        map.put("uid", uid);
        map.put("work_comiket_id", work_comiket_id);
        map.put("work_user_id", work_user_id);
        map.put("message", message);
        appkey = app.getShareDataStr(Constant.APP_KEY);

        String sign = StringUtil.getSign(map, appkey, url);

        OkHttpUtils.post().url(url).addParams("work_comiket_id", work_comiket_id
        ).addParams("work_user_id", work_user_id).addParams("message", message)
                .addParams("uid", uid).addParams("sign", sign).build()
               .execute(new ResultBeanCallBack() {
            @Override
            public void onError(Call call, Exception e,int id) {
                holder.asyncHold(null);
            }
            @Override
            public void onResponse(ResultBean response,int id) {
                holder.asyncHold(response);
            }
        });
    }

    public void businessInfo(String user_id, final IAppCommonBeanHolder<BusinessInfoItemBean> holder)
    {
        String url = "http://api.service.example/index.php/Home/Index/getShopDetail";
        Map<String,String> map = new TreeMap<>();
        map.put("user_id", user_id);
        appkey = app.getShareDataStr(Constant.APP_KEY);

        String sign = StringUtil.getSign(map, appkey, url);

        OkHttpUtils.post().url(url).addParams("user_id", user_id).addParams("sign",
                sign).build().execute(new BusinessInfoBeanCallBack() {
            @Override
            public void onError(Call call, Exception e,int id) {
                holder.asyncHold(null);
            }

            @Override
            public void onResponse(BusinessInfoItemBean response,int id) {
                holder.asyncHold(response);
            }
        });
    }

    public void getHostInfo(String user_id, String self_uid, final IAppCommonBeanHolder<HostInfoBean>
            holder){
        String url = "http://api.service.example/index.php/Home/Index/getZbfDetail";
        Map<String,String> map = new TreeMap<>();
        map.put("user_id", user_id);
        map.put("self_uid", self_uid);

        appkey = app.getShareDataStr(Constant.APP_KEY);

        String sign = StringUtil.getSign(map, appkey, url);

        OkHttpUtils.post().url(url).addParams("user_id", user_id).addParams(
                "self_uid", self_uid).addParams("sign",sign).build().execute(new
                                                                                     HostInfoBeanCallBack() {
            @Override
            public void onError(Call call, Exception e,int id) {
                holder.asyncHold(null);
            }

            @Override
            public void onResponse(HostInfoBean response,int id) {
                holder.asyncHold(response);
            }
        });
    }

    public void getUserInfo(String userId, String selfUid, final IAppCommonBeanHolder<PersonalInfoBean>
            holder){
        String url = "http://api.service.example/index.php/Home/Index/getUserInfo";

        Map<String,String> map = new TreeMap<>();
        map.put("user_id",userId);
        map.put("self_uid", selfUid);

        appkey = app.getShareDataStr(Constant.APP_KEY);

        String sign = StringUtil.getSign(map, appkey, url);

        OkHttpUtils.post().url(url).addParams("user_id",userId).addParams(
                "self_uid", selfUid).addParams("sign",sign).build().connTimeOut(20000).
                writeTimeOut(20000).readTimeOut(20000).execute(new PersonalInfoBeanCallBack() {
            @Override
            public void onError(Call call, Exception e,int id) {
                holder.asyncHold(null);
            }

            @Override
            public void onResponse(PersonalInfoBean response,int id) {
                if (response != null) {
                    holder.asyncHold(response);
                }
            }
        });
    }

    public void createPhoto(String uid, String message, String title, final IAppCommonBeanHolder
            <ResultBean> holder){
        String url = "http://api.service.example/index.php/Home/user/createPhoto";
        Map<String,String> map = new TreeMap<>();
        map.put("uid",uid);
        map.put("message",message);
        map.put("title", title);

        appkey = app.getShareDataStr(Constant.APP_KEY);

        String sign = StringUtil.getSign(map, appkey, url);

        OkHttpUtils.post().url(url).addParams("uid", uid).addParams("message"
                , message).addParams("title", title).addParams("sign",
                sign).build().connTimeOut(20000).
                writeTimeOut(20000)
                .readTimeOut(20000).execute(new ResultBeanCallBack() {
            @Override
            public void onError(Call call, Exception e,int id) {
                holder.asyncHold(null);
            }

            @Override
            public void onResponse(ResultBean response,int id) {
                if (response != null) {
                    holder.asyncHold(response);
                }
            }
        });
    }

    public void userPhotoDetail(String pid, String p, final IAppCommonBeanHolder<AlbumDeatilsBean>
            holder){
        String url = "http://api.service.example/index.php/Home/index/userPhotoDetail";
        Map<String,String> map = new TreeMap<>();
        map.put("pid", pid);
        map.put("p", p);

        appkey = app.getShareDataStr(Constant.APP_KEY);

        String sign = StringUtil.getSign(map, appkey, url);


        OkHttpUtils.get().url(url).addParams("pid", pid).addParams("p", p)
                .addParams("sign", sign).build().connTimeOut(20000).readTimeOut(20000)
                .writeTimeOut(20000).execute(new AlbumDeatilsBeanCallBack() {
            @Override
            public void onError(Call call, Exception e,int id) {
                holder.asyncHold(null);
            }

            @Override
            public void onResponse(AlbumDeatilsBean response,int id) {
                if (response != null) {
                    holder.asyncHold(response);
                }
            }
        });
    }

    public void uploadToPhoto(String pid, String uid, final ProgressDialog progressDialog, ArrayList<String>
            datas,final IAppCommonBeanHolder<ResultBean> holder){
        String url = "http://api.service.example/index.php/Home/user/uploadToPhoto";

        PostFormBuilder postFormBuilder = OkHttpUtils.post();


       for (int i=0; i<datas.size(); i++) {
           File file = new File(datas.get(i));
           postFormBuilder.addFile("mFile[]", file.getName(),file);
       }

        Map<String,String> map = new TreeMap<>();
        map.put("uid", uid);
        map.put("pid", pid);

        appkey = app.getShareDataStr(Constant.APP_KEY);

        String sign = StringUtil.getSign(map, appkey, url);

        postFormBuilder.url(url).addParams("pid",pid).addParams("uid",uid).
                addParams("imgs","10").addParams("sign",sign)
                .build()
                .execute(new ResultBeanCallBack() {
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

                progressDialog.setProgress((int) (progress * 100));
            }
        });
    }

    public void isAddWork(String uid, final IAppCommonBeanHolder<ResultBean> holder){
        String url = "http://api.service.example/index.php/Home/Work/is_addWork";
        Map<String,String> map = new TreeMap<>();
        map.put("uid", uid);
        appkey = app.getShareDataStr(Constant.APP_KEY);

        String sign = StringUtil.getSign(map, appkey, url);

        OkHttpUtils.post().url(url).addParams("uid", uid).addParams("sign", sign).build().
                connTimeOut(20000) // ms
                .readTimeOut(20000).writeTimeOut(20000).execute(new ResultBeanCallBack() {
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

    public void getMyAddWork(String uid, String workid, final IAppCommonBeanHolder<MyPublishWorkBean> holder){
        String url = "http://api.service.example/index.php/Home/Work/getMyAddWork";
        Map<String,String> map = new TreeMap<>();
        map.put("uid", uid);
        map.put("work_id", workid);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);

        OkHttpUtils.post().url(url).addParams("uid",uid).addParams("work_id",workid).
                addParams("sign",sign).build().connTimeOut(20000).readTimeOut(20000).writeTimeOut
                (20000).execute(new MyPublishWorkBeanCallBack() {
            @Override
            public void onError(Call call, Exception e,int id) {
                holder.asyncHold(null);
            }

            @Override
            public void onResponse(MyPublishWorkBean response,int id) {
                holder.asyncHold(response);
            }
        });
    }

    public void editMyPublishNeedJob(String uid, int status, String id, String sheng, String shi,
                                     String xian, String title, String type_id, String jobName, String
                                             mzid, String pay, String sex_need, String p_num, String
                                             work_time, String end_time, String local, String con_name, String con_qq,
                                     String con_phone, String work_des, File photoFile, final
    IAppCommonBeanHolder<ResultBean> holder){
        String url = "http://api.service.example/index.php/Home/Work/editMyAddWork";

        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(url);

        if (photoFile != null) {
            /**
             * 参数分别为 -> 请求key 文件名称 文件
             */
            postFormBuilder.addFile("mFile[]", photoFile.getName(),photoFile);

            postFormBuilder.addParams("haibao","10");
        }

        Map<String,String> map = new TreeMap<>();
        map.put("uid",uid);
        map.put("title",title);
        map.put("type_id",type_id);
        map.put("job_name",jobName);
        map.put("work_id",id);
        map.put("status",status+"");
        map.put("mzid",mzid);

        map.put("pay",pay);
        map.put("sheng",sheng);

        map.put("shi",shi);
        map.put("xian",xian);

        map.put("sex_need",sex_need);

        map.put("p_unm",p_num);
        map.put("work_time",work_time);
        map.put("local",local);
        map.put("con_name",con_name);
        map.put("con_qq",con_qq);
        map.put("con_phone",con_phone);
        map.put("work_des",work_des);
        map.put("end_time",end_time);

        appkey = app.getShareDataStr(com.fennetra.what.app.utils.Constant.APP_KEY);

        String sign = StringUtil.getSign(map, appkey, url);
        postFormBuilder.addParams("uid", uid).addParams("title", title).addParams
                ("type_id", type_id).addParams("job_name",jobName).addParams("work_id", id)
                .addParams("status", status+"").addParams("mzid",
                mzid).addParams("pay",pay).addParams("sheng", sheng).addParams("shi", shi)
                .addParams("xian",xian).addParams("sex_need", sex_need).addParams("p_num",
                p_num).addParams("work_time", work_time).addParams("local", local).addParams
                ("con_name",con_name).addParams("con_qq", con_qq).addParams("con_phone",con_phone)
                .addParams("work_des", work_des).addParams("end_time", end_time).addParams
                        ("sign",sign).
                build().connTimeOut(20000) // ms
                .writeTimeOut(20000).readTimeOut(20000).execute(new ResultBeanCallBack() {
            @Override
            public void onError(Call call, Exception e,int id) {
                holder.asyncHold(null);
            }

            @Override
            public void onResponse(ResultBean response,int id) {
                holder.asyncHold(response);
            }
        });
    }

    public void getWelcomePicture(final IAppCommonBeanHolder<WelcomePictureBean> holder){
        String url = "http://api.service.example/index.php/Home/Index/getAppStartImg";

        OkHttpUtils.post().url(url).build().connTimeOut(20000) // ms
                .readTimeOut(20000).writeTimeOut(20000).execute(new WelcomePictureBeanCallBack()
        {
            @Override
            public void onError(Call call, Exception e,int id) {
                holder.asyncHold(null);
            }

            @Override
            public void onResponse(WelcomePictureBean response,int id) {
                holder.asyncHold(response);
            }
        });
    }

}
