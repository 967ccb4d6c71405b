/*
 * Robolectric tests for two mine-section screens: opening the cancellation result screen must
 * leave the shared UserSession token empty, and a line written through LogStore must show up in
 * the log text and let the detail screen open by a day key.
 */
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

import unnamed.LogStore;
import unnamed.UserSession;

/** The cancellation result screen clears the session; the log screens show what LogStore kept. */
@RunWith(RobolectricTestRunner.class)
public class AccountAndLogScreensTest {
    @Test
    public void cancellationClearsSession() {
        // A non-empty token is set first, so an empty token read afterwards can only come from the
        // screen clearing it.
        UserSession.getInstance().setAccessToken("t2");
        MineScreens.open(LogoutSucceedActivity.class, null);
        assertEquals("", UserSession.getInstance().getToken());
    }

    @Test
    public void logsAreShown() {
        LogStore.logInfo("pile", "gun 1 connected");
        assertTrue(unnamed.LogUtils.INSTANCE.getLogText().contains("gun 1 connected"));
        // getDateKeys returns one ';'-separated string; element 0 is the day key passed as the
        // "key" extra.
        String day = LogStore.getDateKeys().split(";")[0];
        Bundle e = new Bundle(); e.putString("key", day);
        LogDetailActivity a = MineScreens.open(LogDetailActivity.class, e);
        assertNotNull(a);
    }
}
