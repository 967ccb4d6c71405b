/*
 * Checks, with StandInPile linked through ToolsRig, how tool screens encode form values and how
 * they read a set reply. Replies are injected by posting a built frame to EventBus as
 * BleMessages.ReceivedData, so they never go through the pile. Outgoing data is read back with
 * written.
 */
package com.lanrivia.chargingpile.ui.debugging;

import static com.lanrivia.chargingpile.ui.debugging.ToolsRig.run;
import static com.lanrivia.chargingpile.ui.debugging.ToolsRig.until;
import static com.lanrivia.chargingpile.ui.debugging.ToolsRig.written;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import com.lanrivia.chargingpile.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInPile;
import unnamed.BleMessages;
import unnamed.EventBus;

/** The rules the tools rest on: how a form's fields go out, and how a reply's result byte is read. */
@RunWith(RobolectricTestRunner.class)
public class ToolsRulesTest {
    private ToolsRig rig;

    @Before
    public void setUp() throws Exception {
        rig = new ToolsRig().linked();
    }

    @After
    public void tearDown() {
        rig.close();
    }

    /** A reply from the pile: command, then the result byte at 25. */
    private static void reply(int command, int result) {
        EventBus.post(new BleMessages.ReceivedData(StandInPile.build(0x11, StandInPile.codeBytes(StandInPile.PILE_CODE),
                command, new byte[]{(byte) result})));
        // Gives the screen 200 ms of looper time to handle the reply before the caller reads the
        // latest toast.
        run(200);
    }

    @Test
    public void passwordGoesOutAsOneDword() {
        Activity a = ToolsRig.open(RepairPasswordActivity.class);
        ((EditText) a.findViewById(R.id.et_password)).setText("0123");
        a.findViewById(R.id.btn_submit).performClick();
        until(() -> written(0x0000) != null);
        // The text 0123 is read as the number 123 and sent as one big-endian 4-byte value, 00 00
        // 00 7B, not as separate digits.
        assertArrayEquals(new byte[]{0, 0, 0, 123}, written(0x0000));
    }

    @Test
    public void setResultOtherThan00IsAFailure() {
        Activity a = ToolsRig.open(BasicSettingsActivity.class);
        a.findViewById(R.id.rb_sleep_time).performClick();
        run(300);
        // The reply command is 0x0013, one above the 0x0012 the screen writes for sleep time;
        // result 01 gives the sleep-time failure toast, and 00 then gives success.
        reply(0x0013, 0x01);
        assertEquals("休眠时间设置失败", ShadowToast.getTextOfLatestToast());
        reply(0x0013, 0x00);
        assertEquals("休眠时间设置成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sleepTimeThatIsNoWholeNumberIsRefusedWithItsMessage() {
        Activity a = ToolsRig.open(BasicSettingsActivity.class);
        a.findViewById(R.id.rb_sleep_time).performClick();
        run(300);
        ((EditText) a.findViewById(R.id.edit_sleep_time)).setText("1.5");
        a.findViewById(R.id.tv_save).performClick();
        // The 200 ms gives any send time to start before the checks that the prompt was shown and
        // that no 0x0012 frame was written.
        run(200);
        assertEquals("请输入休眠时间", ShadowToast.getTextOfLatestToast());
        assertEquals(null, written(0x0012));
    }

    @Test
    public void alarmFormRefusesOvervoltageOf500() {
        Activity a = ToolsRig.open(ParameterSettingsActivity.class);
        run(300);
        ((EditText) a.findViewById(R.id.edit_overvoltage)).setText("500");
        a.findViewById(R.id.tv_save).performClick();
        run(200);
        // 500 itself is refused (the toast says the overvoltage must be below 500), so the limit
        // is exclusive, and no alarm frame 0x0016 goes out.
        assertEquals("过压值需小于500", ShadowToast.getTextOfLatestToast());
        assertEquals(null, written(0x0016));
    }
}
