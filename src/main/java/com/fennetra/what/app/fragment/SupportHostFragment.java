/*
 * Loads, through ticket_spon, a list for the id held by the hosting OneVotePassActivity and shows
 * it in a NoScrollListview. The cast means the fragment only works inside that activity, and
 * initView calls initData itself once the list view has been found.
 */
package com.fennetra.what.app.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fennetra.what.app.R;
import com.fennetra.what.app.activity.OneVotePassActivity;
import com.fennetra.what.app.adapter.SupportHostFragAdapter;
import com.fennetra.what.app.bean.SupportHostFrafBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.NoScrollListview;

public class SupportHostFragment extends BaseFragment{
    private View sopporView;
    private NoScrollListview mListView;
    private String id;
    SupportHostFragAdapter mAdapter;
    public static SupportHostFragment newInstance() {
        SupportHostFragment fragment = new SupportHostFragment();
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        sopporView = inflater.inflate(R.layout.fragment_support_host, container, false);
        id = ((OneVotePassActivity) getActivity()).getId();
        mListView = (NoScrollListview) sopporView.findViewById(R.id.fragment_support_list);
        initData();
        return sopporView;
    }

    @Override
    public void initData() {
        // Each successful response builds a fresh adapter; a null response or a non-200 code
        // leaves the list as it was.
        getApp().getHttpUtil().ticket_spon(id, new IAppCommonBeanHolder<SupportHostFrafBean>() {
            @Override
            public void asyncHold(SupportHostFrafBean bean) {
                if (bean!=null){
                    if (bean.getCode()==200){
                        mAdapter = new SupportHostFragAdapter(mActivity, bean.getData());
                        mListView.setAdapter(mAdapter);
                    }
                }
            }
        });
    }
}
