/*
 * Runs five user jobs around photographers against the API server that PhotographerJobTest's
 * helpers read. Each job opens a screen, taps through it with the shared click, tap and row
 * helpers, and follows each newly started screen. It checks both what is shown and the fields of
 * the requests sent. signedIn runs before every test, so all jobs act as the signed-in user.
 * Photographer 301 is the one reached both from the nearby cards and from homeIntent, and the ids
 * in the requests tie each step to the server's answers.
 */
package com.fennetra.what.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.ShareDialog;
import com.ldf.calendar.component.CalendarViewAdapter;
import com.ldf.calendar.component.State;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.model.Day;
import com.ldf.calendar.view.MonthPager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.ApiStandIn;

/** The nearby tab, photographers, their home page, booking and the user's photo orders. */
public class PhotographerBookingJobsTest extends PhotographerJobTest {

    @Before
    public void signedIn() {
        signIn();
    }

    /** Job 1: the nearby tab shows the photographer cards and the film strip; a card opens its home page. */
    @Test
    public void nearbyTabShowsCardsAndFilms() throws Exception {
        MainActivity main = open(MainActivity.class);
        click(main, R.id.ll_main_bottom_nearby);

        call("home/photographer/overall_index");
        // shown finds the text view with the card's name, and tap climbs to its nearest ancestor
        // with a click listener, which is the card that opens the home page.
        tap(shown(main, "光影"));
        RecyclerView films = (RecyclerView) main.findViewById(R.id.recy_grad_zhengp);
        assertEquals(2, films.getAdapter().getItemCount());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PhotographerHomepageActivity.class.getName(), next.getComponent().getClassName());
        // The card passes the photographer's id as a string extra named id, the same extra
        // homeIntent builds.
        assertEquals("301", next.getStringExtra("id"));
    }

    /** Job 2: following a recommended photographer sends the follow and reloads the list. */
    @Test
    public void recommendedPhotographerIsFollowed() throws Exception {
        MainActivity main = open(MainActivity.class);
        click(main, R.id.ll_main_bottom_nearby);
        click(main, R.id.lin_sheying);
        Activity list = follow(main);
        assertEquals("10001", call("Home/Photographer/photographer_list").fields.get("uid"));
        shown(list, "光影");
        // Counted before the follow tap, so the check below only needs one more load than this,
        // however many loads happened while the screen opened.
        int loads = count("/index.php/Home/Photographer/photographer_list");

        // Row 0 counts data rows only; tapInRow adds the list's header count before it builds the
        // row.
        tapInRow(list, R.id.recom_photographer_pull_refresh_list, 0, R.id.photo_grapher_gz);

        ApiStandIn.Call follow = call("home/user/changeFollow");
        // The key is spelled fllow_id in the request as the app sends it.
        assertEquals("301", follow.fields.get("fllow_id"));
        assertEquals("2", follow.fields.get("status"));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // expect waits until the count grows, then asserts it, so a reload that never comes fails
        // with this message.
        expect("list reloaded", () -> count("/index.php/Home/Photographer/photographer_list") > loads);
    }

    /** Job 3: a photographer's home page, its tabs, a liked review and a work's pictures. */
    @Test
    public void photographerHomeShowsTabsAndWorks() throws Exception {
        PhotographerHomepageActivity home = open(PhotographerHomepageActivity.class, homeIntent());
        // The home page reads the id extra and sends it as user_id.
        assertEquals("301", call("Home/photographer/photographer_head").fields.get("user_id"));
        assertEquals("光影", text(home, R.id.photo_grapher_name));
        assertEquals("128", text(home, R.id.photo_grapher_tet_fan_num));
        assertEquals("郑州市金水区花园路88号", text(home, R.id.photo_grapher_tet_address));

        click(home, R.id.photo_grapher_attention);
        assertEquals("2", call("home/user/changeFollow").fields.get("status"));

        click(home, R.id.photo_grapher_shebei);
        shown(home, "可提供反光板和外拍灯。");
        click(home, R.id.photo_grapher_pj);
        shown(home, "5分");
        tapInRow(home, R.id.fragment_evalua_list, 0, R.id.evalua_img_zan);
        // The review in row 0 is sent as sign_id 81.
        assertEquals("81", call("Home/Reply/changeZan").fields.get("sign_id"));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());

        click(home, R.id.photo_grapher_img_share);
        assertTrue(dialog() instanceof ShareDialog);
        ((ShareDialog) dialog()).mLinCancle.performClick();
        click(home, R.id.photo_grapher_lin_des);
        assertEquals(PhotoDesWebActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        click(home, R.id.photo_grapher_zuoping);
        assertEquals("夏日外景(12)", rowText(home, R.id.work_grid, 0, R.id.workes_list_item_tet));
        tapRow(home, R.id.work_grid, 0);
        Activity work = follow(home);
        assertEquals("41", call("home/photographer/userPhotoDetail").fields.get("pid"));
        shown(work, "(2)");
    }

    /** Job 4: a package, a full day, a free day, the order form and the pay screen. */
    @Test
    public void packageIsBookedOnAFreeDay() throws Exception {
        PhotographerHomepageActivity home = open(PhotographerHomepageActivity.class, homeIntent());
        click(home, R.id.photo_grapher_yuep);
        // Row 0 of the booking list opens the package page for package 51.
        tapRow(home, R.id.order_list, 0);
        Activity pack = follow(home);
        assertEquals("51", call("home/photographer/is_package").fields.get("pid"));
        assertEquals("日系外景套餐", text(pack, R.id.graphy_package_tet_title));

        click(pack, R.id.graphy_package_order);
        Activity days = follow(pack);
        assertEquals("301", call("Home/photographer/photographer_plan").fields.get("user_id"));
        CalendarViewAdapter calendar = (CalendarViewAdapter) ((MonthPager) days.findViewById(R.id.calendar_view)).getAdapter();
        // onDayClick is called on the adapter directly with a built Day and a null view. The first
        // date is one the server's plan marks as full or a rest day, so a confirm dialog explains
        // that and the user stays on the calendar.
        calendar.onDayClick(null, new Day(State.CURRENT_MONTH, new CalendarDate(2026, 12, 20)));
        assertEquals("这一天已约满或摄影师休息，请选择其他日期",
                ((TextView) dialog().findViewById(R.id.widge_confirm_content)).getText().toString());
        // A free day moves on to the order form, which shows the chosen date.
        calendar.onDayClick(null, new Day(State.CURRENT_MONTH, new CalendarDate(2026, 12, 18)));

        Activity form = follow(days);
        assertEquals("预约拍摄时间:2026-12-18", text(form, R.id.order_submit_tet_order_time));
        click(form, R.id.order_submit_lin_tijiao);
        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast());
        type(form, R.id.order_submit_edt_phone, "13800000011");
        click(form, R.id.order_submit_lin_tijiao);
        ApiStandIn.Call buy = call("Home/photographer/buy_photographer");
        assertEquals("51", buy.fields.get("pid"));
        assertEquals("2026-12-18", buy.fields.get("start_time"));
        assertEquals("13800000011", buy.fields.get("phone"));

        Activity pay = follow(form);
        assertEquals("300", text(pay, R.id.choice_pay_type_tv_money));
        click(pay, R.id.choice_pay_type_btn_cofirm);
        // No payment completes under the test, so the toast reports it and the pay screen stays
        // open.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("支付未完成"));
        assertTrue(!pay.isFinishing());
    }

    /** Job 5: my photo orders: cancel with a reason, confirm, evaluate, delete; the list reloads. */
    @Test
    public void myPhotoOrdersAreCancelledEvaluatedAndDeleted() throws Exception {
        MainActivity main = open(MainActivity.class);
        click(main, R.id.ll_main_bottom_my);
        click(main, R.id.my_fragment_my_photo_order);
        Activity orders = follow(main);
        // Row 1 is the order used for the detail and cancel steps; rows 2 and 3 serve the confirm,
        // evaluate and delete steps below.
        assertEquals("古风棚拍套餐", rowText(orders, R.id.my_photo_order_pull_refresh_list, 1, R.id.photo_order_list_item_tet_tile));

        // The orders screen remains after the detail opens, so the later row taps still go to it.
        tapRow(orders, R.id.my_photo_order_pull_refresh_list, 1);
        Activity detail = follow(orders);
        assertEquals("72", call("Home/photographer/order_detail").fields.get("pid"));
        shown(detail, "预约中");

        tapInRow(orders, R.id.my_photo_order_pull_refresh_list, 1, R.id.photo_order_list_item_cancle);
        Activity cancel = follow(orders);
        click(cancel, R.id.cancle_photo_order_btn_buy);
        assertEquals("请填写取消预约的原因", ShadowToast.getTextOfLatestToast());
        type(cancel, R.id.cancle_photo_order_edt_content, "临时有事");
        click(cancel, R.id.cancle_photo_order_btn_buy);
        assertEquals("临时有事", call("Home/photographer/cancel_order").fields.get("message"));
        // The cancel screen finishes once the cancel with a reason is sent.
        assertTrue(cancel.isFinishing());

        tapInRow(orders, R.id.my_photo_order_pull_refresh_list, 2, R.id.photo_order_list_item_sure);
        assertEquals("7", call("Home/photographer/save_evaluate").fields.get("status"));
        assertEquals("确认拍摄操作成功", ShadowToast.getTextOfLatestToast());

        tapInRow(orders, R.id.my_photo_order_pull_refresh_list, 3, R.id.photo_order_list_item_pj);
        Activity evaluate = follow(orders);
        // Row 3 is order 74: evaluating it opens a screen that loads the order by that id, and the
        // delete below sends the same id.
        assertEquals("74", call("Home/photographer/evaluate_package").fields.get("id"));
        type(evaluate, R.id.order_deatails_common_agent_edt_com, "拍得很好");
        click(evaluate, R.id.order_deatails_btn_submit);
        assertEquals("拍得很好", call("Home/photographer/to_evaluate").fields.get("message"));

        tapInRow(orders, R.id.my_photo_order_pull_refresh_list, 3, R.id.photo_order_list_item_delete);
        assertEquals("74", call("Home/photographer/delete_order").fields.get("pid"));
        assertEquals("订单删除成功", ShadowToast.getTextOfLatestToast());
    }

    private static Intent homeIntent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotographerHomepageActivity.class);
        intent.putExtra("id", "301");
        return intent;
    }
}
