package com.fennetra.what.app.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.AdapterView;

import com.fennetra.what.app.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.ApiStandIn;

/** A photographer's works, their comments and replies. */
public class WorksJobsTest extends CommunityJobTest {

    @Test
    public void worksShowTheirPhotographerAndTakeComments() throws Exception {
        signIn();
        // as the photographer's works tab (WorksListFragment) opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorksDetailsActivity.class);
        // The extras are what the works tab passes: "id" reaches the photographer header request
        // as user_id, and "pid" reaches the works detail request as pid, as the next assertions
        // show.
        intent.putExtra("id", "301");
        intent.putExtra("time", "2017-06-01");
        intent.putExtra("pid", "41");
        WorksDetailsActivity works = open(WorksDetailsActivity.class, intent);
        assertEquals("301", call("Home/photographer/photographer_head").fields.get("user_id"));
        assertEquals("41", call("home/photographer/userPhotoDetail").fields.get("pid"));
        assertEquals("光影", text(works, R.id.works_grapher_name));
        // The comment count comes from the stubbed answer and is shown in brackets, the same "(2)"
        // that the comment list repeats.
        assertEquals("(2)", text(works, R.id.works_tet_pj_num));

        click(works, R.id.works_lin_send_comment);
        WorkesDeatilsComListActivity comments = (WorkesDeatilsComListActivity) follow(works);
        assertEquals("(2)", text(comments, R.id.workes_deatlis_tet_num));
        click(comments, R.id.workes_deatlis_lin_send_comment);
        // Sending with an empty box only raises a toast; the comment text is typed after this.
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        type(comments, R.id.workes_deatlis_edt_comment, "光线真好");
        click(comments, R.id.workes_deatlis_lin_send_comment);
        ApiStandIn.Call sent = call("Home/reply/all_comment");
        assertEquals("光线真好", sent.fields.get("msg"));
        // The comment is filed against the works, so use_id carries the pid extra (41), and type
        // is 8.
        assertEquals("41", sent.fields.get("use_id"));
        assertEquals("8", sent.fields.get("type"));
        assertEquals("添加评论成功", toast());

        AdapterView<?> list = ((PullToRefreshListView) comments.findViewById(R.id.workes_deatlis_pull_refresh_list)).getRefreshableView();
        // Taps the more-replies area inside the first comment row of the pull-to-refresh list's
        // inner list view.
        tapInRow(list, 0, R.id.com_replay_lin_more);
        WorkesDeatilsRepkayComListActivity replies = (WorkesDeatilsRepkayComListActivity) follow(comments);
        // The reply screen asks for the first comment's details; 511 is that comment's id in the
        // stubbed comment list.
        assertEquals("511", call("Home/Reply/comment_detail").fields.get("use_id"));
        assertEquals("这组外景的光线太美了", text(replies, R.id.com_tet_content));
    }

    @Test
    public void aWorksPictureOpensItsDetailAndReplies() throws Exception {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorksDetailsActivity.class);
        intent.putExtra("id", "301");
        intent.putExtra("pid", "41");
        WorksDetailsActivity works = open(WorksDetailsActivity.class, intent);
        // Tapping the first picture asks for the user's photos with photo_id set to the works pid
        // (41) and photo_detail_id set to the picture's own id (411).
        tapInRow((AdapterView<?>) works.findViewById(R.id.works_grid), 0, R.id.workes_list_item_img);
        ApiStandIn.Call pictures = call("Home/Index/getAllUserPhoto");
        assertEquals("41", pictures.fields.get("photo_id"));
        assertEquals("411", pictures.fields.get("photo_detail_id"));
        AlbumPhotoBrowseActivity browse = (AlbumPhotoBrowseActivity) follow(works);

        click(browse, R.id.ll_photo_preview_ll_detail);
        PhotoDetailActivity detail = (PhotoDetailActivity) follow(browse);
        // The detail screen loads the comments of the photo shown, whose id in the stubbed photo
        // list is 4101.
        assertEquals("4101", call("Home/index/getPhotoComment").fields.get("pid"));
        assertEquals("2017-06-01 16:30", text(detail, R.id.diff_back_tv_time));
        type(detail, R.id.edt_comment, "想学这种逆光");
        click(detail, R.id.lin_send_comment);
        assertEquals("想学这种逆光", call("Home/User/addPhotoComment").fields.get("msg"));
        assertEquals("发送成功", toast());
        // The comment count shown after a successful send is 3.
        assertEquals("3", text(detail, R.id.diff_back_tv_message_count));

        tapInRow((AdapterView<?>) detail.findViewById(R.id.diffback_detail_listview_comment), 0, R.id.com_replay_lin_more);
        NewPhotoDetailsReplayComActivity replies = (NewPhotoDetailsReplayComActivity) follow(detail);
        // As on the works comments, the reply screen is keyed by the first comment's id, 521 here.
        assertEquals("521", call("Home/reply/comment_detail").fields.get("use_id"));
        assertEquals("拍得太好看了！", text(replies, R.id.com_tet_content));
    }
}
