package com.lanrivia.chargingpile.signin;

import static org.junit.Assert.assertEquals;

import com.lanrivia.chargingpile.ui.login.LoginActivity;
import com.lanrivia.chargingpile.ui.login.LoginPhoneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.UserSession;

/** Job 3: the WeChat code that WXEntryActivity stored signs in once; an unregistered user is sent to bind a phone. */
@RunWith(RobolectricTestRunner.class)
public class WechatLoginTest {
    @Test
    public void unregisteredWechatUserBindsPhone() throws Exception {
        try (StandIn server = new StandIn()) {
            server.answer("oauth/mobile/appLogin/wechat", "{\"code\":32005,\"msg\":\"not registered\",\"data\":null}", 200);
            UserSession.instance().setWeixinCode("wx-code-1");
            LoginActivity a = Robolectric.setupActivity(LoginActivity.class);
            assertEquals(LoginPhoneActivity.class.getName(), StandIn.nextScreen(a));
            assertEquals("", UserSession.instance().getWeixinCode());
        }
    }
}
