/*
 * Robolectric tests that drive the pile console (PileChargeV4Activity) and the reservation screen
 * (ReserveSetActivity) against StandInPile over Bluetooth, and against StandIn's recorded server
 * paths when there is no link. linked() opens the device list and picks the pile. It then feeds
 * the list's result back to the console and waits for the console to show a given state. Later
 * steps check two things: the frames StandInPile received, matched by the command in bytes 21–22
 * through sent(), and the request lines StandIn recorded per path. Every wait pumps the main
 * looper through run(). Every screen a test builds is paused, stopped and destroyed in a finally
 * block, so a failed assertion still tears it down.
 */
package com.lanrivia.chargingpile.ui.pile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.preferences.AppPreferences;
import com.lanrivia.chargingpile.room.database.FamilyPileDataBase;
import com.lanrivia.chargingpile.room.entity.FamilyPileOrders;
import com.lanrivia.chargingpile.signin.StandIn;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInPile;
import unnamed.PileBleManager;

/** Start, watch and stop a charge on the pile console, and reserve a window. */
@RunWith(RobolectricTestRunner.class)
public class PileChargeAndReserveTest {
    /**
     * One pile code for every intent, frame header and request check, so the console, the pile and
     * the server all refer to the same pile.
     */
    private static final String CODE = StandInPile.PILE_CODE;

    /**
     * Runs before each test. It grants the location and Bluetooth permissions and enables the
     * adapter and the GPS provider. It then resets the preferences and the PileBleManager
     * singleton, whose pile list and stop code would otherwise carry over from an earlier test.
     */
    @Before
    public void phone() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        AppPreferences prefs = new AppPreferences();
        // Customer and phone are read back by the screens; the last four digits of this phone
        // (1234) are what the first test relies on as the stop code.
        prefs.setCustomerId("C1");
        prefs.setPhone("13800001234");
        prefs.setBluetoothConnection("");
        PileBleManager.getInstance().setPileList(new ArrayList<>());
        PileBleManager.getInstance().setStopCode("");
        // sent() scans everything StandInPile has received, so it is reset here; frames from an
        // earlier test would otherwise satisfy this test's checks.
        StandInPile.reset();
    }

    /**
     * Reconnect is switched off before the disconnect, so the singleton leaves each test unlinked
     * rather than linking again.
     */
    @After
    public void unlink() {
        PileBleManager.getInstance().setReconnectEnabled(false);
        PileBleManager.getInstance().disconnect();
    }

    @Test
    public void bluetoothChargeStartsShowsLiveDataAndItsBillEndsInRoomAndTheResultScreen() throws Exception {
        // The whole charge runs over the link. Start (1012) carries a fresh order number and the
        // phone; stop (1014) is followed by the bill, its Room row, the server report and the
        // acknowledgement (1110).
        try (StandIn b = new StandIn()) {
            // not the pile's master: the stop is allowed by the stop code, the phone's last four digits
            ActivityController<PileChargeV4Activity> console = linkedConsole("N");
            try {
                TextView control = console.get().findViewById(R.id.tv_control);
                TextView energy = console.get().findViewById(R.id.tv_charge_count);
                TextView power = console.get().findViewById(R.id.tv_charge_power);
                View lightning = console.get().findViewById(R.id.iv_lightning);
                // the Bluetooth panel takes the place of 开启充电 until it is folded up
                console.get().findViewById(R.id.iv_bluetooth).performClick();
                assertFalse(console.get().findViewById(R.id.card_control).isShown());
                console.get().findViewById(R.id.iv_bluetooth_pack_up).performClick();
                // ready: 开启充电, and no charging animation
                StandIn.assertInReach(console.get().findViewById(R.id.card_control));
                assertFalse(lightning.isShown());
                StandIn.click(console.get().findViewById(R.id.card_control));
                // 1012 goes out with a new order number and the phone; the pile starts and reports
                assertTrue(run(() -> "停止充电".contentEquals(control.getText()) && "1.23".contentEquals(energy.getText())));
                assertTrue(lightning.isShown());
                assertEquals("充电中", ((TextView) console.get().findViewById(R.id.tv_charge_status)).getText().toString());
                assertEquals("0.70", power.getText().toString());
                // sent() returns the last start frame. The order number is the 32 ASCII bytes from
                // offset 25, and the phone is the 11 ASCII bytes from offset 57.
                byte[] start = sent(0x1012);
                String order = new String(start, 25, 32, StandardCharsets.US_ASCII);
                assertEquals("13800001234", new String(start, 57, 11, StandardCharsets.US_ASCII));
                // The server gets the order in state 3 once charging starts; the order number read
                // from the frame ties this report to that start.
                assertTrue(run(() -> b.requests("app/v1/personal/pile/reportPersonalPileOrder").stream()
                        .anyMatch(l -> l.contains(order) && l.contains("\"state\":3"))));

                // The same card now stops the charge, and only after the confirmation dialog is
                // accepted.
                StandIn.click(console.get().findViewById(R.id.card_control));
                ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
                // A one-slot array, because the lambda in run() cannot assign a local variable;
                // getNextStartedActivity() removes the intent it returns, so it is captured on the
                // first poll that finds it.
                Intent[] next = new Intent[1];
                assertTrue(run(() -> sent(0x1014) != null));
                assertTrue(run(() -> (next[0] = shadowOf(console.get()).getNextStartedActivity()) != null));
                assertEquals(PileChargeCompleteActivity.class.getName(), next[0].getComponent().getClassName());
                // The result screen gets the same order number that went out in the start frame,
                // and "bluetooth" as the source.
                assertEquals(order, next[0].getStringExtra("chargeOrderNo"));
                assertEquals("bluetooth", next[0].getStringExtra("staType"));
                // the bill (1109) is kept in Room as done, reported to the server and acknowledged (1110)
                assertTrue(run(() -> {
                    // Polls Room until the row for this order number exists with state "9".
                    FamilyPileOrders kept = FamilyPileDataBase.getInstance(RuntimeEnvironment.getApplication()).getOrderDao().getAll()
                            .stream().filter(o -> order.equals(o.getChargeOrderNo())).findFirst().orElse(null);
                    return kept != null && "9".equals(kept.getState());
                }));
                assertTrue(run(() -> b.requests("app/v1/personal/pile/reportPersonalPileOrder").stream()
                        .anyMatch(l -> l.contains(order) && l.contains("\"state\":9"))));
                assertTrue(run(() -> sent(0x1110) != null));
            } finally {
                // Tears the console down even when an assertion above has failed.
                console.pause().stop().destroy();
            }
        }
    }

    @Test
    public void withoutALinkTheConsoleStartsAndStopsThroughTheServer() throws Exception {
        // With connectionState "1" and no link, the console reads the gun state from the server
        // and starts the charge through charge/request and then opencharge/request. It stops
        // through endcharge/request, and every step uses the order number NET42 from the server.
        try (StandIn b = new StandIn()) {
            b.data("app/v1/res/gun/getGunsState", "{\"gunConnectionState\":{\"code\":1},\"gunStates\":{\"code\":0},\"carConnectionState\":{\"code\":2}}");
            b.data("app/v1/charge/request", "{\"chargeOrderNo\":\"NET42\"}");
            b.data("app/v1/endcharge/request", "{}");
            Intent in = new Intent().putExtra("pileCode", CODE).putExtra("pileName", "家")
                    .putExtra("connectionState", "1").putExtra("state", "0").putExtra("master", "Y");
            ActivityController<PileChargeV4Activity> console = Robolectric.buildActivity(PileChargeV4Activity.class, in).setup();
            try {
                TextView control = console.get().findViewById(R.id.tv_control);
                TextView status = console.get().findViewById(R.id.tv_charge_status);
                assertTrue(StandIn.await(() -> "已插枪".contentEquals(status.getText()) && "开启充电".contentEquals(control.getText())));
                StandIn.click(console.get().findViewById(R.id.card_control));
                assertTrue(StandIn.await(() -> "停止充电".contentEquals(control.getText())));
                String asked = b.requests("app/v1/charge/request").get(0);
                // The gun code sent is the pile code with "11" appended, e.g. pile code X becomes
                // "X11".
                assertTrue(asked, asked.contains("\"gunCode\":\"" + CODE + "11\""));
                String opened = b.requests("app/v1/opencharge/request").get(0);
                assertTrue(opened, opened.contains("\"chargeOrderNo\":\"NET42\""));

                // The gun-state answer is changed before the stop, so the polls that follow see
                // the new codes.
                b.data("app/v1/res/gun/getGunsState", "{\"gunConnectionState\":{\"code\":1},\"gunStates\":{\"code\":2},\"carConnectionState\":{\"code\":2}}");
                StandIn.click(console.get().findViewById(R.id.card_control));
                ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
                // The stop is confirmed in the dialog and the result screen opens; the end request
                // must carry the order number the start got.
                assertEquals(PileChargeCompleteActivity.class.getName(), StandIn.nextScreen(console.get()));
                String ended = b.requests("app/v1/endcharge/request").get(0);
                assertTrue(ended, ended.contains("\"chargeOrderNo\":\"NET42\""));
            } finally {
                console.pause().stop().destroy();
            }
        }
    }

    @Test
    public void aWindowReservedFromTheConsoleGoesToThePileAndTheServerAndTheConsoleShowsIt() throws Exception {
        // A window is picked on the wheels. It goes to the pile in frame 1119 and is recorded at
        // the server, and the console then shows it.
        try (StandIn b = new StandIn()) {
            ActivityController<PileChargeV4Activity> console = linkedConsole("Y");
            Intent reserveIntent;
            try {
                StandIn.assertInReach(console.get().findViewById(R.id.cl_reserve));
                console.get().findViewById(R.id.cl_reserve).performClick();
                // Robolectric only records the intent the console starts, so the reservation
                // screen is built from that intent below.
                reserveIntent = shadowOf(console.get()).getNextStartedActivity();
                assertEquals(ReserveSetActivity.class.getName(), reserveIntent.getComponent().getClassName());
                console.pause();

                // Hours wrap into the wheel's 0–23 range. At 23 o'clock, for example, from is 1
                // and to is 4, so the window never has equal start and end times.
                int from = (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 2) % 24;
                int to = (from + 3) % 24;
                ActivityController<ReserveSetActivity> reserve = Robolectric.buildActivity(ReserveSetActivity.class, reserveIntent).setup();
                try {
                    StandIn.assertInReach(reserve.get().findViewById(R.id.wv_start_h), reserve.get().findViewById(R.id.wv_start_m),
                            reserve.get().findViewById(R.id.wv_end_h), reserve.get().findViewById(R.id.wv_end_m), reserve.get().findViewById(R.id.reserve_card));
                    ((WheelView) reserve.get().findViewById(R.id.wv_start_h)).setCurrentItem(from);
                    ((WheelView) reserve.get().findViewById(R.id.wv_start_m)).setCurrentItem(30);
                    ((WheelView) reserve.get().findViewById(R.id.wv_end_h)).setCurrentItem(to);
                    ((WheelView) reserve.get().findViewById(R.id.wv_end_m)).setCurrentItem(0);
                    StandIn.click(reserve.get().findViewById(R.id.reserve_card));
                    ShadowDialog.getLatestDialog().findViewById(R.id.tv_determine).performClick();
                    // 1119 carries the window; the pile's 1118 records the plan at the server and closes the screen
                    assertTrue(run(() -> reserve.get().isFinishing()));
                    // In the 1119 frame, bytes 63, 64, 65 and 66 hold start hour, start minute,
                    // end hour and end minute.
                    byte[] window = sent(0x1119);
                    assertEquals(from, window[63]);
                    assertEquals(30, window[64]);
                    assertEquals(to, window[65]);
                    assertEquals(0, window[66]);
                    // The server receives a POST with unpadded minutes (e.g. "14:30" and "17:0"),
                    // the pile code, and reserveResult 1 for a window the pile accepted.
                    assertTrue(run(() -> b.requests("app/v1/personal/pile/appointPlan").stream().anyMatch(l -> l.contains("POST /app/v1/personal/pile/appointPlan ")
                            && l.contains("\"startTime\":\"" + from + ":30\"") && l.contains("\"endTime\":\"" + to + ":0\"")
                            && l.contains("\"pileCode\":\"" + CODE + "\"") && l.contains("\"reserveResult\":1"))));
                } finally {
                    reserve.pause().stop().destroy();
                }

                // back on the console, it asks the pile (1121) and shows the window
                console.resume();
                TextView time = console.get().findViewById(R.id.tv_reserve_time);
                // The console pads the minutes, so a window from 14 to 17 reads "14:30-17:00".
                assertTrue(run(() -> time.getVisibility() == View.VISIBLE && (from + ":30-" + to + ":00").contentEquals(time.getText())));
                assertEquals("编辑", ((TextView) console.get().findViewById(R.id.tv_next_tip)).getText().toString());
            } finally {
                console.pause().stop().destroy();
            }
        }
    }

    @Test
    public void aChargeStartedFromAnotherPhoneCannotBeStoppedByANonMaster() throws Exception {
        // The pile reports a charge started from another phone. The stop code is the big-endian
        // value in bytes 71–72 of the start frame, and only a phone whose last four digits match
        // it, or the master, may stop the charge.
        try (StandIn b = new StandIn()) {
            // the pile is charging for a phone ending in 5678 (the stop code)
            byte[] start = new byte[75];
            // 5678 splits into high byte 22 (0x16) and low byte 46 (0x2E). The phone set up before
            // the test ends in 1234, so it does not match.
            start[71] = (byte) (5678 >> 8);
            start[72] = (byte) (5678 & 0xFF);
            // Queued with StandInPile before the console links, so the console finds the pile
            // already charging ("充电中").
            StandInPile.get().answer(StandInPile.build(0x11, StandInPile.codeBytes(CODE), 0x1012, start));
            ActivityController<PileChargeV4Activity> console = linked("N", "充电中");
            try {
                TextView energy = console.get().findViewById(R.id.tv_charge_count);
                assertTrue(run(() -> "1.23".contentEquals(energy.getText())));
                StandIn.click(console.get().findViewById(R.id.card_control));
                ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
                assertEquals("非桩主或开启人，不能结束充电", ShadowToast.getTextOfLatestToast());
            } finally {
                console.pause().stop().destroy();
            }
            // started from a phone ending in 0012 (the stop code 12): that phone may stop it
            start[71] = 0;
            start[72] = 12;
            StandInPile.get().answer(StandInPile.build(0x11, StandInPile.codeBytes(CODE), 0x1012, start));
            new AppPreferences().setPhone("13800000012");
            ActivityController<PileChargeV4Activity> own = linked("N", "充电中");
            try {
                TextView energy = own.get().findViewById(R.id.tv_charge_count);
                assertTrue(run(() -> "1.23".contentEquals(energy.getText())));
                StandIn.click(own.get().findViewById(R.id.card_control));
                ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
                assertTrue(run(() -> sent(0x1014) != null));
            } finally {
                own.pause().stop().destroy();
            }
        }
    }

    @Test
    public void reserveScreenRefusesEqualTimesAndAnUnpluggedGunAndWithoutALinkAsksTheServerAlone() throws Exception {
        // The reservation screen without a link. A pile state of "0" refuses with the not-plugged
        // toast, and equal start and end times are refused with their own toast. A valid window
        // goes to the server alone, with reserveResult 0 and no frame to the pile.
        try (StandIn b = new StandIn()) {
            ActivityController<ReserveSetActivity> unplugged = reserveScreen("0");
            try {
                ((WheelView) unplugged.get().findViewById(R.id.wv_end_h)).setCurrentItem(1);
                StandIn.click(unplugged.get().findViewById(R.id.reserve_card));
                assertEquals("添加预约失败，未插枪", ShadowToast.getTextOfLatestToast());
            } finally {
                unplugged.pause().stop().destroy();
            }
            ActivityController<ReserveSetActivity> ready = reserveScreen("7");
            try {
                StandIn.click(ready.get().findViewById(R.id.reserve_card));
                assertEquals("开始时间与结束时间相同无法开启预约，请重新选择时间。", ShadowToast.getTextOfLatestToast());
                // Any hour but 0, where the end wheel stands (from 22:00 "+2 mod 24" gave 0 and the times stayed equal).
                int from = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) % 23 + 1;
                ((WheelView) ready.get().findViewById(R.id.wv_start_h)).setCurrentItem(from);
                StandIn.click(ready.get().findViewById(R.id.reserve_card));
                ShadowDialog.getLatestDialog().findViewById(R.id.tv_determine).performClick();
                assertTrue(StandIn.await(() -> ready.get().isFinishing()));
                String asked = b.requests("app/v1/personal/pile/appointPlan").get(0);
                // The start minute is unpadded, as in the linked case, e.g. "5:0".
                assertTrue(asked, asked.contains("\"startTime\":\"" + from + ":0\"") && asked.contains("\"reserveResult\":0"));
                // Without a link, nothing reaches the pile.
                assertTrue(StandInPile.get().received().isEmpty());
            } finally {
                ready.pause().stop().destroy();
            }
        }
    }

    @Test
    public void aReservationIsCancelledOnThePileAndThenAtTheServer() throws Exception {
        // A window reported by the pile is shown and then cancelled: 111B goes to the pile, and
        // the server gets a DELETE with reserveResult 1.
        try (StandIn b = new StandIn()) {
            // In the 60-byte 1119 answer, bytes 38–41 hold start hour, start minute, end hour and
            // end minute (22:00 to 6:30 here).
            byte[] window = new byte[60];
            window[38] = 22;
            window[39] = 0;
            window[40] = 6;
            window[41] = 30;
            StandInPile.get().answer(StandInPile.build(0x11, StandInPile.codeBytes(CODE), 0x1119, window));
            ActivityController<PileChargeV4Activity> console = linkedConsole("Y");
            try {
                TextView time = console.get().findViewById(R.id.tv_reserve_time);
                // The display pads minutes but not hours, hence "6:30".
                assertTrue(run(() -> "22:00-6:30".contentEquals(time.getText())));
                console.get().findViewById(R.id.cl_reserve).performClick();
                Intent in = shadowOf(console.get()).getNextStartedActivity();
                // A console that shows a window opens the reservation screen in cancel mode, which
                // labels its control "取消预约".
                assertTrue(in.getBooleanExtra("is_reserve", false));
                ActivityController<ReserveSetActivity> reserve = Robolectric.buildActivity(ReserveSetActivity.class, in).setup();
                try {
                    assertEquals("取消预约", ((TextView) reserve.get().findViewById(R.id.tv_control)).getText().toString());
                    StandIn.assertInReach(reserve.get().findViewById(R.id.tv_start_time), reserve.get().findViewById(R.id.reserve_card));
                    StandIn.click(reserve.get().findViewById(R.id.reserve_card));
                    ShadowDialog.getLatestDialog().findViewById(R.id.tv_determine).performClick();
                    // 111B to the pile; its 111a lets the server drop the plan as cancelled on the pile
                    assertTrue(run(() -> reserve.get().isFinishing()));
                    // Checked once without waiting, because the screen finishing has already been
                    // awaited and that happens only after the exchange.
                    assertTrue(sent(0x111B) != null);
                    assertTrue(run(() -> b.requests("app/v1/personal/pile/appointPlan").stream().anyMatch(l ->
                            l.contains("DELETE /app/v1/personal/pile/appointPlan ") && l.contains("\"reserveResult\":1"))));
                } finally {
                    reserve.pause().stop().destroy();
                }
            } finally {
                console.pause().stop().destroy();
            }
        }
    }

    /** The reservation screen as the console opens it for a pile not linked over Bluetooth. */
    private static ActivityController<ReserveSetActivity> reserveScreen(String state) {
        Intent in = new Intent().putExtra("pileCode", CODE).putExtra("connectionState", "0").putExtra("state", state)
                .putExtra("master", "Y").putExtra("is_reserve", false);
        return Robolectric.buildActivity(ReserveSetActivity.class, in).setup();
    }

    /** The console linked to the stand-in pile through the device list; the gun is in, so it is ready. */
    private static ActivityController<PileChargeV4Activity> linkedConsole(String master) throws Exception {
        ActivityController<PileChargeV4Activity> console = linked(master, "已插枪");
        TextView control = console.get().findViewById(R.id.tv_control);
        assertTrue(run(() -> "开启充电".contentEquals(control.getText())));
        return console;
    }

    /** The console linked to the stand-in pile through the device list, once it shows the pile's state. */
    private static ActivityController<PileChargeV4Activity> linked(String master, String state) throws Exception {
        Intent in = new Intent().putExtra("pileCode", CODE).putExtra("pileName", "家")
                .putExtra("connectionState", "0").putExtra("state", "0").putExtra("master", master);
        ActivityController<PileChargeV4Activity> console = Robolectric.buildActivity(PileChargeV4Activity.class, in).setup();
        console.get().findViewById(R.id.btn_ble_control).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(console.get()).getNextStartedActivityForResult();
        shadowOf(console.get()).receiveResult(asked.intent, Activity.RESULT_OK, pickThePile(asked.intent));
        TextView status = console.get().findViewById(R.id.tv_charge_status);
        assertTrue(run(() -> state.contentEquals(status.getText())));
        return console;
    }

    /** The device list as a user uses it: the stand-in pile is found, tapped, linked; the list answers. */
    private static Intent pickThePile(Intent intent) throws InterruptedException {
        ActivityController<BluetoothListActivity> c = Robolectric.buildActivity(BluetoothListActivity.class, intent).setup();
        try {
            RecyclerView devices = c.get().findViewById(R.id.recycle_bluetooth_list);
            assertTrue(run(() -> ((BaseQuickAdapter<?, ?>) devices.getAdapter()).getData().size() == 1));
            devices.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            devices.layout(0, 0, 1080, 4000);
            devices.getLayoutManager().findViewByPosition(0).findViewById(R.id.ll_item).performClick();
            assertTrue(run(() -> c.get().isFinishing()));
            return shadowOf(c.get()).getResultIntent();
        } finally {
            c.pause().stop().destroy();
        }
    }

    /** The last frame of this command the pile got, or null. */
    private static byte[] sent(int command) {
        byte[] last = null;
        for (byte[] f : StandInPile.get().received()) {
            if ((((f[21] & 0xFF) << 8) | (f[22] & 0xFF)) == command) last = f;
        }
        return last;
    }

    /** Runs the main looper with its clock (the link's queued writes and timers) until done holds, at most 15 s. */
    static boolean run(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return false;
    }
}
