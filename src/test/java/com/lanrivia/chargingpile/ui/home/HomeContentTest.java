/*
 * Robolectric tests that drive MainActivity's home tab against a StandIn backend. Each test seeds
 * StandIn with JSON answers keyed by endpoint path, opens the activity with a chosen session, then
 * clicks views. It then checks which screens start, which popups show, what text rows bind and
 * which request lines StandIn recorded. The helpers are used in a set order: open fills
 * UserSession before the activity is built, popup and row look up views only after they exist, and
 * sent pairs a click with a new request to a path. Each test opens StandIn in try-with-resources
 * and tears its activity down in finally, so one test's backend and screen never reach the next.
 */
package com.lanrivia.chargingpile.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.bean.modle.ElectPriceDetailBean;
import com.lanrivia.chargingpile.signin.StandIn;
import com.lanrivia.chargingpile.ui.home.fragment.HomeFragment;
import com.lanrivia.chargingpile.ui.login.LoginActivity;
import com.lanrivia.chargingpile.ui.login.WebViewActivity;
import com.lanrivia.chargingpile.ui.mine.CSCenterActivity;
import com.lanrivia.chargingpile.ui.mine.CouponCenterActivity;
import com.lanrivia.chargingpile.ui.mine.MyVehicleActivity;
import com.lanrivia.chargingpile.ui.mine.OrderV2Activity;
import com.lanrivia.chargingpile.widget.LabelsView;
import com.lanrivia.chargingpile.widget.dialog.TipAnnalsDialog;
import com.lanrivia.chargingpile.widget.popup.HomeCouponCenterPopup;
import com.lanrivia.chargingpile.widget.popup.HomeDistanceFilterPopup;
import com.lanrivia.chargingpile.widget.popup.HomeFilterDrawerPopup;
import com.lanrivia.chargingpile.widget.popup.HomeSpeedFilterPopup;
import com.lanrivia.chargingpile.widget.popup.PileBottomMenuPopup;
import com.lanrivia.chargingpile.widget.popup.SiteMatchBottomPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import unnamed.ElectricityDetailsDialog;
import unnamed.StationAdapter;
import unnamed.UserSession;

/** The home tab's content from the backend, its entries, and the list's choices as sent to the server. */
@RunWith(RobolectricTestRunner.class)
public class HomeContentTest {
    /**
     * These paths are both seeded with b.data and read back with b.requests, so a typo here makes
     * a test wait on a path the app never calls.
     */
    private static final String BANNERS = "app/v1/member/advertBanner/queryList";
    private static final String NEARBY = "app/v1/res/station/nearbyStationList";
    private static final String COMMONLY = "app/v1/res/station/getCommonlyStationPages";

    /**
     * An empty phone gives an empty token and customer id, the signed-out case. Any other phone
     * gives token A1 and customer id C7, which later assertions expect in requests and links. The
     * location is longitude first: "120.2,30.1" is expected to reach the nearby query as longitude
     * 120.2 and latitude 30.1.
     */
    private static ActivityController<MainActivity> open(String phone) {
        UserSession.instance().setAccessToken(phone.isEmpty() ? "" : "A1");
        UserSession.instance().setPhone(phone);
        UserSession.instance().setCustomerId(phone.isEmpty() ? "" : "C7");
        UserSession.instance().setLocation("120.2,30.1");
        UserSession.instance().setAnnalsVersion(0);
        // setup() takes the activity through create, start and resume, so the home fragment has
        // its view before this returns.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        // The list loads from the refresh layout's automatic refresh, which starts after its delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return c;
    }

    /**
     * HomeFragment is looked up by its class name as tag. requireView throws if the fragment has
     * no view, so this is only called on an opened activity.
     */
    private static View home(MainActivity a) {
        return a.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName()).requireView();
    }

    /** The popup of this type on screen (popups are shown in their own dialog). */
    private static View popup(Class<?> type) {
        // Robolectric's record of shown dialogs also keeps dismissed ones, so isShowing filters
        // them out. The first child of the content frame is the popup's own view, which is what
        // gets matched by type and returned.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            ViewGroup content = d.findViewById(android.R.id.content);
            if (d.isShowing() && content != null && type.isInstance(content.getChildAt(0))) return content.getChildAt(0);
        }
        // Callers that poll for a popup catch this error and treat it as not shown yet.
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    private static void click(View v) throws InterruptedException {
        // Every helper click first passes through await with a condition that already holds;
        // performClick then runs the click's listener directly.
        StandIn.await(() -> true);
        v.performClick();
    }

    /** Clicks, then waits for the next request to the path and gives its line. */
    private static String sent(StandIn b, String path, View v) throws Exception {
        // The count is taken before the click so that only a request made after it can pass. If
        // the click sends nothing, await returns false and assertTrue fails instead of reading an
        // old line.
        int before = b.requests(path).size();
        click(v);
        assertTrue(StandIn.await(() -> b.requests(path).size() > before));
        // Only the latest line is returned, so a click that sends several requests is checked by
        // its last one.
        List<String> lines = b.requests(path);
        return lines.get(lines.size() - 1);
    }

    /** The row at the position once the list is laid out. */
    private static View row(RecyclerView list, int position) throws InterruptedException {
        // findViewHolderForAdapterPosition returns null until the RecyclerView has laid out that
        // position, hence the wait before reading itemView.
        assertTrue(StandIn.await(() -> list.findViewHolderForAdapterPosition(position) != null));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The banner's page at the position, turned to without a scroll, in a pager laid out at a phone's width. */
    private static View page(ViewPager pages, int position) {
        // Passing false turns the page at once, with no scroll animation left pending.
        pages.setCurrentItem(position, false);
        // With an exact width of 720, the current page sits where the pager's left edge has
        // scrolled to. For example, position 1 gives scrollX 720, and the child laid out at left
        // 720 is returned.
        pages.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        pages.layout(0, 0, 720, 300);
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getLeft() == pages.getScrollX()) return pages.getChildAt(i);
        }
        throw new AssertionError("no banner page " + position);
    }

    /**
     * The announcement is expected as the notice content without its HTML tags: "<p>Pile 3 is
     * closed today</p>" should read "Pile 3 is closed today".
     */
    @Test
    public void homeShowsTheServersBannersNoticeAndYearReportAndItsEntriesOpenTheirScreens() throws Exception {
        try (StandIn b = new StandIn()) {
            b.data(BANNERS, "[{\"picture\":\"/img/night.png\",\"bannerName\":\"夜间充电\",\"jumpUrl\":\"https://h5.test/night\",\"jumpType\":{\"code\":1}},"
                    + "{\"picture\":\"https://img.test/y.png\",\"bannerName\":\"年度报告\",\"jumpUrl\":\"https://h5.test/year\",\"jumpType\":{\"code\":1}}]");
            b.data("app/v1/member/popUp/queryList", "[{\"picture\":\"https://img.test/c.png\",\"bannerName\":\"领券\"}]");
            b.data("app/v1/res/queryNotice", "{\"name\":\"公告\",\"content\":\"<p>Pile 3 is closed today</p>\"}");
            ActivityController<MainActivity> c = open("13800000000");
            try {
                MainActivity a = c.get();
                View root = home(a);
                // The top area is back from its placeholder once the first page of stations is in.
                assertTrue(StandIn.await(() -> root.findViewById(R.id.tv_announcement) != null
                        && "Pile 3 is closed today".contentEquals(((TextView) root.findViewById(R.id.tv_announcement)).getText())));
                assertEquals(View.VISIBLE, root.findViewById(R.id.ll_announcement).getVisibility());
                // popup throws if the list from the pop-up endpoint is not on screen, so this line
                // alone asserts that it is shown.
                popup(HomeCouponCenterPopup.class); // the main screen's pop-up list
                // The banner request must carry a bannerPosition query parameter; it is matched in
                // its percent-encoded form, as the request line records it.
                assertTrue(b.requests(BANNERS).stream().anyMatch(l -> l.contains("bannerPosition=%E9%A6%96%E9%A1%B5%E4%B8%AD%E9%97%B4")));

                // The year report offers the first banner of the home-centre position; its picture opens the page.
                shadowOf(a).clearNextStartedActivities();
                click(popup(TipAnnalsDialog.class).findViewById(R.id.iv_image));
                // The year-report dialog's picture is expected to open the first banner's jumpUrl
                // with web type homeCenter, not the second banner marked as the report.
                Intent web = shadowOf(a).getNextStartedActivity();
                assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
                assertEquals("homeCenter", web.getStringExtra("webViewType"));
                assertEquals("https://h5.test/night", web.getStringExtra("h5_url"));

                // The Banner's first child is taken as its ViewPager; two banner records give two
                // pages.
                ViewPager pages = (ViewPager) ((Banner) root.findViewById(R.id.banner)).getChildAt(0);
                assertEquals(2, pages.getAdapter().getCount());
                // Both banners carry jump type code 1, yet the test expects them to route
                // differently. The first opens ActivityCenterActivity. The second opens a web page
                // typed annals, titled with its bannerName and pointed at its jumpUrl.
                click(page(pages, 0));
                assertEquals(ActivityCenterActivity.class.getName(), StandIn.nextScreen(a));
                click(page(pages, 1));
                web = shadowOf(a).getNextStartedActivity();
                assertEquals("annals", web.getStringExtra("webViewType"));
                assertEquals("年度报告", web.getStringExtra("webViewTitle"));
                assertEquals("https://h5.test/year", web.getStringExtra("h5_url"));

                // These arrays are parallel: the shortcut at each index must open the screen at
                // the same index, for example rlSearch opens CSCenterActivity. Keep both arrays
                // the same length when adding an entry.
                int[] shortcuts = {R.id.llMineUserInfo, R.id.ll_coupon, R.id.ll_ChargingData, R.id.llCertificationCar, R.id.rlSearch};
                Class<?>[] screens = {OrderV2Activity.class, CouponCenterActivity.class, ChargingDataV2Activity.class, MyVehicleActivity.class, CSCenterActivity.class};
                for (int i = 0; i < shortcuts.length; i++) {
                    click(root.findViewById(shortcuts[i]));
                    assertEquals(screens[i].getName(), StandIn.nextScreen(a));
                }
            } finally {
                // Teardown is in finally so a failed assertion still destroys the activity before
                // StandIn closes.
                c.pause().stop().destroy();
            }
        }
    }

    /** Banner pictures given as full http addresses load as given, on the home banner and in the main screen's pop-up. */
    @Test
    public void bannerPicturesGivenAsHttpAddressesLoad() throws Exception {
        try (StandIn b = new StandIn()) {
            // file serves bytes at a path. Each picture address is the base URL plus that path, so
            // a request reaching img/h.png proves the picture was fetched from the address exactly
            // as given.
            b.file("img/h.png", new byte[]{1}).file("img/c.png", new byte[]{1});
            b.data(BANNERS, "[{\"picture\":\"" + unnamed.ServerConfig.INSTANCE.getBaseUrl() + "img/h.png\",\"bannerName\":\"夜间充电\",\"jumpType\":{\"code\":1}}]");
            b.data("app/v1/member/popUp/queryList", "[{\"picture\":\"" + unnamed.ServerConfig.INSTANCE.getBaseUrl() + "img/c.png\",\"bannerName\":\"领券\"}]");
            ActivityController<MainActivity> c = open("13800000000");
            try {
                popup(HomeCouponCenterPopup.class);
                // Both picture paths must be requested: img/h.png for the home banner and
                // img/c.png for the pop-up.
                assertTrue(StandIn.await(() -> !b.requests("img/c.png").isEmpty() && !b.requests("img/h.png").isEmpty()));
            } finally {
                c.pause().stop().destroy();
            }
        }
    }

    /** A pop-up banner's h5 link gets the session (customer id, phone, token) only when it is on the app's own server; another site's link opens as given. */
    @Test
    public void popupBannerGivesTheSessionOnlyToTheAppsOwnPages() throws Exception {
        try (StandIn b = new StandIn()) {
            // own is on the app's base URL and has no query of its own, so the session is expected
            // to be appended after a "?".
            String own = unnamed.ServerConfig.INSTANCE.getBaseUrl() + "h5/event";
            b.data("app/v1/member/popUp/queryList", "[{\"picture\":\"https://img.test/c.png\",\"bannerName\":\"活动\",\"jumpUrl\":\"https://other.test/event?x=1\",\"jumpType\":{\"code\":1}},"
                    + "{\"picture\":\"https://img.test/d.png\",\"bannerName\":\"活动\",\"jumpUrl\":\"" + own + "\",\"jumpType\":{\"code\":1}}]");
            ActivityController<MainActivity> c = open("13800000000");
            try {
                MainActivity a = c.get();
                ViewPager pages = (ViewPager) ((Banner) popup(HomeCouponCenterPopup.class).findViewById(R.id.banner)).getChildAt(0);
                shadowOf(a).clearNextStartedActivities();
                click(page(pages, 0));
                Intent web = shadowOf(a).getNextStartedActivity();
                assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
                // The other site's link keeps its own query, x=1, and gains nothing.
                assertEquals("https://other.test/event?x=1", web.getStringExtra("h5_url"));
                click(page(pages, 1));
                // The appended values come from open with phone 13800000000: customer id C7, that
                // phone, and token A1, in that order.
                assertEquals(own + "?customerId=C7&phone=13800000000&token=A1", shadowOf(a).getNextStartedActivity().getStringExtra("h5_url"));
            } finally {
                c.pause().stop().destroy();
            }
        }
    }

    /** The charge card shows the running order's state and fee, opens its charging screen, and shows no charge once the orders end. */
    @Test
    public void chargingCardShowsStateAndFeeAndOpensTheCharge() throws Exception {
        try (StandIn b = new StandIn()) {
            String orders = "app/v1/order/chargingRequest/queryDoChargeOrder";
            // feeNow "12.5" is expected on the card exactly as sent.
            b.data(orders, "[{\"chargeOrderNo\":\"O1\",\"gunCode\":\"G1\",\"chargeType\":{\"code\":\"0006002\"},"
                    + "\"pileCurrentType\":1,\"soc\":\"60\",\"restTime\":\"30\",\"feeNow\":\"12.5\",\"pileProtocol\":\"\"}]");
            ActivityController<MainActivity> c = open("13800000000");
            try {
                View root = home(c.get());
                // The card's fee, once the order is in and the top of the page is back from its placeholder.
                assertTrue(StandIn.await(() -> root.findViewById(R.id.card_charging) != null
                        && "12.5".contentEquals(((TextView) root.findViewById(R.id.card_charging).findViewById(R.id.tv_fee)).getText())));
                View card = root.findViewById(R.id.card_charging);
                TextView fee = card.findViewById(R.id.tv_fee);
                TextView status = card.findViewById(R.id.tv_charging_status);
                assertEquals("充电中", status.getText().toString());
                // The label is read as the sibling just before the fee in the same parent, so this
                // relies on the label directly preceding the fee in the layout.
                ViewGroup figures = (ViewGroup) fee.getParent();
                assertEquals("当前费用(元)", ((TextView) figures.getChildAt(figures.indexOfChild(fee) - 1)).getText().toString());
                StandIn.assertInReach(card);
                assertTrue(fee.isShown() && root.findViewById(R.id.include_charging).isShown());
                // A charging order: the charge figures' group shows, the placeholder countdown's does not.
                assertEquals(View.VISIBLE, card.findViewById(R.id.group_charging).getVisibility());
                assertEquals(View.GONE, card.findViewById(R.id.group_placeholder).getVisibility());
                assertTrue(!card.findViewById(R.id.tv_tip).isShown() && !card.findViewById(R.id.include_placeholder_time).isShown());
                click(card);
                assertEquals(RechargeV1Activity.class.getName(), StandIn.nextScreen(c.get()));
                // The orders end: on the next visit the card no longer shows a charge or its fee.
                b.data(orders, "[]");
                c.pause().resume();
                assertTrue(StandIn.await(() -> !status.isShown() && !fee.isShown()));
                assertTrue(!card.isShown()); // the card goes with the part the code hides: no empty card stays
            } finally {
                c.pause().stop().destroy();
            }
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's height: the filter popups drop into the room below the filter bar
    public void sortSpeedAndQuickLabelsAreSentWithTheNearbyQuery() throws Exception {
        try (StandIn b = new StandIn()) {
            ActivityController<MainActivity> c = open("13800000000");
            try {
                View root = home(c.get());
                assertTrue(StandIn.await(() -> b.requests(NEARBY).size() > 0));
                String first = b.requests(NEARBY).get(0);
                // The first nearby query carries the session location split into latitude 30.1 and
                // longitude 120.2, and it asks for page 1.
                assertTrue(first, first.contains("\"latitude\":\"30.1\"") && first.contains("\"longitude\":\"120.2\"") && first.contains("\"currentPage\":\"1\""));

                click(root.findViewById(R.id.ll_distance_filter));
                // Picking a distance-popup row sends the query at once; row 1 is expected to mean
                // priceLowest and to show 价格最低 on the bar.
                String line = sent(b, NEARBY, row(popup(HomeDistanceFilterPopup.class).findViewById(R.id.rv_data), 1));
                assertTrue(line, line.contains("\"sortOrder\":\"priceLowest\""));
                assertEquals("价格最低", ((TextView) root.findViewById(R.id.tv_distance_filter)).getText().toString());

                click(root.findViewById(R.id.ll_speed_filter));
                View speed = popup(HomeSpeedFilterPopup.class);
                // A speed row alone sends nothing; only the confirm button does. The earlier sort
                // choice must still ride along with speedType S.
                click(row(speed.findViewById(R.id.rv_data), 1));
                line = sent(b, NEARBY, speed.findViewById(R.id.tv_confirm));
                assertTrue(line, line.contains("\"speedType\":\"S\"") && line.contains("\"sortOrder\":\"priceLowest\""));
                assertEquals("慢充", ((TextView) root.findViewById(R.id.tv_speed_filter)).getText().toString());

                LabelsView labels = root.findViewById(R.id.labels_view);
                // Quick labels are picked by child index: index 2 adds ownerType OWN, and index 3
                // adds openToOutside Y while keeping OWN.
                line = sent(b, NEARBY, labels.getChildAt(2));
                assertTrue(line, line.contains("\"ownerType\":\"OWN\""));
                line = sent(b, NEARBY, labels.getChildAt(3));
                assertTrue(line, line.contains("\"openToOutside\":\"Y\"") && line.contains("\"ownerType\":\"OWN\""));
                // "常用站点" switches to the customer's own station query, with the same choices.
                line = sent(b, COMMONLY, labels.getChildAt(0));
                assertTrue(line, line.contains("\"customerId\":\"C7\"") && line.contains("\"speedType\":\"S\"") && line.contains("\"openToOutside\":\"Y\""));
            } finally {
                c.pause().stop().destroy();
            }
        }
    }

    @Test
    public void filterDrawerChoicesAreSentAndCounted() throws Exception {
        try (StandIn b = new StandIn()) {
            ActivityController<MainActivity> c = open("13800000000");
            try {
                View root = home(c.get());
                assertTrue(StandIn.await(() -> b.requests(NEARBY).size() > 0));
                click(root.findViewById(R.id.ll_filter));
                View drawer = popup(HomeFilterDrawerPopup.class);
                LabelsView service = drawer.findViewById(R.id.labels_service);
                // Service labels are clicked by child index; the trailing comments give each
                // label's text.
                click(service.getChildAt(0));      // 有车位
                click(service.getChildAt(5));      // 停车收费
                // Clicking index 4 after index 5 is expected to leave only the latter choice, so
                // parkingFee is sent as N.
                click(service.getChildAt(4));      // 停车免费 replaces it
                ((SeekBar) drawer.findViewById(R.id.seekbar_distance)).setProgress(5);
                RecyclerView facilities = drawer.findViewById(R.id.rcv_facility);
                click(row(facilities, 2));  // 卫生间
                click(row(facilities, 3));  // 休息室
                // Facilities are expected joined by commas in click order, TOILET then LOUNGE.
                // openToOutside goes as an empty string because no quick label was picked in this
                // test.
                String line = sent(b, NEARBY, drawer.findViewById(R.id.tv_confirm));
                assertTrue(line, line.contains("\"haveParkingSpace\":\"Y\"") && line.contains("\"parkingFee\":\"N\"")
                        && line.contains("\"distanceRange\":\"5\"") && line.contains("\"siteFacilities\":\"TOILET,LOUNGE\"")
                        && line.contains("\"openToOutside\":\"\""));
                assertEquals("筛选4", ((TextView) root.findViewById(R.id.tv_filter)).getText().toString());
                // The drawer's free-parking choice shows on the quick label "免费停车".
                assertEquals(List.of(1), ((LabelsView) root.findViewById(R.id.labels_view)).getSelectLabels());
            } finally {
                c.pause().stop().destroy();
            }
        }
    }

    @Test
    public void rowsShowDistanceToTwoDecimalsAndTheDiscountedPriceFirst() throws Exception {
        try (StandIn b = new StandIn()) {
            String common = "\"stationType\":{\"code\":\"10\"},\"parkingOpenCode\":\"Y\",\"isParkingFeeCode\":\"N\",\"siteFacilities\":\"\","
                    + "\"slowPileCount\":\"2\",\"slowFreePileNum\":\"1\",\"fastPileCount\":\"0\",\"fastFreePileNum\":\"0\",\"siteGuide\":\"\",\"remark\":\"\"";
            b.data(NEARBY, "{\"records\":["
                    + "{\"id\":\"S1\",\"stationName\":\"North\",\"distance\":\"3.14159\",\"chargeFee\":\"1.2000\",\"havingDiscountTimeSlot\":true,\"chargeFeeDiscount\":\"0.800\"," + common + "},"
                    + "{\"id\":\"S2\",\"stationName\":\"South\",\"distance\":\"12\",\"chargeFee\":\"1.500\",\"discountAmount\":\"1.10\"," + common + "},"
                    + "{\"id\":\"S3\",\"stationName\":\"East\",\"chargeFee\":\"2.000\"," + common + "}]}");
            // A signed-out session is used, so no match popup or coupon query covers the list.
            ActivityController<MainActivity> c = open("");
            try {
                RecyclerView list = home(c.get()).findViewById(R.id.recycler_view);
                assertTrue(StandIn.await(() -> list.getAdapter() instanceof StationAdapter && list.getAdapter().getItemCount() >= 3));
                // Each row lists distance text, price text and original price, with null meaning
                // the original-price group is hidden. S1: 3.14159 shows as 3.14, its discounted
                // 0.800 shows as 0.8 and its 1.2000 as 1.2. S2: discountAmount 1.10 shows as 1.1
                // and its original as 1.5. S3: no distance shows 0, and with no discount its 2.000
                // shows as 2.
                String[][] shown = {{"3.14", "0.8", "1.2"}, {"12", "1.1", "1.5"}, {"0", "2", null}};
                for (int i = 0; i < shown.length; i++) {
                    // Rows are created and bound directly, without layout, so they can be read
                    // even though the home list has no height on the test screen.
                    RecyclerView.ViewHolder h = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
                    list.getAdapter().bindViewHolder(h, i);
                    assertEquals(shown[i][0], ((TextView) h.itemView.findViewById(R.id.tv_distance)).getText().toString());
                    assertEquals(shown[i][1], ((TextView) h.itemView.findViewById(R.id.tv_price)).getText().toString());
                    assertEquals(shown[i][2] == null ? View.GONE : View.VISIBLE, h.itemView.findViewById(R.id.group_original_price).getVisibility());
                    if (shown[i][2] != null) assertEquals(shown[i][2], ((TextView) h.itemView.findViewById(R.id.tv_original_price)).getText().toString());
                    assertEquals("元/度", ((TextView) h.itemView.findViewById(R.id.tv_unit)).getText().toString());
                }
            } finally {
                c.pause().stop().destroy();
            }
        }
    }

    /** The fields a home station row reads besides its id, name and type. */
    public static final String ROWS = "\"parkingOpenCode\":\"Y\",\"isParkingFeeCode\":\"N\",\"siteFacilities\":\"\",\"slowPileCount\":\"2\","
            + "\"slowFreePileNum\":\"1\",\"fastPileCount\":\"0\",\"fastFreePileNum\":\"0\",\"siteGuide\":\"\",\"remark\":\"\",\"chargeFee\":\"1.2\"";

    /** The home list with a shared (type 50) station first and a public one second. */
    private static RecyclerView stations(StandIn b, String phone, ActivityController<MainActivity>[] c) throws Exception {
        // Only the shared record has stationCode P50, and only the public one has an operator and
        // coordinates. The tests use these values to tell which station a screen or request was
        // given.
        b.data(NEARBY, "{\"records\":[{\"id\":\"S5\",\"stationCode\":\"P50\",\"stationName\":\"Shared\",\"stationType\":{\"code\":\"50\"}," + ROWS + "},"
                + "{\"id\":\"S1\",\"operatorId\":\"O1\",\"stationName\":\"North\",\"latitude\":\"30.2\",\"longitude\":\"120.3\",\"stationType\":{\"code\":\"10\"}," + ROWS + "}]}");
        // The controller is handed back through a one-element array so the caller can destroy it
        // in finally. Generic array creation is why callers suppress unchecked warnings.
        c[0] = open(phone);
        RecyclerView list = home(c[0].get()).findViewById(R.id.recycler_view);
        assertTrue(StandIn.await(() -> list.getAdapter() instanceof StationAdapter && ((StationAdapter) list.getAdapter()).getData().size() == 2));
        return list;
    }

    /** The station row at the position, laid out in a full-height list (the home layout leaves the list no height on the test screen). */
    private static View station(RecyclerView list, int position) {
        // Measuring at 2000 pixels gives both rows room to be laid out, so
        // findViewHolderForAdapterPosition finds them.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void stationRowsMatchPopupAndMapButtonOpenTheirScreens() throws Exception {
        try (StandIn b = new StandIn()) {
            ActivityController<MainActivity>[] c = new ActivityController[1];
            try {
                b.data("app/v1/member/couponDistribute/queryCoupon", "[{\"couponName\":\"满20减5\",\"coupon\":{\"endTime\":\"2030-01-01\"},"
                        + "\"couponDiscountType\":{\"code\":\"reduction\"},\"couponDiscountAmount\":\"5.00\",\"couponConditionAmount\":\"20\"}]");
                RecyclerView list = stations(b, "13800000000", c);
                MainActivity a = c[0].get();
                // Signed in, the first station that is not shared is offered in the match popup once its coupons are queried.
                assertTrue(StandIn.await(() -> { try { popup(SiteMatchBottomPopup.class); return true; } catch (AssertionError e) { return false; } }));
                String coupon = b.requests("app/v1/member/couponDistribute/queryCoupon").get(0);
                // The coupon query must name the public station S1 and its operator O1; the shared
                // S5, though first in the list, is expected to be skipped.
                assertTrue(coupon, coupon.contains("\"S1\"") && coupon.contains("\"O1\""));
                // A reduction coupon reads its amount with its unit (元), not a bare 5.
                View couponRow = StandIn.row(popup(SiteMatchBottomPopup.class).findViewById(R.id.recycle_coupon), 0);
                TextView unit = couponRow.findViewById(R.id.tv_tag);
                // The amount and its unit are joined only when the unit is visible. For
                // couponDiscountAmount "5.00" the joined text must be 5元, whichever view holds the
                // 元.
                assertEquals("5元", ((TextView) couponRow.findViewById(R.id.tv_price)).getText() + (unit.getVisibility() == View.VISIBLE ? unit.getText().toString() : ""));
                // The popup names the station it offers, in the window; no pile count shows that the row has no value for.
                TextView name = popup(SiteMatchBottomPopup.class).findViewById(R.id.include_item).findViewById(R.id.tv_name);
                StandIn.assertInReach(name);
                assertEquals("North", name.getText().toString());
                assertTrue(!popup(SiteMatchBottomPopup.class).findViewById(R.id.ll_share).isShown());
                click(popup(SiteMatchBottomPopup.class).findViewById(R.id.include_item));
                Intent next = shadowOf(a).getNextStartedActivity();
                assertEquals(SiteDetailsActivity.class.getName(), next.getComponent().getClassName());
                assertEquals("S1", next.getStringExtra("stationId"));

                // The shared row opens ShareSiteDetailsActivity keyed by its stationCode P50. The
                // public row opens SiteDetailsActivity keyed by its id S1.
                station(list, 0).performClick();
                next = shadowOf(a).getNextStartedActivity();
                assertEquals(ShareSiteDetailsActivity.class.getName(), next.getComponent().getClassName());
                assertEquals("P50", next.getStringExtra("pileCode"));
                station(list, 1).performClick();
                next = shadowOf(a).getNextStartedActivity();
                assertEquals(SiteDetailsActivity.class.getName(), next.getComponent().getClassName());
                assertEquals("S1", next.getStringExtra("stationId"));

                // The map button offers the map apps; a missing one is refused, an installed one is opened.
                shadowOf(a.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
                // Only the second map app's package is installed. Its first row should therefore
                // give the not-installed toast, and its second should start an intent to that
                // package whose route URI carries the station name as dname.
                PackageInfo amap = new PackageInfo();
                amap.packageName = "com.autonavi.minimap";
                shadowOf(a.getPackageManager()).installPackage(amap);
                station(list, 1).findViewById(R.id.lv_nav).performClick();
                RecyclerView maps = popup(PileBottomMenuPopup.class).findViewById(R.id.rv_data);
                click(row(maps, 0));
                assertEquals("百度地图未安装", ShadowToast.getTextOfLatestToast());
                click(row(maps, 1));
                next = shadowOf(a).getNextStartedActivity();
                assertEquals("com.autonavi.minimap", next.getPackage());
                assertTrue(next.getDataString(), next.getDataString().startsWith("amapuri://route/plan/?dlat=") && next.getDataString().contains("dname=North"));

                // Clearing only the phone is enough for a row click to be expected to go to
                // LoginActivity instead of the details screen.
                UserSession.instance().setPhone("");
                station(list, 1).performClick();
                assertEquals(LoginActivity.class.getName(), StandIn.nextScreen(a));
            } finally {
                c[0].pause().stop().destroy();
            }
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void loadMoreAsksForTheNextPageAndAppendsIt() throws Exception {
        try (StandIn b = new StandIn()) {
            ActivityController<MainActivity>[] c = new ActivityController[1];
            try {
                // The list is opened signed out so no match popup is shown during the pulls.
                RecyclerView list = stations(b, "", c);
                SmartRefreshLayout refresh = home(c[0].get()).findViewById(R.id.refresh_layout);
                // The pull-down that brought the first page ends on the layout's clock; a pull up is taken once it is over.
                assertTrue(StandIn.await(() -> {
                    // Each poll advances the main looper 100 ms, so the refresh layout's own
                    // timers run until it returns to None. autoLoadMore is asserted only after
                    // that.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    return refresh.getState() == RefreshState.None;
                }));
                assertTrue(refresh.autoLoadMore());
                // StandIn answers page 2 with the same two records, so appending gives 4 rows and
                // the request must ask for currentPage 2.
                assertTrue(StandIn.await(() -> ((StationAdapter) list.getAdapter()).getData().size() == 4));
                List<String> sent = b.requests(NEARBY);
                assertTrue(sent.get(sent.size() - 1), sent.get(sent.size() - 1).contains("\"currentPage\":\"2\""));
                // A page the server refuses is asked for again by the next pull up, so none of its stations go missing.
                b.answer(NEARBY, "{\"code\":500,\"msg\":\"busy\",\"data\":null}", 200);
                // Both pulls must ask for page 3. For example, after page 2 loaded, a failed page
                // 3 must not advance the count to 4, or that page's stations would be skipped.
                for (int pull = 0; pull < 2; pull++) {
                    assertTrue(StandIn.await(() -> {
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                        return refresh.getState() == RefreshState.None;
                    }));
                    int before = b.requests(NEARBY).size();
                    assertTrue(refresh.autoLoadMore());
                    assertTrue(StandIn.await(() -> b.requests(NEARBY).size() > before));
                    sent = b.requests(NEARBY);
                    assertTrue(sent.get(sent.size() - 1), sent.get(sent.size() - 1).contains("\"currentPage\":\"3\""));
                }
            } finally {
                c[0].pause().stop().destroy();
            }
        }
    }

    /** The index list, shown on a plain screen (nothing in the app shows it). */
    private static RecyclerView indexList(ActivityController<AppCompatActivity> host) {
        IndexFragment index = new IndexFragment();
        // commitNow adds the fragment synchronously, so requireView has a view right after.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, index).commitNow();
        return index.requireView().findViewById(R.id.recycle_index);
    }

    /** The index list's rows (a plain screen holds the list: nothing in the app does): parking on its own badge beside the slow piles' count,
     *  super-fast piles only for a station that counts some, also on a row reused from one that did. */
    @Test
    public void indexRowsShowTheirOwnStationsParkingAndSuperFastPiles() throws Exception {
        try (StandIn b = new StandIn()) {
            // S1 has parking Y and two super-fast piles; S2 has parking N and an empty super-fast
            // count. Both share ROWS, so both show 空闲1/2.
            b.data(NEARBY, "{\"records\":[{\"id\":\"S1\",\"stationName\":\"North\",\"stationType\":{\"code\":\"10\"},\"parking\":\"Y\",\"superFastPileCount\":\"2\"," + ROWS + "},"
                    + "{\"id\":\"S2\",\"stationName\":\"South\",\"stationType\":{\"code\":\"10\"},\"parking\":\"N\",\"superFastPileCount\":\"\"," + ROWS + "}]}");
            ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
            try {
                RecyclerView list = indexList(host);
                assertTrue(StandIn.await(() -> list.getAdapter().getItemCount() == 2));
                RecyclerView.ViewHolder h = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
                list.getAdapter().bindViewHolder(h, 0);
                assertEquals("有停车场", ((TextView) h.itemView.findViewById(R.id.tv_parking)).getText().toString());
                assertEquals("空闲1/2", ((TextView) h.itemView.findViewById(R.id.tv_tardiness)).getText().toString());
                assertEquals(View.VISIBLE, h.itemView.findViewById(R.id.rl_station_sf).getVisibility());
                // Rebinding one holder catches state the previous station left on the row, such as
                // the visible super-fast group.
                list.getAdapter().bindViewHolder(h, 1); // the same row, reused for the next station
                assertEquals("无停车场", ((TextView) h.itemView.findViewById(R.id.tv_parking)).getText().toString());
                assertEquals("空闲1/2", ((TextView) h.itemView.findViewById(R.id.tv_tardiness)).getText().toString());
                assertEquals(View.GONE, h.itemView.findViewById(R.id.tv_superFastPileCount).getVisibility());
                assertEquals(View.GONE, h.itemView.findViewById(R.id.rl_station_sf).getVisibility());
            } finally {
                host.pause().stop().destroy();
            }
        }
    }

    /** A type-200 row reused for a station with no motorcycle rate shows the see-terminal hint, not the last station's price;
     *  reused for a rate billed per 1.5 h (chargeModel "3", no unit text of its own) it shows no unit, not the last station's. */
    @Test
    public void indexRowsOfMotorcycleStationsShowNoPriceOrUnitLeftFromTheLastStation() throws Exception {
        try (StandIn b = new StandIn()) {
            // M1 bills with chargeModel 2, expected as 1小时. M2 has no motorcycle rate. M3 bills
            // with chargeModel 3, which is expected to show an empty unit.
            b.data(NEARBY, "{\"records\":[{\"id\":\"M1\",\"stationName\":\"East\",\"stationType\":{\"code\":\"200\"},"
                    + "\"motorCycleRateVO\":{\"price\":\"2\",\"rateDiscount\":\"0\",\"motorChargeModel\":\"0\",\"chargeModel\":\"2\"}," + ROWS + "},"
                    + "{\"id\":\"M2\",\"stationName\":\"West\",\"stationType\":{\"code\":\"200\"}," + ROWS + "},"
                    + "{\"id\":\"M3\",\"stationName\":\"Quay\",\"stationType\":{\"code\":\"200\"},"
                    + "\"motorCycleRateVO\":{\"price\":\"3\",\"rateDiscount\":\"0\",\"motorChargeModel\":\"0\",\"chargeModel\":\"3\"}," + ROWS + "}]}");
            ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
            try {
                RecyclerView list = indexList(host);
                assertTrue(StandIn.await(() -> list.getAdapter().getItemCount() == 3));
                RecyclerView.ViewHolder h = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
                list.getAdapter().bindViewHolder(h, 0);
                assertEquals("1小时", ((TextView) h.itemView.findViewById(R.id.tv_chargeFee3)).getText().toString());
                // Binding in the order 0, 2, 1 makes each bind follow a station that set the
                // opposite state on the same row.
                list.getAdapter().bindViewHolder(h, 2); // the same row, reused for the station billed per 1.5 h
                assertEquals("", ((TextView) h.itemView.findViewById(R.id.tv_chargeFee3)).getText().toString());
                assertEquals(View.VISIBLE, h.itemView.findViewById(R.id.ll_automobile).getVisibility());
                assertEquals(View.GONE, h.itemView.findViewById(R.id.tv_price_see_terminal).getVisibility());
                list.getAdapter().bindViewHolder(h, 1); // the same row, reused for the station with no rate
                assertEquals(View.VISIBLE, h.itemView.findViewById(R.id.tv_price_see_terminal).getVisibility());
                assertEquals(View.GONE, h.itemView.findViewById(R.id.ll_automobile).getVisibility());
                assertEquals(View.GONE, h.itemView.findViewById(R.id.ll_bicycle).getVisibility());
            } finally {
                host.pause().stop().destroy();
            }
        }
    }

    /** The price details highlight the current period's row only: a row reused for another period shows no highlight. */
    @Test
    public void priceDetailsHighlightOnlyTheCurrentPeriod() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        try {
            // Gson parses the periods straight into the bean array, with no backend involved.
            ElectPriceDetailBean.DataBean[] periods = new Gson().fromJson("[{\"timeSection\":\"08:00-12:00\",\"electricityPrice\":\"1.2\",\"electricityUnit\":\"kWh\"},"
                    + "{\"timeSection\":\"12:00-18:00\",\"electricityPrice\":\"0.8\",\"electricityUnit\":\"kWh\"}]", ElectPriceDetailBean.DataBean[].class);
            // The current period is given as the time-section text and matches the first row, so
            // only row 0 should get a background.
            ElectricityDetailsDialog details = new ElectricityDetailsDialog(host.get(), List.of(periods), "08:00-12:00");
            details.show();
            RecyclerView list = details.findViewById(R.id.electricity_details);
            RecyclerView.ViewHolder h = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
            list.getAdapter().bindViewHolder(h, 0);
            assertNotNull(h.itemView.findViewById(R.id.ll_content).getBackground());
            list.getAdapter().bindViewHolder(h, 1); // the same row, reused for the next period
            // Row 1 is bound on the holder that row 0 just highlighted, so a background left over
            // from row 0 would fail this check.
            assertNull(h.itemView.findViewById(R.id.ll_content).getBackground());
            details.dismiss();
        } finally {
            host.pause().stop().destroy();
        }
    }
}
