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

/** Job 50: agreeing to plug and charge for the chosen car turns it on at the backend and closes the screen. */
@RunWith(RobolectricTestRunner.class)
public class PlugChargeScreensTest {
    @Test
    public void agreeingOpensPlugCharge() throws Exception {
        try (StandIn b = new StandIn()) {
            Bundle e = new Bundle(); e.putString("carId", "c7");
            PlugChargeAgreementActivity a = MineScreens.open(PlugChargeAgreementActivity.class, e);
            a.findViewById(R.id.cardPostLogin).performClick();
            MineScreens.settle();
            assertFalse(b.requests("app/v1/res/car/openPlugCharge/c7").isEmpty());
            assertTrue(a.isFinishing());
        }
    }
}
