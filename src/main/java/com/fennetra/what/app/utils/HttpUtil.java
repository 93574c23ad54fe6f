package com.fennetra.what.app.utils;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;
import com.facebook.fresco.helper.photoview.entity.AlbumeDeatilsBean;
import com.facebook.fresco.helper.photoview.entity.ImagePreviewBean;
import com.fennetra.what.app.App;
import com.fennetra.what.app.activity.ReleaseFeatureFilmActivity;
import com.fennetra.what.app.activity.WorksListBeanCallBack;
import com.fennetra.what.app.adapter.NewFormalDescribeBean;
import com.fennetra.what.app.bean.AboutFilmBean;
import com.fennetra.what.app.bean.AccountBean;
import com.fennetra.what.app.bean.ActivityHtmlBean;
import com.fennetra.what.app.bean.ActivityListBean;
import com.fennetra.what.app.bean.AddActiveTempBean;
import com.fennetra.what.app.bean.AddLabelBean;
import com.fennetra.what.app.bean.AddPhotoLabelBean;
import com.fennetra.what.app.bean.AdvertisementPicBean;
import com.fennetra.what.app.bean.AgentComicketPopularizeBean;
import com.fennetra.what.app.bean.AgentManageBean;
import com.fennetra.what.app.bean.AgentUserPopularizeBean;
import com.fennetra.what.app.bean.AlbumDeatilsBean;
import com.fennetra.what.app.bean.AlbumListBean;
import com.fennetra.what.app.bean.ApplyForPartimeBean;
import com.fennetra.what.app.bean.AroundOrderDetailsBean;
import com.fennetra.what.app.bean.AroundOrderListBean;
import com.fennetra.what.app.bean.AssociateMzBean;
import com.fennetra.what.app.bean.AtthentionAmimListBean;
import com.fennetra.what.app.bean.BannerBean;
import com.fennetra.what.app.bean.BoothDetailsBean;
import com.fennetra.what.app.bean.BoothMerchBean;
import com.fennetra.what.app.bean.BusinessAuthBean;
import com.fennetra.what.app.bean.BusinessInfoItemBean;
import com.fennetra.what.app.bean.BuyBoothBean;
import com.fennetra.what.app.bean.CamcelTicketBean;
import com.fennetra.what.app.bean.CloseFriendsBean;
import com.fennetra.what.app.bean.CommentMessageBean;
import com.fennetra.what.app.bean.ConcubinesBean;
import com.fennetra.what.app.bean.CreateTicketCodeBean;
import com.fennetra.what.app.bean.DiffuseBackwardBean;
import com.fennetra.what.app.bean.DiffuseShowBean;
import com.fennetra.what.app.bean.EquipmentSiteBean;
import com.fennetra.what.app.bean.EryTicketBean;
import com.fennetra.what.app.bean.ExpressMoneyBean;
import com.fennetra.what.app.bean.ExtenDialogBean;
import com.fennetra.what.app.bean.FeatureFilmReplayComBean;
import com.fennetra.what.app.bean.FeaturePhotoBean;
import com.fennetra.what.app.bean.FormalDescribeBean;
import com.fennetra.what.app.bean.FormalDetailsBean;
import com.fennetra.what.app.bean.FormalLabelBean;
import com.fennetra.what.app.bean.FormalListBean;
import com.fennetra.what.app.bean.FormalTypeBean;
import com.fennetra.what.app.bean.GenerateOrderBean;
import com.fennetra.what.app.bean.GetEensionInfoBean;
import com.fennetra.what.app.bean.GoddsListBean;
import com.fennetra.what.app.bean.GoodsPhotoListBean;
import com.fennetra.what.app.bean.GraphyHomeDetalisBean;
import com.fennetra.what.app.bean.GuesBookBeanList;
import com.fennetra.what.app.bean.GuestAuthBean;
import com.fennetra.what.app.bean.GuestInfoBean;
import com.fennetra.what.app.bean.HomeDetailsBean;
import com.fennetra.what.app.bean.HomeDetailsReplayComBean;
import com.fennetra.what.app.bean.HomeEcyTicketBean;
import com.fennetra.what.app.bean.HomePageListBean;
import com.fennetra.what.app.bean.HostInfoBean;
import com.fennetra.what.app.bean.InspectTicketBean;
import com.fennetra.what.app.bean.InvitationFriendsBean;
import com.fennetra.what.app.bean.IsFirstBean;
import com.fennetra.what.app.bean.JobInfoBean;
import com.fennetra.what.app.bean.ModifyStudioInfoBean;
import com.fennetra.what.app.bean.ModifyStudioPhotoBean;
import com.fennetra.what.app.bean.MyApplyForBean;
import com.fennetra.what.app.bean.MyBoothOrderListBean;
import com.fennetra.what.app.bean.MyEquipmentBean;
import com.fennetra.what.app.bean.MyFansBean;
import com.fennetra.what.app.bean.MyNewSignBean;
import com.fennetra.what.app.bean.MyOrderListBean;
import com.fennetra.what.app.bean.MyPhotoOrderListBean;
import com.fennetra.what.app.bean.MyPublishBean;
import com.fennetra.what.app.bean.MyPublishWorkBean;
import com.fennetra.what.app.bean.MyWalletBean;
import com.fennetra.what.app.bean.MzManageBean;
import com.fennetra.what.app.bean.MzTicketAgentListBean;
import com.fennetra.what.app.bean.NewCancleTicketBean;
import com.fennetra.what.app.bean.NewCommentListBean;
import com.fennetra.what.app.bean.NewGuestBookReplayComBean;
import com.fennetra.what.app.bean.NewMzComListBean;
import com.fennetra.what.app.bean.NewOffLineOrderList;
import com.fennetra.what.app.bean.NewPerHomComBean;
import com.fennetra.what.app.bean.NewRuleBean;
import com.fennetra.what.app.bean.OneVotePassBean;
import com.fennetra.what.app.bean.OrderComLableBean;
import com.fennetra.what.app.bean.OrderDetailBean;
import com.fennetra.what.app.bean.OrderPhotoListBean;
import com.fennetra.what.app.bean.OrderResultBean;
import com.fennetra.what.app.bean.OrderSubmitConsInstruBean;
import com.fennetra.what.app.bean.PartTimeInfoBean;
import com.fennetra.what.app.bean.PartTimeJobAuthBean;
import com.fennetra.what.app.bean.PartTimeNpcBean;
import com.fennetra.what.app.bean.PartTimeRecruitBean;
import com.fennetra.what.app.bean.PersonTicketAgentInfoBean;
import com.fennetra.what.app.bean.PersonalInfo;
import com.fennetra.what.app.bean.PersonalInfoBean;
import com.fennetra.what.app.bean.PgrapherManaBean;
import com.fennetra.what.app.bean.PhotoAddLabelBean;
import com.fennetra.what.app.bean.PhotoCommentListBean;
import com.fennetra.what.app.bean.PhotoDeatilsInfoBean;
import com.fennetra.what.app.bean.PhotoDetailsReplayComBean;
import com.fennetra.what.app.bean.PhotoOrderComInfoBean;
import com.fennetra.what.app.bean.PhotoOrderDeatailsBean;
import com.fennetra.what.app.bean.PhotographerAnthInfoBean;
import com.fennetra.what.app.bean.PhotographerHomeInfoBean;
import com.fennetra.what.app.bean.PhotographerHomepageBean;
import com.fennetra.what.app.bean.PhotographerStyleBean;
import com.fennetra.what.app.bean.PhotographyDateOrderListBean;
import com.fennetra.what.app.bean.PhotographyEvaluaBean;
import com.fennetra.what.app.bean.PicComListBean;
import com.fennetra.what.app.bean.PictureCommentBean;
import com.fennetra.what.app.bean.ProramGuidesBean;
import com.fennetra.what.app.bean.QualificationsAuthInfoBean;
import com.fennetra.what.app.bean.QualifiedPopupBean;
import com.fennetra.what.app.bean.RecomPhotographerBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.bean.ReturnPhotoBean;
import com.fennetra.what.app.bean.ReturnPhotoListBean;
import com.fennetra.what.app.bean.RongUserInfoBean;
import com.fennetra.what.app.bean.SJEryTicketBean;
import com.fennetra.what.app.bean.SearchUserListBean;
import com.fennetra.what.app.bean.SelectTimeDateBean;
import com.fennetra.what.app.bean.SettingBean;
import com.fennetra.what.app.bean.ShareLoginBean;
import com.fennetra.what.app.bean.SignCardBean;
import com.fennetra.what.app.bean.SignGiftBean;
import com.fennetra.what.app.bean.SignGiftListBean;
import com.fennetra.what.app.bean.SignInBean;
import com.fennetra.what.app.bean.SignInRankingBean;
import com.fennetra.what.app.bean.SignYearGiftListBean;
import com.fennetra.what.app.bean.SkillTagsBean;
import com.fennetra.what.app.bean.SponsorCerAuthBean;
import com.fennetra.what.app.bean.SponsorDetailBean;
import com.fennetra.what.app.bean.SubmitOrderInfoBean;
import com.fennetra.what.app.bean.SupportHostFrafBean;
import com.fennetra.what.app.bean.SystemMessageBean;
import com.fennetra.what.app.bean.TiXianErWeiMaBean;
import com.fennetra.what.app.bean.TicketAgentAuthBean;
import com.fennetra.what.app.bean.TicketAgentComListBean;
import com.fennetra.what.app.bean.TicketTypeBean;
import com.fennetra.what.app.bean.TradingMessageBean;
import com.fennetra.what.app.bean.TransactionRecordBean;
import com.fennetra.what.app.bean.UnReadMessageCountBean;
import com.fennetra.what.app.bean.UpDateBean;
import com.fennetra.what.app.bean.UserAgentInfo;
import com.fennetra.what.app.bean.UserMessageBean;
import com.fennetra.what.app.bean.UserSimpleBean;
import com.fennetra.what.app.bean.UserSubmitMessageBean;
import com.fennetra.what.app.bean.WealthExplainBean;
import com.fennetra.what.app.bean.WelcomePictureBean;
import com.fennetra.what.app.bean.WithdrawalsDeatilsBean;
import com.fennetra.what.app.bean.WithdrawalsEndBean;
import com.fennetra.what.app.bean.WithdrawalsInfoBean;
import com.fennetra.what.app.bean.WordsAvdBean;
import com.fennetra.what.app.bean.WorkCateTypeBean;
import com.fennetra.what.app.bean.WorkesAlbumDeatilsBean;
import com.fennetra.what.app.bean.WorkesDeatilsReplyBean;
import com.fennetra.what.app.bean.WorksDetailsBean;
import com.fennetra.what.app.bean.WorksDetalisConmmentListBean;
import com.fennetra.what.app.bean.WorksListBean;
import com.fennetra.what.app.fragment.AboutFilmBeanCallBack;
import com.fennetra.what.app.httpcallback.AccountBeanCallBack;
import com.fennetra.what.app.httpcallback.ActivityHtmlBeanCallBack;
import com.fennetra.what.app.httpcallback.ActivityListBeanCallBack;
import com.fennetra.what.app.httpcallback.AddActiveTempBeanCallBack;
import com.fennetra.what.app.httpcallback.AddLabelBeanCallBack;
import com.fennetra.what.app.httpcallback.AddPhotoLabelBeanCallBack;
import com.fennetra.what.app.httpcallback.AdvertisementPicBeanCallBack;
import com.fennetra.what.app.httpcallback.AgentComicketPopularizeBeanCallBack;
import com.fennetra.what.app.httpcallback.AgentManageBeanCallBack;
import com.fennetra.what.app.httpcallback.AgentUserPopularizeBeanCallBack;
import com.fennetra.what.app.httpcallback.AlbumDeatilsBeanCallBack;
import com.fennetra.what.app.httpcallback.AlbumListBeanCallBack;
import com.fennetra.what.app.httpcallback.AlbumeDeatilsBeanCallBack;
import com.fennetra.what.app.httpcallback.ApplyForPartimeBeanCallBack;
import com.fennetra.what.app.httpcallback.AroundOrderDetailsBeanCallBack;
import com.fennetra.what.app.httpcallback.AroundOrderListBeanCallBack;
import com.fennetra.what.app.httpcallback.AssociatedMzBeanCallBack;
import com.fennetra.what.app.httpcallback.AttentionAmimListBeanCallBack;
import com.fennetra.what.app.httpcallback.BannerBeanCallBack;
import com.fennetra.what.app.httpcallback.BoothDetailsBeanCallBack;
import com.fennetra.what.app.httpcallback.BoothMerchBeanCallBack;
import com.fennetra.what.app.httpcallback.BusinessAuthBeanCallBack;
import com.fennetra.what.app.httpcallback.BusinessInfoBeanCallBack;
import com.fennetra.what.app.httpcallback.BuyBoothBeanCallBack;
import com.fennetra.what.app.httpcallback.CamcelTicketBeanCallBack;
import com.fennetra.what.app.httpcallback.CloseFriendsBeanCallBack;
import com.fennetra.what.app.httpcallback.CommentMessageBeanCallBack;
import com.fennetra.what.app.httpcallback.ConcubinesBeanCallBack;
import com.fennetra.what.app.httpcallback.CreateTicketCodeBeanCallBack;
import com.fennetra.what.app.httpcallback.DiffuseBackwardBeanCallBack;
import com.fennetra.what.app.httpcallback.DiffuseShowBeanCallBack;
import com.fennetra.what.app.httpcallback.EquipmentSiteBeanCallBack;
import com.fennetra.what.app.httpcallback.EryTicketBeanCallBack;
import com.fennetra.what.app.httpcallback.ExpressMoneyBeanCallBack;
import com.fennetra.what.app.httpcallback.ExtenDialogBeanCallBack;
import com.fennetra.what.app.httpcallback.FeatureFilmReplayComBeanCallBack;
import com.fennetra.what.app.httpcallback.FeaturePhotoBeanCallBack;
import com.fennetra.what.app.httpcallback.FormalDescribeBeanCallBack;
import com.fennetra.what.app.httpcallback.FormalDetailsBeanCallBack;
import com.fennetra.what.app.httpcallback.FormalLabelBeanCallback;
import com.fennetra.what.app.httpcallback.FormalListBeanCallBack;
import com.fennetra.what.app.httpcallback.FormalTypeBeanCallBack;
import com.fennetra.what.app.httpcallback.GenerateOrderBeanCallBack;
import com.fennetra.what.app.httpcallback.GetEensionInfoBeanCallBack;
import com.fennetra.what.app.httpcallback.GoddsListBeanCallBack;
import com.fennetra.what.app.httpcallback.GoodsPhotoListBeanCallBack;
import com.fennetra.what.app.httpcallback.GraphyHomeDetalisBeanCallBack;
import com.fennetra.what.app.httpcallback.GuesBookBeanListCallBack;
import com.fennetra.what.app.httpcallback.GuestAuthBeanCallBack;
import com.fennetra.what.app.httpcallback.GuestInfoBeanCallBack;
import com.fennetra.what.app.httpcallback.HomeDetailsBeanCallBack;
import com.fennetra.what.app.httpcallback.HomeDetailsReplayComBeanCallBack;
import com.fennetra.what.app.httpcallback.HomeEcyTicketBeanCallBack;
import com.fennetra.what.app.httpcallback.HomePageListBeanCallBack;
import com.fennetra.what.app.httpcallback.HostInfoBeanCallBack;
import com.fennetra.what.app.httpcallback.ImagePreviewBeanCallBack;
import com.fennetra.what.app.httpcallback.InspectTicketBeanCallBack;
import com.fennetra.what.app.httpcallback.InvitationFriendsBeanCallBack;
import com.fennetra.what.app.httpcallback.IsFirstBeanCallBack;
import com.fennetra.what.app.httpcallback.JobInfoCallBack;
import com.fennetra.what.app.httpcallback.LoginBeanCallBack;
import com.fennetra.what.app.httpcallback.ModifyStudioInfoBeanCallBack;
import com.fennetra.what.app.httpcallback.ModifyStudioPhotoBeanCallBack;
import com.fennetra.what.app.httpcallback.MyApplyForCallBack;
import com.fennetra.what.app.httpcallback.MyBoothOrderListBeanCallBack;
import com.fennetra.what.app.httpcallback.MyEquipmentBeanCallBack;
import com.fennetra.what.app.httpcallback.MyFansBeanCallBack;
import com.fennetra.what.app.httpcallback.MyNewSignBeanCallBack;
import com.fennetra.what.app.httpcallback.MyOrderListBeanCallBack;
import com.fennetra.what.app.httpcallback.MyPhotoOrderListBeanCallBack;
import com.fennetra.what.app.httpcallback.MyPublishBeanCallBack;
import com.fennetra.what.app.httpcallback.MyPublishWorkBeanCallBack;
import com.fennetra.what.app.httpcallback.MySignInBeanCallBack;
import com.fennetra.what.app.httpcallback.MyWalletBeanCallBack;
import com.fennetra.what.app.httpcallback.MzManageBeanCallBack;
import com.fennetra.what.app.httpcallback.MzTicketAgentListBeanCallBack;
import com.fennetra.what.app.httpcallback.NewCancleTicketBeanCallBack;
import com.fennetra.what.app.httpcallback.NewCommentListBeanCallBack;
import com.fennetra.what.app.httpcallback.NewFormalDescribeBeanCallBack;
import com.fennetra.what.app.httpcallback.NewGuestBookReplayComBeanCallBack;
import com.fennetra.what.app.httpcallback.NewMzComListBeanCallBack;
import com.fennetra.what.app.httpcallback.NewOffLineOrderListCallBack;
import com.fennetra.what.app.httpcallback.NewPerHomComBeanCallBack;
import com.fennetra.what.app.httpcallback.NewRuleBeanCallBack;
import com.fennetra.what.app.httpcallback.OneVotePassBeanCallBack;
import com.fennetra.what.app.httpcallback.OrderComLableBeanCallBack;
import com.fennetra.what.app.httpcallback.OrderDetailBeanCallBack;
import com.fennetra.what.app.httpcallback.OrderPhotoListBeanCallBack;
import com.fennetra.what.app.httpcallback.OrderResultBeanCallBack;
import com.fennetra.what.app.httpcallback.OrderSubmitConsInstruBeanCallBack;
import com.fennetra.what.app.httpcallback.PartTimeInfoCallBack;
import com.fennetra.what.app.httpcallback.PartTimeJobAuthBeanCallBack;
import com.fennetra.what.app.httpcallback.PartTimeNpcBeanCallBack;
import com.fennetra.what.app.httpcallback.PartTimeRecruitBeanCallBack;
import com.fennetra.what.app.httpcallback.PersonTicketAgentInfoBeanCallBack;
import com.fennetra.what.app.httpcallback.PersonalInfoBeanCallBack;
import com.fennetra.what.app.httpcallback.PersonalInfoCallBack;
import com.fennetra.what.app.httpcallback.PgrapherManaBeanCallBack;
import com.fennetra.what.app.httpcallback.PhotoAddLabelBeanCallBack;
import com.fennetra.what.app.httpcallback.PhotoCommentListBeanCallBack;
import com.fennetra.what.app.httpcallback.PhotoDeatilsInfoBeanCallBack;
import com.fennetra.what.app.httpcallback.PhotoDetailsReplayComBeanCallBack;
import com.fennetra.what.app.httpcallback.PhotoOrderComInfoBeanCallBack;
import com.fennetra.what.app.httpcallback.PhotoOrderDeatailsBeanCallBack;
import com.fennetra.what.app.httpcallback.PhotographerAnthInfoBeanCallBack;
import com.fennetra.what.app.httpcallback.PhotographerHomeInfoBeanCallBack;
import com.fennetra.what.app.httpcallback.PhotographerHomepageBeanCallBack;
import com.fennetra.what.app.httpcallback.PhotographerStyleBeanCallBack;
import com.fennetra.what.app.httpcallback.PhotographyDateOrderListBeanCallBack;
import com.fennetra.what.app.httpcallback.PhotographyEvaluaBeanCallBack;
import com.fennetra.what.app.httpcallback.PicComListBeanCallBack;
import com.fennetra.what.app.httpcallback.PictureCommentBeanCallBack;
import com.fennetra.what.app.httpcallback.ProramGuidesBeanCallBack;
import com.fennetra.what.app.httpcallback.QualificationsAuthInfoBeanCallBack;
import com.fennetra.what.app.httpcallback.QualifiedPopupBeanCallBack;
import com.fennetra.what.app.httpcallback.RecomPhotographerBeanCallBack;
import com.fennetra.what.app.httpcallback.ResultBeanCallBack;
import com.fennetra.what.app.httpcallback.RetrieveCallBack;
import com.fennetra.what.app.httpcallback.ReturnPhotoBeanCallBack;
import com.fennetra.what.app.httpcallback.ReturnPhotoListBeanCallBack;
import com.fennetra.what.app.httpcallback.RongUserInfoBeanCallBack;
import com.fennetra.what.app.httpcallback.SJEryTicketBeanCallBack;
import com.fennetra.what.app.httpcallback.SearchUserListBeanCallBack;
import com.fennetra.what.app.httpcallback.SelectTimeDateBeanCallBack;
import com.fennetra.what.app.httpcallback.SettingBeanCallBack;
import com.fennetra.what.app.httpcallback.ShareLoginBeanCallBack;
import com.fennetra.what.app.httpcallback.SignCardBeanCallBack;
import com.fennetra.what.app.httpcallback.SignGiftBeanCallBack;
import com.fennetra.what.app.httpcallback.SignGiftListBeanCallBack;
import com.fennetra.what.app.httpcallback.SignInRankingBeanCallBack;
import com.fennetra.what.app.httpcallback.SignYearGiftListBeanCallBack;
import com.fennetra.what.app.httpcallback.SkillTagsBeanCallBack;
import com.fennetra.what.app.httpcallback.SponsorCerAuthBeanCallBack;
import com.fennetra.what.app.httpcallback.SponsorDetailBeanCallBack;
import com.fennetra.what.app.httpcallback.SubmitOrderInfoBeanCallBack;
import com.fennetra.what.app.httpcallback.SupportHostFrafBeanCallBack;
import com.fennetra.what.app.httpcallback.SystemMessageBeanCallBack;
import com.fennetra.what.app.httpcallback.TiXianErWeiMaBeanCallBack;
import com.fennetra.what.app.httpcallback.TicketAgentAuthBeanCallBack;
import com.fennetra.what.app.httpcallback.TicketAgentComListBeanCallBack;
import com.fennetra.what.app.httpcallback.TicketTypeBeanCallBack;
import com.fennetra.what.app.httpcallback.TradingMessageBeanCallBack;
import com.fennetra.what.app.httpcallback.TransactionRecordBeanCallBack;
import com.fennetra.what.app.httpcallback.UnReadMessageCountBeanCallBack;
import com.fennetra.what.app.httpcallback.UpDateBeanCallBack;
import com.fennetra.what.app.httpcallback.UserAgentInfoBeanCallBack;
import com.fennetra.what.app.httpcallback.UserMessageCallBack;
import com.fennetra.what.app.httpcallback.UserSimpleBeanCallBack;
import com.fennetra.what.app.httpcallback.UserSubmitMessageBeanCallBack;
import com.fennetra.what.app.httpcallback.WealthExplainBeanCallBack;
import com.fennetra.what.app.httpcallback.WelcomePictureBeanCallBack;
import com.fennetra.what.app.httpcallback.WithdrawalsDeatilsBeanCallBack;
import com.fennetra.what.app.httpcallback.WithdrawalsEndBeanCallBack;
import com.fennetra.what.app.httpcallback.WithdrawalsInfoBeanCallBack;
import com.fennetra.what.app.httpcallback.WordsAvdBeanCallBack;
import com.fennetra.what.app.httpcallback.WorkCateTypeBeanCallBack;
import com.fennetra.what.app.httpcallback.WorkesAlbumDeatilsBeanCallBack;
import com.fennetra.what.app.httpcallback.WorkesDeatilsReplyBeanCallBack;
import com.fennetra.what.app.httpcallback.WorksDetailsBeanCallBack;
import com.fennetra.what.app.httpcallback.WorksDetalisConmmentListBeanCallBack;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.mvp.bean.LoginBean;
import com.fennetra.what.app.widge.LoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.BitmapCallback;
import com.zhy.http.okhttp.callback.FileCallBack;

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

    /**
     * Overwritten before each signed request, so it holds the key used by the most recent call.
     * Cached per call: each request method re-reads the key from shared data just before signing,
     * so a key stored after construction is still used for the next signature.
     */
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


    /*
     * Wraps the comiket HTTP API. Each method builds one request, signs most of them with the stored
     * app key, and hands the parsed bean to an IAppCommonBeanHolder asynchronously.
     */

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


    /*
     * Builds and sends network requests to the server, signing each request and
     * passing the parsed result to a holder.
     */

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


	/**
	 * 签到详情页
	 * 
	 * @param token
	 * @param year
	 * @param month
	 * @param holder
	 */
	public void myNewSign(String token, int year, int month,
			final IAppCommonBeanHolder<MyNewSignBean> holder) {

		String url = "http://api.service-host.example/index.php/Home/User/myNewSign";

		Map<String, String> paramsMap = new TreeMap<String, String>();
		paramsMap.put("uid", token);
		paramsMap.put("year", year + "");
		paramsMap.put("month", month + "");

		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(paramsMap, appkey, url);

		OkHttpUtils.post().url(url).addParams("uid", token)
				.addParams("year", year + "").addParams("month", month + "")
				.addParams("sign", sign).build().connTimeOut(20000)
				.readTimeOut(20000).writeTimeOut(20000)
				.execute(new MyNewSignBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(MyNewSignBean response, int id) {

						holder.asyncHold(response);
					}
				});
	}

	/**
	 * 签到
	 * 
	 * @param uid
	 * @param holder
	 */
	public void signInToday(String uid,
			final IAppCommonBeanHolder<ResultBean> holder) {
		String getUrl = "http://api.service-host.example/index.php/home/user/sign";

		Map<String, String> paramsMap = new TreeMap<String, String>();
		paramsMap.put("uid", uid);

		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(paramsMap, appkey, getUrl);

		OkHttpUtils.post().url(getUrl).addParams("uid", uid)
				.addParams("sign", sign).build().connTimeOut(20000)
				.readTimeOut(20000).writeTimeOut(20000)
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
	 * 签到奖品列表
	 * 
	 * @param uid
	 * @param holder
	 */
	public void getSignGiftList(String uid, String city, int year, int month,
			final IAppCommonBeanHolder<SignGiftListBean> holder) {
		String getUrl = "http://api.service-host.example/index.php/Home/User/getAward";

		Map<String, String> paramsMap = new TreeMap<String, String>();
		paramsMap.put("uid", uid);
		paramsMap.put("year", year + "");
		paramsMap.put("month", month + "");
		paramsMap.put("city", city);

		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(paramsMap, appkey, getUrl);

		OkHttpUtils.post().url(getUrl).addParams("uid", uid)
				.addParams("year", year + "").addParams("city", city)
				.addParams("month", month + "").addParams("sign", sign).build()
				.connTimeOut(20000).readTimeOut(20000).writeTimeOut(20000)
				.execute(new SignGiftListBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(SignGiftListBean response, int id) {
						holder.asyncHold(response);
					}
				});
	}

	/**
	 * 抽奖
	 * 
	 * @param uid
	 * @param type
	 * @param holder
	 */
	public void getSignGift(String uid, int year, int month, String type,
			final IAppCommonBeanHolder<SignGiftBean> holder) {
		String getUrl = "http://api.service-host.example/index.php/Home/User/choujiang";

		Map<String, String> paramsMap = new TreeMap<String, String>();
		paramsMap.put("uid", uid);
		paramsMap.put("year", year + "");
		paramsMap.put("month", month + "");
		paramsMap.put("type", type);

		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(paramsMap, appkey, getUrl);

		OkHttpUtils.post().url(getUrl).addParams("uid", uid)
				.addParams("year", year + "").addParams("month", month + "")
				.addParams("type", type).addParams("sign", sign).build()
				.connTimeOut(20000).readTimeOut(20000).writeTimeOut(20000)
				.execute(new SignGiftBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(SignGiftBean response, int id) {
						holder.asyncHold(response);
					}
				});
	}

	/**
	 * 连续签到奖品
	 * 
	 * @param uid
	 * @param year
	 * @param holder
	 */
	public void getYearSignGift(String uid, int year,
			final IAppCommonBeanHolder<SignYearGiftListBean> holder) {
		String getUrl = "http://api.service-host.example/index.php/Home/User/getContinuityAward";

		Map<String, String> paramsMap = new TreeMap<String, String>();
		paramsMap.put("uid", uid);
		paramsMap.put("year", year + "");
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(paramsMap, appkey, getUrl);

		OkHttpUtils.post().url(getUrl).addParams("uid", uid)
				.addParams("year", year + "").addParams("sign", sign).build()
				.connTimeOut(20000).readTimeOut(20000).writeTimeOut(20000)
				.execute(new SignYearGiftListBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(SignYearGiftListBean response,
							int id) {
						holder.asyncHold(response);
					}
				});
	}

	/**
	 * 补签
	 * 
	 * @param uid
	 * @param year
	 * @param month
	 * @param day
	 * @param holder
	 */
	public void signAgain(String uid, int year, int month, String day,
			final IAppCommonBeanHolder<ResultBean> holder) {
		String getUrl = "http://api.service-host.example/index.php/Home/User/signAgain";

		Map<String, String> paramsMap = new TreeMap<String, String>();
		paramsMap.put("uid", uid);
		paramsMap.put("year", year + "");
		paramsMap.put("month", month + "");
		paramsMap.put("day", day);

		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(paramsMap, appkey, getUrl);

		OkHttpUtils.post().url(getUrl).addParams("uid", uid)
				.addParams("year", year + "").addParams("month", month + "")
				.addParams("day", day).addParams("sign", sign).build()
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
	 * 提现明细
	 * 
	 * @param uid
	 */
	public void withdrawalDetail(String uid, String tx_id,
			final IAppCommonBeanHolder<WithdrawalsDeatilsBean> holder) {
		String url = "http://api.service-host.example/index.php/Home/Wallet/withdrawalDetail";
		Map<String, String> paramsMap = new TreeMap<String, String>();
		paramsMap.put("uid", uid);
		paramsMap.put("tx_id", tx_id);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(paramsMap, appkey, url);
		OkHttpUtils.post().url(url).addParams("uid", uid)
				.addParams("tx_id", tx_id).addParams("sign", sign).build()
				.connTimeOut(20000).readTimeOut(20000).writeTimeOut(20000)
				.execute(new WithdrawalsDeatilsBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);

					}

					@Override
					public void onResponse(WithdrawalsDeatilsBean response,
							int id) {
						if (response != null) {
							holder.asyncHold(response);
						}

					}
				});

	}

	/**
	 * 详情页 单投
	 * 
	 * @param id
	 * @param uid
	 * @param holder
	 */
	public void tong_ticket(String id, String uid,
			final IAppCommonBeanHolder<OneVotePassBean> holder) {
		String url = "http://api.service-host.example/index.php/Home/Index/tong_ticket";

		Map<String, String> paramsMap = new TreeMap<String, String>();
		paramsMap.put("uid", uid);
		paramsMap.put("id", id);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(paramsMap, appkey, url);

		OkHttpUtils.get().url(url).addParams("id", id).addParams("uid", uid)
				.addParams("sign", sign).build().connTimeOut(20000)
				.writeTimeOut(20000).readTimeOut(20000)
				.execute(new OneVotePassBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(OneVotePassBean response, int id) {
						if (response != null) {
							holder.asyncHold(response);
						}
					}
				});
	}

	/**
	 * 品牌主单投
	 * 
	 * @param id
	 * @param holder
	 */
	public void ticket_spon(String id,
			final IAppCommonBeanHolder<SupportHostFrafBean> holder) {
		String url = "http://api.service-host.example/index.php/Home/Index/ticket_spon";
		Map<String, String> paramsMap = new TreeMap<String, String>();
		paramsMap.put("id", id);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(paramsMap, appkey, url);
		OkHttpUtils.get().url(url).addParams("id", id).addParams("sign", sign)
				.build().connTimeOut(20000).readTimeOut(20000)
				.writeTimeOut(20000)
				.execute(new SupportHostFrafBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(SupportHostFrafBean response, int id) {
						if (response != null) {
							holder.asyncHold(response);
						}
					}
				});
	}

	/**
	 * 获取名作详情
	 * 
	 * @param through_id
	 * @param uid
	 * @param p
	 * @param holder
	 */
	public void getMzList(String through_id, String uid, String p,
			final IAppCommonBeanHolder<HomePageListBean> holder) {
		String url = "http://api.service-host.example/index.php/Home/Index/getMzList";
		Map<String, String> paramsMap = new TreeMap<String, String>();
		paramsMap.put("uid", uid);
		paramsMap.put("through_id", through_id);
		paramsMap.put("p", p);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(paramsMap, appkey, url);
		OkHttpUtils.get().url(url).addParams("through_id", through_id)
				.addParams("uid", uid).addParams("p", p)
				.addParams("sign", sign).build().connTimeOut(20000).readTimeOut(20000).writeTimeOut(20000)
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

	/**
	 * 二元赛详情
	 * 
	 * @param ery_id
	 * @param holder
	 */
	public void getEryTicket(String ery_id,
			final IAppCommonBeanHolder<EryTicketBean> holder) {

		String url = "http://api.service-host.example/index.php/Home/User/getEryTicket";

		Map<String, String> paramsMap = new TreeMap<String, String>();
		paramsMap.put("ery_id", ery_id);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(paramsMap, appkey, url);

		OkHttpUtils.post().url(url).addParams("ery_id", ery_id)
				.addParams("sign", sign).build().connTimeOut(20000)
				.writeTimeOut(20000).readTimeOut(20000)
				.execute(new EryTicketBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(EryTicketBean response, int id) {
						if (response != null) {
							holder.asyncHold(response);
						}
					}
				});
	}

	/**
	 * 获取二元赛列表
	 * 
	 * @param city
	 * @param holder
	 */
	public void getIndexEry(String city,
			final IAppCommonBeanHolder<HomeEcyTicketBean> holder) {

		String url = "http://api.service-host.example/index.php/Home/Index/getIndexEry";

		Map<String, String> paramsMap = new TreeMap<String, String>();
		paramsMap.put("city", city);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(paramsMap, appkey, url);

		OkHttpUtils.post().url(url).addParams("city", city)
				.addParams("sign", sign).build().connTimeOut(20000)
				.readTimeOut(20000).writeTimeOut(20000)
				.execute(new HomeEcyTicketBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(HomeEcyTicketBean response, int id) {
						if (response != null) {
							holder.asyncHold(response);
						}
					}
				});
	}

	/**
	 * 获取二元赛留言
	 * 
	 * @param ery_id
	 * @param p
	 * @param holder
	 */
	public void getEryComment(String ery_id, String p,
			final IAppCommonBeanHolder<GuesBookBeanList> holder) {

		String url = "http://api.service-host.example/index.php/Home/Index/getEryComment";

		Map<String, String> paramsMap = new TreeMap<String, String>();
		paramsMap.put("ery_id", ery_id);
		paramsMap.put("p", p);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(paramsMap, appkey, url);

		OkHttpUtils.get().url(url).addParams("ery_id", ery_id)
				.addParams("p", p).addParams("sign", sign).build()
				.connTimeOut(20000).writeTimeOut(20000).readTimeOut(20000)
				.execute(new GuesBookBeanListCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(GuesBookBeanList response, int id) {
						if (response != null) {
							holder.asyncHold(response);
						}
					}
				});
	}

	/**
	 * 二元赛详情页留言
	 * 
	 * @param uid
	 * @param ery_id
	 * @param msg
	 * @param at_user_id
	 * @param parent_id
	 * @param holder
	 */
	public void addEryComment(String uid, String ery_id, String msg,
			String at_user_id, String parent_id,
			final IAppCommonBeanHolder<ResultBean> holder) {

		String url = "http://api.service-host.example/index.php/Home/User/addEryComment ";

		Map<String, String> paramsMap = new TreeMap<String, String>();
		paramsMap.put("uid", uid);
		paramsMap.put("ery_id", ery_id);
		paramsMap.put("msg", msg);
		paramsMap.put("at_user_id", at_user_id);
		paramsMap.put("parent_id", parent_id);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(paramsMap, appkey, url);
		OkHttpUtils.post().url(url).addParams("uid", uid)
				.addParams("ery_id", ery_id).addParams("msg", msg)
				.addParams("at_user_id", at_user_id)
				.addParams("parent_id", parent_id).addParams("sign", sign)
				.build().connTimeOut(20000).writeTimeOut(20000)
				.readTimeOut(20000).execute(new ResultBeanCallBack() {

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
	 * 上传debug文件
	 */
	public void uploadDebug(File logoFile,
			final IAppCommonBeanHolder<ResultBean> holder) {

		PostFormBuilder post = OkHttpUtils
				.post()
				.url("http://api.service-host.example/index.php/Home/Update/uploadDebug ");
		if (logoFile != null) {
			post.addFile("mFile[]", logoFile.getName(), logoFile);

			post.build().connTimeOut(20000).readTimeOut(20000)
					.writeTimeOut(20000).execute(new ResultBeanCallBack() {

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

	/**
	 * 获取签到卡
	 */
	public void getSignCard(String uid,
			final IAppCommonBeanHolder<SignCardBean> holder) {
		String url = "http://api.service-host.example/index.php/Home/User/getSignCard";

		Map<String, String> paramsMap = new TreeMap<String, String>();
		paramsMap.put("uid", uid);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(paramsMap, appkey, url);

		OkHttpUtils.post().url(url).addParams("uid", uid)
				.addParams("sign", sign).build().connTimeOut(20000)
				.writeTimeOut(20000).readTimeOut(20000)
				.execute(new SignCardBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);

					}

					@Override
					public void onResponse(SignCardBean response, int id) {
						holder.asyncHold(response);

					}
				});
	}

	/**
	 * 发布正片
	 */
	public void addFormal(String uid, String title, String begin, String last,
			String type_id, ArrayList<String> data, String source,
			String shoot, String make, String later, String other,
			String label, String role, String sheng, String shi, String xian,
			String img, final ProgressDialog progressDialog,
			ReleaseFeatureFilmActivity mActivity,
			IAppCommonBeanHolder<ResultBean> holder) {

		String url = "http://api.service-host.example/index.php/Home/Formal/addFormal";
		OkHttpUtils.getInstance();
		PostFormBuilder post = OkHttpUtils.post();

		for (int i = 0; i < data.size(); i++) {
			File file = new File(data.get(i));
			post.addFile("mFile[]", file.getName(), file);
		}

		Map<String, String> paramsMap = new TreeMap<String, String>();
		paramsMap.put("uid", uid);
		paramsMap.put("title", title);
		paramsMap.put("begin", begin);
		paramsMap.put("file_count", data.size() + "");
		paramsMap.put("last", last);
		paramsMap.put("type_id", type_id);
		paramsMap.put("source", source);
		paramsMap.put("shoot", shoot);
		paramsMap.put("make", make);
		paramsMap.put("later", later);
		paramsMap.put("other", other);
		paramsMap.put("lable", label);
		paramsMap.put("role", role);
		paramsMap.put("sheng", sheng);
		paramsMap.put("shi", shi);
		paramsMap.put("xian", xian);
		appkey = app.getShareDataStr(Constant.APP_KEY);

		String sign = StringUtil.getSign(paramsMap, appkey, url);

		post.url(url).tag(mActivity).addParams("uid", uid)
				.addParams("title", title).addParams("begin", begin)
				.addParams("file_count", "" + data.size())
				.addParams("last", last).addParams("type_id", type_id)
				.addParams("source", source).addParams("shoot", shoot)
				.addParams("make", make).addParams("later", later)
				.addParams("other", other).addParams("label", label)
				.addParams("role", role).addParams("sheng", sheng)
				.addParams("shi", shi).addParams("xian", xian)
				.addParams("img", img).addParams("sign", sign).build()
				.connTimeOut(200000).writeTimeOut(200000).readTimeOut(200000)
				.execute(new ResultBeanCallBack() {

					public boolean first = true;

					@Override
					public void onError(Call call, Exception e, int id) {

						holder.asyncHold(null);
					}

					@Override
					public void onResponse(ResultBean response, int id) {

						holder.asyncHold(response);
					}

					
					@Override
					public void inProgress(float progress, long total, int id) {

						super.inProgress(progress, total, id);

						if (first) {

							progressDialog.setMax((int) total);

							first = false;
						}
						progressDialog.setProgress((int) (total * progress));
					}
				});
	}

	/**
	 * 获取正片类型
	 */
	public void getFormalType(final IAppCommonBeanHolder<FormalTypeBean> holder) {
		String url = "http://api.service-host.example/index.php/Home/Formal/formal_type";

		OkHttpUtils.get().url(url).build()
				.execute(new FormalTypeBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {

						holder.asyncHold(null);
					}

					@Override
					public void onResponse(FormalTypeBean response, int id) {

						holder.asyncHold(response);
					}
				});
	}


    /*
     * Request methods that build signed parameter maps and send them through
     * OkHttpUtils, handing each parsed result back to a holder.
     */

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


	/**
	 * 获取亲密好友列表
	 * 
	 * @param uid
	 * @param holder
	 */
	public void getQinMi(String uid, final IAppCommonBeanHolder<CloseFriendsBean> holder) {
		final String url = "http://api.photoapp.example/index.php/Home/Back/qinmi";
		Map<String, String> map = new TreeMap<String, String>();
		map.put("uid", uid);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String signStr = StringUtil.getSign(map, appkey, url);
		OkHttpUtils.get().url(url).addParams("uid", uid)
				.addParams("sign",signStr)
				.build().connTimeOut(20000).readTimeOut(20000).writeTimeOut(20000)
				.execute(new CloseFriendsBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(CloseFriendsBean response, int id) {
						if (response != null) {
							holder.asyncHold(response);
						}
					}
				});
	}

	/**
	 * 获取美照的特写照
	 * 
	 * @param mzid
	 *            美照ID
	 * @param id
	 *            图片ID
	 * @param token
	 *            用户ID
	 * @param holder
	 */
	public void getFormalAllPic(String mzid, String id, String token, final IAppCommonBeanHolder<FeaturePhotoBean> holder) {
		final String url = "http://api.photoapp.example/index.php/Home/Formal/getFormalAllPic";
		Map<String, String> map = new TreeMap<String, String>();
		map.put("formal_id", mzid);
		map.put("uid", token);
		map.put("pic_id", id);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String signStr = StringUtil.getSign(map, appkey, url);
		OkHttpUtils.post().url(url)
				.addParams("formal_id", mzid)
				.addParams("pic_id", id)
				.addParams("uid", token)
				.addParams("sign",signStr)
				.build().connTimeOut(20000).writeTimeOut(20000).readTimeOut(20000)
				.execute(new FeaturePhotoBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(FeaturePhotoBean response, int id) {
						holder.asyncHold(response);
					}
				});
	}

	/**
	 * 获取图片源
	 * 
	 * @param id
	 * @param token
	 * @param holder
	 */
	public void getPicSource(String id, String token,final IAppCommonBeanHolder<ResultBean> holder) {
		final String url = "http://api.photoapp.example/index.php/Home/Formal/getPicSource";
		Map<String, String> map = new TreeMap<String, String>();
		map.put("pic_id", id);
		map.put("uid", token);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String signStr = StringUtil.getSign(map, appkey, url);
		OkHttpUtils.post().url(url)
				.addParams("pic_id", id)
				.addParams("uid", token)
				.addParams("sign",signStr)
				.build().connTimeOut(20000).writeTimeOut(20000).readTimeOut(20000)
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

	public void getCancel_ticket(String uid, final IAppCommonBeanHolder<CamcelTicketBean> holder) {
		final String url = "http://api.photoapp.example/index.php/Home/Cancel/cancel_ticket";
		Map<String, String> map = new TreeMap<String, String>();
		map.put("uid", uid);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String signStr = StringUtil.getSign(map, appkey, url);
		OkHttpUtils.post().url(url)
				.addParams("uid", uid)
				.addParams("sign",signStr)
				.build().connTimeOut(20000).writeTimeOut(20000).readTimeOut(20000)
				.execute(new CamcelTicketBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(CamcelTicketBean response, int id) {
						if (response != null) {
							holder.asyncHold(response);
						}
					}
				});
	}
	public void is_cancel(String uid, String buyid, final IAppCommonBeanHolder<ResultBean> holder) {
		final String url = "http://api.photoapp.example/index.php/Home/Cancel/is_cancel";
		Map<String, String> map = new TreeMap<String, String>();
		map.put("buyid", buyid);
		map.put("uid", uid);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String signStr = StringUtil.getSign(map, appkey, url);
		OkHttpUtils.post().url(url)
				.addParams("uid", uid)
				.addParams("buyid", buyid)
				.addParams("sign",signStr)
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

	public void get_ery_ticket( final IAppCommonBeanHolder<SJEryTicketBean> holder) {
		final String url = "http://api.photoapp.example/index.php/Home/Cancel/get_ery_ticket";
		OkHttpUtils.get().url(url)
				.build().connTimeOut(20000).writeTimeOut(20000).readTimeOut(20000)
				.execute(new SJEryTicketBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(SJEryTicketBean response, int id) {
						if (response != null) {
							holder.asyncHold(response);
						}
					}
				});
	}
	/*
	 * 购买票根
	 */
	public void buySJTicket(String body, String buyid, final IAppCommonBeanHolder<GenerateOrderBean> holder) {
		final String url = "http://api.photoapp.example/index.php/Home/user/buyTicket";
		Map<String, String> map = new TreeMap<String, String>();
		map.put("type", "1");
		map.put("buyid", buyid);
		map.put("body", body);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String signStr = StringUtil.getSign(map, appkey, url);
		OkHttpUtils.post().url(url)
				.addParams("body", body)
				.addParams("type", "1")
				.addParams("buyid", buyid)
				.addParams("sign",signStr)
				.build().connTimeOut(20000).readTimeOut(20000).writeTimeOut(20000)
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

	public void getAgentAuth(String uid, final IAppCommonBeanHolder<TicketAgentAuthBean> holder) {
		final String url = "http://api.photoapp.example/index.php/Home/User/getAgentAuth";
		Map<String, String> map = new TreeMap<String, String>();
		map.put("uid", uid);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String signStr = StringUtil.getSign(map, appkey, url);
		OkHttpUtils.post().url(url)
				.addParams("uid", uid)
				.addParams("sign",signStr)
				.build().connTimeOut(20000).writeTimeOut(20000).readTimeOut(20000)
				.execute(new TicketAgentAuthBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(TicketAgentAuthBean response, int id) {
						if (response != null) {
							holder.asyncHold(response);
						}
					}
				});
	}

	public void ticketAgentAuth(String uid, String type, String qq, String cn, String real_name, String sex, String birthday
			, String phone, String phone_open, String describe, String seduce, String sheng, String shi
			, String xian, String img, File photoFile, final IAppCommonBeanHolder<ResultBean> holder) {

		PostFormBuilder post = OkHttpUtils.post().url("http://api.photoapp.example/index.php/home/user/authentication");
		if (photoFile != null) {
			post.addFile("mFile[]", photoFile.getName(), photoFile);
			post.addParams("img", img);
		}
		Map<String, String> map = new TreeMap<String, String>();
		map.put("type", type);
		map.put("uid", uid);
		map.put("qq", qq);
		map.put("cn", cn);
		map.put("rel_name", real_name);
		map.put("sex", sex);
		map.put("birthday", birthday);
		map.put("phone", phone);
		map.put("phone_open", phone_open);
		map.put("describe", describe);
		map.put("seduce", seduce);
		map.put("sheng", sheng);
		map.put("shi", shi);
		map.put("xian", xian);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String signStr = StringUtil.getSign(map, appkey, "http://api.photoapp.example/index.php/home/user/authentication");
		post.addParams("uid", uid)
				.addParams("type", type)
				.addParams("qq",qq)
				.addParams("cn",cn)
				.addParams("real_name", real_name)
				.addParams("sex", sex)
				.addParams("birthday", birthday)
				.addParams("phone", phone)
				.addParams("phone_open", phone_open)
				.addParams("describe", describe)
				.addParams("seduce", seduce)
				.addParams("sheng", sheng)
				.addParams("shi", shi)
				.addParams("xian", xian)
				.addParams("sign",signStr)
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

	/*
	 * 录入订单手机号
	 */
	public void addOrderUserPhone(String uid, String order_id, String phone, String cn,final IAppCommonBeanHolder<ResultBean> holder) {
		final String url = "http://api.photoapp.example/index.php/Home/User/addOrderUserPhone";
		Map<String, String> map = new TreeMap<String, String>();
		map.put("order_id", order_id);
		map.put("uid", uid);
		map.put("cn", cn);
		map.put("phone", phone);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String signStr = StringUtil.getSign(map, appkey, url);
		OkHttpUtils.post().url(url).addParams("uid", uid)
				.addParams("order_id",order_id)
				.addParams("phone",phone)
				.addParams("cn",cn)
				.addParams("sign",signStr)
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


	public void getAgentDetail(String uid, String self_uid, final IAppCommonBeanHolder<PersonTicketAgentInfoBean> holder) {
		final String url = "http://api.photoapp.example/index.php/Home/Index/getAgentDetail";
		Map<String, String> map = new TreeMap<String, String>();
		map.put("self_uid", self_uid);
		map.put("uid", uid);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String signStr = StringUtil.getSign(map, appkey, url);
		OkHttpUtils.post().url(url).addParams("uid", uid)
				.addParams("self_uid",self_uid)
				.addParams("sign",signStr)
				.build().connTimeOut(20000).writeTimeOut(20000).readTimeOut(20000)
				.execute(new PersonTicketAgentInfoBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(PersonTicketAgentInfoBean response, int id) {
						if (response != null) {
							holder.asyncHold(response);
						}
					}
				});
	}

	public void getAgentManage(String uid, String type, String p,final IAppCommonBeanHolder<AgentManageBean> holder) {
		final String url = "http://api.photoapp.example/index.php/Home/User/agentManage";
		Map<String, String> map = new TreeMap<String, String>();
		map.put("uid", uid);
		map.put("type", type);
		map.put("p", p);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String signStr = StringUtil.getSign(map, appkey, url);
		OkHttpUtils.get().url(url).addParams("uid", uid)
				.addParams("type", type)
				.addParams("p", p)
				.addParams("sign",signStr)
				.build().connTimeOut(20000).writeTimeOut(20000).readTimeOut(20000)
				.execute(new AgentManageBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(AgentManageBean response, int id) {
						holder.asyncHold(response);
					}
				});
	}

	public void getUserAgentInfo(String uid, final IAppCommonBeanHolder<UserAgentInfo> holder) {
		final String url = "http://api.photoapp.example/index.php/Home/User/getUserAgentInfo";
		Map<String, String> map = new TreeMap<String, String>();
		map.put("uid", uid);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String signStr = StringUtil.getSign(map, appkey, url);
		OkHttpUtils.post().url(url)
				.addParams("uid", uid)
				.addParams("sign",signStr)
				.build().connTimeOut(20000).writeTimeOut(20000).readTimeOut(20000)
				.execute(new UserAgentInfoBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(UserAgentInfo response, int id) {
						holder.asyncHold(response);
					}
				});
	}

	public void setApplyAgentComiket(String uid, String mzid, final IAppCommonBeanHolder<ResultBean> holder) {
		final String url = "http://api.photoapp.example/index.php/Home/User/applyAgentComiket";
		Map<String, String> map = new TreeMap<String, String>();
		map.put("uid", uid);
		map.put("mzid", mzid);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String signStr = StringUtil.getSign(map, appkey, url);
		OkHttpUtils.post().url(url)
				.addParams("uid", uid)
				.addParams("mzid",mzid)
				.addParams("sign",signStr)
				.build().connTimeOut(20000).writeTimeOut(20000).readTimeOut(20000).execute(new ResultBeanCallBack() {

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

	public void agentUserPopularize(String uid, final IAppCommonBeanHolder<AgentUserPopularizeBean> holder) {
		final String url = "http://api.photoapp.example/index.php/Home/User/agentUserPopularize";
		Map<String, String> map = new TreeMap<String, String>();
		map.put("uid", uid);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String signStr = StringUtil.getSign(map, appkey, url);
		OkHttpUtils.post().url(url)
				.addParams("uid", uid)
				.addParams("sign",signStr)
				.build().connTimeOut(20000).writeTimeOut(20000).readTimeOut(20000).execute(new AgentUserPopularizeBeanCallBack() {

			@Override
			public void onError(Call call, Exception e, int id) {
				holder.asyncHold(null);
			}

			@Override
			public void onResponse(AgentUserPopularizeBean response, int id) {
				holder.asyncHold(response);
			}
		});
	}

	public void savePhoto(String url, final IAppCommonBeanHolder<File> holder) {

		OkHttpUtils.get()//
				.url(url)//
				.build()//
				.execute(new FileCallBack(Environment.getExternalStorageDirectory().getAbsolutePath(), url.substring(url.lastIndexOf("/")))//
				{
					@Override
					public void onError(Call call, Exception e, int id)
					{
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(File response, int id)
					{
						holder.asyncHold(response);
					}
				});
	}

	public void agentComicketPopularize(String uid, String mzid, final IAppCommonBeanHolder<AgentComicketPopularizeBean> holder) {
		final String url = "http://api.photoapp.example/index.php/Home/User/agentComicketPopularize";
		Map<String, String> map = new TreeMap<String, String>();
		map.put("uid", uid);
		map.put("mzid", mzid);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String signStr = StringUtil.getSign(map, appkey, url);
		OkHttpUtils.post().url(url)
				.addParams("uid", uid)
				.addParams("mzid",mzid)
				.addParams("sign",signStr)
				.build().connTimeOut(20000).writeTimeOut(20000).readTimeOut(20000)
				.execute(new AgentComicketPopularizeBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(AgentComicketPopularizeBean response, int id) {
						holder.asyncHold(response);
					}
				});
	}

	public void getIsOrder(String uid, String mzid, String p, final IAppCommonBeanHolder<MyOrderListBean> holder) {
		final String url = "http://api.photoapp.example/index.php/Home/user/is_order";
		Map<String, String> map = new TreeMap<String, String>();
		map.put("uid", uid);
		map.put("mz_id",mzid);
		map.put("p", p);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String signStr = StringUtil.getSign(map, appkey, url);
		OkHttpUtils.get().url(url).addParams("uid", uid)
				.addParams("mz_id",mzid)
				.addParams("p",p)
				.addParams("sign", signStr)
				.build().connTimeOut(20000).writeTimeOut(20000).readTimeOut(20000).execute(new MyOrderListBeanCallBack() {

			@Override
			public void onError(okhttp3.Call call, Exception e, int id) {
				holder.asyncHold(null);
			}

			@Override
			public void onResponse(MyOrderListBean response, int id) {
				holder.asyncHold(response);
			}
		});
	}

	public void getAgentSend(String uid, String mzid, String p, final IAppCommonBeanHolder<MyOrderListBean> holder) {
		final String url = "http://api.photoapp.example/index.php/Home/Give/agent_send";
		Map<String, String> map = new TreeMap<String, String>();
		map.put("uid", uid);
		map.put("mz_id",mzid);
		map.put("p", p);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String signStr = StringUtil.getSign(map, appkey, url);
		OkHttpUtils.get().url(url).addParams("uid", uid)
				.addParams("mz_id",mzid)
				.addParams("p",p)
				.addParams("sign", signStr)
				.build().connTimeOut(20000).writeTimeOut(20000).readTimeOut(20000).execute(new MyOrderListBeanCallBack() {

			@Override
			public void onError(okhttp3.Call call, Exception e, int id) {
				holder.asyncHold(null);
			}

			@Override
			public void onResponse(MyOrderListBean response, int id) {
				holder.asyncHold(response);
			}
		});
	}

	public void findUser(String phone, final IAppCommonBeanHolder<UserSimpleBean> holder) {
		final String url = "http://api.photoapp.example/index.php/Home/Give/find_user";
		Map<String, String> map = new TreeMap<String, String>();
		map.put("phone", phone);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String signStr = StringUtil.getSign(map, appkey, url);
		OkHttpUtils.post().url(url).addParams("phone", phone)
				.addParams("sign",signStr)
				.build().connTimeOut(20000).writeTimeOut(20000).readTimeOut(20000).execute(new UserSimpleBeanCallBack() {

			@Override
			public void onError(okhttp3.Call call, Exception e, int id) {
				holder.asyncHold(null);
			}

			@Override
			public void onResponse(UserSimpleBean response, int id) {
				holder.asyncHold(response);
			}
		});
	}


    /*
     * HTTP helper with request methods for tickets, active events, orders, cancellations
     * and notifications. Each method sends the request and hands the parsed result to a holder.
     */

	// 送票
	public void sendTicket(String uid,String give_id,String order_id,final IAppCommonBeanHolder<ResultBean> holder) {
		String url = "https://api.ticketing.example/index.php/Home/Give/to_give";
		// TreeMap keeps keys in natural String order, so the signed parameters always come out
		// sorted by name whatever the put order. For example, "order_id", "give_id" and "uid"
		// iterate as give_id, order_id, uid.
		Map<String,String > map=new TreeMap<>();
		map.put("uid",uid);
		map.put("give_id",give_id);
		map.put("order_id",order_id);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		// The signature covers only the entries put into the map above and the URL. Any form field
		// added to the request but not to the map is sent unsigned.
		String sign= StringUtil.getSign(map,appkey,url);
		// Each form field mirrors a map entry by name. A renamed field must be renamed in both
		// places, or the signature no longer matches the body.
		OkHttpUtils.post().url(url)
				.addParams("uid", uid)
				.addParams("give_id", give_id)
				.addParams("order_id", order_id)
				.addParams("sign",sign)
				.build()
				.connTimeOut(20000)
				.writeTimeOut(20000)
				.readTimeOut(20000)
				.execute(new ResultBeanCallBack() {
					@Override
					public void onError(Call call, Exception e, int id) {
						// A network or parse failure reaches the holder as null, so holders must
						// treat null as "request failed".
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(ResultBean response, int id) {
						// The response is forwarded as is, including null, unlike the methods that
						// filter null before calling the holder.
						holder.asyncHold(response);
					}
				});
	}

	// 生成验证码
	public void newCreateTicketCode(String uid,String ticketid,final IAppCommonBeanHolder<CreateTicketCodeBean> holder) {
		String url = "https://api.ticketing.example/index.php/Home/User/newCreateTicketCode";
		Map<String,String > map=new TreeMap<>();
		map.put("uid",uid);
		map.put("ticketid",ticketid);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign= StringUtil.getSign(map,appkey,url);
		OkHttpUtils.post().url(url)
				.addParams("uid", uid)
				.addParams("ticketid", ticketid)
				.addParams("sign",sign)
				.build()
				.connTimeOut(20000)
				.writeTimeOut(20000)
				.readTimeOut(20000)
				.execute(new CreateTicketCodeBeanCallBack() {
					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(CreateTicketCodeBean response, int id) {
						holder.asyncHold(response);
					}
				});
	}

	/**
	 * 预售发送二维码
	 */
	public void sendErCodeTicket(String buyid, String send_cn, final IAppCommonBeanHolder<ResultBean> holder) {
		String url = "https://api.ticketing.example/index.php/Home/Give/send_ticket";
		Map<String,String > map=new TreeMap<>();
		map.put("buyid",buyid);
		map.put("send_cn",send_cn);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign= StringUtil.getSign(map,appkey,url);
		OkHttpUtils.post().url(url)
				.addParams("buyid", buyid)
				.addParams("send_cn", send_cn)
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
	 * Applies for an agent city with the province, city and county fields (sheng, shi, xian).
	 * Every field is signed and sent.
	 */
	public void applyAgentCity(String uid, String sheng, String shi, String xian, final IAppCommonBeanHolder<ResultBean> holder) {
		String url = "https://api.ticketing.example/index.php/Home/User/applyAgentCity";
		Map<String,String > map=new TreeMap<>();
		map.put("uid",uid);
		map.put("sheng",sheng);
		map.put("shi",shi);
		map.put("xian",xian);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign= StringUtil.getSign(map,appkey,url);
		OkHttpUtils.post().url(url)
				.addParams("uid", uid)
				.addParams("sheng", sheng)
				.addParams("shi", shi)
				.addParams("xian", xian)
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
	 * 活动人员或者商铺保存角色时，是否显示弹窗
	 */
	public void is_agree(String uid,final IAppCommonBeanHolder<ExtenDialogBean> holder){
		String url = "https://api.ticketing.example/index.php/Home/Active/is_agree";
		Map<String,String > map=new TreeMap<>();
		map.put("uid",uid);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign= StringUtil.getSign(map,appkey,url);
		OkHttpUtils.post().url(url)
				.addParams("uid",uid)
				.addParams("sign",sign)
				.build()
				.connTimeOut(20000)
				.readTimeOut(20000)
				.writeTimeOut(20000)
				.execute(new ExtenDialogBeanCallBack() {
					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(ExtenDialogBean response, int id) {
						// When the parsed response is null the holder is never called, so a caller
						// waiting on this result gets no callback at all.
						if(response!=null){
							holder.asyncHold(response);
						}
					}
				});
	}

	/**
	 * 活动人员或者商铺确定保存角色
	 */
	public void agreeRole(String uid,final IAppCommonBeanHolder<ResultBean> holder){
		String url = "https://api.ticketing.example/index.php/Home/Active/agreeRole";
		Map<String,String > map=new TreeMap<>();
		map.put("uid",uid);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign= StringUtil.getSign(map,appkey,url);
		OkHttpUtils.post().url(url)
				.addParams("uid",uid)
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
	 * 创建活动数据
	 */
	public void addActiveTemp(String cid, String uid, String title, String tuiguang, String start, String end, String count,String haibao,String per_min,String second,String status,File photoFile,final IAppCommonBeanHolder<AddActiveTempBean> holder){
		// The photo part and "haibao" field are added only when a file is given. They are attached
		// before the sign step, but neither appears in the signed map.
		String url="https://api.ticketing.example//index.php/Home/Active/addActiveTemp";
		PostFormBuilder post= OkHttpUtils.post().url(url);
		// With no photo file the request carries neither the file part nor "haibao", even when
		// haibao is non-null.
		if(photoFile!=null){
			post
					.addFile("mFile[]",photoFile.getName(),photoFile)
					.addParams("haibao",haibao);
		}

		// The signed map here holds "pet_min" while the form sends "per_min". The map also has no
		// "cid" entry even though "cid" is sent, so the signature is computed over a different key
		// set than the body.
		Map<String,String > map=new TreeMap<>();
		map.put("uid",uid);
		map.put("title",title);
		map.put("tuiguang",tuiguang);
		map.put("start",start);
		map.put("end",end);
		map.put("count",count);
		map.put("pet_min",per_min);
		map.put("second",second);
		map.put("status",status);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign= StringUtil.getSign(map,appkey,url);
		post
				.addParams("cid",cid)
				.addParams("uid",uid)
				.addParams("title",title)
				.addParams("tuiguang",tuiguang)
				.addParams("start",start)
				.addParams("end",end)
				.addParams("count",count)
				.addParams("per_min",per_min)
				.addParams("second",second)
				.addParams("status",status)
				.addParams("sign",sign)
				.build()
				.connTimeOut(20000)
				.readTimeOut(20000)
				.writeTimeOut(20000)
				.execute(new AddActiveTempBeanCallBack(){
					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(AddActiveTempBean response, int id) {
						// A null response is dropped without notifying the holder, while errors
						// still deliver null through onError.
						if(response!=null){
							holder.asyncHold(response);
						}
					}
				});

	}

	/**
	 * 创建活动数据
	 */
	public void addActiveData(String cid, String uid, String title, String tuiguang, String start, String end, String count,String haibao,String per_min,String second,String status,File photoFile,final IAppCommonBeanHolder<ResultBean> holder){
		String url="https://api.ticketing.example/index.php/Home/Active/addActiveData";
		PostFormBuilder post= OkHttpUtils.post().url(url);
		// As in addActiveTemp, the file and "haibao" go out only when photoFile is non-null.
		if(photoFile!=null){
			post
					.addFile("mFile[]",photoFile.getName(),photoFile)
					.addParams("haibao",haibao);
		}

		// Unlike addActiveTemp, "cid" is included in the signed map here. The "pet_min" key is
		// still used for the per_min value.
		Map<String,String > map=new TreeMap<>();
		map.put("uid",uid);
		map.put("cid",cid);
		map.put("title",title);
		map.put("tuiguang",tuiguang);
		map.put("start",start);
		map.put("end",end);
		map.put("count",count);
		map.put("pet_min",per_min);
		map.put("second",second);
		map.put("status",status);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign= StringUtil.getSign(map,appkey,url);
		post
				.addParams("cid",cid)
				.addParams("uid",uid)
				.addParams("title",title)
				.addParams("tuiguang",tuiguang)
				.addParams("start",start)
				.addParams("end",end)
				.addParams("count",count)
				.addParams("per_min",per_min)
				.addParams("second",second)
				.addParams("status",status)
				.addParams("sign",sign)
				.build()
				.connTimeOut(20000)
				.readTimeOut(20000)
				.writeTimeOut(20000)
				.execute(new ResultBeanCallBack(){
					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(ResultBean response, int id) {
						// A null response leaves the holder uncalled.
						if(response!=null){
							holder.asyncHold(response);
						}
					}
				});
	}

	/**
	 * 编辑
	 */
	public void getActiveData(String uid,String mzid,final IAppCommonBeanHolder<GetEensionInfoBean> holder){
		// Fetches existing event data by mzid so it can be edited. The result type is
		// GetEensionInfoBean, not ResultBean.
		String url= "https://api.ticketing.example/index.php/Home/Active/getActiveData";
		Map<String,String > map=new TreeMap<>();
		map.put("uid",uid);
		map.put("mzid",mzid);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign= StringUtil.getSign(map,appkey,url);
		OkHttpUtils.post().url(url)
				.addParams("uid",uid)
				.addParams("mzid",mzid)
				.addParams("sign",sign)
				.build()
				.connTimeOut(20000)
				.readTimeOut(20000)
				.writeTimeOut(20000)
				.execute(new GetEensionInfoBeanCallBack(){
					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(GetEensionInfoBean response, int id) {
						holder.asyncHold(response);
					}
				});
	}

	/**
	 * 编辑活动数据
	 */
	public void edtActiveData(String tem_id,String cid, String uid, String title, String tuiguang, String start, String end, String count,String haibao,String per_min,String second,String status,File photoFile,final IAppCommonBeanHolder<ResultBean> holder){
		String url= "https://api.ticketing.example/index.php/Home/Active/editActiveData";
		// Editing uses the same optional-photo rule: the "mFile[]" part and "haibao" appear only
		// when photoFile is non-null.
		PostFormBuilder post=OkHttpUtils.post().url(url);
		if(photoFile!=null){
			post.addFile("mFile[]",photoFile.getName(),photoFile);
			post
					.addParams("haibao",haibao);
		}



		// "tem_id" is added on top of the addActiveData keys. The signature therefore covers
		// tem_id, cid and uid, with per_min again signed under "pet_min".
		Map<String,String > map=new TreeMap<>();
		map.put("uid",uid);
		map.put("cid",cid);
		map.put("tem_id",tem_id);
		map.put("title",title);
		map.put("tuiguang",tuiguang);
		map.put("start",start);
		map.put("end",end);
		map.put("count",count);
		map.put("pet_min",per_min);
		map.put("second",second);
		map.put("status",status);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign= StringUtil.getSign(map,appkey,url);
		post
				.addParams("tem_id",tem_id)
				.addParams("cid",cid)
				.addParams("uid",uid)
				.addParams("title",title)
				.addParams("tuiguang",tuiguang)
				.addParams("start",start)
				.addParams("end",end)
				.addParams("count",count)
				.addParams("per_min",per_min)
				.addParams("second",second)
				.addParams("status",status)
				.addParams("sign",sign)
				.build()
				.connTimeOut(20000)
				.readTimeOut(20000)
				.writeTimeOut(20000)
				.execute(new ResultBeanCallBack(){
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

	public void offlineoreder(String uid, final IAppCommonBeanHolder<MyOrderListBean> holder) {
		String url = "https://api.ticketing.example/index.php/Home/offline/order";
		Map<String,String > map=new TreeMap<>();
		map.put("uid",uid);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign= StringUtil.getSign(map,appkey,url);
		// This is a GET, so uid and sign travel as query parameters rather than a form body. The
		// signature is still computed over the same sorted map.
		OkHttpUtils.get().url(url)
				.addParams("uid", uid)
				.addParams("sign",sign)
				.build()
				.writeTimeOut(20000)
				.readTimeOut(20000)
				.connTimeOut(20000)
				.execute(new MyOrderListBeanCallBack() {
					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(MyOrderListBean response, int id) {
						// A null list response is not passed on, so the holder only hears about
						// errors via onError.
						if(response!=null){
							holder.asyncHold(response);
						}
					}

				});
	}

	//取消订单
	public void newCancleTicket(String uid, String order_id, final IAppCommonBeanHolder<NewCancleTicketBean> holder) {
		// Cancels the order identified by order_id for uid. Both values are signed.
		String url = "https://api.ticketing.example/index.php/Home/cancel/new_cancel_ticket";
		Map<String,String > map=new TreeMap<>();
		map.put("uid",uid);
		map.put("order_id",order_id);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign= StringUtil.getSign(map,appkey,url);
		OkHttpUtils.post().url(url)
				.addParams("uid", uid)
				.addParams("order_id",order_id)
				.addParams("sign",sign)
				.build()
				.connTimeOut(20000)
				.readTimeOut(20000)
				.writeTimeOut(20000)
				.execute(new NewCancleTicketBeanCallBack() {
					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(NewCancleTicketBean response, int id) {
						holder.asyncHold(response);
					}
				});
	}

	//获取取消订单规则
	public void newRule(String uid, String order_id,String buyid, final IAppCommonBeanHolder<NewRuleBean> holder) {
		// Fetches the cancellation rule. All of uid, order_id and buyid are signed and sent.
		String url = "https://api.ticketing.example/index.php/Home/cancel/new_rule";
		Map<String,String > map=new TreeMap<>();
		map.put("uid",uid);
		map.put("order_id",order_id);
		map.put("buyid",buyid);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign= StringUtil.getSign(map,appkey,url);
		OkHttpUtils.post().url(url)
				.addParams("uid", uid)
				.addParams("order_id",order_id)
				.addParams("buyid",buyid)
				.addParams("sign",sign)
				.build()
				.connTimeOut(20000)
				.writeTimeOut(20000)
				.readTimeOut(20000)
				.execute(new NewRuleBeanCallBack() {
					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(NewRuleBean response, int id) {
						holder.asyncHold(response);
					}
				});

	}

	/**
	 *
	 *判断订单是什么状态
	 */

	public void new_is_cancel(String uid,String buyid,final IAppCommonBeanHolder<ResultBean> holder) {
		// Asks the server which cancellation state the order buyid is in. A null response is not
		// forwarded to the holder.
		String url = "https://api.ticketing.example/index.php/Home/cancel/new_is_cancel";
		Map<String,String > map=new TreeMap<>();
		map.put("uid",uid);
		map.put("buyid",buyid);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign= StringUtil.getSign(map,appkey,url);
		OkHttpUtils.post().url(url)
				.addParams("uid", uid)
				.addParams("buyid",buyid)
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
						if(response!=null){
							holder.asyncHold(response);
						}
					}

				});
	}

	public void is_order(String uid, String order_id, final IAppCommonBeanHolder<NewOffLineOrderList> holder) {
		// Checks an offline order by order_id. The holder receives null on error and the raw
		// response otherwise.
		String url="https://api.ticketing.example/index.php/Home/offline/is_order";
		Map<String,String > map=new TreeMap<>();
		map.put("uid",uid);
		map.put("order_id",order_id);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign= StringUtil.getSign(map,appkey,url);
		OkHttpUtils.post().url(url)
				.addParams("uid", uid)
				.addParams("order_id",order_id)
				.addParams("sign",sign)
				.build()
				.connTimeOut(20000)
				.writeTimeOut(20000)
				.readTimeOut(20000)
				.execute(new NewOffLineOrderListCallBack() {
					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(NewOffLineOrderList response, int id) {
						holder.asyncHold(response);
					}
				});

	}
	/**
	 * This request sends only uid: no map is built and no "sign" field is added, unlike every
	 * other method here.
	 */
	public void off_order(String uid, final IAppCommonBeanHolder<MyOrderListBean> holder){
		String url="https://api.ticketing.example/index.php/Home/offline/off_order";
		OkHttpUtils.post().url(url)
				.addParams("uid", uid)
				.build()
				.connTimeOut(20000)
				.readTimeOut(20000)
				.writeTimeOut(20000)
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

	//获取评论消息
	public void getCommentMessage(String uid, String p,final IAppCommonBeanHolder<CommentMessageBean> holder) {
		// A GET request with page number p. Both uid and p are part of the signature, so changing
		// the page changes the sign.
		String url = "https://api.ticketing.example/index.php/Home/Notify/comment";
		Map<String,String > map=new TreeMap<>();
		map.put("uid",uid);
		map.put("p",p);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign= StringUtil.getSign(map,appkey,url);
		OkHttpUtils.get().url(url)
				.addParams("uid",uid)
				.addParams("p",p)
				.addParams("sign",sign)
				.build()
				.connTimeOut(20000)
				.readTimeOut(20000)
				.writeTimeOut(20000)
				.execute(new CommentMessageBeanCallBack() {
					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(CommentMessageBean response, int id) {
						holder.asyncHold(response);
					}
				});
	}

	//	将某条消息设为已读
	public void setMessageRead(String id, final IAppCommonBeanHolder<ResultBean> holder) {
		// Marks one message as read by its id. Only "id" is signed, with no uid involved.
		String url = "https://api.ticketing.example/index.php/Home/Notify/up_com";
		Map<String,String > map=new TreeMap<>();
		map.put("id",id);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign= StringUtil.getSign(map,appkey,url);
		OkHttpUtils.post().url(url)
				.addParams("id",id)
				.addParams("sign",sign)
				.build()
				.connTimeOut(20000)
				.readTimeOut(20000)
				.writeTimeOut(20000)
				.execute(new ResultBeanCallBack() {
					@Override
					public void onError(Call call, Exception e, int id) {
						// Inside this callback the lambda parameter "id" is the request id
						// supplied by the callback and shadows the message id argument. Only the
						// holder call happens here.
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(ResultBean response, int id) {
						holder.asyncHold(response);
					}
				});
	}

	//获取系统消息
	public void getSystemMessage(String uid, String p, final IAppCommonBeanHolder<SystemMessageBean> holder) {
		// A paged GET like getCommentMessage, signed over uid and p.
		String url = "https://api.ticketing.example/index.php/Home/Notify/system";
		Map<String,String > map=new TreeMap<>();
		map.put("uid",uid);
		map.put("p",p);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign= StringUtil.getSign(map,appkey,url);
		// Query parameters are uid, p and sign. The server-side check relies on these matching the
		// sorted map used for the signature.
		OkHttpUtils.get().url(url)
				.addParams("uid",uid)
				.addParams("p",p)
				.addParams("sign",sign)
				.build()
				.connTimeOut(20000)
				.readTimeOut(20000)
				.writeTimeOut(20000)
				.execute(new SystemMessageBeanCallBack() {
					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(SystemMessageBean response, int id) {
						holder.asyncHold(response);
					}
				});
	}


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
        String url = "http://api.photo-service.example/index.php/Home/Photographer/get_label";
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
        String url = "http://api.photo-service.example/index.php/Home/Photographer/add_label";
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


    /*
     * Wraps remote HTTP calls for the app. These methods build signed requests for qualification,
     * studio, package, works, label, photographer and equipment data, then deliver each result to a holder.
     */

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
        final String url="http://api.photoshoot.example/index.php/home/photographer/up_down_package";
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


	/**
	 * 获取摄影师作品详情
	 * 
	 * @param pid
	 */
	public void getUserPhotoDetail(String pid,
			final IAppCommonBeanHolder<WorksDetailsBean> holder) {
		String url = "http://api.photo-booking.example/index.php/home/photographer/userPhotoDetail";
		Map<String, String> map = new TreeMap<String, String>();
		map.put("pid", pid);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(map, this.appkey, url);
		OkHttpUtils.get().url(url).addParams("pid", pid).addParams("sign", sign)
				.build().connTimeOut(20000).readTimeOut(20000)
				.writeTimeOut(20000).execute(new WorksDetailsBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(WorksDetailsBean response, int id) {
						holder.asyncHold(response);
					}
				});
	}

	/**
	 * 获取摄影师首页作品详情页面的数据
	 * 
	 * @param pid
	 *            摄影师id
	 */
	public void getGraphyHomeDeatails(String pid,
			final IAppCommonBeanHolder<GraphyHomeDetalisBean> holder) {
		String url = "http://api.photo-booking.example/index.php/home/photographer/is_package";
		Map<String, String> map = new TreeMap<String, String>();
		map.put("pid", pid);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(map, this.appkey, url);
		OkHttpUtils.get().url(url).addParams("pid", pid).addParams("sign", sign)
				.build().connTimeOut(20000).readTimeOut(20000)
				.writeTimeOut(20000)
				.execute(new GraphyHomeDetalisBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(GraphyHomeDetalisBean response, int id) {
						holder.asyncHold(response);
					}
				});
	}

	/**
	 * 摄影师作品评论列表
	 * 
	 * @param uid
	 * @param photo_id
	 * @param p
	 */
	public void getPhotograperMessage(String uid, String photo_id, String p,
			final IAppCommonBeanHolder<WorksDetalisConmmentListBean> holder) {
		String url = "http://api.photo-booking.example/index.php/Home/Reply/getPhotographerMessage";
		Map<String, String> param = new TreeMap<String, String>();
		param.put("uid", uid);
		param.put("photo_id", photo_id);
		param.put("p", p);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(param, this.appkey, url);
		OkHttpUtils.get().url(url).addParams("uid", uid)
				.addParams("photo_id", photo_id).addParams("p", p)
				.addParams("sign", sign).build().connTimeOut(20000)
				.readTimeOut(20000).writeTimeOut(20000)
				.execute(new WorksDetalisConmmentListBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(WorksDetalisConmmentListBean response,
							int id) {
						holder.asyncHold(response);
					}
				});
	}

	/**
	 * 摄影师回复列表
	 * 
	 * @param uid
	 *            摄影师id
	 * @param use_id
	 *            作品id
	 * @param type
	 *            权限
	 * @param holder
	 */
	public void getCommDeatilsInfo(String uid, String use_id, String type,
			final IAppCommonBeanHolder<WorkesDeatilsReplyBean> holder) {

		String url = "http://api.photo-booking.example/index.php/Home/Reply/comment_detail";
		Map<String, String> param = new TreeMap<String, String>();
		param.put("uid", uid);
		param.put("use_id", use_id);
		param.put("type", type);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(param, this.appkey, url);
		OkHttpUtils.get().url(url).addParams("uid", uid)
				.addParams("use_id", use_id).addParams("type", type)
				.addParams("sign", sign).build().connTimeOut(20000)
				.readTimeOut(20000).writeTimeOut(20000)
				.execute(new WorkesDeatilsReplyBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(WorkesDeatilsReplyBean response, int id) {
						holder.asyncHold(response);
					}
				});
	}

	/**
	 * 摄影师认证信息
	 * 
	 * @param uid
	 * @param holder
	 */
	public void getPhotographerAuthInfo(String uid,
			final IAppCommonBeanHolder<PhotographerAnthInfoBean> holder) {
		String url = "http://api.photo-booking.example/index.php/home/photographer/photographer_detail";
		Map<String, String> param = new TreeMap<String, String>();
		param.put("uid", uid);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(param, this.appkey, url);
		OkHttpUtils.post().url(url).addParams("uid", uid)
				.addParams("sign", sign).build().connTimeOut(20000)
				.readTimeOut(20000).writeTimeOut(20000)
				.execute(new PhotographerAnthInfoBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(PhotographerAnthInfoBean response,
							int id) {
						holder.asyncHold(response);
					}
				});
	}

	/**
	 * 摄影师添加和修改资质认证
	 * 
	 * @param uid
	 *            用户id
	 */
	public void modifyQualifiedInfo(String uid, String pic_name, String id,
			File file, final IAppCommonBeanHolder<ResultBean> holder) {
		String url = "http://api.photo-booking.example/index.php/Home/photographer/save_qualified";
		PostFormBuilder build = OkHttpUtils.post().url(url);
		if (file != null) {
			build.addFile("mFile[]", file.getName(), file);
			build.addParams("an_img", "10");
		}
		Map<String, String> param = new TreeMap<String, String>();
		param.put("uid", uid);
		param.put("pic_name", pic_name);
		param.put("id", id);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(param, this.appkey, url);
		build.addParams("uid", uid).addParams("pic_name", pic_name)
				.addParams("id", id).addParams("sign", sign).build()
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
	 * 获取我的设备
	 * 
	 * @param id
	 */
	public void getMyDgEquipment(String id,
			final IAppCommonBeanHolder<MyEquipmentBean> holder) {
		String url = "http://api.photo-booking.example/index.php/Home/photographer/to_get_equipment";
		Map<String, String> param = new TreeMap<String, String>();
		param.put("id", id);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(param, this.appkey, url);
		OkHttpUtils.get().url(url).addParams("id", id).addParams("sign", sign)
				.build().connTimeOut(20000).readTimeOut(20000)
				.writeTimeOut(20000).execute(new MyEquipmentBeanCallBack() {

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

	/**
	 * 获取摄影资质认证的信息
	 * 
	 * @param uid
	 */
	public void getQualificationsAuthInfo(String uid,
			final IAppCommonBeanHolder<QualificationsAuthInfoBean> holder) {
		String url = "http://api.photo-booking.example/index.php/Home/photographer/qualified_detail";
		Map<String, String> param = new TreeMap<String, String>();
		param.put("uid", uid);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(param, this.appkey, url);
		OkHttpUtils.get().url(url).addParams("uid", uid).addParams("sign", sign)
				.build().readTimeOut(20000).writeTimeOut(20000)
				.connTimeOut(20000)
				.execute(new QualificationsAuthInfoBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(QualificationsAuthInfoBean response,
							int id) {
						holder.asyncHold(response);
					}
				});
	}

	/**
	 * 选择摄影室照片
	 * 
	 * @param uid
	 */
	public void getModifyStudioPhoto(String uid,
			final IAppCommonBeanHolder<ModifyStudioPhotoBean> holder) {
		String url = "http://api.photo-booking.example/index.php/Home/photographer/sel_company_img";
		Map<String, String> param = new TreeMap<String, String>();
		param.put("uid", uid);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(param, this.appkey, url);
		OkHttpUtils.get().url(url).addParams("uid", uid).addParams("sign", sign)
				.build().connTimeOut(20000).readTimeOut(20000)
				.writeTimeOut(20000)
				.execute(new ModifyStudioPhotoBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(ModifyStudioPhotoBean response, int id) {
						holder.asyncHold(response);
					}
				});

	}

	/**
	 * 获取摄影室信息
	 * 
	 * @param uid
	 */
	public void getModifyStudioInfo(String uid,
			final IAppCommonBeanHolder<ModifyStudioInfoBean> holder) {
		String url = "http://api.photo-booking.example/index.php/home/photographer/company_detail";
		Map<String, String> param = new TreeMap<String, String>();
		param.put("uid", uid);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(param, this.appkey, url);
		OkHttpUtils.get().url(url).addParams("uid", uid).addParams("sign", sign)
				.build().connTimeOut(20000).readTimeOut(20000)
				.writeTimeOut(20000)
				.execute(new ModifyStudioInfoBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(ModifyStudioInfoBean response, int id) {
						holder.asyncHold(response);
					}
				});
	}

	/**
	 * 添加和修改摄影室照片
	 * 
	 * @param uid
	 * @param type
	 * @param file
	 * @param id
	 * @param holder
	 */
	public void QuadifyPhoto(String uid, String type, String id, String to_id,
			File file, final IAppCommonBeanHolder<ResultBean> holder) {
		String url = "http://api.photo-booking.example/index.php/Home/photographer/save_photographer_img";
		PostFormBuilder build = OkHttpUtils.post().url(url);
		if (file != null) {
			build.addFile("mFile[]", file.getName(), file);
			build.addParams("an_img", "10");
		}
		Map<String, String> param = new TreeMap<String, String>();
		param.put("uid", uid);
		param.put("type", type);
		param.put("id", id);
		param.put("to_id", to_id);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(param, this.appkey, url);
		build.addParams("uid", uid).addParams("type", type).addParams("id", id)
				.addParams("to_id", to_id).addParams("sign", sign).build()
				.connTimeOut(20000).readTimeOut(20000).writeTimeOut(20000)
				.execute(new ResultBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						Log.e("TAG", String.valueOf(e.getMessage()));
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(ResultBean response, int id) {
						holder.asyncHold(response);
					}
				});
	}

	/**
	 * 申请摄影室
	 * 
	 * @param uid
	 * @param file
	 * @param holder
	 */
	public void QuaupStudioInfo(final ProgressDialog pd, String id, String uid,
			String phone, String user_name, String address, String longitude,
			String latitude, String label, File file,
			final IAppCommonBeanHolder<ResultBean> holder) {
		String url = "http://api.photo-booking.example/index.php/Home/Photographer/add_company";
		PostFormBuilder post = OkHttpUtils.post().url(url);
		if (file != null) {
			post.addFile("mFile[]", file.getName(), file);
			post.addParams("an_img", "10");
			post.addParams("chartered", "10");
		}
		Map<String, String> param = new TreeMap<String, String>();
		param.put("id", id);
		param.put("uid", uid);
		param.put("user_name", user_name);
		param.put("phone", phone);
		param.put("address", address);
		param.put("longitude", longitude);
		param.put("latitude", latitude);
		param.put("label", label);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(param, this.appkey, url);
		post.addParams("id", id).addParams("uid", uid).addParams("phone", phone)
				.addParams("user_name", user_name)
				.addParams("address", address).addParams("longitude", longitude)
				.addParams("latitude", latitude).addParams("label", label)
				.addParams("sign", sign).build().connTimeOut(20000)
				.readTimeOut(20000).writeTimeOut(20000)
				.execute(new ResultBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						pd.dismiss();
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(ResultBean response, int id) {
						pd.dismiss();
						holder.asyncHold(response);
					}

					@Override
					public void inProgress(float progress, long total, int id) {
						super.inProgress(progress, total, id);
						pd.setProgress((int) (progress * 100));
					}

				});
	}

	/**
	 * 获取商品照片图片
	 */
	public void getGoodsPhotoInfo(String pid,
			final IAppCommonBeanHolder<GoodsPhotoListBean> holder) {
		String url = "http://api.photo-booking.example/index.php/Home/photographer/sel_package_img";
		Map<String, String> paramsmap = new TreeMap<String, String>();
		paramsmap.put("pid", pid);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(paramsmap, this.appkey, url);
		OkHttpUtils.get().url(url).addParams("pid", pid).addParams("sign", sign)
				.build().connTimeOut(20000).readTimeOut(20000)
				.writeTimeOut(20000).execute(new GoodsPhotoListBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(GoodsPhotoListBean response, int id) {
						holder.asyncHold(response);
					}
				});
	}

	/**
	 * 添加摄影商品
	 * 
	 * @param pd
	 * @param id
	 * @param uid
	 * @param title
	 * @param describe
	 * @param money
	 * @param data
	 */
	public void QuaAddGoddsInfo(final ProgressDialog pd, String id,
			String uid, String title, String describe, String money,
			ArrayList<String> data, final IAppCommonBeanHolder<ResultBean> holder) {
		String url = "http://api.photo-booking.example/index.php/home/photographer/add_package";
		PostFormBuilder post = OkHttpUtils.post().url(url);
		if (data.size() > 0) {
			for (int i = 0; i < data.size(); i++) {
				File file = new File(data.get(i));
				post.addFile("mFile[]", file.getName(), file);

			}
			post.addParams("an_img", "10");
		}
		Map<String, String> param = new TreeMap<String, String>();
		param.put("uid", uid);
		param.put("id", id);
		param.put("title", title);
		param.put("describe", describe);
		param.put("money", money);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(param, this.appkey, url);
		post.addParams("id", id).addParams("uid", uid).addParams("title", title)
				.addParams("describe", describe).addParams("money", money)
				.addParams("sign", sign).build().connTimeOut(20000)
				.readTimeOut(20000).writeTimeOut(20000)
				.execute(new ResultBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						pd.dismiss();
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(ResultBean response, int id) {
						pd.dismiss();
						holder.asyncHold(response);
					}

					@Override
					public void inProgress(float progress, long total, int id) {
						super.inProgress(progress, total, id);
						pd.setProgress((int) (progress * 100));
					}

				});
	}

	/**
	 * 摄影师评价列表
	 * 
	 * @param uid
	 *            用户id
	 * @param user_id
	 *            摄影师id
	 */
	public void getPhotographyEvaluaList(String uid, String user_id, String p,
			final IAppCommonBeanHolder<PhotographyEvaluaBean> holder) {
		String url = "http://api.photo-booking.example/index.php/Home/photographer/star_to_photographer";
		Map<String, String> param = new TreeMap<String, String>();
		param.put("uid", uid);
		param.put("user_id", user_id);
		param.put("p", p);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(param, this.appkey, url);
		OkHttpUtils.get().url(url).addParams("uid", uid)
				.addParams("user_id", user_id).addParams("p", p)
				.addParams("sign", sign).build().connTimeOut(20000)
				.readTimeOut(20000).writeTimeOut(20000)
				.execute(new PhotographyEvaluaBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(PhotographyEvaluaBean response, int id) {
						holder.asyncHold(response);
					}
				});

	}

	/**
	 * 选择摄影时间
	 * 
	 * @param user_id
	 *            摄影师id
	 */
	public void getSelectTime(String user_id, String year, String month,
			final IAppCommonBeanHolder<SelectTimeDateBean> holder) {
		String url = "http://api.photo-booking.example/index.php/Home/photographer/photographer_plan";
		Map<String, String> param = new TreeMap<String, String>();
		param.put("user_id", user_id);
		param.put("year", year);
		param.put("month", month);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(param, this.appkey, url);
		OkHttpUtils.get().url(url).addParams("user_id", user_id)
				.addParams("year", year).addParams("month", month)
				.addParams("sign", sign).build().connTimeOut(20000)
				.readTimeOut(20000).writeTimeOut(20000)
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
	 * APP下单提醒、结算说明
	 * 
	 * @param type
	 *            WEB_REMID下单提醒1 WEB_SETTLE结算2WEB_ACCOUNT流水说明3WEB_APPLY 申请明4
	 *            WEB_SAVE申请明细5WEB_STREAM默认 流水表6WEB_PKG默认 商品提醒说明7
	 *            WEB_ABOUT默认 关于我们
	 * @param holder
	 */
	public void getOrderRemindInfo(String type,
			final IAppCommonBeanHolder<OrderSubmitConsInstruBean> holder) {
		String url = "http://api.photo-booking.example/index.php/Home/photographer/order_remind";
		OkHttpUtils.get().url(url).addParams("type", type).build()
				.connTimeOut(20000).readTimeOut(20000).writeTimeOut(20000)
				.execute(new OrderSubmitConsInstruBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(OrderSubmitConsInstruBean response,
							int id) {
						holder.asyncHold(response);
					}
				});

	}

	/**
	 * 下单
	 * 
	 * @param holder
	 */
	public void buyPhotographer(String pid, String uid, String money,
			String star_time, String nick, String phone,
			final IAppCommonBeanHolder<SubmitOrderInfoBean> holder) {
		String url = "http://api.photo-booking.example/index.php/Home/photographer/buy_photographer";
		Map<String, String> param = new TreeMap<String, String>();
		param.put("pid", pid);
		param.put("uid", uid);
		param.put("money", money);
		param.put("start_time", star_time);
		param.put("nick", nick);
		param.put("phone", phone);
		appkey = app.getShareDataStr(Constant.APP_KEY);
		String sign = StringUtil.getSign(param, this.appkey, url);
		OkHttpUtils.post().url(url).addParams("pid", pid).addParams("uid", uid)
				.addParams("money", money).addParams("start_time", star_time)
				.addParams("nick", nick).addParams("phone", phone)
				.addParams("sign", sign).build().connTimeOut(20000)
				.readTimeOut(20000).writeTimeOut(20000)
				.execute(new SubmitOrderInfoBeanCallBack() {

					@Override
					public void onError(Call call, Exception e, int id) {
						holder.asyncHold(null);
					}

					@Override
					public void onResponse(SubmitOrderInfoBean response, int id) {
						holder.asyncHold(response);
					}
				});
	}


    /*
     * Network calls for photographer orders, the shooting calendar, albums
     * and returned photos. Each method builds signed parameters, sends the
     * request and passes the result to a holder.
     */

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
