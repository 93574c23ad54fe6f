/*
 * Shows one guestbook comment with its replies, lets the user reply to it or to any reply, and
 * lets the user toggle its like. `onCreate` binds the views, reads the token and ids, wires the
 * handlers, then loads data. `initData` fetches the comment and fills the header from entry 0 of
 * `pl_info`. It caches the response data in `mData` and hands the reply list to `mAdapter`. Each
 * handler reads `mData` or the adapter, posts a request and calls `initData` again on success, so
 * the screen always redraws from a fresh server response rather than local edits.
 */
package com.fennetra.what.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennetra.what.app.R;
import com.fennetra.what.app.adapter.NewGuesBookComReplayAdapter;
import com.fennetra.what.app.bean.NewGuestBookReplayComBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.NoScrollListview;
import com.fennetra.what.app.widge.SendDescribeDialog;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public class GuesBookReplayComActivity extends BaseActivity {
    @BindView(R.id.per_home_common_replay_bar)
    CommonActionBar perHomeCommonReplayBar;
    @BindView(R.id.com_list_item_image)
    CircleImageView comListItemImage;
    @BindView(R.id.com_tet_name)
    TextView comTetName;
    @BindView(R.id.com_tet_time)
    TextView comTetTime;
    @BindView(R.id.com_img_zan)
    ImageView comImgZan;
    @BindView(R.id.com_zan_count)
    TextView comZanCount;
    @BindView(R.id.com_img_replay)
    ImageView comImgReplay;
    @BindView(R.id.com_tet_content)
    TextView comTetContent;
    @BindView(R.id.com_replay_list)
    NoScrollListview comReplayList;
    @BindView(R.id.com_replay_lin_more)
    LinearLayout comReplayLinMore;
    /**
     * Replaced each time a reply dialog opens; the submit listeners read the text through this
     * field, so they act on the dialog most recently shown.
     */
    private SendDescribeDialog dialog;
    private NewGuesBookComReplayAdapter mAdapter;
    /**
     * Session token from shared data, passed as the first argument of every request this screen
     * makes.
     */
    private String uid;
    /**
     * Filled from the `plid` extra; it selects the comment `initData` loads and the comment
     * replies are posted under.
     */
    private String use_id;
    private String pluserId;
    private String picid;
    /**
     * Data from the last successful load with a non-empty `pl_info`; null until then, which is why
     * the reply and like handlers return early on null.
     */
    NewGuestBookReplayComBean.DataBean mData;

        @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_home_details_replay);
            // Binding has to come first because `initView` and `initData` use the bound fields.
            ButterKnife.bind(this);
initIntent();
// `initView` must run before `initData`, since it creates `mAdapter`, which the load callback
// fills.
initView();
initData();
    }


    private void initIntent() {
        uid=getApp().getShareDataStr("token");
        use_id=getIntent().getStringExtra("plid");
        pluserId=getIntent().getStringExtra("pluserid");
        picid=getIntent().getStringExtra("picid");
    }

    private void initView() {
        // Hidden at start; nothing in this class makes it visible again.
        comReplayLinMore.setVisibility(View.GONE);
        perHomeCommonReplayBar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Created once and reused, each reload only swaps its data through `setData`.
        mAdapter = new NewGuesBookComReplayAdapter(context,pluserId);
        comReplayList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a reply opens a dialog whose hint is "@" plus that reply's user name, so
                // the new reply is addressed to that user.
                dialog = new SendDescribeDialog(context, R.style.ios_bottom_dialog);
                dialog.show();
                dialog.editText.setHint("@" + ((NewGuestBookReplayComBean.DataBean.PlInfoBean.ReplyBean) mAdapter.getItem(position)).getUname());
                dialog.showKeyboard();
                dialog.button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String comment = dialog.editText.getText().toString().trim();
                        // Length is checked before emptiness: text over 100 characters or blank
                        // only shows a toast and leaves the dialog open for editing.
                        if (comment.length() > 100) {
                            Toast.makeText(context, "回复字数不能超过100", Toast.LENGTH_SHORT).show();
                        } else if (TextUtils.isEmpty(comment) ){
                            Toast.makeText(context, "评论内容不能为空", Toast.LENGTH_SHORT).show();
                        }else {
                            // The reply's `user_id` is sent as the addressee, taken from the
                            // clicked `position`. The dialog is dismissed right after the request
                            // is issued, without waiting for the result.
                            getApp().getHttpUtil().addComiketCoumment(uid, picid, comment, use_id, ((NewGuestBookReplayComBean.DataBean.PlInfoBean.ReplyBean) mAdapter.getItem(position)).getUser_id(), new IAppCommonBeanHolder<ResultBean>() {

                                @Override
                                public void asyncHold(ResultBean bean) {
                                    loadingDialog.dismiss();

                                    // A null result shows nothing. On code 200 the screen reloads
                                    // and a `userPhoto` broadcast lets other receivers refresh;
                                    // any other code shows the server's `info` text.
                                    if (bean != null) {
                                        if (bean.getCode() == 200) {
                                            showToast(bean.getInfo());
                                            initData();
                                            sendBroadcast(new Intent("userPhoto"));
                                        } else {

                                            showToast(bean.getInfo());
                                        }
                                    }
                                }
                            });
                            dialog.dismiss();
                        }
                    }
                });

                }

        });
        comImgReplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before the first successful load are ignored, because the addressee comes
                // from `mData`.
                if (mData == null) return;
                dialog = new SendDescribeDialog(context, R.style.ios_bottom_dialog);
                dialog.show();
                // Replying here targets the author of the comment itself, entry 0 of `pl_info`,
                // rather than a reply.
                dialog.editText.setHint("@" + mData.getPl_info().get(0).getUname());
                dialog.showKeyboard();
                //提交
                dialog.button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String comment = dialog.editText.getText().toString().trim();
                        // Only the 100-character limit is checked on this path; the trimmed text
                        // is sent otherwise.
                        if (comment.length() > 100) {
                            Toast.makeText(context, "回复字数不能超过100", Toast.LENGTH_SHORT).show();
                        } else {
                            getApp().getHttpUtil().addComiketCoumment(uid, picid, comment, use_id, mData.getPl_info().get(0).getUser_id(), new IAppCommonBeanHolder<ResultBean>() {

                                @Override
                                public void asyncHold(ResultBean bean) {
                                    loadingDialog.dismiss();

                                    if (bean != null) {
                                        if (bean.getCode() == 200) {
                                            showToast(bean.getInfo());
                                            initData();
                                            sendBroadcast(new Intent("userPhoto"));
                                        } else {

                                            showToast(bean.getInfo());
                                        }
                                    }
                                }
                            });
                            dialog.dismiss();
                        }
                    }
                });
            }
        });
        comImgZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mData == null) return;
                // When `zan_type` is "1" the request's last argument is "2", otherwise "1".
                // `initData` maps the same "1" to the `unfabulous` icon. On success the reload
                // redraws both icon and count from the server.
                if (mData.getPl_info().get(0).getZan().getZan_type().equals("1")){
                    getApp().getHttpUtil().NewChangeZan(uid, mData.getPl_info().get(0).getId(), "3", "2", new IAppCommonBeanHolder<ResultBean>() {
                        @Override
                        public void asyncHold(ResultBean bean) {
                            if (bean != null){
                                if (bean.getCode() == 200){
                                    showToast("点赞成功");
                                    initData();
                                }else{
                                    showToast("取消点赞失败");
                                }

                            }
                        }
                    });
                }else{
                    getApp().getHttpUtil().NewChangeZan(uid, mData.getPl_info().get(0).getId(), "3", "1", new IAppCommonBeanHolder<ResultBean>() {
                        @Override
                        public void asyncHold(ResultBean bean) {
                            if (bean != null){
                                if (bean.getCode() == 200){
                                    showToast("取消点赞成功");
                                    initData();
                                }else{
                                    showToast("取消点赞失败");
                                }

                            }
                        }
                    });
                }

            }
        });
    }

    private void initData() {
        // Loads the comment named by `use_id`; the callback runs only the view updates below and
        // stores `mData` for the handlers.
        getApp().getHttpUtil().MZDeatils_commen_detail(uid, use_id, "3", new IAppCommonBeanHolder<NewGuestBookReplayComBean>() {
            @Override
            public void asyncHold(NewGuestBookReplayComBean bean) {
                if (bean != null){
                    if (bean.getCode() == 200){
                        // An empty `pl_info` returns before `mData` is set, so the previous data
                        // and views stay as they were.
                        if (bean.getData().getPl_info().isEmpty()) return;
                        mData=bean.getData();
                        // No load is started for an empty head URL, which leaves whatever image
                        // the view already shows; otherwise `defout_bg` shows until Picasso
                        // finishes.
                        if (!TextUtils.isEmpty(bean.getData().getPl_info().get(0).getHead())){
                            Picasso.with(context).load(bean.getData().getPl_info().get(0).getHead()).placeholder(R.mipmap.defout_bg).into(comListItemImage);
                        }
                        if (!TextUtils.isEmpty(bean.getData().getPl_info().get(0).getUname())){
                            comTetName.setText(bean.getData().getPl_info().get(0).getUname());
                        }else{
                            comTetName.setText("");
                        }
                        if (!TextUtils.isEmpty(bean.getData().getPl_info().get(0).getAdd_time())){
                            comTetTime.setText(bean.getData().getPl_info().get(0).getAdd_time());
                        }else{
                            comTetTime.setText("");
                        }
                        if (!TextUtils.isEmpty(bean.getData().getPl_info().get(0).getMessage())){
                            comTetContent.setText(bean.getData().getPl_info().get(0).getMessage());
                        }else{
                            comTetContent.setText("");
                        }
                        // An empty like count is shown as "0" instead of a blank field.
                        if (!TextUtils.isEmpty(bean.getData().getPl_info().get(0).getZan().getZan_num())){
                            comZanCount.setText(bean.getData().getPl_info().get(0).getZan().getZan_num());
                        }else{
                            comZanCount.setText("0");
                        }
                        if (bean.getData().getPl_info().get(0).getZan().getZan_type().equals("1")){
                            comImgZan.setImageResource(R.mipmap.unfabulous);
                        }else{
                            comImgZan.setImageResource(R.mipmap.fabulous);
                        }
                        // A null reply list leaves the adapter and list untouched; otherwise the
                        // adapter gets the new list and is set on the list again so it redraws.
                        if (bean.getData().getPl_info().get(0).getReply() !=null){
                            mAdapter.setData(bean.getData().getPl_info().get(0).getReply());
                            comReplayList.setAdapter(mAdapter);
                        }
                        }else {
                        // A response with a code other than 200 only shows the server's `info`
                        // text, and the current content stays on screen.
                        showToast(bean.getInfo());
                    }

                }
            }
        });
    }
}
