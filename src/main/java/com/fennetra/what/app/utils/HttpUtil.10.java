package com.fennetra.what.app.utils;
import android.util.Log;
import com.fennetra.what.app.App;
import com.fennetra.what.app.adapter.NewFormalDescribeBean;
import com.fennetra.what.app.bean.FeatureFilmReplayComBean;
import com.fennetra.what.app.bean.HomeDetailsReplayComBean;
import com.fennetra.what.app.bean.MzTicketAgentListBean;
import com.fennetra.what.app.bean.NewCommentListBean;
import com.fennetra.what.app.bean.NewGuestBookReplayComBean;
import com.fennetra.what.app.bean.NewMzComListBean;
import com.fennetra.what.app.bean.NewPerHomComBean;
import com.fennetra.what.app.bean.PhotoDetailsReplayComBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.bean.RongUserInfoBean;
import com.fennetra.what.app.bean.TicketAgentComListBean;
import com.fennetra.what.app.bean.TradingMessageBean;
import com.fennetra.what.app.bean.UnReadMessageCountBean;
import com.fennetra.what.app.httpcallback.FeatureFilmReplayComBeanCallBack;
import com.fennetra.what.app.httpcallback.HomeDetailsReplayComBeanCallBack;
import com.fennetra.what.app.httpcallback.MzTicketAgentListBeanCallBack;
import com.fennetra.what.app.httpcallback.NewCommentListBeanCallBack;
import com.fennetra.what.app.httpcallback.NewFormalDescribeBeanCallBack;
import com.fennetra.what.app.httpcallback.NewGuestBookReplayComBeanCallBack;
import com.fennetra.what.app.httpcallback.NewMzComListBeanCallBack;
import com.fennetra.what.app.httpcallback.NewPerHomComBeanCallBack;
import com.fennetra.what.app.httpcallback.PhotoDetailsReplayComBeanCallBack;
import com.fennetra.what.app.httpcallback.ResultBeanCallBack;
import com.fennetra.what.app.httpcallback.RongUserInfoBeanCallBack;
import com.fennetra.what.app.httpcallback.TicketAgentComListBeanCallBack;
import com.fennetra.what.app.httpcallback.TradingMessageBeanCallBack;
import com.fennetra.what.app.httpcallback.UnReadMessageCountBeanCallBack;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

public class HttpUtil {

    private String appkey = null;
    private App app;



    /**
     * 获取交易通知
     *
     * @param uid
     * @param p
     */
    public void getTradingMessage(String uid, String p, final IAppCommonBeanHolder<TradingMessageBean> holder) {
        String url = "http://api.server.example/index.php/Home/Notify/deal_list";
        Map<String, String> map = new TreeMap<>();
        map.put("uid", uid);
        map.put("p", p);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils.get().url(url).addParams("uid", uid).addParams("p", p).addParams("sign", sign).build()
                .connTimeOut(20000).readTimeOut(20000).writeTimeOut(20000)
                .execute(new TradingMessageBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(TradingMessageBean response, int id) {
                        holder.asyncHold(response);
                    }
                });
    }

    /**
     * 设置系统消息已读
     *
     * @param id
     * @param uid
     */
    public void setSMessageRead(String id, String uid, final IAppCommonBeanHolder<ResultBean> holder) {
        String url = "http://api.server.example/index.php/Home/Notify/up_system";
        Map<String, String> map = new TreeMap<>();
        map.put("uid", uid);
        map.put("id", id);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils.post().url(url).addParams("id", id).addParams("uid", uid).addParams("sign", sign).build()
                .connTimeOut(20000).readTimeOut(20000).writeTimeOut(20000)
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
     * 获取融云用户信息
     *
     * @param uid
     * @param holder
     */
    public void getRongUserInfo(String uid, final IAppCommonBeanHolder<RongUserInfoBean> holder) {
        String url = "http://api.server.example/index.php/Home/Notify/user";
        Map<String, String> map = new TreeMap<>();
        map.put("uid", uid);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);

        OkHttpUtils.post().url(url).addParams("uid", uid).addParams("sign", sign).build()
                .connTimeOut(20000).readTimeOut(20000).writeTimeOut(20000)
                .execute(new RongUserInfoBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(RongUserInfoBean response, int id) {
                        holder.asyncHold(response);
                    }
                });
    }

    /**
     * 获取未读消息数量
     *
     * @param uid
     * @param holder
     */
    public void getUnReadMessageCount(String uid, final IAppCommonBeanHolder<UnReadMessageCountBean> holder) {
        String url = "http://api.server.example/index.php/Home/Notify/news_num";
        Map<String, String> map = new TreeMap<>();
        map.put("uid", uid);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils.post().url(url).addParams("uid", uid).addParams("sign", sign).build()
                .connTimeOut(20000).readTimeOut(20000).writeTimeOut(20000).execute(new UnReadMessageCountBeanCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                holder.asyncHold(null);
            }

            @Override
            public void onResponse(UnReadMessageCountBean response, int id) {
                holder.asyncHold(response);
            }
        });
    }

    //----------------------详情接口---------------------------

    //**---------------图片---------------------
    /**
     * 图片详情 获取评论列表
     *
     * @param pid
     * @param uid
     * @param p
     */
    public void getPicNewComList(String pid, String uid, String p, final IAppCommonBeanHolder<NewCommentListBean> holder) {
        String url = "http://api.server.example/index.php/Home/Reply/getPicComList";
        Map<String, String> map = new TreeMap<>();
        map.put("uid", uid);
        map.put("pid", pid);
        map.put("p", p);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils.get().url(url).addParams("pid", pid).addParams("uid", uid).addParams("p", p).addParams("sign", sign).build().connTimeOut(20000).readTimeOut(20000).writeTimeOut(20000)
                .execute(new NewCommentListBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(NewCommentListBean response, int id) {
                        holder.asyncHold(response);
                    }
                });
    }

    /**
     * 图片详情 点赞
     *
     * @param uid
     * @param sign_id
     * @param type
     * @param status
     */
    public void NewChangeZan(String uid, String sign_id, String type, String status, final IAppCommonBeanHolder<ResultBean> holder) {
        String url = "http://api.server.example/index.php/Home/Reply/changeZan";
        Map<String, String> map = new TreeMap<>();
        map.put("uid", uid);
        map.put("sign_id", sign_id);
        map.put("type", type);
        map.put("status", status);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils.post().url(url).addParams("uid", uid)
                .addParams("sign_id", sign_id).addParams("type", type).addParams("status", status)
                .addParams("sign", sign).build().connTimeOut(20000).writeTimeOut(20000).readTimeOut(20000).execute(new ResultBeanCallBack() {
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

    //----------------------------MZ------------------------------------

    /**
     * 获取漫展留言列表
     *
     * @param mzid
     * @param uid
     * @param p
     */
    public void getNewComiketMessage(String mzid, String uid, String p, final IAppCommonBeanHolder<NewMzComListBean> holder) {
        String url = "http://api.server.example/index.php/Home/Reply/getComiketMessage";
        Map<String, String> map = new TreeMap<>();
        map.put("uid", uid);
        map.put("mzid", mzid);
        map.put("p", p);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils.get().url(url).addParams("mzid", mzid)
                .addParams("uid", uid).addParams("p", p).addParams("sign", sign).build().connTimeOut(20000).writeTimeOut(20000).readTimeOut(20000)
                .execute(new NewMzComListBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(NewMzComListBean response, int id) {
                        if (response != null) {
                            holder.asyncHold(response);
                        }
                    }
                });
    }

    //-------------------------新文 -----------------------
    public void getNewformal_detail(String formal_id, String uid, int p, final IAppCommonBeanHolder<NewFormalDescribeBean> holder) {
        String url = "http://api.server.example/index.php/Home/reply/formal_detail";
        Map<String, String> map = new TreeMap<>();
        map.put("uid", uid);
        map.put("id", formal_id);
        map.put("p", p + "");
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils.get().url(url).addParams("id", formal_id).addParams("uid", uid).addParams("p", p + "").addParams("sign", sign).build()
                .connTimeOut(20000).readTimeOut(20000).writeTimeOut(20000)
                .execute(new NewFormalDescribeBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(NewFormalDescribeBean response, int id) {
                        holder.asyncHold(response);
                    }
                });
    }

    //------------------贴图模块-----------------------------------

    /**
     * 贴图详情 获取评论列表
     *
     * @param pid
     * @param uid
     * @param p
     */
    public void getPhotoNewComList(String pid, String uid, String p, final IAppCommonBeanHolder<NewCommentListBean> holder) {
        String url = "http://api.server.example/index.php/Home/reply/getPhotoComList";
        Map<String, String> map = new TreeMap<>();
        map.put("uid", uid);
        map.put("pid", pid);
        map.put("p", p);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils.get().url(url).addParams("pid", pid).addParams("uid", uid).addParams("p", p).addParams("sign", sign).build().connTimeOut(20000).readTimeOut(20000).writeTimeOut(20000)
                .execute(new NewCommentListBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(NewCommentListBean response, int id) {
                        holder.asyncHold(response);
                    }
                });
    }

    //--------------------------贴图----------------------------------
    /**
     * 发表评论
     *
     * @param uid
     * @param picid
     * @param msg
     * @param type
     */
    public void addNewPhotoComment(String uid, String picid, String msg, String type, String at_user_id, String parent_id, final IAppCommonBeanHolder<ResultBean> holder) {
        String url = "http://api.server.example/index.php/Home/reply/all_comment";
        Map<String, String> map = new TreeMap<>();
        map.put("uid", uid);
        map.put("use_id", picid);
        map.put("msg", msg);
        map.put("type", type);
        map.put("at_user_id", at_user_id);
        map.put("parent_id", parent_id);
        Log.e("TAG", map.toString());
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils.post().url(url).addParams("uid", uid)
                .addParams("use_id", picid).addParams("msg", msg).addParams("type", type)
                .addParams("at_user_id", at_user_id).addParams("parent_id", parent_id)
                .addParams("sign", sign).build().connTimeOut(20000).readTimeOut(20000).writeTimeOut(20000).execute(new ResultBeanCallBack() {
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

    //---------------------------留言板块接口--------------------
    /**
     * 获取留言板的所有评论
     *
     * @param user_id
     */
    public void getUserComment(String user_id, String self_uid, final IAppCommonBeanHolder<NewPerHomComBean> holder) {
        String url = "http://api.server.example/index.php/Home/reply/getUserComment";
        Map<String, String> map = new TreeMap<>();
        map.put("userid", user_id);
        map.put("uid", self_uid);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils.get().url(url).addParams("userid", user_id).addParams("uid", self_uid).addParams("sign", sign).build().connTimeOut(20000).writeTimeOut(20000).readTimeOut(20000)
                .execute(new NewPerHomComBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(NewPerHomComBean response, int id) {
                        holder.asyncHold(response);
                    }
                });
    }

    //------------------------returnBack---------------
    /**
     * 回帖详情接口
     *
     * @param uid
     * @param use_id
     * @param type
     * @param holder
     */
    public void Home_comment_detail(String uid, String use_id, String type, final IAppCommonBeanHolder<HomeDetailsReplayComBean> holder) {
        String url = "http://api.server.example/index.php/Home/reply/comment_detail";
        Map<String, String> map = new TreeMap<>();
        map.put("uid", uid);
        map.put("use_id", use_id);
        map.put("type", type);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils.get().url(url).addParams("uid", uid).addParams("use_id", use_id).addParams("type", type).addParams("sign", sign).build().connTimeOut(20000).readTimeOut(20000).writeTimeOut(20000)
                .execute(new HomeDetailsReplayComBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(HomeDetailsReplayComBean response, int id) {
                        holder.asyncHold(response);
                    }
                });
    }

    /**
     * 图片回帖详情接口
     *
     * @param uid
     * @param use_id
     * @param type
     * @param holder
     */
    public void Photo_commen_detail(String uid, String use_id, String type, final IAppCommonBeanHolder<PhotoDetailsReplayComBean> holder) {
        String url = "http://api.server.example/index.php/Home/reply/comment_detail";
        Map<String, String> map = new TreeMap<>();
        map.put("uid", uid);
        map.put("use_id", use_id);
        map.put("type", type);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils.get().url(url).addParams("uid", uid).addParams("use_id", use_id).addParams("type", type).addParams("sign", sign).build().connTimeOut(20000).readTimeOut(20000).writeTimeOut(20000)
                .execute(new PhotoDetailsReplayComBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(PhotoDetailsReplayComBean response, int id) {
                        holder.asyncHold(response);
                    }
                });
    }

    /**
     * 异次元回帖详情接口
     *
     * @param uid
     * @param use_id
     * @param type
     * @param holder
     */
    public void DiffBack_commen_detail(String uid, String use_id, String type, final IAppCommonBeanHolder<PhotoDetailsReplayComBean> holder) {
        String url = "http://api.server.example/index.php/Home/reply/comment_detail";
        Map<String, String> map = new TreeMap<>();
        map.put("uid", uid);
        map.put("use_id", use_id);
        map.put("type", type);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils.get().url(url).addParams("uid", uid).addParams("use_id", use_id).addParams("type", type).addParams("sign", sign).build().connTimeOut(20000).readTimeOut(20000).writeTimeOut(20000)
                .execute(new PhotoDetailsReplayComBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(PhotoDetailsReplayComBean response, int id) {
                        holder.asyncHold(response);
                    }
                });
    }

    //---------------------------评论回帖详情接口-------------------------------
    /*MZ主页*/
    public void MZDeatils_commen_detail(String uid, String use_id, String type, final IAppCommonBeanHolder<NewGuestBookReplayComBean> holder) {
        String url = "http://api.server.example/index.php/Home/reply/comment_detail";
        Map<String, String> map = new TreeMap<>();
        map.put("uid", uid);
        map.put("use_id", use_id);
        map.put("type", type);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils.get().url(url).addParams("uid", uid).addParams("use_id", use_id).addParams("type", type).addParams("sign", sign).build().connTimeOut(20000).readTimeOut(20000).writeTimeOut(20000)
                .execute(new NewGuestBookReplayComBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(NewGuestBookReplayComBean response, int id) {
                        holder.asyncHold(response);
                    }
                });
    }

    /*角色瓷主页*/
    public void FeatureFilm_commen_detail(String uid, String use_id, String type, final IAppCommonBeanHolder<FeatureFilmReplayComBean> holder) {
        String url = "http://api.server.example/index.php/Home/reply/comment_detail";
        Map<String, String> map = new TreeMap<>();
        map.put("uid", uid);
        map.put("use_id", use_id);
        map.put("type", type);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils.get().url(url).addParams("uid", uid).addParams("use_id", use_id).addParams("type", type).addParams("sign", sign).build().connTimeOut(20000).readTimeOut(20000).writeTimeOut(20000)
                .execute(new FeatureFilmReplayComBeanCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        holder.asyncHold(null);
                    }

                    @Override
                    public void onResponse(FeatureFilmReplayComBean response, int id) {
                        holder.asyncHold(response);
                    }
                });
    }

    //--------------------------
    /**
     * 设置交易消息已读
     *
     * @param uid
     */
    public void setTTradingMessageRead(String uid, final IAppCommonBeanHolder<ResultBean> holder) {
        String url = "http://api.server.example/index.php/Home/notify/up_deal";
        Map<String, String> map = new TreeMap<>();
        map.put("uid", uid);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils.post().url(url).addParams("uid", uid).addParams("sign", sign).build()
                .connTimeOut(20000).readTimeOut(20000).writeTimeOut(20000)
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

    //----------------------------------推荐代购界面----------------------------------
    /**
     * 代购信息留言
     *
     * @param userid
     * @param uid
     * @param p
     * @param holder
     */
    public void getagentMsg(String userid, String uid, String p, final IAppCommonBeanHolder<TicketAgentComListBean> holder) {
        String url = "http://api.server.example/index.php/Home/Reply/agent_msg";
        Map<String, String> map = new TreeMap<>();
        map.put("uid", uid);
        map.put("userid", userid);
        map.put("p", p);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils.get().url(url).addParams("userid", userid)
                .addParams("uid", uid).addParams("p", p).addParams("sign", sign).build().connTimeOut(20000).readTimeOut(20000).writeTimeOut(20000).execute(new TicketAgentComListBeanCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                holder.asyncHold(null);
            }

            @Override
            public void onResponse(TicketAgentComListBean response, int id) {
                holder.asyncHold(response);
            }
        });
    }

    /**
     * 获取漫展代购列表
     *
     * @param uid
     * @param comiket_id
     * @param holder
     */
    public void getComiketAgent(String uid, String comiket_id, final IAppCommonBeanHolder<MzTicketAgentListBean> holder) {
        String url = "http://api.server.example/index.php/Home/agent/comiket_agent";
        Map<String, String> map = new TreeMap<>();
        map.put("uid", uid);
        map.put("comiket_id", comiket_id);
        appkey = app.getShareDataStr(Constant.APP_KEY);
        String sign = StringUtil.getSign(map, appkey, url);
        OkHttpUtils.get().url(url).addParams("uid", uid)
                .addParams("comiket_id", comiket_id).addParams("sign", sign).build().connTimeOut(20000).writeTimeOut(20000).readTimeOut(20000).execute(new MzTicketAgentListBeanCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                holder.asyncHold(null);
            }

            @Override
            public void onResponse(MzTicketAgentListBean response, int id) {
                holder.asyncHold(response);
            }
        });
    }

}
