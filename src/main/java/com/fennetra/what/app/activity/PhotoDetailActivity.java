/*
 * Shows one photo's detail screen: it fetches the photo with its time, comment count, like count
 * and like state, and separately fetches the photo's comment list into a non-scrolling list. The
 * user can like or unlike the photo, post a top-level comment from the bottom input, and, per
 * comment, like or unlike it, open the commenter's home page, reply through a bottom dialog or
 * open its replies screen. Replies also arrive as "add_replay" broadcasts, which this screen posts
 * itself. After a successful change the in-memory bean and views are updated directly, the comment
 * list is refetched, and isChange lets onDestroy broadcast "update_diffback_photo".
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
import com.fennetra.what.app.bean.PhotoDeatilsInfoBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.NoScrollListview;
import com.fennetra.what.app.widge.SendDescribeDialog;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

public class PhotoDetailActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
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
    /**
     * Photo id from the "id" extra; every request uses it, and it is passed on as "picid".
     */
    private String id;
    /**
     * Set only by the detail response in initData and null until one arrives with code 200;
     * changeZanState returns early while it is null.
     */
    private PhotoDeatilsInfoBean.DataBean data;
    private DiffBackDetailNewComAdapter detailCommentAdapter;
    @BindView(R.id.edt_comment)
    EditText edtComment;
    @BindView(R.id.lin_send_comment)
    LinearLayout linSendComment;
    /**
     * Time in milliseconds of the last accepted photo-like tap, used for the 500 ms debounce.
     */
    private long lastClick;
    /**
     * Like value sent to the server; commitChangeZan reads it again in its callback to decide
     * which way to move the count.
     */
    private String state;
    /**
     * Set after any successful like or comment so onDestroy knows to broadcast
     * "update_diffback_photo".
     */
    private boolean isChange;
    /**
     * Holds the stored "token" value; empty means no login, and initData and sendComment then stop
     * with a toast.
     */
    private String uid;
    /**
     * Reply target fields, filled from the tapped comment just before a reply request and reset to
     * "" after each successful send.
     */
    private String at_user_id = "";
    private String parent_id = "";
    private int page = 1;
    /**
     * The adapter is attached to the list only on the first successful comment load; later loads
     * only call setData.
     */
    private boolean isFirst = true;
    /**
     * Replaced by a new dialog on each reply tap; the send listener reads this field, so it always
     * sees the latest dialog.
     */
    private SendDescribeDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diffback_detail);
        // Must run before initView, which uses the bound views.
        ButterKnife.bind(this);
        // Order matters: initIntent sets id and uid for the requests, and initView creates the
        // adapter before initComment can call setData on it.
        initIntent();
        initView();
        initData();initReceiver();
    }

    private void initIntent() {
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        uid = getApp().getShareDataStr("token");
    }

    private void initData() {
        // With no token nothing is requested, so data stays null and the like icon does nothing.
        if (TextUtils.isEmpty(uid)) {
            showToast("请您先登录");
        } else {
            // Asynchronous; initComment below starts without waiting, so the two requests run in
            // parallel and either may return first.
            getApp().getHttpUtil().getPhotoComment(id, uid,new IAppCommonBeanHolder<PhotoDeatilsInfoBean>() {
                @Override
                public void asyncHold(PhotoDeatilsInfoBean bean) {
                    if (bean != null) {
                        if (bean.getCode() == 200) {
                            data = bean.getData();
                            if (data != null) {
                                // The image goes through the transformation field below before
                                // being shown.
                                Picasso.with(context).load(bean.getData().getPic().getUrl())
                                        .transform(transformation)
                                        .into(diffbackDetailIvPhoto);
                                diffBackTvTime.setText(bean.getData().getPic().getCtime());
                                diffBackTvMessageCount.setText(bean.getData().getPic().getPl_count());
                                diffBackTvZanCount.setText(bean.getData().getPic().getZan_count());
                                // "1" shows the icon unselected and any other value shows it
                                // selected, matching changeZanState, which asks for "2" when
                                // is_zan is "1".
                                if ("1".equals(data.getPic().getIs_zan())) {
                                    diffBackIvZan.setSelected(false);
                                } else {
                                    diffBackIvZan.setSelected(true);
                                }
                            }

                        }
                    }
                }
            });
                    initComment();
        }
    }
    private void initView() {
        diffbackDetailCommonBar.getLayoutCommonActionBarLeft().setOnClickListener(this);
       // Created here but only attached to the list view in initComment.
       detailCommentAdapter=new DiffBackDetailNewComAdapter(this);
        diffbackDetailListviewComment.setOnItemClickListener(this);
        detailCommentAdapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(final ViewGroup viewGroup, View view, final int position) {
                switch (view.getId()) {
                    case R.id.com_list_item_image:
                        Intent intent = new Intent(context, PersonalHomeActivityw.class);
                        intent.putExtra("userId", detailCommentAdapter.getItem(position).getPluid());
                        startActivity(intent);
                        break;
                    case R.id.com_img_zan:
                        final ImageView imageView = (ImageView) view.findViewById(R.id.com_img_zan);
                        final TextView view1 = (TextView) view.findViewById(R.id.com_zan_count);
                        // Parsed before the request; parseInt throws NumberFormatException on a
                        // non-numeric count. Example: zan_num "3" with zan_type "1" sends "2" and
                        // on success stores type "2" and count "4".
                        final int zan_count = Integer.parseInt(detailCommentAdapter.getItem(position).getZan().getZan_num());
                        // Type "1" sends "2" and marks the comment liked; any other type sends "1"
                        // and marks it unliked. The fixed "5" is the same value the reply request
                        // passes.
                        if (detailCommentAdapter.getItem(position).getZan().getZan_type().equals("1")) {
                            getApp().getHttpUtil().NewChangeZan(uid, detailCommentAdapter.getItem(position).getPlid(), "5", "2", new IAppCommonBeanHolder<ResultBean>() {
                                @Override
                                public void asyncHold(ResultBean bean) {
                                    if (bean != null) {
                                        if (bean.getCode() == 200) {
                                            showToast("点赞成功");
                                            detailCommentAdapter.getItem(position).getZan().setZan_type("2");
                                            detailCommentAdapter.getItem(position).getZan().setZan_num(String.valueOf(zan_count + 1));
                                            // The icon changes at once, and initComment then
                                            // refetches and resets the whole list.
                                            imageView.setImageResource(R.mipmap.fabulous);
                                            initComment();
                                        } else {
                                            showToast("取消点赞失败");
                                        }
                                    }
                                }
                            });
                        } else {
                            getApp().getHttpUtil().NewChangeZan(uid, detailCommentAdapter.getItem(position).getPlid(), "5", "1", new IAppCommonBeanHolder<ResultBean>() {
                                @Override
                                public void asyncHold(ResultBean bean) {
                                    if (bean != null) {
                                        if (bean.getCode() == 200) {
                                            showToast("取消点赞成功");
                                            detailCommentAdapter.getItem(position).getZan().setZan_type("1");
                                            detailCommentAdapter.getItem(position).getZan().setZan_num(String.valueOf(zan_count - 1));
                                            imageView.setImageResource(R.mipmap.unfabulous);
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
                        // A fresh dialog per tap; the keyboard is requested after show so the edit
                        // text exists on screen.
                        dialog = new SendDescribeDialog(context, R.style.ios_bottom_dialog);
                        dialog.show();
                        dialog.editText.setHint("@" + detailCommentAdapter.getItem(position).getPluname());
                        dialog.showKeyboard();
                        dialog.button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                String comment = dialog.editText.getText().toString().trim();
                                // Only a trimmed length over 100 chars is rejected here.
                                if (comment.length() > 100) {
                                    showToast("评论不能超过100字");
                                } else {
                                    NewCommentListBean.DataBean.CommentBean item = detailCommentAdapter.getItem(position);
                                    // The tapped comment's author becomes the reply's at-user and
                                    // its id the parent id.
                                    at_user_id = item.getPluid();
                                    parent_id = item.getPlid();
                                    loadingDialog.show();
                                    getApp().getHttpUtil().addNewPhotoComment(uid, id, comment, "5", at_user_id, parent_id, new IAppCommonBeanHolder<ResultBean>() {
                                        @Override
                                        public void asyncHold(ResultBean bean) {
                                            loadingDialog.dismiss();
                                            if (bean != null) {
                                                if (bean.getCode() == 200) {
                                                    showToast("发送成功");
                                                    // Resets the bottom input too, though the reply text
                                                    // came from the dialog.
                                                    edtComment.setHint("我也说一句");
                                                    edtComment.setText("");
                                                    at_user_id = "";
                                                    parent_id = "";
                                                    isChange = true;
                                                    // Assumes the detail response has already set data.
                                                    // Example: pl_count "7" becomes "8"; parseInt throws
                                                    // on a non-numeric count.
                                                    data.getPic().setPl_count(String.valueOf(Integer.parseInt(data.getPic().getPl_count()) + 1));
                                                    diffBackTvMessageCount.setText(data.getPic().getPl_count());
                                                    initComment();
                                                    // "userPhoto" is sent after each successful comment
                                                    // or reply, and after a successful photo like.
                                                    sendBroadcast(new Intent("userPhoto"));
                                                } else {
                                                    showToast(bean.getInfo());
                                                }
                                            }
                                        }
                                    });
                                    // The dialog closes right after the request starts, not when
                                    // it answers.
                                    dialog.dismiss();
                                }
                            }
                        });
                        break;
                    case R.id.com_replay_lin_more:
                        // Opens the replies screen with the comment id, its author id and this
                        // photo's id.
                        Intent intent1=new Intent(context, NewPhotoDetailsReplayComActivity.class);
                        intent1.putExtra("plid",detailCommentAdapter.getItem(position).getPlid());
                        intent1.putExtra("pluserid",detailCommentAdapter.getItem(position).getPluid());
                        intent1.putExtra("picid",id);
                        startActivity(intent1);
                        break;
                }

            }
        });
    }
    /**
     * Posts a reply on this screen's behalf from an "add_replay" broadcast carrying msg, plid and
     * parent_id; its success branch does the same updates as the reply dialog.
     */
    private BroadcastReceiver mUpdateUserPhoto = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            intent.getStringExtra("name");
            String plid = intent.getStringExtra("plid");
            String msg = intent.getStringExtra("msg");
            String parentid = intent.getStringExtra("parent_id");
          // plid is passed in the argument slot that the dialog fills with the comment author's
          // id.
          getApp().getHttpUtil().addNewPhotoComment(uid, id, msg, "5",plid, parentid, new IAppCommonBeanHolder<ResultBean>() {
                @Override
                public void asyncHold(ResultBean bean) {
                    loadingDialog.dismiss();
                    if (bean != null) {
                        if (bean.getCode() == 200) {
                            showToast("发送成功");
                            edtComment.setHint("我也说一句");
                            edtComment.setText("");
                            at_user_id = "";
                            parent_id = "";
                            isChange = true;
                            data.getPic().setPl_count(String.valueOf(Integer.parseInt(data.getPic().getPl_count()) + 1));
                            diffBackTvMessageCount.setText(data.getPic().getPl_count());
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
     * Registered during onCreate and unregistered in onDestroy, so the receiver lives as long as
     * the screen.
     */
    private void initReceiver() {
        IntentFilter mUpDateFilter = new IntentFilter("add_replay");
        registerAppReceiver(mUpdateUserPhoto, mUpDateFilter);
    }
    /**
     * The annotation binds the like icon and send row; the back arrow reaches this method through
     * setOnClickListener(this) in initView.
     */
    @OnClick({R.id.diff_back_iv_zan, R.id.lin_send_comment})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_common_actionbar_left:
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
        // Example: an accepted tap at 10000 ms, then one at 10400 (400 <= 500) is rejected and
        // leaves lastClick at 10000, so a tap at 10600 is accepted. lastClick is set before the
        // null check, so a tap before data loads still starts the window.
        if (System.currentTimeMillis() - lastClick <= 500) {
            showToast("点那么快干什么!!!");
        } else {
            lastClick = System.currentTimeMillis();
            if (data == null) {
                return;
            }
            // Requests the opposite of the current state: "1" asks for "2", anything else asks for
            // "1".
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
        // "4" is sent for the photo itself, where comment likes send "5".
        getApp().getHttpUtil().getLikesAndCancle( uid, id, "4",state,new IAppCommonBeanHolder<ResultBean>() {
            @Override
            public void asyncHold(ResultBean bean) {
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        showToast("操作成功");
                        isChange=true;
                        // Read from data when the response arrives. Example: "10" becomes "11" on
                        // a like and "9" on an unlike.
                        int zan_count = Integer.parseInt(data.getPic().getZan_count());
                        if (state.equals("2")) {
                            data.getPic().setIs_zan("2");
                            diffBackTvZanCount.setText(zan_count + 1 + "");
                            data.getPic().setZan_count(zan_count + 1 + "");
                            diffBackIvZan.setSelected(true);
                            // Only the like path sends "userPhoto"; the unlike path updates this
                            // screen alone.
                            sendBroadcast(new Intent("userPhoto"));
                        } else {
                            data.getPic().setIs_zan("1");
                            diffBackTvZanCount.setText(zan_count - 1 + "");
                            data.getPic().setZan_count(zan_count - 1 + "");
                            diffBackIvZan.setSelected(false);
                        }
                    }
                }
            }
        });
    }
    @Override
    protected void onDestroy() {
        // "update_diffback_photo" goes out only if something changed, while "up_unread_message" is
        // sent every time.
        super.onDestroy();
        if(isChange){
            Intent intent=new Intent("update_diffback_photo");
            sendBroadcast(intent);
        }
        unregisterReceiver(mUpdateUserPhoto);
        sendBroadcast(new Intent("up_unread_message"));
    }

   /**
    * Always requests page "1" and replaces the adapter's whole list with the result; called after
    * each successful change.
    */
   public void initComment() {
       //评论列表
       getApp().getHttpUtil().getPhotoNewComList(id,uid, "1",new IAppCommonBeanHolder<NewCommentListBean>() {
           @Override
           public void asyncHold(NewCommentListBean bean) {
               if (bean != null) {
                   if (bean.getCode() == 200) {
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
     * Top-level comment from the bottom input; unlike the reply dialog it needs a login and
     * non-empty trimmed text, sends no at-user or parent, and has no length limit.
     */
    private void sendComment() {
        String comment = edtComment.getText().toString().trim();
        if (TextUtils.isEmpty(uid)) {
            showToast("请先登录");
        } else if (TextUtils.isEmpty(comment)) {
            showToast("评论内容不能为空");
        } else {
            // Shown before the request and dismissed first in the callback, whatever the result.
            loadingDialog.show();

            getApp().getHttpUtil().addPhotoComment(uid, id, comment,new IAppCommonBeanHolder<ResultBean>() {
                @Override
                public void asyncHold(ResultBean bean) {
                    loadingDialog.dismiss();
                    if (bean != null) {
                        if (bean.getCode() == 200) {
                            showToast("发送成功");
                            edtComment.setHint("我也说一句");
                            edtComment.setText("");
                            at_user_id = "";
                            parent_id = "";
                            isChange = true;
                            // Same local count update as the reply path and needs data to be
                            // loaded.
                            data.getPic().setPl_count(String.valueOf(Integer.parseInt(data.getPic().getPl_count()) + 1));
                            diffBackTvMessageCount.setText(data.getPic().getPl_count());
                            initComment();
                            sendBroadcast(new Intent("userPhoto"));
                        } else {
                            showToast(bean.getInfo());
                        }
                    }
                }
            });
        }
    }
    /**
     * Width > height returns the bitmap unchanged. Otherwise targetHeight = width * (height /
     * width), cast to int. Example: 400x600 gives ratio 1.5, target 600, so the scaled size equals
     * the source size.
     */
    Transformation transformation = new Transformation() {
        @Override public Bitmap transform(Bitmap source) {
            // Guards the division below against a zero width.
            if(source.getWidth() == 0){
                return source;
            }
            if (source.getWidth() > source.getHeight()) {
                return source;
            }
        double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
        int targetHeight = (int) ( source.getWidth() * aspectRatio);
            if (targetHeight != 0 && source.getWidth() != 0) {
                Bitmap result = Bitmap.createScaledBitmap(source,source.getWidth(), targetHeight, false);
                // Picasso's transform contract requires recycling the source when a different
                // bitmap is returned.
                if (result != source) {
                    // Same bitmap is returned if sizes are the same
                    source.recycle();
                }
                return result;
            } else {
                return source;
            }
        }

        // Picasso adds this key to the cache key; it is a constant, so it is the same for every
        // image.
        @Override public String key() {
            return "transformation desiredWidth";
        }
    };

    /**
     * Row clicks do nothing; per-comment actions go through the child click listener set in
     * initView.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sends "up_unread_message" here and again from onDestroy; false is returned for
        // every key.
        if(keyCode== KeyEvent.KEYCODE_BACK){
            sendBroadcast(new Intent("up_unread_message"));
            finish();
        }
        return false;
    }
}
