/*
 * Fetches the current user's close-friends list from the server, shows it newest-last reversed in
 * a ListView, and lets each row open that user's profile or toggle following them. initView reads
 * the token into uid first, builds the adapter, fires the list request through initData, then
 * registers the row click handler. The request callback fills the adapter and attaches it to the
 * ListView, so the list stays empty until a 200 reply arrives. Follow toggles read and rewrite the
 * row bean's fans value, so the adapter data is the shared state deciding which request the next
 * tap sends.
 */
package com.fennetra.what.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import com.fennetra.what.app.R;
import com.fennetra.what.app.adapter.CloseFriendsAdapter;
import com.fennetra.what.app.bean.CloseFriendsBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.CommonActionBar;

import java.util.Collections;

/**
 * 亲密榜单
 */
public class CloseFriendsActivity extends BaseActivity {
    /**
     * 公共actionbar
     */
    private CommonActionBar mComAdapter;
    /**
     * 关注按钮
     */
    private Button mBtn;
    /**
     * ListView控件
     */
    private ListView mListview;
    /**
     * 适配器
     */
    CloseFriendsAdapter mAdapter;
    /**
     * 用户token
     */
    private String uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_close_friends);
        initView();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // uid must be read before initData runs, because both the list request and every follow
        // request send it.
        uid = getApp().getShareDataStr("token");
        mComAdapter = (CommonActionBar) findViewById(R.id.common_bar);
        //返回键监听
        mComAdapter.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mListview = (ListView) findViewById(R.id.friend_list);
        // The adapter exists before the request is sent so the async callback has an object to
        // fill; it is only handed to the ListView inside that callback.
        mAdapter = new CloseFriendsAdapter(context);
        initData();
        mAdapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, final int position) {
                switch (childView.getId()){
                    case R.id.list_user_photo:
                        // Tapping the avatar opens the profile page for that row, passing the row
                        // bean's id under the key "userId".
                        Intent intent = new Intent(context, PersonalHomeActivityw.class);
                        intent.putExtra("userId",mAdapter.getItem(position).getId());
                        startActivity(intent);
                        break;
                    case R.id.list_btn_gz:
                        // mBtn is a single field reused across rows, so each callback keeps its
                        // own row's button in a local copy.
                        mBtn = (Button) childView.findViewById(R.id.list_btn_gz);
                        final Button btn = mBtn;
                        // A fans value of "1" sends a request ending in "2" and on success stores
                        // "2"; any other value, including "2", takes the else branch, which sends
                        // "1" and stores "1".
                        if(mAdapter.getItem(position).getFans().equals("1")){
                            getApp().getHttpUtil().changeFollow(uid, mAdapter.getItem(position).getId(), "2", "2", new IAppCommonBeanHolder<ResultBean>() {
                                @Override
                                public void asyncHold(ResultBean bean) {
                                    if (bean != null) {
                                        if (bean.getCode() == 200) {
                                            // Updating the bean keeps the row in step with the
                                            // server, so the next tap on this row picks the
                                            // opposite request.
                                            mAdapter.getItem(position).setFans("2");
                                            btn.setText("已关注");
                                            btn.setTextColor(getResources().getColor(R.color.btn_gz_text));
                                            btn.setBackgroundResource(R.drawable.btn_gz_select_shape);
                                            showToast(bean.getInfo());
                                            // The "userPhoto" broadcast is sent only after a
                                            // successful follow, not after an unfollow.
                                            sendBroadcast(new Intent("userPhoto"));
                                        } else {
                                            // A non-200 reply only shows the server message and
                                            // leaves the button and bean unchanged; a null reply
                                            // is ignored without any message.
                                            showToast(bean.getInfo());
                                        }
                                    }
                                }
                            });
                        }else {
                            getApp().getHttpUtil().changeFollow(uid, mAdapter.getItem(position).getId(), "2", "1", new IAppCommonBeanHolder<ResultBean>() {
                                @Override
                                public void asyncHold(ResultBean bean) {
                                    if (bean != null) {
                                        if (bean.getCode() == 200) {
                                            btn.setText("关注");
                                            mAdapter.getItem(position).setFans("1");
                                            btn.setTextColor(getResources().getColor(R.color.buy_ticket_colorWhite));
                                            btn.setBackgroundResource(R.drawable.btn_gz_shape);
                                            showToast(bean.getInfo());
                                        } else {
                                            showToast(bean.getInfo());
                                        }
                                    }
                                }
                            });
                        }
                        break;
                }
            }
        });
    }

    /**
     * 请求网络为列表填充数据
     */
    private void initData() {
        getApp().getHttpUtil().getQinMi(uid, new IAppCommonBeanHolder<CloseFriendsBean>() {
            @Override
            public void asyncHold(CloseFriendsBean bean) {
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        // The server list is reversed in place before the adapter gets it, so
                        // items [A, B, C] display as C, B, A.
                        Collections.reverse(bean.getData());
                        mAdapter.setData(bean.getData());
                        mListview.setAdapter(mAdapter);
                    } else {
                        // On a non-200 reply the adapter is never attached, so the list stays
                        // blank and only the server message is shown.
                        showToast(bean.getInfo());
                    }
                }
            }
        });
    }
}
