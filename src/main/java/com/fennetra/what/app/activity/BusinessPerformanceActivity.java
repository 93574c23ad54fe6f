/*
 * Shows a user's job applications and published jobs as two lists, with rows that open the full
 * list screens and an action bar button for publishing. onCreate binds views and then calls
 * setListener, which creates the adapters and reusable intents. It then calls dataPre, which reads
 * the login token, asks the server whether publishing is allowed and registers a receiver for
 * "publish_job_success". Last comes initData, which requests both lists. setListener must run
 * before initData because the callbacks fill adapters created there. Each broadcast reloads both
 * lists, and onDestroy unregisters the receiver.
 */
package com.fennetra.what.app.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import com.fennetra.what.app.R;
import com.fennetra.what.app.adapter.MyApplyForAdapter;
import com.fennetra.what.app.adapter.MyPublishAdapter;
import com.fennetra.what.app.bean.MyApplyForBean;
import com.fennetra.what.app.bean.MyPublishBean;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.CommonActionBar;

import org.feezu.liuli.timeselector.Utils.TextUtil;

public class BusinessPerformanceActivity extends BaseActivity implements View.OnClickListener,BGAOnItemChildClickListener
{

    @BindView(R.id.common_bar_bus_performance)
    CommonActionBar commonBarBusPerformance;
    @BindView(R.id.bus_performance_lv_apply)
    ListView busPerformanceLvApply;
    @BindView(R.id.bus_performance_lv_publish)
    ListView busPerformanceLvPublish;
    @BindView(R.id.rl_bus_performance_apply_more)
    RelativeLayout rlBusPerformanceApplyMore;
    @BindView(R.id.rl_bus_performance_publish_more)
    RelativeLayout rlBusPerformancePublishMore;
    @BindView(R.id.ll_bus_performance_apply_no)
    LinearLayout llBusPerformanceApplyNo;
    @BindView(R.id.ll_bus_performance_publish_no)
    LinearLayout llBusPerformancePublishNo;


    private Intent intent;
    private MyApplyForAdapter myApplyForAdapter;
    /**
     * Reusable intents; each click overwrites the extras set by the previous one before starting
     * the activity.
     */
    private Intent itemIntent;
    private MyPublishAdapter myPublishAdapter;
    private Intent itemIntent2;
    private Intent itemIntent3;

    /**
     * Login token from shared data, sent with every request here.
     */
    private String token;
    /**
     * Publish permission flag: it stays 0 until the isAddWork callback succeeds, and onClick
     * treats only 1 as permitted.
     */
    private int result;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bussiness_performance);
        ButterKnife.bind(this);
        setListener();
        dataPre();
        initData();
    }

    private void dataPre(){
        // An empty token only shows a login toast; the permission request below is still sent with
        // it.
        token=getApp().getShareDataStr("token");
        //判断是否有权限发布
        if(TextUtil.isEmpty(token)){
            showToast("请您先登录");
        }
        getApp().getHttpUtil().isAddWork(token, new IAppCommonBeanHolder<ResultBean>() {
            @Override
            public void asyncHold(ResultBean bean) {
                if(bean!=null&&bean.getCode()==200){
                    // The response data is parsed through its string form, so data "1" yields
                    // result 1.
                    result=Integer.parseInt(bean.getData().toString());
                }
            }
        });

        //广播接收者
        IntentFilter filter=new IntentFilter("publish_job_success");
        // Registered once here and unregistered in onDestroy; the broadcast triggers a reload of
        // both lists.
        registerReceiver(myReceiver,filter);
    }

    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        // Child clicks inside a published row open PublishRecruitmentActivity with that item's id
        // and type 1.
        itemIntent3 .putExtra("id",myPublishAdapter.getItem(position).getId());
        itemIntent3.putExtra("type",1);
        startActivity(itemIntent3);
    }

    private BroadcastReceiver myReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //请求数据
            initData();
        }
    };

     @Override
    protected void onDestroy() {
        super.onDestroy();
        // myReceiver is assigned at declaration and never reassigned, so this unregisters the
        // receiver registered in dataPre.
        if(myReceiver!=null){
            unregisterReceiver(myReceiver);
        }
    }

    private void initData() {  //                                                     请求数据
        // The two requests run independently; each callback hides its "none" layout and fills its
        // adapter only on code 200, so a failed request leaves the "none" layout visible.
        getApp().getHttpUtil().getMyWorkList(token, "1", 0,new IAppCommonBeanHolder<MyApplyForBean>() {
            @Override
            public void asyncHold(MyApplyForBean bean) {
                if(bean!=null&&bean.getCode()==200){
                    llBusPerformanceApplyNo.setVisibility(View.GONE);
                    myApplyForAdapter.setData(bean.getData());
                    // Setting the same adapter again on each reload makes the list redraw from the
                    // new data.
                    busPerformanceLvApply.setAdapter(myApplyForAdapter);
                }
            }
        });

        getApp().getHttpUtil().getMyReleaseList(token, "1", 0, new IAppCommonBeanHolder<MyPublishBean>() {
            @Override
            public void asyncHold(MyPublishBean bean) {
                if(bean!=null&&bean.getCode()==200){
                    llBusPerformancePublishNo.setVisibility(View.GONE);
                    myPublishAdapter.setData(bean.getData());
                    busPerformanceLvPublish.setAdapter(myPublishAdapter);
                }
            }
        });
    }

    private void setListener() {   //                                                      我申请的和我发布的

        // Both action bar sides route to this activity's onClick, which tells them apart by view
        // id.
        commonBarBusPerformance.getLayoutCommonActionBarLeft().setOnClickListener(this);
        commonBarBusPerformance.getLayoutCommonActionBarRight().setOnClickListener(this);


        myApplyForAdapter=new MyApplyForAdapter(this);
        itemIntent = new Intent(BusinessPerformanceActivity.this,ApplyForParttimeActivity.class);

        myPublishAdapter=new MyPublishAdapter(this);
        itemIntent2=new Intent(BusinessPerformanceActivity.this,JobInformationActivity.class);
        itemIntent3=new Intent(BusinessPerformanceActivity.this,PublishRecruitmentActivity.class);

        busPerformanceLvPublish.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l)
            {
                // A tap on a published row sends that item's id to ApplyForParttimeActivity.
                itemIntent.putExtra("id",myPublishAdapter.getItem(position).getId());
                startActivity(itemIntent);
            }
        });

        busPerformanceLvApply.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l)
            {
                // A tap on an application row opens JobInformationActivity with the item's id and
                // type 1.
                itemIntent2 .putExtra("id",myApplyForAdapter.getItem(position).getId());
                itemIntent2 .putExtra("type",1);
                startActivity(itemIntent2);
            }
        });
        myPublishAdapter.setOnItemChildClickListener(BusinessPerformanceActivity.this);
    }

    /**
     * Shared handler for the binder's two "more" rows and the action bar's left and right layouts.
     */
    @Override
    @OnClick({R.id.rl_bus_performance_apply_more, R.id.rl_bus_performance_publish_more})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.rl_bus_performance_apply_more:
                intent = new Intent(BusinessPerformanceActivity.this,MyApplyForActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_bus_performance_publish_more:
                intent = new Intent(BusinessPerformanceActivity.this,MyPublishActivity.class);
                startActivity(intent);
                break;

            // The action bar's left side closes this screen.
            case R.id.layout_common_actionbar_left:
                finish();
                break;
            case R.id.layout_common_actionbar_right:
                // Only result 1 opens the publish screen; any other value, including the initial 0
                // before the permission reply, shows the certification toast.
                if(result==1){
                    intent= new Intent(BusinessPerformanceActivity.this,PublishRecruitmentActivity.class);
                    startActivity(intent);
                }else{
                    showToast("亲，您还没有进行角色认证，没有发布的权限哦~~~");
                }
                break;
        }
    }

}
