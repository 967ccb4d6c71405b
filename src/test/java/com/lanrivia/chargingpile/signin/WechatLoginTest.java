/*
 * Runs the WeChat sign-in path against a StandIn server that answers each path with canned JSON.
 * The first test stores a code in UserSession and opens LoginActivity. It checks that a
 * not-registered reply (code 32005) leads to LoginPhoneActivity and that the code is cleared once
 * used. It then drives the bind screen's code button through its one-minute lock and a refused
 * bind. The second test hands WXEntryActivity an error reply directly.
 */
package com.lanrivia.chargingpile.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.ui.login.LoginActivity;
import com.lanrivia.chargingpile.ui.login.LoginPhoneActivity;
import com.lanrivia.chargingpile.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import unnamed.UserSession;

/** The WeChat code that WXEntryActivity stored signs in once; an unregistered user is sent to bind a phone. */
@RunWith(RobolectricTestRunner.class)
public class WechatLoginTest {
    @Test
    public void unregisteredWechatUserBindsPhone() throws Exception {
        try (StandIn server = new StandIn()) {
            server.answer("oauth/mobile/appLogin/wechat", "{\"code\":32005,\"msg\":\"not registered\",\"data\":null}", 200);
            UserSession.instance().setWeixinCode("wx-code-1");
            LoginActivity a = Robolectric.setupActivity(LoginActivity.class);
            assertEquals(LoginPhoneActivity.class.getName(), StandIn.nextScreen(a));
            // An empty code afterwards shows the stored code is spent by one sign-in attempt.
            assertEquals("", UserSession.instance().getWeixinCode());

            // On the bind screen a sent code holds back 获取验证码 for a minute; a refused bind gives it back at once.
            server.answer("oauth/mobile/appBindPhone", "{\"code\":500,\"msg\":\"wrong code\",\"data\":null}", 200);
            LoginPhoneActivity bind = Robolectric.setupActivity(LoginPhoneActivity.class);
            TextView requestCode = bind.findViewById(R.id.tv_msg_code);
            ((EditText) bind.findViewById(R.id.edit_phone)).setText("13800000000");
            StandIn.click(requestCode);
            assertTrue(StandIn.await(() -> !requestCode.isEnabled()));
            // Advances the main looper's clock by 60 seconds without real waiting, which runs out
            // the button's lock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
            assertTrue(requestCode.isEnabled());
            // Asking again locks the button anew, so the failed bind below is what must re-enable
            // it before the minute is up.
            StandIn.click(requestCode);
            assertTrue(StandIn.await(() -> !requestCode.isEnabled()));
            ((EditText) bind.findViewById(R.id.edit_msg_code)).setText("000000");
            StandIn.click(bind.findViewById(R.id.card_post_login));
            // Waits first for the bind request to reach the server, so that the enable check after
            // it measures the reply's effect and not the state before sending.
            assertTrue(StandIn.await(() -> !server.requests("oauth/mobile/appBindPhone").isEmpty()));
            assertTrue(StandIn.await(requestCode::isEnabled));
            assertFalse(bind.isFinishing());
        }
    }

    /** WeChat answers a sign-in with an error other than cancel or deny: the blank bridge screen closes. */
    @Test
    public void failedWechatAnswerClosesTheBridge() {
        WXEntryActivity bridge = Robolectric.setupActivity(WXEntryActivity.class);
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.errCode = BaseResp.ErrCode.ERR_COMM;
        bridge.onResp(answer);
        assertTrue(bridge.isFinishing());
    }
}
