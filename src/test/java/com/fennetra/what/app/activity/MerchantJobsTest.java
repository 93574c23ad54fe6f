/*
 * Walks the merchant and sponsor screens, one job per test. It covers the role forms reached from
 * the role hub, a photographer's goods in the on-sale and off-sale tabs, and goods orders from
 * pickup address to payment. It also covers promoting an event after its rules dialog and an
 * activity web page signing up through its JavaScript bridge. Every test starts signed in through
 * the @Before method and opens its screens with open and follow. It then checks the fields of the
 * request each action records and the toast or text it leaves. hubRow is shared by the three
 * role-form tests.
 */
package com.fennetra.what.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.ChangeAddressPopwindow;
import com.fennetra.what.app.widge.ShareDialog;

import java.lang.reflect.Method;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import standin.ApiStandIn;

/**
 * Merchants and sponsors: the role forms, goods, goods orders and event
 * promotion, run against the stand-in's data files.
 */
public class MerchantJobsTest extends ListJobTest {

    /**
     * Runs before each test, so every screen opens as the signed-in user.
     */
    @Before
    public void signedIn() {
        signIn();
    }

    /** The role hub's row opens its form. */
    private static Activity hubRow(int row) throws Exception {
        // The argument is a view id on the hub, not a list position: clicking it starts the form
        // activity, which follow returns.
        Activity hub = open(RoleAuthenticationActivity.class);
        click(hub, row);
        return follow(hub);
    }

    @Test
    public void businessAuthShowsTheSavedShopAndSendsTheForm() throws Exception {
        Activity form = hubRow(R.id.role_auth_lin_business);
        assertEquals("樱之屋手作", text(form, R.id.activity_business_edt_brand));
        // The saved shop is loaded into the form before any edit, with its region shown as
        // province-city-district.
        assertEquals("河南省-郑州市-金水区", text(form, R.id.part_province));

        type(form, R.id.activity_business_edt_brand, "小樱手作");
        click(form, R.id.part_rel_select_city);   // a municipality is sent under its own name
        ChangeAddressPopwindow region = (ChangeAddressPopwindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup's wheels are set directly before confirming, instead of being scrolled.
        region.setAddress("北京", "北京", "朝阳区");
        region.getContentView().findViewById(R.id.widge_address_confirm).performClick();
        click(form, R.id.tv_common_actionbar_right);
        ApiStandIn.Call sent = call("home/user/authentication");
        assertEquals("3", sent.fields.get("type"));
        // 北京 with 北京 as its city is a municipality, so it is sent as 北京市 rather than with 省 added,
        // as 河南 is in the guest test.
        assertEquals("北京市", sent.fields.get("sheng"));
        assertEquals("小樱手作", sent.fields.get("shop_brand"));
        // z_phone is never typed here, so it comes from the data the form loaded.
        assertEquals("13800000011", sent.fields.get("z_phone"));
        assertEquals("提交成功，请等待审核", toast());
        assertTrue(form.isFinishing());
    }

    @Test
    public void businessAuthRefusesEmptyFields() throws Exception {
        Activity form = hubRow(R.id.role_auth_lin_business);
        // Each empty field blocks the submit with its own toast. The brand is refilled before the
        // address is cleared, so the second toast is the address one.
        type(form, R.id.activity_business_edt_brand, "");
        click(form, R.id.tv_common_actionbar_right);
        assertEquals("商家品牌不能为空", toast());
        type(form, R.id.activity_business_edt_brand, "小樱手作");
        type(form, R.id.activity_business_edt_address, "");
        click(form, R.id.tv_common_actionbar_right);
        assertEquals("详细地址不能为空", toast());
        // Neither refused submit may record the form request.
        assertEquals(null, api.last("/index.php/home/user/authentication"));
    }

    @Test
    public void sponsorCertificationTakesTheIntroductionBackAndSendsTheForm() throws Exception {
        Activity form = hubRow(R.id.role_auth_lin_sponsor);
        assertEquals("樱花动漫", text(form, R.id.activity_sponsor_certifitca_edt_brand));

        click(form, R.id.activity_sponsor_certifitca_rel_content);
        Activity intro = follow(form);
        type(intro, R.id.activity_company_edt_content, "本地漫展主办方，每年两场。");
        click(intro, R.id.widge_iv_common_actionbar_right);
        assertTrue(intro.isFinishing());
        // Robolectric does not pass a finished activity's result back by itself. So the request
        // the form started is taken, and the intro's result code and intent are handed to the form
        // by hand.
        ShadowActivity.IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
        shadowOf(form).receiveResult(asked.intent, shadowOf(intro).getResultCode(), shadowOf(intro).getResultIntent());
        assertEquals("本地漫展主办方，每年两场。", text(form, R.id.activity_sponsor_certifitca_tet_content));

        // This form submits from the image button at the right of the action bar, while the
        // business and guest forms use the text button.
        click(form, R.id.widge_iv_common_actionbar_right);
        ApiStandIn.Call sent = call("home/user/authentication");
        assertEquals("1", sent.fields.get("type"));
        assertEquals("本地漫展主办方，每年两场。", sent.fields.get("introduce"));
        // company is never typed here, so it comes from the data the form loaded.
        assertEquals("郑州樱花文化传播有限公司", sent.fields.get("company"));
        assertEquals("提交成功，请等待审核", toast());
    }

    @Test
    public void guestAuthChecksTheRegionAndSendsTheForm() throws Exception {
        Activity form = hubRow(R.id.role_auth_lin_guest);
        assertEquals("小樱", text(form, R.id.guest_auth_edt_name));
        // With the region field cleared, the submit stops at the region toast and no request is
        // recorded.
        type(form, R.id.part_province, "");
        click(form, R.id.tv_common_actionbar_right);
        assertEquals("请选择地区", toast());
        assertNull(api.last("/index.php/home/user/authentication"));

        // pickRegion fills the field as 河南-郑州-金水区, and the province is sent with 省 added, as 河南省.
        pickRegion(form, R.id.part_rel_select_city);
        assertEquals("河南-郑州-金水区", text(form, R.id.part_province));
        type(form, R.id.guest_auth_edt_qq_qun, "300000002");
        click(form, R.id.tv_common_actionbar_right);
        ApiStandIn.Call sent = call("home/user/authentication");
        assertEquals("4", sent.fields.get("type"));
        assertEquals("300000002", sent.fields.get("qq_qun"));
        assertEquals("河南省", sent.fields.get("sheng"));
        assertEquals("提交成功，请等待审核", toast());
    }

    @Test
    public void goodsAreListedTakenOffSaleAndAdded() throws Exception {
        Activity manager = open(PhotographerManagerActivity.class);
        click(manager, R.id.pgrapher_rel_shop_mana);
        Activity goods = follow(manager);
        // The goods list opens on status 1, the on-sale tab, while status 2 is the off-sale tab.
        // These are the same codes up_down_package sends.
        assertEquals("1", call("home/photographer/package_detail").fields.get("status"));
        ListView onSale = list(goods, R.id.goods_refresh_list);
        assertEquals("古风外景套餐", rowText(onSale, 1, R.id.godds_add_title));
        assertEquals("￥299元", rowText(onSale, 2, R.id.godds_tet_price));

        // Row 1 is goods 61, and taking it off sale sends its id with status 2.
        clickInRow(onSale, 1, R.id.godds_add_down);
        ApiStandIn.Call down = call("home/photographer/up_down_package");
        assertEquals("61", down.fields.get("id"));
        assertEquals("2", down.fields.get("status"));
        assertEquals("商品下架成功", toast());

        click(goods, R.id.goods_down);
        // Switching tabs reloads the list asynchronously. The test waits until the latest
        // package_detail request asks for status 2, then pauses before the list is read again.
        await(() -> "2".equals(api.last("/index.php/home/photographer/package_detail").fields.get("status")));
        waitMs(300);
        assertEquals("2", api.last("/index.php/home/photographer/package_detail").fields.get("status"));
        ListView offSale = list(goods, R.id.goods_refresh_list);
        // In the off-sale list, row 2 is goods 62, which is put back on sale.
        clickInRow(offSale, 2, R.id.godds_add_up);
        assertEquals("62", call("home/photographer/up_down_package").fields.get("id"));
        assertEquals("商品上架成功", toast());

        click(goods, R.id.tv_common_actionbar_right);
        Activity add = follow(goods);
        type(add, R.id.add_goods_edt_title, "汉服外景套餐");
        type(add, R.id.add_goods_edt_content, "外景三小时，精修 20 张。");
        type(add, R.id.add_goods_edt_price, "499");
        click(add, R.id.tv_common_actionbar_right);
        // Adding closes its screen asynchronously, so the request and toast are only read after it
        // has closed.
        await(() -> add.isFinishing());
        assertTrue(add.isFinishing());
        assertEquals("汉服外景套餐", api.last("/index.php/home/photographer/add_package").fields.get("title"));
        assertEquals("添加商品成功", toast());
    }

    @Test
    public void aGoodsOrderIsCollectedWithAnAddressAndGoesToPayment() throws Exception {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MyOrderListActivity.class);
        // The list opens with type "1" and is switched with order_booth, and prize_list must be
        // recorded before the rows are read.
        Activity orders = open(MyOrderListActivity.class, intent.putExtra("type", "1"));
        click(orders, R.id.order_booth);
        call("Home/prize/prize_list");
        ListView rows = list(orders, R.id.around_order_list_pull_refresh_list);
        // Row 2 is order 5002, still waiting to be collected, so its row offers the take button.
        assertEquals("订单号：P201707210002", rowText(rows, 2, R.id.order_list_item_orderid));
        assertEquals("待领取", rowText(rows, 2, R.id.order_list_item_ordestatus));

        clickInRow(rows, 2, R.id.order_list_item_take);
        Activity receive = follow(orders);
        assertEquals("5002", call("Home/prize/my_prize").fields.get("orderid"));
        assertEquals("订单编号：P201707200001", text(receive, R.id.activity_rece_tet_order_unm));
        click(receive, R.id.activity_rece_tet_send);
        Activity address = follow(receive);
        assertEquals("￥10", text(address, R.id.add_address_tet_total));

        type(address, R.id.add_address_edt_name, "林小樱");
        type(address, R.id.add_address_edt_phone, "13800000011");
        pickRegion(address, R.id.add_address_lin_select);
        type(address, R.id.add_address_edt_address, "农业路 1 号");
        type(address, R.id.add_address_edt_street, "文化路街道");
        type(address, R.id.add_address_edt_post_code, "450000");
        click(address, R.id.add_address_btn_cofirm);
        // The address form sends order 5002, the one it was reached with, along with the name and
        // the postcode as code.
        ApiStandIn.Call sent = call("Home/prize/is_address");
        assertEquals("5002", sent.fields.get("orderid"));
        assertEquals("林小樱", sent.fields.get("name"));
        assertEquals("450000", sent.fields.get("code"));
        Intent pay = shadowOf(address).getNextStartedActivity();
        assertEquals(ChoicePayTypeActivity.class.getName(), pay.getComponent().getClassName());
        // The payment screen receives its total as the string extra "45".
        assertEquals("45", pay.getStringExtra("totalMoney"));
    }

    @Test
    public void goodsOrdersAreConfirmedAndDeleted() throws Exception {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MyOrderListActivity.class);
        Activity orders = open(MyOrderListActivity.class, intent.putExtra("type", "1"));
        click(orders, R.id.order_booth);
        call("Home/prize/prize_list");
        ListView rows = list(orders, R.id.around_order_list_pull_refresh_list);

        // Both actions use the same list object. The delete on row 5 (order 5005) runs first, and
        // then row 3 (order 5003) is confirmed.
        clickInRow(rows, 5, R.id.order_list_item_delete);
        assertEquals("5005", call("home/user/d_order").fields.get("oid"));
        assertEquals("删除成功", toast());

        clickInRow(rows, 3, R.id.order_list_item_sure);
        Activity received = follow(orders);
        assertEquals("5003", call("Home/prize/my_prize").fields.get("orderid"));
        assertEquals("快      递：顺丰快递", text(received, R.id.activity_alrea_tet_exp_name));
        click(received, R.id.around_alrea_sure);
        assertEquals("5003", call("home/prize/get_order").fields.get("orderid"));
        assertEquals("确认收货成功", toast());
        assertTrue(received.isFinishing());
    }

    @Test
    public void anEventIsPromotedAfterTheRulesAreAgreed() throws Exception {
        Activity admin = open(ExhibitionAdministrationActivity.class);
        click(admin, R.id.activity_exhibition_lin_zb);
        // The sponsor tab loads the user's events with type 3.
        assertEquals("3", call("Home/User/myComiket").fields.get("type"));
        clickInRow(list(admin, R.id.attention_pull_refresh_list), 1, R.id.btn_tui);
        Activity promotion = follow(admin);
        assertEquals("11", call("Home/Active/getActiveData").fields.get("mzid"));
        assertEquals("夏日漫展签到抽奖", text(promotion, R.id.extension_edt_title));

        // The promotion rules appear on their own as a dialog when the screen opens. Agreeing
        // records agreeRole and dismisses the dialog.
        Dialog rules = ShadowDialog.getLatestDialog();
        assertTrue(rules.isShowing());
        rules.findViewById(R.id.widge_alert_positive).performClick();
        call("Home/Active/agreeRole");
        assertFalse(rules.isShowing());

        click(promotion, R.id.extension_edt_end_time);   // an end after this year can be chosen
        // The end-time dialog is the latest dialog, and its year picker must reach past the
        // current year. It is then dismissed so the next clicks reach the screen.
        assertTrue(find(dialog().getWindow().getDecorView(), NumberPicker.class).getMaxValue() > Calendar.getInstance().get(Calendar.YEAR));
        dialog().dismiss();
        // img_start is clicked before the preview. The preview saves a draft through addActiveTemp
        // and opens a page for draft 171.
        click(promotion, R.id.img_start);
        click(promotion, R.id.extension_btn_yulan);
        await(() -> api.last("//index.php/Home/Active/addActiveTemp") != null);
        assertEquals("夏日漫展签到抽奖", api.last("//index.php/Home/Active/addActiveTemp").fields.get("title"));
        Activity preview = follow(promotion);
        assertEquals("171", preview.getIntent().getStringExtra("id"));

        type(promotion, R.id.extension_edt_title, "夏日漫展签到抽限定徽章");
        // Saving the edit sends template id 71 with the changed title, then shows the toast and
        // closes the screen.
        click(promotion, R.id.extension_btn_sure);
        ApiStandIn.Call sent = call("Home/Active/editActiveData");
        assertEquals("71", sent.fields.get("tem_id"));
        assertEquals("夏日漫展签到抽限定徽章", sent.fields.get("title"));
        assertEquals("修改成功", toast());
        assertTrue(promotion.isFinishing());
    }

    @Test
    public void anActivityPageSignsUpThroughTheBridge() throws Exception {
        Activity activities = open(HuoDongActivity.class);
        clickRow(list(activities, R.id.activity_fragment_lv), 0);
        Activity page = follow(activities);
        WebView web = (WebView) page.findViewById(R.id.JsBridgeWebView);
        ShadowWebView shadow = shadowOf(web);
        // Row 0 opens the page for activity 31, whose id appears in the loaded URL.
        assertTrue(shadow.getLastLoadedUrl().contains("active_id=31"));

        // the page's "submitFromWeb" call, as its script sends it through the bridge
        Object bridge = shadow.getJavascriptInterface("WebViewJavascriptBridgeNative");
        // getMethod finds the public send(String) by reflection, and setAccessible lets it be
        // invoked even when the bridge object's class is not public.
        Method send = bridge.getClass().getMethod("send", String.class);
        send.setAccessible(true);
        // The message is the JSON the page script would post: handler submitFromWeb with empty
        // data. It leads to addActiveJoin for activity 31 and to the share dialog.
        send.invoke(bridge, "{\"handlerName\":\"submitFromWeb\",\"data\":\"\"}");
        ApiStandIn.Call sent = call("Home/Active/addActiveJoin");
        assertEquals("31", sent.fields.get("active_id"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);

        // the answer goes to the page's "functionInJs" once the page is there
        shadow.getWebViewClient().onPageFinished(web, shadow.getLastLoadedUrl());
        assertTrue(shadow.getLastEvaluatedJavascript().contains("\"handlerName\":\"functionInJs\""));
        assertTrue(shadow.getLastEvaluatedJavascript().contains("3101"));
    }
}
