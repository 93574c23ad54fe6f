package com.fennetra.what.app.utils;

import android.app.ProgressDialog;
import android.util.Log;
import com.fennetra.what.app.App;
import com.fennetra.what.app.activity.WorksListBeanCallBack;
import com.fennetra.what.app.bean.AboutFilmBean;
import com.fennetra.what.app.bean.EquipmentSiteBean;
import com.fennetra.what.app.bean.FormalLabelBean;
import com.fennetra.what.app.bean.GoddsListBean;
import com.fennetra.what.app.bean.OrderPhotoListBean;
import com.fennetra.what.app.bean.PhotoAddLabelBean;
import com.fennetra.what.app.bean.PhotographerHomeInfoBean;
import com.fennetra.what.app.bean.PhotographerHomepageBean;
import com.fennetra.what.app.bean.QualifiedPopupBean;
import com.fennetra.what.app.bean.RecomPhotographerBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.bean.WorkesAlbumDeatilsBean;
import com.fennetra.what.app.bean.WorksListBean;
import com.fennetra.what.app.fragment.AboutFilmBeanCallBack;
import com.fennetra.what.app.httpcallback.EquipmentSiteBeanCallBack;
import com.fennetra.what.app.httpcallback.FormalLabelBeanCallback;
import com.fennetra.what.app.httpcallback.GoddsListBeanCallBack;
import com.fennetra.what.app.httpcallback.OrderPhotoListBeanCallBack;
import com.fennetra.what.app.httpcallback.PhotoAddLabelBeanCallBack;
import com.fennetra.what.app.httpcallback.PhotographerHomeInfoBeanCallBack;
import com.fennetra.what.app.httpcallback.PhotographerHomepageBeanCallBack;
import com.fennetra.what.app.httpcallback.QualifiedPopupBeanCallBack;
import com.fennetra.what.app.httpcallback.RecomPhotographerBeanCallBack;
import com.fennetra.what.app.httpcallback.ResultBeanCallBack;
import com.fennetra.what.app.httpcallback.WorkesAlbumDeatilsBeanCallBack;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

// Wraps remote HTTP calls for the app. These methods build signed requests for qualification,
// studio, package, works, label, photographer and equipment data, then deliver each result to a holder.
public class HttpUtil {

    private App app;

    private String appkey=null;


    /**
     * 资质认证提交接口
     */
    public void qualifiedAuth(final String uid, final String to_time, final String other, final IAppCommonBeanHolder<ResultBean> holder) {
        final String url="http://api.photoshoot.example/index.php/Home/photographer/add_to_qualified";
        Map<String,String> signStr=new TreeMap<String,String>();
        signStr.put("uid",uid);
        signStr.put("to_time",to_time);
        signStr.put("other",other);
        appkey=app.getShareDataStr(Constant.APP_KEY);
        StringUtil.getSign(signStr,appkey,url);

        OkHttpUtils.post()
                .url("http://api.photoshoot.example/index.php/Home/photographer/add_to_qualified")
                .addParams("uid",uid)
                .addParams("to_time",to_time)
                .addParams("other",other)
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
     * 添加资质（可附带图片）接口
     */
    public void addQualified(String uid, String pic_name, File mFile, final IAppCommonBeanHolder<ResultBean> holder) {
        final String url="http://api.photoshoot.example/index.php/Home/photographer/add_qualified";
        PostFormBuilder postFormBuilder=OkHttpUtils.post().url(url);
        if (mFile!=null){
            postFormBuilder.addFile("mFile[]",mFile.getName(),mFile)
                    .addParams("an_img","10");
        }
        String sign=null;
        Map<String,String> signStr=new TreeMap<String,String>();
        signStr.put("uid",uid);
        signStr.put("pic_name",pic_name);
        appkey=app.getShareDataStr(Constant.APP_KEY);
        sign=StringUtil.getSign(signStr,appkey,url);

        postFormBuilder.addParams("uid",uid)
                .addParams("pic_name",pic_name)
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
     * 个人中心【摄影师申请】接口
     */
    public void upStudioInfo(final ProgressDialog pDialog,String uid, String phone, String user_name, String address,String longitude, String latitude,String label,
                             File mFile,ArrayList<String> mFile_other, IAppCommonBeanHolder<ResultBean> holder) {
        final String url="http://api.photoshoot.example/index.php/Home/Photographer/add_company";
        PostFormBuilder postFormBuilder=OkHttpUtils.post().url(url);
        if (mFile!=null){
            postFormBuilder.addFile("mFile[]",mFile.getName(),mFile)
                    .addParams("an_img","10")
                    .addParams("chartered","10");
        }
        if (mFile_other.size()>0){
            for (int i=0;i<mFile_other.size();i++){
                File otherFile=new File(mFile_other.get(i));
                postFormBuilder.addFile("mFile[]",otherFile.getName(),otherFile);
            }
            postFormBuilder.addParams("an_y_img","10");
        }

        String sign=null;
        Map<String,String> signStr=new TreeMap<String,String>();
        signStr.put("uid",uid);
        signStr.put("user_name",user_name);
        signStr.put("phone",phone);
        signStr.put("address",address);
        signStr.put("longitude",longitude);
        signStr.put("latitude",latitude);
        signStr.put("label",label);
        appkey=app.getShareDataStr(Constant.APP_KEY);
        sign=StringUtil.getSign(signStr,appkey,url);

        postFormBuilder.addParams("uid",uid)
                .addParams("phone",phone)
                .addParams("user_name",user_name)
                .addParams("address",address)
                .addParams("longitude",longitude)
                .addParams("latitude",latitude)
                .addParams("label",label)
                .addParams("sign",sign)
                .build()
                .connTimeOut(20000)
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .execute(new ResultBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        pDialog.dismiss();
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(ResultBean response, int id) {
                        pDialog.dismiss();
                        holder.asyncHold(response);
                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        super.inProgress(progress, total, id);
                        int progress1 = (int) (progress * 100);
                        pDialog.setProgress(progress1);
                    }
                });
    }

    /**
     * 添加：套餐
     */
    public void upAddGoddsInfo(final ProgressDialog pDialog,String uid, String title, String describe, String money,
                               ArrayList<String> mFile, IAppCommonBeanHolder<ResultBean> holder) {
        final String url="http://api.photoshoot.example/index.php/home/photographer/add_package";
        PostFormBuilder postFormBuilder=OkHttpUtils.post().url(url);
        if (mFile.size()>0){
            for (int i=0;i<mFile.size();i++){
                File otherFile=new File(mFile.get(i));
                postFormBuilder.addFile("mFile[]",otherFile.getName(),otherFile);
            }
            postFormBuilder.addParams("an_img","10");
        }

        String sign=null;
        Map<String,String> signStr=new TreeMap<String,String>();
        signStr.put("uid",uid);
        signStr.put("title",title);
        signStr.put("describe",describe);
        signStr.put("money",money);
        appkey=app.getShareDataStr(Constant.APP_KEY);
        sign=StringUtil.getSign(signStr,appkey,url);

        postFormBuilder.addParams("uid",uid)
                .addParams("title",title)
                .addParams("describe",describe)
                .addParams("money",money)
                .addParams("sign",sign)
                .build()
                .connTimeOut(20000)
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .execute(new ResultBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        pDialog.dismiss();
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(ResultBean response, int id) {
                        pDialog.dismiss();
                        holder.asyncHold(response);
                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        super.inProgress(progress, total, id);
                        int progress1 = (int) (progress * 100);
                        pDialog.setProgress(progress1);
                    }
                });
    }

    /**
     * 获取：按上/下架状态分页获取套餐列表
     */
    public void getGoddsList(final String uid, final String status, final String p, final IAppCommonBeanHolder<GoddsListBean> holder) {
        final String url="http://api.photoshoot.example/index.php/home/photographer/package_detail";

        Map<String,String> signStr=new TreeMap<String,String>();
        signStr.put("uid",uid);
        signStr.put("status",status);
        signStr.put("p",p);
        appkey=app.getShareDataStr(Constant.APP_KEY);
        String sign=StringUtil.getSign(signStr,appkey,url);

        OkHttpUtils.get()
                .url(url)
                .addParams("uid",uid)
                .addParams("status",status)
                .addParams("p",p)
                .addParams("sign",sign)
                .build()
                .connTimeOut(20000)
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .execute(new GoddsListBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(GoddsListBean response, int id) {
                        holder.asyncHold(response);
                    }
                });

    }

    /**
     * 编辑：修改套餐状态（上架/下架/删除）
     */
    public void upDownDeleteGodds(String id, String uid, String status, final IAppCommonBeanHolder<ResultBean> holder) {
        final String url="http://api.photoshoot.example/index.php/home/photographer/add_package";
        Map<String,String> signStr=new TreeMap<String,String>();
        signStr.put("id",id);
        signStr.put("uid",uid);
        signStr.put("status",status);
        appkey=app.getShareDataStr(Constant.APP_KEY);
        String sign=StringUtil.getSign(signStr,appkey,url);

        OkHttpUtils.post()
                .url(url)
                .addParams("id",id)
                .addParams("uid",uid)
                .addParams("status",status)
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

    public void getWorksList(String user_id, String p, final IAppCommonBeanHolder<WorksListBean> holder) {
        final String url="http://api.photoshoot.example/index.php/home/photographer/user_works";
        Map<String,String> signStr=new TreeMap<String,String>();
        signStr.put("user_id",user_id);
        signStr.put("p",p);
        appkey=app.getShareDataStr(Constant.APP_KEY);
        String sign=StringUtil.getSign(signStr,appkey,url);

        OkHttpUtils.get()
                .url(url)
                .addParams("user_id",user_id)
                .addParams("p",p)
                .addParams("sign",sign)
                .build()
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .connTimeOut(20000)
                .execute(new WorksListBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(WorksListBean response, int id) {
                        holder.asyncHold(response);
                    }
                });


    }

    /**
     * 作品集--新增接口(type=2)
     */
    public void createWorksPhoto(final String uid, final String message, final String title, final IAppCommonBeanHolder<ResultBean> holder) {
        final String url="http://api.photoshoot.example/index.php/Home/user/createPhoto";

        Map<String,String> signStr=new TreeMap<String, String>();
        signStr.put("uid",uid);
        signStr.put("message",message);
        signStr.put("title",title);
        signStr.put("type","2");
        appkey=app.getShareDataStr(Constant.APP_KEY);
        String sign=StringUtil.getSign(signStr,appkey,url);
        OkHttpUtils.post()
                .url(url)
                .addParams("uid",uid)
                .addParams("message",message)
                .addParams("title",title)
                .addParams("type","2")
                .addParams("sign",sign)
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
                        if (response!=null){
                            holder.asyncHold(response);
                        }
                    }
                });
    }

    /**
     * 获取摄影师"旗下作品集"详情页面详情接口
     */
    public void WorkesPhotoDetail(String pid, String p, final IAppCommonBeanHolder<WorkesAlbumDeatilsBean> holder) {
        final String url="http://api.photoshoot.example/index.php/home/photographer/userPhotoDetail";

        Map<String,String> signStr=new TreeMap<String,String>();
        signStr.put("pid",pid);
        signStr.put("p",p);
        appkey=app.getShareDataStr(Constant.APP_KEY);
        String sign=StringUtil.getSign(signStr,appkey,url);

        OkHttpUtils.get()
                .url(url)
                .addParams("pid",pid)
                .addParams("p",p)
                .addParams("sign",sign)
                .build()
                .connTimeOut(20000)
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .execute(new WorkesAlbumDeatilsBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(WorkesAlbumDeatilsBean response, int id) {
                        if (response!=null){
                            holder.asyncHold(response);
                        }
                    }
                });
    }

    /**
     * 按城市获取首页综合数据
     */
    public void getAboutFilmInfo(String city, final IAppCommonBeanHolder<AboutFilmBean> holder) {
        final String url="http://api.photoshoot.example/index.php/home/photographer/overall_index";
        Map<String,String> signStr=new TreeMap<String,String>();
        signStr.put("city",city);
        appkey=app.getShareDataStr(Constant.APP_KEY);
        String sign=StringUtil.getSign(signStr,appkey,url);
        OkHttpUtils.get()
                .url(url)
                .addParams("city",city)
                .addParams("sign",sign)
                .build()
                .connTimeOut(20000)
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .execute(new AboutFilmBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(AboutFilmBean response, int id) {
                        holder.asyncHold(response);
                    }
                });

    }

    public void getQualifiedPopupInfo(final IAppCommonBeanHolder<QualifiedPopupBean> holder) {
        final String url="http://api.photoshoot.example//index.php/home/photographer/qualified_popup";
        OkHttpUtils.get()
                .url(url)
                .build()
                .connTimeOut(20000)
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .execute(new QualifiedPopupBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("TAG",String.valueOf(e.getMessage()));
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(QualifiedPopupBean response, int id) {
                        holder.asyncHold(response);
                    }
                });

    }

    public void getPhotoRecommendLabel(final IAppCommonBeanHolder<FormalLabelBean> holder) {
        final String url="http://api.photoshoot.example/index.php/Home/Photographer/get_label";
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

    public void addPhotoLabel(String label, String uid, final IAppCommonBeanHolder<PhotoAddLabelBean> holder) {
        final String url="http://api.photoshoot.example/index.php/Home/Photographer/add_label";
        Map<String,String> signStr=new TreeMap<String,String>();
        signStr.put("name",label);
        signStr.put("uid",uid);
        appkey=app.getShareDataStr(Constant.APP_KEY);
        String sign=StringUtil.getSign(signStr,appkey,url);
        OkHttpUtils.post()
                .url(url)
                .addParams("name",label)
                .addParams("uid",uid)
                .addParams("sign",sign)
                .build()
                .execute(new PhotoAddLabelBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(PhotoAddLabelBean response, int id) {
                        holder.asyncHold(response);
                    }
                });

    }

    public void getPhotographerList(final String uid, String city, String p, final IAppCommonBeanHolder<RecomPhotographerBean> holder) {
        final String url="http://api.photoshoot.example/index.php/Home/Photographer/photographer_list";
        Map<String,String> signStr=new TreeMap<String, String>();
        signStr.put("uid",uid);
        signStr.put("city",city);
        signStr.put("p",p);
        appkey=app.getShareDataStr(Constant.APP_KEY);
        String sign=StringUtil.getSign(signStr,appkey,url);
        OkHttpUtils.get()
                .url(url)
                .addParams("uid",uid)
                .addParams("city",city)
                .addParams("p",p)
                .addParams("sign",sign)
                .build()
                .connTimeOut(20000)
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .execute(new RecomPhotographerBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(RecomPhotographerBean response, int id) {
                        holder.asyncHold(response);
                    }
                });

    }

    public void getPhotographerHead(String user_id, String uid, final IAppCommonBeanHolder<PhotographerHomepageBean> holder) {
        final String url="http://api.photoshoot.example/index.php/Home/photographer/photographer_head";
        Map<String,String> signStr=new TreeMap<String, String>();
        signStr.put("user_id",user_id);
        signStr.put("uid",uid);
        appkey=app.getShareDataStr(Constant.APP_KEY);
        String sign=StringUtil.getSign(signStr,appkey,url);
        OkHttpUtils.get()
                .url(url)
                .addParams("user_id",user_id)
                .addParams("uid",uid)
                .addParams("sign",sign)
                .build()
                .connTimeOut(20000)
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .execute(new PhotographerHomepageBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(PhotographerHomepageBean response, int id) {
                        holder.asyncHold(response);
                    }
                });

    }

    public void getPhotographerInformation(String user_id, final IAppCommonBeanHolder<PhotographerHomeInfoBean> holder) {
        final String url="http://api.photoshoot.example//index.php/Home/photographer/photographer_information";
        Map<String,String> signStr=new TreeMap<String, String>();
        signStr.put("user_id",user_id);
        appkey=app.getShareDataStr(Constant.APP_KEY);
        String sign=StringUtil.getSign(signStr,appkey,url);
        OkHttpUtils.get()
                .url(url)
                .addParams("user_id",user_id)
                .addParams("sign",sign)
                .build()
                .connTimeOut(20000)
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .execute(new PhotographerHomeInfoBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(PhotographerHomeInfoBean response, int id) {
                        holder.asyncHold(response);
                    }
                });
    }

    public void getWorksUserList(String user_id, String p, final IAppCommonBeanHolder<WorksListBean> holder) {
        final String url="http://api.photoshoot.example/index.php/home/photographer/photographer_works";
        Map<String,String> signStr=new TreeMap<String,String>();
        signStr.put("user_id",user_id);
        signStr.put("p",p);
        appkey=app.getShareDataStr(Constant.APP_KEY);
        String sign=StringUtil.getSign(signStr,appkey,url);

        OkHttpUtils.get()
                .url(url)
                .addParams("user_id",user_id)
                .addParams("p",p)
                .addParams("sign",sign)
                .build()
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .connTimeOut(20000)
                .execute(new WorksListBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(WorksListBean response, int id) {
                        holder.asyncHold(response);
                    }
                });

    }

    public void getYuePianList(String user_id, String p, final IAppCommonBeanHolder<OrderPhotoListBean> holder) {
        final String url="http://api.photoshoot.example/index.php/Home/photographer/yuepian";
        Map<String,String> signStr=new TreeMap<String,String>();
        signStr.put("user_id",user_id);
        signStr.put("p",p);
        appkey=app.getShareDataStr(Constant.APP_KEY);
        String sign=StringUtil.getSign(signStr,appkey,url);
        OkHttpUtils.get()
                .url(url)
                .addParams("user_id",user_id)
                .addParams("p",p)
                .addParams("sign",sign)
                .build()
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .connTimeOut(20000)
                .execute(new OrderPhotoListBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(OrderPhotoListBean response, int id) {
                        holder.asyncHold(response);
                    }
                });

    }

    public void getEquipmentInfo(String user_id, final IAppCommonBeanHolder<EquipmentSiteBean> holder) {
        final String url="http://api.photoshoot.example/index.php/Home/photographer/get_equipment";
        Map<String,String> signStr=new TreeMap<String,String>();
        signStr.put("user_id",user_id);
        appkey=app.getShareDataStr(Constant.APP_KEY);
        String sign=StringUtil.getSign(signStr,appkey,url);
        OkHttpUtils.get()
                .url(url)
                .addParams("user_id",user_id)
                .addParams("sign",sign)
                .build()
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .connTimeOut(20000)
                .execute(new EquipmentSiteBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(EquipmentSiteBean response, int id) {
                        holder.asyncHold(response);
                    }
                });
    }

}
