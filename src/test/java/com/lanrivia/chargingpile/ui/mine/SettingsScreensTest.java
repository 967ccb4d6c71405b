/*
 * Signs in with token t1 and opens SettingActivity. It then asks the view model to log out with
 * the session's token, and checks two things: the backend logged the logout path ending in that
 * token, and the session token became empty.
 */
package com.lanrivia.chargingpile.ui.mine;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.signin.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import unnamed.UserSession;

/** Signing out calls logout at the backend and clears the session. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    @Test
    public void signOutClearsSession() throws Exception {
        try (StandIn b = new StandIn()) {
            UserSession.getInstance().setAccessToken("t1");
            SettingActivity a = MineScreens.open(SettingActivity.class, null);
            a.getViewModel().logout(UserSession.getInstance().getToken());
            // Lets the logout request and its callback finish before the assertions read the
            // logged requests and the session.
            MineScreens.settle();
            assertFalse(b.requests("oauth/mobile/logout/t1").isEmpty());
            assertEquals("", UserSession.getInstance().getToken());
        }
    }
}
