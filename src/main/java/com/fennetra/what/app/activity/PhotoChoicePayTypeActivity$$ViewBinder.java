/*
 * Binds the activity's annotated view fields to views looked up in the given source, and routes
 * clicks on the confirm button to the activity's no-argument onClick. Each bind call returns a new
 * InnerUnbinder that keeps the target and the button view. Its unbind method clears those fields
 * and the listener, and it can run only once.
 */
package com.fennetra.what.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennetra.what.app.R;

public class PhotoChoicePayTypeActivity$$ViewBinder<T extends PhotoChoicePayTypeActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PhotoChoicePayTypeActivity> implements Unbinder {
    protected T target;

    /**
     * The button view is kept separately so unbind can still detach its listener after the
     * target's field has been nulled.
     */
    private View choicePayTypeBtnCofirmView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.choicePayTypeTvTitle = finder.findRequiredViewAsType(source, R.id.choice_pay_type_tv_title, "field 'choicePayTypeTvTitle'", TextView.class);
      target.choicePayTypeTvMoney = finder.findRequiredViewAsType(source, R.id.choice_pay_type_tv_money, "field 'choicePayTypeTvMoney'", TextView.class);
      target.choicePayTypeIvAlipayCheck = finder.findRequiredViewAsType(source, R.id.choice_pay_type_iv_alipay_check, "field 'choicePayTypeIvAlipayCheck'", ImageView.class);
      target.addMoneyRlWeChatChecked = finder.findRequiredViewAsType(source, R.id.add_money_rl_WeChat_checked, "field 'addMoneyRlWeChatChecked'", RelativeLayout.class);
      // findRequiredView fails if the id is missing, and the description names both the field and
      // the click method that depend on it.
      View view = finder.findRequiredView(source, R.id.choice_pay_type_btn_cofirm, "field 'choicePayTypeBtnCofirm' and method 'onClick'");
      target.choicePayTypeBtnCofirm = (Button) finder.castView(view, R.id.choice_pay_type_btn_cofirm, "field 'choicePayTypeBtnCofirm'");
      choicePayTypeBtnCofirmView = view;
      // Clicks go through doClick, which calls the activity's onClick with no arguments, so the
      // clicked view is ignored.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.choicePayTypeTvTitle = null;
      target.choicePayTypeTvMoney = null;
      target.choicePayTypeIvAlipayCheck = null;
      target.addMoneyRlWeChatChecked = null;
      target.choicePayTypeBtnCofirm = null;

      // The listener is removed because its anonymous class holds a reference to the target.
      choicePayTypeBtnCofirmView.setOnClickListener(null);
      choicePayTypeBtnCofirmView = null;

      this.target = null;
    }
  }
}
