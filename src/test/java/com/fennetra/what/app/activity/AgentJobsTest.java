/*
 * Exercises ticket-agent flows through real screens: agent authentication, and the agent manager
 * with its applied, to-apply and ended event tabs. It also covers the promotion pages, the agent's
 * order list with sending, paging and cancelling, the ticket details of one order, and buying
 * through an agent from the home list. Before each test the user is signed in and a city is
 * stored. Each step taps a view, waits for its request with call(path), checks that request's
 * fields, and then checks the toasts, texts or started screens that follow.
 */
package com.fennetra.what.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.fennetra.what.app.App;
import com.fennetra.what.app.R;
import com.fennetra.what.app.fragment.AppliedForComicFragment;
import com.fennetra.what.app.fragment.HasEndedComicFragment;
import com.fennetra.what.app.fragment.HomePageFragment;
import com.fennetra.what.app.fragment.NotSendTicketFragment;
import com.fennetra.what.app.fragment.NotUseTicketFragment;
import com.fennetra.what.app.fragment.ToApplyForComicFragment;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;

/**
 * The ticket-agent auth, the agent manager and its tabs, promotion, the
 * agent's orders and sending tickets, and buying from an agent, against the API stand-in.
 */
public class AgentJobsTest extends TicketJobsBase {

    @Before
    public void signInFirst() {
        signIn();
        // Stored before any screen opens, so a screen that reads the city when it starts finds it
        // set.
        App.getInstance().setShareData("city", "郑州市");
    }

    @Test
    public void agentAuthShowsTheSavedFormAndSendsIt() {
        Activity roles = open(RoleAuthenticationActivity.class);
        forgetStarted();
        click(roles, R.id.role_auth_lin_ticket_agent);
        Activity auth = open(TicketAgentAuthActivity.class, started(TicketAgentAuthActivity.class));
        assertEquals("10001", call("Home/User/getAgentAuth").fields.get("uid"));
        assertEquals("林小樱", text(auth, R.id.ticket_auth_relly_edt_name));
        type(auth, R.id.ticket_auth_edt_content, "国庆同人祭门票找我");
        auth.findViewById(R.id.tv_common_actionbar_right).performClick();
        waitMs(500);
        // call returns the last recorded request, so these four checks read the same submission;
        // sex and birthday were not typed by the test, so they come from the form as loaded.
        assertEquals("6", call("home/user/authentication").fields.get("type"));
        assertEquals("国庆同人祭门票找我", call("home/user/authentication").fields.get("describe"));
        assertEquals("2", call("home/user/authentication").fields.get("sex"));
        assertEquals("1995-04-01", call("home/user/authentication").fields.get("birthday"));
        // A form that was sent closes its screen.
        assertTrue(auth.isFinishing());
    }

    @Test
    public void agentAuthNamesTheEmptyField() {
        Activity auth = open(TicketAgentAuthActivity.class);
        call("Home/User/getAgentAuth");
        type(auth, R.id.ticket_auth_edt_qq, "");
        auth.findViewById(R.id.tv_common_actionbar_right).performClick();
        // Only QQ is empty here, so its toast appears.
        assertEquals("请填写QQ", toast());
        type(auth, R.id.ticket_auth_edt_name, "");
        auth.findViewById(R.id.tv_common_actionbar_right).performClick();
        // With both name and QQ empty the name toast appears, so the name is checked before QQ.
        assertEquals("请填写昵称", toast());
        // Neither submit may send the form.
        assertEquals(null, api.last("/index.php/home/user/authentication"));
    }

    @Test
    public void agentManagerShowsItsTabsAppliesAndOpensTheRules() {
        TicketHelperManagerActivity manager = open(TicketHelperManagerActivity.class);
        assertEquals("10001", call("Home/User/getUserAgentInfo").fields.get("uid"));
        assertEquals("小樱票务", text(manager, R.id.activity_ticketHelper_user_name));
        assertEquals("44/100", text(manager, R.id.activity_ticketHelper_user_integral));
        // The applied tab is selected when the screen opens, and it lists 夏日漫展.
        assertTrue(shows(manager.findViewById(R.id.fragment_applyFor_ComicCon), "已申请"));
        rowWith(listOf(manager, AppliedForComicFragment.class, R.id.pull_refresh_list), "夏日漫展");

        click(manager, R.id.fragment_appliedFor_ComicCon);
        assertTrue(shows(manager.findViewById(R.id.fragment_appliedFor_ComicCon), "可申请"));
        View toApply = rowWith(listOf(manager, ToApplyForComicFragment.class, R.id.pull_refresh_list), "国庆同人祭");
        tap(toApply, R.id.home_fragment_btn_apply);
        // Applying from the to-apply row sends that event's id, 12.
        assertEquals("12", call("Home/User/applyAgentComiket").fields.get("mzid"));
        awaitToast("申请成功");

        forgetStarted();
        barRight(manager).performClick();
        // The action bar's right button opens the rules page titled 票代规则.
        assertEquals("票代规则", started(BaseWebRuleActivity.class).getStringExtra("title"));
    }

    @Test
    public void promotionShowsTheAgentAndTheEventCodes() throws Exception {
        TicketHelperManagerActivity manager = open(TicketHelperManagerActivity.class);
        forgetStarted();
        click(manager, R.id.activity_ticketHelper_promote);
        Activity promote = follow(manager);
        assertEquals("10001", call("Home/User/agentUserPopularize").fields.get("uid"));
        assertEquals("QQ:123456789", text(promote, R.id.promote_ticket_tv_qq));

        // The publish button on the same applied row opens the promotion page for event 11.
        tap(rowWith(listOf(manager, AppliedForComicFragment.class, R.id.pull_refresh_list), "夏日漫展"),
                R.id.home_fragment_ll_publish);
        Activity event = follow(manager);
        assertEquals("11", call("Home/User/agentComicketPopularize").fields.get("mzid"));
        assertEquals("郑州国际会展中心", text(event, R.id.home_fragment_tet_address));
    }

    @Test
    public void agentOrdersSendATicketAndOpenTheirTickets() throws Exception {
        TicketHelperManagerActivity manager = open(TicketHelperManagerActivity.class);
        forgetStarted();
        tap(rowWith(listOf(manager, AppliedForComicFragment.class, R.id.pull_refresh_list), "夏日漫展"),
                R.id.comic_fragment_lin_ticket_details);
        TicketHelperOrderActivity orders = (TicketHelperOrderActivity) follow(manager);
        assertEquals("11", call("Home/user/is_order").fields.get("mz_id"));
        ListView notSent = listOf(orders, NotSendTicketFragment.class, R.id.pull_refresh_list);
        tap(rowWith(notSent, "T201707200001"), R.id.activity_order_list_item_tet_send);
        // The send button opens a dialog, and its views are found through the dialog's window.
        View send = dialog().getWindow().getDecorView();
        ((TextView) send.findViewById(R.id.widge_ticket_phone)).setText("13800000022");
        send.findViewById(R.id.et_dialog_phone_search).performClick();
        // The phone search must find a user before confirm can send to_give with that user's
        // give_id, 402.
        assertEquals("13800000022", call("Home/Give/find_user").fields.get("phone"));
        assertTrue(shows(send, "声优小林"));
        send.findViewById(R.id.dialog_confirm).performClick();
        assertEquals("402", call("Home/Give/to_give").fields.get("give_id"));
        awaitToast("送票成功");
        tap(rowWith(notSent, "T201707210002"), R.id.activity_order_list_item_tet_send);
        // Confirming on the second order without a search only shows a toast.
        clickText(dialog().getWindow().getDecorView(), "确定");
        assertEquals("您还没有指定选中的用户", toast());
        // The last to_give still carries order 3001, so the second order sent nothing.
        assertEquals("3001", api.last("/index.php/Home/Give/to_give").fields.get("order_id"));

        pullUp(notSent);
        // Dragging past the end of the list requests page 2 of the orders.
        assertEquals("2", call("Home/user/is_order").fields.get("p"));
        tap(rowWith(notSent, "T201707230006"), R.id.order_list_item_cancle);
        assertEquals("3006", call("home/user/cancelOrder").fields.get("orderid"));
        awaitToast("订单已取消");
        // Cancelling reloads the list from page 1, and await lets that later request replace the
        // page-2 one.
        await(() -> "1".equals(api.last("/index.php/Home/user/is_order").fields.get("p")));
        assertEquals("1", api.last("/index.php/Home/user/is_order").fields.get("p"));

        click(orders, R.id.ticket_helper_order_tv_already_send);
        // The already-sent tab asks agent_send for the same event.
        assertEquals("11", call("Home/Give/agent_send").fields.get("mz_id"));

        clickRow(notSent, "T201707210002");
        TicketAgentOrderDetailsActivity tickets = (TicketAgentOrderDetailsActivity) open(
                TicketAgentOrderDetailsActivity.class, started(TicketAgentOrderDetailsActivity.class));
        assertEquals("3002", call("home/user/getMyTicketBillsList").fields.get("orderid"));
        ListView unused = listOf(tickets, NotUseTicketFragment.class, R.id.order_detail_pulltorefresh_listview);
        rowWith(unused, "单日票");
        // The empty-state block is GONE because the unused list has rows.
        assertEquals(View.GONE, viewOf(tickets, NotUseTicketFragment.class).findViewById(R.id.ll_no_publish).getVisibility());
        tap(rowWith(unused, "单日票"), R.id.order_detail_zxing);
        Activity code = open(ZxingDialogActicity.class, started(ZxingDialogActicity.class));
        assertEquals("9001", call("Home/User/newCreateTicketCode").fields.get("ticketid"));
        awaitShown(code, "验票码A7K2Q9");

        click(tickets, R.id.tv_common_actionbar_right);
        // The right button on the ticket details asks to cancel order 3002.
        assertEquals("3002", call("Home/cancel/new_cancel_ticket").fields.get("order_id"));
        // the second ticket upgrades to the card chosen in the dialog, its first
        assertTrue(upgradeSecondTicketToFirstCard(unused).contains("\"mzid\":\"75\""));
        click(tickets, R.id.ticket_agent_order_tv_already_use);
        // The already-used tab moves the pager to its second page, index 1.
        assertEquals(1, ((ViewPager) tickets.findViewById(R.id.ticket_agent_order_viewpager)).getCurrentItem());

        click(manager, R.id.fragment_hasEnded_ComicCon);
        tap(rowWith(listOf(manager, HasEndedComicFragment.class, R.id.pull_refresh_list), "夏日漫展"),
                R.id.home_fragment_tet_more);
        // On the ended tab, the more button opens the order list with mzId 11.
        assertEquals("11", started(TicketHelperOrderActivity.class).getStringExtra("mzId"));
    }

    /** Drags the list up as a finger would, to its end and then past it, so that it loads its next page. */
    private static void pullUp(ListView list) {
        // The ListView sits two levels below its PullToRefreshListView, and the cast relies on
        // that nesting.
        PullToRefreshListView pull = (PullToRefreshListView) list.getParent().getParent();
        // The drag starts at the horizontal middle, 10 pixels above the bottom edge; each move
        // goes 20 pixels higher, 30 moves in all for 600 pixels.
        int x = pull.getWidth() / 2, y = pull.getHeight() - 10;
        // At most two drags are made, and the loop stops once the list reports refreshing, so a
        // second drag happens only if the first started no load.
        for (int drag = 0; drag < 2 && !pull.isRefreshing(); drag++) {
            pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
            for (int dy = 20; dy <= 600; dy += 20) {
                pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, y - dy, 0));
            }
            pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y - 600, 0));
        }
        // Gives the next-page request time to go out and come back.
        waitMs(500);
    }

    @Test
    public void anEventOfAgentsSellsThroughAnAgent() throws Exception {
        MainActivity main = open(MainActivity.class);
        forgetStarted();
        tap(rowWith(listOf(main, HomePageFragment.class, R.id.home_page_pull_refresh_list), "国庆同人祭"),
                R.id.home_fragment_btn_buy);
        Activity agents = follow(main);
        // The buy button on this event opens a list of agents for event 12.
        assertEquals("12", call("Home/agent/comiket_agent").fields.get("comiket_id"));
        View sakura = rowWith((ViewGroup) agents.findViewById(R.id.activity_mz_ticket_agent_list), "小樱票务");
        // The price status text on this list is empty.
        assertEquals("", text(agents, R.id.activity_mz_ticke_app_price_staus));

        tap(sakura, R.id.agent_list_img_photo);
        Activity agent = follow(agents);
        // The agent photo opens that agent's page, user 501, along with its comments.
        assertEquals("501", call("Home/Index/getAgentDetail").fields.get("uid"));
        awaitShown(agent, "送票很快，服务好");
        click(agent, R.id.pd_com_replay_lin_more);
        Activity comments = follow(agent);
        assertEquals("501", call("Home/Reply/agent_msg").fields.get("userid"));
        awaitShown(comments, "沟通顺畅，推荐");

        tap(sakura, R.id.agent_list_lin_buy);
        // The agent's buy button starts BuyTicketActivity with event id 12 and the agent's id 501
        // as pid.
        Intent buy = started(BuyTicketActivity.class);
        assertEquals("12", buy.getStringExtra("id"));
        assertEquals("501", buy.getStringExtra("pid"));
    }
}
