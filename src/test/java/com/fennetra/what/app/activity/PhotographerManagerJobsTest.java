/*
 * Walks the photographer manager's screens under Robolectric and checks what each one sends and
 * shows. Every test begins from a signed-in session with the manager open, taps its way to a
 * screen, fills and submits it, then asserts on the recorded request's fields and the latest
 * toast. Screens opened for a result have their starting intent captured with
 * peekNextStartedActivity before follow, and handBack later delivers the finished screen's result
 * to the screen that asked. Request counts taken before a submit let the expect checks tell a
 * reload apart from the first load.
 */
package com.fennetra.what.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;
import com.ldf.calendar.component.CalendarViewAdapter;
import com.ldf.calendar.component.State;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.model.Day;
import com.ldf.calendar.view.MonthPager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.ApiStandIn;

/** The photographer manager and its screens, and an event's map. */
public class PhotographerManagerJobsTest extends PhotographerJobTest {

    /**
     * Replaced before every test by openManager, so no test sees a manager screen left over from
     * another.
     */
    private PhotographerManagerActivity manager;

    /**
     * Sign-in comes before the manager opens, so the manager's first requests already carry the
     * user's uid, which the first test checks as 10001.
     */
    @Before
    public void openManager() {
        signIn();
        manager = open(PhotographerManagerActivity.class);
    }

    /** Job 6: the rules page, the profile with its saved styles handed to the style picker, a custom style, the submit. */
    @Test
    public void profileKeepsSavedStylesAndAddsACustomOne() throws Exception {
        // Checked before any tap, so this qualification request is one the manager sends while
        // opening, and the status text below is read from that screen.
        assertEquals("10001", call("Home/photographer/to_get_qualified").fields.get("uid"));
        assertEquals("已认证", text(manager, R.id.photo_mana_tet_realy_status));
        bar(manager, R.id.pgrapher_mana_bar).getImage_common_actionbar_right().performClick();
        // Compared by class name, since follow hands back the started screen as a plain Activity.
        assertEquals(PhotoRouleWebActivity.class.getName(), follow(manager).getClass().getName());

        click(manager, R.id.pgrapher_rel_base_info);
        Activity auth = follow(manager);
        assertEquals("光影", text(auth, R.id.photographer_auth_edt_nickname));
        click(auth, R.id.photographer_auth_tet_style);
        // The intent is only peeked, not taken, so follow can still open the style screen and
        // handBack can later answer this same request.
        Intent asked = shadowOf(auth).peekNextStartedActivity();
        Activity styles = follow(auth);
        shown(styles, "日系");
        // Tapping add with the field still empty must give the empty-label toast before any custom
        // label is typed.
        click(styles, R.id.btn_add_label);
        assertEquals("自定义标签为空", ShadowToast.getTextOfLatestToast());
        type(styles, R.id.add_label_edt, "胶片");
        click(styles, R.id.btn_add_label);
        assertEquals("胶片", call("Home/Photographer/add_label").fields.get("name"));
        bar(styles, R.id.add_label_common_bar).getImage_common_actionbar_right().performClick();
        handBack(auth, asked, styles);
        // Two saved styles plus the added one, each followed by a comma, so the trailing comma is
        // part of the expected text.
        assertEquals("日系,古风,胶片,", text(auth, R.id.photographer_auth_tet_style));

        bar(auth, R.id.photographer_auth_common_bar).getTv_common_actionbar_right().performClick();
        ApiStandIn.Call sent = call("Home/Photographer/add_photographer");
        // The submit sends ids rather than the shown names, in the same comma-ended form: three
        // entries for the three names shown.
        assertEquals("1,3,12,", sent.fields.get("style"));
        assertEquals("21", sent.fields.get("id"));
        assertEquals("提交成功，等待审核", ShadowToast.getTextOfLatestToast());
    }

    /** Job 7: the studio: its checks, then the existing one changed (labels, address) and sent. */
    @Test
    public void studioIsCheckedThenChangedAndSent() throws Exception {
        // Opened directly, apart from the manager, to walk the checks in the order the screen
        // makes them: phone, then name, then address; each field filled moves the toast on to the
        // next missing one.
        StudioAurhActivity first = open(StudioAurhActivity.class);
        CommonActionBar firstBar = bar(first, R.id.studio_mana_bar);
        firstBar.getTv_common_actionbar_right().performClick();
        assertEquals("请填写电话号码", ShadowToast.getTextOfLatestToast());
        type(first, R.id.studio_edt_phone, "0371-66660001");
        firstBar.getTv_common_actionbar_right().performClick();
        assertEquals("请填写负责人姓名", ShadowToast.getTextOfLatestToast());
        type(first, R.id.studio_edt_name, "光影");
        firstBar.getTv_common_actionbar_right().performClick();
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());

        click(manager, R.id.pgrapher_rel_yp_auth);
        Activity studio = follow(manager);
        // Asserted to be the modify screen, with the phone already filled in, not the empty form
        // used above.
        assertEquals(ModifyStudioAurhActivity.class, studio.getClass());
        assertEquals("0371-66660001", text(studio, R.id.studio_edt_phone));
        // a photo replaced, then one added: the added one is sent without the replaced one's id
        pickPictures(studio, R.id.studio_gri_zp_photo, 0);
        // Replacing the picture in cell 0 sends that picture's id, 111.
        assertEquals("111", call("Home/photographer/save_photographer_img").fields.get("id"));
        // Waits for the grid to reach four cells, so cell 3 is its last one when the second
        // picture is picked.
        await(() -> list(studio, R.id.studio_gri_zp_photo).getCount() == 4);
        pickPictures(studio, R.id.studio_gri_zp_photo, 3);
        // Matched by path suffix, then waits for exactly two uploads, so the last call read below
        // is the second one and not the replacement.
        await(() -> api.calls().stream().filter(c -> c.path.endsWith("/save_photographer_img")).count() == 2);
        assertEquals("", api.last("/index.php/Home/photographer/save_photographer_img").fields.get("id"));
        click(studio, R.id.studio_rel_style);
        Intent asked = shadowOf(studio).peekNextStartedActivity();
        Activity labels = follow(studio);
        // Tapping the label's text selects it; tap climbs to the nearest parent that listens for
        // taps.
        tap(shown(labels, "白色背景"));
        bar(labels, R.id.add_label_common_bar).getImage_common_actionbar_right().performClick();
        handBack(studio, asked, labels);
        click(studio, R.id.studio_rel_select_city);
        asked = shadowOf(studio).peekNextStartedActivity();
        Activity map = follow(studio);
        type(map, R.id.studio_map_edt_address, "郑州市二七区大学路12号");
        bar(map, R.id.studio_map_common_bar).getTv_common_actionbar_right().performClick();
        // The address typed on the map screen comes back through the result and is sent with the
        // studio below.
        handBack(studio, asked, map);

        bar(studio, R.id.studio_mana_bar).getTv_common_actionbar_right().performClick();
        ApiStandIn.Call sent = call("Home/Photographer/add_company");
        // The studio's own id, 11, not the id of any picture sent above.
        assertEquals("11", sent.fields.get("id"));
        assertEquals("32,", sent.fields.get("label"));
        assertEquals("郑州市二七区大学路12号", sent.fields.get("address"));
        assertTrue(ShadowToast.showedToast("修改认证资料提交成功"));
    }

    /** Job 8: qualifications: the rules, the saved ones sent again, equipment added and changed. */
    @Test
    public void qualificationsAndEquipmentAreSaved() throws Exception {
        click(manager, R.id.pgrapher_rel_zizhi_auth);
        Activity aptitude = follow(manager);
        // The popup request is checked first, then its dialog must show this exact text, line
        // breaks included.
        call("home/photographer/qualified_popup");
        shown(dialog().getWindow().getDecorView(), "请如实填写资质信息。\n器材照片需清晰可辨。\n审核通过后将在主页展示资质标识。");
        // The saved date shows on opening and is sent back unchanged as to_time.
        assertEquals("2016-03-01", text(aptitude, R.id.aptitude_tet_time));
        type(aptitude, R.id.aptitude_edt_content, "从事人像摄影六年");
        bar(aptitude, R.id.pgrapher_mana_bar).getTv_common_actionbar_right().performClick();
        ApiStandIn.Call sent = call("Home/photographer/add_to_qualified");
        assertEquals("2016-03-01", sent.fields.get("to_time"));
        assertEquals("从事人像摄影六年", sent.fields.get("other"));
        assertTrue(ShadowToast.showedToast("修改认证资料提交成功"));

        // Opened again directly to reach the equipment grid: cell 2 opens an empty add form, cell
        // 0 an item already saved.
        aptitude = open(PhotographAptitudeActivity.class);
        tapRow(aptitude, R.id.aptitude_gri_photo, 2);
        Activity add = follow(aptitude);
        bar(add, R.id.qualif_mana_bar).getTv_common_actionbar_right().performClick();
        assertEquals("请输入设备名称", ShadowToast.getTextOfLatestToast());
        type(add, R.id.qualif_edt_name, "闪光灯");
        // Counted before the submit, so the expect below passes only on a reload that follows the
        // add.
        int loads = count("/index.php/Home/photographer/to_get_equipment");
        bar(add, R.id.qualif_mana_bar).getTv_common_actionbar_right().performClick();
        assertEquals("闪光灯", call("Home/photographer/add_qualified").fields.get("pic_name"));
        expect("to_get_equipment reloaded", () -> count("/index.php/Home/photographer/to_get_equipment") > loads);

        tapRow(aptitude, R.id.aptitude_gri_photo, 0);
        Activity change = follow(aptitude);
        assertEquals("佳能5D3", text(change, R.id.qualif_edt_name));
        type(change, R.id.qualif_edt_name, "佳能5D4");
        bar(change, R.id.qualif_mana_bar).getTv_common_actionbar_right().performClick();
        sent = call("Home/photographer/save_qualified");
        assertEquals("121", sent.fields.get("id"));
        assertEquals("佳能5D4", sent.fields.get("pic_name"));
        // A successful save closes the change screen.
        assertTrue(change.isFinishing());
    }

    /** Job 9: orders received: details, agree and change time with their checks, the user's cancel, refuse. */
    @Test
    public void receivedOrdersAreAnswered() throws Exception {
        click(manager, R.id.pgrapher_rel_my_yue);
        Activity orders = follow(manager);
        int list = R.id.photographer_order_pull_refresh_list;
        // Row positions count data rows only, so row 0 is the first order under any list headers.
        assertEquals("日系外景套餐", rowText(orders, list, 0, R.id.photo_order_list_item_tet_tile));
        tapRow(orders, list, 0);
        Activity detail = follow(orders);
        // The detail screen asks for the order of row 0, id 61, which the agree and refuse steps
        // below use as well.
        assertEquals("61", call("Home/photographer/order_detail").fields.get("pid"));
        shown(detail, "预约中");

        tapInRow(orders, list, 0, R.id.graphy_photo_order_tet_agree);
        Activity agree = follow(orders);
        click(agree, R.id.pher_agree_order_btn_submit);
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
        // Start time missing gives the first toast; with only the start picked, the next submit
        // gives the end-time toast.
        pickTime(agree, R.id.pher_agree_order_rel_start_time);
        click(agree, R.id.pher_agree_order_btn_submit);
        assertEquals("请选择结束始时间", ShadowToast.getTextOfLatestToast());
        pickTime(agree, R.id.pher_agree_order_rel_end_time);
        click(agree, R.id.pher_agree_order_btn_submit);
        ApiStandIn.Call sent = call("home/calendar/agree");
        assertEquals("61", sent.fields.get("id"));
        // Compared with the text the screen shows after pickTime, so the test does not depend on
        // which time the picker offered.
        assertEquals(text(agree, R.id.pher_agree_order_tet_start_time), sent.fields.get("s_time"));
        assertEquals("数据提交成功", ShadowToast.getTextOfLatestToast());

        tapInRow(orders, list, 2, R.id.graphy_photo_order_tet_change);   // 待拍摄: only 改期 shows
        Activity change = follow(orders);
        // Submitting with nothing picked gives the start-time toast; both times are then picked
        // before the next submit.
        click(change, R.id.pher_change_btn_submit);
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
        pickTime(change, R.id.pher_change_rel_start_time);
        pickTime(change, R.id.pher_change_rel_end_time);
        click(change, R.id.pher_change_btn_submit);
        sent = call("home/calendar/save_time");
        // Row 2's order, id 63.
        assertEquals("63", sent.fields.get("id"));
        assertEquals(text(change, R.id.pher_change_tet_end_time), sent.fields.get("e_time"));

        // Row 1 opens the user's cancel request with its message; agreeing sends that order, 62,
        // with status 4.
        tapInRow(orders, list, 1, R.id.graphy_photo_order_tet_chuli);
        Activity cancel = follow(orders);
        assertEquals("临时有事，想取消这次拍摄，抱歉。", text(cancel, R.id.photographer_cancle_order_tet_message));
        click(cancel, R.id.photographer_cancle_order_btn_agree);
        sent = call("Home/calendar/save_evaluate");
        assertEquals("62", sent.fields.get("order_id"));
        assertEquals("4", sent.fields.get("status"));

        tapInRow(orders, list, 0, R.id.graphy_photo_order_tet_jujue);
        // The dialog's OK button is clicked directly, which, unlike the tap helpers, does not
        // wait, so the wait follows by hand.
        dialog().findViewById(R.id.widge_confirm_ok).performClick();
        waitMs(500);
        assertEquals("61", call("home/calendar/not_agree").fields.get("id"));
        assertEquals("摄影师已拒绝", ShadowToast.getTextOfLatestToast());
    }

    /** Job 10: dates: a status needs a day; a tapped day lists its orders and is marked full. */
    @Test
    public void aDayIsMarkedFull() throws Exception {
        click(manager, R.id.pgrapher_rel_time_mana);
        Activity dates = follow(manager);
        // The rest request goes out as the date screen opens, before any day is tapped.
        assertEquals("10001", call("home/calendar/rest").fields.get("uid"));
        // The full button with no day chosen must give the pick-a-date toast.
        click(dates, R.id.photo_date_mana_full);
        assertEquals("请先选择日期", ShadowToast.getTextOfLatestToast());

        CalendarViewAdapter calendar = (CalendarViewAdapter) ((MonthPager) dates.findViewById(R.id.calendar_view)).getAdapter();
        // The day is tapped through the calendar adapter itself; CalendarDate(2026, 12, 20) is
        // sent as 2026-12-20, so the month is given counting from 1.
        calendar.onDayClick(null, new Day(State.CURRENT_MONTH, new CalendarDate(2026, 12, 20)));
        assertEquals("2026-12-20", call("home/calendar/get_day_order").fields.get("time"));
        RecyclerView orders = (RecyclerView) dates.findViewById(R.id.list);
        // The adapter is null until the day's orders arrive, so it is checked before its count.
        expect("the day's orders", () -> orders.getAdapter() != null && orders.getAdapter().getItemCount() == 2);

        click(dates, R.id.photo_date_mana_full);
        ApiStandIn.Call sent = call("home/calendar/save_status");
        assertEquals("2026-12-20", sent.fields.get("time"));
        // The full button sends status 2 for the chosen day.
        assertEquals("2", sent.fields.get("status"));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
    }

    /** Job 11: works: an album is created (its name checked), an album opened, photos picked and uploaded. */
    @Test
    public void albumIsCreatedAndPhotosUploaded() throws Exception {
        click(manager, R.id.pgrapher_rel_zuop_mana);
        Activity works = follow(manager);
        int grid = R.id.works_mana_pull_refresh_grid;
        // Cell 0 of the works grid opens the create-album dialog rather than an album.
        tapRow(works, grid, 0);
        AlertDialog create = (AlertDialog) dialog();
        // The positive button with an empty name gives the toast; the same dialog is then filled
        // and pressed again.
        create.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("作品集名称不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) create.findViewById(R.id.works_create_edt_title)).setText("漫展返图");
        // Counted before the create, so the expect below needs a works reload that follows it.
        int loads = count("/index.php/home/photographer/user_works");
        create.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("漫展返图", call("Home/user/createPhoto").fields.get("title"));
        expect("user_works reloaded", () -> count("/index.php/home/photographer/user_works") > loads);

        // Cell 1 is the first album, id 41, as the detail request shows.
        tapRow(works, grid, 1);
        Activity album = follow(works);
        assertEquals("41", call("home/photographer/userPhotoDetail").fields.get("pid"));
        click(album, R.id.album_ll_update_photos);
        Activity upload = follow(album);
        pickPictures(upload, R.id.update_album_grid, 0);   // its add cell first
        // Counted after the pick and before the upload, so only a reload after the upload counts.
        int albumLoads = count("/index.php/home/photographer/userPhotoDetail");
        bar(upload, R.id.update_album_common_bar).getTv_common_actionbar_right().performClick();
        ApiStandIn.Call sent = call("Home/user/uploadToPhoto");
        assertEquals("41", sent.fields.get("pid"));
        // Exactly one file: the single picture picked into the upload grid.
        assertEquals(1, sent.files.size());
        // Waited for, because the upload screen closes only after the upload has been answered.
        expect("upload closed", upload::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        expect("userPhotoDetail reloaded", () -> count("/index.php/home/photographer/userPhotoDetail") > albumLoads);
    }

    /** Job 12: an event's map shows its address and position. */
    @Test
    public void eventMapShowsThePlace() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeFragmentDetails.class);
        intent.putExtra("id", "11");
        intent.putExtra("type", "0");
        // The extra keys are given exactly as the details screen reads them, staus included.
        intent.putExtra("staus", "0");
        HomeFragmentDetails details = open(HomeFragmentDetails.class, intent);
        // The details screen asks for event 11, the id passed in its intent.
        assertEquals("11", call("home/index/getMzDetail").fields.get("mzid"));
        click(details, R.id.activity_detials_lin_map);
        Activity map = follow(details);
        // the event's data belongs to another job group: the map shows what the details showed
        String address = text(details, R.id.activity_details_tet_address);
        // Non-empty first, so the equality below cannot pass with both texts blank.
        assertTrue(address.length() > 0);
        assertEquals(address, text(map, R.id.mz_position_tet_address));
        // The latitude must be something other than the unknown text, so a position reached the
        // map.
        assertNotEquals("纬度：未知", text(map, R.id.mz_position_tet_latitude));
    }

    /**
     * Casts the action bar so its right-side image and text views can be tapped.
     */
    private static CommonActionBar bar(Activity activity, int id) {
        return (CommonActionBar) activity.findViewById(id);
    }
}
