/*
 * Lists the followed conventions with pull-to-refresh paging driven by a PullListPager, which asks
 * for pages through request(page) and gets results back through onPage or onFailed. The stored
 * token serves as uid for every request; without it, only a login toast appears and nothing is
 * requested. AttentionMzAdapter turns each DataBean into a row, and a row tap opens
 * HomeFragmentDetails for that convention.
 */
package com.fennetra.what.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.AtthentionAmimListBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.CommonActionBar;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.squareup.picasso.Picasso;

/**
 * 我的关注：我关注的漫展（getAttentionListData，即 myFollowMz），每行封面、名称、时间、地点、
 * 主办方、嘉宾数和点赞数，点一行进入漫展详情。下拉刷新，上拉加载下一页。
 */
public class MyAttentionPeopleActivity extends BaseActivity {

    private CommonActionBar mCommonBar;
    private PullToRefreshListView mListView;
    private LinearLayout mLinNoData;
    private AttentionMzAdapter mAdapter;
    private String uid;
    private PullListPager<AtthentionAmimListBean.DataBean> mPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_attention_people);
        // Read before initView, because the pager's request passes it as the uid of every page
        // call.
        uid = getApp().getShareDataStr("token");
        initView();
        if (TextUtils.isEmpty(uid)) {
            showToast("请您先登录");
        } else {
            // initView must already have run, since it creates mPager; the dialog is shown before
            // the first refresh.
            loadingDialog.show();
            mPager.refresh();
        }
    }

    private void initView() {
        mCommonBar = (CommonActionBar) findViewById(R.id.my_attention_bar);
        mListView = (PullToRefreshListView) findViewById(R.id.my_attention_list);
        mLinNoData = (LinearLayout) findViewById(R.id.my_attention_ll_no_data);
        mCommonBar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mAdapter = new AttentionMzAdapter(context);
        mListView.setAdapter(mAdapter);
        // The subclass supplies only the network call. A null bean goes to onFailed; otherwise the
        // requested page number is handed back to onPage with the response code, message and list.
        mPager = new PullListPager<AtthentionAmimListBean.DataBean>(this, mListView, mLinNoData, mAdapter) {
            @Override
            void request(final int page) {
                // The page is sent as a decimal string, e.g. page 3 becomes "3".
                getApp().getHttpUtil().getAttentionListData(uid, page + "", new IAppCommonBeanHolder<AtthentionAmimListBean>() {
                    @Override
                    public void asyncHold(AtthentionAmimListBean bean) {
                        if (bean == null) {
                            onFailed();
                        } else {
                            onPage(page, bean.getCode(), bean.getInfo(), bean.getData());
                        }
                    }
                });
            }
        };
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 列表头部的刷新行占了第 0 行；详情页的参数同“展会管理”里关注的漫展
                Intent intent = new Intent(context, HomeFragmentDetails.class);
                // E.g. a tap on the first convention arrives as position 1 and reads adapter item
                // 0.
                intent.putExtra("id", mAdapter.getItem(position - 1).getId());
                intent.putExtra("type", "0");
                intent.putExtra("staus", "1");
                startActivity(intent);
            }
        });
    }

    /**
     * 一行一个关注的漫展
     */
    private static class AttentionMzAdapter extends BGAAdapterViewAdapter<AtthentionAmimListBean.DataBean> {

        AttentionMzAdapter(Context context) {
            // Rows use the item_my_attention_mz layout, and fillData fills each of its views by
            // id.
            super(context, R.layout.item_my_attention_mz);
        }

        @Override
        protected void fillData(BGAViewHolderHelper helper, int position, AtthentionAmimListBean.DataBean model) {
            ImageView cover = helper.getView(R.id.item_my_attention_img_cover);
            // A missing coverurl object or an empty url_220 falls back to the default image; when
            // a load is made, that same image is also the placeholder and the error image.
            if (model.getCoverurl() != null && !TextUtils.isEmpty(model.getCoverurl().getUrl_220())) {
                Picasso.with(mContext).load(model.getCoverurl().getUrl_220())
                        .placeholder(R.mipmap.defout_bg).error(R.mipmap.defout_bg).into(cover);
            } else {
                cover.setImageResource(R.mipmap.defout_bg);
            }
            helper.setText(R.id.item_my_attention_tet_title, model.getTitle());
            // Shows the range as start-end, e.g. s_time "10.1" and e_time "10.3" give "10.1-10.3".
            helper.setText(R.id.item_my_attention_tet_time, model.getS_time() + "-" + model.getE_time());
            helper.setText(R.id.item_my_attention_tet_address, model.getAddress());
            // An empty sponsor name leaves the view blank instead of showing the bare 主办： prefix.
            helper.setText(R.id.item_my_attention_tet_sponsor, TextUtils.isEmpty(model.getSponsoruname())
                    ? "" : "主办：" + model.getSponsoruname());
            helper.setText(R.id.item_my_attention_tet_guest, model.getGuestcount() + "位嘉宾");
            // An empty or null zancount shows as 赞 0; otherwise, e.g., "12" shows as 赞 12.
            helper.setText(R.id.item_my_attention_tet_zan, "赞 " + (TextUtils.isEmpty(model.getZancount()) ? "0" : model.getZancount()));
        }
    }
}
