/*
 * Exercises the part-time area for a signed-in user: the part-time tab's worker and job lists, its
 * city choice and banner, a job's details and application, a worker's and a shop's profile, the
 * part-time auth form, and the performance screen for published jobs and their applicants. Each
 * test drives the UI through ListJobTest helpers, then checks the request recorded at a path
 * together with the toast that follows. One test replaces the ApiStandIn server with one serving a
 * modified copy of stubs/api, so the worker list answers code 302 and the tab shows its
 * no-application view.
 */
package com.fennetra.what.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.fennetra.what.app.R;
import com.fennetra.what.app.fragment.PartTimeFragment;
import com.fennetra.what.app.fragment.PublishJobsFragement;
import com.fennetra.what.app.widge.ShareDialog;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Calendar;
import java.util.stream.Stream;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowDialog;

import standin.ApiStandIn;

/**
 * Part-time jobs: the part-time tab, job details and applications, worker
 * and shop profiles, the part-time auth form and the performance screen, against the stand-in.
 */
public class PartTimeJobsTest extends ListJobTest {

    /**
     * Holds the copied API data written by workerListAnswers302; JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void signedIn() {
        signIn();
    }

    /** MainActivity with its part-time tab shown and its first list loaded. */
    private MainActivity partTimeTab() {
        // Checking for getWorkerList confirms the tab opened on the worker list before any test
        // reads its rows.
        MainActivity main = open(MainActivity.class);
        click(main, R.id.ll_main_bottom_part_time);
        call("Home/work/getWorkerList");
        return main;
    }

    private static String label(Activity main, int tab) {
        // A tab's caption is the first child of its layout, so a tab's layout id is enough to read
        // its text.
        return ((TextView) ((ViewGroup) main.findViewById(tab)).getChildAt(0)).getText().toString();
    }

    @Test
    public void thePartTimeTabListsWorkersAndJobsByCityAndOpensItsBanner() throws Exception {
        MainActivity main = partTimeTab();
        ListView rows = list(main, PartTimeFragment.class, R.id.pull_refresh_list);
        assertEquals("NPC", label(main, R.id.fragment_lin_select_invite));
        // Data rows start at position 2, after the banner header at position 1.
        assertEquals("林小雨", rowText(rows, 2, R.id.item_part_time_tv_name));

        click(main, R.id.fragment_lin_select_npc);
        assertEquals("招聘", label(main, R.id.fragment_lin_select_npc));
        call("Home/work/getWorkList");
        // After switching tabs, the same list view shows job rows fetched by getWorkList.
        assertEquals("夏日漫展检票员", rowText(rows, 2, R.id.item_part_time_tv_name));

        click(main, R.id.fragment_time_part_lin_select_city);
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(CityPickerActivity.class.getName(), picker.getComponent().getClassName());
        // The city picker was started for a result, so sending RESULT_OK with picked_city back
        // makes the fragment reload jobs for that city and show the name in the city label.
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("picked_city", "上海市"));
        waitMs(500);
        assertEquals("上海市", call("Home/work/getWorkList").fields.get("city"));
        assertEquals("上海市", text(main, R.id.fragment_time_part_tet_city));

        // a banner slide of type 1 opens its page, which shares through the share panel
        View header = row(rows, 1);
        // The banner widget's first child is its ViewPager.
        ViewPager slides = (ViewPager) ((ViewGroup) header.findViewById(R.id.fragment_part_time_banner)).getChildAt(0);
        int web = -1;
        // Slides are tried in order, and every other started intent is removed so the next peek
        // sees only the next slide's intent. For example, if slide 0 opens some other screen and
        // slide 1 the web page, web ends as 1 and that intent stays queued for follow.
        for (int i = 0; i < slides.getAdapter().getCount() && web < 0; i++) {
            View slide = (View) slides.getAdapter().instantiateItem(slides, i);
            slide.performClick();
            Intent next = shadowOf(main).peekNextStartedActivity();
            if (next != null && next.getComponent().getClassName().equals(BaseBannerWebViewActivity.class.getName())) {
                web = i;
            } else {
                shadowOf(main).getNextStartedActivity();
            }
        }
        assertTrue("no slide of type 1", web >= 0);
        Activity page = follow(main);
        // The page URL is given the signed-in user's id as up_uid.
        assertTrue(page.getIntent().getStringExtra("url").endsWith("&up_uid=10001"));
        click(page, R.id.tv_common_actionbar_right);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
    }

    @Test
    public void aJobIsOpenedAndAppliedFor() throws Exception {
        MainActivity main = partTimeTab();
        click(main, R.id.fragment_lin_select_npc);
        call("Home/work/getWorkList");
        // In the job list, row 2 is job 601, as the getWorkDetail request shows.
        clickRow(list(main, PartTimeFragment.class, R.id.pull_refresh_list), 2);
        Activity job = follow(main);
        assertEquals("601", call("Home/work/getWorkDetail").fields.get("w_id"));
        assertEquals("夏日漫展检票员", text(job, R.id.job_info_title));
        assertEquals("130/天", text(job, R.id.job_info_pay_money));

        click(job, R.id.job_info_submit);
        Activity apply = follow(job);
        // The application form is filled from getMyWorkerAuth before its name field is checked.
        call("home/user/getMyWorkerAuth");
        assertEquals("林小樱", text(apply, R.id.parttime_job_edt_name));
        click(apply, R.id.tv_common_actionbar_right);
        // Submitting sends the job id wid 601 and the event id cid 11, shows the success toast,
        // and closes the form.
        ApiStandIn.Call sent = call("Home/work/enRegisterWork");
        assertEquals("601", sent.fields.get("wid"));
        assertEquals("11", sent.fields.get("cid"));
        assertEquals("报名成功", toast());
        assertTrue(apply.isFinishing());
    }

    @Test
    public void aWorkerGetsAMessageAndAShopIsShown() throws Exception {
        MainActivity main = partTimeTab();
        clickRow(list(main, PartTimeFragment.class, R.id.pull_refresh_list), 2);
        Activity home = follow(main);
        // On the worker list, row 2 opens the home page of user 501.
        assertEquals("501", home.getIntent().getStringExtra("userId"));

        click(home, R.id.per_home_jz);
        Activity worker = follow(home);
        assertEquals("501", call("Home/Index/getWorkerDetail").fields.get("user_id"));
        assertEquals("姓名：林小雨", text(worker, R.id.home_jz_user_name));
        ListView experience = (ListView) worker.findViewById(R.id.activity_my_home_jz_list);
        waitMs(200);
        View first = experience.getChildAt(0);
        first.findViewById(R.id.experience_item_btn_msg).performClick();
        assertEquals("留言为空", toast());
        ((TextView) first.findViewById(R.id.experience_item_et_msg)).setText("下次漫展还想一起工作");
        waitMs(1100);   // the row's buttons take one tap a second
        first.findViewById(R.id.experience_item_btn_msg).performClick();
        ApiStandIn.Call sent = call("Home/Work/addWorkComment");
        // work_comiket_id 701 identifies the experience row that was messaged.
        assertEquals("701", sent.fields.get("work_comiket_id"));
        assertEquals("下次漫展还想一起工作", sent.fields.get("message"));
        assertEquals("留言成功", toast());

        click(home, R.id.per_home_sj);
        Activity shop = follow(home);
        assertEquals("501", call("Home/Index/getShopDetail").fields.get("user_id"));
        assertEquals("小雨手作", text(shop, R.id.home_sj_user_title));
    }

    /** A copy of the stand-in's data in which the worker list answers 302 (no application yet). */
    private void workerListAnswers302() throws IOException {
        // The running server is stopped first so the one built over the copy takes its place in
        // api.
        api.shutdown();
        Path from = new File("stubs/api").toPath();
        Path to = folder.getRoot().toPath();
        // Files.walk visits each directory before its contents, so createDirectories always runs
        // before any file is copied into it, and relativize places each path at the same spot
        // under the folder.
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path copy = to.resolve(from.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(copy);
                } else {
                    Files.copy(file, copy);
                }
            }
        }
        // Only the worker list answer is overwritten; every other endpoint keeps its copied data.
        Files.write(to.resolve("index.php/Home/work/getWorkerList.json"),
                "{\"code\": 302, \"info\": \"还没有申请职位\", \"data\": []}".getBytes(StandardCharsets.UTF_8));
        api = new ApiStandIn(to.toFile()).start(false);
    }

    @Test
    public void withoutAnApplicationThePartTimeTabLeadsToThePartTimeAuthForm() throws Exception {
        workerListAnswers302();
        MainActivity main = partTimeTab();
        // With code 302 the tab shows its no-data text instead of rows, and tapping it opens the
        // auth form.
        assertEquals("额, 没有申请职位啊~", text(main, R.id.tv_part_time_noData));
        click(main, R.id.ll_part_time_noData);
        Activity form = follow(main);
        call("home/user/getMyWorkerAuth");
        assertEquals("林小樱", text(form, R.id.parttime_job_edt_name));

        // Checks run in order: an empty name is refused first, then, with the name restored, an
        // empty region.
        type(form, R.id.parttime_job_edt_name, "");
        click(form, R.id.tv_common_actionbar_right);
        assertEquals("名字不能为空", toast());
        type(form, R.id.parttime_job_edt_name, "林小樱");
        type(form, R.id.part_province, "");
        click(form, R.id.tv_common_actionbar_right);
        assertEquals("请选择地区", toast());
        // Neither refusal sends the authentication request, so the server has no record for that
        // path.
        assertNull(api.last("/index.php/home/user/authentication"));

        pickRegion(form, R.id.part_rel_select_city);
        type(form, R.id.parttime_job_edt_money, "150");
        click(form, R.id.tv_common_actionbar_right);
        // Once a region is picked and a price typed, the form sends type 5 with the name, price
        // and birthday.
        ApiStandIn.Call sent = call("home/user/authentication");
        assertEquals("5", sent.fields.get("type"));
        assertEquals("林小樱", sent.fields.get("real_name"));
        assertEquals("150", sent.fields.get("money"));
        assertEquals("1995-04-01", sent.fields.get("birthday"));
        assertEquals("提交成功，请等待审核", toast());
    }

    @Test
    public void publishedJobsAreEditedReloadedAndTheirApplicantsAnswered() throws Exception {
        NewBussinessPerformanceActivity performance = open(NewBussinessPerformanceActivity.class);
        call("Home/Work/is_addWork");
        // Performance opens on the applied-for jobs, where data rows start at position 1.
        assertEquals("夏日漫展签到台", rowText(list(performance,
                com.fennetra.what.app.fragment.ApplyForJobsFragment.class, R.id.pull_refresh_list), 1, R.id.item_my_apply_for_tv_name));
        click(performance, R.id.new_bus_performance_tv_publish);
        ListView published = list(performance, PublishJobsFragement.class, R.id.pull_refresh_list);
        assertEquals("夏日漫展检票员", rowText(published, 1, R.id.item_my_publish_tv_name));

        // The right action-bar button opens a blank job form, and submitting it at once is refused
        // for the missing title.
        click(performance, R.id.layout_common_actionbar_right);
        Activity blank = follow(performance);
        click(blank, R.id.layout_common_actionbar_right);
        assertEquals("标题不能为空", toast());

        // The describe-more button of published row 1 opens the edit screen for job 601.
        clickInRow(published, 1, R.id.ll_publish_describe_more);
        Activity edit = follow(performance);
        assertEquals("601", call("Home/Work/getMyAddWork").fields.get("work_id"));
        type(edit, R.id.recruitment_job_price, "140");
        click(edit, R.id.recruitment_tv_end_time);   // a deadline after this year can be chosen
        assertTrue(find(dialog().getWindow().getDecorView(), NumberPicker.class).getMaxValue() > Calendar.getInstance().get(Calendar.YEAR));
        dialog().dismiss();
        // The call count taken before saving marks where to start looking, so any earlier
        // getMyReleaseList request is ignored.
        int loads = api.calls().size();
        click(edit, R.id.layout_common_actionbar_right);
        ApiStandIn.Call sent = call("Home/Work/editMyAddWork");
        assertEquals("601", sent.fields.get("work_id"));
        assertEquals("140", sent.fields.get("pay"));
        assertEquals("11", sent.fields.get("mzid"));
        assertEquals("修改成功", toast());
        // Holds only if, after the save, the published list is fetched again from page 1.
        java.util.function.BooleanSupplier reloaded = () -> api.calls().subList(loads, api.calls().size()).stream()
                .anyMatch(c -> c.path.equals("/index.php/Home/work/getMyReleaseList") && "1".equals(c.fields.get("p")));
        await(reloaded);
        // Asserted again after await so that a missing reload fails with a clear message.
        assertTrue("the published list is not reloaded", reloaded.getAsBoolean());

        // Clicking the published job opens its applicants, loaded by candidate.
        clickRow(published, 1);
        Activity applicants = follow(performance);
        call("Home/work/candidate");
        ListView rows = list(applicants, R.id.apply_for_parttime_list);
        assertEquals("林小雨", rowText(rows, 1, R.id.item_part_time_tv_name));
        // Agreeing with the first applicant sends apply_id 801 with type 2.
        clickInRow(rows, 1, R.id.item_part_time_tv_agree);
        ApiStandIn.Call agreed = call("Home/work/agree");
        assertEquals("801", agreed.fields.get("apply_id"));
        assertEquals("2", agreed.fields.get("type"));
        assertEquals("操作成功", toast());
    }
}
