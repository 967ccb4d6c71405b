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

    /** The orders screen's user-orders page, and on it the list tab of the type. */
    static androidx.fragment.app.Fragment userOrders(androidx.fragment.app.FragmentActivity orders) {
        return orders.getSupportFragmentManager().findFragmentByTag(OrderUserFragment.class.getName());
    }

    static androidx.fragment.app.Fragment userOrdersTab(androidx.fragment.app.FragmentActivity orders, Class<?> type) {
        return userOrders(orders).getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
    }

    /** At least 2 s, then on (up to 20 s) while server calls are still running. */
    static void settle() {
        okhttp3.Dispatcher calls = unnamed.HttpClientProvider.INSTANCE.getOkHttpClient().dispatcher();
        for (int i = 0, quiet = 0; i < 400 && (i < 40 || quiet < 2); i++) {
            try { Thread.sleep(50); } catch (InterruptedException ignored) { }
            ShadowLooper.idleMainLooper();
            quiet = calls.runningCallsCount() == 0 ? quiet + 1 : 0;
        }
    }
}
