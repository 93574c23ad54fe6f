/*
 * Reuses every part of MyFriendsActivity and overrides only the two hooks: the title, and
 * requestPage, which fetches each page through f_two with the inherited uid.
 */
package com.fennetra.what.app.activity;

import com.fennetra.what.app.bean.WealthExplainBean;
import com.fennetra.what.app.interf.IAppCommonBeanHolder;

/**
 * 我的好基友：后宫宝藏里“好基友”一栏（ConcubinesBean 的 shuren）的用户和各自贡献的财富（f_two），
 * 列表和操作同 MyFriendsActivity。
 */
public class MyGayFriendsActivity extends MyFriendsActivity {

    @Override
    protected String getTitleText() {
        return "我的好基友";
    }

    @Override
    protected void requestPage(String page, IAppCommonBeanHolder<WealthExplainBean> holder) {
        getApp().getHttpUtil().f_two(uid, page, holder);
    }
}
