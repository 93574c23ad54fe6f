/*
 * Fills a page of equipment and field information for the user id of the hosting
 * PhotographerHomepageActivity. One request returns free text, an equipment list shown in a grid
 * and a field list shown in a list. Both adapters are attached empty in initView and receive data
 * only when the response code is 200.
 */
package com.fennetra.what.app.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fennetra.what.app.R;
import com.fennetra.what.app.activity.PhotographerHomepageActivity;
import com.fennetra.what.app.adapter.EquimentSiteChangDiAdapter;
import com.fennetra.what.app.adapter.EquimentSiteSheBeiAdapter;
import com.fennetra.what.app.bean.EquipmentSiteBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.NoScrollGridView;
import com.fennetra.what.app.widge.NoScrollListview;

public class EquipmentSiteFragment extends BaseFragment {
    private View inflate;
    private NoScrollGridView mGridView;
    private TextView mTetOther;
    private NoScrollListview mListView;
    private EquimentSiteSheBeiAdapter equimentSiteSheBeiAdapter;
    private EquimentSiteChangDiAdapter equimentSiteChangDiAdapter;
    private PhotographerHomepageActivity activity;


    public static EquipmentSiteFragment newInstance() {
        EquipmentSiteFragment equipmentSiteFragment = new EquipmentSiteFragment();
        return equipmentSiteFragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        inflate = inflater.inflate(R.layout.fragment_equipment, container, false);
        // The cast requires a PhotographerHomepageActivity host, whose getUserid() supplies the id
        // used by initData.
        activity = (PhotographerHomepageActivity) getActivity();
        mGridView = (NoScrollGridView) inflate.findViewById(R.id.fragment_equipment_shebei);
        mTetOther = (TextView) inflate.findViewById(R.id.fragment_equipment_tet_other);
        mListView = (NoScrollListview) inflate.findViewById(R.id.fragment_listview_cd);

        equimentSiteSheBeiAdapter = new EquimentSiteSheBeiAdapter(getActivity());
        mGridView.setAdapter(equimentSiteSheBeiAdapter);

        equimentSiteChangDiAdapter = new EquimentSiteChangDiAdapter(getActivity());
        mListView.setAdapter(equimentSiteChangDiAdapter);
        // initData runs after both adapters are attached, so the response handler only has to pass
        // lists to them.
        initData();
        return inflate;
    }

    @Override
    public void initData() {
        getApp().getHttpUtil().getEquipmentInfo(activity.getUserid(), new IAppCommonBeanHolder<EquipmentSiteBean>() {
            @Override
            public void asyncHold(EquipmentSiteBean bean) {
                // A null result or a non-200 code leaves the views as they are and shows no
                // message.
                if (bean != null)
                    if (bean.getCode() == 200) {
                        // Null or empty other text is shown as an empty string.
                        if (TextUtils.isEmpty(bean.getData().getOther())) {
                            mTetOther.setText("");
                        } else {
                            mTetOther.setText(bean.getData().getOther());
                        }
                        // An empty equipment or field list is not passed on, so that adapter keeps
                        // whatever it held before.
                        if (bean.getData().getEquipment().size() > 0) {
                            equimentSiteSheBeiAdapter.setData(bean.getData().getEquipment());
                        }

                        if (bean.getData().getField().size() > 0) {
                            equimentSiteChangDiAdapter.setData(bean.getData().getField());
                        }
                    }
            }
        });
    }
}
