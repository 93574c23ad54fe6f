/*
 * Drives the event screens through TicketJobsBase's helpers. Each test opens a screen, acts on it,
 * reads the fields the app sent on a path with call(...), and waits for text or toasts with await,
 * awaitShown and awaitToast. signInInZhengzhou runs before every test, so requests carry 郑州市 until
 * a test picks another city. homeTab and homeList locate the home fragment inside MainActivity.
 * tabPage reads the HTML a details tab loaded into its WebView, and shown finds the banner page on
 * screen. forgetStarted is called before the taps whose started intent a test reads next.
 */
package com.fennetra.what.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import com.fennetra.what.app.App;
import com.fennetra.what.app.R;
import com.fennetra.what.app.fragment.BoothMerchantsFragment;
import com.fennetra.what.app.fragment.HomePageFragment;
import com.fennetra.what.app.fragment.ProgramGuidesFragment;

import org.junit.Before;
import org.junit.Test;

/**
 * The home tab, search, event details, buying tickets and booths,
 * the year pass and the activity list, from the home tab against the API stand-in.
 */
public class EventJobsTest extends TicketJobsBase {

    @Before
    public void signInInZhengzhou() {
        signIn();
        App.getInstance().setShareData("city", "郑州市");
    }

    /**
     * Searches MainActivity's fragments for HomePageFragment and fails the test when none is
     * attached; the view it returns is that fragment's root.
     */
    private static View homeTab(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomePageFragment) return fragment.getView();
        }
        throw new AssertionError("no home tab");
    }

    private static ListView homeList(MainActivity main) {
        return pullList(homeTab(main), R.id.home_page_pull_refresh_list);
    }

    @Test
    public void homeTabLikesAnEventAndReloadsForThePickedCity() {
        MainActivity main = open(MainActivity.class);
        View home = homeTab(main);
        View summer = rowWith(homeList(main), "夏日漫展");
        assertTrue(shows(home, "郑州漫展年票"));

        // Liking the 夏日漫展 row sends changeZan with sign_id 11 and status 2, and the row then shows
        // the count 129.
        tap(summer, R.id.lin_zan);
        assertEquals("11", call("home/user/changeZan").fields.get("sign_id"));
        assertEquals("2", call("home/user/changeZan").fields.get("status"));
        awaitToast("点赞成功");
        assertTrue(shows(rowWith(homeList(main), "夏日漫展"), "129"));

        // Called before the city tap, so started() reads the picker's intent and not an earlier
        // one.
        forgetStarted();
        home.findViewById(R.id.fragment_home_bar_lin_select_city).performClick();
        Intent picker = started(CityPickerActivity.class);
        // receiveResult hands MainActivity the picker's result as if CityPickerActivity had
        // returned, using the same "picked_city" extra that CityPickerActivityTest checks.
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("picked_city", "开封市"));
        // The reload happens asynchronously, so this waits until the latest getMzList carries
        // local=开封市. The banner request is then checked for the same city.
        await(() -> "开封市".equals(api.last("/index.php/home/index/getMzList").fields.get("local")));
        assertEquals("开封市", call("home/index/getMzList").fields.get("local"));
        assertEquals("开封市", call("Home/Index/getNewBanner").fields.get("city"));
        assertTrue(shows(home.findViewById(R.id.fragment_home_page_tet_city), "开封市"));
        // The reloaded list must still draw the 夏日漫展 row.
        rowWith(homeList(main), "夏日漫展");
    }

    @Test
    public void searchFindsEventsAndUsersAndOpensAResult() throws Exception {
        SerchActivity search = open(SerchActivity.class);
        type(search, R.id.serch_edt, "夏日");
        // The search uses three categories in turn: events send keyword, works (search_film) send
        // sear, and users send name, each to its own path.
        click(search, R.id.serch_tet);
        assertEquals("夏日", call("Home/index/new_mz_list").fields.get("keyword"));
        ListView events = pullList(search.getWindow().getDecorView(), R.id.search_refresh_list);
        clickRow(events, "夏日漫展");
        // Tapping the 夏日漫展 result opens HomeFragmentDetails with id 11.
        assertEquals("11", started(HomeFragmentDetails.class).getStringExtra("id"));

        click(search, R.id.search_film);
        type(search, R.id.serch_edt, "初音");
        click(search, R.id.serch_tet);
        assertEquals("初音", call("Home/Formal/formal_list_android").fields.get("sear"));

        click(search, R.id.search_user);
        type(search, R.id.serch_edt, "阿紫");
        click(search, R.id.serch_tet);
        assertEquals("阿紫", call("Home/index/search_user").fields.get("name"));
        ListView users = pullList(search.getWindow().getDecorView(), R.id.search_user_refresh_list);
        clickRow(users, "coser阿紫");
        // The user row "coser阿紫" opens PersonalHomeActivityw with userId 401.
        assertEquals("401", started(PersonalHomeActivityw.class).getStringExtra("userId"));
    }

    /** The page that the details' tab, a fragment of this kind, loaded into its WebView, waited for. */
    private static String tabPage(HomeFragmentDetails details, Class<? extends Fragment> kind) {
        // The tab's fragment in tabMainContainer must be of the expected kind. Its WebView gets
        // its HTML only after a request, so the lookup waits until loadDataWithBaseURL has been
        // called before returning that data.
        Fragment tab = details.getSupportFragmentManager().findFragmentById(R.id.tabMainContainer);
        assertTrue(kind.isInstance(tab));
        WebView page = find(tab.getView(), WebView.class);
        await(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        return shadowOf(page).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void eventDetailsShowTheEventAndItsTabs() {
        // These are the same extras the ticket test passes, so both tests open the same event 11.
        HomeFragmentDetails details = open(HomeFragmentDetails.class, new Intent()
                .putExtra("id", "11").putExtra("type", "0").putExtra("staus", "3").putExtra("agentType", "2"));
        assertEquals("11", call("home/index/getMzDetail").fields.get("mzid"));
        awaitShown(details, "王主办");
        awaitShown(details, "声优小林");
        awaitShown(details, "cosplay 舞台大赛");
        assertEquals("11", call("Home/index/best_img").fields.get("mzid"));

        // Each tab button swaps the fragment in tabMainContainer; its page must contain that tab's
        // text.
        click(details, R.id.fragment_details_lin_jmd);
        assertTrue(tabPage(details, ProgramGuidesFragment.class).contains("11:00 cosplay大赛初赛"));
        click(details, R.id.fragment_details_lin_twzs);
        assertTrue(tabPage(details, BoothMerchantsFragment.class).contains("同人摊位共120个"));
        assertEquals(View.VISIBLE, details.findViewById(R.id.fragment_details_btn_booth).getVisibility());
    }

    @Test
    public void ticketsAreChosenOrderedAndPaidUnpaid() throws Exception {
        HomeFragmentDetails details = open(HomeFragmentDetails.class, new Intent()
                .putExtra("id", "11").putExtra("type", "0").putExtra("staus", "3").putExtra("agentType", "2"));
        awaitShown(details, "王主办");
        // Cleared before the buy tap, so follow() picks up the buy screen.
        forgetStarted();
        click(details, R.id.fragment_details_btn_buy);
        Activity buy = follow(details);
        assertEquals("11", call("home/user/is_ticket").fields.get("mzid"));
        View dayTicket = rowWith((ViewGroup) buy.findViewById(R.id.buy_ticket_sort_detail), "单日票（8月5日）");
        tap(dayTicket, R.id.ticket_type_add_ticket);
        // One tap on the add button of the single-day row should make the count read X1 before the
        // order is committed.
        await(() -> "X1".equals(text(buy, R.id.buy_ticket_total_mount)));
        click(buy, R.id.buy_ticket_commit_order);
        String body = call("home/user/buyTicket").fields.get("body");
        // The body field carries JSON text. Ordering one single-day ticket must give count 1 and
        // total 60.00, so that ticket costs 60.00.
        assertTrue(body, body.contains("\"mzid\":\"11\"") && body.contains("\"count\":\"1\"") && body.contains("\"total\":\"60.00\""));

        Activity pay = follow(buy);
        awaitShown(pay, "60.00");
        click(pay, R.id.choice_pay_type_btn_cofirm);
        // Confirming sends addOrderUserPhone with the order number T201708050001.
        assertEquals("T201708050001", call("Home/User/addOrderUserPhone").fields.get("order_id"));
        await(() -> toast() != null && toast().contains("支付未完成"));
        // The check first waits for any toast containing 支付未完成, then requires that it begins with
        // 支付宝.
        assertTrue(toast(), toast().startsWith("支付宝支付未完成"));
    }

    @Test
    public void aBoothIsChosenAndOrdered() throws Exception {
        // BuyBoothActivity is opened directly with the event's id and title, not from the details
        // screen.
        BuyBoothActivity booth = open(BuyBoothActivity.class, new Intent()
                .putExtra("id", "11").putExtra("title", "夏日漫展"));
        assertEquals("11", call("home/stall/getStallTicketList").fields.get("mzid"));
        View stall = rowWith((ViewGroup) booth.findViewById(R.id.buy_ticket_sort_detail), "A区标准摊位");
        tap(stall, R.id.ticket_type_add_ticket);
        await(() -> "X1".equals(text(booth, R.id.buy_ticket_total_mount)));
        forgetStarted();
        click(booth, R.id.buy_ticket_commit_order);
        // One A区 stall sends the total as "300.0", a different number format from the ticket
        // order's "60.00".
        assertEquals("300.0", call("home/stall/buyStallTicket").fields.get("total"));
        Intent pay = started(ChoicePayTypeActivity.class);
        // The started pay screen gets the booth order number and paytype 2.
        assertEquals("S201708050001", pay.getStringExtra("orderid"));
        assertEquals("2", pay.getStringExtra("paytype"));
    }

    @Test
    public void yearPassShowsItsTabsCommentsAndTickets() throws Exception {
        OneVotePassActivity pass = open(OneVotePassActivity.class, new Intent().putExtra("id", "51"));
        assertEquals("51", call("Home/Index/tong_ticket").fields.get("id"));
        awaitShown(pass, "郑州漫展年票");
        click(pass, R.id.activity_one_details_lin_mz);
        // The pass's event tab filters getMzList by through_id 51, and the sponsor tab calls
        // ticket_spon with id 51.
        assertEquals("51", call("Home/Index/getMzList").fields.get("through_id"));
        awaitShown(pass, "国庆同人祭");
        click(pass, R.id.activity_one_details_lin_zb);
        assertEquals("51", call("Home/Index/ticket_spon").fields.get("id"));
        awaitShown(pass, "汴梁动漫社");

        click(pass, R.id.activity_one_lin_zan);
        // A like on the pass uses the same changeZan path as the home like, told apart by type 5.
        assertEquals("5", call("home/user/changeZan").fields.get("type"));

        forgetStarted();
        click(pass, R.id.activity_detials_rel_ly);
        Activity comments = follow(pass);
        awaitShown(comments, "年票很划算");
        // ll_no_publish is hidden because the pass already has the comment 年票很划算.
        assertFalse(comments.findViewById(R.id.ll_no_publish).isShown());
        click(comments, R.id.lin_send_comment);
        // Sending an empty comment only shows a toast; the typed text is then sent as msg to
        // addEryComment.
        assertEquals("评论内容不能为空", toast());
        type(comments, R.id.edt_comment, "今年也买");
        click(comments, R.id.lin_send_comment);
        assertEquals("今年也买", call("Home/User/addEryComment").fields.get("msg"));
        awaitToast("评论成功");

        click(pass, R.id.activity_one_btn_buy);
        Activity ery = follow(pass);
        // Buying opens the year pass's own ticket list, requested with ery_id 51.
        assertEquals("51", call("Home/User/getEryTicket").fields.get("ery_id"));
        rowWith((ViewGroup) ery.findViewById(R.id.buy_ticket_sort_detail), "郑州漫展半年票");
    }

    @Test
    public void anActivitySlideOpensTheActivityList() throws Exception {
        MainActivity main = open(MainActivity.class);
        call("Home/Index/getNewBanner");
        // The banner widget's first child is the ViewPager that holds the slides.
        ViewPager slides = (ViewPager) ((ViewGroup) homeTab(main).findViewById(R.id.home_page_banner)).getChildAt(0);
        await(() -> slides.getAdapter().getCount() == 3);
        slides.setCurrentItem(2, false);
        // setCurrentItem(2, false) jumps straight to the third slide. The wait lasts until layout
        // gives the pager a width and scrollX equals two widths, for example 960 for a width of
        // 480, and a page sits at that left edge.
        await(() -> slides.getWidth() > 0 && slides.getScrollX() == 2 * slides.getWidth() && shown(slides) != null);
        forgetStarted();
        shown(slides).performClick();
        // The HuoDongActivity screen is built from the intent the slide's click started, and it
        // must request ac_list.
        Activity list = open(HuoDongActivity.class, started(HuoDongActivity.class));
        assertTrue(call("Home/share/ac_list") != null);
        ListView rows = (ListView) list.findViewById(R.id.activity_fragment_lv);
        clickRow(rows, "国庆cos大赛");
        // Tapping the 国庆cos大赛 row opens JavaToScriptActivity with id 32.
        assertEquals("32", started(JavaToScriptActivity.class).getStringExtra("id"));
    }

    /** The slide on screen: the page whose left edge is where the pager is scrolled to. */
    private static View shown(ViewPager slides) {
        // The pager's children are not kept in page order, so the shown page is found by matching
        // each child's left edge to scrollX. It returns null until layout has placed that page.
        for (int i = 0; i < slides.getChildCount(); i++) {
            if (slides.getChildAt(i).getLeft() == slides.getScrollX()) return slides.getChildAt(i);
        }
        return null;
    }
}
