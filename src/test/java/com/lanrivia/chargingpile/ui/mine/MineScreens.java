package com.lanrivia.chargingpile.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** Starts a screen and waits for the stand-in backend's answers to reach it. */
final class MineScreens {
    static <A extends Activity> A open(Class<A> cls, Bundle extras) {
        Intent intent = new Intent();
        if (extras != null) intent.putExtras(extras);
        A a = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return a;
    }

    static void settle() {
        for (int i = 0; i < 40; i++) {
            try { Thread.sleep(50); } catch (InterruptedException ignored) { }
            ShadowLooper.idleMainLooper();
        }
    }
}
