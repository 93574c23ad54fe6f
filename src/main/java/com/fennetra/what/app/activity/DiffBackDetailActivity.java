/*
 * Shows one picture with its time, comment count and like count, plus its list of comments, and
 * lets the user like or unlike the picture, like or unlike single comments, reply to a comment and
 * post new comments. onCreate reads the picture id and stored token, requests the picture details
 * into `data`, requests the comment list and registers a receiver for "add_replay" broadcasts that
 * post a comment. at_user_id and parent_id choose the target of the next comment and are cleared
 * after a successful send. isChange records any like or comment so that onDestroy can broadcast
 * "update_diffback_photo". Most server replies count as success only when their code is 200.
 */
package com.fennetra.what.app.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import com.fennetra.what.app.R;
import com.fennetra.what.app.adapter.DiffBackDetailNewComAdapter;
import com.fennetra.what.app.bean.NewCommentListBean;
import com.fennetra.what.app.bean.PictureCommentBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.NoScrollListview;
import com.fennetra.what.app.widge.SendDescribeDialog;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

public class DiffBackDetailActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Created in initView, but it is attached to the list only after the first successful comment
     * load (see isFirst).
     */
    private DiffBackDetailNewComAdapter detailCommentAdapter;
    @BindView(R.id.diffback_detail_common_bar)
    CommonActionBar diffbackDetailCommonBar;
    @BindView(R.id.diffback_detail_iv_photo)
    ImageView diffbackDetailIvPhoto;
    @BindView(R.id.diff_back_tv_time)
    TextView diffBackTvTime;
    @BindView(R.id.diff_back_tv_message_count)
    TextView diffBackTvMessageCount;
    @BindView(R.id.diff_back_iv_zan)
    ImageView diffBackIvZan;
    @BindView(R.id.diff_back_tv_zan_count)
    TextView diffBackTvZanCount;
    @BindView(R.id.diffback_detail_listview_comment)
    NoScrollListview diffbackDetailListviewComment;
    @BindView(R.id.edt_comment)
    EditText edtComment;
    @BindView(R.id.lin_send_comment)
    LinearLayout linSendComment;

    private String id; //图片id
    private String uid; //用户id
    private String state; //点赞状态,接口参数用
    /**
     * Stays null until the details request returns code 200 with data; the like handler and the
     * count updates check it, and the image transformation reads the picture's width and height
     * from it.
     */
    private PictureCommentBean.DataBean data;
    /**
     * Time in milliseconds of the last accepted like tap; it starts at 0, so the first tap always
     * passes the 500 ms check.
     */
    private long lastClick;
    private boolean isChange; // true表示有过点赞或评论操作，在onDestroy()中发送广播
    /**
     * Both empty means a top-level comment; a row tap or a reply dialog fills them.
     */
    private String at_user_id = ""; //评论图片的接口，对评论人id
    private String parent_id = ""; //评论图片接口的，父Id
    /**
     * Used by the image transformation to read the display width.
     */
    WindowManager wm;
    /**
     * A new dialog is built on every reply tap; it is kept in a field so that the button listener
     * can read its text.
     */
    private SendDescribeDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diffback_detail);
        // 获取屏幕宽高
        wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

        // Binding has to come before initView and initData because both touch the bound views, and
        // initIntent has to come before initData because the requests need id and uid.
        ButterKnife.bind(this);
        initIntent();
        initView();
        initData();
        initReceiver();
    }


    private void initIntent() {
        id = getIntent().getStringExtra("id");
        // The stored "token" value is sent as the user parameter of every request here; an empty
        // value means the user is not logged in.
        uid = getApp().getShareDataStr("token");
    }

    private void initData() {
        // Without a login it returns before either request, so neither the picture nor the
        // comments load and data stays null.
        if (TextUtils.isEmpty(uid)) {
            showToast("请您先登录");
            return;
        }
        getApp().getHttpUtil().getPictureComment(id, uid, new IAppCommonBeanHolder<PictureCommentBean>() {
            @Override
            public void asyncHold(PictureCommentBean bean) {
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        data = bean.getData();
                        if (data != null) {
                            // Picasso scales the image with the transformation below before it
                            // sets it into the photo view.
                            Picasso.with(context)
                                    .load(bean.getData().getPic().getUrl())
                                    .transform(transformation)
                                    .into(diffbackDetailIvPhoto);
                            diffBackTvTime.setText(bean.getData().getPic().getCtime());
                            diffBackTvMessageCount.setText(bean.getData().getPic().getPl_count());
                            diffBackTvZanCount.setText(bean.getData().getPic().getZan_count());
                            // An is_zan value of "1" means the picture is not liked, so the icon
                            // is shown unselected; any other value shows it selected.
                            if ("1".equals(data.getPic().getIs_zan()) ){
                                diffBackIvZan.setSelected(false);
                            }else {
                                diffBackIvZan.setSelected(true);
                            }
                        }
                    }
                }
            }
        });


        // Called right after the details request is sent and not from its callback, so the two
        // requests run at the same time.
        initComment();
    }

    /**
     * Handles "add_replay" broadcasts by posting the "msg" extra as a comment on this picture,
     * with "plid" as the at-user argument and "parent_id" as the parent. On success it resets the
     * input like sendComment does, but it broadcasts "userPhoto" instead of "PublishFeatureFilm".
     */
    private BroadcastReceiver mUpdateUserPhoto = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            intent.getStringExtra("name");
            String plid = intent.getStringExtra("plid");
            String msg = intent.getStringExtra("msg");
            String parentid = intent.getStringExtra("parent_id");

            // The arguments come in the same order as in sendComment: user, text, picture id,
            // at-user id, parent id.
            getApp().getHttpUtil().addPictureComment(uid, msg, id, plid, parentid, new IAppCommonBeanHolder<ResultBean>() {
                @Override
                public void asyncHold(ResultBean bean) {
                    loadingDialog.dismiss();
                    if (bean != null) {
                        if (bean.getCode() == 200) {
                            showToast("发送成功");
                            // 评论成功后恢复默认状态
                            edtComment.setHint("我也说一句");
                            edtComment.setText("");
                            at_user_id = "";
                            parent_id = "";
                            isChange = true;
                            // Assumes pl_count is a numeric string; a non-numeric value throws
                            // NumberFormatException. With "5" the new count is "6". Without
                            // loaded details (data null) there is no count to raise.
                            if (data != null) {
                                data.getPic().setPl_count("" + (Integer.parseInt(data.getPic().
                                        getPl_count()) + 1));
                                diffBackTvMessageCount.setText(data.getPic().getPl_count());
                            }
                            // Reloads the comment list so that the new comment shows up.
                            initComment();
                            sendBroadcast(new Intent("userPhoto"));
                        } else {
                            showToast(bean.getInfo());
                        }
                    }
                }
            });
        }
    };

    /**
     * Makes sure setAdapter runs only once, on the first successful comment load; later loads only
     * replace the adapter's data.
     */
    private boolean isFirst = true;

    private void initView() {
        // Taps on the action bar's left area go to this activity's onClick.
        diffbackDetailCommonBar.getLayoutCommonActionBarLeft().setOnClickListener(this);

        detailCommentAdapter = new DiffBackDetailNewComAdapter(this);
        // A tap on a comment row makes that comment the reply target (see onItemClick).
        diffbackDetailListviewComment.setOnItemClickListener(this);
        detailCommentAdapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, final int position) {
                switch (childView.getId()) {
                    case R.id.com_img_zan:

                        final ImageView imageView = (ImageView) childView.findViewById(R.id.com_img_zan);
                        final TextView textView = (TextView) childView.findViewById(R.id.com_zan_count);
                        // The count is read once before the request and captured by the callbacks,
                        // so a zan_num of "4" becomes "5" after a like or "3" after a cancel.
                        final int zan_count = Integer.parseInt(detailCommentAdapter.getItem(position).getZan().getZan_num());
                        // A zan_type of "1" means the comment is not liked yet, so the request
                        // sends "2" to like it; any other value sends "1" to cancel.
                        if (detailCommentAdapter.getItem(position).getZan().getZan_type().equals("1")) {
                            getApp().getHttpUtil().NewChangeZan(uid, detailCommentAdapter.getItem(position).getPlid(), "1", "2",
                                    new IAppCommonBeanHolder<ResultBean>() {
                                        @Override
                                        public void asyncHold(ResultBean bean) {
                                            if (bean != null) {
                                                if (bean.getCode() == 200) {
                                                    showToast("点赞成功");
                                                    detailCommentAdapter.getItem(position).getZan().setZan_type("2");
                                                    detailCommentAdapter.getItem(position).getZan().setZan_num(String.valueOf(zan_count + 1));
                                                    imageView.setImageResource(R.mipmap.fabulous);
                                                    detailCommentAdapter.changeCount(String.valueOf(zan_count + 1));
                                                    // After changing the item in place, the whole list
                                                    // is still reloaded from the server.
                                                    initComment();
                                                } else {
                                                    showToast("点赞失败");
                                                }
                                            }
                                        }
                                    });
                        } else {

                            getApp().getHttpUtil().NewChangeZan(uid, detailCommentAdapter.getItem(position).getPlid(), "1", "1",
                                    new IAppCommonBeanHolder<ResultBean>() {
                                        @Override
                                        public void asyncHold(ResultBean bean) {
                                            if (bean != null) {
                                                if (bean.getCode() == 200) {
                                                    showToast("取消点赞成功");
                                                    detailCommentAdapter.getItem(position).getZan().setZan_type("1");
                                                    detailCommentAdapter.getItem(position).getZan().setZan_num(String.valueOf(zan_count - 1));
                                                    imageView.setImageResource(R.mipmap.unfabulous);
                                                    detailCommentAdapter.changeCount(String.valueOf(zan_count - 1));
                                                    initComment();
                                                } else {
                                                    showToast("取消点赞失败");
                                                }
                                            }
                                        }
                                    });
                        }
                        break;
                    case R.id.com_img_replay:
                        dialog = new SendDescribeDialog(context, R.style.ios_bottom_dialog);
                        dialog.show();

                        // The hint shows "@" followed by the name of the comment's author, so the
                        // user can see who they are answering.
                        dialog.editText.setHint("@" + detailCommentAdapter.getItem(position).getPluname());
                        dialog.showKeyboard();
                        dialog.button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String comment = dialog.editText.getText().toString().trim();
                                // Text over 100 characters is refused and the dialog stays open.
                                // An empty reply still closes it: sendComment shows its empty-text
                                // toast and leaves at_user_id and parent_id set for the next send.
                                if (comment.length()>100){
                                    showToast("评论不能超过100字");
                                }else {
                                    NewCommentListBean.DataBean.CommentBean item = detailCommentAdapter.getItem(position);
                                    at_user_id = item.getPluid();
                                    parent_id = item.getPlid();
                                    // sendComment reads its text from edtComment, so the dialog
                                    // text has to be copied there first.
                                    edtComment.setText(comment);
                                    sendComment();
                                    dialog.dismiss();
                                }

                            }
                        });
                        break;
                    case R.id.com_list_item_image:
                        // Opens the comment author's profile, passing the author id as "userId".
                        Intent intent = new Intent(context,PersonalHomeActivityw.class);
                        intent.putExtra("userId",detailCommentAdapter.getItem(position).getPluid());
                        startActivity(intent);
                        break;
                    case R.id.com_replay_lin_more:
                        // Opens the reply thread of this comment with its comment id, its author
                        // id and this picture's id.
                        Intent intent1 = new Intent(context, DiffBackPhotoDetailsReplayComActivity.class);
                        intent1.putExtra("plid", detailCommentAdapter.getItem(position).getPlid());
                        intent1.putExtra("pluserid",detailCommentAdapter.getItem(position).getPluid());
                        intent1.putExtra("picid", id);
                        startActivity(intent1);
                        break;
                }
            }
        });
    }

    private void initReceiver() {
        // Registered in onCreate and unregistered in onDestroy, so it receives broadcasts only
        // while the activity exists.
        IntentFilter mUpDateFilter = new IntentFilter("add_replay");
        // This receiver only takes broadcasts from inside the app.
        registerAppReceiver(mUpdateUserPhoto, mUpDateFilter);
    }

    /**
     * The annotation covers the like icon and the send area; initView wires the back area to this
     * same method.
     */
    @OnClick({R.id.diff_back_iv_zan, R.id.lin_send_comment})
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.layout_common_actionbar_left: // 标题栏返回键
                // Title-bar back sends two broadcasts before it closes; the update broadcast for
                // likes and comments comes later from onDestroy.
                sendBroadcast(new Intent("up_unread_message"));
                sendBroadcast(new Intent("PublishFeatureFilm"));
                finish();
                break;
            case R.id.diff_back_iv_zan:
                changeZanState();
                break;
            case R.id.lin_send_comment:
                sendComment();
                break;
        }
    }

    private void changeZanState() {
        // 图片详情尚未加载时不处理
        if (data == null) {
            return;
        }
        // A tap at 1000 ms is accepted and saved; a tap at 1400 is refused (400 ≤ 500) without
        // updating lastClick; a tap at 1501 is accepted again.
        if (System.currentTimeMillis() - lastClick <= 500) {
            showToast("点那么快干什么!!!");
            return;
        } else {
            lastClick = System.currentTimeMillis();
            // A picture that is not liked ("1") sends state "2" to like it; otherwise it sends "1"
            // to cancel.
            if ("1".equals(data.getPic().getIs_zan())) {
                state = "2";
                commitChangeZan();
            } else {
                state = "1";
                commitChangeZan();
            }
        }
    }

    private void commitChangeZan() {
        // Dismissed in the callback, whatever the response.
        loadingDialog.show();
        getApp().getHttpUtil().getLikesAndCancle(uid, id, "3", state, new IAppCommonBeanHolder<ResultBean>() {
            @Override
            public void asyncHold(ResultBean bean) {
                loadingDialog.dismiss();
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        showToast("操作成功");
                        isChange = true;
                        // With zan_count "7", a like shows "8" and a cancel shows "6"; only the
                        // like path broadcasts "userPhoto".
                        int zan_count = Integer.parseInt(data.getPic().getZan_count());
                        if (state.equals("2")) {
                            data.getPic().setIs_zan("2");
                            diffBackTvZanCount.setText("" + (zan_count + 1));
                            data.getPic().setZan_count("" + (zan_count + 1));
                            diffBackIvZan.setSelected(true);
                            sendBroadcast(new Intent("userPhoto"));

                        } else {
                            data.getPic().setIs_zan("1");
                            diffBackTvZanCount.setText("" + (zan_count - 1));
                            data.getPic().setZan_count("" + (zan_count - 1));
                            diffBackIvZan.setSelected(false);
                        }

                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isChange is set by a picture like or cancel and by any comment sent successfully,
        // whether from this screen or from the receiver.
        if (isChange) {
            Intent intent = new Intent("update_diffback_photo");
            sendBroadcast(intent);
        }

        // Matches the registration made in initReceiver.
        unregisterReceiver(mUpdateUserPhoto);
    }

    /**
     * No code here changes this value, so every comment load requests page 1.
     */
    private int page = 1;

    public void initComment() {
        getApp().getHttpUtil().getPicNewComList(id, uid, "" + page, new IAppCommonBeanHolder<NewCommentListBean>() {
            @Override
            public void asyncHold(NewCommentListBean bean) {
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        // Replaces the adapter's contents with the comment list from this
                        // response.
                        detailCommentAdapter.setData(bean.getData().getComment());
                        if (isFirst) {
                            diffbackDetailListviewComment.setAdapter(detailCommentAdapter);
                            isFirst = false;
                        }
                    }
                }
            }
        });
    }

    /**
     * Scales the downloaded bitmap to the display width and keeps the picture's height-to-width
     * ratio from data. With a width of 1080, h 1200 and w 800, the ratio is 1.5 and the height
     * becomes 1620.
     */
    Transformation transformation = new Transformation() {

        @Override
        public Bitmap transform(Bitmap source) {
            int desiredWidth = wm.getDefaultDisplay().getWidth();
            double ratio = (double) data.getPic().getH() / (double) data.getPic().getW();
            int desiredHeight = (int) (desiredWidth * ratio);
            Bitmap result = null;
            // A computed height of 0, or a source width of 0, keeps the source bitmap unscaled.
            if (desiredHeight != 0 && source.getWidth() != 0) {
                result = Bitmap.createScaledBitmap(source, desiredWidth, desiredHeight, false);
            } else {
                result = source;
            }
            if (result != source) {
                // Same bitmap is returned if sizes are the same
                source.recycle();
            }

            return result;
        }

        @Override
        public String key() {
            return "transformation" + " desiredWidth";
        }
    };


    /**
     * The comment is sent only when the user is logged in and the trimmed text is not empty; it
     * goes to the current reply target, or is top-level when both target ids are empty.
     */
    private void sendComment() {
        String comment = edtComment.getText().toString().trim();
        if (TextUtils.isEmpty(uid)) {
            showToast("请先登录");
        } else if (TextUtils.isEmpty(comment)) {
            showToast("评论内容不能为空");
        } else {
            loadingDialog.show();
            getApp().getHttpUtil().addPictureComment(uid, comment, id, at_user_id, parent_id, new IAppCommonBeanHolder<ResultBean>() {
                @Override
                public void asyncHold(ResultBean bean) {
                    loadingDialog.dismiss();
                    if (bean != null) {
                        if (bean.getCode() == 200) {
                            showToast("发送成功");
                            // 评论成功后恢复默认状态
                            edtComment.setHint("我也说一句");
                            edtComment.setText("");
                            at_user_id = "";
                            parent_id = "";
                            // Marks a change so that onDestroy broadcasts the update.
                            isChange = true;
                            // Assumes pl_count is numeric. If details never loaded, data is null
                            // and there is no count to raise.
                            if (data != null) {
                                data.getPic().setPl_count("" + (Integer.parseInt(data.getPic().
                                        getPl_count()) + 1));
                                diffBackTvMessageCount.setText(data.getPic().getPl_count());
                            }
                            initComment();
                            // Tells other screens that a comment was published, then the list
                            // reloads.
                            sendBroadcast(new Intent("PublishFeatureFilm"));
                        } else {
                            showToast(bean.getInfo());
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Makes the tapped comment the target of the next send from the input field; the typed
        // text stays as it is.
        NewCommentListBean.DataBean.CommentBean item = detailCommentAdapter.getItem(position);
        at_user_id = item.getPluid();
        parent_id = item.getPlid();
        edtComment.setHint("@" + item.getPluname());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key broadcasts only "up_unread_message" before it closes, while the title-bar
        // back also sends "PublishFeatureFilm".
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            sendBroadcast(new Intent("up_unread_message"));
            finish();
        }
        return false;
    }
}
