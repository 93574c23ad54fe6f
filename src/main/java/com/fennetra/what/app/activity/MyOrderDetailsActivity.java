/*
 * Shows the tickets of one order in two tabs, unused (type "0") and used (type "1"). Rows come
 * from the server through the app's HTTP helper, or, when offline, from an ACache entry written by
 * the last good load of that tab. onCreate reads the order id and token before the first load, and
 * initView must create the adapter that every load callback fills. The action bar's right text can
 * switch the list into a refund mode, where a row tap fetches refund rules and offers either a
 * plain refund that reloads the tab or an upgrade purchase that opens ChoicePayTypeActivity.
 * Tapping a row's QR part shows a code built from that ticket's id and code.
 */
package com.fennetra.what.app.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.fennetra.what.app.R;
import com.fennetra.what.app.adapter.MyOrderExpiredDetailsListAdapter;
import com.fennetra.what.app.adapter.SEcyListAdapter;
import com.fennetra.what.app.bean.BuySJEryTicketBean;
import com.fennetra.what.app.bean.GenerateOrderBean;
import com.fennetra.what.app.bean.NewCancleTicketBean;
import com.fennetra.what.app.bean.NewRuleBean;
import com.fennetra.what.app.bean.OrderDetailBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.bean.SJEryTicketBean;
import com.fennetra.what.app.cache.ACache;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.utils.ActivityUtil;
import com.fennetra.what.app.utils.ThreadUtil;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.ShengJiAlertDialog;
import com.fennetra.what.app.widge.TuiPiaoAlertDialog;
import com.fennetra.what.app.widge.TuiPiaoConditionDialog;
import com.fennetra.what.app.widge.TuiPiaoDialog;
import com.fennetra.what.app.widge.ZxingDialog;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//订单详情，点击列表进入查看未使用和失效的票列表
public class MyOrderDetailsActivity extends BaseActivity implements BGAOnItemChildClickListener {
    @BindView(R.id.activity_sponsor_bar)
    CommonActionBar activitySponsorBar;
    @BindView(R.id.order_detail_expired)
    AutoLinearLayout orderDetailExpired;
    @BindView(R.id.order_detail_used)
    AutoLinearLayout orderDetailUsed;
    @BindView(R.id.order_detail_pulltorefresh_listview)
    PullToRefreshListView orderDetailPulltorefreshListview;
    @BindView(R.id.expired_line)
    View expiredLine;
    @BindView(R.id.used_line)
    View usedLine;
    private ImageView imgBack;
    private ImageView imgHelp, mImg;
    /**
     * Rows of the current tab: emptied at the start of each load, then replaced by the server or
     * cache list, and set to null when initData gets a non-200 code or finds no cache entry.
     */
    private List<OrderDetailBean.DataBean> mData = null;
    private MyOrderExpiredDetailsListAdapter myOrderDetailsListAdapter;
    private TextView tetTuiPiao;
    private LinearLayout mLinNoData;
    private ZxingDialog.Builder mDialog;
    private ZxingDialog dialog;
    private String code;
    private String type = "";//0:待使用  1:已使用
    /**
     * uid holds the stored login token and ticketid the order id from the intent's "id" extra;
     * both are sent with the detail, refund-check and rule requests.
     */
    private String uid, ticketid, ticketId, piaoNum;
    private OrderDetailBean mDeatailBean;
    private TuiPiaoDialog mTPDialog;
    private TuiPiaoAlertDialog mTuiDialog;
    private TuiPiaoConditionDialog mTuiCondit;
    private ACache mCache;
    /**
     * Becomes true once the refund check reports a type other than 1; only then does a row tap
     * start the refund or upgrade flow, and nothing shown sets it back.
     */
    private boolean isShow = false;
    private ShengJiAlertDialog mSJDialog;
    /** The template row tapped in mSJDialog's list; the first row until another is tapped. */
    private int sjPosition;
    private SEcyListAdapter mSEcyAdapter;

    private BuySJEryTicketBean buyTicketBean;
    /**
     * Template list from the last successful EcyData reply, sent as ticket_info in the upgrade
     * purchase; null until that reply arrives.
     */
    List<SJEryTicketBean.DataBean> ticData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        // Binding must follow setContentView, since the binder finds the views in the inflated
        // layout.
        ButterKnife.bind(this);
        mCache = ACache.get(this);
        imgBack = (ImageView) findViewById(R.id.iv_common_actionbar_left);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        imgHelp = (ImageView) findViewById(R.id.img_help);
        imgHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyOrderDetailsActivity.this, TuiPiaoRuleActivity.class);
                startActivity(intent);
            }
        });
        // The action bar's right text starts the refund check for the whole order.
        tetTuiPiao = (TextView) findViewById(R.id.tv_common_actionbar_right);
        tetTuiPiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mData can be non-null but empty here (initData clears it before the reply
                // arrives), so an empty list is skipped before get(0); a
                // non-numeric ticket id makes Integer.valueOf throw NumberFormatException.
                if (mData != null && !mData.isEmpty()) {
                    int ticketId = Integer.valueOf(mData.get(0).getTicket_id());
                    // Only a first ticket id below 1000000 sends the check; a larger one makes the
                    // tap do nothing. The request carries the order id ticketid, not this parsed
                    // row id.
                    if (ticketId < 1000000) {
                        getApp().getHttpUtil().newCancleTicket(uid, ticketid, new IAppCommonBeanHolder<NewCancleTicketBean>() {
                            @Override
                            public void asyncHold(NewCancleTicketBean bean) {
                                if (bean != null && bean.getCode() == 200) {
                                    // piaoNum keeps the refund count from the reply.
                                    piaoNum = bean.getData().getCancel_num();
                                    // Type 1 only shows the returned explanation in a condition
                                    // dialog whose buttons do nothing; any other type enters
                                    // refund mode below.
                                    if (bean.getData().getType() == 1) {
                                        mTuiCondit = new TuiPiaoConditionDialog(context);
                                        mTuiCondit.builder();
                                        mTuiCondit.setTitle("退票卡：" + bean.getData().getCancel_num() + "张");
                                        mTuiCondit.setMsg(bean.getData().getExplain());
                                        mTuiCondit.setNegativeButton("", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                            }
                                        });
                                        mTuiCondit.setPositiveButton("", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                            }
                                        });
                                        mTuiCondit.show();
                                    } else {
                                        //点击此按钮之后进入选择升级二级体育卡退卡状态
                                        isShow = true;
                                        // A new adapter built with true replaces the one from
                                        // initView and is given the same mData list.
                                        myOrderDetailsListAdapter = new MyOrderExpiredDetailsListAdapter(MyOrderDetailsActivity.this, true);
                                        myOrderDetailsListAdapter.setData(mData);
                                        orderDetailPulltorefreshListview.setAdapter(myOrderDetailsListAdapter);
                                        myOrderDetailsListAdapter.notifyDataSetChanged();
                                        // The listener is registered again because it belonged to
                                        // the replaced adapter, and the list becomes clickable,
                                        // which initView had turned off.
                                        myOrderDetailsListAdapter.setOnItemChildClickListener(MyOrderDetailsActivity.this);
                                        orderDetailPulltorefreshListview.setClickable(true);
                                    }
                                }
                            }
                        });
                    }
                }
            }
        });

        // The token must be read before initData, whose request sends it.
        uid = getApp().getShareDataStr("token");
        // Order matters: initIntent sets ticketid and type "0", initView creates the adapter that
        // the load callback fills, and only then does initData fetch.
        initIntent();
        initView();
        initData(type);
    }

    private void initView() {
        mLinNoData = (LinearLayout) findViewById(R.id.ll_no_publish);
        //设置待使用默认选中
        orderDetailExpired.setSelected(true);
        orderDetailUsed.setSelected(false);
        expiredLine.setVisibility(View.VISIBLE);
        usedLine.setVisibility(View.INVISIBLE);


        //上拉加载、下拉刷新
        orderDetailPulltorefreshListview.setMode(PullToRefreshBase.Mode.BOTH);
        orderDetailPulltorefreshListview.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载...");
        orderDetailPulltorefreshListview.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载...");
        orderDetailPulltorefreshListview.getLoadingLayoutProxy(false, true).setReleaseLabel("松开加载更多...");
        orderDetailPulltorefreshListview.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新...");// 刚下拉时，显示的提示
        orderDetailPulltorefreshListview.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新...");// 刷新时
        orderDetailPulltorefreshListview.getLoadingLayoutProxy(true, false).setReleaseLabel("松开刷新...");// 下来达到一定距离时，显示的提示

        // 设置上下拉刷新监听
        orderDetailPulltorefreshListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                //下拉进入刷新
                if (mData == null) {
                    mData = new ArrayList<OrderDetailBean.DataBean>();
                }
                if (mData.size() > 0) {
                    mData.clear();
                }
                // Refetches the current tab after the same clearing that initData does.
                getApp().getHttpUtil().getMyOrderDetail(uid, ticketid, type, new IAppCommonBeanHolder<OrderDetailBean>() {
                    @Override
                    public void asyncHold(OrderDetailBean bean) {
                        // The spinner is stopped first so it ends on every reply, null included.
                        // Unlike initData, this path writes no cache and leaves mData as the
                        // cleared list when the code is not 200.
                        orderDetailPulltorefreshListview.onRefreshComplete();
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                if (bean.getData() != null) {
                                    mData = bean.getData();
                                    myOrderDetailsListAdapter.setData(mData);
                                    orderDetailPulltorefreshListview.setAdapter(myOrderDetailsListAdapter);
                                    myOrderDetailsListAdapter.notifyDataSetChanged();
                                }
                            } else {
                                myOrderDetailsListAdapter.setData(null);
                                mLinNoData.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });

            }

            // No paging request is made; the footer just closes 3000 ms after the pull, on the UI
            // thread.
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                //上拉加载
                ThreadUtil.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        orderDetailPulltorefreshListview.onRefreshComplete();
                    }
                }, 3000L);
            }
        });
        // The list starts with an adapter built with false; refund mode later swaps in one built
        // with true.
        if (myOrderDetailsListAdapter == null) {
            myOrderDetailsListAdapter = new MyOrderExpiredDetailsListAdapter(this, false);
        }

        myOrderDetailsListAdapter.setOnItemChildClickListener(this);
        // The list is not clickable until refund mode turns it back on.
        orderDetailPulltorefreshListview.setClickable(false);
    }

    private void initIntent() {
        ticketid = getIntent().getStringExtra("id");
        // Every opening starts on the unused tab, whatever the intent holds.
        type = "0";
    }

    /**
     * @param type 0:待使用 1:已使用
     */
    private void initData(final String type) {
        // Leaves mData as a non-null, empty list while the request is in flight, so taps made
        // before the reply find no rows.
        if (mData == null) {
            mData = new ArrayList<OrderDetailBean.DataBean>();
        }
        if (mData.size() > 0) {
            mData.clear();
        }

        // Online, the server reply replaces the list and is cached for the tab; offline, the
        // refund button is hidden and the tab's cached reply is shown instead.
        if (ActivityUtil.isNetworkConnected(this)) {
            getApp().getHttpUtil().getMyOrderDetail(uid, ticketid, type, new IAppCommonBeanHolder<OrderDetailBean>() {
                @Override
                public void asyncHold(OrderDetailBean bean) {
                    if (bean != null) {
                        if (bean.getCode() == 200) {
                            if (bean.getData() != null) {
                                mData = bean.getData();
                                myOrderDetailsListAdapter.setData(mData);
                                orderDetailPulltorefreshListview.setAdapter(myOrderDetailsListAdapter);
                                // Cache keys join the tab name with the order id: type "0" with
                                // ticketid "42" stores under "expired42", type "1" under "used42".
                                // The offline branch reads the same keys.
                                if (type.equals("0")) {
                                    mCache.put("expired" + ticketid, bean);
                                } else {
                                    mCache.put("used" + ticketid, bean);
                                }
                            }
                        } else {
                            // A non-200 code clears the rows and shows the empty view; a null
                            // reply changes nothing on screen.
                            mData = null;
                            myOrderDetailsListAdapter.setData(null);
                            mLinNoData.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        } else {
            tetTuiPiao.setVisibility(View.GONE);
            if (type.equals("0")) {
                // The cached object is the whole reply stored by the online branch; without an
                // entry the empty view is shown and mData is left null.
                mDeatailBean = (OrderDetailBean) mCache.getAsObject("expired" + ticketid);
                if (mDeatailBean != null) {
                    mData = mDeatailBean.getData();
                    myOrderDetailsListAdapter.setData(mData);
                    orderDetailPulltorefreshListview.setAdapter(myOrderDetailsListAdapter);
                } else {
                    myOrderDetailsListAdapter.setData(null);
                    mLinNoData.setVisibility(View.VISIBLE);
                    mData = null;
                }
            } else {
                mDeatailBean = (OrderDetailBean) mCache.getAsObject("used" + ticketid);
                if (mDeatailBean != null) {
                    mData = mDeatailBean.getData();
                    myOrderDetailsListAdapter.setData(mData);
                    orderDetailPulltorefreshListview.setAdapter(myOrderDetailsListAdapter);
                } else {
                    mData = null;
                    myOrderDetailsListAdapter.setData(null);
                    mLinNoData.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Switches tabs: it updates the selection marks and underlines, stores the new type before
     * reloading, and hides the empty view so that one left by the other tab does not stay. The
     * refund button shows only on the unused tab.
     */
    @OnClick({R.id.order_detail_expired, R.id.order_detail_used})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.order_detail_expired:
                //待使用
                orderDetailExpired.setSelected(true);
                orderDetailUsed.setSelected(false);
                expiredLine.setVisibility(View.VISIBLE);
                usedLine.setVisibility(View.INVISIBLE);
                type = "0";
                mLinNoData.setVisibility(View.GONE);
                tetTuiPiao.setVisibility(View.VISIBLE);
                initData(type);
                break;
            case R.id.order_detail_used:
                //已使用
                orderDetailExpired.setSelected(false);
                orderDetailUsed.setSelected(true);
                expiredLine.setVisibility(View.INVISIBLE);
                usedLine.setVisibility(View.VISIBLE);
                type = "1";
                mLinNoData.setVisibility(View.GONE);
                tetTuiPiao.setVisibility(View.GONE);
                initData(type);
                break;
        }
    }

    /**
     * position indexes the adapter's rows, and for the QR case mData as well.
     */
    @Override
    public void onItemChildClick(ViewGroup parent, View childView, final int position) {
        switch (childView.getId()) {
            case R.id.order_expired_lin:
                // Each tap here builds a fresh upgrade adapter priced from the row's money and a
                // fresh dialog, and resets the chosen template to the first row. These must exist
                // before EcyData runs, because its reply fills them.
                mSEcyAdapter = new SEcyListAdapter(context, myOrderDetailsListAdapter.getItem(position).getMoney());
                mSJDialog = new ShengJiAlertDialog(this);
                mSJDialog.builder();
                sjPosition = 0;
                mSJDialog.mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                        sjPosition = i;
                    }
                });
                //获取二级体育卡模版
                EcyData();
                // Outside refund mode the tap ends here, after starting the template fetch.
                if (isShow) {
                    List<OrderDetailBean.DataBean> data = myOrderDetailsListAdapter.getData();
                    int size = data.size();
                    // Marks only the tapped row as checked; with 3 rows and position 1, the flags
                    // become false, true, false.
                    for (int i = 0; i < size; i++) {
                        if (position == i) {
                            myOrderDetailsListAdapter.getItem(i).setCkeck(true);
                        } else {
                            myOrderDetailsListAdapter.getItem(i).setCkeck(false);
                        }
                    }
                    myOrderDetailsListAdapter.notifyDataSetChanged();
                    // Asks for the refund rules of the tapped ticket within this order.
                    getApp().getHttpUtil().newRule(uid, ticketid, myOrderDetailsListAdapter.getItem(position).getId(), new IAppCommonBeanHolder<NewRuleBean>() {
                        @Override
                        public void asyncHold(NewRuleBean bean) {
                            if (bean != null && bean.getCode() == 200) {
                                mTuiDialog = new TuiPiaoAlertDialog(MyOrderDetailsActivity.this);
                                mTuiDialog.builder();
                                mTuiDialog.setTitle("退票卡：" + bean.getData().getCancel_num() + "张");
                                // Each '#' in the explanation becomes a line break, so "a#b" shows
                                // as two lines.
                                mTuiDialog.setMsg(bean.getData().getExplain().replaceAll("#", "\n"));
                                mTuiDialog.setNegativeButton("退票", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mTuiDialog.dismiss();
                                        // Refunds the item found at the tapped position when the
                                        // button is pressed.
                                        TuiPiao(myOrderDetailsListAdapter.getItem(position).getId());
                                    }
                                });
                                mTuiDialog.setPositiveButton("升级为一卡通", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The upgrade dialog's buttons are set only once the user
                                        // picks upgrade; its list was filled by EcyData when the
                                        // row was tapped.
                                        mTuiDialog.dismiss();
                                        //跳出升级二级体育卡的对话框
                                        mSJDialog.setNegativeButton("", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Buys one upgrade of the chosen template at that
                                                // template's money, carrying the fetched template
                                                // list. The purchase is sent as JSON together with
                                                // the tapped ticket's id.
                                                buyTicketBean = new BuySJEryTicketBean();
                                                buyTicketBean.setUid(uid);
                                                // The template bought is the row chosen in the
                                                // upgrade dialog.
                                                buyTicketBean.setMzid(mSEcyAdapter.getItem(sjPosition).getId());
                                                buyTicketBean.setCount("1");
                                                buyTicketBean.setTotal(mSEcyAdapter.getItem(sjPosition).getMoney());
                                                buyTicketBean.setUid(uid);
                                                buyTicketBean.setTicket_info(ticData);

                                                getApp().getHttpUtil().buySJTicket(new Gson().toJson(buyTicketBean), myOrderDetailsListAdapter.getItem(position).getId(), new IAppCommonBeanHolder<GenerateOrderBean>() {
                                                    @Override
                                                    public void asyncHold(GenerateOrderBean bean) {
                                                        // On success the payment screen receives the
                                                        // template name, the order id and amounts, and pay
                                                        // type "1", and this screen closes.
                                                        if (bean != null && bean.getCode() == 200) {
                                                            Intent intent = new Intent(MyOrderDetailsActivity.this, ChoicePayTypeActivity.class);
                                                            intent.putExtra("title", mSEcyAdapter.getItem(sjPosition).getName());
                                                            intent.putExtra("orderid", bean.getData().getOrderid());
                                                            intent.putExtra("totalMoney", bean.getData().getTotal());
                                                            intent.putExtra("money", bean.getData().getMoney());
                                                            intent.putExtra("name", getApp().getShareDataStr("name"));
                                                            intent.putExtra("name", getApp().getShareDataStr("userPhone"));
                                                            intent.putExtra("paytype", "1");
                                                            startActivity(intent);
                                                            finish();
                                                        }
                                                    }
                                                });
                                            }
                                        });
                                        mSJDialog.setPositiveButton("", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                mSJDialog.dismiss();
                                            }
                                        });

                                        mSJDialog.show();
                                    }
                                });
                                mTuiDialog.show();
                            }
                        }
                    });
                }

                break;
            // The QR shows the tapped ticket's id and code, both read from mData.
            case R.id.order_detail_zxing:
                //点击二维码
                ticketId = mData.get(position).getId();
                code = mData.get(position).getCode();
                mDialog = new ZxingDialog.Builder(this);
                initZxingPic(ticketId, code);
                break;
        }
    }

    //普通退票
    private void TuiPiao(final String bugid) {
        // Confirming sends new_is_cancel with the token and this ticket's id. Success reloads the
        // tab through initData with the current type field.
        mTPDialog = new TuiPiaoDialog(this);
        mTPDialog.builder();
        mTPDialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getApp().getHttpUtil().new_is_cancel(uid, bugid, new IAppCommonBeanHolder<ResultBean>() {
                    @Override
                    public void asyncHold(ResultBean bean) {
                        //退票是否成功
                        mTPDialog.dismiss();
                        // The dialog is dismissed before the reply is checked, so it also closes
                        // on a null reply, which shows no toast.
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                showToast("退票成功");
                                initData(type);
                            } else {
                                showToast("退票失败");
                            }
                        }
                    }
                });
            }
        });
        mTPDialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTPDialog.dismiss();
            }
        });
        mTPDialog.show();
    }

    private void initZxingPic(String ticketId, String code) {
        // Builds a small JSON text by concatenation; id "7" and code "ab" give
        // {"id":"7","code":"ab"}.
        String head = "{" + "\"id\":\"" + ticketId + "\",\"code\":\"" + code + "\"}";
        // Encoded as a 400 by 400 pixel QR image.
        Bitmap qrBitmap = generateBitmap(head, 400, 400);
        mDialog.setImage(qrBitmap);
        dialog = mDialog.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    private Bitmap generateBitmap(String content, int width, int height) {
        QRCodeWriter qrCodeWriter = new QRCodeWriter();
        Map<EncodeHintType, String> hints = new HashMap<EncodeHintType, String>();
        // The UTF-8 hint lets non-ASCII characters in the content be encoded.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        Bitmap bitmap = null;
        try {
            BitMatrix encode = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            // Pixels are stored row by row at i * width + j, so with width 400, column 5 of row 2
            // is index 805. BitMatrix.get takes x first, so j is the column.
            for (int i = 0; i < height; i++) {
                for (int j = 0; j < width; j++) {
                    if (encode.get(j, i)) {
                        // Set modules become 0, which RGB_565 shows as black; unset ones become
                        // white.
                        pixels[i * width + j] = 0x00000000;
                    } else {
                        pixels[i * width + j] = 0xffffffff;
                    }
                }
            }
            bitmap = Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565);
        } catch (WriterException e) {
            // If encoding fails, the trace is printed and the method returns null.
            e.printStackTrace();
        }
        return bitmap;
    }

    private void EcyData() {
        // Fetches the upgrade templates. A 200 reply keeps them for the purchase, fills the
        // current mSEcyAdapter and attaches it to the current dialog's list. Both fields are read
        // only when the reply arrives, so if a later row tap rebuilt them, the newer pair gets the
        // list.
        getApp().getHttpUtil().get_ery_ticket(new IAppCommonBeanHolder<SJEryTicketBean>() {
            @Override
            public void asyncHold(SJEryTicketBean bean) {
                if (bean != null && bean.getCode() == 200) {
                    ticData = bean.getData();
                    mSEcyAdapter.setData(bean.getData());
                    mSJDialog.mList.setAdapter(mSEcyAdapter);
                }
            }
        });
    }

}
