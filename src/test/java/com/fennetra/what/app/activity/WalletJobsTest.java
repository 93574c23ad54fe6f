/*
 * Tests the wallet screens reached from the my tab: balance and notes, changing and setting the
 * pay password, withdrawal, payout accounts, recharge, and the transaction records. The private
 * helpers chain screens: withdrawals() first runs wallet(), and each checks the request its screen
 * sends on opening, so a test starts from a screen whose data has loaded. Each test then types,
 * taps and asserts on the fields of the request sent and on the latest toast. Steps that need the
 * pay-password dialog go through enterPayPassword, and the recharge test switches the payment
 * result with a static test flag it sets back afterwards.
 */
package com.fennetra.what.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.fennetra.what.app.R;
import com.fennetra.what.app.pay.PayUtils;
import com.fennetra.what.app.widge.WalletSetDialog;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.lang.reflect.Method;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.ApiStandIn;

/**
 * The wallet reached from the my tab, against the API stand-in
 * (stubs/api/index.php/Home/Wallet).
 */
public class WalletJobsTest extends MyTabJobTest {

    /** The wallet opened from the my tab, its figures loaded. */
    private Activity wallet() throws Exception {
        // Follows the screen that the wallet row of the my tab started.
        Activity wallet = follow(clicked(myTab(), R.id.my_fragment_all_wallet));
        // Checks the wallet's own loading request before the wallet is used.
        call("Home/Wallet/my_wallet");
        return wallet;
    }

    /** Withdrawals, opened from the wallet with its accounts loaded. */
    private Activity withdrawals() throws Exception {
        // Builds on wallet(), so a test asking for withdrawals has both screens' loading requests
        // behind it.
        Activity withdrawals = follow(clicked(wallet(), R.id.actvity_wallet_tixian));
        call("Home/Wallet/bangding");
        return withdrawals;
    }

    /** Types six digits into the pay-password dialog that is showing. */
    private static void enterPayPassword(String digits) {
        ((WalletSetDialog) ShadowDialog.getLatestDialog()).pswInputView.setText(digits);
        // The text is set straight on the dialog's input field; the latest dialog must be a
        // WalletSetDialog or the cast fails, and the wait lets what the entry starts run before
        // the next check.
        waitMs(300);
    }

    @Test
    public void walletShowsBalanceAndOpensItsNotes() throws Exception {
        Activity wallet = wallet();
        // Checks the request by its full path, so it must be the wallet request, carrying the
        // signed-in uid.
        assertEquals("10001", api.last("/index.php/Home/Wallet/my_wallet").fields.get("uid"));
        // Balance and points as the wallet answer gave them.
        assertEquals("268.50", text(wallet, R.id.activity_tet_toal));
        assertEquals("1260", text(wallet, R.id.activity_wallet_jifen));
        Activity tips = follow(clicked(wallet, R.id.tv_common_actionbar_right));
        WebView page = (WebView) tips.findViewById(R.id.security_tips_web);
        // Checked by ending only, so the check holds whatever address the API is served from.
        assertTrue(Shadows.shadowOf(page).getLastLoadedUrl().endsWith("index.php/Home/Share/security_tips"));
    }

    @Test
    public void payPasswordIsChangedOnceSet() throws Exception {
        Activity wallet = wallet();
        // This label shows on a wallet that already has a pay password, and its row opens the
        // change screen.
        assertEquals("修改密码", text(wallet, R.id.activity_wallet_zhifu));
        Activity modify = follow(clicked(wallet, R.id.activity_wallet_rel_zhifu));
        assertTrue(modify instanceof ModifyPayPwdActivity);
        type(modify, R.id.forget_pwd_old_pwd, "123456");
        // With only the old password typed, the submit asks for the new one.
        click(modify, R.id.wallet_pwd_submit);
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast());
        type(modify, R.id.wallet_pwd_new_pwd, "654321");
        type(modify, R.id.wallet_pwd_repeat_pwd, "654321");
        click(modify, R.id.wallet_pwd_submit);
        ApiStandIn.Call sent = call("Home/Wallet/save_pwd");
        assertEquals("123456", sent.fields.get("old_pwd"));
        assertEquals("654321", sent.fields.get("new_pwd"));
        assertEquals("支付密码修改成功", ShadowToast.getTextOfLatestToast());
        // A successful change closes the screen.
        assertTrue(modify.isFinishing());

        // a wallet without a pay password opens this one instead
        Activity add = open(WalletPayPasswordActivity.class);
        type(add, R.id.forget_pwd_phone, "13800000011");
        // The code typed here is sent as msgcode and the new password as pwd.
        type(add, R.id.forget_pwd_verification, "2468");
        type(add, R.id.forget_pwd_new_pwd, "112233");
        type(add, R.id.forget_pwd_repeat_pwd, "112233");
        click(add, R.id.forget_pwd_submit);
        sent = call("Home/Wallet/add_pwd");
        assertEquals("2468", sent.fields.get("msgcode"));
        assertEquals("112233", sent.fields.get("pwd"));
        assertEquals("支付密码设置成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withdrawalSendsAmountAccountAndPasswordThenShowsItsDetails() throws Exception {
        Activity withdrawals = withdrawals();
        // The withdrawal notes request is checked before the balance text is read.
        call("Home/wallet/prompt");
        assertEquals("268.50元", text(withdrawals, R.id.tet_yue));
        Activity qr = follow(clicked(withdrawals, R.id.tixian_img_erweima));
        // The QR screen is opened with the picture's address as its url extra.
        assertEquals("http://api.app.example/img/tixian_qrcode.png", qr.getIntent().getStringExtra("url"));
        click(withdrawals, R.id.btn_next);
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        // Alipay is chosen, which the request later sends as type 1.
        click(withdrawals, R.id.choice_pay_type_iv_alipay_check);
        // an amount typed, then cleared, is no amount
        type(withdrawals, R.id.tixian_edt_serch, "50");
        type(withdrawals, R.id.tixian_edt_serch, "");
        click(withdrawals, R.id.btn_next);
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        // An empty amount must stop before the pay-password dialog opens.
        assertFalse(ShadowDialog.getLatestDialog() instanceof WalletSetDialog);
        type(withdrawals, R.id.tixian_edt_serch, "100");
        click(withdrawals, R.id.btn_next);
        // Only a valid amount brings up the dialog; the password entered there sends the
        // withdrawal.
        enterPayPassword("123456");
        ApiStandIn.Call sent = call("Home/Wallet/ti_xian");
        assertEquals("100", sent.fields.get("money"));
        assertEquals("1", sent.fields.get("type"));
        // The account is the Alipay one the withdrawals screen loaded, not one typed here.
        assertEquals("13800000011", sent.fields.get("account"));
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());

        // The details screen is started by the withdrawal that went through.
        Activity details = follow(withdrawals);
        assertEquals("TX202612130001", call("Home/Wallet/end_tixian").fields.get("order_no"));
        // The shown amount comes from the details answer and differs from the 100 typed.
        assertEquals("99.40元", text(details, R.id.with_details_tet_realy_money));

    }

    @Test
    public void payoutAccountsBindTheEmptyOneAndChangeTheSetOnes() throws Exception {
        Activity withdrawals = withdrawals();
        Activity weixin = follow(clicked(withdrawals, R.id.lin_bd_weixin));
        assertTrue(weixin instanceof BindWeiXinActivity);
        type(weixin, R.id.bin_edt_name, "林小樱");
        type(weixin, R.id.bin_edt_phone, "13800000011");
        click(weixin, R.id.tv_common_actionbar_right);
        // Name and phone alone are not enough: the WeChat id is still missing.
        assertEquals("请输入微信号", ShadowToast.getTextOfLatestToast());
        type(weixin, R.id.bin_edt_weixin, "sakura_wx");
        click(weixin, R.id.tv_common_actionbar_right);
        assertEquals("sakura_wx", call("Home/Wallet/wallet_weixin").fields.get("weixin"));
        assertEquals("微信绑定成功", ShadowToast.getTextOfLatestToast());

        Activity alipay = follow(clicked(withdrawals, R.id.lin_bd_zhifubao));
        // Opening the Alipay row asks for the saved account of type 1 and fills it in, so this
        // account is changed rather than bound.
        assertEquals("1", call("Home/Wallet/getAccount").fields.get("type"));
        assertEquals("13800000011", text(alipay, R.id.bin_edt_zhifubao));
        type(alipay, R.id.bin_edt_zhifubao, "13800000099");
        click(alipay, R.id.tv_common_actionbar_right);
        // Changing a set account needs the pay password before the update is sent.
        enterPayPassword("123456");
        ApiStandIn.Call sent = call("Home/Wallet/updateAccount");
        assertEquals("13800000099", sent.fields.get("account"));
        assertEquals("1", sent.fields.get("type"));
        assertEquals("账户修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(alipay.isFinishing());
    }

    @Test
    public void rechargeAnswersUnpaidUntilATestPays() throws Exception {
        Activity recharge = follow(clicked(wallet(), R.id.activity_wallet_chongzhi));
        click(recharge, R.id.btn_next);
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        type(recharge, R.id.rech_edt_serch, "50");
        click(recharge, R.id.rech_rl_WeChat_checked);
        click(recharge, R.id.btn_next);
        // With the test flag off the payment answers unpaid: a toast naming the amount, 50.0, and
        // no screen started.
        assertEquals("支付宝支付未完成：what充值（50.0元）", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(recharge).getNextStartedActivity());

        // The flag is a private static method reached by reflection; it holds until set back,
        // which the finally does even when the click fails, so later tests again see unpaid
        // payments.
        Method paid = PayUtils.class.getDeclaredMethod("setPaidForTest", boolean.class);
        paid.setAccessible(true);
        paid.invoke(null, true);
        try {
            click(recharge, R.id.btn_next);
        } finally {
            paid.invoke(null, false);
        }
        // A paid recharge opens its details, which show the 50 and the payment type.
        Activity details = follow(recharge);
        assertEquals("50元", text(details, R.id.with_details_tet_chongzhi_money));
        assertEquals("支付宝", text(details, R.id.rech_details_tet_type));
    }

    @Test
    public void recordsListTheMonthsAndARowOpensItsWithdrawal() throws Exception {
        Activity records = follow(clicked(wallet(), R.id.activity_wallet_rel_jiaoyi));
        assertEquals("10001", call("Home/Wallet/transaction").fields.get("uid"));
        ListView months = ((PullToRefreshListView) records.findViewById(R.id.pull_refresh_transaction_record_list))
                .getRefreshableView();
        // the list's first row is its pull-to-refresh header
        View first = months.getAdapter().getView(1, null, months);
        // Each month row holds its own list of records; this month has two.
        ListView rows = (ListView) first.findViewById(R.id.list_item);
        assertEquals(2, rows.getAdapter().getCount());
        // Record 0 of the month opens withdrawal 701.
        rows.performItemClick(null, 0, 0);
        Activity detail = follow(records);
        assertEquals("701", call("Home/Wallet/withdrawalDetail").fields.get("tx_id"));
        assertEquals("提交申请", text(detail, R.id.order_detail_status));
        assertEquals("TX202612130001", text(detail, R.id.order_detail_order_num));

        // a pull-down that gets no answer (the stand-in stopped at its address) stops refreshing
        String address = System.getProperty("api.url");
        // The property is saved before shutdown and set again after it, so the app still sends to
        // the same address, which no longer answers.
        api.shutdown();
        System.setProperty("api.url", address);
        PullToRefreshListView pull = (PullToRefreshListView) records.findViewById(R.id.pull_refresh_transaction_record_list);
        // Presses at the middle of the list's width, near its top.
        int x = pull.getWidth() / 2;
        pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10, 0));
        // Moves 20 pixels at a time, thirty moves from y 30 to y 610, so the list sees a steady
        // pull of 600 pixels rather than one jump.
        for (int dy = 20; dy <= 600; dy += 20) {
            pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, 10 + dy, 0));
        }
        // Lifts where the last move ended, which starts the refresh.
        pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 610, 0));
        // Refreshing right after the release, then waited until the unanswered request ends it.
        assertTrue(pull.isRefreshing());
        await(() -> !pull.isRefreshing());
        assertFalse(pull.isRefreshing());
    }
}
