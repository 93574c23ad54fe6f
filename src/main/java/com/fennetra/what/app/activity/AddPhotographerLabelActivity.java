/*
 * Lets a photographer build a selection of at most four style labels, picked from server-provided
 * styles or typed as custom labels, and returns it to the caller. onCreate binds the views first.
 * It then calls initIntent to seed the selection from the "tags" extra, initView to wire the
 * action bar, and initData to fetch styles and show the selection. mVals_02 holds the selected
 * beans and list holds their names in the same order, and every add or removal updates both. The
 * right action-bar button sends the selection back through submitData.
 */
package com.fennetra.what.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.AddPhotoLabelBean;
import com.fennetra.what.app.bean.PhotographerStyleBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.CommonActionBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.feezu.liuli.timeselector.Utils.TextUtil;

/**
 * 摄影师添加标签页面
 */
public class AddPhotographerLabelActivity extends BaseActivity {

    @BindView(R.id.add_label_common_bar)
    CommonActionBar addLabelCommonBar;
    @BindView(R.id.skill_label_flow_02)
    TagFlowLayout skillLabelFlow02;
    @BindView(R.id.add_label_edt)
    EditText addLabelEdt;
    @BindView(R.id.btn_add_label)
    Button btnAddLabel;
    @BindView(R.id.recommend_label_01)
    TagFlowLayout recommendLabel01;
    private LayoutInflater mInflater;
    /**
     * Selected styles shown by tagAdapter_02; never null after initIntent, and returned whole in
     * the result.
     */
    private ArrayList<PhotographerStyleBean.DataBean> mVals_02;
    /**
     * Stored "token" value; it is checked before a custom label is added but is not sent with that
     * request.
     */
    private String uid;
    private List<PhotographerStyleBean.DataBean> data;
    private TagAdapter tagAdapter_01, tagAdapter_02;
    private StringBuffer sb, sbName;
    private String addString;
    /**
     * Names of the selected styles, parallel to mVals_02, read only to reject duplicates.
     */
    private ArrayList<String> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_label);

        ButterKnife.bind(this);

        // initIntent has to run first, since initData builds tagAdapter_02 over mVals_02 and the
        // handlers use list.
        initIntent();
        initView();
        initData();

    }

    private void initIntent() {
        list = new ArrayList<>();//重复添加标签
        Intent intent = getIntent();
        // No extra gives null and an empty selection; an extra of another type makes the cast
        // throw.
        mVals_02 = (ArrayList<PhotographerStyleBean.DataBean>) intent.getSerializableExtra("tags");
        if (mVals_02 == null) {
            mVals_02 = new ArrayList<>();
        } else {
            // Seeds list with each preselected name so those styles cannot be added again.
            int size = mVals_02.size();
            for (int i = 0; i < size; i++) {
                list.add(mVals_02.get(i).getName());
            }

        }
    }

    private void initView() {
        addLabelCommonBar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        addLabelCommonBar.getImage_common_actionbar_right().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitData();
            }
        });

    }

    /**
     * Each id and name is followed by a comma, e.g. ids 2 and 5 named x and y give "2,5," and
     * "x,y,"; no selection gives empty strings. The caller must check result code 80.
     */
    private void submitData() {
        Intent mIntent = new Intent();
        //拼接id和name
        sb = new StringBuffer();
        sbName = new StringBuffer();
        for (PhotographerStyleBean.DataBean str : mVals_02) {
            sb.append(str.getId() + ",");
            sbName.append(str.getName() + ",");
        }
        mIntent.putExtra("tags", sb.toString());
        mIntent.putExtra("tagsName", sbName.toString());
        //传递bean对象给标签结果页面
        mIntent.putExtra("tagsAdapter", mVals_02);
        // 设置结果，并进行传送
        this.setResult(80, mIntent);
        finish();
    }


    private void initData() {

        uid = getApp().getShareDataStr("token");
        // Both adapters inflate through mInflater, so it must be set here before any tag is drawn.
        mInflater = LayoutInflater.from(context);

        getApp().getHttpUtil().getPhotoStyleLable(new IAppCommonBeanHolder<PhotographerStyleBean>() {
            @Override
            public void asyncHold(PhotographerStyleBean bean) {
                // Styles appear only on code 200 with non-null data; otherwise the upper flow
                // stays empty with no click handler.
                if (bean != null && bean.getCode() == 200 && bean.getData() != null) {
                    data = bean.getData();
                    tagAdapter_01 = new TagAdapter<PhotographerStyleBean.DataBean>(data) {
                        @Override
                        public View getView(FlowLayout parent, int position, PhotographerStyleBean.DataBean dataBean) {
                            View view = mInflater.inflate(R.layout.flow_tv_01, recommendLabel01, false);
                            TextView tvChannel = (TextView) view.findViewById(R.id.flow_tv_01);
                            tvChannel.setText(dataBean.getName());
                            return view;
                        }
                    };
                    recommendLabel01.setAdapter(tagAdapter_01);

                    recommendLabel01.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                        @Override
                        public boolean onTagClick(View view, int position, FlowLayout parent) {
                            // A style is added unless four are already chosen or its name is in
                            // list; the bean from data is shared with the selection.
                            if (mVals_02.size() >= 4) {
                                showToast("最多四个标签");
                            } else {
                                if (list.contains(data.get(position).getName())) {
                                    showToast("不能重复添加");
                                } else {
                                    mVals_02.add(data.get(position));
                                    list.add(data.get(position).getName());
                                    tagAdapter_02.notifyDataChanged();//更新适配器
                                }
                            }
                            return false;
                        }
                    });
                }
            }
        });


        // Wraps mVals_02, which every handler changes before calling notifyDataChanged.
        tagAdapter_02 = new TagAdapter<PhotographerStyleBean.DataBean>(mVals_02) {
            @Override
            public View getView(FlowLayout parent, int position, PhotographerStyleBean.DataBean dataBean) {
                View view = mInflater.inflate(R.layout.flow_tv_02, recommendLabel01, false);
                TextView tvChannel = (TextView) view.findViewById(R.id.tvChannel);
                tvChannel.setText(dataBean.getName());
                return view;
            }
        };
        skillLabelFlow02.setAdapter(tagAdapter_02);
        //查看标签详情取消标签
        skillLabelFlow02.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The name is removed from list before the bean, while position still refers to
                // it; reversing the order would read the next bean's name.
                list.remove(mVals_02.get(position).getName());
                mVals_02.remove(position);
                tagAdapter_02.notifyDataChanged();//更新适配器
                return false;
            }
        });

    }

    @OnClick(R.id.btn_add_label)
    public void onClick() {
        // Checks run in order: login, empty text, duplicate name, then the limit of four; only
        // then is the request sent, carrying just the label text.
        addString = addLabelEdt.getText().toString().trim();
        if (TextUtil.isEmpty(uid)) {
            showToast("请您先登录");
        } else {
            if (TextUtil.isEmpty(addString)) {
                showToast("自定义标签为空");
            } else if (list.contains(addString)) {
                showToast("不能重复添加");
            } else {
                if (mVals_02.size() >= 4) {
                    showToast("最多四个个标签");
                } else {
                    // 实现获取添加标签
                    final String labelName = addString;
                    getApp().getHttpUtil().addPhotoLable(labelName, new IAppCommonBeanHolder<AddPhotoLabelBean>() {
                        @Override
                        public void asyncHold(AddPhotoLabelBean bean) {
                            // The selection may have changed while the request was in flight, so
                            // duplicates and the four-label limit are checked again; on failure
                            // the text is left in the field. The returned data is used directly as
                            // the new id.
                            if (bean != null && bean.getCode() == 200
                                    && !list.contains(labelName) && mVals_02.size() < 4) {
                                PhotographerStyleBean.DataBean labelBean = new PhotographerStyleBean.DataBean();
                                labelBean.setId(bean.getData());
                                // The name is captured when the request is sent, so it matches
                                // the id returned for it.
                                labelBean.setName(labelName);
                                mVals_02.add(labelBean);
                                list.add(labelName);
                                tagAdapter_02.notifyDataChanged();//更新适配器
                                addLabelEdt.setText("");
                            }
                        }
                    });
                }
            }
        }
    }
}
