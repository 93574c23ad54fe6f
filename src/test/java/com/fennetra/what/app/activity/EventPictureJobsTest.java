/*
 * Covers an event's page and the pictures around it, using the recorded API calls. One test opens
 * the event's show and its large cover, then uploads a returned picture. Another opens a returned
 * picture's detail, comments on it and opens a comment's replies, and a third comments on a
 * picture whose details fail to load. The last uses the event's guest book. event() builds the
 * page the way the home list opens it, and the tests check request fields, toasts and screen text.
 */
package com.fennetra.what.app.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.WhatRecycleView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import standin.ApiStandIn;

/** An event's show and returned pictures, and its guest book. */
public class EventPictureJobsTest extends CommunityJobTest {

    /** An event's page as the home list opens it (event 11 of home/index/getMzList). */
    private static HomeFragmentDetails event() {
        // The extras name event 11 and pass type "0" and staus "1" under the keys the page reads.
        // The asserts below expect mzid 11 on the event's requests.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeFragmentDetails.class);
        intent.putExtra("id", "11");
        intent.putExtra("type", "0");
        intent.putExtra("staus", "1");
        return open(HomeFragmentDetails.class, intent);
    }

    @Test
    public void anEventShowsItsShowAndTakesReturnedPictures() throws Exception {
        signIn();
        HomeFragmentDetails event = event();
        assertEquals("11", call("home/index/getMzMsg").fields.get("mzid"));
        // Row 1 of the page's list opens the show as a web page, whose action bar title is then
        // checked.
        tapRow((ListView) event.findViewById(R.id.listview), 1);
        BaseWebViewActivity show = (BaseWebViewActivity) follow(event);
        assertEquals("同人志签售会", text(show, R.id.tv_common_actionbar_center));
        // the cover opens large; a tap closes it
        click(event, R.id.activity_home_details_img_seat);
        HugeActivity cover = (HugeActivity) follow(event);
        click(cover, R.id.huge_img);
        // isFinishing is read at once with no wait, so the tap must finish the cover screen
        // synchronously.
        assertEquals(true, cover.isFinishing());

        // Switching to the returned-pictures tab records getMzPicture for the same event before
        // its upload button is used.
        click(event, R.id.fragment_details_lin_ft);
        assertEquals("11", call("home/index/getMzPicture").fields.get("mzid"));
        click(event, R.id.frament_diffuse_back_ll_update_photos);
        UpdatePhotosActivity upload = (UpdatePhotosActivity) follow(event);
        choosePictures((GridView) upload.findViewById(R.id.update_photos_grid), 1);
        ((CommonActionBar) upload.findViewById(R.id.update_photos_common_bar)).getTv_common_actionbar_right().performClick();
        ApiStandIn.Call sent = call("home/user/returnImg");
        assertEquals("11", sent.fields.get("mz_id"));
        // One picture was chosen, so exactly one file travels with the request.
        assertEquals(1, sent.files.size());
        // The upload closes its screen asynchronously, and the toast is only read after it has
        // closed.
        await(upload::isFinishing);
        assertEquals("上传成功", toast());
    }

    @Test
    public void aReturnedPictureTakesCommentsAndReplies() throws Exception {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReturnPhotoListActivity.class);
        intent.putExtra("mzid", "11");
        intent.putExtra("title", "夏日漫展");
        ReturnPhotoListActivity pictures = open(ReturnPhotoListActivity.class, intent);
        assertEquals("11", call("Home/index/new_getMzPicture").fields.get("mzid"));
        RecyclerView grid = ((WhatRecycleView) pictures.findViewById(R.id.return_photo_recycleView)).getRefreshableView();
        // Under the test runtime the recycler gets no real layout pass, so it is measured and laid
        // out at 1080 by 1920 by hand. Without this it has no child views and getChildAt(0)
        // returns null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        grid.getChildAt(0).performClick();
        DiffBackDetailActivity detail = (DiffBackDetailActivity) follow(pictures);
        // The first picture's id, 1101, reaches the detail screen and is sent as pid.
        assertEquals("1101", call("Home/index/getPictureComment").fields.get("pid"));
        assertEquals("2017-07-15 14:20", text(detail, R.id.diff_back_tv_time));

        click(detail, R.id.lin_send_comment);
        assertEquals("评论内容不能为空", toast());
        type(detail, R.id.edt_comment, "求这张的原图");
        click(detail, R.id.lin_send_comment);
        ApiStandIn.Call sent = call("Home/user/addPictureComment");
        assertEquals("求这张的原图", sent.fields.get("msg"));
        assertEquals("1101", sent.fields.get("picid"));
        assertEquals("发送成功", toast());
        assertEquals("3", text(detail, R.id.diff_back_tv_message_count));

        // The reply page opened from the first comment's "more" asks for comment 521.
        tapInRow((AdapterView<?>) detail.findViewById(R.id.diffback_detail_listview_comment), 0, R.id.com_replay_lin_more);
        DiffBackPhotoDetailsReplayComActivity replies = (DiffBackPhotoDetailsReplayComActivity) follow(detail);
        assertEquals("521", call("Home/reply/comment_detail").fields.get("use_id"));
        assertEquals("拍得太好看了！", text(replies, R.id.com_tet_content));
    }

    @Test
    public void aPictureWhoseDetailsFailStillTakesAComment() {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiffBackDetailActivity.class);
        intent.putExtra("id", "1199");   // home/index/getPictureComment@pid=1199.json answers 404
        // Even with the details request failing, the comment box must still send and report
        // success.
        DiffBackDetailActivity detail = open(DiffBackDetailActivity.class, intent);
        assertEquals("1199", call("Home/index/getPictureComment").fields.get("pid"));
        type(detail, R.id.edt_comment, "原图在哪里");
        click(detail, R.id.lin_send_comment);
        assertEquals("原图在哪里", call("Home/user/addPictureComment").fields.get("msg"));
        assertEquals("发送成功", toast());
    }

    @Test
    public void theGuestBookTakesMessagesAndReplies() throws Exception {
        signIn();
        HomeFragmentDetails event = event();
        click(event, R.id.activity_detials_rel_ly);
        GuestBookActivity book = (GuestBookActivity) follow(event);
        assertEquals("11", call("Home/Reply/getComiketMessage").fields.get("mzid"));
        assertRepliesOnlyFromThisApp();
        // The count label wraps the number in brackets, here two messages.
        assertEquals("(2)", text(book, R.id.activity_guest_book_tet_num));
        click(book, R.id.lin_send_comment);
        assertEquals("评论内容不能为空", toast());
        type(book, R.id.edt_comment, "几点开始入场？");
        click(book, R.id.lin_send_comment);
        ApiStandIn.Call sent = call("Home/User/addComiketCoumment");
        assertEquals("几点开始入场？", sent.fields.get("message"));
        assertEquals("11", sent.fields.get("mzid"));
        assertEquals("留言成功", toast());

        ListView list = ((PullToRefreshListView) book.findViewById(R.id.guest_book_pull_refresh_list)).getRefreshableView();
        // Tapping "more" in the first message's row opens its replies, which ask for comment 541.
        tapInRow(list, 0, R.id.com_replay_lin_more);
        GuesBookReplayComActivity replies = (GuesBookReplayComActivity) follow(book);
        assertEquals("541", call("Home/reply/comment_detail").fields.get("use_id"));
        assertEquals("拍得太好看了！", text(replies, R.id.com_tet_content));
    }
}
