/*
 * Shows a titled list of activities fetched with getActivityList and opens a web-based detail
 * screen for the tapped row. initView inflates the layout and hides the title bar's left image,
 * and initData builds a fresh adapter, stores the token and requests the list. A row click
 * requires a non-empty token, otherwise it shows a login prompt instead of opening the screen.
 */
package com.fennetra.what.app.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.fennetra.what.app.R;
import com.fennetra.what.app.activity.JavaToScriptActivity;
import com.fennetra.what.app.adapter.ActivityFragmentAdapter;
import com.fennetra.what.app.bean.ActivityListBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.CommonActionBar;

public class HuoDongFragment extends BaseFragment implements AdapterView.OnItemClickListener{

    private View parent;
    private CommonActionBar mTitleBar;
    private ListView mlistview;
    private ActivityFragmentAdapter adapter;
    private String uid;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        parent = inflater.inflate(R.layout.fragment_huodong,container,false);
        mTitleBar = (CommonActionBar) parent.findViewById(R.id.activity_fragment_common_bar);
        // Hides the left image of the shared action bar.
        mTitleBar.getImage_common_actionbar_Left().setVisibility(View.GONE);
        mlistview = (ListView) parent.findViewById(R.id.activity_fragment_lv);
        return parent;
    }

    @Override
    public void initData() {
        // A new adapter is made on each initData call, so rows from an earlier load are not kept.
        adapter = new ActivityFragmentAdapter(mActivity);
        // The stored token is used only by onItemClick to decide whether the user is logged in.
        uid = getApp().getShareDataStr("token");
        getApp().getHttpUtil().getActivityList(new IAppCommonBeanHolder<ActivityListBean>() {
            @Override
            public void asyncHold(ActivityListBean bean) {
                if (bean != null){
                    if (bean.getCode() == 200){
                        // The adapter is attached only when the response is code 200 and the list
                        // is non-empty. Otherwise the list keeps whatever adapter it had, possibly
                        // none.
                        if (bean.getData().size()>0){
                            adapter.setData(bean.getData());
                            mlistview.setAdapter(adapter);
                        }
                    }
                }
            }
        });
        // The click listener is set straight away, without waiting for the asynchronous response.
        mlistview.setOnItemClickListener(this);
    }



    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // An empty or null token is treated as not logged in.
        if (TextUtils.isEmpty(uid)) {
            showToast("请您先登录");
        } else {
            Intent mIntent = new Intent(mActivity, JavaToScriptActivity.class);
            // This is a plain ListView without header rows, so the click position indexes the
            // adapter data directly. The id, type, title and image of that entry are passed as
            // extras.
            mIntent.putExtra("id", ((ActivityListBean.DataBean)adapter.getData().get(position)).getActive_id());
            mIntent.putExtra("type", ((ActivityListBean.DataBean)adapter.getData().get(position)).getType());
            mIntent.putExtra("title", ((ActivityListBean.DataBean)adapter.getData().get(position)).getTitle());
            mIntent.putExtra("photo_url", ((ActivityListBean.DataBean)adapter.getData().get(position)).getActive_img());
            startActivity(mIntent);
        }
    }
}
