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
import android.view.ViewGroup;
import com.contrarywind.view.WheelView;
import org.robolectric.shadows.ShadowDialog;

/** Job 55: the region picker reads province.json and its wheel shows the provinces' names; a phone change sends the new number and keeps it in the session. */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {
    @Test
    public void regionWheelShowsNames() throws Exception {
        try (StandIn b = new StandIn()) {
            PersonalDetailsActivity a = MineScreens.open(PersonalDetailsActivity.class, null);
            StandIn.click(a.findViewById(R.id.mcv_city));
            assertEquals("北京市", wheel(ShadowDialog.getLatestDialog().getWindow().getDecorView()).getDisplayedValues()[0]);
        }
    }

    private static WheelView wheel(View v) {
        if (v instanceof WheelView) return (WheelView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WheelView w = wheel(((ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }

    @Test
    public void phoneChange() throws Exception {
        try (StandIn b = new StandIn()) {
            UpdateMobileActivity a = MineScreens.open(UpdateMobileActivity.class, null);
            ((TextView) a.findViewById(R.id.edit_phone)).setText("13900139000");
            ((TextView) a.findViewById(R.id.edit_msg_code)).setText("123456");
            a.findViewById(R.id.card_post_login).performClick();
            MineScreens.settle();
            assertFalse(b.requests("app/v1/member/customer/updatePhoneNumber").isEmpty());
            assertEquals("13900139000", UserSession.getInstance().getPhone());
        }
    }
}
