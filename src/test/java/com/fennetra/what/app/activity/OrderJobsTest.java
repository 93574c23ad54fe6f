/*
 * Drives the signed-in user's order, ticket inspection, sign-in, invite and event screens under
 * Robolectric, then checks each request the app sent to the ApiStandIn server by path and form
 * field, along with the toasts, dialogs and list rows that follow. Each test runs after
 * signInFirst, and the requests checked here carry uid 10001. The helpers open, call, rowWith,
 * tap, started and follow come from TicketJobsBase. Apart from the temporary folder rule, which
 * gives qrPicture a fresh directory for each test, the tests share no state.
 */
package com.fennetra.what.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fennetra.what.app.R;
import com.fennetra.what.app.fragment.AroundOrderListFragment;
import com.fennetra.what.app.fragment.InvitationFriendsFragment;
import com.fennetra.what.app.fragment.MyOffLineOrderListFragment;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.annotation.GraphicsMode;

/**
 * My orders, ticket inspection, sign-in, the invite tab and my events,
 * against the API stand-in, with the signed-in user of home/user/personalInfo.json.
 */
public class OrderJobsTest extends TicketJobsBase {

    /**
     * JUnit creates this folder before each test and deletes it afterwards, so the fixed name
     * ticket.png in qrPicture never meets a file left by an earlier test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Runs before every test, so each screen opens with a user already signed in.
     */
    @Before
    public void signInFirst() {
        signIn();
    }

    @Test
    public void ordersOpenTheirTicketsQrCodeRefundAndComment() throws Exception {
        MyOrderListActivity orders = open(MyOrderListActivity.class, new Intent().putExtra("type", "1"));
        // call returns the recorded request for that path, and its fields show the list load went
        // out for user 10001.
        assertEquals("10001", call("home/user/is_order").fields.get("uid"));
        ListView list = pullList(orders.getWindow().getDecorView(), R.id.order_list_pull_refresh_list);
        // Used only to check that this order's row is present; the returned view is not needed.
        rowWith(list, "T201707230006");
        // Done before the tap so that started() below finds the details intent that tap fires.
        forgetStarted();
        tap(rowWith(list, "T201707200001"), R.id.order_list_item_yp);
        // The details screen is opened with the exact intent the yp button fired, so its extras
        // give the order id 3001 seen in the next request.
        Activity details = open(MyOrderDetailsActivity.class, started(MyOrderDetailsActivity.class));
        assertEquals("3001", call("home/user/getMyTicketBillsList").fields.get("orderid"));
        ListView tickets = pullList(details.getWindow().getDecorView(), R.id.order_detail_pulltorefresh_listview);

        // The zxing button of the single-day ticket row shows a dialog whose ImageView holds the
        // rendered QR bitmap, 400 pixels wide.
        tap(rowWith(tickets, "单日票"), R.id.order_detail_zxing);
        assertFalse(details.findViewById(R.id.ll_no_publish).isShown());
        Bitmap qr = ((BitmapDrawable) find(dialog().getWindow().getDecorView(), ImageView.class).getDrawable()).getBitmap();
        assertEquals(400, qr.getWidth());

        // The right action-bar button sends the cancel request for the whole order, id 3001.
        click(details, R.id.tv_common_actionbar_right);
        assertEquals("3001", call("Home/cancel/new_cancel_ticket").fields.get("order_id"));
        // Refunding one ticket takes a fixed sequence: new_rule fetches terms for ticket 9001, two
        // dialog buttons are pressed, then new_is_cancel submits the same id.
        tap(rowWith(tickets, "单日票"), R.id.order_expired_lin);
        assertEquals("9001", call("Home/cancel/new_rule").fields.get("buyid"));
        clickText(dialog().getWindow().getDecorView(), "退票");
        // dialog() is looked up again because the first click may leave a different dialog
        // showing.
        clickText(dialog().getWindow().getDecorView(), "确定");
        assertEquals("9001", call("Home/cancel/new_is_cancel").fields.get("buyid"));
        awaitToast("退票成功");
        // the second ticket upgrades to the card chosen in the dialog, its first
        assertTrue(upgradeSecondTicketToFirstCard(tickets).contains("\"mzid\":\"75\""));

        // The pj button of order T201707220005 opens the comment screen for order 3005.
        tap(rowWith(list, "T201707220005"), R.id.order_list_item_pj);
        Activity comment = open(OrderComentActivity.class, started(OrderComentActivity.class));
        assertEquals("3005", call("Home/agent/get_score").fields.get("order_id"));
        // Waiting for the participant-count text makes sure the score data is bound before the
        // rating bars are touched.
        awaitShown(comment, "57人参与评分");
        // Both bars must be rated before submit; orderCommentAsksForStars covers the toasts shown
        // when they are not.
        rateFive(comment.findViewById(R.id.add_label_common_mz_rat));
        rateFive(comment.findViewById(R.id.com_rating));
        type(comment, R.id.add_label_common_edt_mz_com, "场地很大");
        click(comment, R.id.add_label_common_btn_submit);
        // A full rating from rateFive arrives as comiket_star 5.
        assertEquals("5", call("Home/agent/order_score").fields.get("comiket_star"));
        assertEquals("场地很大", call("Home/agent/order_score").fields.get("comiket_msg"));
        awaitToast("评价成功");

        // The order_booth tab shows AroundOrderListFragment, whose rows use P-prefixed numbers and
        // show their price.
        click(orders, R.id.order_booth);
        View goods = rowWith(listOf(orders, AroundOrderListFragment.class, R.id.around_order_list_pull_refresh_list), "P201707200001");
        assertEquals("￥38", ((TextView) goods.findViewById(R.id.activity_order_list_item_tet_price)).getText().toString());

        // The offline tab is the pager's third page, index 2, and its list shows ticket order
        // T201707200001 again.
        click(orders, R.id.lixian_order);
        assertEquals(2, ((ViewPager) orders.findViewById(R.id.activity_order_viewpager)).getCurrentItem());
        rowWith(listOf(orders, MyOffLineOrderListFragment.class, R.id.order_list_pull_refresh_list), "T201707200001");
        assertFalse(viewOf(orders, MyOffLineOrderListFragment.class).findViewById(R.id.ll_no_publish).isShown());
    }

    @Test
    public void orderCommentAsksForStars() {
        // Only the id extra is given, and it is enough to load the score summary.
        OrderComentActivity comment = open(OrderComentActivity.class, new Intent().putExtra("id", "3005"));
        awaitShown(comment, "57人参与评分");
        // Submit is refused once for each missing rating, in turn: first the event rating, then,
        // after that one is set, the agent rating.
        click(comment, R.id.add_label_common_btn_submit);
        assertEquals("请对漫展做出评分", toast());
        rateFive(comment.findViewById(R.id.add_label_common_mz_rat));
        click(comment, R.id.add_label_common_btn_submit);
        assertEquals("请对票代做出评分", toast());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void inspectionChecksTheTicketOfAQrPicture() throws Exception {
        // The payload's id and code must reach checkTicket as the ticketid and code fields.
        File picture = qrPicture("{\"id\":\"9001\",\"code\":\"A7K2Q9\"}");
        devicePicture(picture.getPath());

        InspectTicketListActivity inspect = open(InspectTicketListActivity.class);
        assertEquals("10001", call("home/user/checkList").fields.get("uid"));
        forgetStarted();
        // Tapping the status cell of the event row starts the picture picker that follow returns.
        tap(rowWith(pullList(inspect.getWindow().getDecorView(), R.id.inspect_ticket_list), "夏日漫展"),
                R.id.activity_inspect_ticket_tet_staus);
        Activity picker = follow(inspect);
        GridView grid = find(picker.getWindow().getDecorView(), GridView.class);
        // The grid fills asynchronously, so the click waits for at least one item.
        await(() -> grid.getAdapter().getCount() > 0);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        // A fixed 500 ms pause lets the picked picture be read and the checkTicket request go out.
        waitMs(500);

        // mz_id 11 comes from the chosen inspection row, while ticketid 9001 and code A7K2Q9 come
        // from the QR payload written above.
        assertEquals("11", call("Home/User/checkTicket").fields.get("mz_id"));
        assertEquals("9001", call("Home/User/checkTicket").fields.get("ticketid"));
        assertEquals("A7K2Q9", call("Home/User/checkTicket").fields.get("code"));
        awaitToast("验票成功");
    }

    @Test
    public void signingInShowsTheGiftsAndTheRanking() throws Exception {
        NewSignInActivity sign = open(NewSignInActivity.class);
        Calendar now = Calendar.getInstance();
        // The request names the month counted from 1, but Calendar.MONTH counts from 0, so the
        // expected value is shifted by one: in March, MONTH is 2 and the field must be "3".
        assertEquals(String.valueOf(now.get(Calendar.MONTH) + 1), call("Home/User/myNewSign").fields.get("month"));
        assertEquals("签到", text(sign, R.id.new_sign_in_btn_state));
        assertEquals("补签卡2张", text(sign, R.id.new_sign_in_signcard_number));

        // Signing sends the uid, and the award lookup then fills the dialog showing the points
        // gained.
        click(sign, R.id.new_sign_in_btn_sign);
        assertEquals("10001", call("home/user/sign").fields.get("uid"));
        assertNotNull(call("Home/User/getAward"));
        assertTrue(shows(dialog().getWindow().getDecorView(), "+5积分"));
        // Dismissed so the next dialog() lookup does not return it.
        dialog().dismiss();

        forgetStarted();
        click(sign, R.id.new_sign_in_ll_rank);
        Activity ranking = follow(sign);
        // The ranking screen loads from no_sign before its list rows are checked.
        assertNotNull(call("home/index/no_sign"));
        rowWith(pullList(ranking.getWindow().getDecorView(), R.id.sign_ranking_pull_refresh_list), "coser阿紫");

        barRight(sign).performClick();
        // The right action-bar view starts the web page whose url extra ends with the sign_role
        // path.
        assertTrue(started(ContactWebViewActivity.class).getStringExtra("url").endsWith("Home/Share/sign_role"));
    }

    @Test
    public void inviteTabSharesTheUsersLink() throws Exception {
        MainActivity main = open(MainActivity.class);
        click(main, R.id.ll_main_bottom_yaoqing);
        assertEquals("10001", call("home/index/share").fields.get("uid"));
        View invite = null;
        // The invite fragment is found by type among the main activity's fragments; if several
        // match, the last one's view is used.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof InvitationFriendsFragment) invite = fragment.getView();
        }
        assertEquals("", ((TextView) invite.findViewById(R.id.invitation_friends_user_name)).getText().toString());
        invite.findViewById(R.id.invitation_friends_ll_share).performClick();
        // The 300 ms pause gives the share dialog time to appear before dialog() reads it.
        waitMs(300);
        Dialog share = dialog();
        assertTrue(share.isShowing());
        share.findViewById(R.id.widge_share_weixin).performClick();
        // The WeChat share ends in the failure toast, matched with its leading space.
        awaitToast(" 分享失败啦");
    }

    @Test
    public void myEventsListEachKindAndOpenAnEvent() {
        ExhibitionAdministrationActivity events = open(ExhibitionAdministrationActivity.class);
        // The three tabs send myComiket with type 1, 2 and 3 in order: 1 on open, 2 for the join
        // tab, 3 for the zb tab.
        assertEquals("1", call("Home/User/myComiket").fields.get("type"));
        ListView list = pullList(events.getWindow().getDecorView(), R.id.attention_pull_refresh_list);
        clickRow(list, "夏日漫展");
        // Clicking the event row passes its id 11 to HomeFragmentDetails.
        assertEquals("11", started(HomeFragmentDetails.class).getStringExtra("id"));

        click(events, R.id.activity_exhibition_lin_join);
        assertEquals("2", call("Home/User/myComiket").fields.get("type"));
        click(events, R.id.activity_exhibition_lin_zb);
        assertEquals("3", call("Home/User/myComiket").fields.get("type"));
        // The same list view id is reused for every tab, and after the third reload the event row
        // shows again.
        rowWith(pullList(events.getWindow().getDecorView(), R.id.attention_pull_refresh_list), "夏日漫展");
    }


    /** Taps the last star of a rating bar. */
    private static void rateFive(View stars) {
        // A single ACTION_UP at x = width − 1, one pixel inside the right edge, picks the highest
        // rating.
        MotionEvent up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, stars.getWidth() - 1, 1, 0);
        stars.dispatchTouchEvent(up);
        // obtain takes the event from a shared pool, so it is returned once dispatched.
        up.recycle();
    }

    /** A photo of a QR code as the order details draw it. */
    private File qrPicture(String content) throws Exception {
        // Encodes the content as a 300×300 matrix of modules.
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 300, 300);
        int[] pixels = new int[300 * 300];
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                // Pixels are stored row by row at index y*300+x, with set modules opaque black and
                // the rest opaque white; for example, module (5, 2) goes to index 605.
                pixels[y * 300 + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, 300, 300, Bitmap.Config.ARGB_8888);
        File file = tmp.newFile("ticket.png");
        // PNG is lossless, so the quality value 100 has no effect; the stream is closed by
        // try-with-resources even if compress throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
