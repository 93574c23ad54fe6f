/*
 * Shows a paged, pull-to-refresh list of entries loaded for an id taken from the intent, with a
 * total-count header and a like toggle on each row. onCreate binds the views, reads the id and a
 * stored token, sets up the list, then loads the first page. The page field is shared state:
 * pull-down resets it to 1, pull-up reuses it, and each successful non-empty load advances it.
 */
package com.fennetra.what.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.fennetra.what.app.R;
import com.fennetra.what.app.adapter.TicketAgetComListAdapter;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.bean.TicketAgentComListBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.CommonActionBar;

public class TicketAgentComListActivity extends BaseActivity {
    @BindView(R.id.ticket_agent_common_bar)
    CommonActionBar ticketAgentCommonBar;
    @BindView(R.id.ticket_agent_cpm_tet_num)
    TextView ticketAgentCpmTetNum;
    @BindView(R.id.ticket_agent_com_list)
    PullToRefreshListView ticketAgentComList;
    private TicketAgetComListAdapter agetComListAdapter;

    /**
     * Holds the shared "token" value, which is sent as the user argument in both the list and like
     * requests.
     */
    private String uid;
    private String userid;
    /**
     * Next page to request; it starts at 1 and is advanced only after a successful non-empty load.
     * For example, after pages 1 and 2 load, page is 3, so a pull-up asks for page 3.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_agent_com_list);
        // Must follow setContentView so the views exist, and precede initView, which uses the
        // bound fields.
        ButterKnife.bind(this);
        // Runs before initData because the first request needs userid and uid.
        initIntent();
        initView();
        initData();


    }

    private void initIntent() {
        userid = getIntent().getStringExtra("id");
        uid = getApp().getShareDataStr("token");
    }

    private void initView() {
        ticketAgentCommonBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // BOTH enables pull-down and pull-up. The proxy (false, true) sets the labels of the end
        // (pull-up) layout, and (true, false) sets those of the start (pull-down) layout.
        ticketAgentComList.setMode(PullToRefreshBase.Mode.BOTH);
        ticketAgentComList.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载...");// 刚下来时，显示的提示
        ticketAgentComList.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载...");// 刷新时
        ticketAgentComList.getLoadingLayoutProxy(false, true).setReleaseLabel("松开加载更多...");// 下来达到一定距离时，显示的提示

        ticketAgentComList.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新...");// 刚下来时，显示的提示
        ticketAgentComList.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新...");// 刷新时
        ticketAgentComList.getLoadingLayoutProxy(true, false).setReleaseLabel("松开刷新...");// 下来达到一定距离时

        ticketAgentComList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting to 1 makes the response replace the list through setData instead of
                // being appended.
                page = 1;
                initData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // page is left unchanged because it was already advanced past the last loaded
                // page, so this fetches the following one.
                initData();
            }
        });

        agetComListAdapter = new TicketAgetComListAdapter(context);
        ticketAgentComList.setAdapter(agetComListAdapter);
        agetComListAdapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup viewGroup, View view, final int i) {
                switch (view.getId()) {

                    case R.id.com_list_item_image:
                        Intent intent = new Intent(context, PersonalHomeActivityw.class);
                        // Opens the personal page of the tapped row's user, passed under the
                        // "userId" key.
                        intent.putExtra("userId", agetComListAdapter.getItem(i).getUser_id());
                        startActivity(intent);

                        break;
                    case R.id.com_img_zan://点赞和取消点赞
                        final ImageView imageView = (ImageView) view.findViewById(R.id.com_img_zan);
                        final TextView textView = (TextView) view.findViewById(R.id.com_zan_count);

                        // The count is read before the request so that each callback derives the
                        // new value from it; for example "5" becomes 6 on a successful like and 4
                        // on a successful unlike. A non-numeric value makes parseInt throw.
                        final int zan_count = Integer.parseInt(agetComListAdapter.getItem(i).getZan().getZan_num());
                        // Type "1" sends "2" and on success sets type "2" with count+1. Any other
                        // type sends "1" and on success sets type "1" with count-1.
                        if (agetComListAdapter.getItem(i).getZan().getZan_type().equals("1")) {
                            getApp().getHttpUtil().NewChangeZan(uid, agetComListAdapter.getItem(i).getId(), "7", "2"
                                    , new IAppCommonBeanHolder<ResultBean>() {
                                        @Override
                                        public void asyncHold(ResultBean o) {
                                            // A null response is ignored. A non-200 code only
                                            // shows the failure toast and leaves the item
                                            // unchanged.
                                            if (o != null) {
                                                if (o.getCode() == 200) {
                                                    showToast("点赞成功");
                                                    // The item's type and count are updated locally
                                                    // before the shown rows are redrawn.
                                                    agetComListAdapter.getItem(i).getZan().setZan_type("2");
                                                    agetComListAdapter.getItem(i).getZan().setZan_num(String.valueOf(zan_count+1));
                                                    // The icon is set directly on the tapped view, and
                                                    // notifyDataSetChanged then redraws every loaded row
                                                    // from the updated item.
                                                    imageView.setImageResource(R.mipmap.fabulous);
                                                   // Redraws the rows already loaded without fetching
                                                   // another page.
                                                   agetComListAdapter.notifyDataSetChanged();
                                                } else {
                                                    showToast("点赞失败");
                                                }
                                            }

                                        }
                                    });
                        } else {
                            getApp().getHttpUtil().NewChangeZan(uid, agetComListAdapter.getItem(i).getId(), "7", "1"
                                    , new IAppCommonBeanHolder<ResultBean>() {
                                        @Override
                                        public void asyncHold(ResultBean o) {
                                            if (o != null) {
                                                if (o.getCode() == 200) {
                                                    showToast("取消点赞成功");
                                                    agetComListAdapter.getItem(i).getZan().setZan_type("1");
                                                    agetComListAdapter.getItem(i).getZan().setZan_num(String.valueOf(zan_count-1));
                                                    imageView.setImageResource(R.mipmap.unfabulous);
                                                    agetComListAdapter.notifyDataSetChanged();
                                                } else {
                                                    showToast("取消点赞失败");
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

    private void initData() {
        // The page number is sent as a string. This one callback serves the first load, pull-down
        // and pull-up.
        getApp().getHttpUtil().getagentMsg(userid, uid, page + "", new IAppCommonBeanHolder<TicketAgentComListBean>() {
            @Override
            public void asyncHold(TicketAgentComListBean o) {

                // The pull indicator is stopped before the response is checked, so a null or
                // failed response does not leave the list spinning.
                if (ticketAgentComList.isRefreshing()) {
                    ticketAgentComList.onRefreshComplete();
                }

                if (o != null) {
                    if (o.getCode() == 200) {

                        // Shows the total from the response in parentheses; for example, 12 is
                        // shown as "(12)".
                        ticketAgentCpmTetNum.setText("(" + o.getData().getNum() + ")");
                        // An empty page leaves the adapter and page unchanged, so another pull-up
                        // at the end asks for the same page again.
                        if (o.getData().getAgent().size() > 0) {
                            // Pages after the first are appended, while page 1 replaces the whole
                            // list.
                            if (page > 1) {
                                agetComListAdapter.addMoreData(o.getData().getAgent());

                            } else {
                                agetComListAdapter.setData(o.getData().getAgent());
                            }
                            page++;
                        }
                    } else {
                        // A failed first page clears the list. A failure on a later page keeps the
                        // rows already shown.
                        if (page == 1) {
                            agetComListAdapter.setData(null);
                        }

                    }

                }
            }
        });
    }
}
