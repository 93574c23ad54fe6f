/*
 * Reuses every part of MyFriendsActivity and overrides only the two hooks: the title, and
 * requestPage, which fetches each page through f_three with the inherited uid.
 */
package com.fennetra.what.app.activity;

import com.fennetra.what.app.bean.WealthExplainBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;

/**
 * 我的伙伴：后宫宝藏里“伙伴”一栏（ConcubinesBean 的 renmai）的用户和各自贡献的财富（f_three），
 * 列表和操作同 MyFriendsActivity。
 */
public class MyHuoBanActivity extends MyFriendsActivity {

    @Override
    protected String getTitleText() {
        return "我的伙伴";
    }

    @Override
    protected void requestPage(String page, IAppCommonBeanHolder<WealthExplainBean> holder) {
        getApp().getHttpUtil().f_three(uid, page, holder);
    }
}
