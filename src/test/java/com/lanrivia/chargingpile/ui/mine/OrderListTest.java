package com.lanrivia.chargingpile.ui.mine;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.signin.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Job 36: the order list shows the server's orders; a charging order opens the charging screen, any other its details. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {
    private static String row(String no, String state) {
        return "{\"chargeOrderNo\":\"" + no + "\",\"gunCode\":\"G1\",\"pileProtocol\":\"YKC\",\"isUnusual\":\"N\","
                + "\"chargeType\":{\"code\":\"0006001\"},\"state\":{\"code\":\"" + state + "\",\"message\":\"s\"}}";
    }

    @Test
    public void listsOrdersAndOpensByState() throws Exception {
        try (StandIn b = new StandIn()) {
            b.data("app/v1/order/chargingRequest/pagerAllList", "{\"isLastPage\":\"false\",\"list\":["
                    + row("A1", "3") + "," + row("A2", "4") + "]}");
            OrderV2Activity a = Robolectric.buildActivity(OrderV2Activity.class).setup().get();
            Fragment user = a.getSupportFragmentManager().findFragmentByTag(OrderUserFragment.class.getName());
            Fragment all = user.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof OrdersAllFragment).findFirst().get();
            RecyclerView list = all.requireView().findViewById(R.id.recycle_order);
            assertTrue(StandIn.await(() -> list.getAdapter().getItemCount() == 2));
            list.measure(1080, 1920); // the test screen is too short to lay out both rows
            list.layout(0, 0, 1080, 1920);
            StandIn.click(list.getChildAt(0));
            assertTrue(next(a).endsWith("RechargeV1Activity"));
            StandIn.click(list.getChildAt(1));
            assertTrue(next(a).endsWith("OrderDetailV2Activity"));
        }
    }

    private static String next(OrderV2Activity a) {
        Intent i = Shadows.shadowOf(a).getNextStartedActivity();
        return i.getComponent().getClassName();
    }
}
