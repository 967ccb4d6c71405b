/*
 * Opens each ground-lock screen under Robolectric against a StandIn backend primed per test, then
 * checks what it shows, which requests it sends and which toast it raises. UNPAID is the order
 * reply shared by the list, parking-fee and payment tests. DEPOSIT_METHODS is the station reply
 * offering a single payment method. Polling screens are stepped by a TestScheduler installed as
 * the Rx computation scheduler, and screens with timers are taken through pause, stop and destroy
 * before the backend closes.
 */
package com.lanrivia.chargingpile.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.signin.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/** The ground-lock screens show what the backend holds for an order; paying a deposit or a parking fee needs a method and stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class GroundLockScreensTest {
    /**
     * Three overtime orders, two of type groundLock (T1, T3) and one charge (T2); lockOrderNo L1
     * is the number the parking-fee payment must send.
     */
    private static final String UNPAID = "{\"orderNo\":\"G1\",\"stationName\":\"Stand-in station\",\"operatorId\":\"7\","
            + "\"takeUpPileTime\":\"30\",\"occupyPrice\":\"0.5\",\"takePileAmount\":\"15\",\"unsettledTakeUpPileAmount\":\"15\","
            + "\"refundFee\":\"0\",\"groundLockPay\":{\"payOrderNo\":\"P1\",\"lockOrderNo\":\"L1\"},\"yesOrNoPay\":{\"code\":\"Y\"},\"tgroundLockOverTimeOrders\":["
            + "{\"orderNo\":\"T1\",\"orderType\":\"groundLock\",\"occupyTime\":\"10\"},{\"orderNo\":\"T2\",\"orderType\":\"charge\"},"
            + "{\"orderNo\":\"T3\",\"orderType\":\"groundLock\",\"occupyTime\":\"20\"}]}";

    /**
     * One payment type, weixin, with one channel PC1, and an empty wallet.
     */
    private static final String DEPOSIT_METHODS = "{\"operatorId\":\"7\",\"stationId\":\"S1\",\"rateId\":\"R1\",\"havingUniteWallet\":false,"
            + "\"walletInfo\":{\"rechargeBalance\":\"0\",\"nonRechargeBalance\":\"0\",\"underLineAmount\":\"0\",\"usingAmount\":\"0\",\"walletId\":\"W1\"},"
            + "\"paymentTypeList\":[{\"code\":\"weixin\",\"name\":\"微信支付\",\"payChannelList\":[{\"id\":\"PC1\"}]}]}";

    /**
     * Unlike ChargeJobsTest's open, takes exactly one extra.
     */
    private static <A extends Activity> A open(Class<A> cls, String key, String value) {
        return Robolectric.buildActivity(cls, new Intent().putExtra(key, value)).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void depositSucceedShowsFreeTime() throws Exception {
        try (StandIn b = new StandIn()) {
            // startTimeFree 15 is the figure tv_content_1 must show with its unit.
            b.data("app/v1/res/groundLockRule/queryByStationId/_", "{\"startTimeFree\":\"15\",\"occupyTime\":\"10\",\"occupyPrice\":\"2\"}");
            Activity a = open(DepositPaymentSucceedActivity.class, "stationId", "S1");
            assertTrue(StandIn.await(() -> text(a, R.id.tv_content_1).contains("15分钟")));
        }
    }

    /** Free time 3725 s counts down from 1:02:05, the minutes' tens digit shown beside the hour. */
    @Test
    public void depositSucceedCountsDownTheFreeTime() throws Exception {
        try (StandIn b = new StandIn()) {
            // freeTime 3725 s is 3600 + 120 + 5.
            b.data("app/v1/order/groundLock/queryRealTimeData/_", "{\"isOverTime\":\"N\",\"freeTime\":\"3725\"}");
            Activity a = open(DepositPaymentSucceedActivity.class, "chargeOrderNo", "G1");
            // tv_hour_unit showing 1 marks the reply as bound before the timer text is read.
            assertTrue(StandIn.await(() -> text(a, R.id.tv_hour_unit).equals("1")));
            String shown = StandIn.shown(a.findViewById(R.id.timerView));
            // The timer ticks from its start, so a second or few may have gone.
            assertTrue(shown, shown.matches("1:02:0[0-5]"));
        }
    }

    /** Raising the lock fails for another reason than a car above it: the screen says why. */
    @Test
    public void depositSucceedLockFailureSaysWhy() throws Exception {
        try (StandIn b = new StandIn()) {
            // A failed reply with code 500, whose msg the screen must show as a toast.
            b.answer("app/v1/res/groundLock/groundLockUp", "{\"code\":500,\"msg\":\"地锁离线\",\"data\":null}", 200);
            ActivityController<DepositPaymentSucceedActivity> c = Robolectric.buildActivity(DepositPaymentSucceedActivity.class,
                    new Intent().putExtra("chargeOrderNo", "G1").putExtra("gunCode", "GC1")).setup();
            StandIn.click(c.get().findViewById(R.id.tv_l_lock));
            // Idling lets the confirm dialog appear before getLatestDialog is asked for it.
            ShadowLooper.idleMainLooper();
            StandIn.click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
            assertTrue(StandIn.await(() -> "地锁离线".equals(ShadowToast.getTextOfLatestToast())));
            // Ends the activity's lifecycle before the try block closes the backend.
            c.pause().stop().destroy();
        }
    }

    /** A lock try whose settlement stays unpaid gives up after four polls and says so, and so does a second try. */
    @Test
    public void timeoutSettlementGivesUpOnEveryLockTry() throws Exception {
        TestScheduler clock = new TestScheduler();
        // Installed before the activity is built, so its polls run on this clock; the finally
        // block resets it, since this class has no @After.
        RxJavaPlugins.setComputationSchedulerHandler(x -> clock);
        try (StandIn b = new StandIn()) {
            ActivityController<TimeoutSettlementActivity> c = Robolectric.buildActivity(TimeoutSettlementActivity.class,
                    new Intent().putExtra("chargeOrderNo", "G1").putExtra("gunCode", "GC1")).setup();
            for (int tries = 1; tries <= 2; tries++) {
                // Counts the settlement polls made before this try, so the second try waits for a
                // new one and not one left from the first.
                final int polled = b.requests("app/v1/order/groundLock/settlement/G1").size();
                // Clears the first try's toast so unpaidShown waits for this try's own.
                ShadowToast.reset();
                StandIn.click(c.get().findViewById(R.id.tv_l_lock));
                ShadowLooper.idleMainLooper();
                StandIn.click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
                // The first poll goes a second after the lock answers; three more follow 5 s apart.
                assertTrue(StandIn.await(() -> {
                    // Each check moves the clock 200 ms, so await also drives time forward until
                    // the first poll shows.
                    clock.advanceTimeBy(200, TimeUnit.MILLISECONDS);
                    return b.requests("app/v1/order/groundLock/settlement/G1").size() > polled;
                }));
                // 15 s is three 5 s periods, enough for the remaining polls, after which the
                // screen gives up with the unpaid toast.
                clock.advanceTimeBy(15, TimeUnit.SECONDS);
                assertTrue(StandIn.await(GroundLockScreensTest::unpaidShown));
            }
            c.pause().stop().destroy();
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void timeoutListKeepsGroundLockOrders() throws Exception {
        try (StandIn b = new StandIn()) {
            b.data("app/v1/order/groundLock/selectOneGroundLockChargingRequest/_", UNPAID);
            Activity a = open(TimeoutListActivity.class, "chargeOrderNo", "G1");
            RecyclerView list = a.findViewById(R.id.recycle_list);
            // Of UNPAID's three overtime orders only the two of type groundLock reach the list.
            assertTrue(StandIn.await(() -> list.getAdapter().getItemCount() == 2));
        }
    }

    @Test
    public void parkingFeeShowsStationAndTimeoutCount() throws Exception {
        try (StandIn b = new StandIn()) {
            b.data("app/v1/order/groundLock/selectOneGroundLockChargingRequest/_", UNPAID);
            Activity a = open(ParkingFeeSettlementActivity.class, "chargeOrderNo", "G1");
            assertTrue(StandIn.await(() -> text(a, R.id.tv_stationName).equals("Stand-in station")));
            // The label ends with the count of groundLock timeouts, 2.
            assertTrue(text(a, R.id.tv_number_of_timeout).endsWith("2"));
        }
    }

    private static boolean unpaidShown() {
        // String.valueOf turns a missing toast into "null", so the check returns false instead of
        // throwing when no toast has been shown.
        return String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("未支付");
    }

    /** Paying a deposit or a parking fee needs a method; with one the payment request goes out, answers unpaid and nothing succeeds. */
    @Test
    public void paymentNeedsAMethodAndStaysUnpaid() throws Exception {
        try (StandIn b = new StandIn()) {
            b.data("app/v1/order/groundLock/selectOneGroundLockChargingRequest/_", UNPAID);
            // No scan reply is primed yet, so the deposit screen has no method to pick and its pay
            // button only warns.
            ActivityController<DepositPaymentActivity> none = Robolectric.buildActivity(DepositPaymentActivity.class, new Intent().putExtra("gunCode", "GC1")).setup();
            StandIn.click(none.get().findViewById(R.id.cardPostLogin));
            assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
            none.pause().stop().destroy();
            ActivityController<ParkingFeeSettlementActivity> parking = Robolectric.buildActivity(ParkingFeeSettlementActivity.class, new Intent().putExtra("chargeOrderNo", "G1")).setup();
            ParkingFeeSettlementActivity p = parking.get();
            // The parking screen loads UNPAID; no method is chosen yet.
            assertTrue(StandIn.await(() -> text(p, R.id.tv_stationName).equals("Stand-in station")));
            StandIn.assertInReach(p.findViewById(R.id.rl_payment_type), p.findViewById(R.id.cardPostLogin));
            ShadowToast.reset();
            StandIn.click(p.findViewById(R.id.cardPostLogin));
            assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
            // Neither warning may have sent a charge or payment request.
            assertTrue(b.requests("app/v1/charge/request").isEmpty() && b.requests("app/v1/payment/pay").isEmpty());

            // Primes the method list, the deposit rule and the charge order number G9 for a fresh
            // deposit screen.
            b.data("app/v1/scan/request", DEPOSIT_METHODS);
            b.data("app/v1/res/groundLockRule/queryByStationId/_", "{\"deposit\":\"20.00\",\"occupyTime\":\"10\",\"occupyPrice\":\"2\"}");
            b.data("app/v1/charge/request", "{\"chargeOrderNo\":\"G9\"}");
            ActivityController<DepositPaymentActivity> deposit = Robolectric.buildActivity(DepositPaymentActivity.class, new Intent().putExtra("gunCode", "GC1")).setup();
            DepositPaymentActivity d = deposit.get();
            // deposit "20.00" is shown as "20".
            assertTrue(StandIn.await(() -> text(d, R.id.tv_deposit).equals("20")));
            StandIn.click(d.findViewById(R.id.cardPostLogin));
            assertTrue(StandIn.await(GroundLockScreensTest::unpaidShown));
            // The charge request carries the offered weixin type, the pay request the G9 number
            // from the charge reply, and no screen opens after the unpaid answer.
            assertTrue(b.requests("app/v1/charge/request").get(0).contains("\"payType\":\"weixin\""));
            assertTrue(b.requests("app/v1/payment/pay").get(0).contains("\"orderNo\":\"G9\""));
            assertNull(shadowOf(d).getNextStartedActivity());
            deposit.pause().stop().destroy();

            // Back on the parking screen that stayed open above.
            ShadowToast.reset();
            StandIn.click(p.findViewById(R.id.rl_payment_type));
            ArrayList<View> rows = new ArrayList<>();
            // Finds the method row by its label in the dialog that rl_payment_type opened.
            ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(rows, "微信支付", View.FIND_VIEWS_WITH_TEXT);
            StandIn.assertInReach(rows.get(0));
            StandIn.click(rows.get(0));
            StandIn.click(p.findViewById(R.id.cardPostLogin));
            assertTrue(StandIn.await(GroundLockScreensTest::unpaidShown));
            // get(1) because the deposit payment was get(0); the parking payment sends lockOrderNo
            // L1 from UNPAID.
            assertTrue(b.requests("app/v1/payment/pay").get(1).contains("\"orderNo\":\"L1\""));
            // The unpaid answer leaves the screen open.
            assertFalse(p.isFinishing());
            parking.pause().stop().destroy();
        }
    }

    /** A single timeout is shown inline; an order with nothing owed ("N") hides the pay button. */
    @Test
    public void parkingFeeWithOneTimeoutAndNothingOwed() throws Exception {
        try (StandIn b = new StandIn()) {
            // yesOrNoPay N and a single groundLock overtime order with occupyTime 10.
            b.data("app/v1/order/groundLock/selectOneGroundLockChargingRequest/_", "{\"orderNo\":\"G2\",\"stationName\":\"S\",\"operatorId\":\"7\","
                    + "\"takeUpPileTime\":\"10\",\"occupyPrice\":\"0.5\",\"takePileAmount\":\"0\",\"unsettledTakeUpPileAmount\":\"0\",\"refundFee\":\"0\","
                    + "\"yesOrNoPay\":{\"code\":\"N\"},\"tgroundLockOverTimeOrders\":[{\"orderNo\":\"T1\",\"orderType\":\"groundLock\",\"occupyTime\":\"10\"}]}");
            ActivityController<ParkingFeeSettlementActivity> c = Robolectric.buildActivity(ParkingFeeSettlementActivity.class, new Intent().putExtra("chargeOrderNo", "G2")).setup();
            Activity a = c.get();
            // With one timeout, its occupyTime is shown in tv_occupyTime and ll_center is visible.
            assertTrue(StandIn.await(() -> text(a, R.id.tv_occupyTime).equals("10分钟")));
            assertEquals(View.VISIBLE, a.findViewById(R.id.ll_center).getVisibility());
            assertEquals(View.GONE, a.findViewById(R.id.cardPostLogin).getVisibility());
            c.pause().stop().destroy();
        }
    }
}
