/*
 * Binds the withdrawal screen's views to the fields of a WithdrawalsActivity and forwards clicks
 * on two of them to its onClick method. bind hands the work to InnerUnbinder, whose constructor
 * does every lookup and listener setup at once. unbind then reverses that setup: it clears the
 * same fields and detaches the two listeners. Calls must go bind first, unbind at most once.
 */
package com.fennetra.what.app.activity;

import android.view.View;

import butterknife.internal.Finder;

import com.fennetra.what.app.R;

public class WithdrawalsActivity$$ViewBinder<T extends com.fennetra.what.app.activity.WithdrawalsActivity>
implements butterknife.internal.ViewBinder<T> {
    @Override
    public butterknife.Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
        // Nothing is cached between calls, so each bind looks up every view again through a fresh
        // unbinder.
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends com.fennetra.what.app.activity.WithdrawalsActivity>
    implements butterknife.Unbinder {
        /**
         * Holds the bound activity until unbind; null afterwards, which is how a repeated unbind
         * is detected.
         */
        protected T target;

        /**
         * Keeps the raw clickable views so unbind can detach their listeners after the target's
         * fields have already been set to null.
         */
        private View tetAllTixianView;
        private View btnNextView;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // ButterKnife's required lookup throws if the ID is absent or the view is not of the
            // given class; the quoted description names the field in that error.
            target.forgetPwdCommonbar = finder.findRequiredViewAsType(
                    source, R.id.forget_pwd_commonbar, "field 'forgetPwdCommonbar'",
                    com.fennetra.what.app.widge.CommonActionBar.class
            );
            target.choiceTypeIvWeixinCheck = finder.findRequiredViewAsType(
                    source, R.id.choice_type_iv_weixin_check, "field 'choiceTypeIvWeixinCheck'",
                    android.widget.ImageView.class
            );
            target.tetWeixinZh = finder.findRequiredViewAsType(
                    source, R.id.tet_weixin_zh, "field 'tetWeixinZh'", android.widget.TextView.class
            );
            target.linBdWeixin = finder.findRequiredViewAsType(
                    source, R.id.lin_bd_weixin, "field 'linBdWeixin'", android.widget.LinearLayout.class
            );
            target.addMoneyRlWeixinChecked = finder.findRequiredViewAsType(
                    source, R.id.add_money_rl_weixin_checked, "field 'addMoneyRlWeixinChecked'",
                    android.widget.RelativeLayout.class
            );
            target.choicePayTypeIvAlipayCheck = finder.findRequiredViewAsType(
                    source, R.id.choice_pay_type_iv_alipay_check, "field 'choicePayTypeIvAlipayCheck'",
                    android.widget.ImageView.class
            );
            target.tetZhifubaoZh = finder.findRequiredViewAsType(
                    source, R.id.tet_zhifubao_zh, "field 'tetZhifubaoZh'", android.widget.TextView.class
            );
            target.linBdZhifubao = finder.findRequiredViewAsType(
                    source, R.id.lin_bd_zhifubao, "field 'linBdZhifubao'", android.widget.LinearLayout.class
            );
            target.addMoneyRlWeChatChecked = finder.findRequiredViewAsType(
                    source, R.id.add_money_rl_WeChat_checked, "field 'addMoneyRlWeChatChecked'",
                    android.widget.RelativeLayout.class
            );
            target.choicePayTypeIvYinhangCheck = finder.findRequiredViewAsType(
                    source, R.id.choice_pay_type_iv_yinhang_check, "field 'choicePayTypeIvYinhangCheck'",
                    android.widget.ImageView.class
            );
            target.tetYinhangZh = finder.findRequiredViewAsType(
                    source, R.id.tet_yinhang_zh, "field 'tetYinhangZh'", android.widget.TextView.class
            );
            target.linBdYinhang = finder.findRequiredViewAsType(
                    source, R.id.lin_bd_yinhang, "field 'linBdYinhang'", android.widget.LinearLayout.class
            );
            target.addMoneyRlYinhangChecked = finder.findRequiredViewAsType(
                    source, R.id.add_money_rl_yinhang_checked, "field 'addMoneyRlYinhangChecked'",
                    android.widget.RelativeLayout.class
            );
            target.tixianEdtSerch = finder.findRequiredViewAsType(
                    source, R.id.tixian_edt_serch, "field 'tixianEdtSerch'",
                    com.fennetra.what.app.widge.ClearEditText.class
            );
            target.tetYue = finder.findRequiredViewAsType(
                    source, R.id.tet_yue, "field 'tetYue'", android.widget.TextView.class
            );
            // Looked up as a plain View first because the same view is both stored in a field and
            // given a listener; castView then checks the type for the field.
            View view = finder.findRequiredView(source, R.id.tet_all_tixian, "field 'tetAllTixian' and method 'onClick'");
            target.tetAllTixian = finder.castView(view, R.id.tet_all_tixian, "field 'tetAllTixian'");
            tetAllTixianView = view;
            // The debouncing listener from ButterKnife drops rapid repeat clicks and then calls
            // doClick, which passes the clicked view to the activity's single onClick that
            // switches on its ID.
            view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            // Reuses the local variable; the previous view is already saved in tetAllTixianView.
            view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
            target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
            btnNextView = view;
            view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind fails here instead of reaching the listener views, which are already
            // null by then.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.forgetPwdCommonbar = null;
            target.choiceTypeIvWeixinCheck = null;
            target.tetWeixinZh = null;
            target.linBdWeixin = null;
            target.addMoneyRlWeixinChecked = null;
            target.choicePayTypeIvAlipayCheck = null;
            target.tetZhifubaoZh = null;
            target.linBdZhifubao = null;
            target.addMoneyRlWeChatChecked = null;
            target.choicePayTypeIvYinhangCheck = null;
            target.tetYinhangZh = null;
            target.linBdYinhang = null;
            target.addMoneyRlYinhangChecked = null;
            target.tixianEdtSerch = null;
            target.tetYue = null;
            target.tetAllTixian = null;
            target.btnNext = null;

            // Detaching the listeners matters because each one holds a reference to the target
            // activity.
            tetAllTixianView.setOnClickListener(null);
            tetAllTixianView = null;
            btnNextView.setOnClickListener(null);
            btnNextView = null;


            // Cleared last so the guard above rejects any later call.
            this.target = null;
        }
    }
}
