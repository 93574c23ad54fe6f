/*
 * Lets the user choose up to five labels for a photo and hands them back to the caller. The
 * starting selection comes from the "tags" extra. Recommended labels fetched from the server are
 * shown in one flow layout, and the selection is shown in another. Tapping a recommended label
 * adds it, tapping a selected label removes it, and a typed custom label is first registered with
 * the server and then added with the id the server returns. The right action bar button returns
 * the ids, the names and the list itself. mVals_02 and the name list are shared by all these paths
 * and are always changed together.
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
import com.fennetra.what.app.bean.FormalLabelBean;
import com.fennetra.what.app.bean.PhotoAddLabelBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.CommonActionBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.feezu.liuli.timeselector.Utils.TextUtil;

public class PhotoAddLabelActivity extends BaseActivity {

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
    /**
     * Selected labels and the backing list of tagAdapter_02; the five-label cap is checked against
     * its size.
     */
    private ArrayList<FormalLabelBean.DataBean> mVals_02;
    private List<FormalLabelBean.DataBean> data;
    /**
     * Names of the entries in mVals_02, kept in step with it so duplicates can be checked by name.
     */
    private ArrayList<String> list;
    private StringBuffer sb;
    private StringBuffer sbName;
    private TagAdapter tagAdapter_01;
    private TagAdapter tagAdapter_02;
    private LayoutInflater mInflater;
    private String addString;
    private String uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_label);
        ButterKnife.bind(this);
        // initIntent must run before initData, because tagAdapter_02 wraps mVals_02 and would
        // otherwise wrap null.
        initIntent();
        initView();
        initData();
    }

    private void initIntent() {
        list = new ArrayList<>();
        // When the extra is absent this is null, and an empty list is used so later size checks
        // and adapters work.
        mVals_02 = (ArrayList<FormalLabelBean.DataBean>) getIntent().getSerializableExtra("tags");
        if (mVals_02 == null) {
            mVals_02 = new ArrayList<>();
        } else {
            int size = mVals_02.size();
            for (int i = 0; i < size; i++) {
                list.add(mVals_02.get(i).getName());
            }
        }
    }

    private void initView() {
        // 退出
        addLabelCommonBar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // 提交数据
        addLabelCommonBar.getImage_common_actionbar_right().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitData();
            }
        });
    }

    private void submitData() {
        Intent mIntent = new Intent();
        sb = new StringBuffer();
        sbName = new StringBuffer();

        // For ids 3 and 7 named a and b this builds "3,7," and "a,b,", each ending in a comma; an
        // empty selection gives two empty strings.
        for (FormalLabelBean.DataBean dataBean : mVals_02) {
            sb.append(dataBean.getId()+",");
            sbName.append(dataBean.getName()+",");
        }
        //把返回数据存入Intent
        mIntent.putExtra("tags", sb.toString());
        mIntent.putExtra("tagsName", sbName.toString());
        mIntent.putExtra("tagsAdapter",mVals_02);
        //设置返回数据
        this.setResult(80, mIntent);
        //关闭Activity
        finish();
    }

    private void initData() {
        // Stored token; onClick refuses custom labels while it is empty.
        uid = getApp().getShareDataStr("token");
        mInflater = LayoutInflater.from(context);
        // 网络请求推荐标签
        getApp().getHttpUtil().getPhotoRecommendLabel(new IAppCommonBeanHolder<FormalLabelBean>() {
            @Override
            public void asyncHold(FormalLabelBean mBean) {
                if (mBean != null) {
                    if (mBean.getCode() == 200) {
                        if (mBean.getData() != null) {
                            data = mBean.getData();
                            tagAdapter_01 = new TagAdapter<FormalLabelBean.DataBean>(data) {
                                @Override
                                public View getView(FlowLayout parent, int position, FormalLabelBean.DataBean dataBean) {
                                    View view = mInflater.inflate(R.layout.flow_tv_01, recommendLabel01, false);
                                    TextView tv = (TextView) view.findViewById(R.id.flow_tv_01);
                                    tv.setText(dataBean.getName());
                                    return view;
                                }
                            };
                            recommendLabel01.setAdapter(tagAdapter_01);
                            recommendLabel01.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                                @Override
                                public boolean onTagClick(View view, int position, FlowLayout parent) {
                                    // The cap is checked before duplicates, so a full selection
                                    // reports the limit even for a duplicate name.
                                    if (mVals_02.size() >= 5) {
                                        showToast("最多五个标签");
                                    } else {
                                        // Duplicates are matched by name, so a recommended label
                                        // matching an existing custom label's name is refused.
                                        if (list.contains(data.get(position).getName())) {
                                            showToast("不能重复添加");
                                        } else {
                                            mVals_02.add(data.get(position));
                                            list.add(data.get(position).getName());
                                            tagAdapter_02.notifyDataChanged();
                                        }
                                    }
                                    return false;
                                }
                            });
                        }
                    }
                }
            }
        });

        // The adapter holds the mVals_02 reference itself, so after any change to that list
        // notifyDataChanged() is enough to redraw it.
        tagAdapter_02 = new TagAdapter<FormalLabelBean.DataBean>(mVals_02) {
            @Override
            public View getView(FlowLayout parent, int position, FormalLabelBean.DataBean dataBean) {
                View view = mInflater.inflate(R.layout.flow_tv_02, recommendLabel01, false);
                final TextView tv = (TextView) view.findViewById(R.id.tvChannel);
                tv.setText(dataBean.getName());
                return view;
            }
        };
        skillLabelFlow02.setAdapter(tagAdapter_02);
        skillLabelFlow02.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The name is read before remove(position) because afterwards that index points at
                // the next label; for [a, b] and position 0, "a" must be taken first.
                list.remove(mVals_02.get(position).getName());
                mVals_02.remove(position);
                tagAdapter_02.notifyDataChanged();
                return false;
            }
        });
    }

    @OnClick(R.id.btn_add_label)
    public void onClick() {
        // Checks run in order: login, empty text, duplicate name, then the five-label cap, and
        // only then is the request sent.
        addString = addLabelEdt.getText().toString().trim();
        if (TextUtil.isEmpty(uid)) {
            showToast("请您先登录");
        } else if (TextUtil.isEmpty(addString)) {
            showToast("自定义标签为空");
        } else {
            if (list.contains(addString)) {
                showToast("不能重复添加");
            } else {
                if (mVals_02.size() >= 5) {
                    showToast("最多五个标签");
                } else {
                    // 请求网络
                    final String labelName = addString;
                    getApp().getHttpUtil().addPhotoLabel(labelName, uid, new IAppCommonBeanHolder<PhotoAddLabelBean>() {
                        @Override
                        public void asyncHold(PhotoAddLabelBean mBean) {
                            if (mBean != null) {
                                // Duplicate and cap are checked again on response, because other
                                // labels may have been added while the request was in flight; two
                                // quick clicks with the same text send two requests, but only the
                                // first response adds the label.
                                if (mBean.getCode() == 200
                                        && !list.contains(labelName) && mVals_02.size() < 5) {
                                    FormalLabelBean.DataBean mDataBean = new FormalLabelBean.DataBean();
                                    // The server's data field becomes the new label's id, which
                                    // submitData later returns.
                                    mDataBean.setId(mBean.getData());
                                    // labelName is the text captured when this request was
                                    // sent, so a later click does not change which name is stored.
                                    mDataBean.setName(labelName);
                                    mVals_02.add(mDataBean);
                                    list.add(labelName);
                                    tagAdapter_02.notifyDataChanged();
                                    // The input is cleared only after a successful add, so on
                                    // failure the user's text stays.
                                    addLabelEdt.setText("");
                                }
                            }
                        }
                    });
                }
            }
        }
    }
}
