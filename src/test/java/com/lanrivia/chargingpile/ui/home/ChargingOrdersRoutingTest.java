/*
 * Primes the running-orders reply with three orders. For each row in turn it opens a fresh
 * LnTheChargingActivity, waits for the list to fill, lays it out, clicks that row and checks which
 * activity was started. The first order's chargeType leads to TimeoutSettlementActivity, while the
 * other two share a chargeType and split on pileProtocol.
 */
package com.lanrivia.chargingpile.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.signin.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The list of running orders opens the screen that fits each order's type. */
@RunWith(RobolectricTestRunner.class)
public class ChargingOrdersRoutingTest {
    @Test
    public void eachOrderOpensTheScreenOfItsType() throws Exception {
        try (StandIn server = new StandIn()) {
            server.answer("app/v1/order/chargingRequest/queryDoChargeOrder", "{\"code\":0,\"msg\":\"success\",\"data\":["
                    + "{\"chargeOrderNo\":\"A1\",\"gunCode\":\"G1\",\"chargeType\":{\"code\":\"0006008\"}},"
                    + "{\"chargeOrderNo\":\"A2\",\"gunCode\":\"G2\",\"chargeType\":{\"code\":\"0006001\"},\"pileProtocol\":\"LVCCBIKE\"},"
                    + "{\"chargeOrderNo\":\"A3\",\"gunCode\":\"G3\",\"chargeType\":{\"code\":\"0006001\"},\"pileProtocol\":\"1\"}]}", 200);

            Class<?>[] expected = {TimeoutSettlementActivity.class, RechargeBicycleActivity.class, RechargeV1Activity.class};
            for (int row = 0; row < expected.length; row++) {
                // A new activity for each row, so each click is read from that activity's own
                // queue of started intents.
                LnTheChargingActivity activity = Robolectric.buildActivity(LnTheChargingActivity.class).setup().get();
                RecyclerView list = activity.findViewById(R.id.recycle_ln_the_charging);
                // The reply arrives off the main thread, so the loop really sleeps and idles the
                // main looper, up to 100 × 50 ms = 5 s, until three items are there; if they never
                // come, the click below fails on a null holder.
                for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 3); i++) {
                    Thread.sleep(50);
                    shadowOf(Looper.getMainLooper()).idle();
                }
                // Without a measure and layout the RecyclerView binds no holders and
                // findViewHolderForAdapterPosition returns null.
                list.measure(1080, 1920);
                list.layout(0, 0, 1080, 1920);
                list.findViewHolderForAdapterPosition(row).itemView.performClick();
                assertEquals(expected[row].getName(),
                        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            }
        }
    }
}
