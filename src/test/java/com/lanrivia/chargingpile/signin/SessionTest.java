/*
 * Sends a phone-binding request from LoginPhoneActivity to a StandIn backend that answers
 * oauth/mobile/appBindPhone with a chosen status. It then checks the app's reaction: the screen
 * started, the session token, the toast shown, or the event posted on RxBus.
 */
package com.lanrivia.chargingpile.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.rx.RxBus;
import com.lanrivia.chargingpile.rx.RxEvents;
import com.lanrivia.chargingpile.ui.login.LoginActivity;
import com.lanrivia.chargingpile.ui.login.LoginPhoneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.UserSession;

/** A 401 answer logs out and opens LoginActivity; a 404 answer raises the not-found popup's event; another error shows its message. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    /**
     * Fills in a fixed phone and code and taps card_post_login to send the binding request. The
     * one-argument form lets a test pass an activity it has already moved through its lifecycle.
     */
    private static LoginPhoneActivity bind() {
        return bind(Robolectric.setupActivity(LoginPhoneActivity.class));
    }

    private static LoginPhoneActivity bind(LoginPhoneActivity a) {
        ((EditText) a.findViewById(R.id.edit_phone)).setText("13800000000");
        ((EditText) a.findViewById(R.id.edit_msg_code)).setText("123456");
        a.findViewById(R.id.card_post_login).performClick();
        return a;
    }

    @Test
    public void unauthorizedLogsOutToLogin() throws Exception {
        try (StandIn server = new StandIn()) {
            server.answer("oauth/mobile/appBindPhone", "{\"code\":401,\"msg\":\"expired\"}", 401);
            UserSession.instance().setAccessToken("old");
            assertEquals(LoginActivity.class.getName(), StandIn.nextScreen(bind()));
            // After the 401, the old token set above is gone and getToken returns an empty string.
            assertEquals("", UserSession.instance().getToken());
        }
    }

    @Test
    public void unauthorizedOpensLoginOnceAfterTheScreenCameBack() throws Exception {
        try (StandIn server = new StandIn()) {
            server.answer("oauth/mobile/appBindPhone", "{\"code\":401,\"msg\":\"expired\"}", 401);
            // the user left the screen and came back to it
            LoginPhoneActivity a = bind(Robolectric.buildActivity(LoginPhoneActivity.class).setup().pause().stop().restart().resume().get());
            assertEquals(LoginActivity.class.getName(), StandIn.nextScreen(a));
            // Drains every further started intent and fails on a second LoginActivity, so a screen
            // that came back through restart opens login only once.
            for (Intent more; (more = shadowOf(a).getNextStartedActivity()) != null; )
                assertNotEquals(LoginActivity.class.getName(), more.getComponent().getClassName());
        }
    }

    @Test
    public void serverErrorShowsItsMessage() throws Exception {
        try (StandIn server = new StandIn()) {
            server.answer("oauth/mobile/appBindPhone", "{\"code\":500,\"msg\":\"busy, try later\"}", 500);
            bind();
            // The toast appears only after the backend answers, so await polls for it with the
            // main looper running.
            assertTrue(StandIn.await(() -> "busy, try later".equals(ShadowToast.getTextOfLatestToast())));
        }
    }

    @Test
    public void notFoundRaisesPopupEvent() throws Exception {
        try (StandIn server = new StandIn()) {
            server.answer("oauth/mobile/appBindPhone", "{\"code\":404,\"msg\":\"none\"}", 404);
            AtomicBoolean seen = new AtomicBoolean();
            // Subscribed before bind, so an event posted while the answer is handled is caught.
            RxBus.INSTANCE.receive(RxEvents.OnNetWorkNotFoundCallBack.class).subscribe(e -> seen.set(true));
            bind();
            // Polls at most 100 times with 50 ms sleeps, about 5 s, idling the main looper each
            // time. It stops as soon as the flag is set.
            for (int i = 0; i < 100 && !seen.get(); i++) {
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            assertTrue(seen.get());
        }
    }
}
