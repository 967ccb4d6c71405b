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

/** Job 55: the region picker reads province.json; a phone change sends the new number and keeps it in the session. */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {
    @Test
    public void regionDataShips() throws Exception {
        String json = new unnamed.GetJsonDataUtil().getJson(org.robolectric.RuntimeEnvironment.getApplication(), "province.json");
        assertTrue(json.contains("广东省") && json.contains("深圳市"));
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
