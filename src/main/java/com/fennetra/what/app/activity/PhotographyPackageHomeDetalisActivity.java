/*
 * Package detail screen. It takes a package id and an optional type from the intent, fetches the
 * package from the server, and shows its title, price and description, with its images in a list.
 * The fetched title, price and owner id are kept in fields so the order button can forward them,
 * with the package id, to the time selection screen. The type value decides only whether that
 * button is shown.
 */
package com.fennetra.what.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennetra.what.app.R;
import com.fennetra.what.app.adapter.GraphyHomeDetalisAdapter;
import com.fennetra.what.app.bean.GraphyHomeDetalisBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.NoScrollListview;

/**
 * 摄影师套餐主页详情
 */

public class PhotographyPackageHomeDetalisActivity extends BaseActivity implements View.OnClickListener {

    private String pid;
    private String uid;
    private GraphyHomeDetalisAdapter homeDetalisAdapter;
    /**
     * When this is "1" the order button is hidden. Any other value, including a missing extra,
     * shows it.
     */
    private String type;
    @BindView(R.id.graphy_package_bar)
    CommonActionBar mPackageBar;
    @BindView(R.id.graphy_package_tet_title)
    TextView mPackageTetTitle;
    @BindView(R.id.graphy_package_tet_price)
    TextView mPackageTetPrice;
    @BindView(R.id.graphy_package_order)
    TextView mPackageOrder;
    @BindView(R.id.graphy_package_tet_des)
    TextView mPackageTetDes;
    @BindView(R.id.graphy_package_list)
    NoScrollListview mPackageList;
    private String title;
    private String money;
    private String userid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photography_pack_detalis);
        ButterKnife.bind(this);
        initIntent();
        initView();
        initData();
    }

    private void initIntent() {
        pid = getIntent().getStringExtra("pid");
        uid = getApp().getShareDataStr("token");
        type = getIntent().getStringExtra("type");
    }

    private void initView() {
        mPackageBar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        if ("1".equals(type)) {
            mPackageOrder.setVisibility(View.GONE);
        } else {
            mPackageOrder.setVisibility(View.VISIBLE);
        }

        // The adapter is created empty here and is filled later by the server reply.
        homeDetalisAdapter = new GraphyHomeDetalisAdapter(context);
        mPackageList.setAdapter(homeDetalisAdapter);

        mPackageOrder.setOnClickListener(this);
    }

    private void initData() {
        // title, money and userid stay null until this reply arrives with code 200. An order tap
        // before then, or after a failed reply, forwards null extras.
        getApp().getHttpUtil().getGraphyHomeDeatails(pid, new IAppCommonBeanHolder<GraphyHomeDetalisBean>() {
            @Override
            public void asyncHold(GraphyHomeDetalisBean bean) {
                if (bean != null && bean.getCode() == 200) {
                    title = bean.getData().getPackageX().getTitle();
                    money = bean.getData().getPackageX().getMoney();
                    userid = bean.getData().getPackageX().getUser_id();
                    mPackageTetTitle.setText(bean.getData().getPackageX().getTitle());
                    mPackageTetPrice.setText("￥" + bean.getData().getPackageX().getMoney());
                    mPackageTetDes.setText(bean.getData().getPackageX().getDescribe());
                    // An empty image list leaves the adapter unchanged rather than clearing it.
                    if(bean.getData().getImg().size()>0){
                        homeDetalisAdapter.setData(bean.getData().getImg());
                    }

                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the order button is registered with this listener, so it is the only case handled.
        switch (v.getId()) {
            case R.id.graphy_package_order:
                Intent intent = new Intent(context, SelectTimeActivity.class);
                // These keys match the id, userid, title and money extras that
                // PhotographyOrderSubmitActivity reads.
                intent.putExtra("userid", userid);
                intent.putExtra("id", pid);
                intent.putExtra("title", title);
                intent.putExtra("money", money);
                startActivity(intent);
                break;
        }
    }
}
