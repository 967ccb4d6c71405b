/*
 * Robolectric tests of the pile screens around the console and its record screens. They cover
 * linking through the device list, the monthly chart and its month tabs, the record filter and the
 * two record lists it feeds, a Room fallback, and the legacy list, connect and charge screens.
 * Server answers are set per path on StandIn and checked against its recorded request lines, and
 * pile frames are queued on and read from StandInPile. The waits use run() from
 * PileChargeAndReserveTest or StandIn.await. Each test tears its screens down in finally blocks,
 * and the After step disconnects both the PileBleManager singleton and BleHelper.
 */
package com.lanrivia.chargingpile.ui.pile;

import static com.lanrivia.chargingpile.ui.pile.PileChargeAndReserveTest.run;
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.bean.modle.ListMyPileBean;
import com.lanrivia.chargingpile.preferences.AppPreferences;
import com.lanrivia.chargingpile.room.database.FamilyPileDataBase;
import com.lanrivia.chargingpile.room.entity.FamilyPileOrders;
import com.lanrivia.chargingpile.rx.RxBus;
import com.lanrivia.chargingpile.rx.RxEvents;
import com.lanrivia.chargingpile.signin.StandIn;
import com.lanrivia.chargingpile.ui.mine.PrivatePileRecordFragment;
import com.lanrivia.chargingpile.ui.mine.SharePileRecordFragment;
import com.lanrivia.chargingpile.ui.pile.adapter.RecordChargingAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import com.colinzhang.blehelperlibrary.BleHelper;

import standin.StandInPile;
import unnamed.BleMessages;
import unnamed.EventBus;
import unnamed.PileBleManager;

/** The pile console and its device list, monthly stats, records, and the legacy chain. */
@RunWith(RobolectricTestRunner.class)
public class PileConsoleAndRecordsTest {
    private static final String CODE = StandInPile.PILE_CODE;
    /**
     * One pile as the server lists it: state "7", connectionState "0" and master "Y". It is reused
     * as the list answer and as the bean handed to PileBleManager.
     */
    private static final String PILE = "{\"pileCode\":\"" + CODE + "\",\"name\":\"家\",\"state\":\"7\",\"connectionState\":\"0\",\"master\":{\"code\":\"Y\"}}";

    /**
     * Before each test: grants permissions, enables Bluetooth and GPS, and resets the preferences,
     * the singleton's pile list and StandInPile so that nothing carries over between tests.
     */
    @Before
    public void phone() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        AppPreferences prefs = new AppPreferences();
        prefs.setCustomerId("C1");
        prefs.setPhone("13800001234");
        prefs.setBluetoothConnection("");
        PileBleManager.getInstance().setPileList(new ArrayList<>());
        StandInPile.reset();
    }

    /**
     * Reconnect is switched off before the disconnect, and the BleHelper connection used by the
     * legacy screens is stopped as well.
     */
    @After
    public void unlink() {
        PileBleManager.getInstance().setReconnectEnabled(false);
        PileBleManager.getInstance().disconnect();
        BleHelper.getInstance().stopConnection();
    }

    @Test
    public void consoleConnectsThroughTheDeviceListAndShowsThePilesLiveData() throws Exception {
        // Links an already-charging pile from the console's Bluetooth panel and checks that the
        // panel folds away, the linked tip appears and the pile's figures are in reach.
        try (StandIn b = new StandIn()) {
            b.data("app/v1/personal/pile/listMyPile/_", "[" + PILE + "]");
            // the user's piles, as My piles keeps them when it opens the console
            PileBleManager.getInstance().setPileList(List.of(new Gson().fromJson(PILE, ListMyPileBean.DataBean.class)));
            // the pile is already charging (a start frame it got earlier)
            StandInPile.get().answer(StandInPile.build(0x11, StandInPile.codeBytes(CODE), 0x1012, new byte[75]));
            Intent in = new Intent().putExtra("pileCode", CODE).putExtra("pileName", "家")
                    .putExtra("connectionState", "0").putExtra("state", "7").putExtra("master", "Y");
            ActivityController<PileChargeV4Activity> console = Robolectric.buildActivity(PileChargeV4Activity.class, in).setup();
            try {
                // the Bluetooth icon opens the panel with 连接蓝牙 in place of the pile's state and 开启充电
                StandIn.assertInReach(console.get().findViewById(R.id.iv_bluetooth), console.get().findViewById(R.id.tv_hotline),
                        console.get().findViewById(R.id.v_menu_icon));
                StandIn.click(console.get().findViewById(R.id.iv_bluetooth));
                StandIn.assertInReach(console.get().findViewById(R.id.btn_ble_control), console.get().findViewById(R.id.iv_bluetooth_pack_up));
                assertFalse(console.get().findViewById(R.id.card_control).isShown());
                console.get().findViewById(R.id.btn_ble_control).performClick();
                ShadowActivity.IntentForResult asked = shadowOf(console.get()).getNextStartedActivityForResult();
                assertEquals(BluetoothListActivity.class.getName(), asked.intent.getComponent().getClassName());
                Intent picked = pickThePile(asked.intent);
                // The device list's answer goes back to the console as if the system had delivered
                // it.
                shadowOf(console.get()).receiveResult(asked.intent, Activity.RESULT_OK, picked);
                TextView tip = console.get().findViewById(R.id.tv_ble_connect_tip);
                TextView energy = console.get().findViewById(R.id.tv_charge_count);
                assertTrue(run(() -> "当前状态：蓝牙已连接".contentEquals(tip.getText()) && "1.23".contentEquals(energy.getText())));
                // linked, the panel folds up and the charging pile shows its animation
                assertTrue(run(() -> console.get().findViewById(R.id.iv_lightning).isShown()));
                // Once linked, the connect button is hidden with the folded panel.
                assertFalse(console.get().findViewById(R.id.btn_ble_control).isShown());
                // the pile's name and figures, in the window or the console's scroll
                StandIn.assertInReach(console.get().findViewById(R.id.tv_pile_name), energy, console.get().findViewById(R.id.card_control),
                        console.get().findViewById(R.id.tv_charge_total_time), console.get().findViewById(R.id.tv_charge_power));
            } finally {
                console.pause().stop().destroy();
            }
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text widths, to see whether a month tab's label is cut
    public void monthlyStatsFillTheBarChart() throws Exception {
        try (StandIn b = new StandIn()) {
            // Two days of data: 12.5 and 7 kWh, two charges and 5400 s in total.
            b.data("app/v1/personal/pile/statistic/monthly", "{\"beginTime\":\"2024-05-01 00:00:00\",\"endTime\":\"2024-05-31 23:59:59\","
                    + "\"totalChargeTimes\":\"2\",\"totalChargeTimeLength\":5400,\"totalChargeElectricity\":\"19.5\",\"lastTime\":\"2024-05-20 10:00:00\","
                    + "\"chargeDataList\":[{\"date\":\"2024-05-03\",\"chargeElectricity\":\"12.5\"},{\"date\":\"2024-05-12\",\"chargeElectricity\":\"7\"}]}");
            ActivityController<PileChargingDataActivity> c = Robolectric.buildActivity(PileChargingDataActivity.class,
                    new Intent().putExtra("pileCode", CODE)).setup();
            try {
                BarChart chart = c.get().findViewById(R.id.bc_chart);
                assertTrue(StandIn.await(() -> chart.getData() != null));
                IBarDataSet bars = chart.getData().getDataSetByIndex(0);
                assertEquals(2, bars.getEntryCount());
                assertEquals(12.5f, bars.getEntryForIndex(0).getY(), 0.001f);
                // The x-axis label for index 0 is month/day without zero padding, e.g. "5/3".
                assertEquals("5/3", chart.getXAxis().getValueFormatter().getAxisLabel(0f, chart.getXAxis()));
                assertEquals("2次", ((TextView) c.get().findViewById(R.id.tv_number_of_times)).getText().toString());
                String sent = b.requests("app/v1/personal/pile/statistic/monthly").get(0);
                // The monthly request carries the customer id set up before the test and the pile
                // code.
                assertTrue(sent, sent.contains("\"customerId\":\"C1\"") && sent.contains("\"pileCode\":\"" + CODE + "\""));
                // a two-digit month's tab (10月-12月: one of them is neither 当月 nor 上月) is in reach with its whole label
                TabLayout tabs = c.get().findViewById(R.id.tab_layout);
                // The last tab labelled 10月, 11月 or 12月 is kept; the existing comment above says
                // one such tab is always present.
                TabLayout.Tab month = null;
                for (int i = 0; i < tabs.getTabCount(); i++)
                    if (String.valueOf(tabs.getTabAt(i).getText()).matches("1[0-2]月")) month = tabs.getTabAt(i);
                StandIn.assertInReach(month.view);
                TextView label = labelOf(month.view);
                assertEquals(month.getText().toString(), label.getText().toString());
                assertTrue(label.isShown() && label.getWidth() > 0 && label.getLayout() != null);
                // on one line and not cut (a fixed tab 30 dp wide broke it into "1" over "…")
                assertEquals(label.getText() + " is broken", 1, label.getLayout().getLineCount());
                assertEquals(label.getText() + " is cut", 0, label.getLayout().getEllipsisCount(0));
            } finally {
                c.pause().stop().destroy();
            }
        }
    }

    @Test
    public void theRecordFilterChosenIsWhatBothRecordListsSend() throws Exception {
        // A filter picked on RecordFiltrationActivity (second pile, state 9) is handed to both
        // record lists. Each must then send it in its own list request.
        try (StandIn b = new StandIn()) {
            b.data("app/v1/personal/pile/listMyPile/_", "[" + PILE + ",{\"pileCode\":\"P0002\",\"name\":\"车库\",\"state\":\"0\","
                    + "\"connectionState\":\"1\",\"master\":{\"code\":\"Y\"}}]");
            b.data("app/v1/personal/pile/listPersonalPileOrder", "{\"list\":[{\"chargeOrderNo\":\"O1\",\"pileCode\":\"" + CODE + "\","
                    + "\"pileName\":\"家\",\"state\":{\"code\":\"9\",\"message\":\"完成\"},\"chargeTotalElectricity\":\"12.5\"}]}");
            b.data("app/v1/personal/pile/listPersonalPileShareOrder", "{\"list\":[{\"chargeOrderNo\":\"S1\",\"pileCode\":\"" + CODE + "\","
                    + "\"pileShareName\":\"家\",\"state\":{\"code\":\"9\",\"message\":\"完成\"},\"fee\":\"3.5\",\"chargeTotalElectricity\":\"7\"}]}");

            // Empty extras open the filter screen with nothing chosen.
            Intent in = new Intent().putExtra("pileCode", "").putExtra("state", "").putExtra("chargeBegTime", "").putExtra("chargeEndTime", "");
            ActivityController<RecordFiltrationActivity> f = Robolectric.buildActivity(RecordFiltrationActivity.class, in).setup();
            Intent filter;
            try {
                RecyclerView piles = f.get().findViewById(R.id.rv_white_filtration);
                assertTrue(StandIn.await(() -> piles.getAdapter().getItemCount() == 2));
                // Row 1 is the second pile from the list answer, P0002. tv_charging_finish picks
                // the finished state that shows up as "9" in the requests.
                StandIn.row(piles, 1).performClick();
                f.get().findViewById(R.id.tv_charging_finish).performClick();
                f.get().findViewById(R.id.tvConfirm).performClick();
                assertEquals(Activity.RESULT_OK, shadowOf(f.get()).getResultCode());
                filter = shadowOf(f.get()).getResultIntent();
            } finally {
                f.pause().stop().destroy();
            }

            // nothing in the app hosts the two record lists: a plain screen holds them here
            ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
            try {
                PrivatePileRecordFragment own = new PrivatePileRecordFragment();
                SharePileRecordFragment shared = new SharePileRecordFragment();
                host.get().getSupportFragmentManager().beginTransaction()
                        .add(android.R.id.content, own).add(android.R.id.content, shared).commitNow();
                // Each list first loads its one record from its own path.
                assertTrue(StandIn.await(() -> records(own) == 1 && records(shared) == 1));

                // the filter screen's answer, as its host hands it on to each list
                RxBus.INSTANCE.post(new RxEvents.OnRecordActivityResult(1, Activity.RESULT_OK, filter));
                EventBus.post(new BleMessages.ActivityResult(1, Activity.RESULT_OK, filter));
                // Both list requests must contain this exact pair, pile code followed by state.
                String wanted = "\"pileCode\":\"P0002\",\"state\":\"9\"";
                assertTrue(StandIn.await(() -> sent(b, "app/v1/personal/pile/listPersonalPileOrder", wanted)
                        && sent(b, "app/v1/personal/pile/listPersonalPileShareOrder", wanted)));
            } finally {
                host.pause().stop().destroy();
            }
        }
    }

    @Test
    public void legacyListConnectsThroughTheConnectScreenAndStartsACharge() throws Exception {
        // The legacy chain runs from ListOfPileActivity through BluetoothConnectActivity and
        // PileChargeActivity to PileRechargeActivity. Linking one pile must keep the other saved
        // link, and the start goes out as a legacy frame.
        try (StandIn b = new StandIn()) {
            b.data("app/v1/personal/pile/listMyPile/_", "[" + PILE + "]");
            b.data("app/v1/res/gun/getGunsState", "{\"gunStates\":{\"code\":0},\"carConnectionState\":{\"code\":2}}");
            // this pile and the garage's pile were linked before
            new AppPreferences().setBluetoothConnection("[{\"bluetoothName\":\"" + StandInPile.NAME + "\",\"bluetoothAddress\":\"" + StandInPile.ADDRESS
                    + "\",\"pileCode\":\"" + CODE + "\",\"bluetoothState\":false},{\"bluetoothName\":\"RCD-P0002\",\"bluetoothAddress\":\"A4:C1:38:00:00:02\","
                    + "\"pileCode\":\"P0002\",\"bluetoothState\":false}]");
            ActivityController<ListOfPileActivity> list = Robolectric.buildActivity(ListOfPileActivity.class).setup();
            Intent connectIntent;
            try {
                RecyclerView piles = list.get().findViewById(R.id.recycle_list_of_pile);
                // The list shows one pile because the server lists only this one.
                assertTrue(StandIn.await(() -> ((BaseQuickAdapter<?, ?>) piles.getAdapter()).getData().size() == 1));
                StandIn.row(piles, 0).performClick();
                connectIntent = shadowOf(list.get()).getNextStartedActivity();
                assertEquals(BluetoothConnectActivity.class.getName(), connectIntent.getComponent().getClassName());
            } finally {
                list.pause().stop().destroy();
            }

            ActivityController<BluetoothConnectActivity> connect = Robolectric.buildActivity(BluetoothConnectActivity.class, connectIntent).setup();
            Intent chargeIntent;
            try {
                connect.get().findViewById(R.id.tv_bluetoothList).performClick();
                ShadowActivity.IntentForResult asked = shadowOf(connect.get()).getNextStartedActivityForResult();
                assertEquals(BluetoothListActivity.class.getName(), asked.intent.getComponent().getClassName());
                Intent picked = pickThePile(asked.intent);
                shadowOf(connect.get()).receiveResult(asked.intent, Activity.RESULT_OK, picked);
                View start = connect.get().findViewById(R.id.cardPostLogin);
                assertTrue(run(() -> start.getVisibility() == View.VISIBLE));
                // linking this pile keeps the garage pile's saved link
                String saved = new AppPreferences().getBluetoothConnection();
                // The saved links are read back after the link, and the P0002 entry must still be
                // there with its address.
                assertTrue(saved, saved.contains("\"pileCode\":\"P0002\"") && saved.contains("A4:C1:38:00:00:02"));
                start.performClick();
                chargeIntent = shadowOf(connect.get()).getNextStartedActivity();
                assertEquals(PileChargeActivity.class.getName(), chargeIntent.getComponent().getClassName());
            } finally {
                connect.pause().stop().destroy();
            }

            ActivityController<PileChargeActivity> charge = Robolectric.buildActivity(PileChargeActivity.class, chargeIntent).setup();
            try {
                TextView gun = charge.get().findViewById(R.id.tv_ConnectionState);
                assertTrue(run(() -> "已插枪".contentEquals(gun.getText())));
                charge.get().findViewById(R.id.cardPostLogin).performClick();
                // the start frame goes out in the legacy version (0x0e) and the pile's 1013 opens the charging screen
                assertEquals(PileRechargeActivity.class.getName(), StandIn.nextScreen(charge.get()));
                // The newest frame StandInPile received; byte 2 holds the protocol version, 0x0e
                // for the legacy start.
                byte[] last = StandInPile.get().received().get(StandInPile.get().received().size() - 1);
                assertEquals(0x0e, last[2]);
            } finally {
                charge.pause().stop().destroy();
            }
        }
    }

    @Test
    public void recordFilterDatesMustMakeARangeAndTheEndDayIsIncluded() throws Exception {
        // Confirming needs both dates or neither, and the end must not come before the start. A
        // valid range comes back with the end extended to 23:59:59 of its day.
        try (StandIn b = new StandIn()) {
            // refusal() confirms with these dates and returns the toast; the screen must stay
            // open.
            assertEquals("请选择结束时间", refusal("2024-05-10", ""));
            assertEquals("请选择开始时间", refusal("", "2024-05-10"));
            assertEquals("结束时间不能大于开始时间", refusal("2024-05-10", "2024-05-01"));

            // the filter given in comes back as it was, the end widened to the last second of its day
            ActivityController<RecordFiltrationActivity> f = filterScreen("9", "2024-05-01", "2024-05-10");
            try {
                f.get().findViewById(R.id.tvConfirm).performClick();
                Intent result = shadowOf(f.get()).getResultIntent();
                assertEquals("9", result.getStringExtra("state"));
                assertEquals("2024-05-01", result.getStringExtra("chargeBegTime"));
                // The end date string gets " 23:59:59" appended, while the start stays date-only.
                assertEquals("2024-05-10 23:59:59", result.getStringExtra("chargeEndTime"));
            } finally {
                f.pause().stop().destroy();
            }
            // reopened with that answer, as the record list hands it back, it shows the day and answers the same end
            ActivityController<RecordFiltrationActivity> again = filterScreen("9", "2024-05-01", "2024-05-10 23:59:59");
            try {
                assertEquals("2024-05-10", ((TextView) again.get().findViewById(R.id.tv_chargeEndTime)).getText().toString());
                again.get().findViewById(R.id.tvConfirm).performClick();
                assertEquals("2024-05-10 23:59:59", shadowOf(again.get()).getResultIntent().getStringExtra("chargeEndTime"));
            } finally {
                again.pause().stop().destroy();
            }
        }
    }

    @Test
    public void ownRecordsComeFromRoomWhenTheServerRefuses() throws Exception {
        // The server answers 200 with code 1, and the own-records list must still show the order
        // kept in Room. The row is mapped to the state message "完成" and the source "bluetooth".
        try (StandIn b = new StandIn()) {
            b.answer("app/v1/personal/pile/listPersonalPileOrder", "{\"code\":1,\"msg\":\"busy\",\"data\":null}", 200);
            FamilyPileOrders order = new FamilyPileOrders("ROOM77");
            order.setPileCode(CODE);
            order.setState("9");
            // The row is inserted before the fragment is added, so it is already in Room when the
            // list loads.
            order.setChargeEndReason("2");
            FamilyPileDataBase.getInstance(RuntimeEnvironment.getApplication()).getOrderDao().insert(order);
            ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
            try {
                PrivatePileRecordFragment own = new PrivatePileRecordFragment();
                host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, own).commitNow();
                RecyclerView rows = own.requireView().findViewById(R.id.recycle_record);
                assertTrue(StandIn.await(() -> ((RecordChargingAdapter) rows.getAdapter()).getData().stream().anyMatch(r ->
                        "ROOM77".equals(r.getChargeOrderNo()) && "完成".equals(r.getState().getMessage()) && "bluetooth".equals(r.getDataFrom().getMessage()))));
            } finally {
                host.pause().stop().destroy();
            }
        }
    }

    @Test
    public void aRefusedMonthShowsTheServersReason() throws Exception {
        try (StandIn b = new StandIn()) {
            // A code-1 answer shows its msg as a toast and leaves the chart with no data.
            b.answer("app/v1/personal/pile/statistic/monthly", "{\"code\":1,\"msg\":\"暂无数据\",\"data\":null}", 200);
            ActivityController<PileChargingDataActivity> c = Robolectric.buildActivity(PileChargingDataActivity.class,
                    new Intent().putExtra("pileCode", CODE)).setup();
            try {
                assertTrue(StandIn.await(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast())));
                assertEquals(null, ((BarChart) c.get().findViewById(R.id.bc_chart)).getData());
            } finally {
                c.pause().stop().destroy();
            }
        }
    }

    @Test
    public void legacyChargeScreenWillNotStartWithTheGunOut() throws Exception {
        // With the gun out, the legacy charge screen refuses to start: it shows a toast and sends
        // no 1012 frame.
        try (StandIn b = new StandIn()) {
            b.data("app/v1/res/gun/getGunsState", "{\"gunStates\":{\"code\":0},\"carConnectionState\":{\"code\":0}}");
            Intent in = new Intent().putExtra("pileCode", CODE).putExtra("staType", "bluetooth");
            ActivityController<PileChargeActivity> charge = Robolectric.buildActivity(PileChargeActivity.class, in).setup();
            try {
                TextView gun = charge.get().findViewById(R.id.tv_ConnectionState);
                assertTrue(StandIn.await(() -> "未插枪".contentEquals(gun.getText())));
                charge.get().findViewById(R.id.cardPostLogin).performClick();
                assertEquals("未插枪，无法进行充电", ShadowToast.getTextOfLatestToast());
                // Bytes 21 and 22 are compared one by one: 0x10 and 0x12 are the high and low
                // bytes of command 1012.
                assertTrue(StandInPile.get().received().stream().noneMatch(f -> f[21] == 0x10 && f[22] == 0x12));
                // 联系客服 offers the service number (the screen sets no role).
                StandIn.click(charge.get().findViewById(R.id.tv_service));
                android.app.Dialog service = org.robolectric.shadows.ShadowDialog.getLatestDialog();
                assertTrue(service.isShowing());
                // The dialog title must be the app's service_phone string.
                assertEquals(charge.get().getString(R.string.service_phone),
                        ((TextView) service.findViewById(R.id.tvTipTitle)).getText().toString());
            } finally {
                charge.pause().stop().destroy();
            }
        }
    }

    /**
     * Opens the filter screen with no pile chosen and the given state and dates, as a record list
     * would pass them.
     */
    private static ActivityController<RecordFiltrationActivity> filterScreen(String state, String begin, String end) {
        Intent in = new Intent().putExtra("pileCode", "").putExtra("state", state).putExtra("chargeBegTime", begin).putExtra("chargeEndTime", end);
        return Robolectric.buildActivity(RecordFiltrationActivity.class, in).setup();
    }

    /** The toast a confirm gives for these dates; the screen stays open. */
    private static String refusal(String begin, String end) {
        // The state is left empty so that only the dates decide the outcome.
        ActivityController<RecordFiltrationActivity> f = filterScreen("", begin, end);
        try {
            f.get().findViewById(R.id.tvConfirm).performClick();
            assertFalse(f.get().isFinishing());
            return ShadowToast.getTextOfLatestToast();
        } finally {
            f.pause().stop().destroy();
        }
    }

    /** The device list as a user uses it: the stand-in pile is found, tapped, linked; the list answers. */
    private static Intent pickThePile(Intent intent) throws InterruptedException {
        ActivityController<BluetoothListActivity> c = Robolectric.buildActivity(BluetoothListActivity.class, intent).setup();
        try {
            RecyclerView devices = c.get().findViewById(R.id.recycle_bluetooth_list);
            assertTrue(run(() -> ((BaseQuickAdapter<?, ?>) devices.getAdapter()).getData().size() == 1));
            View row = StandIn.row(devices, 0).findViewById(R.id.ll_item);
            StandIn.assertInReach(row, c.get().findViewById(R.id.s_isDefault));
            assertFalse(c.get().findViewById(R.id.s_is_default).isShown());
            row.performClick();
            assertTrue(run(() -> c.get().isFinishing()));
            assertEquals(Activity.RESULT_OK, shadowOf(c.get()).getResultCode());
            return shadowOf(c.get()).getResultIntent();
        } finally {
            c.pause().stop().destroy();
        }
    }

    /** The text view a tab shows its label in. */
    private static TextView labelOf(ViewGroup tab) {
        for (int i = 0; i < tab.getChildCount(); i++)
            if (tab.getChildAt(i) instanceof TextView && tab.getChildAt(i).getVisibility() == View.VISIBLE) return (TextView) tab.getChildAt(i);
        throw new AssertionError("no label in " + tab);
    }

    /**
     * Rows currently in the list's adapter; await polls this until the first load has arrived.
     */
    private static int records(Fragment list) {
        RecyclerView rows = list.requireView().findViewById(R.id.recycle_record);
        return ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size();
    }

    /**
     * Any exception from requests, for example before the first request to the path, counts as not
     * yet sent, so the await around it keeps polling instead of failing.
     */
    private static boolean sent(StandIn b, String path, String part) {
        try {
            return b.requests(path).stream().anyMatch(l -> l.contains(part));
        } catch (Exception e) {
            return false;
        }
    }
}
