/*
 * Shows one record fetched by the "id" intent extra: a header with the author, a list of photos,
 * several text sections, and a paged comment list with zan, reply and follow actions, plus a share
 * sheet. onCreate binds the views and calls initIntent, which builds the adapters and installs
 * every listener. It then calls initData, which starts the detail request and the first comment
 * page request side by side, and finally registers the reply receiver. Every comment post ends in
 * notifyDescribe, which shares desPage and success with the scroll-to-bottom loader. zanState and
 * focusState hold the value to send with the next toggle request, not the state on screen.
 */
package com.fennetra.what.app.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import com.fennetra.what.app.R;
import com.fennetra.what.app.adapter.FeatureFilmNewCommentsAdapter;
import com.fennetra.what.app.adapter.FeatureFilmPhotosAdapter;
import com.fennetra.what.app.adapter.FeatureFilmRecyPhotosAdapter;
import com.fennetra.what.app.adapter.FeatureFilmTagsAdapter;
import com.fennetra.what.app.adapter.NewFormalDescribeBean;
import com.fennetra.what.app.bean.FormalDetailsBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.utils.Share;
import com.fennetra.what.app.widge.MyFeatureFilmScrollView;
import com.fennetra.what.app.widge.NoScrollListview;
import com.fennetra.what.app.widge.SendDescribeDialog;
import com.fennetra.what.app.widge.ShareDialog;
import com.squareup.picasso.Picasso;

import java.util.List;

import org.feezu.liuli.timeselector.Utils.TextUtil;

/**
 * Relies on BaseActivity for getApp, context, loadingDialog, showToast and registerAppReceiver,
 * none of which are declared here.
 */
public class FeatureFilmActivity extends BaseActivity
{

    @BindView(R.id.feature_film_top_background)
    ImageView       featureFilmTopBackground;
    @BindView(R.id.feature_film_finish)
    ImageView featureFilmFinish;
    @BindView(R.id.feature_film_iv_userPhoto)
    ImageView       featureFilmIvUserPhoto;
    @BindView(R.id.feature_film_tv_userName)
    TextView featureFilmTvUserName;
    @BindView(R.id.feature_film_tv_userTime)
    TextView featureFilmTvUserTime;
    @BindView(R.id.feature_film_tv_userDesc)
    TextView featureFilmTvUserDesc;
    @BindView(R.id.feature_film_rv_userTags)
    RecyclerView    featureFilmRvUserTags;
    @BindView(R.id.feature_film_tv_focusState)
    TextView featureFilmTvFocusState;
    @BindView(R.id.feature_film_ll_focus)
    LinearLayout    featureFilmLlFocus;
    @BindView(R.id.feature_film_tv_watchCount)
    TextView featureFilmTvWatchCount;
    @BindView(R.id.feature_film_tv_title)
    TextView featureFilmTvTitle;
    @BindView(R.id.feature_film_tv_actor)
    TextView featureFilmTvActor;
    @BindView(R.id.feature_film_tv_cosPlay)
    TextView featureFilmTvCosPlay;
    @BindView(R.id.feature_film_tv_tags)
    TextView featureFilmTvTags;
    @BindView(R.id.feature_film_tv_photographer)
    TextView featureFilmTvPhotographer;
    @BindView(R.id.feature_film_tv_placeOwner)
    TextView featureFilmTvPlaceOwner;
    @BindView(R.id.feature_film_tv_openingWords)
    TextView featureFilmTvOpeningWords;
    @BindView(R.id.feature_film_lv_photos)
    NoScrollListview featureFilmLvPhotos;
    @BindView(R.id.feature_film_tv_endWords)
    TextView featureFilmTvEndWords;
    @BindView(R.id.feature_film_tv_comments)
    TextView featureFilmTvComments;
    @BindView(R.id.feature_film_lv_comments)
    NoScrollListview featureFilmLvComments;
    /**
     * The listener set on this view in initIntent decides when the three overlay containers below
     * are shown or hidden.
     */
    @BindView(R.id.feature_film_scroll_view)
    MyFeatureFilmScrollView featureFilmScrollView;
    /**
     * The next three containers are always shown or hidden together by the scroll callbacks,
     * except that AboveHead stays hidden at the top of the page.
     */
    @BindView(R.id.feature_film_rl_above)
    RelativeLayout  featureFilmRlAbove;
    @BindView(R.id.feature_film_top_userName)
    TextView featureFilmTopUserName;
    @BindView(R.id.feature_film_top_userTime)
    TextView featureFilmTopUserTime;
    /**
     * changTvFocusState writes the same follow label here and in featureFilmTvFocusState, so the
     * top and body copies stay in step.
     */
    @BindView(R.id.feature_film_top_tv_focusState)
    TextView featureFilmTopTvFocusState;
    @BindView(R.id.feature_film_top_ll_focus)
    LinearLayout    featureFilmTopLlFocus;
    @BindView(R.id.feature_film_ll_finish)
    LinearLayout    featureFilmLlFinish;
    @BindView(R.id.feature_film_bottom_zanCount)
    TextView featureFilmBottomZanCount;
    @BindView(R.id.feature_film_bottom_zan)
    FrameLayout     featureFilmBottomZan;
    @BindView(R.id.feature_film_bottom_messageCount)
    TextView featureFilmBottomMessageCount;
    @BindView(R.id.feature_film_bottom_message)
    FrameLayout     featureFilmBottomMessage;
    @BindView(R.id.feature_film_bottom_share)
    LinearLayout    featureFilmBottomShare;
    @BindView(R.id.feature_film_bottom_iv_zan)
    ImageView featureFilmBottomIvZan;
    @BindView(R.id.feature_film_above_head)
    LinearLayout    featureFilmAboveHead;
    @BindView(R.id.feature_film_above_bottom)
    RelativeLayout  featureFilmAboveBottom;

    /**
     * Starts from msg_count in the details and is raised by one locally after each successful
     * post, without fetching the details again.
     */
    private int messageCount;
    /**
     * Holds the value to send with the next zan request; changeTvZanState stores 2 after drawing
     * state 1 and 1 after drawing state 2.
     */
    private int zanState;
    ShareDialog mShared;
    /**
     * Adjusted locally by one on each successful zan toggle and drawn by changeTvZanState.
     */
    private int zanCount;
    /**
     * Record id from the "id" extra; it keys the detail, comment and post requests, the share link
     * and the photo browser.
     */
    private String id;
    /**
     * Read once in initIntent; the row-click and bottom-message paths treat an empty value as not
     * logged in.
     */
    private String token;
    /**
     * Author id from the details response; it stays null until that response arrives, and the
     * follow request and avatar click both use it.
     */
    private String useId;
    /**
     * Same pending-value pattern as zanState: changTvFocusState stores 2 after showing state 1 and
     * 1 after showing state 2.
     */
    private int focusState;
    private int focusCount;
    /**
     * Set from the details and passed to Share as the title.
     */
    private String title;
    private FeatureFilmTagsAdapter tagsAdapter;

    private FeatureFilmPhotosAdapter photosAdapter;
    private FeatureFilmNewCommentsAdapter commentsAdapter;

    private Share mShare;
    /**
     * Opening words from the details, reused as the share description.
     */
    private String des;
    private String url;
    /**
     * Next comment page to request, starting at 1; notifyDescribe raises it after each non-empty
     * page, and each successful post resets it to 1 so the list is replaced.
     */
    private int  desPage = 1;
    private RecyclerView mPhotoRecy;
    private FeatureFilmRecyPhotosAdapter mRecyPhotoAdapter;
    /**
     * Same list handed to photosAdapter, so a list position in the photo click handler indexes it
     * directly.
     */
    private List<FormalDetailsBean.DataBean.FormalBean.FormalPicBean> formal_pic;
    /**
     * Gets the first photo's 750 URL once details arrive; if there are no photos it keeps its
     * initial value.
     */
    private String picUrl = "";
    private int width;
    /**
     * Reply target comment id and its author; the row-click and reply-icon paths set both before
     * calling addFormalComment.
     */
    private String parentid;
    private String at_user_id;
    /**
     * Holds the most recently opened send dialog; each post callback dismisses whatever dialog
     * this field refers to when the response arrives.
     */
    private SendDescribeDialog dialog;
    /**
     * Cleared at the start of each notifyDescribe and set only when a non-empty page arrives, so
     * bottom-scroll loading waits for the previous page and stops after an empty page or an error.
     */
    private boolean success;


    /**
     * The order matters: the layout must be set before bind, and initIntent must run before
     * initData because the detail and comment callbacks write into adapters that initIntent
     * creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feature_film);
        ButterKnife.bind(this);
        mPhotoRecy = (RecyclerView) findViewById(R.id.recyclerview);

        initIntent();
        initData();

        initReceiver();
    }

    /**
     * Besides reading id and token, this creates every adapter and registers every list, scroll
     * and child-click listener used later.
     */
    private void initIntent()
    {
        id = getIntent().getStringExtra("id");
        token = getApp().getShareDataStr("token");
        //处理标签
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Horizontal layout so the author's skill tags sit in a single row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        featureFilmRvUserTags.setLayoutManager(linearLayoutManager);
        tagsAdapter = new FeatureFilmTagsAdapter(featureFilmRvUserTags);
        featureFilmRvUserTags.setAdapter(tagsAdapter);
        photosAdapter = new FeatureFilmPhotosAdapter(FeatureFilmActivity.this);
        featureFilmLvPhotos.setAdapter(photosAdapter);
        //处理评论

        commentsAdapter = new FeatureFilmNewCommentsAdapter(FeatureFilmActivity.this);
        featureFilmLvComments.setAdapter(commentsAdapter);

        // Starting overlay state, the same one onScrollTop restores: top bar and bottom bar
        // visible, head hidden.
        featureFilmRlAbove.setVisibility(View.VISIBLE);
        featureFilmAboveHead.setVisibility(View.GONE);
        featureFilmAboveBottom.setVisibility(View.VISIBLE);

        //滑动时显示或隐藏顶部和底部栏
        featureFilmScrollView.setScrollViewListener(new MyFeatureFilmScrollView.ScrollViewListener()
        {
            @Override
            public void onScrollChanged(MyFeatureFilmScrollView scrollView, int x, int y, int oldx, int oldy)
            {

                // Changes of 20 pixels or less are ignored; for example y=95, oldy=90 does
                // nothing, while y=50, oldy=100 (a change of -50) hides all three bars, and a
                // positive change of the same size shows them.
                if (Math.abs(y - oldy) > 20)
                {
                    if (y - oldy < 0)
                    {
                        featureFilmRlAbove.setVisibility(View.GONE);
                        featureFilmAboveHead.setVisibility(View.GONE);
                        featureFilmAboveBottom.setVisibility(View.GONE);
                    } else if (y - oldy > 0)
                    {
                        featureFilmRlAbove.setVisibility(View.VISIBLE);
                        featureFilmAboveHead.setVisibility(View.VISIBLE);
                        featureFilmAboveBottom.setVisibility(View.VISIBLE);
                    }
                }

            }

            // Back at the top, the bars reappear but the head stays hidden, because the body shows
            // the same author header there.
            @Override
            public void onScrollTop()
            {
                featureFilmRlAbove.setVisibility(View.VISIBLE);
                featureFilmAboveHead.setVisibility(View.GONE);
                featureFilmAboveBottom.setVisibility(View.VISIBLE);

            }

            // At the bottom, all bars are shown, and the next comment page is requested only if
            // the last request succeeded with data.
            @Override
            public void onScrollBottom()
            {
                featureFilmRlAbove.setVisibility(View.VISIBLE);
                featureFilmAboveHead.setVisibility(View.VISIBLE);
                featureFilmAboveBottom.setVisibility(View.VISIBLE);

                //触底加载下一页评论
                if (success)
                {
                    notifyDescribe();
                }


            }
        });


        featureFilmLvPhotos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Clicks do nothing until the details have delivered a non-empty photo list.
                if (formal_pic!=null&&formal_pic.size()>0){
                    // Passes the record id as "mzid" and the tapped photo's pid as "id" to the
                    // photo browser.
                    Intent intent = new Intent(FeatureFilmActivity.this, FeaturePhotoBrowseActivity.class);
                    intent.putExtra("mzid", id);
                    intent.putExtra("id",formal_pic.get(position).getImg_750().getPid());
                    startActivity(intent);
                }


            }
        });


        featureFilmLvComments.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                // Tapping a comment row opens a reply only when a token is present; otherwise it
                // just shows a toast.
                if (TextUtils.isEmpty(token))
                {
                    showToast("没有登陆不能进行该项操作哦╮(╯﹏╰）╭");
                } else
                {
                    // The reply target is taken from the tapped comment before the dialog opens
                    // and is read again when the request is sent.
                    parentid = commentsAdapter.getItem(position).getId();
                    at_user_id = commentsAdapter.getItem(position).getUser_id();
                    dialog = new SendDescribeDialog(context, R.style.ios_bottom_dialog);
                    dialog.show();
                    dialog.editText.setHint("@" + commentsAdapter.getItem(position).getUname());
                    dialog.showKeyboard();
                    dialog.button.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            String comment = dialog.editText.getText().toString().trim();
                            // Only text longer than 100 characters after trimming is rejected;
                            // exactly 100 is accepted, and the length check alone does not stop
                            // empty text.
                            if (comment.length() > 100)
                            {
                                showToast("评论不能超过100字");
                            } else
                            {
                                getApp().getHttpUtil().addFormalComment(token, comment, id, parentid, at_user_id, new IAppCommonBeanHolder<ResultBean>()
                                {
                                    @Override
                                    public void asyncHold(ResultBean bean)
                                    {
                                        // The dialog closes before the result is checked, so it
                                        // closes on a null or failed response too; a null bean
                                        // shows no toast.
                                        dialog.dismiss();
                                        if (bean != null)
                                        {
                                            if (bean.getCode() == 200)
                                            {
                                                showToast("发布成功");
                                                // Resetting desPage makes the notifyDescribe call
                                                // below fetch page 1 and replace the list, so the
                                                // new comment appears; the counters are raised
                                                // locally.
                                                desPage = 1;
                                                ++messageCount;
                                                featureFilmBottomMessageCount.setText("" + messageCount);
                                                featureFilmTvComments.setText("" + messageCount);

                                                notifyDescribe();
                                            } else
                                            {
                                                showToast(bean.getInfo());
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    });

                }


            }
        });
        // Dispatches on the id of the tapped child view inside a comment row.
        commentsAdapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {
                switch (childView.getId()) {

                    case R.id.com_img_zan:
                        //当触发了点赞

                        ImageView imageView1 = (ImageView) childView.findViewById(R.id.com_img_zan);
                        TextView mTextView = (TextView) childView.findViewById(R.id.com_zan_count);
                        // The count is parsed once at tap time, and both callbacks work from this
                        // snapshot; for example "5" becomes "6" after a zan and "4" after a
                        // cancel.
                        int zan_count = Integer.parseInt(commentsAdapter.getItem(position).getZan().getZan_num());
                        // zan_type "1" sends the request with "2" and on success marks the item
                        // "2"; any other value sends "1" and marks the item "1".
                        if (commentsAdapter.getItem(position).getZan().getZan_type().equals("1")) {
                            //调用点赞方法
                            getApp().getHttpUtil().NewChangeZan(token, commentsAdapter.getItem(position).getId(), "4", "2", new IAppCommonBeanHolder<ResultBean>() {
                                @Override
                                public void asyncHold(ResultBean bean) {
                                    if (bean != null) {
                                        if (bean.getCode() == 200) {
                                            showToast("点赞成功");
                                            commentsAdapter.getItem(position).getZan().setZan_type("2");
                                            commentsAdapter.getItem(position).getZan().setZan_num(String.valueOf(zan_count + 1));
                                            imageView1.setImageResource(R.mipmap.fabulous);
                                            // notifyDescribe requests the page held in desPage,
                                            // which this path leaves unchanged.
                                            notifyDescribe();
                                        } else {
                                            showToast("取消点赞失败");
                                        }
                                    }

                                }
                            });
                        } else {
                            //调用取消点赞方法
                            getApp().getHttpUtil().NewChangeZan(token, commentsAdapter.getItem(position).getId(), "4", "1", new IAppCommonBeanHolder<ResultBean>() {
                                @Override
                                public void asyncHold(ResultBean bean) {
                                    if (bean != null) {
                                        if (bean.getCode() == 200) {
                                            showToast("取消点赞成功");
                                            commentsAdapter.getItem(position).getZan().setZan_type("1");
                                            commentsAdapter.getItem(position).getZan().setZan_num(String.valueOf(zan_count - 1));
                                            imageView1.setImageResource(R.mipmap.unfabulous);
                                            notifyDescribe();
                                        } else {
                                            showToast("取消点赞失败");
                                        }
                                    }
                                }
                            });
                        }
                        break;
                    // Opens the comment author's personal page with their user id.
                    case R.id.com_list_item_image:
                        Intent intent = new Intent(context, PersonalHomeActivityw.class);
                        intent.putExtra("userId", commentsAdapter.getItem(position).getUser_id());
                        startActivity(intent);
                        break;
                    // Unlike the row click, this path fills parentid and at_user_id only when send
                    // is pressed, reading the item at that position at that moment.
                    case R.id.com_img_replay:

                        //新评论的回复
                        dialog = new SendDescribeDialog(context, R.style.ios_bottom_dialog);
                        dialog.show();
                        dialog.editText.setHint("@" + commentsAdapter.getItem(position).getUname());
                        dialog.showKeyboard();
                        dialog.button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                String comment = dialog.editText.getText().toString().trim();
                                if (comment.length() > 100) {
                                    showToast("评论不能超过100字");
                                } else {
                                    NewFormalDescribeBean.DataBean.CommentBean item = commentsAdapter.getItem(position);
                                    at_user_id = item.getUser_id();
                                    parentid = item.getId();
                                    getApp().getHttpUtil().addFormalComment(token, comment, id, parentid, at_user_id, new IAppCommonBeanHolder<ResultBean>() {
                                        @Override
                                        public void asyncHold(ResultBean bean) {
                                            dialog.dismiss();
                                            if (bean != null) {
                                                if (bean.getCode() == 200) {
                                                    showToast("发布成功");
                                                    desPage = 1;
                                                    ++messageCount;
                                                    featureFilmBottomMessageCount.setText("" + messageCount);
                                                    featureFilmTvComments.setText("" + messageCount);

                                                    notifyDescribe();
                                                } else {
                                                    showToast(bean.getInfo());
                                                }
                                            }
                                        }
                                    });
                                }
                            }
                        });

                        break;
                    // Opens the reply thread for this comment, passing its id, its author and the
                    // record id.
                    case R.id.com_replay_lin_more:
                        Intent intent1 = new Intent(context, FeatureFilmReplayComActivity.class);
                        intent1.putExtra("plid", commentsAdapter.getItem(position).getId());
                        intent1.putExtra("pluserid", commentsAdapter.getItem(position).getUser_id());
                        intent1.putExtra("picid", id);
                        startActivity(intent1);
                        break;
                }
            }
        });


    }

    /**
     * Shows the loading dialog and requests the details; the first comment page is requested right
     * after, without waiting for the details response.
     */
    private void initData()
    {
        loadingDialog.show();
        getApp().getHttpUtil().getFormalDetails(id, token, new IAppCommonBeanHolder<FormalDetailsBean>()
        {
            @Override
            public void asyncHold(FormalDetailsBean bean)
            {


                // Dismissed on every response, including null, so a failed load does not leave the
                // spinner up.
                loadingDialog.dismiss();
                if (bean != null)
                {
                    if (bean.getCode() == 200)
                    {

                        // Fills both the body header and the top bar copies of author name and
                        // time from the same record.
                        FormalDetailsBean.DataBean.FormalBean formal = bean.getData().getFormal();
                        if (!TextUtil.isEmpty(formal.getBgimg()))
                        {
                            Picasso.with(getApp()).load(formal.getBgimg()).error(R.mipmap.details_bg).into(featureFilmTopBackground);
                        }
                        if (!TextUtil.isEmpty(formal.getHead()))
                        {
                            Picasso.with(getApp()).load(formal.getHead()).into(featureFilmIvUserPhoto);
                        }
                        useId = formal.getUser_id();
                        featureFilmTvUserName.setText(formal.getUname());
                        featureFilmTopUserName.setText(formal.getUname());
                        featureFilmTvUserTime.setText(formal.getAdd_time());
                        featureFilmTopUserTime.setText(formal.getAdd_time());
                        featureFilmTvUserDesc.setText(formal.getSigned());
                        featureFilmTvWatchCount.setText(formal.getVisit_num());
                        featureFilmTvTitle.setText(formal.getTitle());
                        title = formal.getTitle();
                        featureFilmTvActor.setText(formal.getSource());
                        // gz_count, is_gz, msg_count, is_zan and zan_count must be integer text
                        // because Integer.parseInt is applied; they seed the local counters and
                        // toggle states.
                        focusCount = Integer.parseInt(formal.getGz_count());
                        focusState = Integer.parseInt(formal.getIs_gz());
                        // For example, is_gz "1" shows the plain follow label with focusCount and
                        // sets focusState to 2, so the next follow request sends "2".
                        changTvFocusState(focusState);
                        // This server text is overwritten by changeTvZanState, which writes the
                        // parsed zanCount to the same view.
                        featureFilmBottomZanCount.setText(formal.getZan_count());
                        messageCount = Integer.parseInt(formal.getMsg_count());
                        featureFilmBottomMessageCount.setText(formal.getMsg_count());
                        zanState = Integer.parseInt(formal.getIs_zan());
                        zanCount = Integer.parseInt(formal.getZan_count());
                        changeTvZanState(zanState);
                        // Only the first role in the list is shown.
                        featureFilmTvCosPlay.setText(formal.getRole().get(0));
                        // Commas in the label string become spaces, so "a,b,c" is shown as "a b
                        // c".
                        featureFilmTvTags.setText(formal.getLabel().replace(",", " "));
                        featureFilmTvPhotographer.setText(formal.getShoot());
                        featureFilmTvPlaceOwner.setText(formal.getOther());
                        featureFilmTvOpeningWords.setText(formal.getBegin());
                        des = formal.getBegin();
                        featureFilmTvEndWords.setText(formal.getLast());
                        featureFilmTvComments.setText(formal.getMsg_count());
                        tagsAdapter.setData(formal.getSkill_tags());
                        formal_pic = formal.getFormal_pic();


                        // picUrl is set only when the photo list has at least one entry.
                        if (formal_pic.size() > 0)
                        {
                            picUrl = formal_pic.get(0).getImg_750().getUrl();
                        }
                        photosAdapter.setData(formal_pic);


                    }
                }

            }
        });

        // This sits outside the callback, so the comment request runs alongside the detail request
        // and does not depend on its result.
        notifyDescribe();
    }

    /**
     * Listens for "add_replay" broadcasts; onDestroy unregisters the receiver.
     */
    private void initReceiver()
    {
        IntentFilter mUpDateFilter = new IntentFilter("add_replay");

        registerAppReceiver(mUpdateUserPhoto, mUpDateFilter);
    }

    /**
     * Posts a comment built from the broadcast extras, then handles the result like the dialog
     * paths but with no dialog to dismiss.
     */
    private BroadcastReceiver mUpdateUserPhoto = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            intent.getStringExtra("name");
            String plid = intent.getStringExtra("plid");
            String msg = intent.getStringExtra("msg");
            // This local parentid shadows the field, so broadcasts never change the reply target
            // set by row taps.
            String parentid = intent.getStringExtra("parent_id");

            // plid goes in the same argument slot where the other calls pass at_user_id.
            getApp().getHttpUtil().addFormalComment(token, msg, id, parentid, plid, new IAppCommonBeanHolder<ResultBean>()
            {
                @Override
                public void asyncHold(ResultBean bean)
                {
                    if (bean != null)
                    {
                        if (bean.getCode() == 200)
                        {
                            showToast("发布成功");
                            desPage = 1;
                            ++messageCount;
                            featureFilmBottomMessageCount.setText("" + messageCount);
                            featureFilmTvComments.setText("" + messageCount);

                            notifyDescribe();
                        } else
                        {
                            showToast(bean.getInfo());
                        }
                    }
                }
            });
        }
    };

    /**
     * Besides unregistering, this always broadcasts "up_unread_message" when the screen is
     * destroyed; onKeyDown also sends it on back.
     */
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        unregisterReceiver(mUpdateUserPhoto);
        sendBroadcast(new Intent("up_unread_message"));
    }

    /**
     * State 1 draws bottom_zan and stores 2; state 2 draws one_zan_press and stores 1; any other
     * value leaves the icon and zanState unchanged. In every case the text is set from zanCount,
     * so callers must adjust zanCount first.
     */
    private void changeTvZanState(int state)
    {
        switch (state)
        {
        case 1:
            //未点赞
            featureFilmBottomIvZan.setImageResource(R.mipmap.bottom_zan);
            zanState = 2;
            break;
        case 2:
            //已点赞
            featureFilmBottomIvZan.setImageResource(R.mipmap.one_zan_press);
            zanState = 1;
            break;
        default:
            break;
        }
        featureFilmBottomZanCount.setText("" + zanCount);
    }

    /**
     * ButterKnife routes these ids here; both finish views close the screen, and both focus
     * containers run the same follow toggle.
     */
    @OnClick({R.id.feature_film_finish, R.id.feature_film_iv_userPhoto, R.id.feature_film_ll_focus, R.id.feature_film_ll_finish, R.id.feature_film_top_ll_focus, R.id.feature_film_bottom_zan, R.id.feature_film_bottom_message, R.id.feature_film_bottom_share})
    public void onClick(View view)
    {
        switch (view.getId())
        {
        case R.id.feature_film_finish:
            finish();
            break;
        // useId is still null if the avatar is tapped before the details arrive.
        case R.id.feature_film_iv_userPhoto:
            Intent intent = new Intent(FeatureFilmActivity.this, PersonalHomeActivityw.class);
            intent.putExtra("userId",useId);
            startActivity(intent);
            break;
        case R.id.feature_film_ll_focus:
            changFocusState();
            break;

        case R.id.feature_film_ll_finish:
            finish();
            break;
        case R.id.feature_film_top_ll_focus:
            changFocusState();
            break;
        case R.id.feature_film_bottom_zan:
            //点赞
            changeZanState();
            break;
        case R.id.feature_film_bottom_message:
            //留言 弹出窗口
            showSendDescribeDialog();
            break;
        case R.id.feature_film_bottom_share:
            share();
            break;
        default:
            break;
        }
    }

    /**
     * Builds the share link from the fixed share endpoint with formal_id set to id, and uses
     * title, picUrl and des as they stand, even if the details have not loaded yet.
     */
    private void share()
    {
        url = "http://api.filmshare.example/index.php/Home/Share/formal_share?formal_id=" + id;

        mShare = new Share(context, url, title, picUrl, des);
        //弹出窗口
        mShared = new ShareDialog(context, R.style.ios_bottom_dialog);
        mShared.show();
        // Each target button calls its matching Share method and then closes the sheet; cancel
        // only closes it.
        mShared.mLinWeiXin.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mShare.getWEIXIN();
                mShared.dismiss();
            }
        });
        mShared.mLinWeixinCricle.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mShare.getWEIXIN_CIRCLE();
                mShared.dismiss();
            }
        });
        mShared.mLinQQ.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mShare.getQQ();
                mShared.dismiss();
            }
        });
        mShared.mLinWeiBo.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mShare.getSINA();
                mShared.dismiss();
            }
        });
        mShared.mLinQQZone.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mShare.getQZONE();
                mShared.dismiss();
            }
        });
        mShared.mLinCancle.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mShared.dismiss();
            }
        });
    }

    /**
     * Sends the pending zanState; on success, a value of 2 means a zan was sent. Trace: zanCount
     * 10, zanState 2 → send "2" → success → count 11, pressed icon, zanState becomes 1; the next
     * tap sends "1" and the count returns to 10. On failure nothing changes.
     */
    private void changeZanState()
    {
        loadingDialog.show();
        getApp().getHttpUtil().getLikesAndCancle(token, id, "6", "" + zanState, new IAppCommonBeanHolder<ResultBean>()
        {
            @Override
            public void asyncHold(ResultBean bean)
            {
                loadingDialog.dismiss();
                if (bean != null)
                {
                    if (bean.getCode() == 200)
                    {
                        // zanState is read again when the response arrives, not taken from the
                        // value that was sent.
                        if (zanState == 2)
                        {
                            ++zanCount;
                            changeTvZanState(2);
                        } else
                        {
                            --zanCount;
                            changeTvZanState(1);
                        }
                    }
                }
            }
        });
    }

    /**
     * Same toggle as changeZanState but on the author: it sends useId with the pending focusState
     * and, on success, moves focusCount by one before redrawing.
     */
    private void changFocusState()
    {
        loadingDialog.show();
        getApp().getHttpUtil().changeFollow(token, useId, "3", "" + focusState, new IAppCommonBeanHolder<ResultBean>()
        {
            @Override
            public void asyncHold(ResultBean bean)
            {
                loadingDialog.dismiss();
                if (bean != null)
                {
                    if (bean.getCode() == 200)
                    {
                        if (focusState == 2)
                        {
                            // The count changes before changTvFocusState runs because that method
                            // builds both labels from focusCount.
                            ++focusCount;
                            changTvFocusState(2);
                        } else
                        {
                            --focusCount;
                            changTvFocusState(1);
                        }
                    }
                }
            }
        });
    }

    /**
     * Writes the label and count into both the body and top follow views, then stores the opposite
     * value in focusState; any value other than 1 or 2 changes nothing.
     */
    private void changTvFocusState(int state)
    {

        switch (state)
        {

        case 1:
            featureFilmTvFocusState.setText("关注(" + focusCount + ")");
            featureFilmTopTvFocusState.setText("关注(" + focusCount + ")");
            focusState = 2;
            break;
        case 2:
            featureFilmTvFocusState.setText("已关注(" + focusCount + ")");
            featureFilmTopTvFocusState.setText("已关注(" + focusCount + ")");
            focusState = 1;
            break;
        default:
            break;
        }
    }

    /**
     * Top-level comment: same flow and 100-character check as the reply paths, but with empty
     * parent and at-user arguments.
     */
    private void showSendDescribeDialog()
    {
        if (TextUtils.isEmpty(token))
        {
            showToast("没有登陆不能进行该项操作哦╮(╯﹏╰）╭");
        } else
        {
            dialog = new SendDescribeDialog(context, R.style.ios_bottom_dialog);
            dialog.show();
            dialog.showKeyboard();
            dialog.button.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    String comment = dialog.editText.getText().toString().trim();
                    if (comment.length() > 100)
                    {
                        showToast("评论不能超过100字");
                    } else
                    {
                        getApp().getHttpUtil().addFormalComment(token, comment, id, "", "", new IAppCommonBeanHolder<ResultBean>()
                        {
                            @Override
                            public void asyncHold(ResultBean bean)
                            {
                                dialog.dismiss();
                                if (bean != null)
                                {
                                    if (bean.getCode() == 200)
                                    {
                                        showToast("发布成功");
                                        desPage = 1;
                                        ++messageCount;
                                        featureFilmBottomMessageCount.setText("" + messageCount);
                                        featureFilmTvComments.setText("" + messageCount);

                                        notifyDescribe();
                                    } else
                                    {
                                        showToast(bean.getInfo());
                                    }
                                }
                            }
                        });
                    }
                }
            });

        }
    }


    /**
     * synchronized only serialises issuing the request; the response is handled later in the
     * callback. A 200 response with a non-empty comment list replaces the list when desPage is 1,
     * otherwise appends it, then raises desPage and sets success.
     */
    private synchronized void notifyDescribe()
    {
        // Clearing success first means a bottom scroll during this request, or after an empty or
        // failed response, does not request another page.
        success = false;
        getApp().getHttpUtil().getNewformal_detail(id, token, desPage, new IAppCommonBeanHolder<NewFormalDescribeBean>()
        {

            @Override
            public void asyncHold(NewFormalDescribeBean bean)
            {

                if (bean != null)
                {
                    if (bean.getCode() == 200)
                    {
                        if (bean.getData() != null)
                        {
                            List<NewFormalDescribeBean.DataBean.CommentBean> data = bean.getData().getComment();
                            if (data.size() > 0)
                            {
                                // Trace: the first load with desPage 1 replaces the list → desPage
                                // 2; a bottom scroll appends page 2 → desPage 3; a new post resets
                                // desPage to 1 and the next response replaces the list.
                                if (desPage == 1)
                                {
                                    commentsAdapter.setData(data);
                                } else
                                {
                                    commentsAdapter.addMoreData(data);
                                }
                                ++desPage;
                                success = true;
                            }
                        }

                    }
                }
            }
        });
    }

    /**
     * Back broadcasts "up_unread_message" and finishes; for every key, back included, the method
     * returns false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            sendBroadcast(new Intent("up_unread_message"));
            finish();
        }
        return false;
    }
}
