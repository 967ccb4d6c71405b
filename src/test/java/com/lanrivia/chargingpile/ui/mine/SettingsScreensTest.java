package com.lanrivia.chargingpile.ui.mine;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanrivia.chargingpile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import unnamed.UserSession;

/** Job 54: signing out calls logout at the backend and clears the session. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    @Test
    public void signOutClearsSession() throws Exception {
        try (MineBackend b = new MineBackend()) {
            UserSession.getInstance().setAccessToken("t1");
            SettingActivity a = MineScreens.open(SettingActivity.class, null);
            a.getViewModel().logout(UserSession.getInstance().getToken());
            MineScreens.settle();
            assertTrue(b.called("/oauth/mobile/logout/t1"));
            assertEquals("", UserSession.getInstance().getToken());
        }
    }
}
