/*
 * Types a phone and SMS code into LoginActivity, ticks the protocol box and taps login. For a
 * valid phone it then checks the next screen and the stored token. For a bad phone it checks for a
 * shake animation on the phone field and no login data.
 */
package com.lanrivia.chargingpile.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.ui.home.MainActivity;
import com.lanrivia.chargingpile.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.UserSession;

/** Phone and SMS code sign in against the stand-in backend; an empty or invalid phone shakes and sends nothing. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {
    /**
     * Every case also asserts, before the clicks, that edit_msg_code is hidden and that the four
     * controls used are in reach.
     */
    private static LoginActivity typed(String phone, String code) {
        LoginActivity a = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) a.findViewById(R.id.edit_phone)).setText(phone);
        ((EditText) a.findViewById(R.id.edit_msg_Code)).setText(code);
        assertFalse(a.findViewById(R.id.edit_msg_code).isShown());
        StandIn.assertInReach(a.findViewById(R.id.edit_phone), a.findViewById(R.id.edit_msg_Code), a.findViewById(R.id.iv_login_protocol), a.findViewById(R.id.btn_login));
        a.findViewById(R.id.iv_login_protocol).performClick();
        a.findViewById(R.id.btn_login).performClick();
        return a;
    }

    @Test
    public void phoneAndCodeReachMainWithTokens() throws Exception {
        try (StandIn server = new StandIn()) {
            // The test expects getToken to return the access_token value, A1, from this answer,
            // rather than the jwt or refresh token.
            server.answer("oauth/mobile/appLogin/phone", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"access_token\":\"A1\","
                    + "\"jwt_token\":\"J1\",\"refresh_token\":\"R1\",\"openId\":\"O1\",\"phone\":\"13800000000\"}}", 200);
            assertEquals(MainActivity.class.getName(), StandIn.nextScreen(typed("13800000000", "123456")));
            assertEquals("A1", UserSession.instance().getToken());
        }
    }

    @Test
    public void emptyOrInvalidPhoneShakesAndSendsNothing() {
        // Both the empty phone and the five-digit 12345 must be refused before any request, so the
        // view model's login data stays null.
        for (String phone : new String[]{"", "12345"}) {
            LoginActivity a = typed(phone, "123456");
            assertNotNull(a.findViewById(R.id.edit_phone).getAnimation());
            assertNull(a.getViewModel().getLoginData().getValue());
        }
    }
}
