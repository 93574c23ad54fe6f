/*
 * Walks the relation screens reached from the my tab: follows and fans, then the wealth relations
 * screen. On that screen it covers the senior binding, the three friend lists, the explanation
 * screen and the close-friends list. Each step taps a view, follows the screen it started, waits
 * for that screen's request, and checks the ids sent or the rows shown. The private list and row
 * helpers reach into pull-to-refresh lists, whose position 0 is the refresh header, so item n is
 * adapter position n + 1.
 */
package com.fennetra.what.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.BindPredecessorDialog;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.ApiStandIn;

/**
 * Follows, fans and the relations screens reached from the my tab,
 * against the API stand-in.
 */
public class RelationJobsTest extends MyTabJobTest {

    /** The list of a pull-to-refresh screen (its row 0 is the refresh header). */
    private static ListView list(Activity screen, int id) {
        return ((PullToRefreshListView) screen.findViewById(id)).getRefreshableView();
    }

    /** Item {@code item} of a pull-to-refresh list, drawn as the list draws it. */
    private static View row(ListView list, int item) {
        // For example, item 0 is drawn from adapter position 1, skipping the header.
        return list.getAdapter().getView(item + 1, null, list);
    }

    @Test
    public void followsOpenTheirEventAndFansAreFollowedAndOpened() throws Exception {
        MainActivity main = myTab();
        Activity follows = follow(clicked(main, R.id.my_fragment_all_attention));
        call("home/user/myFollowMz");
        ListView events = list(follows, R.id.my_attention_list);
        // Position 1 is the first event after the header; its id 11 travels to the screen it
        // opens.
        events.performItemClick(null, 1, 0);
        assertEquals("11", follow(follows).getIntent().getStringExtra("id"));

        Activity fans = follow(clicked(main, R.id.my_fragment_all_friends));
        assertEquals("2", call("Home/user/getFollowMe").fields.get("type"));
        ListView rows = list(fans, R.id.my_fans_list);
        row(rows, 0).findViewById(R.id.my_fans_list_btn_gz).performClick();
        ApiStandIn.Call sent = call("home/user/changeFollow");
        assertEquals("201", sent.fields.get("fllow_id"));
        assertEquals("2", sent.fields.get("status"));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // Position 2 is the second fan, whose user id 202 reaches the opened screen.
        rows.performItemClick(null, 2, 0);
        assertEquals("202", follow(fans).getIntent().getStringExtra("userId"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")   // as the start runs: the explanation's first tab is laid out whole
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void relationsBindASeniorAndOpenTheirGroups() throws Exception {
        Activity relations = follow(clicked(myTab(), R.id.fragment_my_lin_caifu));
        call("Home/back/renmai");
        assertEquals("(3)", text(relations, R.id.concubines_treasure_tv_cp_number));
        assertEquals("请绑定前辈", text(relations, R.id.concubines_treasure_tv_predecessor_name));

        click(relations, R.id.concubines_treasure_rl_predecessor);
        BindPredecessorDialog dialog = (BindPredecessorDialog) ShadowDialog.getLatestDialog();
        // The empty confirm comes first, so its toast is checked before any name is typed and
        // sent.
        dialog.mConfirm.performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        dialog.mEtName.setText("阿狸");
        dialog.mConfirm.performClick();
        // The typed name travels under the phone key of the choose request.
        assertEquals("阿狸", call("Home/user/choose").fields.get("phone"));
        assertEquals("绑定成功", toast());
        // the bound senior is read again, so the row's next tap goes by the server's answer
        await(() -> api.calls().stream().filter(c -> c.path.endsWith("Home/back/renmai")).count() == 2);

        Activity gay = follow(clicked(relations, R.id.rel_gray));
        call("Home/Back/f_two");
        assertEquals("我的好基友", text(gay, R.id.tv_common_actionbar_center));
        Activity partners = follow(clicked(relations, R.id.rel_huo_ban));
        call("Home/Back/f_three");
        assertEquals("我的伙伴", text(partners, R.id.tv_common_actionbar_center));
        Activity friends = follow(clicked(relations, R.id.rel_friend));
        call("Home/Back/f_one");
        ListView rows = list(friends, R.id.my_friends_list);
        // Row 0 of the friends list is drawn through row(), and its follow button sends a follow
        // for user 201.
        row(rows, 0).findViewById(R.id.wealth_list_btn_gz).performClick();
        assertEquals("201", call("home/user/changeFollow").fields.get("fllow_id"));
        row(rows, 1).findViewById(R.id.wealth_user_photo).performClick();
        assertEquals("202", follow(friends).getIntent().getStringExtra("userId"));

        Activity wealth = follow(clicked(relations, R.id.img_shuo));
        assertTrue(wealth instanceof WealthExplainActivity);
        shown(wealth.getWindow().getDecorView(), "已关注");   // 阿狸, followed
        click(wealth, R.id.wealth_explain_tv_two);
        // The parent of the text view holding the name is its row, where the follow button is
        // looked up.
        View ye = (View) shown(wealth.getWindow().getDecorView(), "夜雨").getParent();
        assertEquals("关注", ((TextView) ye.findViewById(R.id.wealth_list_btn_gz)).getText().toString());   // not followed, in a row that 阿狸's may have been
        // a user with a senior opens them from the same row
        Activity close = open(CloseFriendsActivity.class);
        call("Home/Back/qinmi");
        assertEquals(4, ((ListView) close.findViewById(R.id.friend_list)).getAdapter().getCount());
    }
}
