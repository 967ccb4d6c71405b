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

/** Jobs 26-28: the ground-lock screens show what the backend holds for an order. */
@RunWith(RobolectricTestRunner.class)
public class GroundLockScreensTest {
    private static final String UNPAID = "{\"orderNo\":\"G1\",\"stationName\":\"Stand-in station\",\"operatorId\":\"7\","
            + "\"takeUpPileTime\":\"30\",\"occupyPrice\":\"0.5\",\"takePileAmount\":\"15\",\"unsettledTakeUpPileAmount\":\"15\","
            + "\"refundFee\":\"0\",\"yesOrNoPay\":{\"code\":\"Y\"},\"tgroundLockOverTimeOrders\":["
            + "{\"orderNo\":\"T1\",\"orderType\":\"groundLock\",\"occupyTime\":\"10\"},{\"orderNo\":\"T2\",\"orderType\":\"charge\"},"
            + "{\"orderNo\":\"T3\",\"orderType\":\"groundLock\",\"occupyTime\":\"20\"}]}";

    private static <A extends Activity> A open(Class<A> cls, String key, String value) {
        return Robolectric.buildActivity(cls, new Intent().putExtra(key, value)).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void depositSucceedShowsFreeTime() throws Exception {
        try (StandIn b = new StandIn()) {
            b.data("app/v1/res/groundLockRule/queryByStationId/_", "{\"startTimeFree\":\"15\",\"occupyTime\":\"10\",\"occupyPrice\":\"2\"}");
            Activity a = open(DepositPaymentSucceedActivity.class, "stationId", "S1");
            assertTrue(StandIn.await(() -> text(a, R.id.tv_content_1).contains("15分钟")));
        }
    }

    /** Free time 3725 s counts down from 1 h 2 min 5 s. */
    @Test
    public void depositSucceedCountsDownTheFreeTime() throws Exception {
        try (StandIn b = new StandIn()) {
            b.data("app/v1/order/groundLock/queryRealTimeData/_", "{\"isOverTime\":\"N\",\"freeTime\":\"3725\"}");
            Activity a = open(DepositPaymentSucceedActivity.class, "chargeOrderNo", "G1");
            assertTrue(StandIn.await(() -> text(a, R.id.tv_hour_unit).equals("1")));
            assertTrue(text(a, R.id.tv_min_unit).equals("2"));
        }
    }

    @Test
    public void timeoutListKeepsGroundLockOrders() throws Exception {
        try (StandIn b = new StandIn()) {
            b.data("app/v1/order/groundLock/selectOneGroundLockChargingRequest/_", UNPAID);
            Activity a = open(TimeoutListActivity.class, "chargeOrderNo", "G1");
            RecyclerView list = a.findViewById(R.id.recycle_list);
            assertTrue(StandIn.await(() -> list.getAdapter().getItemCount() == 2));
        }
    }

    @Test
    public void parkingFeeShowsStationAndTimeoutCount() throws Exception {
        try (StandIn b = new StandIn()) {
            b.data("app/v1/order/groundLock/selectOneGroundLockChargingRequest/_", UNPAID);
            Activity a = open(ParkingFeeSettlementActivity.class, "chargeOrderNo", "G1");
            assertTrue(StandIn.await(() -> text(a, R.id.tv_stationName).equals("Stand-in station")));
            assertTrue(text(a, R.id.tv_number_of_timeout).endsWith("2"));
        }
    }
}
