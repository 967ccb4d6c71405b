/*
 * Drives SplashActivity through Robolectric and reads which screen it starts next, with the
 * agreement flag and the identity preset in the MMKV store with ID local_setting. The first test
 * clears the flag, taps the privacy card, checks that the flag is then stored as true, and checks
 * that the launcher moves on to MainActivity. The second test presets the flag with an installer
 * identity.
 */
package com.lanrivia.chargingpile.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.ui.debugging.BlueToothToolsMainActivity;
import com.lanrivia.chargingpile.ui.home.MainActivity;
import com.lanrivia.chargingpile.ui.login.PrivacyActivity;
import com.lanrivia.chargingpile.ui.splash.SplashActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher opens the privacy screen until the user agrees, then the home screen of the user's identity. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Each test writes its keys here before it launches the splash screen, because the screen the
     * splash screen picks is checked against these stored values.
     */
    private final MMKV local = MMKV.mmkvWithID("local_setting");

    /**
     * Creates and fully sets up a fresh SplashActivity, then returns the class name of the first
     * activity it started; if nothing was started, getNextStartedActivity gives null and this
     * throws.
     */
    private String fromLauncher() {
        return shadowOf(Robolectric.setupActivity(SplashActivity.class)).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstRunOpensPrivacyAndAgreeingIsKept() {
        local.encode("chargingpile_pharmacistopen", false);
        assertEquals(PrivacyActivity.class.getName(), fromLauncher());
        Robolectric.setupActivity(PrivacyActivity.class).findViewById(R.id.cardPostLogin).performClick();
        assertTrue(local.decodeBool("chargingpile_pharmacistopen"));
        assertEquals(MainActivity.class.getName(), fromLauncher());
    }

    @Test
    public void installerOpensBluetoothTools() {
        local.encode("chargingpile_pharmacistopen", true);
        local.encode("user_identity", "Installation personnel");
        assertEquals(BlueToothToolsMainActivity.class.getName(), fromLauncher());
    }
}
