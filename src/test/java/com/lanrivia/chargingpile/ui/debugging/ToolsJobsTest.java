/*
 * Exercises the installer's tools against StandInPile, linked through PileBleManager, with
 * ToolsRig setting things up and tearing them down for each test. It checks the repair-password
 * gate: the typed number goes to the pile as command 0x0000, and a match opens the tools menu. It
 * checks that a password changed in basic settings replaces the old one. It also checks that the
 * send-template screen fills itself from query replies saved in MMKV and writes them out as
 * command 0x001a. Screens are opened with ToolsRig.open and awaited with run and until, since the
 * app's send queue writes only one frame a second.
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
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.bluetooth.StartupMode;
import com.lanrivia.chargingpile.signin.StandIn;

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

/** The installer's tools: the password and permission gate to their menu, the maintenance password, and the send templates. */
@RunWith(RobolectricTestRunner.class)
public class ToolsJobsTest {
    /**
     * Fresh for each test: setUp builds it, and tearDown closes it, which destroys the screens it
     * opened and returns PileBleManager to its default work mode.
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
     * Polls for the next started activity up to 60 times, with 100 ms of looper time between tries
     * (about 6 s in all), and gives null if none starts; the wait catches a screen that moves on
     * only after the pile has answered.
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
    public void passwordThenPermissionOpensMenu() {
        rig.linked();
        UserSession.getInstance().setPhone("13800000000");
        Activity a = open(RepairPasswordActivity.class);
        StandIn.assertInReach(a.findViewById(R.id.et_password), a.findViewById(R.id.btn_submit));
        type(a, R.id.et_password, "123456");
        a.findViewById(R.id.btn_submit).performClick();
        assertEquals(DebuggingToolsMenuActivity.class.getName(), next(a));
        // Password 123456 is 0x0001E240, so the data of the command-0x0000 frame is those four
        // bytes, most significant first.
        assertArrayEquals(new byte[]{0, 1, (byte) 0xE2, 0x40}, written(0x0000));
        Activity menu = open(DebuggingToolsMenuActivity.class); // each tool's entry says its name
        StandIn.assertInReach(menu.findViewById(R.id.iv_basic_settings), menu.findViewById(R.id.iv_parameter_settings),
                menu.findViewById(R.id.iv_record), menu.findViewById(R.id.iv_system_info), menu.findViewById(R.id.iv_send), menu.findViewById(R.id.iv_back));
    }

    @Test
    public void pileTakesOnlyThePasswordBasicSettingsSet() {
        rig.linked();
        UserSession.getInstance().setPhone("13800000000");
        Activity settings = open(BasicSettingsActivity.class);
        // Selects the password tab; the run after it lets the tab switch settle on the looper
        // before the fields are typed.
        settings.findViewById(R.id.rb_change_password).performClick();
        run(500);
        type(settings, R.id.edit_pwd_new, "654321");
        type(settings, R.id.edit_pwd, "654321");
        settings.findViewById(R.id.tv_save).performClick();
        assertTrue(until(() -> "维修密码设置成功".equals(ShadowToast.getTextOfLatestToast())));
        // After the change, the old password 123456 is refused with the wrong-password toast and
        // the new one is admitted, so the pile keeps only the password set from basic settings.
        Activity a = open(RepairPasswordActivity.class);
        type(a, R.id.et_password, "123456");
        a.findViewById(R.id.btn_submit).performClick();
        assertTrue(until(() -> "维修密码不正确".equals(ShadowToast.getTextOfLatestToast())));
        run(600); // the submit button takes no second click within 500 ms
        type(a, R.id.et_password, "654321");
        a.findViewById(R.id.btn_submit).performClick();
        assertEquals(DebuggingToolsMenuActivity.class.getName(), next(a));
    }

    @Test
    public void templateReplaysSavedRepliesAndWritesThem() {
        rig.linked();
        // replies the settings screens saved, by their command: here every field 0
        for (String code : new String[]{ProtocolCodes.QUERY_PILE_SETTINGS_1, ProtocolCodes.QUERY_PILE_SETTINGS_2,
                ProtocolCodes.QUERY_PILE_SETTINGS_3, ProtocolCodes.QUERY_PILE_SETTINGS_4, ProtocolCodes.QUERY_PEAK_VALLEY_PRICES,
                ProtocolCodes.QUERY_RATE_PERIODS_1_4, ProtocolCodes.QUERY_RATE_PERIODS_5_8, ProtocolCodes.QUERY_RATE_PERIODS_9_12,
                ProtocolCodes.QUERY_CARD_SETTINGS, ProtocolCodes.QUERY_NETWORK_SETTINGS_1, ProtocolCodes.QUERY_NETWORK_SETTINGS_2,
                ProtocolCodes.QUERY_NETWORK_SETTINGS_3}) {
            // The command number is the code string parsed as hex, so the MMKV key and the command
            // inside the stored frame name the same query.
            MMKV.defaultMMKV().encode(code, StandInPile.build(0x11, StandInPile.codeBytes(StandInPile.PILE_CODE),
                    Integer.parseInt(code, 16), new byte[160]));
        }
        Activity a = open(SendTemplateActivity.class);
        // A field filled from the zero replies reads 0, which shows the screen loaded the saved
        // frames when it opened.
        assertEquals("0", text(a, R.id.edit_secret_key_a1));
        RecyclerView periods = a.findViewById(R.id.rcv_time_period);
        android.view.View period = StandIn.row(periods, 0); // a rate period's times and type, each picked by a tap
        StandIn.assertInReach(a.findViewById(R.id.tv_save), a.findViewById(R.id.back_view), a.findViewById(R.id.ll_scan),
                a.findViewById(R.id.edit_pile_code), a.findViewById(R.id.tv_electricity_meter_manufacturer), a.findViewById(R.id.tv_card_reader),
                a.findViewById(R.id.tv_leakage_check), a.findViewById(R.id.tv_light_mode), a.findViewById(R.id.rb_4g), a.findViewById(R.id.edit_mac_6),
                period.findViewById(R.id.tv_time_start_h), period.findViewById(R.id.tv_time_end_m), period.findViewById(R.id.tv_type));
        a.findViewById(R.id.tv_save).performClick();
        until(() -> written(0x001a) != null);
        assertTrue(written(0x001a) != null);
        String toast = ShadowToast.getTextOfLatestToast();
        // The toast may be absent; if there is one, it must not contain 失败 (failed), and its text
        // becomes the assertion message when it does.
        assertTrue(toast, toast == null || !toast.contains("失败"));
    }
}
