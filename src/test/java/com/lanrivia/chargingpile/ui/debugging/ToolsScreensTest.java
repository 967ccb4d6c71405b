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
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.bluetooth.StartupMode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.tencent.mmkv.MMKV;

import standin.StandInPile;
import unnamed.PileBleManager;
import unnamed.ProtocolCodes;
import unnamed.UserSession;

/** Jobs 80, 82, 83, 84, 85: the installer's tools read and write the stand-in pile's values and show them. */
@RunWith(RobolectricTestRunner.class)
public class ToolsScreensTest {
    private ToolsRig rig;

    @Before
    public void setUp() throws Exception {
        rig = new ToolsRig();
    }

    @After
    public void tearDown() {
        rig.close();
    }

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
    public void job80_toolsModeListAndConnect() {
        Activity main = open(BlueToothToolsMainActivity.class);
        assertEquals(StartupMode.DEBUGGING_TOOLS, PileBleManager.getInstance().getWorkMode());
        main.findViewById(R.id.tv_enter).performClick();
        assertEquals(DebugBluetoothListActivity.class.getName(), next(main));
        Activity list = open(DebugBluetoothListActivity.class);
        run(300);
        BaseQuickAdapter<?, ?> devices = (BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.rcv_device)).getAdapter();
        assertEquals(1, devices.getItemCount());
        devices.getOnItemClickListener().onItemClick(devices, list.findViewById(R.id.rcv_device), 0);
        run(2500);
        assertTrue(PileBleManager.getInstance().isDeviceConnected());
        assertEquals(RepairPasswordActivity.class.getName(), next(list));
    }

    @Test
    public void job84_chargeRecordsShown() {
        rig.linked();
        Activity a = open(EventRecordActivity.class);
        RecyclerView list = a.findViewById(R.id.rcv_data);
        assertTrue(until(() -> list.getAdapter().getItemCount() > 0));
    }

    @Test
    public void job85_versionsAndRemoteStart() {
        rig.linked();
        int[] fields = new int[64];
        String v = "V1.2.3";
        for (int i = 0; i < 64; i++) fields[i] = i % 16 < v.length() ? v.charAt(i % 16) : ' ';
        keep(PileBleManager.getInstance().isInCountry() ? 0x0044 : 0x0054, fields);
        Activity a = open(DebugSystemInfoActivity.class);
        assertTrue(until(() -> text(a, R.id.tv_software_version).equals("V1.2.3")));
        a.findViewById(R.id.tv_start).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();
        assertTrue(until(() -> "已启动充电".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void job82_sleepTimeWrittenAndReadBack() {
        rig.linked();
        Activity a = open(BasicSettingsActivity.class);
        a.findViewById(R.id.rb_sleep_time).performClick();
        run(500);
        type(a, R.id.edit_sleep_time, "600");
        a.findViewById(R.id.tv_save).performClick();
        assertTrue(until(() -> "休眠时间设置成功".equals(ShadowToast.getTextOfLatestToast())));
        assertArrayEquals(new byte[]{0x02, 0x58}, written(0x0012));
        Activity again = open(BasicSettingsActivity.class);
        again.findViewById(R.id.rb_sleep_time).performClick();
        assertTrue(until(() -> again.findViewById(R.id.edit_sleep_time) != null && text(again, R.id.edit_sleep_time).equals("600")));
    }

    @Test
    public void job83_alarmThresholdsWrittenAndReadBack() {
        rig.linked();
        Activity a = open(ParameterSettingsActivity.class);
        run(500);
        type(a, R.id.edit_overvoltage, "260");
        type(a, R.id.edit_undervoltage, "160");
        type(a, R.id.edit_overcurrent, "32");
        a.findViewById(R.id.tv_save).performClick();
        assertTrue(until(() -> "告警设置成功".equals(ShadowToast.getTextOfLatestToast())));
        byte[] set = written(0x0016);
        assertArrayEquals(new byte[]{0x01, 0x04, 0x00, (byte) 0xA0, 0x00, 0x20}, java.util.Arrays.copyOf(set, 6));
        Activity again = open(ParameterSettingsActivity.class);
        assertTrue(until(() -> text(again, R.id.edit_overvoltage).equals("260")));
        assertEquals("160", text(again, R.id.edit_undervoltage));
        assertEquals("32", text(again, R.id.edit_overcurrent));
    }
}
