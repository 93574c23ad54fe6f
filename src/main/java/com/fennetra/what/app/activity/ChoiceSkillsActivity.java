/*
 * Lets the user pick skill tags and saves them. The user id is the stored "token"; without one,
 * both loading and saving stop at a login toast. Loading fills the grid from getSkillTags, whose
 * is_select flags mark the tags already held. Taps only flip is_select on the adapter's own items
 * and redraw, so nothing reaches the server until save. Save reads the same flags back, joins the
 * selected ids and sends them in one saveSkillTags call.
 */
package com.fennetra.what.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.ResultBean;
import com.fennetra.what.app.bean.SkillTagsBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;
import com.fennetra.what.app.widge.CommonActionBar;
import com.squareup.picasso.Picasso;

/**
 * 选择技能标签：列出全部技能标签（getSkillTags，已有的标出），点选/取消，右上角“保存”把选中的
 * 标签 id 用逗号连起来交给 saveSkillTags，成功后发 "update_person_info" 广播让“我的”页刷新。
 */
public class ChoiceSkillsActivity extends BaseActivity {

    private CommonActionBar mCommonBar;
    private GridView mGridView;
    private SkillAdapter mAdapter;
    private String uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_skills);
        // The token is read once here and used as uid in both requests, so logging in while this
        // screen is open does not update it.
        uid = getApp().getShareDataStr("token");
        initView();
        initData();
    }

    private void initView() {
        mCommonBar = (CommonActionBar) findViewById(R.id.choice_skills_bar);
        mGridView = (GridView) findViewById(R.id.choice_skills_grid);
        mCommonBar.getImage_common_actionbar_Left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mCommonBar.getTv_common_actionbar_right().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveSkills();
            }
        });
        mAdapter = new SkillAdapter(context);
        mGridView.setAdapter(mAdapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SkillTagsBean.DataBean tag = mAdapter.getItem(position);
                // Flips between 1 and 0; any value other than 1 counts as unselected and becomes
                // 1.
                tag.setIs_select(tag.getIs_select() == 1 ? 0 : 1);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initData() {
        if (TextUtils.isEmpty(uid)) {
            showToast("请您先登录");
            return;
        }
        loadingDialog.show();
        getApp().getHttpUtil().getSkillTags(uid, new IAppCommonBeanHolder<SkillTagsBean>() {
            @Override
            public void asyncHold(SkillTagsBean bean) {
                loadingDialog.dismiss();
                // A null reply only closes the loading dialog and leaves the grid as it was, with
                // no message.
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        mAdapter.setData(bean.getData());
                    } else {
                        showToast(bean.getInfo());
                    }
                }
            }
        });
    }

    private void saveSkills() {
        if (TextUtils.isEmpty(uid)) {
            showToast("请您先登录");
            return;
        }
        StringBuilder tags = new StringBuilder();
        // Joins the ids of selected tags in grid order with commas and no leading comma, so
        // selected ids 3 and 7 give "3,7".
        for (SkillTagsBean.DataBean tag : mAdapter.getData()) {
            if (tag.getIs_select() == 1) {
                if (tags.length() > 0) {
                    tags.append(",");
                }
                tags.append(tag.getId());
            }
        }
        // With nothing selected no request is sent, so the saved set can never become empty from
        // this screen.
        if (tags.length() == 0) {
            showToast("请至少选择一个技能标签");
            return;
        }
        loadingDialog.show();
        getApp().getHttpUtil().saveSkillTags(uid, tags.toString(), new IAppCommonBeanHolder<ResultBean>() {
            @Override
            public void asyncHold(ResultBean bean) {
                loadingDialog.dismiss();
                if (bean == null) {
                    showToast("网络异常，请稍后再试");
                    return;
                }
                if (bean.getCode() == 200) {
                    showToast("保存成功");
                    // The broadcast goes out before finish so the listening page can refresh. The
                    // screen closes only on code 200; on any other code it stays open and shows
                    // the server's message.
                    sendBroadcast(new Intent("update_person_info"));
                    finish();
                } else {
                    showToast(bean.getInfo());
                }
            }
        });
    }

    /**
     * 一格一个标签：图标和名字，选中的一格标为选中并换字色。
     */
    private static class SkillAdapter extends BGAAdapterViewAdapter<SkillTagsBean.DataBean> {

        SkillAdapter(Context context) {
            super(context, R.layout.item_choice_skill);
        }

        @Override
        protected void fillData(BGAViewHolderHelper helper, int position, SkillTagsBean.DataBean model) {
            ImageView image = helper.getView(R.id.item_choice_skill_img);
            // An empty address clears the image, so a recycled cell never keeps the previous tag's
            // icon.
            if (TextUtils.isEmpty(model.getImg_url())) {
                image.setImageDrawable(null);
            } else {
                Picasso.with(mContext).load(model.getImg_url()).into(image);
            }
            helper.setText(R.id.item_choice_skill_name, model.getName());
            boolean selected = model.getIs_select() == 1;
            // Selection is shown three ways from the same is_select value: the cell's selected
            // state, the name colour and the check mark.
            helper.getConvertView().setSelected(selected);
            helper.setTextColor(R.id.item_choice_skill_name, mContext.getResources()
                    .getColor(selected ? R.color.widge_theme_dark : R.color.widge_text));
            // INVISIBLE rather than GONE keeps the mark's space, so a cell's layout stays the same
            // whether or not it is selected.
            helper.setVisibility(R.id.item_choice_skill_check, selected ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
