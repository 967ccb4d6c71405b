/*
 * Robolectric tests for the coupon and charging-card screens, each run against a StandIn that
 * answers request paths with canned JSON and records what was sent. A test registers answers,
 * builds the activity with setup, polls with StandIn.await until the screen shows the data, then
 * checks recorded requests, started intents or dialogs, and tears the activity down in a finally
 * block. The helpers texts, find and tab walk view trees and the fragment manager so assertions
 * can reach list rows that RecyclerView creates only after layout. The customer id set before each
 * test is what several expected paths and bodies check for.
 */
package com.lanrivia.chargingpile.ui.mine;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.signin.StandIn;
import com.lanrivia.chargingpile.ui.home.SiteDetailsActivity;
import com.lanrivia.chargingpile.ui.login.WebViewActivity;
import com.lanrivia.chargingpile.ui.mine.fragment.CouponAvailableFragment;
import com.lanrivia.chargingpile.ui.mine.fragment.CouponCenterFragment;
import com.lanrivia.chargingpile.ui.mine.fragment.CouponsAvailableFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.UserSession;

/** The coupon tabs, the stations of a coupon, claiming a campaign, the charging cards and binding one. */
@RunWith(RobolectricTestRunner.class)
public class CouponsAndCardsTest {
    /**
     * Prefix of the valid-coupon query; answers are registered with "_" in the last three
     * segments, while recorded requests carry the type, then 1, 15 and the customer id.
     */
    private static final String VALID = "app/v1/member/coupon/valid/";

    /**
     * The couponId is "k" plus the available code, so two coupons with the same code share an id;
     * every coupon gives 5 off 30 and lists stations "7" and "9", which couponCentreTabs expects
     * back as the intent's integer list.
     */
    private static String coupon(String name, int available) {
        return "{\"couponId\":\"k" + available + "\",\"couponName\":\"" + name + "\",\"available\":" + available
                + ",\"discountType\":1,\"discountAmountType\":1,\"discountAmount\":\"5\",\"conditionAmount\":\"30\""
                + ",\"startValidTime\":\"2026-01-01 00:00:00\",\"endValidTime\":\"2026-12-31 23:59:59\""
                + ",\"stationAbles\":[{\"stationId\":\"7\",\"stationName\":\"东站\"},{\"stationId\":\"9\",\"stationName\":\"西站\"}]}";
    }

    /**
     * Both size and total equal the record count, e.g. three coupons give size 3 and total 3.
     */
    private static String page(String... records) {
        return "{\"records\":[" + String.join(",", records) + "],\"size\":" + records.length + ",\"total\":" + records.length + "}";
    }

    @Before
    public void signIn() {
        // Runs before each test so request paths end in C1 and the campaign URL carries
        // customerId=C1.
        UserSession.getInstance().setCustomerId("C1");
    }

    /** Every TextView text under a view, laid out first when it is a list. */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // RecyclerView creates row views only after measure and layout, so a list is laid out in a
        // 1080x5000 box before its children are read; an unlaid list would yield no row texts.
        if (v instanceof RecyclerView) { v.measure(1080, 5000); v.layout(0, 0, 1080, 5000); }
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        // Recursion is depth first, so texts come in view-tree order, a row's texts following the
        // rows before it.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    /** The first laid-out view under a list (or page) with the id. */
    private static View find(View root, int id) {
        // texts is called only for its side effect of laying out every list under root, so
        // findViewById can reach a view inside the first row.
        texts(root);
        return root.findViewById(id);
    }

    /** Fails unless the view lies inside the bounds of the area (one of its parents). */
    private static void assertWithin(View v, View area) {
        // Sums getLeft and getTop from v up to, but not including, area, giving v's offset in
        // area's coordinates; e.g. v at 10,20 in a row at 0,300 in area is at 10,320.
        int left = 0, top = 0;
        View child = v;
        for (; child != area; child = (View) child.getParent()) {
            // Reaching a parent that is not a View means the walk left the tree without meeting
            // area, so v is not its descendant.
            if (!(child.getParent() instanceof View)) throw new AssertionError(v + " is not inside " + area);
            left += child.getLeft();
            top += child.getTop();
        }
        // The message prints the offset and both sizes, so a failure shows how far the view spills
        // out.
        assertTrue(left + "," + top + " " + v.getWidth() + "x" + v.getHeight() + " in " + area.getWidth() + "x" + area.getHeight(),
                left >= 0 && top >= 0 && left + v.getWidth() <= area.getWidth() && top + v.getHeight() <= area.getHeight());
    }

    /** The view of the coupon centre's tab of that class. */
    private static <F extends Fragment> View tab(FragmentActivity a, Class<F> cls) {
        // Returns the first attached fragment of that class; requireView throws if that fragment's
        // view has not been created.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return f.requireView();
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static void destroy(ActivityController<?> c) {
        // Finishes the lifecycle so each activity is torn down before the enclosing StandIn is
        // closed.
        c.pause().stop().destroy();
    }

    /** The home shortcut opens the coupon centre: campaigns, usable coupons (type 1), expired ones (type 2). */
    @Test
    public void couponCentreTabs() throws Exception {
        try (StandIn b = new StandIn()) {
            // Answers for the campaign list and both coupon types are registered before setup so
            // they are in place when the tabs first ask.
            b.data("app/v1/member/coupon/getCouponGiveawayActivityPage/_/_/_", "{\"list\":[{\"id\":\"A1\",\"activityName\":\"新客礼包\""
                    + ",\"startTime\":\"2026-01-01 00:00:00\",\"endTime\":\"2026-12-31 00:00:00\",\"percentage\":\"40\""
                    + ",\"receiveStatus\":{\"code\":1},\"stations\":[{\"stationName\":\"东站\"}],\"remark\":\"说明\"}],\"size\":1}");
            b.data(VALID + "1/_/_/_", page(coupon("满30减5", 1)));
            b.data(VALID + "2/_/_/_", page(coupon("过期券", 0)));
            ActivityController<CouponCenterActivity> c = Robolectric.buildActivity(CouponCenterActivity.class).setup();
            try {
                CouponCenterActivity a = c.get();
                // The three tabs load separately, so the wait polls until each shows its own
                // record.
                assertTrue(StandIn.await(() -> texts(tab(a, CouponCenterFragment.class)).contains("新客礼包")
                        && texts(tab(a, CouponAvailableFragment.class)).contains("满30减5")
                        && texts(tab(a, CouponsAvailableFragment.class)).contains("过期券")));
                // The expired coupon must stay out of the usable tab, so each answer reaches only
                // the tab of its type.
                assertFalse(texts(tab(a, CouponAvailableFragment.class)).contains("过期券"));
                // The recorded paths show the concrete segments behind the "_" used when
                // registering the answers.
                assertFalse(b.requests(VALID + "1/1/15/C1").isEmpty());
                assertFalse(b.requests(VALID + "2/1/15/C1").isEmpty());
                // Claiming a campaign opens its web page; using a coupon opens its stations.
                find(tab(a, CouponCenterFragment.class), R.id.btn_to_use).performClick();
                Intent web = shadowOf(a).getNextStartedActivity();
                assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
                // The campaign page URL carries the campaign id A1 and customer C1 as query
                // parameters.
                assertTrue(web.getStringExtra("h5_url").contains("id=A1&customerId=C1"));
                find(tab(a, CouponAvailableFragment.class), R.id.btn_to_use).performClick();
                Intent sites = shadowOf(a).getNextStartedActivity();
                assertEquals(CouponSupportedSiteListActivity.class.getName(), sites.getComponent().getClassName());
                // The coupon's station ids are strings in JSON but arrive as an Integer list, so
                // they were parsed to numbers.
                assertEquals(Arrays.asList(7, 9), sites.getIntegerArrayListExtra("stationIds"));
            } finally {
                destroy(c);
            }
        }
    }

    /** A coupon's stations are asked for by their ids and listed; a row opens that station. */
    @Test
    public void couponStations() throws Exception {
        try (StandIn b = new StandIn()) {
            b.data("app/v1/res/station/getUseCoupStationPages", "{\"records\":[{\"id\":\"S7\",\"stationName\":\"东站\",\"distance\":\"1.5\""
                    + ",\"parkingOpenCode\":\"Y\",\"isParkingFeeCode\":\"N\",\"siteFacilities\":\"\",\"chargeFee\":\"1.2\""
                    + ",\"stationType\":{\"code\":\"10\"},\"slowPileCount\":\"2\",\"slowFreePileNum\":\"1\",\"fastPileCount\":\"0\",\"fastFreePileNum\":\"0\",\"siteGuide\":\"\",\"remark\":\"\"}]}");
            // Station ids come in as an integer list extra, the same shape the coupon tab sent in
            // couponCentreTabs.
            Intent intent = new Intent().putIntegerArrayListExtra("stationIds", new ArrayList<>(Arrays.asList(7, 9)));
            ActivityController<CouponSupportedSiteListActivity> c = Robolectric.buildActivity(CouponSupportedSiteListActivity.class, intent).setup();
            try {
                CouponSupportedSiteListActivity a = c.get();
                RecyclerView list = a.findViewById(R.id.recycle_list);
                // The list starts loading through its refresh layout, which waits 400 ms when not yet on screen.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                assertTrue(StandIn.await(() -> texts(list).contains("东站")));
                String sent = String.join("\n", b.requests("app/v1/res/station/getUseCoupStationPages"));
                // The body must hold the ids as JSON numbers and the page as the string "1"; the
                // joined bodies are the failure message.
                assertTrue(sent, sent.contains("\"stationIds\":[7,9]") && sent.contains("\"currentPage\":\"1\""));
                // The answer holds one station, S7, so the first row is that station.
                list.getChildAt(0).performClick();
                Intent next = shadowOf(a).getNextStartedActivity();
                assertEquals(SiteDetailsActivity.class.getName(), next.getComponent().getClassName());
                assertEquals("S7", next.getStringExtra("stationId"));
            } finally {
                destroy(c);
            }
        }
    }

    /**
     * Campaign detail with the given receiveStatus; claimCampaign shows 1 as claimable and 2 as
     * claimed, and its one coupon is 5 off 30.
     */
    private static String detail(int receiveStatus) {
        return "{\"id\":\"A1\",\"activityName\":\"新客礼包\",\"startTime\":\"2026-01-01\",\"endTime\":\"2026-12-31\",\"remark\":\"每人一张\""
                + ",\"receiveStatus\":" + receiveStatus + ",\"coupons\":[{\"conditionAmount\":30,\"discountAmount\":5.0,\"discountAmountType\":1,\"discountType\":1}]}";
    }

    /** A campaign shows its coupon; claiming it sends the claim and the refetched detail shows it claimed. */
    @Test
    public void claimCampaign() throws Exception {
        try (StandIn b = new StandIn()) {
            b.data("app/v1/member/activity/getActivity/A1/C1", detail(1));
            ActivityController<CouponDetailActivity> c = Robolectric.buildActivity(CouponDetailActivity.class,
                    new Intent().putExtra("activityId", "A1")).setup();
            try {
                CouponDetailActivity a = c.get();
                TextView button = a.findViewById(R.id.tv_control);
                // The description starts with the coupon's condition amount 30, so its appearance
                // marks the detail as loaded.
                assertTrue(StandIn.await(() -> ((TextView) a.findViewById(R.id.tv_description)).getText().toString().startsWith("充电费与服务费满30")));
                assertEquals("立即领取", button.getText().toString());
                // discountAmount 5.0 is shown as "5", without the decimal part.
                assertEquals("5", ((TextView) a.findViewById(R.id.tv_discount)).getText().toString());
                assertTrue(button.isEnabled());
                // The answer is swapped to receiveStatus 2 before the click, so the detail fetched
                // after the claim reads as claimed.
                b.data("app/v1/member/activity/getActivity/A1/C1", detail(2));
                button.performClick();
                assertTrue(StandIn.await(() -> "已领取".contentEquals(button.getText())));
                assertFalse(button.isEnabled());
                // One click sends exactly one claim request.
                assertEquals(1, b.requests("app/v1/member/activity/attend/CouponGiveaway/A1/C1").size());
            } finally {
                destroy(c);
            }
        }
    }

    /** Mine's card entry lists the cards, each card's number on its card; a card's sheet reports it lost; the add entry binds a card by its number. */
    @Test
    public void chargingCards() throws Exception {
        try (StandIn b = new StandIn()) {
            // The card list is a bare JSON array; type and state each carry a code and a message,
            // and the messages are what the row shows.
            b.data("app/v1/member/card/getCards", "[{\"cardNo\":\"N1\",\"cardType\":{\"code\":\"vip\",\"message\":\"会员卡\"},\"cardState\":{\"code\":\"normal\",\"message\":\"正常\"}}]");
            ActivityController<MyChargingCardActivity> c = Robolectric.buildActivity(MyChargingCardActivity.class).setup();
            try {
                MyChargingCardActivity a = c.get();
                RecyclerView list = a.findViewById(R.id.recycle_index);
                assertTrue(StandIn.await(() -> texts(list).containsAll(Arrays.asList("N1", "会员卡", "正常"))));
                // getCards carries the customer as a name=value pair, not as a path segment.
                assertTrue(b.requests("app/v1/member/card/getCards").get(0).contains("customerId=C1"));
                // At 360x640 dp the card number is shown on the card's picture (inside rl_card).
                StandIn.layOutAtPhoneSize(a.getWindow().getDecorView());
                TextView number = list.getChildAt(0).findViewById(R.id.tv_card_No);
                assertTrue(number.isShown() && number.getWidth() > 0 && number.getHeight() > 0);
                assertEquals("N1", number.getText().toString());
                // The number must lie inside rl_card's bounds after the phone-size layout, not
                // merely be visible.
                assertWithin(number, list.getChildAt(0).findViewById(R.id.rl_card));
                list.getChildAt(0).findViewById(R.id.rl_card).performClick();
                Dialog sheet = ShadowDialog.getLatestDialog();
                assertEquals("N1", ((TextView) sheet.findViewById(R.id.tv_cardNo)).getText().toString());
                // A card in normal state gets no activation control in its sheet.
                assertEquals(View.GONE, sheet.findViewById(R.id.mvc_active).getVisibility());
                sheet.findViewById(R.id.rl_loss).performClick();
                assertTrue(StandIn.await(() -> !b.requests("app/v1/member/card/loss/N1").isEmpty()));
                // The sheet is closed once the loss is sent.
                assertFalse(sheet.isShowing());
                // A second getCards request shows the list is fetched again after the loss report.
                assertTrue(StandIn.await(() -> b.requests("app/v1/member/card/getCards").size() >= 2));
                a.findViewById(R.id.ll_add_site_collection).performClick();
                assertEquals(AddSiteCollectionActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            } finally {
                destroy(c);
            }
            // Robolectric only records started intents, so the add screen is built here by hand
            // with the same StandIn still open.
            ActivityController<AddSiteCollectionActivity> add = Robolectric.buildActivity(AddSiteCollectionActivity.class).setup();
            try {
                AddSiteCollectionActivity a = add.get();
                ((EditText) a.findViewById(R.id.edit_serial_number)).setText("88001");
                a.findViewById(R.id.cardPostLogin).performClick();
                // A successful bind finishes the screen, so the wait ends when isFinishing turns
                // true.
                assertTrue(StandIn.await(a::isFinishing));
                String sent = b.requests("app/v1/member/card/bindCard").get(0);
                // Customer and card number go as name=value pairs; the request text is the failure
                // message.
                assertTrue(sent, sent.contains("customerId=C1") && sent.contains("cardNo=88001"));
            } finally {
                destroy(add);
            }
        }
    }

    /** Rule: a usable coupon's button follows its "available" code: 1 can be used, 3 is in use, any other is not usable. */
    @Test
    public void usableCouponButtons() throws Exception {
        try (StandIn b = new StandIn()) {
            // Three coupons with available codes 1, 3 and 0, listed in that order.
            b.data(VALID + "1/_/_/_", page(coupon("可用券", 1), coupon("使用中券", 3), coupon("停用券", 0)));
            ActivityController<CouponCenterActivity> c = Robolectric.buildActivity(CouponCenterActivity.class).setup();
            try {
                View usable = tab(c.get(), CouponAvailableFragment.class);
                // Waiting for the last coupon's name means all three rows are bound before the
                // buttons are read.
                assertTrue(StandIn.await(() -> texts(usable).contains("停用券")));
                RecyclerView list = usable.findViewById(R.id.recycle_order);
                List<String> buttons = new ArrayList<>();
                // Each row's button becomes text:enabled, in row order, from the list texts
                // already laid out.
                for (int i = 0; i < list.getChildCount(); i++) {
                    TextView button = list.getChildAt(i).findViewById(R.id.btn_to_use);
                    buttons.add(button.getText() + ":" + button.isEnabled());
                }
                assertEquals(Arrays.asList("去使用:true", "使用中:false", "暂不可用:false"), buttons);
            } finally {
                destroy(c);
            }
        }
    }

    /** Rule: a lost card's sheet offers only reactivation, which sends the card's activation. */
    @Test
    public void lostCardReactivates() throws Exception {
        try (StandIn b = new StandIn()) {
            // A card whose state code is loss.
            b.data("app/v1/member/card/getCards", "[{\"cardNo\":\"N2\",\"cardType\":{\"code\":\"normal\",\"message\":\"普通卡\"},\"cardState\":{\"code\":\"loss\",\"message\":\"已挂失\"}}]");
            ActivityController<MyChargingCardActivity> c = Robolectric.buildActivity(MyChargingCardActivity.class).setup();
            try {
                RecyclerView list = c.get().findViewById(R.id.recycle_index);
                assertTrue(StandIn.await(() -> texts(list).contains("已挂失")));
                list.getChildAt(0).findViewById(R.id.rl_card).performClick();
                Dialog sheet = ShadowDialog.getLatestDialog();
                // Unlike the normal card in chargingCards, ll_bottom is hidden here, leaving
                // mvc_active as the sheet's action.
                assertEquals(View.GONE, sheet.findViewById(R.id.ll_bottom).getVisibility());
                sheet.findViewById(R.id.mvc_active).performClick();
                assertTrue(StandIn.await(() -> !b.requests("app/v1/member/card/active/N2").isEmpty()));
            } finally {
                destroy(c);
            }
        }
    }

    /** Error path: a refused bind keeps the page open and tells the server's reason. */
    @Test
    public void refusedBindStaysOpen() throws Exception {
        try (StandIn b = new StandIn()) {
            // HTTP status 200 with code 500 in the body: the failure comes from the body's code,
            // and its msg goes into the toast.
            b.answer("app/v1/member/card/bindCard", "{\"code\":500,\"msg\":\"卡号不存在\"}", 200);
            ActivityController<AddSiteCollectionActivity> c = Robolectric.buildActivity(AddSiteCollectionActivity.class).setup();
            try {
                AddSiteCollectionActivity a = c.get();
                ((EditText) a.findViewById(R.id.edit_serial_number)).setText("88002");
                a.findViewById(R.id.cardPostLogin).performClick();
                assertTrue(StandIn.await(() -> "由于卡号不存在，绑定失败".equals(ShadowToast.getTextOfLatestToast())));
                // Unlike a successful bind, the screen does not finish, so the user can correct
                // the number.
                assertFalse(a.isFinishing());
            } finally {
                destroy(c);
            }
        }
    }
}
