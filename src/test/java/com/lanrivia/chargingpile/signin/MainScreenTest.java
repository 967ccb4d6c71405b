package com.lanrivia.chargingpile.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.databinding.FragMineBinding;
import com.lanrivia.chargingpile.ui.home.MainActivity;
import com.lanrivia.chargingpile.ui.home.fragment.HomeFragment;
import com.lanrivia.chargingpile.ui.login.LoginActivity;
import com.lanrivia.chargingpile.ui.mine.MineFragment;
import com.lanrivia.chargingpile.ui.mine.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.UserSession;

/** Jobs 5 and 35: the main screen's tabs, the Scan and Mine login gate, back twice to leave, the Mine tab's entries. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Test
    public void signedOutUserIsSentToLoginAndBackTwiceLeaves() throws Exception {
        try (StandIn server = new StandIn()) {
            UserSession.instance().setAccessToken("");
            MainActivity a = Robolectric.setupActivity(MainActivity.class);
            assertNotNull(a.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName()));
            a.findViewById(R.id.ll_scan).performClick();
            assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            a.findViewById(R.id.llMineTab).performClick();
            assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            assertFalse(a.isFinishing());
            a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            assertTrue(a.isFinishing());
        }
    }

    @Test
    public void mineTabEntriesOpenTheirScreens() throws Exception {
        try (StandIn server = new StandIn()) {
            UserSession.instance().setAccessToken("A1");
            MainActivity a = Robolectric.setupActivity(MainActivity.class);
            a.findViewById(R.id.llMineTab).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            MineFragment mine = (MineFragment) a.getSupportFragmentManager().findFragmentByTag(MineFragment.class.getName());
            shadowOf(a).clearNextStartedActivities();
            FragMineBinding.bind(mine.requireView()).settingIcon.performClick();
            assertEquals(SettingActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
