package com.fennetra.what.app.utils;

import com.facebook.fresco.helper.photoview.entity.ImagePreviewBean;
import com.fennetra.what.app.App;
import com.fennetra.what.app.bean.ApplyForPartimeBean;
import com.fennetra.what.app.bean.JobInfoBean;
import com.fennetra.what.app.bean.MyApplyForBean;
import com.fennetra.what.app.bean.MyPublishBean;
import com.fennetra.what.app.bean.MyWalletBean;
import com.fennetra.what.app.bean.PartTimeNpcBean;
import com.fennetra.what.app.bean.PartTimeRecruitBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.bean.TransactionRecordBean;
import com.fennetra.what.app.bean.WithdrawalsEndBean;
import com.fennetra.what.app.bean.WithdrawalsInfoBean;
import com.fennetra.what.app.bean.WorkCateTypeBean;
import com.fennetra.what.app.httpcallback.ApplyForPartimeBeanCallBack;
import com.fennetra.what.app.httpcallback.ImagePreviewBeanCallBack;
import com.fennetra.what.app.httpcallback.JobInfoCallBack;
import com.fennetra.what.app.httpcallback.MyApplyForCallBack;
import com.fennetra.what.app.httpcallback.MyPublishBeanCallBack;
import com.fennetra.what.app.httpcallback.MyWalletBeanCallBack;
import com.fennetra.what.app.httpcallback.PartTimeNpcBeanCallBack;
import com.fennetra.what.app.httpcallback.PartTimeRecruitBeanCallBack;
import com.fennetra.what.app.httpcallback.ResultBeanCallBack;
import com.fennetra.what.app.httpcallback.TransactionRecordBeanCallBack;
import com.fennetra.what.app.httpcallback.WithdrawalsEndBeanCallBack;
import com.fennetra.what.app.httpcallback.WithdrawalsInfoBeanCallBack;
import com.fennetra.what.app.httpcallback.WorkCateTypeBeanCallBack;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

public class HttpUtil {
    private App app;
    private String appkey = null;


    //我的钱包
    public void getMyWallet(String uid, final IAppCommonBeanHolder<MyWalletBean> holder) {
        String url = "https://api.parttime.example/index.php/Home/Wallet/my_wallet";
        Map<String,String> map = new TreeMap<>();
        map.put("uid",uid);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils
                .post()
                .url(url)
                .addParams("uid",uid)
                .addParams("sign",sign)
                .build()
                .connTimeOut(20000)
                .writeTimeOut(20000)
                .readTimeOut(20000)
                .execute(new MyWalletBeanCallBack() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(MyWalletBean response, int id) {
                        if (response != null){
                            holder.asyncHold(response);
                        }
                    }
                });
    }


    //设置支付密码
    public void getSetPayPwd(String uid, String msgcode, String phone, String pwd, String re_pwd,
                             final IAppCommonBeanHolder<ResultBean> holder) {
        String url = "https://api.parttime.example/index.php/Home/Wallet/add_pwd";
        Map<String,String> map = new TreeMap<>();
        map.put("uid",uid);
        map.put("msgcode",msgcode);
        map.put("phone",phone);
        map.put("pwd",pwd);
        map.put("re_pwd",re_pwd);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils
                .post()
                .url(url)
                .addParams("uid",uid)
                .addParams("msgcode",msgcode)
                .addParams("phone",phone)
                .addParams("pwd",pwd)
                .addParams("re_pwd",re_pwd)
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
                        if (response != null){
                            holder.asyncHold(response);
                        }
                    }
                });
    }


    //修改支付密码
    public void getModifyPayPwd(String uid, String old_pwd, String new_pwd, String re_pwd,
                                final IAppCommonBeanHolder<ResultBean> holder) {
        String url = "https://api.parttime.example/index.php/Home/Wallet/save_pwd";
        Map<String,String> map = new TreeMap<>();
        map.put("uid",uid);
        map.put("old_pwd",old_pwd);
        map.put("new_pwd",new_pwd);
        map.put("re_pwd",re_pwd);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils
                .post()
                .url(url)
                .addParams("uid",uid)
                .addParams("old_pwd",old_pwd)
                .addParams("new_pwd",new_pwd)
                .addParams("re_pwd",re_pwd)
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
                        if (response != null){
                            holder.asyncHold(response);
                        }
                    }
                });
    }


    //提现账户信息
    public void getWithdrawalsData(String uid, final IAppCommonBeanHolder<WithdrawalsInfoBean> holder) {
        String url = "https://api.parttime.example/index.php/Home/Wallet/bangding";
        Map<String,String> map = new TreeMap<>();
        map.put("uid",uid);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils
                .post()
                .url(url)
                .addParams("uid",uid)
                .addParams("sign",sign)
                .build()
                .connTimeOut(20000)
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .execute(new WithdrawalsInfoBeanCallBack() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(WithdrawalsInfoBean response, int id) {
                        if (response != null){
                            holder.asyncHold(response);
                        }
                    }
                });
    }


    //微信绑定
    public void bindWeiXin(String uid, String weixin, String phone, String name,
                           final IAppCommonBeanHolder<ResultBean> holder) {
        String url = "https://api.parttime.example/index.php/Home/Wallet/wallet_weixin";
        Map<String,String> map = new TreeMap<>();
        map.put("uid",uid);
        map.put("weixin",weixin);
        map.put("phone",phone);
        map.put("name",name);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils
                .post()
                .url(url)
                .addParams("uid",uid)
                .addParams("weixin",weixin)
                .addParams("phone",phone)
                .addParams("name",name)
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
                        if (response != null){
                            holder.asyncHold(response);
                        }
                    }
                });
    }


    //支付宝绑定
    public void bindZhiFuBao(String uid, String zhifu, String phone, String name,
                             final IAppCommonBeanHolder<ResultBean> holder) {
        String url = "https://api.parttime.example/index.php/Home/Wallet/wallet_zhifu";
        Map<String,String> map = new TreeMap<>();
        map.put("uid",uid);
        map.put("zhifu",zhifu);
        map.put("phone",phone);
        map.put("name",name);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils
                .post()
                .url(url)
                .addParams("uid",uid)
                .addParams("zhifu",zhifu)
                .addParams("phone",phone)
                .addParams("name",name)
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
                        if (response != null){
                            holder.asyncHold(response);
                        }
                    }
                });

    }


    //银行卡绑定
    public void bindYinHang(String uid, String bank_num, String phone, String name, String bank_name,
                            final IAppCommonBeanHolder<ResultBean> holder) {
        String url = "https://api.parttime.example/index.php/Home/Wallet/wallet_bank";
        Map<String,String> map = new TreeMap<>();
        map.put("uid",uid);
        map.put("bank_name",bank_name);
        map.put("phone",phone);
        map.put("name",name);
        map.put("bank_num",bank_num);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils
                .post()
                .url(url)
                .addParams("uid",uid)
                .addParams("bank_num",bank_num)
                .addParams("phone",phone)
                .addParams("name",name)
                .addParams("bank_name",bank_name)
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
                        if (response != null){
                            holder.asyncHold(response);
                        }
                    }
                });
    }


    //提现余额
    public void tiXianYue(String uid, String pwd, String money, String type, String account,
                          final IAppCommonBeanHolder<ResultBean> holder) {
        String url = "https://api.parttime.example/index.php/Home/Wallet/ti_xian";
        OkHttpUtils.post()
                .url(url)
                .addParams("uid",uid)
                .addParams("pwd",pwd)
                .addParams("money",money)
                .addParams("type",type)
                .addParams("account",account)
                .addParams("p_type","1")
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


    //提现结果页
    public void getTiXianEnd(String uid, String order_no, final IAppCommonBeanHolder<WithdrawalsEndBean> holder) {
        String url = "https://api.parttime.example/index.php/Home/Wallet/end_tixian";
        Map<String,String> map = new TreeMap<>();
        map.put("uid",uid);
        map.put("order_no",order_no);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils
                .post()
                .url(url)
                .addParams("uid",uid)
                .addParams("order_no",order_no)
                .addParams("sign",sign)
                .build()
                .connTimeOut(20000)
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .execute(new WithdrawalsEndBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(WithdrawalsEndBean response, int id) {
                        if (response != null){
                            holder.asyncHold(response);
                        }
                    }
                });
    }



    //交易记录
    public void transaction(String uid, String p, String type,
                            final IAppCommonBeanHolder<TransactionRecordBean> holder) {
        String url = "https://api.parttime.example/index.php/Home/Wallet/transaction";
        Map<String,String> map = new TreeMap<>();
        map.put("uid",uid);
        map.put("p",p);
        map.put("type",type);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils
                .get()
                .url(url)
                .addParams("uid",uid)
                .addParams("p",p)
                .addParams("type",type)
                .addParams("sign",sign)
                .build()
                .connTimeOut(20000)
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .execute(new TransactionRecordBeanCallBack() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(TransactionRecordBean response, int id) {
                        if (response != null){
                            holder.asyncHold(response);
                        }
                    }
                });
    }


    //展示所有公司图片
    public void getImagePreview(String mzid, String pid, final IAppCommonBeanHolder<ImagePreviewBean> holder) {
        String url = "https://api.parttime.example/index.php/Home/Index/getAllComPic";
        Map<String,String> map = new TreeMap<>();
        map.put("pid",pid);
        map.put("mzid",mzid);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils
                .post()
                .url(url)
                .addParams("mzid",mzid)
                .addParams("pid",pid)
                .addParams("sign",sign)
                .build()
                .connTimeOut(20000)
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .execute(new ImagePreviewBeanCallBack() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(ImagePreviewBean response, int id) {
                        if (response != null){
                            holder.asyncHold(response);
                        }
                    }
                });
    }


    //获取兼职信息
    public void jobInfo(String uid, String w_id, final IAppCommonBeanHolder<JobInfoBean> holder) {
        String url = "https://api.parttime.example/index.php/Home/work/getWorkDetail";
        Map<String,String> map = new TreeMap<>();
        map.put("uid",uid);
        map.put("w_id",w_id);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils
                .post()
                .url(url)
                .addParams("w_id",w_id)
                .addParams("uid",uid)
                .addParams("sign",sign)
                .build()
                .execute(new JobInfoCallBack() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(JobInfoBean response, int id) {
                        holder.asyncHold(response);
                    }
                });
    }


    //第三方登陆绑定账号
    public void binDing(String uid, String username, String head, String unionid, String type,
                        final IAppCommonBeanHolder<ResultBean> holder) {
        String url = "https://api.parttime.example/index.php/Home/Third/binding";
        Map<String,String> map = new TreeMap<>();
        map.put("uid",uid);
        map.put("username",username);
        map.put("head",head);
        map.put("unionid",unionid);
        map.put("type",type);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils
                .post()
                .url(url)
                .addParams("uid",uid)
                .addParams("username",username)
                .addParams("head",head)
                .addParams("unionid",unionid)
                .addParams("type",type)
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
                        if (response != null){
                            holder.asyncHold(response);
                        }
                    }
                });
    }


    //兼职招聘数据
    public void getWorkList(int p, String city, final IAppCommonBeanHolder<PartTimeRecruitBean> holder) {
        String url = "https://api.parttime.example/index.php/Home/work/getWorkList";
        Map<String,String> map = new TreeMap<>();
        map.put("p",p+"");
        map.put("city",city);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils
                .get()
                .url(url)
                .addParams("p",p+"")
                .addParams("city",city)
                .addParams("sign",sign)
                .build()
                .connTimeOut(20000)
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .execute(new PartTimeRecruitBeanCallBack() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(PartTimeRecruitBean response, int id) {
                        holder.asyncHold(response);
                    }
                });
    }


    //兼职NPC数据
    public void getWorkerList(int p, String city, final IAppCommonBeanHolder<PartTimeNpcBean> holder) {
        String url = "https://api.parttime.example/index.php/Home/work/getWorkerList";
        Map<String,String> map = new TreeMap<>();
        map.put("p",p+"");
        map.put("city",city);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils
                .get()
                .url(url)
                .addParams("p",p+"")
                .addParams("city",city)
                .addParams("sign",sign)
                .build()
                .connTimeOut(20000)
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .execute(new PartTimeNpcBeanCallBack() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(PartTimeNpcBean response, int id) {
                        holder.asyncHold(response);
                    }
                });
    }


    //我发布的兼职
    public void getMyReleaseList(String token, String shangjin, int p, final IAppCommonBeanHolder<MyPublishBean> holder) {
        String url = "https://api.parttime.example/index.php/Home/work/getMyReleaseList";
        Map<String,String> map = new TreeMap<>();
        map.put("uid",token);
        map.put("shangjin",shangjin);
        map.put("p",p+"");
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils
                .get()
                .url(url)
                .addParams("uid",token)
                .addParams("shangjin",shangjin)
                .addParams("p",p+"")
                .addParams("sign",sign)
                .build()
                .connTimeOut(20000)
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .execute(new MyPublishBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(MyPublishBean response, int id) {
                        holder.asyncHold(response);
                    }
                });
    }


    //我报名的兼职
    public void getMyWorkList(String token, String shangjin, int page,
                              final IAppCommonBeanHolder<MyApplyForBean> holder) {
        String url = "https://api.parttime.example/index.php/Home/work/getMyWorkList";
        Map<String,String> map = new TreeMap<>();
        map.put("uid",token);
        map.put("shangjin",shangjin);
        map.put("p",page+"");
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils
                .get()
                .url(url)
                .addParams("uid",token)
                .addParams("shangjin",shangjin)
                .addParams("p",page+"")
                .addParams("sign",sign)
                .build()
                .connTimeOut(20000)
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .execute(new MyApplyForCallBack() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(MyApplyForBean response, int id) {
                        holder.asyncHold(response);
                    }
                });
    }


    //申请人列表
    public void getApplyForPerson(String wid, int page, final IAppCommonBeanHolder<ApplyForPartimeBean> holder) {
        String url = "https://api.parttime.example/index.php/Home/work/candidate";
        Map<String,String> map = new TreeMap<>();
        map.put("wid",wid);
        map.put("p",page+"");
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils
                .get()
                .url(url)
                .addParams("wid",wid)
                .addParams("p",page+"")
                .addParams("sign",sign)
                .build()
                .connTimeOut(20000)
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .execute(new ApplyForPartimeBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(ApplyForPartimeBean response, int id) {
                        holder.asyncHold(response);
                    }
                });
    }


    //同意申请人/拒绝
    public void updatePersonState(String id, int state, final IAppCommonBeanHolder<ResultBean> holder) {
        String url = "https://api.parttime.example/index.php/Home/work/agree";
        Map<String,String> map = new TreeMap<>();
        map.put("apply_id",id);
        map.put("type",state+"");
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils
                .post()
                .url(url)
                .addParams("apply_id",id)
                .addParams("type",state+"")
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


    //招聘类型
    public void getWorkCateType(final IAppCommonBeanHolder<WorkCateTypeBean> holder) {
        String url = "https://api.parttime.example/index.php/Home/Work/getWorkCate";
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .connTimeOut(20000)
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .execute(new WorkCateTypeBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(WorkCateTypeBean response, int id) {
                        holder.asyncHold(response);
                    }
                });
    }

}
