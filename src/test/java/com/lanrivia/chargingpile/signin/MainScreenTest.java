/*
 * Starts MainActivity under Robolectric against a StandIn backend and checks it only from the
 * outside. Clicks go through performClick, and started screens are read from the shadow activity's
 * queue of started intents. Backend traffic is read from the request lines StandIn logs. Each test
 * sets the UserSession access token before the activity starts, because the token decides whether
 * the Scan and Mine tabs open LoginActivity or the app's own screens. Views are measured and laid
 * out by hand at a chosen size before sizes and positions are read.
 */
package com.lanrivia.chargingpile.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.databinding.FragMineBinding;
import com.lanrivia.chargingpile.rx.RxBus;
import com.lanrivia.chargingpile.rx.RxEvents;
import com.lanrivia.chargingpile.ui.debugging.BlueToothToolsMainActivity;
import com.lanrivia.chargingpile.ui.home.AddCarActivity;
import com.lanrivia.chargingpile.ui.home.ChargingDataV2Activity;
import com.lanrivia.chargingpile.ui.home.MainActivity;
import com.lanrivia.chargingpile.ui.home.fragment.HomeFragment;
import com.lanrivia.chargingpile.ui.login.LoginActivity;
import com.lanrivia.chargingpile.ui.mine.AddSiteCollectionActivity;
import com.lanrivia.chargingpile.ui.mine.CallCenterActivity;
import com.lanrivia.chargingpile.ui.mine.CouponCenterActivity;
import com.lanrivia.chargingpile.ui.mine.FeedbackActivity;
import com.lanrivia.chargingpile.ui.mine.MessageCenterActivity;
import com.lanrivia.chargingpile.ui.mine.MineFragment;
import com.lanrivia.chargingpile.ui.mine.MyChargingCardActivity;
import com.lanrivia.chargingpile.ui.mine.MyVehicleActivity;
import com.lanrivia.chargingpile.ui.mine.OrderV2Activity;
import com.lanrivia.chargingpile.ui.mine.PersonalDetailsActivity;
import com.lanrivia.chargingpile.ui.mine.PlugChargeActivity;
import com.lanrivia.chargingpile.ui.mine.SettingActivity;
import com.lanrivia.chargingpile.ui.mine.VehicleCertificationV1Activity;
import com.lanrivia.chargingpile.ui.mine.WalletActivity;
import com.lanrivia.chargingpile.ui.mine.invoice.MyInvoiceActivity;
import com.lanrivia.chargingpile.ui.pile.ListOfPileActivity;
import com.lanrivia.chargingpile.ui.pile.WhiteListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.ArrayList;
import java.util.List;

import unnamed.UserSession;

/** The main screen's tabs, the Scan and Mine login gate, back twice to leave, the Mine tab's entries, the start-up and scan requests. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * With an empty token the home fragment is present and the toolbar hidden, and both Scan and
     * Mine start LoginActivity. The first back press leaves the activity running, and the second,
     * sent straight after, finishes it.
     */
    @Test
    public void signedOutUserIsSentToLoginAndBackTwiceLeaves() throws Exception {
        try (StandIn server = new StandIn()) {
            UserSession.instance().setAccessToken("");
            MainActivity a = Robolectric.setupActivity(MainActivity.class);
            assertNotNull(a.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName()));
            assertFalse(a.findViewById(R.id.abstract_tool_bar).isShown());
            // Checked before the clicks, so they land on views a user can see and reach at 360x640
            // dp.
            StandIn.assertInReach(a.findViewById(R.id.ll_scan), a.findViewById(R.id.llMineTab));
            a.findViewById(R.id.ll_scan).performClick();
            assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            a.findViewById(R.id.llMineTab).performClick();
            assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            assertFalse(a.isFinishing());
            a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            assertTrue(a.isFinishing());
        }
    }

    @Test
    public void mineTabEntriesOpenTheirScreens() throws Exception {
        try (StandIn server = new StandIn()) {
            UserSession.instance().setAccessToken("A1");
            MainActivity a = Robolectric.setupActivity(MainActivity.class);
            a.findViewById(R.id.llMineTab).performClick();
            // Idling lets the fragment transaction from the tab click complete, so
            // findFragmentByTag finds MineFragment with a view to bind.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            MineFragment mine = (MineFragment) a.getSupportFragmentManager().findFragmentByTag(MineFragment.class.getName());
            // Drops screens started while the tab came up, so each getNextStartedActivity below
            // returns what that entry's click started.
            shadowOf(a).clearNextStartedActivities();
            FragMineBinding m = FragMineBinding.bind(mine.requireView());
            // LinkedHashMap keeps insertion order, so the entries are clicked in the order
            // written. Several views map to one screen, for example avatar and userInfo both map
            // to PersonalDetailsActivity.
            Map<View, Class<?>> entries = new LinkedHashMap<>();
            entries.put(m.avatar, PersonalDetailsActivity.class);
            entries.put(m.userInfo, PersonalDetailsActivity.class);
            entries.put(m.settingIcon, SettingActivity.class);
            entries.put(m.myWallet, WalletActivity.class);
            entries.put(m.wallet, WalletActivity.class);
            entries.put(m.recordCharging, OrderV2Activity.class);
            entries.put(m.chargingData, ChargingDataV2Activity.class);
            entries.put(m.myCar, AddCarActivity.class);
            entries.put(m.addCarIcon, AddCarActivity.class);
            entries.put(m.notCertified, VehicleCertificationV1Activity.class);
            entries.put(m.myInvoice, MyInvoiceActivity.class);
            entries.put(m.myPile, ListOfPileActivity.class);
            entries.put(m.myChargingCard, MyChargingCardActivity.class);
            entries.put(m.plugCharge, PlugChargeActivity.class);
            entries.put(m.siteCollection, AddSiteCollectionActivity.class);
            entries.put(m.feedback, FeedbackActivity.class);
            entries.put(m.service, CallCenterActivity.class);
            entries.put(m.debuggingTools, BlueToothToolsMainActivity.class);
            entries.put(m.couponCenter, CouponCenterActivity.class);
            entries.put(m.messageCenter, MessageCenterActivity.class);
            entries.put(m.messageCenterIcon, MessageCenterActivity.class);
            entries.put(m.carList, MyVehicleActivity.class);
            entries.put(m.chargingDataIcon, ChargingDataV2Activity.class);
            entries.put(m.whiteList, WhiteListActivity.class);
            StandIn.assertInReach(entries.keySet().toArray(new View[0])); // each with its word, the icon buttons too
            float dp = a.getResources().getDisplayMetrics().density;
            // Each non-ImageView entry must be at least 48 dp tall, which is Math.round(48 * 3) =
            // 144 px at density 3. Icon buttons are left out of this check.
            for (View row : entries.keySet()) if (!(row instanceof android.widget.ImageView)) assertTrue(row.getHeight() >= Math.round(48 * dp));
            // The stand-in ad SDK loads no ad: the ad slot goes, with no card in it.
            assertTrue(StandIn.await(() -> m.adContainer.getVisibility() == View.GONE && m.adContainer.getChildCount() == 0));
            // If a click starts nothing, getNextStartedActivity returns null and the getComponent
            // call throws, so a dead entry fails the test.
            for (Map.Entry<View, Class<?>> e : entries.entrySet()) {
                e.getKey().performClick();
                assertEquals(e.getValue().getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            }
        }
    }

    /**
     * With customer id C5 in UserSession, start-up sends the reservation reminder and reservation
     * record requests carrying it. A scan event posted on RxBus then sends a scan request with the
     * gun code and the same id.
     */
    @Test
    public void reminderAppointmentAndScanRequestsCarryTheCustomer() throws Exception {
        try (StandIn server = new StandIn()) {
            server.data("app/v1/member/customerApp/getCustomerAppVoWithApp", "{\"customerId\":\"C5\",\"operatorId\":\"1\"}");
            UserSession.instance().setAccessToken("A1");
            UserSession.instance().setCustomerId("C5"); // kept from the last customer-info answer
            Robolectric.setupActivity(MainActivity.class);
            // The reminder request is matched in its query string and the other two in their JSON
            // bodies. await keeps the main looper running while the answers come back.
            assertTrue(StandIn.await(() -> server.requests("app/v1/order/appointTip").stream().anyMatch(l -> l.contains("phone=C5&customerId=C5"))));
            assertTrue(StandIn.await(() -> server.requests("app/v1/order/appoint/queryAppointRecord").stream().anyMatch(l -> l.contains("\"customerId\":\"C5\""))));
            // The scanned text carries G9 after the comma in organizationCode, and the scan
            // request is expected to send G9 as gunCode.
            RxBus.INSTANCE.post(new RxEvents.TakeMainSuccess("https://x.invalid/c?organizationCode=O1,G9"));
            assertTrue(StandIn.await(() -> server.requests("app/v1/scan/request").stream().anyMatch(l -> l.contains("\"gunCode\":\"G9\"") && l.contains("\"customerId\":\"C5\""))));
        }
    }

    /** The reminder of a coming reservation: 去查看 (tv_check) looks up the pile to open, 知道了 (tv_knew) only closes it. */
    @Test
    public void appointmentReminderChecksOrOnlyCloses() throws Exception {
        // With this appointTip answer, start-up brings the reminder dialog up. Each button is
        // tried on a fresh MainActivity against the same backend, because a click closes the
        // dialog.
        try (StandIn server = new StandIn()) {
            server.data("app/v1/order/appointTip", "{\"type\":2,\"appointStartTime\":\"2030-01-01 08:00:00\",\"pileCode\":\"P1\",\"orderNo\":\"R1\"}");
            UserSession.instance().setAccessToken("A1");
            for (int id : new int[] {R.id.tv_check, R.id.tv_knew}) {
                ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
                try {
                    assertTrue(StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                            && ShadowDialog.getLatestDialog().findViewById(R.id.tv_knew) != null));
                    Dialog tip = ShadowDialog.getLatestDialog();
                    assertEquals("去查看", StandIn.shown(tip.findViewById(R.id.tv_check)));
                    assertEquals("知道了", StandIn.shown(tip.findViewById(R.id.tv_knew)));
                    tip.findViewById(id).performClick();
                    assertFalse(tip.isShowing());
                    // The check round runs first and the knew round second, over one request log.
                    // The knew branch therefore expects the count to stay at the single listMyPile
                    // request left by the check round.
                    if (id == R.id.tv_check) {
                        assertTrue(StandIn.await(() -> server.requests("app/v1/personal/pile/listMyPile").size() == 1));
                    } else {
                        assertSame(tip, ShadowDialog.getLatestDialog()); // no loading spinner came up: nothing was asked
                        assertEquals(1, server.requests("app/v1/personal/pile/listMyPile").size());
                    }
                } finally {
                    // Tears the activity down even when an assertion fails, before the next round
                    // builds another one.
                    c.pause().stop().destroy();
                }
            }
        }
    }

    /** At a phone's size every view that takes a tap on both tabs has a size and shows a word or an image; the tab bar is at the bottom. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void everyTapTargetOnBothTabsIsSeen() throws Exception {
        // Runs at 411x891 dp xxhdpi with one nearby station built from HomeContentTest.ROWS, so
        // the home tab has content to check.
        try (StandIn server = new StandIn()) {
            UserSession.instance().setAccessToken("A1");
            server.data("app/v1/res/station/nearbyStationList", "{\"records\":[{\"id\":\"S1\",\"stationName\":\"North\",\"stationType\":{\"code\":\"10\"},"
                    + com.lanrivia.chargingpile.ui.home.HomeContentTest.ROWS + "}]}");
            MainActivity a = Robolectric.setupActivity(MainActivity.class);
            View root = a.getWindow().getDecorView();
            // Two seconds of looper time and the hidden view_mask come before the first scan. An
            // empty list from unseen means no tappable view is blank.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
            assertTrue(StandIn.await(() -> a.findViewById(R.id.view_mask).getVisibility() == View.GONE));
            assertEquals(new ArrayList<String>(), unseen(root));
            View mineTab = a.findViewById(R.id.llMineTab);
            int[] at = new int[2];
            mineTab.getLocationInWindow(at);
            // The Mine tab's top must lie in the lowest quarter of the root. For a root 2673 px
            // tall (891 dp at density 3), y must exceed 2673 * 3 / 4 = 2004.
            assertTrue(at[1] > root.getHeight() * 3 / 4);
            mineTab.performClick();
            // Idles so the Mine fragment is in place before the second scan.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals(new ArrayList<String>(), unseen(root));
        }
    }

    /** The names of the shown views with a click listener that have no size or draw no word or image. */
    private static List<String> unseen(View root) {
        // Lays the window out at the display's full pixel size, so the sizes that shows reads come
        // from this layout.
        android.util.DisplayMetrics m = root.getResources().getDisplayMetrics();
        root.measure(View.MeasureSpec.makeMeasureSpec(m.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(m.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, m.widthPixels, m.heightPixels);
        List<String> names = new ArrayList<>();
        collect(root, names);
        return names;
    }

    /**
     * Depth-first walk that returns at the first hidden view, since isShown is then false for its
     * whole subtree. Each flagged view is named by its resource entry name, or by toString when it
     * has no id.
     */
    private static void collect(View v, List<String> names) {
        if (!v.isShown()) return;
        if (v.hasOnClickListeners() && !shows(v)) names.add(v.getId() == View.NO_ID ? v.toString() : v.getResources().getResourceEntryName(v.getId()));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), names);
    }

    /**
     * A view counts as showing something when it has a positive size and has a background, an
     * ImageView drawable, a TextView text or non-null hint, or a child that itself shows. A
     * clickable container that holds only an icon therefore passes through its child.
     */
    private static boolean shows(View v) {
        if (!v.isShown() || v.getWidth() <= 0 || v.getHeight() <= 0) return false;
        if (v.getBackground() != null || v instanceof ImageView && ((ImageView) v).getDrawable() != null) return true;
        if (v instanceof TextView && (((TextView) v).getText().length() > 0 || ((TextView) v).getHint() != null)) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i))) return true;
        return false;
    }
}
