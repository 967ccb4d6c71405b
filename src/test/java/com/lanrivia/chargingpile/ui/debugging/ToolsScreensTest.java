/*
 * Drives each installer tool screen against StandInPile through ToolsRig, checking what the
 * screens show and which frames they write. The connection tests go from
 * BlueToothToolsMainActivity to the repair-password screen, one by the device list and one by a
 * generated QR code. The other tests link first, write values through a form and expect the
 * success toast. They then open the same screen again to see the values read back. Frames the app
 * wrote are checked with written, answers for the pile are set with keep, and every wait runs the
 * looper through run, until or next.
 */
package com.lanrivia.chargingpile.ui.debugging;

import static com.lanrivia.chargingpile.ui.debugging.ToolsRig.keep;
import static com.lanrivia.chargingpile.ui.debugging.ToolsRig.open;
import static com.lanrivia.chargingpile.ui.debugging.ToolsRig.run;
import static com.lanrivia.chargingpile.ui.debugging.ToolsRig.until;
import static com.lanrivia.chargingpile.ui.debugging.ToolsRig.written;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.bluetooth.StartupMode;
import com.lanrivia.chargingpile.signin.StandIn;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.FileOutputStream;

import standin.StandInPile;
import unnamed.PileBleManager;
import unnamed.ProtocolCodes;
import unnamed.UserSession;

/** The installer's tools read and write the stand-in pile's values and show them. */
@RunWith(RobolectricTestRunner.class)
public class ToolsScreensTest {
    /**
     * Built before each test without a link; tests that need one call rig.linked() themselves,
     * while the connection tests make the link through the screens.
     */
    private ToolsRig rig;

    @Before
    public void setUp() throws Exception {
        rig = new ToolsRig();
    }

    @After
    public void tearDown() {
        rig.close();
    }

    /**
     * The same polling wait as in ToolsJobsTest: up to about 6 s of looper time for a started
     * activity, and null if none starts.
     */
    private static String next(Activity a) {
        for (int i = 0; i < 60; i++) {
            Intent next = shadowOf(a).getNextStartedActivity();
            if (next != null) return next.getComponent().getClassName();
            run(100);
        }
        return null;
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void toolsModeListAndConnect() {
        PileBleManager.getInstance().setPileCode(""); // none yet: the pile's answer names it
        Activity main = open(BlueToothToolsMainActivity.class);
        assertEquals(StartupMode.DEBUGGING_TOOLS, PileBleManager.getInstance().getWorkMode());
        main.findViewById(R.id.tv_enter).performClick();
        assertEquals(DebugBluetoothListActivity.class.getName(), next(main));
        // Robolectric only records started activities, so each screen the app starts is opened
        // here by hand with open.
        Activity list = open(DebugBluetoothListActivity.class);
        run(300);
        BaseQuickAdapter<?, ?> devices = (BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.rcv_device)).getAdapter();
        // Exactly one device is listed after 300 ms of looper time.
        assertEquals(1, devices.getItemCount());
        // Calls the adapter's item listener directly, as a tap on row 0 would.
        devices.getOnItemClickListener().onItemClick(devices, list.findViewById(R.id.rcv_device), 0);
        // 2.5 s covers connecting and the pile's answer that carries its code, which the pile-code
        // assertion below depends on.
        run(2500);
        assertTrue(PileBleManager.getInstance().isDeviceConnected());
        assertEquals(RepairPasswordActivity.class.getName(), next(list));
        assertEquals(StandInPile.PILE_CODE, PileBleManager.getInstance().getPileCode());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scanRouteConnectsToThePileOfTheQrCode() throws Exception {
        // the pile's QR code: the fourth field of paramterArr is its code and a gun number
        BitMatrix m = new QRCodeWriter().encode("https://x.invalid/p?paramterArr=a,b,c," + StandInPile.PILE_CODE + "01",
                BarcodeFormat.QR_CODE, 300, 300);
        Bitmap b = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        // Draws the zxing matrix into pixels, black where a module is set and white elsewhere, so
        // the PNG holds an ordinary QR image.
        for (int x = 0; x < 300; x++) for (int y = 0; y < 300; y++) b.setPixel(x, y, m.get(x, y) ? 0xff000000 : 0xffffffff);
        File f = File.createTempFile("pile", ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Points hmsscan.image at the PNG; the finally block clears it so no later test sees it.
        System.setProperty("hmsscan.image", f.getPath());
        try {
            Activity main = open(BlueToothToolsMainActivity.class);
            main.findViewById(R.id.tv_scan).performClick();
            // The scan screen is opened with the very intent the main screen started, so it gets
            // whatever extras that intent carries.
            Activity scan = open(DebuggingToolsScanActivity.class, shadowOf(main).getNextStartedActivity());
            assertEquals(RepairPasswordActivity.class.getName(), next(scan));
            assertTrue(PileBleManager.getInstance().isDeviceConnected());
        } finally {
            System.clearProperty("hmsscan.image");
        }
    }

    @Test
    public void chargeRecordsShown() {
        rig.linked();
        Activity a = open(EventRecordActivity.class);
        RecyclerView list = a.findViewById(R.id.rcv_data);
        // Waits up to about 6 s for the first row, because the records come over the link from the
        // pile.
        assertTrue(until(() -> list.getAdapter().getItemCount() > 0));
        android.view.View row = StandIn.row(list, 0); // each value with its caption; a tap opens the record
        StandIn.assertInReach(a.findViewById(R.id.rb_charge), a.findViewById(R.id.rb_fault), a.findViewById(R.id.title_back_id),
                row, a.findViewById(R.id.tv_clear_the_cache));
        row.performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(ChargingRecordDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The record number is read straight away, while the cost is awaited because it comes with
        // the pile's answer.
        Activity d = open(ChargingRecordDetailActivity.class, detail);
        assertEquals("1", text(d, R.id.tv_no));
        assertTrue(until(() -> "5.0".equals(text(d, R.id.tv_total_cost)))); // the record as the pile answers it
        // Time parts are printed without zero padding, so 08:00:00 shows as 8:0:0, and start and
        // end sit on separate lines.
        assertEquals("2024-5-1 8:0:0\n2024-5-1 9:0:0", text(d, R.id.tv_time));
        StandIn.assertInReach(d.findViewById(R.id.iv_back));
    }

    @Test
    public void versionsAndRemoteStart() {
        rig.linked();
        int[] fields = new int[64];
        String v = "V1.2.3";
        // Puts V1.2.3 padded with spaces to 16 characters into each of four 16-byte slots, 64
        // bytes in all; the screen must show the text without the padding.
        for (int i = 0; i < 64; i++) fields[i] = i % 16 < v.length() ? v.charAt(i % 16) : ' ';
        // The version query is 0x0044 or 0x0054 depending on PileBleManager.isInCountry, so the
        // stored answer matches whichever query the app sends.
        keep(PileBleManager.getInstance().isInCountry() ? 0x0044 : 0x0054, fields);
        Activity a = open(DebugSystemInfoActivity.class);
        assertTrue(until(() -> text(a, R.id.tv_software_version).equals("V1.2.3")));
        StandIn.assertInReach(a.findViewById(R.id.tv_software_version), a.findViewById(R.id.tv_restart), a.findViewById(R.id.tv_start),
                a.findViewById(R.id.tv_stop), a.findViewById(R.id.tv_back));
        a.findViewById(R.id.tv_start).performClick();
        // Start opens a confirmation dialog; its positive button is pressed before waiting for the
        // charging-started toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();
        assertTrue(until(() -> "已启动充电".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void sleepTimeWrittenAndReadBack() {
        rig.linked();
        Activity a = open(BasicSettingsActivity.class);
        // Basic settings opens on the time tab, so the sleep-time tab must be tapped first.
        assertTrue(((android.widget.RadioButton) a.findViewById(R.id.rb_time)).isChecked());
        a.findViewById(R.id.rb_sleep_time).performClick();
        run(500);
        type(a, R.id.edit_sleep_time, "600");
        StandIn.assertInReach(a.findViewById(R.id.rb_sleep_time), a.findViewById(R.id.edit_sleep_time), a.findViewById(R.id.tv_save));
        a.findViewById(R.id.tv_save).performClick();
        assertTrue(until(() -> "休眠时间设置成功".equals(ShadowToast.getTextOfLatestToast())));
        // 600 is 0x0258, sent as two bytes with the high byte first.
        assertArrayEquals(new byte[]{0x02, 0x58}, written(0x0012));
        // A second instance has empty fields of its own, so showing 600 proves the value was read
        // back from the pile.
        Activity again = open(BasicSettingsActivity.class);
        again.findViewById(R.id.rb_sleep_time).performClick();
        // The condition checks that the field exists before reading it, since the tab may not have
        // put it in place yet.
        assertTrue(until(() -> again.findViewById(R.id.edit_sleep_time) != null && text(again, R.id.edit_sleep_time).equals("600")));
    }

    @Test
    public void upgradeServerWrittenAndReadBack() {
        rig.linked();
        Activity a = open(BasicSettingsActivity.class);
        a.findViewById(R.id.rb_wifi).performClick();
        run(500);
        int[] ids = {R.id.edit_ip_1, R.id.edit_ip_2, R.id.edit_ip_3, R.id.edit_ip_4, R.id.edit_port, R.id.edit_username,
                R.id.edit_pwd, R.id.edit_version_1, R.id.edit_version_2, R.id.edit_version_3};
        String[] values = {"10", "0", "0", "7", "21", "ftpuser", "ftppass", "1", "2", "3"};
        for (int i = 0; i < ids.length; i++) type(a, ids[i], values[i]);
        for (int id : ids) StandIn.assertInReach(a.findViewById(id));
        StandIn.assertInReach(a.findViewById(R.id.rb_wifi), a.findViewById(R.id.tv_save));
        a.findViewById(R.id.tv_save).performClick();
        assertTrue(until(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast())));
        Activity again = open(BasicSettingsActivity.class);
        again.findViewById(R.id.rb_wifi).performClick();
        assertTrue(until(() -> again.findViewById(R.id.edit_username) != null && text(again, R.id.edit_username).equals("ftpuser")));
        // Every field, not only the user name awaited above, must come back as typed.
        for (int i = 0; i < ids.length; i++) assertEquals(values[i], text(again, ids[i]));
    }

    @Test
    public void pilePage3WrittenAndReadBack() {
        rig.linked();
        Activity a = open(ParameterSettingsActivity.class);
        a.findViewById(R.id.rb_pile).performClick();
        // Waits until the first page shows a value read from the pile, 0 for meter calibration.
        assertTrue(until(() -> a.findViewById(R.id.edit_floor) != null && text(a, R.id.tv_meter_calibration).equals("0")));
        // Two taps on next, with looper time after the first for the page change, reach the third
        // page where floor, area and SN A are typed.
        a.findViewById(R.id.tv_next).performClick();
        run(600);
        a.findViewById(R.id.tv_next).performClick();
        type(a, R.id.edit_floor, "B2");
        type(a, R.id.edit_area, "C");
        type(a, R.id.edit_sn_a, "12");
        StandIn.assertInReach(a.findViewById(R.id.rb_pile), a.findViewById(R.id.edit_floor), a.findViewById(R.id.edit_area),
                a.findViewById(R.id.edit_sn_a), a.findViewById(R.id.tv_previous), a.findViewById(R.id.tv_next), a.findViewById(R.id.tv_save));
        a.findViewById(R.id.tv_save).performClick();
        assertTrue(until(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast())));
        Activity again = open(ParameterSettingsActivity.class);
        again.findViewById(R.id.rb_pile).performClick();
        // The reopened screen needs the pile tab again and shows the third-page fields once they
        // are read back.
        assertTrue(until(() -> again.findViewById(R.id.edit_floor) != null && text(again, R.id.edit_floor).equals("B2")));
        assertEquals("C", text(again, R.id.edit_area));
        assertEquals("12", text(again, R.id.edit_sn_a));
    }

    @Test
    public void alarmThresholdsWrittenAndReadBack() {
        rig.linked();
        Activity a = open(ParameterSettingsActivity.class);
        run(500);
        // Parameter settings opens on the alarm tab, so the thresholds are typed without switching
        // tabs.
        assertTrue(((android.widget.RadioButton) a.findViewById(R.id.rb_alarm)).isChecked());
        type(a, R.id.edit_overvoltage, "260");
        type(a, R.id.edit_undervoltage, "160");
        type(a, R.id.edit_overcurrent, "32");
        StandIn.assertInReach(a.findViewById(R.id.edit_overvoltage), a.findViewById(R.id.edit_undervoltage),
                a.findViewById(R.id.edit_overcurrent), a.findViewById(R.id.tv_save));
        a.findViewById(R.id.tv_save).performClick();
        assertTrue(until(() -> "告警设置成功".equals(ShadowToast.getTextOfLatestToast())));
        byte[] set = written(0x0016);
        // 260, 160 and 32 go out as three 16-bit values, high byte first: 01 04, 00 A0, 00 20;
        // only the first six data bytes are compared.
        assertArrayEquals(new byte[]{0x01, 0x04, 0x00, (byte) 0xA0, 0x00, 0x20}, java.util.Arrays.copyOf(set, 6));
        Activity again = open(ParameterSettingsActivity.class);
        // No tab tap is needed, since the alarm tab is the default and the read-back shows in it.
        assertTrue(until(() -> text(again, R.id.edit_overvoltage).equals("260")));
        assertEquals("160", text(again, R.id.edit_undervoltage));
        assertEquals("32", text(again, R.id.edit_overcurrent));
    }
}
