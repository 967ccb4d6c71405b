/*
 * Checks under Robolectric that the test's application is the instance App exposes, and that an
 * activity set up afterwards becomes ActivityStack's current one.
 */
package com.lanrivia.chargingpile;

import static org.junit.Assert.assertSame;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ActivityStack;

/** App.onCreate runs on the host (MMKV, logger, SmartRefresh defaults, Umeng pre-init) and tracks activities. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void appStartsAndTracksActivities() {
        assertSame(RuntimeEnvironment.getApplication(), App.Companion.getInstance());
        // setup() runs the activity through create, start and resume before the stack is read.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(activity, ActivityStack.getInstance().currentActivity());
    }
}
