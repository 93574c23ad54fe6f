/*
 * Shows a photographer's work albums in a pull-to-refresh grid. Page 1 comes from initData, and
 * later pages are appended on pull-up through the p counter. A tap on the first cell, or on any
 * cell without an item, opens a dialog whose create call reloads page 1 on success; a tap on an
 * album opens its detail screen with the album id. initData is the one reload path, called on
 * start, on pull-down, after a successful create and when the registered broadcast arrives. The
 * receiver is registered in onCreate and unregistered in onDestroy, so it lasts as long as the
 * screen.
 */
package com.fennetra.what.app.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;

import com.fennetra.what.app.R;
import com.fennetra.what.app.adapter.WorksCircleAdapter;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.bean.WorksListBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.utils.Constant;
import com.fennetra.what.app.widge.CommonActionBar;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 摄影师的作品管理：第一格是“新建作品集”（填名称和描述），其后是各作品集的封面；
 * 点作品集进入 WorkesAlbumDeatilsActivity 上传和查看照片。收到 "upBackPhoto"（照片传完）时重新加载。
 */
public class WorksManaActivity extends BaseActivity {

    private CommonActionBar mCommonBar;
    private PullToRefreshGridView mPullRefreshGrid;
    private WorksCircleAdapter mAdapter;
    private String uid;
    /**
     * Next page number to ask for on pull-up. initData resets it to 2 after loading page 1, and
     * each non-empty page adds one, so 2 becomes 3 once page 2 arrives.
     */
    private int p = 2;

    /**
     * Any intent matching the filter registered in onCreate reloads from page 1 and drops pages
     * already appended.
     */
    private BroadcastReceiver mUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            initData();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_works_mana);
        uid = getApp().getShareDataStr("token");
        // Views and the adapter must exist before initData runs, because its callback calls
        // onRefreshComplete and setAdapter on the grid.
        initView();
        registerReceiver(mUpdateReceiver, new IntentFilter(Constant.UpBackPhoto));
        // Dismissed in initData's callback, whether the result is a success, an error or null.
        loadingDialog.show();
        initData();
    }

    private void initView() {
        mCommonBar = (CommonActionBar) findViewById(R.id.works_mana_common_bar);
        mPullRefreshGrid = (PullToRefreshGridView) findViewById(R.id.works_mana_pull_refresh_grid);
        mCommonBar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 类型 1 的适配器在列表最前面放“新建”格。
        mAdapter = new WorksCircleAdapter(context, new ArrayList<WorksListBean.DataBean>(), 1);
        mPullRefreshGrid.setAdapter(mAdapter);
        mPullRefreshGrid.setMode(PullToRefreshBase.Mode.BOTH);
        mPullRefreshGrid.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                initData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                getApp().getHttpUtil().getWorksList(uid, p + "", new IAppCommonBeanHolder<WorksListBean>() {
                    @Override
                    public void asyncHold(WorksListBean bean) {
                        // Ends the refresh animation first, so it stops even when the result is
                        // null or carries an error.
                        mPullRefreshGrid.onRefreshComplete();
                        if (bean != null) {
                            // A 200 with a null or empty list counts as the end: p stays the same,
                            // so the next pull-up asks for that page again. Any other code shows
                            // the server's info text.
                            if (bean.getCode() == 200 && bean.getData() != null && bean.getData().size() > 0) {
                                p++;
                                mAdapter.addMoreData(bean.getData());
                            } else {
                                showToast(bean.getCode() == 200 ? "没有更多了" : bean.getInfo());
                            }
                        }
                    }
                });
            }
        });
        mPullRefreshGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                WorksListBean.DataBean item = mAdapter.getItem(position);
                // Position 0 is the create cell of the type-1 adapter, and a null item is also
                // treated as a request to create.
                if (position == 0 || item == null) {
                    showCreateDialog();
                } else {
                    Intent intent = new Intent(context, WorkesAlbumDeatilsActivity.class);
                    intent.putExtra("photoId", item.getId());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 第 1 页。每次换一个新适配器，让“新建”格始终在最前面。
     */
    private void initData() {
        getApp().getHttpUtil().getWorksList(uid, "1", new IAppCommonBeanHolder<WorksListBean>() {
            @Override
            public void asyncHold(WorksListBean bean) {
                loadingDialog.dismiss();
                mPullRefreshGrid.onRefreshComplete();
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        // Reset only on success, so a failed reload keeps the current list and
                        // paging position.
                        p = 2;
                        List<WorksListBean.DataBean> list = new ArrayList<>();
                        if (bean.getData() != null) {
                            list.addAll(bean.getData());
                        }
                        // Copying into a fresh list means a null data field gives a grid with only
                        // the create cell instead of a failure.
                        mAdapter = new WorksCircleAdapter(context, list, 1);
                        mPullRefreshGrid.setAdapter(mAdapter);
                    } else {
                        showToast(bean.getInfo());
                    }
                }
            }
        });
    }

    private void showCreateDialog() {
        if (TextUtils.isEmpty(uid)) {
            showToast("请先登录");
            return;
        }
        final View content = getLayoutInflater().inflate(R.layout.dialog_works_mana_create, null);
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("新建作品集")
                .setView(content)
                .setPositiveButton("创建", null)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        // getButton is called only after show(), since the dialog's buttons are built when it is
        // first shown. Replacing the listener there stops the default auto-dismiss.
        dialog.show();
        // 名称为空时不关对话框。
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title = ((EditText) content.findViewById(R.id.works_create_edt_title)).getText().toString().trim();
                String message = ((EditText) content.findViewById(R.id.works_create_edt_message)).getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    showToast("作品集名称不能为空");
                    return;
                }
                dialog.dismiss();
                createWorks(title, message);
            }
        });
    }

    private void createWorks(String title, String message) {
        loadingDialog.show();
        getApp().getHttpUtil().createWorksPhoto(uid, message, title, new IAppCommonBeanHolder<ResultBean>() {
            @Override
            public void asyncHold(ResultBean bean) {
                loadingDialog.dismiss();
                if (bean != null) {
                    // The server's info text is shown on success and on failure alike; only code
                    // 200 triggers the reload.
                    showToast(bean.getInfo());
                    if (bean.getCode() == 200) {
                        initData();
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in onCreate, so the receiver does not outlive the destroyed
        // screen.
        unregisterReceiver(mUpdateReceiver);
    }
}
