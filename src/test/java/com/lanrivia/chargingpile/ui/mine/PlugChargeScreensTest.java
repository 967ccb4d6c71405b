/*
 * Drives the plug-and-charge screens under Robolectric, checking each screen's button against car
 * data set per backend path and the requests recorded for those paths. Each test holds a StandIn
 * for its whole body in try-with-resources. Screens open through MineScreens.open or the local
 * open helper, and MineScreens.settle runs after clicks before anything is asserted. The car chain
 * runs from the plug-charge screen to the close screen and then to the agreement, whose carId
 * extra ends up as the last segment of the openPlugCharge path.
 */
package com.lanrivia.chargingpile.ui.mine;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.signin.StandIn;

import unnamed.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowDialog;

import androidx.recyclerview.widget.RecyclerView;

/** Plug and charge needs a certified car, closing it a chosen car; agreeing for that car turns it on at the backend and closes the screen. */
@RunWith(RobolectricTestRunner.class)
public class PlugChargeScreensTest {
    /**
     * The carId extra "c7" must appear as the last segment of the openPlugCharge request path, and
     * the agreement screen must be finishing after the click.
     */
    @Test
    public void agreeingOpensPlugCharge() throws Exception {
        try (StandIn b = new StandIn()) {
            Bundle e = new Bundle(); e.putString("carId", "c7");
            PlugChargeAgreementActivity a = MineScreens.open(PlugChargeAgreementActivity.class, e);
            StandIn.assertInReach(a.findViewById(R.id.cardPostLogin));
            a.findViewById(R.id.cardPostLogin).performClick();
            MineScreens.settle();
            assertFalse(b.requests("app/v1/res/car/openPlugCharge/c7").isEmpty());
            assertTrue(a.isFinishing());
        }
    }

    /**
     * Builds the activity with setup and settles, returning the controller rather than the
     * activity so the test can pause, stop and destroy each screen before it opens the next one.
     */
    private static <A extends Activity> ActivityController<A> open(Class<A> cls) {
        ActivityController<A> c = Robolectric.buildActivity(cls).setup();
        MineScreens.settle();
        return c;
    }

    /** Plug and charge needs a certified car (with none, a dialog says so); closing it needs a car chosen from the list, which goes on to the agreement. */
    @Test
    public void closingNeedsAChosenCar() throws Exception {
        try (StandIn b = new StandIn()) {
            // An empty records array means no certified car, so the button must raise a dialog and
            // start no screen.
            b.data("app/v1/res/car/getCars", "{\"records\":[]}");
            ActivityController<PlugChargeActivity> none = open(PlugChargeActivity.class);
            StandIn.assertInReach(none.get().findViewById(R.id.cardPostLogin));
            StandIn.click(none.get().findViewById(R.id.cardPostLogin));
            assertNull(Shadows.shadowOf(none.get()).getNextStartedActivity());
            android.app.Dialog ask = ShadowDialog.getLatestDialog(); // it says why and offers to certify a car
            assertFalse(((TextView) ask.findViewById(R.id.tv_content)).getText().toString().isEmpty());
            // tvConfirm is a ViewGroup whose first child holds the confirm label, and that label
            // must not be empty.
            assertFalse(((TextView) ((android.view.ViewGroup) ask.findViewById(R.id.tvConfirm)).getChildAt(0)).getText().toString().isEmpty());
            assertEquals(View.GONE, ask.findViewById(R.id.tv_confirm).getVisibility()); // no empty card above the message
            StandIn.assertInReach(ask.findViewById(R.id.tvConfirm), ask.findViewById(R.id.tv_cancel_bottom), ask.findViewById(R.id.tv_cancel));
            // The first screen is destroyed before the getCars data changes, so the second open
            // builds a fresh screen that reads the one-car list.
            none.pause().stop().destroy();
            b.data("app/v1/res/car/getCars", "{\"records\":[{\"license\":\"沪A12345\"}]}");
            ActivityController<PlugChargeActivity> p = open(PlugChargeActivity.class);
            StandIn.click(p.get().findViewById(R.id.cardPostLogin));
            assertEquals(ClosePlugChargeActivity.class.getName(), StandIn.nextScreen(p.get()));
            p.pause().stop().destroy();

            UserSession.getInstance().setCustomerId("U1"); // the car list path carries the signed-in customer
            // The path ends with the "U1" set just above, and the single record's id "c7" is what
            // the agreement screen must later receive as carId.
            b.data("app/v1/res/car/getClosePlugCharge/U1", "[{\"id\":\"c7\",\"license\":\"沪A12345\"}]");
            ActivityController<ClosePlugChargeActivity> c = open(ClosePlugChargeActivity.class);
            ClosePlugChargeActivity a = c.get();
            StandIn.assertInReach(a.findViewById(R.id.cardPostLogin));
            StandIn.click(a.findViewById(R.id.cardPostLogin));
            // With no car selected, the button only shows this toast and starts nothing.
            assertEquals("请选择车辆", ShadowToast.getTextOfLatestToast());
            assertNull(Shadows.shadowOf(a).getNextStartedActivity());
            RecyclerView list = a.findViewById(R.id.recycle_close_plug_charge);
            // Measuring and laying out the list at 1000 by 2000 makes the RecyclerView create its
            // rows, so getChildAt(0) returns the first car's row instead of null.
            list.measure(1000, 2000); list.layout(0, 0, 1000, 2000);
            StandIn.click(list.getChildAt(0));
            StandIn.click(a.findViewById(R.id.cardPostLogin));
            Intent next = Shadows.shadowOf(a).getNextStartedActivity();
            assertEquals(PlugChargeAgreementActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("c7", next.getStringExtra("carId"));
            c.pause().stop().destroy();
        }
    }
}
