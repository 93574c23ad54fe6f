/*
 * Covers two sharing jobs and the card pack. A film's share dialog and a banner page's title-bar
 * share both end in the same failure toast under the test. The card pack, opened from the my tab,
 * loads a web page whose address ends with the signed-in uid.
 */
package com.fennetra.what.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;
import com.fennetra.what.app.widge.ShareDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Sharing a film or a banner page, and the card pack. */
public class ShareAndCardJobsTest extends CommunityJobTest {

    @Test
    public void aShareThatReachesNoPlatformSaysSo() {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeatureFilmActivity.class);
        intent.putExtra("id", "901");
        FeatureFilmActivity film = open(FeatureFilmActivity.class, intent);
        call("Home/Formal/formal_detail");
        click(film, R.id.feature_film_bottom_share);
        ShareDialog share = dialog();
        share.mLinWeiXin.performClick();
        waitMs(200);
        // The dialog closes on the tap even though the share then fails.
        assertFalse(share.isShowing());
        // The toast text starts with a space, so the comparison has to include it.
        assertEquals(" 分享失败啦", toast());

        // a banner page (AboutFilmFragment's slides of type 1) shares from its title bar
        Intent banner = new Intent(RuntimeEnvironment.getApplication(), BaseBannerWebViewActivity.class);
        banner.putExtra("url", "http://api.app.example/index.php/Home/Share/vote?id=5&up_uid=10001");
        banner.putExtra("name", "夏日祭投票");
        BaseBannerWebViewActivity page = open(BaseBannerWebViewActivity.class, banner);
        ((CommonActionBar) page.findViewById(R.id.base_banner_web_view_commonbar)).getTv_common_actionbar_right().performClick();
        ShareDialog pageShare = dialog();
        assertTrue(pageShare.isShowing());
        pageShare.mLinQQ.performClick();
        waitMs(200);
        assertEquals(" 分享失败啦", toast());
    }

    @Test
    public void theCardPackOpensFromTheMyTab() throws Exception {
        signIn();
        MainActivity main = open(MainActivity.class);
        click(main, R.id.ll_main_bottom_my);
        // The profile request is awaited before the card pack row is tapped.
        call("home/user/personalInfo");
        click(main, R.id.my_fragment_card_pack);
        MyCardBaoWebActivity cards = (MyCardBaoWebActivity) follow(main);
        assertEquals("卡包", text(cards, R.id.tv_common_actionbar_center));
        String url = shadowOf((WebView) cards.findViewById(R.id.my_card_bao_web_web)).getLastLoadedUrl();
        // The page address carries the signed-in user's uid, 10001.
        assertTrue(url, url.endsWith("index.php/Home/Share/card_bao?uid=10001"));
    }
}
