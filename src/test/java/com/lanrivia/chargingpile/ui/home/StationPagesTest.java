/*
 * Drives the screens a charging station's detail page leads to, each built by Robolectric against
 * answers registered on a StandIn before the screen asks for them. SiteDetailsActivity is opened
 * first and is ready once its name shows. From it, follow clicks a view, checks which activity the
 * click started and builds that activity from the same Intent, so each child screen receives what
 * the station page sent it. Both controllers are torn down in finally blocks, the child before its
 * host. The data analysis, activity centre and shared-pile pages are also started directly from
 * Intents the tests build.
 */
package com.lanrivia.chargingpile.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.LineChart;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.signin.StandIn;
import com.lanrivia.chargingpile.ui.mine.CouponCenterActivity;
import com.lanrivia.chargingpile.ui.mine.MessageCenterActivity;
import com.lanrivia.chargingpile.widget.LabelsView;
import com.lanrivia.chargingpile.widget.TitleToolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.BleMessages;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;
import unnamed.EventBus;

/** The pages a station opens (route guide, licence, data analysis), the activity centre and the shared-pile page. */
@RunWith(RobolectricTestRunner.class)
public class StationPagesTest {
    /**
     * The station detail every station test starts from. picture and each road-book image are JSON
     * arrays written as strings inside the JSON, hence the doubled escapes. The road book has one
     * entry with two images, and the station has no slow piles.
     */
    private static final String STATION = "{\"id\":\"S1\",\"stationCode\":\"SC1\",\"stationName\":\"North Gate\",\"address\":\"1 Gate Rd\","
            + "\"latitude\":\"30.1\",\"longitude\":\"120.2\",\"picture\":\"[\\\"a.png\\\",\\\"b.png\\\"]\",\"isAppDataPermission\":\"Y\","
            + "\"roadBookSwitch\":true,\"roadBookList\":[{\"title\":\"Enter by the east gate\",\"content\":\"Turn left\","
            + "\"image\":\"[\\\"r1.png\\\",\\\"r2.png\\\"]\"}],\"businessLicense\":\"lic.png\",\"operatorName\":\"Volt Co\","
            + "\"isParkingFeeCode\":\"N\",\"limitedFreePark\":{\"code\":\"N\"},\"parkingOpenCode\":\"Y\",\"isCollection\":{\"code\":\"N\"},"
            + "\"fastPileCount\":\"2\",\"fastFreePileNum\":\"1\",\"slowPileCount\":\"0\",\"slowFreePileNum\":\"0\",\"operatorId\":\"O1\"}";

    /** The station page the app opens from a list row, once its detail has arrived. */
    private static ActivityController<SiteDetailsActivity> station(StandIn b) throws Exception {
        return station(b, STATION);
    }

    /**
     * The detail answer is registered before the activity is built, so its first request already
     * gets it. Waiting for the name means the answer has reached the views.
     */
    private static ActivityController<SiteDetailsActivity> station(StandIn b, String detail) throws Exception {
        b.data("app/v1/res/station/getStationDetailGZH", detail);
        ActivityController<SiteDetailsActivity> c = Robolectric.buildActivity(SiteDetailsActivity.class,
                new Intent().putExtra("stationId", "S1")).setup();
        assertTrue(StandIn.await(() -> "North Gate".equals(text(c.get(), R.id.tv_name))));
        return c;
    }

    /** Clicks the view and opens the screen it starts, with the Intent it starts it with. */
    private static <T extends Activity> ActivityController<T> follow(Activity from, int view, Class<T> expected) {
        // getNextStartedActivity takes the Intent off the shadow's queue, so the next call sees
        // only a later start.
        from.findViewById(view).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The data rows of a list (its empty view aside). */
    private static int rows(RecyclerView list) {
        // Counts the adapter's data rather than getItemCount, which also counts a shown empty
        // view.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /**
     * One price period running from a start hour to an end hour on the hour, with its electricity
     * and service fees.
     */
    private static String fee(String from, String to, String elec, String service) {
        return "{\"startTimeHour\":\"" + from + "\",\"startTimeMinute\":\"00\",\"endTimeHour\":\"" + to + "\",\"endTimeMinute\":\"00\","
                + "\"electricityFee\":\"" + elec + "\",\"serviceFee\":\"" + service + "\",\"totalFee\":\"0\",\"electricityFeeDiscount\":\"\",\"serviceFeeDiscount\":\"\"}";
    }

    /** A station with a price list draws a bar per period (as high as its share of the top price, 140 dp), and its gun list switches between fast and slow. */
    @Test
    public void pricedStationDrawsItsBarsAndSwitchesGunTabs() throws Exception {
        try (StandIn b = new StandIn()) {
            // Two periods costing 0.6+0.4=1.0 and 1.5+0.5=2.0. The first bar is then 1.0/2.0 of
            // the full height (full/2, within a pixel for rounding), and the second, the dearest,
            // is full height.
            b.data("app/v1/res/rate/rateWithTimes", "{\"rateMultiInfo\":{\"currentIndex\":1,\"fees\":[" + fee("00", "12", "0.6", "0.4") + ","
                    + fee("12", "24", "1.5", "0.5") + "]}}");
            // The only change from the shared detail is a slow pile count of 3 instead of 0.
            ActivityController<SiteDetailsActivity> host = station(b, STATION.replace("\"slowPileCount\":\"0\"", "\"slowPileCount\":\"3\""));
            try {
                SiteDetailsActivity a = host.get();
                // What the page offers lies in reach (the page scrolls), under the station's photos.
                StandIn.assertInReach(a.findViewById(R.id.cl_quick), a.findViewById(R.id.cl_slow), a.findViewById(R.id.ll_collection),
                        a.findViewById(R.id.ll_share), a.findViewById(R.id.cl_navigation), a.findViewById(R.id.ll_the_feedback),
                        a.findViewById(R.id.ll_bind_license_plate), a.findViewById(R.id.btn_scan), a.findViewById(R.id.tv_name), a.findViewById(R.id.tv_quick_num));
                int[] at = new int[2]; // the name on the first screen; each count and price beside its word and unit
                a.findViewById(R.id.tv_name).getLocationInWindow(at);
                // 640 dp converted to pixels; the name's bottom edge must lie above it.
                assertTrue(at[1] + a.findViewById(R.id.tv_name).getHeight() < 640 * a.getResources().getDisplayMetrics().density);
                // The word standing first in the fast count's row.
                assertEquals("快充", ((TextView) ((android.view.ViewGroup) a.findViewById(R.id.tv_quick_num).getParent()).getChildAt(0)).getText().toString());
                assertEquals(a.findViewById(R.id.tv_current_fee).getParent(), a.findViewById(R.id.tv_unit).getParent());
                assertTrue(a.findViewById(R.id.banner_top).getHeight() > 0);
                assertFalse(a.findViewById(R.id.btn_control).isShown());
                RecyclerView bars = a.findViewById(R.id.rcv_electricity_bill);
                assertTrue(StandIn.await(() -> bars.getAdapter().getItemCount() == 2));
                int full = unnamed.ScreenUtils.dpToPx(a, 140f);
                assertEquals(full / 2, StandIn.row(bars, 0).findViewById(R.id.view_cylinder).getHeight(), 1);
                assertEquals(full, StandIn.row(bars, 1).findViewById(R.id.view_cylinder).getHeight());
                // Period 1 (currentIndex 1) is highlighted with its total 1.5+0.5.
                assertEquals("2.0", ((TextView) StandIn.row(bars, 1).findViewById(R.id.tv_price_highlight)).getText().toString());

                String guns = "app/v1/res/gun/getGunsPageGZH";
                // Registered before the click, so the fast tab's request is answered with this one
                // gun.
                b.data(guns, "{\"records\":[{\"gunCode\":\"G05\",\"connectionState\":{\"code\":\"1\"},\"state\":{\"code\":\"0\"},"
                        + "\"carConnectionState\":{\"code\":\"0\"},\"isEmergencyStopFailure\":\"N\"}]}");
                a.findViewById(R.id.cl_quick).performClick();
                assertTrue(StandIn.await(() -> b.requests(guns).stream().anyMatch(l -> l.contains("\"fastOrSlow\":\"F\""))));
                // The gun list pops up as a dialog, found among those shown by the slider view it
                // holds.
                View popup = org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                        .map(d -> d.getWindow().getDecorView()).filter(v -> v.findViewById(R.id.view_slider) != null).findFirst().get();
                View slider = popup.findViewById(R.id.view_slider);
                StandIn.assertInReach(popup.findViewById(R.id.cl_slow));
                RecyclerView gunList = popup.findViewById(R.id.rv_data);
                assertTrue(StandIn.await(() -> rows(gunList) == 1));
                // No slow guns: the fast tab's gun does not stay under the slow tab.
                b.data(guns, "{\"records\":[]}");
                popup.findViewById(R.id.cl_slow).performClick();
                // The slider moves by constraining its start to the chosen tab.
                assertEquals(R.id.cl_slow, ((androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) slider.getLayoutParams()).startToStart);
                assertTrue(StandIn.await(() -> b.requests(guns).stream().anyMatch(l -> l.contains("\"fastOrSlow\":\"S\""))));
                // Checked after the slow request has gone out, so a zero here means the empty
                // answer replaced the fast gun instead of being skipped.
                assertEquals(0, rows(gunList));
            } finally {
                host.pause().stop().destroy();
            }
        }
    }

    @Test
    public void routeGuideShowsTheStationsRoadBook() throws Exception {
        try (StandIn b = new StandIn()) {
            ActivityController<SiteDetailsActivity> host = station(b);
            ActivityController<SiteRoadBookActivity> page = follow(host.get(), R.id.ll_road_book, SiteRoadBookActivity.class);
            try {
                SiteRoadBookActivity a = page.get();
                assertEquals("1 Gate Rd", text(a, R.id.tv_address));
                RecyclerView list = a.findViewById(R.id.rc_data);
                // One entry with two pictures: its text above the first, the second picture alone.
                assertEquals(2, list.getAdapter().getItemCount());
                assertEquals("Enter by the east gate", ((TextView) StandIn.row(list, 0).findViewById(R.id.tv_title)).getText().toString());
                // The second row, holding only the second picture, hides its title.
                assertEquals(View.GONE, StandIn.row(list, 1).findViewById(R.id.tv_title).getVisibility());
                // 导航 and the first step's title both in reach, the one not drawn over the other.
                View nav = a.findViewById(R.id.ll_address), title = StandIn.row(list, 0).findViewById(R.id.tv_title);
                StandIn.assertInReach(nav, title);
                android.graphics.Rect navAt = new android.graphics.Rect(), titleAt = new android.graphics.Rect();
                nav.getGlobalVisibleRect(navAt);
                title.getGlobalVisibleRect(titleAt);
                // The two on-screen rectangles must not overlap.
                assertFalse(android.graphics.Rect.intersects(navAt, titleAt));
            } finally {
                // The road-book page is destroyed before the station page it was opened from.
                page.pause().stop().destroy();
                host.pause().stop().destroy();
            }
        }
    }

    @Test
    public void licenceShowsTheOperatorsLicence() throws Exception {
        try (StandIn b = new StandIn()) {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
            // A 40×30 PNG served under the station's businessLicense name, so its width can be
            // checked on the licence screen.
            b.file("lic.png", png.toByteArray());
            ActivityController<SiteDetailsActivity> host = station(b);
            ActivityController<SiteLicenseActivity> page = follow(host.get(), R.id.ll_operator, SiteLicenseActivity.class);
            try {
                ImageView image = page.get().findViewById(R.id.iv_license);
                assertTrue(StandIn.await(() -> image.getDrawable() instanceof BitmapDrawable));
                assertEquals(40, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth()); // the picture as sent
                // Shows the picture came from a request for lic.png.
                assertFalse(b.requests("lic.png").isEmpty());
            } finally {
                page.pause().stop().destroy();
                host.pause().stop().destroy();
            }
        }
    }

    @Test
    public void dataAnalysisShowsKeyFiguresAndOpensAGunsOrders() throws Exception {
        try (StandIn b = new StandIn()) {
            // The fee 120.50 is expected on screen as "120.5", its trailing zero dropped.
            b.data("app/v1/res/station/statistics/getChargeDetail/_/_", "{\"orderNum\":\"12\",\"errorOrderNum\":\"1\",\"power\":\"300\","
                    + "\"eleFee\":\"90.50\",\"serviceFee\":\"30.00\",\"fee\":\"120.50\"}");
            // Two points, the higher at 20.0, which becomes the chart's y maximum.
            b.data("app/v1/res/station/statistics/getDetailLine/_/_", "{\"x\":[\"2026-12-01\",\"2026-12-02\"],\"y\":[10.5,20.0]}");
            b.data("app/v1/member/message/listByPage", "{\"records\":[{\"content\":\"Gate closed at night\"}]}");
            b.data("app/v1/res/gun/getGunsPageGZH", "{\"records\":[{\"gunCode\":\"G05\",\"connectionState\":{\"code\":\"1\"},"
                    + "\"state\":{\"code\":\"0\"},\"carConnectionState\":{\"code\":\"0\"}}]}");
            b.data("app/v1/order/chargingRequest/pagerAllList", "{\"list\":[{\"gunCode\":\"G05\",\"chargeTimeLength\":\"600\","
                    + "\"fee\":\"8.8\",\"state\":{\"code\":\"4\",\"message\":\"Done\"}}]}");
            b.data("app/v1/res/station/statistics/getOrderDetail", "{\"successOrderNum\":\"7\",\"errorOrderNum\":\"0\",\"chargingOrderNum\":\"1\"}");
            ActivityController<SiteDetailsActivity> host = station(b);
            StandIn.assertInReach(host.get().findViewById(R.id.iv_data_analysis));
            ActivityController<SiteDataAnalysisActivity> page = follow(host.get(), R.id.iv_data_analysis, SiteDataAnalysisActivity.class);
            // Left null until the orders screen is built, so finally destroys it only if the test
            // got that far.
            ActivityController<RelatedOrdersActivity> orders = null;
            try {
                SiteDataAnalysisActivity a = page.get();
                assertEquals("North Gate", text(a, R.id.tv_site));
                assertTrue(StandIn.await(() -> "12".equals(text(a, R.id.tv_total_orders))));
                assertEquals("120.5", text(a, R.id.tv_income));
                // The figures are on screen (the page scrolls in the pager), each after its word.
                StandIn.assertInReach(a.findViewById(R.id.tv_total_orders), a.findViewById(R.id.tv_total_power), a.findViewById(R.id.tv_income));
                assertEquals("300", text(a, R.id.tv_total_power));
                // The power label, with its trailing space.
                assertEquals("充电量 ", text(a, R.id.hint_power));
                assertEquals(a.findViewById(R.id.hint_power).getParent(), a.findViewById(R.id.tv_total_power).getParent());
                LineChart revenue = a.findViewById(R.id.chart_revenue);
                assertTrue(StandIn.await(() -> revenue.getData() != null));
                assertEquals(View.GONE, a.findViewById(R.id.ll_chart_empty).getVisibility());
                assertEquals(20f, revenue.getData().getYMax(), 0f);
                // A period with no income shows the empty placeholder, not the last period's chart.
                b.data("app/v1/res/station/statistics/getDetailLine/_/_", "{\"x\":[],\"y\":[]}");
                ((LabelsView) a.findViewById(R.id.labels_income)).getChildAt(1).performClick();
                // The empty placeholder takes the chart's place once the period with no points is
                // answered.
                assertTrue(StandIn.await(() -> a.findViewById(R.id.ll_chart_empty).getVisibility() == View.VISIBLE));
                assertFalse(revenue.getVisibility() == View.VISIBLE);
                assertTrue(StandIn.await(() -> "Gate closed at night".equals(text(a, R.id.tv_announcement))));
                a.findViewById(R.id.ll_announcement).performClick();
                // Tapping the announcement opens the message centre.
                assertEquals(MessageCenterActivity.class.getName(), StandIn.nextScreen(a));

                // The order tab (made beside the gun list) counts today's orders.
                ((ViewPager) a.findViewById(R.id.view_pager)).setCurrentItem(1);
                // The completed count comes from successOrderNum.
                assertTrue(StandIn.await(() -> "7".equals(text(a, R.id.tv_order_completed))));
                RecyclerView guns = a.findViewById(R.id.rv_data);
                assertTrue(StandIn.await(() -> rows(guns) == 1));
                // Tapping a gun row opens that gun's orders.
                StandIn.row(guns, 0).performClick();
                Intent next = shadowOf(a).getNextStartedActivity();
                assertEquals(RelatedOrdersActivity.class.getName(), next.getComponent().getClassName());
                orders = Robolectric.buildActivity(RelatedOrdersActivity.class, next).setup();
                RecyclerView list = orders.get().findViewById(R.id.rv_data);
                assertTrue(StandIn.await(() -> rows(list) == 1));
                assertEquals("G05", ((TextView) StandIn.row(list, 0).findViewById(R.id.tv_gun)).getText().toString());
                // The orders request carried the gun code of the tapped row.
                assertTrue(b.requests("app/v1/order/chargingRequest/pagerAllList").stream().anyMatch(l -> l.contains("\"G05\"")));
            } finally {
                if (orders != null) orders.pause().stop().destroy();
                page.pause().stop().destroy();
                host.pause().stop().destroy();
            }
        }
    }

    @Test
    public void dataAnalysisSendsThePeriodChosen() throws Exception {
        try (StandIn b = new StandIn()) {
            // Built directly with the extras the station page would send, so no station detail is
            // needed.
            ActivityController<SiteDataAnalysisActivity> page = Robolectric.buildActivity(SiteDataAnalysisActivity.class, new Intent()
                    .putExtra("site_name", "North Gate").putExtra("stationCode", "SC1").putExtra("stationId", "S1")).setup();
            try {
                // Both request paths carry the station code, with the period code as their last
                // segment.
                String keyData = "app/v1/res/station/statistics/getChargeDetail/SC1/", trend = "app/v1/res/station/statistics/getDetailLine/SC1/";
                // Today and the first income period (a week) at first.
                assertTrue(StandIn.await(() -> !b.requests(keyData + "0").isEmpty() && !b.requests(trend + "2").isEmpty()));
                LabelsView dates = page.get().findViewById(R.id.labels_date);
                LabelsView income = page.get().findViewById(R.id.labels_income);
                // Date label 1 asks for period 2 and label 2 for period 3, so label index and
                // period code differ.
                dates.getChildAt(1).performClick();
                assertTrue(StandIn.await(() -> !b.requests(keyData + "2").isEmpty()));
                dates.getChildAt(2).performClick();
                assertTrue(StandIn.await(() -> !b.requests(keyData + "3").isEmpty()));
                // Income label 1 asks the trend for period 3, while the first income label asks
                // for 2.
                income.getChildAt(1).performClick();
                assertTrue(StandIn.await(() -> !b.requests(trend + "3").isEmpty()));
                // With labels mapped 0, 2, 3, key-data period 1 is never asked for.
                assertTrue(b.requests(keyData + "1").isEmpty());
            } finally {
                page.pause().stop().destroy();
            }
        }
    }

    @Test
    public void activityCentreOpensTheCouponCentre() throws Exception {
        // Two screens built side by side: the activity centre is clicked and the safety page's
        // title is read.
        ActivityController<ActivityCenterActivity> centre = Robolectric.buildActivity(ActivityCenterActivity.class).setup();
        ActivityController<SafetyGuidelinesActivity> safety = Robolectric.buildActivity(SafetyGuidelinesActivity.class).setup();
        try {
            centre.get().findViewById(R.id.cl_top).performClick();
            Intent next = shadowOf(centre.get()).getNextStartedActivity();
            assertEquals(CouponCenterActivity.class.getName(), next.getComponent().getClassName());
            // The coupon centre is told it was opened from the event popup.
            assertTrue(next.getBooleanExtra("from_event_popup", false));
            assertEquals("安全须知", ((TitleToolbar) safety.get().findViewById(R.id.abstract_tool_bar)).getTitle().toString());
        } finally {
            centre.pause().stop().destroy();
            safety.pause().stop().destroy();
        }
    }

    @Test
    public void sharedPilePageShowsThePileAndChargesAtAScannedGun() throws Exception {
        try (StandIn b = new StandIn()) {
            // area ends in a space, so area and address joined read "West 9 Elm St".
            b.data("app/v1/personal/pile/share/detail/_", "{\"pileShareName\":\"Home Lot\",\"customerName\":\"Li\",\"phone\":\"13800000000\","
                    + "\"lat\":\"30.1\",\"lng\":\"120.2\",\"area\":\"West \",\"address\":\"9 Elm St\",\"electricityFee\":\"0.8\","
                    + "\"openTimeStart\":\"08:00\",\"openTimeEnd\":\"20:00\",\"ratedPower\":\"7\"}");
            // The scan answer carries pile P9 and a gun connection code of 1.
            b.data("app/v1/scan/request", "{\"pileCode\":\"P9\",\"pileShareInfo\":{},\"gunConnectionStateEnum\":{\"code\":1}}");
            ActivityController<ShareSiteDetailsActivity> page = Robolectric.buildActivity(ShareSiteDetailsActivity.class,
                    new Intent().putExtra("pileCode", "P9")).setup();
            try {
                ShareSiteDetailsActivity a = page.get();
                assertTrue(StandIn.await(() -> "Home Lot".equals(text(a, R.id.tv_site_name))));
                // The unit price is the electricity fee written with a yuan sign and a per-kWh
                // unit.
                assertEquals("¥0.8/度", text(a, R.id.tv_unit_price));
                assertEquals("West 9 Elm St", text(a, R.id.tv_address));
                // Exactly one detail request, for the pile code the Intent carried.
                assertEquals(1, b.requests("app/v1/personal/pile/share/detail/P9").size());
                StandIn.assertInReach(a.findViewById(R.id.ll_contact), a.findViewById(R.id.iv_navigate), a.findViewById(R.id.btn_scan));

                // Both location permissions are held before the scan button is clicked.
                shadowOf(a.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
                a.findViewById(R.id.btn_scan).performClick();
                Intent scan = shadowOf(a).getNextStartedActivity();
                assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
                // scanType tells the scan screen to send its text back to this page.
                assertEquals("ShareSiteDetailsActivity", scan.getStringExtra("scanType"));
                // The scanner hands its text back on the bus.
                EventBus.post(new BleMessages.ShareSiteDetailsEvent("https://q.example/?organizationCode=A,G05"));
                assertEquals(ShareChargeActivity.class.getName(), StandIn.nextScreen(a));
                // The gun code after the comma in the scanned text is sent in the scan request.
                assertTrue(b.requests("app/v1/scan/request").get(0).contains("G05"));
            } finally {
                page.pause().stop().destroy();
            }
        }
    }
}
