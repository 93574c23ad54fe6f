/*
 * Runs account flows end to end through real screens. The login screen leads to sign-up and
 * password reset, and the my tab leads to settings, skill tags and the personal and sponsor home
 * pages. Each test types into views, clicks, waits for a request with call(path), and then checks
 * the fields that request carried and the toasts, texts or started screens that follow. Form
 * checks are shown by api.last returning null for a request that never went out. Two tests open a
 * screen directly with Intent extras instead of navigating to it.
 */
package com.fennetra.what.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import com.fennetra.what.app.App;
import com.fennetra.what.app.R;
import com.fennetra.what.app.bean.PersonalInfo;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.ApiStandIn;

/**
 * Sign-up, passwords, phone, settings, the my tab and the personal home, each
 * reached the way a user does, against the API stand-in.
 */
public class AccountJobsTest extends MyTabJobTest {

    private static LoginActivity loginScreen() {
        // Clearing the stored token starts the login flow signed out, so an earlier sign-in does
        // not carry over.
        App.getInstance().setShareData("token", null);
        return open(LoginActivity.class);
    }

    @Test
    public void registerSendsCodeAndFormThenOpensMain() throws Exception {
        // follow opens whatever screen the login screen started on the tap, so registration is
        // reached the way a user reaches it.
        Activity regist = follow(clicked(loginScreen(), R.id.login_tv_regist));
        type(regist, R.id.forget_phone, "13800000022");
        click(regist, R.id.regist_btn_verification);
        // call waits until the request is recorded and then briefly for its answer, so the toast
        // checked next is the one shown for that answer.
        assertEquals("13800000022", call("home/login/sendMsg").fields.get("phone"));
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());

        type(regist, R.id.regist_verification, "4321");
        type(regist, R.id.forget_pwd, "secret1");
        click(regist, R.id.regist_btn_submit);
        ApiStandIn.Call sent = call("home/login/register");
        assertEquals("13800000022", sent.fields.get("phone"));
        assertEquals("4321", sent.fields.get("msgcode"));
        // After the register answer, the token 10001 is stored and MainActivity is started.
        assertEquals("10001", App.getInstance().getShareDataStr("token"));
        assertStarted(regist, MainActivity.class);
    }

    @Test
    public void registerFormChecksItsFields() throws Exception {
        Activity regist = follow(clicked(loginScreen(), R.id.login_tv_regist));
        // Each check fires on a different button press: an empty phone is caught by the code
        // button, the 7-digit phone by submit, and a valid phone with a password but no code by
        // the code check.
        click(regist, R.id.regist_btn_verification);
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        type(regist, R.id.forget_phone, "1380000");
        click(regist, R.id.regist_btn_submit);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        type(regist, R.id.forget_phone, "13800000022");
        type(regist, R.id.forget_pwd, "secret1");
        click(regist, R.id.regist_btn_submit);
        assertEquals("短信验证码不能为空", ShadowToast.getTextOfLatestToast());
        // None of the three attempts may reach the server.
        assertNull(api.last("/index.php/home/login/register"));
    }

    @Test
    public void forgottenPasswordIsReset() throws Exception {
        Activity forget = follow(clicked(loginScreen(), R.id.login_tv_forget));
        type(forget, R.id.forget_pwd_phone, "13800000011");
        click(forget, R.id.forget_pwd_btn_verification);
        assertEquals("13800000011", call("home/login/sendMsg").fields.get("phone"));
        // The phone typed above stays, because fillPasswords types a phone only into an empty
        // field.
        fillPasswords(forget, "newpass1", "newpass1", "5678");
        click(forget, R.id.forget_pwd_submit);
        assertEquals("5678", call("home/login/retrieve").fields.get("msgcode"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(forget.isFinishing());
    }

    @Test
    public void forgottenPasswordFormChecksItsFields() throws Exception {
        Activity forget = follow(clicked(loginScreen(), R.id.login_tv_forget));
        // The first submit happens with every field empty, so the phone check fires before any
        // other.
        click(forget, R.id.forget_pwd_submit);
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        // The phone is still empty here, so fillPasswords types 13800000011, and the mismatched
        // repeat password is the next error reported.
        fillPasswords(forget, "newpass1", "other22", "5678");
        click(forget, R.id.forget_pwd_submit);
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        // With matching passwords and an empty code, the code check is the last one reached.
        fillPasswords(forget, "newpass1", "newpass1", "");
        click(forget, R.id.forget_pwd_submit);
        assertEquals("短信验证码不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(api.last("/index.php/home/login/retrieve"));
    }

    @Test
    public void settingsChangePassword() throws Exception {
        Activity settings = follow(clicked(myTab(), R.id.my_fragment_img_set));
        Activity modify = follow(clicked(settings, R.id.setting_tv_modify_pwd));
        // The assertion on phone below holds whether fillPasswords typed the number or the screen
        // already held it.
        fillPasswords(modify, "newpass2", "newpass2", "2468");
        click(modify, R.id.forget_pwd_submit);
        ApiStandIn.Call sent = call("home/login/retrieve");
        assertEquals("13800000011", sent.fields.get("phone"));
        assertEquals("2468", sent.fields.get("msgcode"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsBindPhone() throws Exception {
        Activity settings = follow(clicked(myTab(), R.id.my_fragment_img_set));
        Activity bind = follow(clicked(settings, R.id.setting_ll_bind_phone));
        type(bind, R.id.forget_pwd_phone, "13800000033");
        type(bind, R.id.forget_pwd_verification, "1357");
        click(bind, R.id.forget_pwd_submit);
        ApiStandIn.Call sent = call("Home/User/bindPhone");
        // The uid sent equals the stored token 10001.
        assertEquals("10001", sent.fields.get("uid"));
        assertEquals("13800000033", sent.fields.get("phone"));
        assertEquals("1357", sent.fields.get("msgcode"));
        assertEquals("手机号绑定成功", ShadowToast.getTextOfLatestToast());
        assertTrue(bind.isFinishing());
    }

    @Test
    public void settingsLoginNameThenLogOutAndSignInAgain() throws Exception {
        Activity settings = follow(clicked(myTab(), R.id.my_fragment_img_set));
        // Waiting for this answer first lets the masked number reach its text view before the text
        // is read.
        call("Home/User/getPhoneLname");
        assertEquals("已绑定 138****0000", text(settings, R.id.setting_tv_phone));
        click(settings, R.id.setting_btn_lname);
        assertEquals("登录名不能为空", ShadowToast.getTextOfLatestToast());
        type(settings, R.id.setting_edt_lname, "sakura");
        click(settings, R.id.setting_btn_lname);
        assertEquals("sakura", call("Home/User/bindLoginName").fields.get("lname"));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());

        click(settings, R.id.setting_btn_logout);
        // Logging out leaves an empty token string rather than null, which isEmpty would reject.
        assertTrue(App.getInstance().getShareDataStr("token").isEmpty());
        Activity login = follow(settings);
        type(login, R.id.login_edt_phone, "13800000011");
        type(login, R.id.login_edt_pwd, "secret1");
        click(login, R.id.login_btn_submit);
        call("home/login/login");
        assertEquals("10001", App.getInstance().getShareDataStr("token"));
        assertStarted(login, MainActivity.class);
    }

    @Test
    public void mySkillTagOpensChooserWhoseSaveReloadsTheTab() throws Exception {
        MainActivity main = myTab();
        assertEquals("LV.3", text(main, R.id.my_fragment_tv_level));
        assertEquals("12", text(main, R.id.my_fragment_all_attention_people));
        // the home tab holds a row of the same id: take the my tab's
        View mine = main.findViewById(R.id.my_fragment_tv_level);
        // Climbs from a view that belongs to the my tab until an ancestor holds the tag row,
        // because main.findViewById would return whichever row with that id comes first in the
        // tree.
        while (mine.findViewById(R.id.id_recyclerview_horizontal) == null) {
            mine = (View) mine.getParent();
        }
        RecyclerView tags = (RecyclerView) mine.findViewById(R.id.id_recyclerview_horizontal);
        assertEquals(2, tags.getAdapter().getItemCount());
        tags.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity skills = follow(main);
        call("Home/Index/getSkillTags");
        GridView grid = (GridView) skills.findViewById(R.id.choice_skills_grid);
        grid.performItemClick(null, 0, 0);
        // Counting the calls before the save lets asked look only at requests sent after it, so
        // the profile load done when the tab opened is not counted.
        int before = api.calls().size();
        click(skills, R.id.tv_common_actionbar_right);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(call("Home/User/saveSkillTags").fields.get("skill_tags").length() > 0);
        // the my tab asks for the profile again
        await(() -> asked(before, "home/user/personalInfo"));
        assertTrue(asked(before, "home/user/personalInfo"));
    }

    @Test
    public void personalHomeShowsTheUserAndOpensHostAndGuestPages() throws Exception {
        Activity home = follow(clicked(myTab(), R.id.my_fragment_user_photo));
        // The page is for user 201; both its profile and its comments are waited for before texts
        // are read.
        assertEquals("201", call("Home/Index/getUserInfo").fields.get("user_id"));
        call("Home/reply/getUserComment");
        assertEquals("今天也要元气满满", text(home, R.id.per_home_signature));
        assertEquals("樱花动漫社，主办过三届同人展", text(home, R.id.per_home_tet_zb));

        Activity host = follow(clicked(home, R.id.per_home_zb));
        assertEquals("201", call("Home/Index/getZbfDetail").fields.get("user_id"));
        assertTrue(host instanceof HostInformationActivity);

        Activity guest = follow(clicked(home, R.id.per_home_jb));
        assertEquals("201", call("Home/Index/getGuestDetail").fields.get("user_id"));
        assertEquals("小樱", text(guest, R.id.home_jb_user_title));
        assertEquals("微博昵称：小樱的cos日常", text(guest, R.id.home_jb_user_weibo));
        Activity weibo = follow(clicked(guest, R.id.home_jb_user_weibo));
        // The weibo entry opens a web screen whose url extra ends in the user id 201.
        assertEquals("http://api.app.example/weibo/201", weibo.getIntent().getStringExtra("url"));
    }

    @Test
    public void myHomeShowsTheUsersRolesAndTakesACommentAndAFollow() throws Exception {
        Activity home = follow(clicked(myTab(), R.id.my_fragment_all_home));
        assertEquals("201", call("home/index/getSponsorDetail").fields.get("s_uid"));
        assertEquals("小樱", text(home, R.id.activity_mg_home_details_tet_name));
        assertEquals("国庆同人祭", text(home, R.id.activity_mg_home_details_tet_mz_title));
        assertEquals("100/天", text(home, R.id.zb_mz_jz_tet_pay_money));
        assertEquals("常驻嘉宾，擅长古风与舞台剧。", text(home, R.id.activity_mg_home_details_tet_jb_content));
        assertEquals("2", text(home, R.id.my_home_comment_num));
        View comments = home.findViewById(R.id.my_home_detalis_listview_comment);
        // shown waits until each text is visible inside the comment list, because rows may be
        // bound after the answer arrives.
        shown(comments, "coser阿紫");
        shown(comments, "期待国庆场！");
        click(home, R.id.activity_mg_home_details_tet_jb_expand);
        // Expanding the guest description makes the collapse control visible.
        assertTrue(home.findViewById(R.id.activity_mg_home_details_tet_jb_withdraw).isShown());

        type(home, R.id.edt_comment, "国庆见");
        click(home, R.id.lin_send_comment);
        ApiStandIn.Call sent = call("home/user/addUserComment");
        assertEquals("国庆见", sent.fields.get("message"));
        assertEquals("201", sent.fields.get("guid"));
        click(home, R.id.lin_gz);
        assertEquals("201", call("home/user/changeFollow").fields.get("fllow_id"));
        assertEquals("已关注", text(home, R.id.tet_gz_status));
    }

    @Test
    public void aSponsorWithoutPastEventsHidesThatPart() {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyHomeDetailsActivity.class).putExtra("s_uid", "202");
        Activity home = open(MyHomeDetailsActivity.class, intent);   // getSponsorDetail@s_uid=202.json: no held events
        assertEquals("202", call("home/index/getSponsorDetail").fields.get("s_uid"));
        assertEquals("阿狸", text(home, R.id.activity_mg_home_details_tet_name));
        // With no held events, the whole past-events block is GONE rather than an empty list.
        assertEquals(View.GONE, home.findViewById(R.id.lin_gone_mz).getVisibility());
    }

    @Test
    public void roleStatusesRefreshAfterAFormIsSent() {
        signIn();
        // a profile from before the agent role passed; the stand-in's user holds every role
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoleAuthenticationActivity.class)
                .putExtra("personalInfo", new Gson().fromJson("{\"role\":{\"is_agent\":1}}", PersonalInfo.DataBean.class));
        Activity roles = open(RoleAuthenticationActivity.class, intent);
        // Before any refresh, the status comes from the profile passed in the Intent.
        assertEquals("去认证", text(roles, R.id.role_auth_tet_ticket_agent_status));
        // The userPhoto broadcast makes the screen request personalInfo again, and the newer
        // answer turns the status to 已认证.
        roles.sendBroadcast(new Intent("userPhoto"));
        assertEquals("10001", call("home/user/personalInfo").fields.get("uid"));
        assertEquals("已认证", text(roles, R.id.role_auth_tet_ticket_agent_status));
    }

    /** Whether a request to the path went out after the first {@code from} calls. */
    private boolean asked(int from, String path) {
        // subList skips the first from calls, and endsWith matches the path without its
        // /index.php/ prefix.
        return api.calls().subList(from, api.calls().size()).stream().anyMatch(c -> c.path.endsWith(path));
    }

    private static void fillPasswords(Activity screen, String pwd, String repeat, String code) {
        // The null check lets this helper also serve a screen without a phone field, and the empty
        // check keeps a number typed earlier.
        if (screen.findViewById(R.id.forget_pwd_phone) != null && text(screen, R.id.forget_pwd_phone).isEmpty()) {
            type(screen, R.id.forget_pwd_phone, "13800000011");
        }
        type(screen, R.id.forget_pwd_new_pwd, pwd);
        type(screen, R.id.forget_pwd_repeat_pwd, repeat);
        type(screen, R.id.forget_pwd_verification, code);
    }
}
