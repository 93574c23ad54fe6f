/*
 * Drives the user's own page through two jobs, checking the recorded API calls as it goes. The
 * first creates an album from the album grid, opens the album list and one album, and uploads
 * pictures to it. The second posts a message on the page, answers a reply under a comment and
 * opens that comment's reply page. Each step asserts the request fields the screen sent and the
 * toast or text it left. myHome and calls are the helpers both tests share.
 */
package com.fennetra.what.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.SendDescribeDialog;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import standin.ApiStandIn;

/** The user's albums, and the comments on a user's page. */
public class AlbumJobsTest extends CommunityJobTest {

    /** The user's own page, as the my tab's avatar opens it (the user id of home/user/personalInfo). */
    private static PersonalHomeActivityw myHome() {
        // Only the userId extra is set. The value 201 is what the later asserts expect on
        // getUserInfo and getUserComment, so changing it here means changing them too.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalHomeActivityw.class);
        intent.putExtra("userId", "201");
        return open(PersonalHomeActivityw.class, intent);
    }

    /**
     * Counts the recorded requests whose path equals "/index.php/" plus the given path exactly,
     * case included, so "Home/Index/getUserInfo" and "Home/index/getUserInfo" are counted apart.
     * It reads the whole history, so a page that loads and then reloads counts 2.
     */
    private int calls(String path) {
        int n = 0;
        for (ApiStandIn.Call c : api.calls()) {
            if (c.path.equals("/index.php/" + path)) n++;
        }
        return n;
    }

    @Test
    public void albumsAreCreatedBrowsedAndFilled() throws Exception {
        signIn();
        PersonalHomeActivityw home = myHome();
        assertEquals("201", call("Home/Index/getUserInfo").fields.get("user_id"));
        assertEquals("小樱", text(home, R.id.per_home_user_name));
        // is_me: the first cell of the albums creates one
        GridView albums = (GridView) home.findViewById(R.id.per_home_list);
        // The user's own page shows three cells, and tapping index 0 opens the create form rather
        // than an album.
        assertEquals(3, albums.getAdapter().getCount());
        tapRow(albums, 0);
        CreatePhotoActivity create = (CreatePhotoActivity) follow(home);
        type(create, R.id.create_photo_edt_title, "夏日外拍");
        ((CommonActionBar) create.findViewById(R.id.create_photo_common_bar)).getTv_common_actionbar_right().performClick();
        assertEquals("夏日外拍", call("Home/user/createPhoto").fields.get("title"));
        // The reload after creating comes asynchronously, so the count is polled until it reaches
        // 2 (the first load plus the reload). It is then asserted again after the wait.
        await(() -> calls("Home/Index/getUserInfo") == 2);   // the page reloads on "userPhoto"
        assertEquals(2, calls("Home/Index/getUserInfo"));

        click(home, R.id.img_my_album_more);
        AlbumListActivity list = (AlbumListActivity) follow(home);
        assertEquals("201", call("Home/index/more_photo").fields.get("user_id"));
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.album_list_pull_refresh_list)).getRefreshableView();
        // Row positions in the pull-to-refresh list include its header views, so the header count
        // is added to skip them. With one header, position 2 is the second album, whose pid the
        // next lines expect to be 32.
        tapRow(rows, rows.getHeaderViewsCount() + 1);
        AlbumDeatilsActivity album = (AlbumDeatilsActivity) follow(list);
        assertEquals("32", call("Home/index/userPhotoDetail").fields.get("pid"));

        click(album, R.id.album_ll_update_photos);
        UpdatePhotosToAlbumActivity upload = (UpdatePhotosToAlbumActivity) follow(album);
        choosePictures((GridView) upload.findViewById(R.id.update_album_grid), 2);
        ((CommonActionBar) upload.findViewById(R.id.update_album_common_bar)).getTv_common_actionbar_right().performClick();
        ApiStandIn.Call sent = call("Home/user/uploadToPhoto");
        assertEquals("32", sent.fields.get("pid"));
        await(upload::isFinishing);
        assertEquals("上传成功", toast());
        await(() -> calls("Home/index/userPhotoDetail") == 2);   // the album reloads on "upBackPhoto"
        assertEquals(2, calls("Home/index/userPhotoDetail"));
    }

    @Test
    public void aUsersPageTakesMessagesAndReplies() throws Exception {
        signIn();
        PersonalHomeActivityw home = myHome();
        assertEquals("201", call("Home/reply/getUserComment").fields.get("userid"));
        click(home, R.id.lin_send_comment);
        // The first tap, made while the box is still empty, must end in the empty-message warning
        // before any text is typed.
        assertEquals("留言内容不能为空", toast());
        type(home, R.id.edt_comment, "周末一起去漫展吗");
        click(home, R.id.lin_send_comment);
        ApiStandIn.Call sent = call("home/user/addUserComment");
        assertEquals("周末一起去漫展吗", sent.fields.get("message"));
        assertEquals("201", sent.fields.get("guid"));
        assertEquals("留言成功", toast());

        AdapterView<?> comments = (AdapterView<?>) home.findViewById(R.id.per_home_detalis_listview_comment);
        // a reply under a comment's reply goes to the page as an in-app "add_replay" broadcast
        assertRepliesOnlyFromThisApp();
        // The reply list inside the first comment's row is built straight from getView, and its
        // row 1 is tapped to open the answer dialog.
        tapRow((AdapterView<?>) comments.getAdapter().getView(0, null, comments).findViewById(R.id.com_replay_list), 1);
        SendDescribeDialog answer = dialog();
        answer.editText.setText("带上我");
        answer.button.performClick();
        // A fixed pause lets the answer's request be recorded before it is read.
        waitMs(500);
        ApiStandIn.Call answered = call("home/user/addUserComment");
        assertEquals("带上我", answered.fields.get("message"));
        assertEquals("531", answered.fields.get("parent_id"));
        tapInRow(comments, 0, R.id.com_replay_lin_more);
        NewMyHomeDetailsReplayComActivity replies = (NewMyHomeDetailsReplayComActivity) follow(home);
        assertEquals("531", call("Home/reply/comment_detail").fields.get("use_id"));
        assertEquals("拍得太好看了！", text(replies, R.id.com_tet_content));
        click(replies, R.id.com_img_replay);
        SendDescribeDialog reply = dialog();
        reply.editText.setText("下次一起");
        reply.button.performClick();
        ApiStandIn.Call replied = call("home/user/addUserComment");
        assertEquals("下次一起", replied.fields.get("message"));
        // Only a non-empty parent_id is required here, not a particular value.
        assertTrue(replied.fields.get("parent_id").length() > 0);
    }
}
