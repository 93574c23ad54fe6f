/*
 * Publishes a film from the film list and then works a film's page. Publishing first passes the
 * rules dialog and records the agreement. It then fills the form, including a role row, a sort, a
 * region from a popup and two pictures, and confirms. The page test follows, likes and comments,
 * checking each request and the updated counts, then opens a comment's replies and the picture
 * browser. A last test opens the reply screen directly and checks that it refuses empty text.
 */
package com.fennetra.what.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.CoserRegularDialog;
import com.fennetra.what.app.widge.FeatureConfirmDialog;
import com.fennetra.what.app.widge.FeatureFilmSortDialog;
import com.fennetra.what.app.widge.SendDescribeDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import standin.ApiStandIn;

/** Publishing a film from the film list, and a film's page. */
public class FilmJobsTest extends CommunityJobTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // as the start runs: the pictures are decoded and compressed for real
    public void aFilmIsPublishedFromTheFilmList() throws Exception {
        signIn();
        FilmListActivity list = open(FilmListActivity.class);
        click(list, R.id.fragment_feature_film_publish);
        ReleaseFeatureFilmActivity release = (ReleaseFeatureFilmActivity) follow(list);

        // the rules come first (is_agree 0): ticking them and going on tells the server so
        call("Home/Formal/is_agree");
        CoserRegularDialog rules = dialog();
        // The rules text must contain a second numbered item, which shows the full list reached
        // the dialog.
        assertTrue(rules.mContent.getText().toString().contains("\n2. "));
        rules.mRadioButton.performClick();
        rules.mButton.performClick();
        assertEquals("10001", call("Home/Formal/agreeRole").fields.get("uid"));

        type(release, R.id.release_feature_title, "烟火下的初音");
        type(release, R.id.release_feature_wanted, "夏天的最后一场祭典");
        type(release, R.id.release_feature_origina_source, "VOCALOID");
        // The role list's first row must already be laid out, because its name and nickname boxes
        // are filled through getChildAt(0).
        ListView roles = (ListView) release.findViewById(R.id.feature_role_list);
        ((EditText) roles.getChildAt(0).findViewById(R.id.feature_role_name)).setText("初音未来");
        ((EditText) roles.getChildAt(0).findViewById(R.id.feature_nick_name)).setText("小樱");
        click(release, R.id.release_feature_ll_sort);
        FeatureFilmSortDialog sort = dialog();
        // The first sort row is 正片, which is sent below as type_id 1.
        tapRow((ListView) sort.findViewById(R.id.widge_sort_list), 0);
        assertEquals("正片", text(release, R.id.release_feature_sort));
        click(release, R.id.release_feature_ll_address);
        // The address picker is a popup window, found as the latest one the application showed.
        // Confirming it as it opened keeps its default region, and the later sheng check expects
        // that region to end in 省.
        PopupWindow address = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        address.getContentView().findViewById(R.id.widge_address_confirm).performClick();
        GridView pictures = (GridView) release.findViewById(R.id.release_nine_pic);
        choosePictures(pictures, 2);
        // Two chosen pictures leave three cells: the two pictures plus one more cell.
        assertEquals(3, pictures.getAdapter().getCount());

        ((CommonActionBar) release.findViewById(R.id.release_feature_common_bar)).getImage_common_actionbar_right().performClick();
        ((FeatureConfirmDialog) dialog()).confirm.performClick();
        // Publishing goes through a confirm dialog before addFormal is recorded.
        ApiStandIn.Call sent = call("Home/Formal/addFormal");
        assertEquals("烟火下的初音", sent.fields.get("title"));
        assertEquals("1", sent.fields.get("type_id"));
        // Each role row is sent as name|nickname followed by a comma, so one row gives "初音未来|小樱,".
        assertEquals("初音未来|小樱,", sent.fields.get("role"));
        assertTrue(sent.fields.get("sheng").endsWith("省"));
        assertEquals(2, sent.files.size());
        // Publishing ends asynchronously: the screen finishes, and a PublishFeatureFilm broadcast
        // is the last one sent.
        await(release::isFinishing);
        assertTrue(release.isFinishing());
        assertEquals("PublishFeatureFilm", last(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()).getAction());
    }

    @Test
    public void aFilmShowsItsDetailsAndTakesFollowsAndComments() throws Exception {
        signIn();
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), FeatureFilmActivity.class);
        intent.putExtra("id", "901");
        FeatureFilmActivity film = open(FeatureFilmActivity.class, intent);
        assertEquals("901", call("Home/Formal/formal_detail").fields.get("id"));
        assertRepliesOnlyFromThisApp();
        assertEquals("夏日祭·初音", text(film, R.id.feature_film_tv_title));
        assertEquals("关注(18)", text(film, R.id.feature_film_tv_focusState));

        click(film, R.id.feature_film_ll_focus);
        ApiStandIn.Call follow = call("home/user/changeFollow");
        assertEquals("301", follow.fields.get("fllow_id"));
        // Following sends fllow_id 301 with status 2, and the label moves from 18 to 19 with the
        // followed text.
        assertEquals("2", follow.fields.get("status"));
        assertEquals("已关注(19)", text(film, R.id.feature_film_tv_focusState));

        click(film, R.id.feature_film_bottom_zan);
        ApiStandIn.Call like = call("home/user/changeZan");
        assertEquals("901", like.fields.get("sign_id"));
        assertEquals("2", like.fields.get("status"));
        // Liking sends the film id as sign_id with status 2, and the count label then reads 13.
        assertEquals("13", text(film, R.id.feature_film_bottom_zanCount));

        click(film, R.id.feature_film_bottom_message);
        SendDescribeDialog comment = dialog();
        comment.editText.setText("烟火那张太美了");
        comment.button.performClick();
        ApiStandIn.Call sent = call("Home/Formal/addFormalComment");
        assertEquals("烟火那张太美了", sent.fields.get("message"));
        assertEquals("901", sent.fields.get("formal_id"));
        assertEquals("发布成功", toast());
        assertEquals("4", text(film, R.id.feature_film_bottom_messageCount));

        // a comment's replies, then a picture of the film
        ListView comments = (ListView) film.findViewById(R.id.feature_film_lv_comments);
        tapInRow(comments, 0, R.id.com_replay_lin_more);
        FeatureFilmReplayComActivity replies = (FeatureFilmReplayComActivity) follow(film);
        assertEquals("拍得太好看了！", text(replies, R.id.feature_replay_tet_content));
        // Row 1 of the photo list is picture 802. The browser asks for all pictures from it and
        // opens at page 1 of 3, the tapped position.
        tapRow((ListView) film.findViewById(R.id.feature_film_lv_photos), 1);
        FeaturePhotoBrowseActivity browse = (FeaturePhotoBrowseActivity) follow(film);
        assertEquals("802", call("Home/Formal/getFormalAllPic").fields.get("pic_id"));
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) browse.findViewById(R.id.feature_photo_browse_pager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(3, pager.getAdapter().getCount());
    }

    @Test
    public void aReplyNeedsText() throws Exception {
        signIn();
        // The reply page is opened directly, with the comment id, its user and the film id under
        // the keys it reads.
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), FeatureFilmReplayComActivity.class);
        intent.putExtra("plid", "501");
        intent.putExtra("pluserid", "201");
        intent.putExtra("picid", "901");
        FeatureFilmReplayComActivity replies = open(FeatureFilmReplayComActivity.class, intent);
        click(replies, R.id.feature_replay_img_replay);
        SendDescribeDialog reply = dialog();
        // The first send, made with an empty box, must only warn, and the same dialog is used
        // again once text is set.
        reply.button.performClick();
        assertEquals("评论内容不能为空", toast());
        reply.editText.setText("同求原图");
        reply.button.performClick();
        ApiStandIn.Call sent = call("Home/Formal/addFormalComment");
        assertEquals("501", sent.fields.get("parent_id"));
        // parent_id and at_user_id come from the plid and pluserid extras, tying the reply to
        // comment 501 and user 201.
        assertEquals("201", sent.fields.get("at_user_id"));
        assertEquals("发布成功", toast());
    }

    /**
     * Returns the final element. An empty list throws IndexOutOfBoundsException, and its one call
     * is on the broadcast list right after publishing.
     */
    private static <T> T last(java.util.List<T> items) {
        return items.get(items.size() - 1);
    }
}
