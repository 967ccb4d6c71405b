/*
 * Drives the charge screens under Robolectric against a StandIn backend that each test primes with
 * replies and then reads back for the requests the screens sent. Each test opens an activity with
 * string extras and waits with await until a view, a request or the next started activity shows
 * the expected result. It then asserts on view text, visibility and request bodies. Timed screens
 * are stepped either through a TestScheduler installed as the Rx computation scheduler or through
 * the main looper clock. A fresh backend is made before each test and closed after it, and the Rx
 * hooks are reset so one test's fake clock never reaches the next.
 */
package com.lanrivia.chargingpile.ui.home;

import static com.lanrivia.chargingpile.signin.StandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.signin.StandIn;
import com.lanrivia.chargingpile.ui.mine.OrderDetailV2Activity;
import com.lanrivia.chargingpile.ui.mine.OrderEndingActivity;
import com.lanrivia.chargingpile.ui.mine.payment.PayPasswordFlowTest;
import com.lanrivia.chargingpile.ui.pile.PileOrderDetailsActivity;
import com.lanrivia.chargingpile.widget.EditTextWithDelete;
import com.tencent.mmkv.MMKV;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static java.util.concurrent.TimeUnit.SECONDS;
import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.UserSession;

/** The charge screens against the stand-in backend: each screen shows what the backend holds and moves on as the order does. */
@RunWith(RobolectricTestRunner.class)
public class ChargeJobsTest {
    /**
     * Path of the order state poll; state() and the bike test answer it with a whole reply body,
     * code and msg included, unlike the data() calls, whose bodies carry neither.
     */
    private static final String STATE = "app/v1/order/cmd104/getState";
    /**
     * Made anew in start() for every test, so requests recorded by one test are never seen by
     * another.
     */
    private StandIn backend;

    @Before
    public void start() throws Exception {
        backend = new StandIn();
    }

    @After
    public void stop() {
        backend.close();
        // Tests that install a TestScheduler as the computation scheduler rely on this reset;
        // without it, later tests would build their timers on a clock nothing advances.
        RxJavaPlugins.reset();
    }

    /**
     * Extras come as key, value pairs: index 0 is a key, 1 its value, and so on; an odd count
     * makes extras[k + 1] run past the end and throw. setup() takes the activity through create,
     * start and resume, so its first backend calls begin before this returns.
     */
    private static <A extends Activity> A open(Class<A> cls, String... extras) {
        Intent i = new Intent();
        for (int k = 0; k < extras.length; k += 2) i.putExtra(extras[k], extras[k + 1]);
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    private static String next(Activity a) {
        // getNextStartedActivity takes the intent off Robolectric's queue, so each started
        // activity is seen once, and polling it in await drops any screen started before the
        // awaited one. With nothing started it gives null, which never equals a class name, so
        // await keeps waiting.
        Intent i = Shadows.shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    /**
     * Casts whatever view has the id to TextView, so the id must name a TextView or a subclass or
     * this throws ClassCastException.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Fixed readings with only the status code varying: "2" keeps the live screens showing and "5"
     * sends the wait screen on to OrderEndingActivity. totalPower 12.5, voltage 380 and parkNum 3
     * are the values the screens are checked against below.
     */
    private void state(String status) throws Exception {
        backend.answer(STATE, "{\"code\":0,\"msg\":\"ok\",\"stationName\":\"S1\",\"gunCode\":\"123456789012\",\"parkNum\":\"3\","
                + "\"totalPower\":\"12.5\",\"voltage\":\"380\",\"current\":\"20\",\"power\":\"7\",\"stopCode\":\"4321\","
                + "\"gunType\":\"2\",\"status\":{\"code\":\"" + status + "\"}}", 200);
    }

    @Test
    public void typedCodeIsRememberedAndOpensTheConfirmScreen() throws Exception {
        // The scan reply's gunCode matches the code typed below.
        backend.data("app/v1/scan/request", "{\"stationType\":{\"code\":\"100\"},\"personal\":{\"code\":\"N\"},"
                + "\"groundLockStatusEnum\":{\"code\":\"0\"},\"isGroundLock\":\"N\",\"gunCode\":\"123456789012\"}");
        InputCodeActivity a = open(InputCodeActivity.class);
        ((EditTextWithDelete) a.findViewById(R.id.editCode)).setEditText("123456789012");
        a.findViewById(R.id.startCharge).performClick();
        assertTrue(await(() -> ChargeV2Activity.class.getName().equals(next(a))));
        // Read straight from UserSession, where the confirm step must have stored the typed code,
        // so the value outlives the activity.
        assertEquals("123456789012", UserSession.getInstance().getLastGunCode());
    }

    @Test
    public void confirmScreenAsksForTheGun() throws Exception {
        open(ChargeV2Activity.class, "gunCode", "123456789012");
        // No scan reply is primed, so this checks only that the request goes out, not what the
        // screen does with an answer.
        assertTrue(await(() -> !backend.requests("app/v1/scan/request").isEmpty()));
    }

    /** A station that asks for a plate. */
    private static final String PLATE_STATION = "{\"stationName\":\"S1\",\"gunCode\":\"123456789012\",\"occupiedStatus\":false,\"stationCode\":\"SC1\","
            + "\"stationId\":\"ST1\",\"operatorId\":\"7\",\"rateId\":\"r1\",\"isNewCustomer\":\"N\",\"isBindLicense\":\"Y\",\"isStationDiscount\":\"N\","
            + "\"insureFee\":\"0\",\"paymentTypeList\":[{\"code\":\"wallet\"}],\"walletInfo\":{\"walletId\":\"w1\",\"rechargeBalance\":\"50\","
            + "\"nonRechargeBalance\":\"0\",\"underLineAmount\":\"0\",\"usingAmount\":\"0\"},\"limitedFreePark\":{\"code\":\"N\"},"
            + "\"isParkingFee\":{\"code\":\"N\"},\"parkingNotice\":\"P\"}";

    /** A station that asks for a plate opens the plate popup; the plate typed on its keyboard is saved. */
    @Test
    public void plateTypedOnThePopupKeyboardIsSaved() throws Exception {
        backend.data("app/v1/scan/request", PLATE_STATION);
        open(ChargeV2Activity.class, "gunCode", "123456789012");
        // A showing dialog holding rl_plan_group marks the plate popup among any other dialogs;
        // the popup's decor view is then taken so key lookups search its whole window.
        assertTrue(await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(R.id.rl_plan_group) != null)));
        View popup = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.rl_plan_group) != null).findFirst().get()
                .getWindow().getDecorView();
        // Seven keys spell the plate; each must be in reach before it is clicked, and the save
        // request must carry the joined text.
        for (String key : new String[]{"浙", "A", "1", "2", "3", "4", "5"}) {
            View k = key(popup, key);
            StandIn.assertInReach(k);
            StandIn.click(k);
        }
        StandIn.click(popup.findViewById(R.id.tv_confirm));
        assertTrue(await(() -> !backend.requests("app/v1/res/car/saveOrUpdateCar").isEmpty()));
        assertTrue(backend.requests("app/v1/res/car/saveOrUpdateCar").get(0).contains("浙A12345"));
    }

    /** Deleting a character of a full plate turns confirm off again, so a shorter plate is not sent. */
    @Test
    public void deletingFromAFullPlateTurnsConfirmOff() throws Exception {
        backend.data("app/v1/scan/request", PLATE_STATION);
        open(ChargeV2Activity.class, "gunCode", "123456789012");
        assertTrue(await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(R.id.rl_plan_group) != null)));
        View popup = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.rl_plan_group) != null).findFirst().get()
                .getWindow().getDecorView();
        // Eight keys fill the plate and confirm turns on; one delete then leaves seven characters
        // and confirm must go off.
        for (String key : new String[]{"浙", "A", "D", "1", "2", "3", "4", "5"}) StandIn.click(key(popup, key));
        assertTrue(popup.findViewById(R.id.tv_confirm).isEnabled());
        StandIn.click(popup.findViewById(R.id.iv_delete_num));
        assertFalse(popup.findViewById(R.id.tv_confirm).isEnabled());
    }

    /** The shown plate key with this word. */
    private static View key(View v, String word) {
        // Depth-first search in child order: a node matches only if it is a PlantItemView that is
        // shown and whose text equals word exactly. A key on a panel not on screen is never
        // returned. Gives null when no shown key matches.
        if (v instanceof com.example.planteditview.PlantItemView && v.isShown() && word.contentEquals(((TextView) v).getText())) return v;
        // A view that is not a ViewGroup ends its branch.
        if (!(v instanceof android.view.ViewGroup)) return null;
        for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View found = key(((android.view.ViewGroup) v).getChildAt(i), word);
            if (found != null) return found;
        }
        return null;
    }

    /** A station offering only the wallet: one pay row, charge now ticked, the PIN typed on the keypad starts the charge. */
    @Test
    public void walletChargeWithAPinStartsNowAndReachesTheReadyScreen() throws Exception {
        // isBindLicense is empty here, not "Y" as in PLATE_STATION, and the test goes straight to
        // the pay rows with no plate popup; the rechargeBalance of 50 is above the 30 typed below.
        backend.data("app/v1/scan/request", "{\"stationName\":\"S1\",\"gunCode\":\"123456789012\",\"occupiedStatus\":false,\"stationCode\":\"SC1\","
                + "\"stationId\":\"ST1\",\"operatorId\":\"7\",\"rateId\":\"r1\",\"isNewCustomer\":\"N\",\"isBindLicense\":\"\",\"isStationDiscount\":\"N\","
                + "\"insureFee\":\"0\",\"paymentTypeList\":[{\"code\":\"wallet\"}],\"walletInfo\":{\"walletId\":\"w1\",\"rechargeBalance\":\"50\","
                + "\"nonRechargeBalance\":\"0\",\"underLineAmount\":\"0\",\"usingAmount\":\"0\"},\"limitedFreePark\":{\"code\":\"N\"},"
                + "\"isParkingFee\":{\"code\":\"N\"},\"parkingNotice\":\"P\"}");
        // The order number the charge request hands back.
        backend.data("app/v1/charge/request", "{\"chargeOrderNo\":\"O9\"}");
        MMKV.defaultMMKV().encode("chargingpile_customerId", "c1"); // the PIN check carries the signed-in customer
        // With a payment password set and password-free payment off, tv_control opens the PIN
        // keypad checked below.
        MMKV.defaultMMKV().encode("payment_password_is_set", true);
        MMKV.defaultMMKV().encode("enable_password_free_payment", false);
        ChargeV2Activity a = open(ChargeV2Activity.class, "gunCode", "123456789012");
        // cb_balance is null-checked inside await since the view is looked up before the station
        // reply is bound.
        assertTrue(await(() -> a.findViewById(R.id.cb_balance) != null && ((CompoundButton) a.findViewById(R.id.cb_balance)).isChecked()));
        assertTrue(((CompoundButton) a.findViewById(R.id.rb_atOnce)).isChecked());
        // Wallet is the only offered type, so every other payment row must be GONE while
        // ll_account_balance is shown.
        for (int row : new int[]{R.id.ll_wxfen, R.id.ll_zhimafen, R.id.ll_account_balance_unite, R.id.ll_subsist, R.id.ll_company, R.id.ll_company_wallet}) {
            assertEquals(View.GONE, a.findViewById(row).getVisibility());
        }
        assertTrue(a.findViewById(R.id.ll_account_balance).isShown());
        ((EditText) a.findViewById(R.id.et_amount)).setText("30");
        StandIn.click(a.findViewById(R.id.tv_control));
        // The latest dialog is taken as the PIN keypad; its 1 and 6 keys must be in reach before
        // PayPasswordFlowTest.keys types the six digits.
        View pin = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        StandIn.assertInReach(pin.findViewById(R.id.num_1), pin.findViewById(R.id.num_6));
        PayPasswordFlowTest.keys(pin, "123456");
        assertTrue(await(() -> RechargeReadyActivity.class.getName().equals(next(a))));
        String sent = backend.requests("app/v1/charge/request").get(0);
        // The request body is the failure message, so a mismatch shows what was sent; it must
        // carry the wallet chargeType and the typed PIN.
        assertTrue(sent, sent.contains("\"chargeType\":\"0006002\"") && sent.contains("\"walletPassword\":\"123456\""));
        // Exactly one opencharge request follows the charge request.
        assertEquals(1, backend.requests("app/v1/opencharge/request").size());
    }

    /** A gun offering only Alipay's deposit-free credit: its tab sends the order as Alipay credit through its channel. */
    @Test
    public void onlyCreditMethodOfferedIsTheOneSent() throws Exception {
        // aliZhiMaScore is the only payment type, with a single channel A1, and the station itself
        // gives chargeAmount.
        backend.data("app/v1/scan/request", "{\"stationName\":\"S1\",\"gunCode\":\"123456789012\",\"operatorId\":\"7\",\"rateId\":\"r1\",\"chargeAmount\":\"30\","
                + "\"paymentTypeList\":[{\"code\":\"aliZhiMaScore\",\"name\":\"支付宝\",\"payChannelList\":[{\"id\":\"A1\"}]}],"
                + "\"walletInfo\":{\"walletId\":\"w1\",\"rechargeBalance\":\"0\",\"nonRechargeBalance\":\"0\",\"underLineAmount\":\"0\",\"usingAmount\":\"0\"}}");
        ChargeActivity a = open(ChargeActivity.class, "gunCode", "123456789012");
        // tv_avoid_top_up shows only once the reply is bound; clicking it and then cardPostLogin
        // sends the order.
        assertTrue(await(() -> a.findViewById(R.id.tv_avoid_top_up).isShown()));
        StandIn.click(a.findViewById(R.id.tv_avoid_top_up));
        StandIn.click(a.findViewById(R.id.cardPostLogin));
        assertTrue(await(() -> !backend.requests("app/v1/charge/request").isEmpty()));
        String sent = backend.requests("app/v1/charge/request").get(0);
        // payType and operatorPaymentId must both come from the single offered type and its
        // channel.
        assertTrue(sent, sent.contains("\"payType\":\"aliZhiMaScore\"") && sent.contains("\"operatorPaymentId\":\"A1\""));
    }

    @Test
    public void bikeScreenAsksForTheGun() throws Exception {
        // ChargeModeType "scan" is passed as a second extra pair beside the gun code.
        open(ChargeModeActivity.class, "gunCode", "123456789012", "ChargeModeType", "scan");
        assertTrue(await(() -> backend.requests("").toString().contains("123456789012")));
    }

    @Test
    public void waitScreenCountsDownToStopAndEndsWithTheOrder() throws Exception {
        state("2");
        TestScheduler clock = new TestScheduler();
        // Installed before the activity opens, so the screen's timers are built on this clock;
        // stop() resets it.
        RxJavaPlugins.setComputationSchedulerHandler(x -> clock);
        RechargeReadyActivity a = open(RechargeReadyActivity.class, "gunCode", "123456789012", "chargeOrderNo", "O1");
        // After 8 s the stop button is still off; one more second, 9 s in all, turns it on.
        tick(clock, 8);
        assertFalse(a.findViewById(R.id.tv_end).isEnabled());
        tick(clock, 1);
        assertTrue(a.findViewById(R.id.tv_end).isEnabled());
        // The state reply is swapped while the screen keeps polling; within the next 5 s a poll
        // sees status 5 and OrderEndingActivity is started.
        state("5");
        tick(clock, 5);
        assertTrue(await(() -> OrderEndingActivity.class.getName().equals(next(a))));
    }

    private static void tick(TestScheduler clock, int seconds) {
        // Advancing the clock fires Rx timers, but work they post to the main thread runs only
        // when the main looper is idled, so views update only after both steps.
        clock.advanceTimeBy(seconds, SECONDS);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void liveScreenShowsTheOrderAndStops() throws Exception {
        state("2");
        // The end-charge reply carries a null payload.
        backend.data("app/v1/endcharge/request", "null");
        RechargeV1Activity a = open(RechargeV1Activity.class, "gunCode", "123456789012", "chargeOrderNo", "O1");
        // totalPower 12.5 is shown with two decimals as "12.50", and voltage 380 gains a V suffix.
        assertTrue(await(() -> text(a, R.id.tv_charging_degree).equals("12.50")));
        assertEquals("380V", text(a, R.id.tv_voltage));
        assertFalse(a.findViewById(R.id.tv_progress).isShown()); // an AC gun has no state of charge
        StandIn.assertInReach(a.findViewById(R.id.end_charge_request), a.findViewById(R.id.tv_customer_service));
        a.findViewById(R.id.end_charge_request).performClick();
        // Confirms the stop in the dialog the button opened; the screen then goes to
        // OrderEndingActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.card_positive).performClick();
        assertTrue(await(() -> OrderEndingActivity.class.getName().equals(next(a))));
    }

    @Test
    public void bikeScreenShowsADecimalStateOfCharge() throws Exception {
        // Only the fields this screen reads, with gunType 1 and a fractional soc.
        backend.answer(STATE, "{\"code\":0,\"msg\":\"ok\",\"power\":\"7\",\"gunType\":\"1\",\"soc\":\"45.5\",\"status\":{\"code\":\"2\"}}", 200);
        RechargeBicycleActivity a = open(RechargeBicycleActivity.class, "gunCode", "123456789012", "chargeOrderNo", "O1");
        assertTrue(await(() -> text(a, R.id.tv_plan).equals("45.5%")));
        // The label keeps the fraction, but the progress bar takes an int: 45.5 ends as 45.
        assertEquals(45, ((ProgressBar) a.findViewById(R.id.progressBar)).getProgress());
    }

    @Test
    public void billScreenPollsEveryFiveSecondsUntilSettled() throws Exception {
        String order = "app/v1/order/chargingRequest/getOrder/O1";
        backend.data(order, "{\"orderDetail\":{\"stationName\":\"S1\",\"state\":{\"code\":\"3\"}}}");
        OrderEndingActivity a = open(OrderEndingActivity.class, "orderNo", "O1");
        // This screen polls on the main looper clock, not Rx: after 4 s no request has gone out,
        // and the fifth second brings the first.
        ShadowLooper.idleMainLooper(4, SECONDS);
        assertTrue(backend.requests(order).isEmpty());
        ShadowLooper.idleMainLooper(1, SECONDS);
        assertTrue(await(() -> !backend.requests(order).isEmpty()));
        // The reply changes to state 5; another 5 s brings the next poll, which opens
        // OrderDetailV2Activity.
        backend.data(order, "{\"orderDetail\":{\"stationName\":\"S1\",\"state\":{\"code\":\"5\"}}}");
        ShadowLooper.idleMainLooper(5, SECONDS);
        assertTrue(await(() -> OrderDetailV2Activity.class.getName().equals(next(a))));
    }

    @Test
    public void appointmentScreensShowTheReservation() throws Exception {
        // appointStartTime is written in local time as yyyy-MM-dd HH:mm:ss, 3770_000 ms after now,
        // and carNo is the text the license views must show.
        backend.data("app/v1/order/appoint/queryAppointDetail", "{\"gunCode\":\"123456789012\",\"orderNo\":\"O1\","
                + "\"stationName\":\"S1\",\"parkNum\":\"3\",\"appointStartTime\":\"" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 3770_000)) + "\",\"carNo\":\"A12345\"}");
        AppointmentDetailsActivity a = open(AppointmentDetailsActivity.class, "gunCode", "123456789012", "chargeOrderNo", "O1");
        assertTrue(await(() -> text(a, R.id.tv_license).equals("A12345")));
        // 1 h 2 min 50 s ahead, less the seconds ticked since: the minutes keep their tens digit.
        String t = StandIn.shown(a.findViewById(R.id.timerView));
        assertTrue(t, t.matches("1:02:\\d\\d"));
        // The bottom action and the electricity fee title must both be reachable.
        StandIn.assertInReach(a.findViewById(R.id.cardPostLogin), a.findViewById(R.id.tv_electricityFee_title));
        // The cancel screen is opened with the same extras and reads the same appointment reply.
        CancelAppointmentDetailsActivity c = open(CancelAppointmentDetailsActivity.class, "gunCode", "123456789012", "chargeOrderNo", "O1");
        assertTrue(await(() -> text(c, R.id.tv_license).equals("A12345")));
        // parkNum 3 appears before the # in the gun label; the text must match exactly, the run of
        // spaces included.
        assertEquals("充电枪      3#2枪", text(c, R.id.tv_park_num));
    }

    @Test
    public void sharedPileScreenShowsTheOrderAndStopsToTheBill() throws Exception {
        state("2");
        backend.data("app/v1/endcharge/request", "null");
        SharedPileRechargeActivity a = open(SharedPileRechargeActivity.class, "gunCode", "123456789012", "chargeOrderNo", "O1");
        assertTrue(await(() -> text(a, R.id.tv_stationName).equals("S1")));
        assertEquals("3#2枪", text(a, R.id.tv_parkNum));
        a.findViewById(R.id.endcharge_request).performClick();
        // Idling lets the confirm dialog appear before getLatestDialog is asked for it.
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        // Stopping here leads to PileOrderDetailsActivity, not to OrderEndingActivity as on the
        // other live screens.
        assertTrue(await(() -> PileOrderDetailsActivity.class.getName().equals(next(a))));
    }
}
