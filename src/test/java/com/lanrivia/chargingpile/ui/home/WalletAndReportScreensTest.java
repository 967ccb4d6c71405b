package com.lanrivia.chargingpile.ui.home;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.signin.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.UserSession;

/** Jobs 32-33: the top-up screen and the report's record list. */
@RunWith(RobolectricTestRunner.class)
public class WalletAndReportScreensTest {
    @Test
    public void walletRechargeShowsTheBalanceItWasGiven() throws Exception {
        try (StandIn b = new StandIn()) {
            Intent i = new Intent().putExtra("walletId", "W1").putExtra("walletBalance", "12.5")
                    .putExtra("operatorId", "7").putExtra("type", "OPERATOR");
            Activity a = Robolectric.buildActivity(WalletRechargeActivity.class, i).setup().get();
            assertTrue(StandIn.await(() -> {
                TextView t = a.findViewById(R.id.tv_balance);
                return t != null && t.getText().toString().contains("12.5");
            }));
        }
    }

    @Test
    public void recordListShowsTheBackendsCharges() throws Exception {
        try (StandIn b = new StandIn()) {
            b.data("app/v1/charge/records/_", "{\"total\":\"2\",\"list\":[{\"stationName\":\"A\",\"chargeTimeLength\":\"90\"},"
                    + "{\"stationName\":\"B\",\"chargeTimeLength\":\"120\"}]}");
            UserSession.getInstance().setCustomerId("C1"); // the records path carries the signed-in customer
            Intent i = new Intent().putExtra("license", "X1").putExtra("tabLayoutType", 1)
                    .putExtra("timestamp", "1709251200000/1709769600000");
            Activity a = Robolectric.buildActivity(ReportRecordChargingActivity.class, i).setup().get();
            RecyclerView list = a.findViewById(R.id.recycle_list);
            assertTrue(StandIn.await(() -> list.getAdapter().getItemCount() == 2));
        }
    }
}
