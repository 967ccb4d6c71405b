/*
 * Drives OrderV2Activity's user-order tabs under Robolectric through ActivityController, with
 * pagerAllList answers built by row. Tests reach the user-orders fragment and its all-orders tab
 * through MineScreens. They wait with StandIn.await until the list or the request log reaches a
 * state, then destroy the activity in finally. They cover four things: opening a row by its state,
 * the year filter reloading three list endpoints into a fresh list, the request for older orders
 * after the last or an empty page, and a row's refundable amount.
 */
package com.lanrivia.chargingpile.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.view.TimePickerView;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.signin.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;

import unnamed.OrderAdapter;

/** The order list shows the server's orders; a charging order opens the charging screen, any other its details; a year pick reloads the lists. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {
    /**
     * Builds one order with the given number and state code; every other field is fixed. The text
     * ends in a single "}}", closing the state object and then the order, which the refund test
     * replaces to add amounts.
     */
    private static String row(String no, String state) {
        return "{\"chargeOrderNo\":\"" + no + "\",\"gunCode\":\"G1\",\"pileProtocol\":\"YKC\",\"isUnusual\":\"N\","
                + "\"chargeType\":{\"code\":\"0006001\"},\"state\":{\"code\":\"" + state + "\",\"message\":\"s\"}}";
    }

    @Test
    public void listsOrdersAndOpensByState() throws Exception {
        try (StandIn b = new StandIn()) {
            // isLastPage is "false" and there are two rows, state 3 then state 4; children 0 and 1
            // below are taken as A1 and A2 in that order.
            b.data("app/v1/order/chargingRequest/pagerAllList", "{\"isLastPage\":\"false\",\"list\":["
                    + row("A1", "3") + "," + row("A2", "4") + "]}");
            // setup runs create, start, postCreate, resume and visible, so the fragments can be
            // looked up at once.
            ActivityController<OrderV2Activity> c = Robolectric.buildActivity(OrderV2Activity.class).setup();
            try {
                OrderV2Activity a = c.get();
                Fragment user = MineScreens.userOrders(a);
                Fragment all = MineScreens.userOrdersTab(a, OrdersAllFragment.class);
                RecyclerView list = all.requireView().findViewById(R.id.recycle_order);
                assertTrue(StandIn.await(() -> list.getAdapter().getItemCount() == 2));
                StandIn.assertInReach(a.findViewById(R.id.include_title).findViewById(R.id.ll_back), a.findViewById(R.id.tab_layout), user.requireView().findViewById(R.id.tl_5),
                        user.requireView().findViewById(R.id.ll_time_filter), all.requireView().findViewById(R.id.ll_order_appeal));
                ViewGroup tabs = user.requireView().findViewById(R.id.tl_5);
                View finished = ((ViewGroup) tabs.getChildAt(0)).getChildAt(4); // 已完成 inside the window, not behind the year
                StandIn.assertInReach(finished);
                // The tab's right edge, less the strip's scroll, must lie within the strip's
                // width: with scroll 0 in a 480 px strip, a right edge of 500 fails.
                assertTrue(finished.getRight() - tabs.getScrollX() <= tabs.getWidth());
                View charging = list.getChildAt(0), done = list.getChildAt(1);
                StandIn.assertInReach(charging, done);
                assertFalse(charging.findViewById(R.id.tv_settle_account).isShown()); // no dead 申请结算 on a row
                StandIn.click(charging);
                // State 3 opens RechargeV1Activity and state 4 opens the details; next takes each
                // started intent in turn.
                assertTrue(next(a).endsWith("RechargeV1Activity"));
                StandIn.click(done);
                assertTrue(next(a).endsWith("OrderDetailV2Activity"));
            } finally {
                c.pause().stop().destroy(); // its lists leave the app's event bus, which a later year pick posts on
            }
        }
    }

    @Test
    public void pickingAYearReloadsTheListsWithThatYear() throws Exception {
        try (StandIn b = new StandIn()) {
            String all = "app/v1/order/chargingRequest/pagerAllList";
            // A single row and isLastPage "true", so this page ends the current orders.
            b.data(all, "{\"isLastPage\":\"true\",\"list\":[" + row("A1", "4") + "]}");
            ActivityController<OrderV2Activity> c = Robolectric.buildActivity(OrderV2Activity.class).setup();
            try {
                Fragment user = MineScreens.userOrders(c.get());
                Fragment orders = MineScreens.userOrdersTab(c.get(), OrdersAllFragment.class);
                RecyclerView list = orders.requireView().findViewById(R.id.recycle_order);
                // The last page of this year's orders turns the list to the older ones; their answer is in before the year changes.
                assertTrue(StandIn.await(() -> b.requests(all).stream().anyMatch(l -> l.contains("2010-01-01"))));
                // Settling lets the older-orders answer land before the answer and the year
                // change; arriving later, it could add rows to the new list.
                MineScreens.settle();
                // From here every pagerAllList call answers B1, so a list holding B1 alone proves
                // the list restarted.
                b.data(all, "{\"isLastPage\":\"true\",\"list\":[" + row("B1", "4") + "]}");

                // timePicker is a private field of the user-orders fragment, read by reflection
                // through field.
                TimePickerView picker = (TimePickerView) field(user, "timePicker");
                Calendar y2024 = Calendar.getInstance();
                // Calendar months count from 0, so 5 is June; only the year shows in the requests.
                y2024.set(2024, 5, 1);
                picker.setDate(y2024);
                StandIn.click(user.requireView().findViewById(R.id.ll_time_filter));
                // returnData delivers the date set above, as a confirm in the shown picker would.
                picker.returnData();
                assertEquals("2024年", ((TextView) user.requireView().findViewById(R.id.tv_time_filter)).getText().toString());
                // All three list endpoints (all, uncompleted and completed) must be asked again
                // with the picked year in the body.
                for (String path : new String[]{all, "app/v1/order/chargingRequest/pagerListWithUnComplete", "app/v1/order/chargingRequest/pagerListWithComplete"}) {
                    assertTrue(path, StandIn.await(() -> b.requests(path).stream().anyMatch(l -> l.contains("\"year\":\"2024\""))));
                }
                // The list starts over with 2024's orders instead of adding them under the old year's.
                assertTrue(StandIn.await(() -> list.getAdapter().getItemCount() == 1
                        && ((OrderAdapter) list.getAdapter()).getData().get(0).getChargeOrderNo().equals("B1")));
            } finally {
                c.pause().stop().destroy();
            }
        }
    }

    @Test
    public void noOrdersThisYearStillAsksForTheOlderOnes() throws Exception {
        try (StandIn b = new StandIn()) {
            String all = "app/v1/order/chargingRequest/pagerAllList";
            // Empty list with isLastPage "true": there is no row to reach, yet the older-orders
            // request must still follow.
            b.data(all, "{\"isLastPage\":\"true\",\"list\":[]}");
            ActivityController<OrderV2Activity> c = Robolectric.buildActivity(OrderV2Activity.class).setup();
            try {
                MineScreens.userOrdersTab(c.get(), OrdersAllFragment.class);
                // An empty page of the current orders ends them, so the older orders are asked for next.
                assertTrue(StandIn.await(() -> b.requests(all).stream().anyMatch(l -> l.contains("2010-01-01"))));
            } finally {
                c.pause().stop().destroy();
            }
        }
    }

    /** An order to refund shows its prepaid amount less the fee to the cent. */
    @Test
    public void refundableAmountIsPrepaidLessFeeToTheCent() throws Exception {
        try (StandIn b = new StandIn()) {
            // replace turns the row's single "}}" into the state's close, beforeAmount 50, fee
            // 32.45 and the order's close. As doubles, 50 − 32.45 is 17.549999999999997, so
            // "17.55元" needs rounding to the cent.
            b.data("app/v1/order/chargingRequest/pagerAllList", "{\"isLastPage\":\"true\",\"list\":["
                    + row("A3", "8").replace("}}", "},\"beforeAmount\":\"50\",\"fee\":\"32.45\"}") + "]}");
            ActivityController<OrderV2Activity> c = Robolectric.buildActivity(OrderV2Activity.class).setup();
            try {
                RecyclerView list = MineScreens.userOrdersTab(c.get(), OrdersAllFragment.class).requireView().findViewById(R.id.recycle_order);
                // One child means the row has been laid out and bound, so its views can be read.
                assertTrue(StandIn.await(() -> list.getChildCount() == 1));
                assertEquals("17.55元", ((TextView) list.getChildAt(0).findViewById(R.id.tv_refundable_amount)).getText().toString());
            } finally {
                c.pause().stop().destroy();
            }
        }
    }

    /**
     * getDeclaredField finds only fields declared on the object's own class, not inherited ones,
     * and a wrong name throws NoSuchFieldException.
     */
    private static Object field(Object o, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call gives the next one; if
     * none was started, the null intent throws NullPointerException.
     */
    private static String next(OrderV2Activity a) {
        Intent i = Shadows.shadowOf(a).getNextStartedActivity();
        return i.getComponent().getClassName();
    }
}
