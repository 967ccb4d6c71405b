/*
 * Drives real screens under Robolectric to pin down the rules behind scanning and typing charge
 * codes, starting and reserving charges, vehicle and account forms, invoices and payment PINs.
 * Each test first sets the answers `b` is to give for request paths, then opens screens through
 * open, taps through click, and reads the outcome from toasts, dialogs, started intents or
 * recorded request bodies. setUp fills the user session that screens put into paths and bodies.
 * tearDown takes down every activity opened and closes `b`. Most checks wait through
 * StandIn.await, because answers arrive after the tap that asked for them.
 */
package com.lanrivia.chargingpile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.planteditview.PlantEditLayoutView;
import com.lanrivia.chargingpile.rx.RxBus;
import com.lanrivia.chargingpile.rx.RxEvents;
import com.lanrivia.chargingpile.signin.StandIn;
import com.lanrivia.chargingpile.ui.home.AppointmentDetailsActivity;
import com.lanrivia.chargingpile.ui.home.ChargeModeActivity;
import com.lanrivia.chargingpile.ui.home.ChargeV2Activity;
import com.lanrivia.chargingpile.ui.home.DepositPaymentActivity;
import com.lanrivia.chargingpile.ui.home.InputCodeActivity;
import com.lanrivia.chargingpile.ui.home.MainActivity;
import com.lanrivia.chargingpile.ui.home.ParkingFeeSettlementActivity;
import com.lanrivia.chargingpile.ui.home.PlaceholderSettleAccountsActivity;
import com.lanrivia.chargingpile.ui.home.ShareChargeActivity;
import com.lanrivia.chargingpile.ui.mine.LogoutActivity;
import com.lanrivia.chargingpile.ui.mine.LogoutSucceedActivity;
import com.lanrivia.chargingpile.ui.mine.VehicleCertificationV1Activity;
import com.lanrivia.chargingpile.ui.mine.invoice.IssueAnInvoicePersonageActivity;
import com.lanrivia.chargingpile.ui.mine.invoice.OpenInvoiceActivity;
import com.lanrivia.chargingpile.ui.mine.payment.ForgetVCPayPasswordActivity;
import com.lanrivia.chargingpile.ui.mine.payment.ModifyPayPasswordConfirmActivity;
import com.lanrivia.chargingpile.ui.mine.payment.ModifyToSetPayPasswordActivity;
import com.lanrivia.chargingpile.ui.mine.payment.PayPasswordFlowTest;
import com.lanrivia.chargingpile.ui.mine.payment.SetPayPasswordActivity;
import com.lanrivia.chargingpile.ui.pile.AddDeviceActivity;
import com.lanrivia.chargingpile.ui.pile.PileChargeV4Activity;
import com.lanrivia.chargingpile.utils.NoDoubleClickListener;
import com.lanrivia.chargingpile.widget.EditTextWithDelete;
import com.lanrivia.chargingpile.widget.PayPasswordInputView;
import com.lanrivia.chargingpile.widget.VerificationCodeView;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import unnamed.UserSession;

/** Rules the charge, vehicle, account, invoice and payment screens rest on: code routing and error answers, amount, form and PIN checks. */
@RunWith(RobolectricTestRunner.class)
public class JobRulesTest {
    /**
     * Request path of the code lookup. Most routing tests set its answer and inspect the bodies
     * sent to it.
     */
    private static final String SCAN = "app/v1/scan/request";
    /**
     * Every controller open creates is kept here, so that tearDown can take each activity down
     * after the test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * A new instance is made in setUp for each test and closed in tearDown.
     */
    private StandIn b;

    /**
     * Runs before each test. Customer id c1 shows up in request paths such as checkOrderExist/c1
     * and listMyPile/c1, and the phone is what the unregister request must carry.
     */
    @Before
    public void setUp() throws Exception {
        b = new StandIn();
        UserSession.getInstance().setCustomerId("c1");
        UserSession.getInstance().setPhone("13800000000");
    }

    @After
    public void tearDown() {
        // Pause, stop and destroy follow the activity lifecycle in order. Closing `b` comes after
        // every screen is gone.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        b.close();
    }

    /**
     * Extras come as key and value pairs, all strings. For example, open(ChargeV2Activity.class,
     * "gunCode", "123456789012") puts one extra. An odd count throws at extras[k + 1].
     */
    private <A extends Activity> A open(Class<A> cls, String... extras) {
        Intent i = new Intent();
        for (int k = 0; k < extras.length; k += 2) i.putExtra(extras[k], extras[k + 1]);
        ActivityController<A> c = Robolectric.buildActivity(cls, i);
        opened.add(c);
        // setup() takes the screen through create, start and resume, so its first requests are
        // already sent when the test gets it.
        return c.setup().get();
    }

    /** A tap past the app's double-click guard. */
    private static void click(View v) throws InterruptedException {
        // Waiting the guard's minimum delay plus 50 ms means a tap that follows another tap is not
        // dropped as a double click.
        Thread.sleep(NoDoubleClickListener.Companion.getMIN_CLICK_DELAY_TIME() + 50);
        v.performClick();
        // Runs the main-thread work the tap posted, so toasts and started screens from synchronous
        // checks can be read straight away.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls instead of reading once, since a toast that depends on the server appears only after
     * its answer is handled.
     */
    private static boolean toast(String text) throws InterruptedException {
        return StandIn.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The next screen the activity starts, with its extras (waits for the server's answer). */
    private static Intent next(Activity a) throws InterruptedException {
        // A one-element array lets the lambda store what it found. getNextStartedActivity hands
        // each intent out once, so the first non-null result has to be kept.
        Intent[] got = new Intent[1];
        StandIn.await(() -> (got[0] = shadowOf(a).getNextStartedActivity()) != null);
        return got[0];
    }

    /**
     * Clearing first lets a test type a second PIN on the same screen. For example, 111111 and
     * then 222222 in the PIN-change test.
     */
    private static void pin(Activity a, String digits) {
        ((PayPasswordInputView) a.findViewById(R.id.password_input)).clear();
        PayPasswordFlowTest.keys(a.getWindow().getDecorView(), digits); // typed on the screen's PIN keypad
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialog shown last, once one shows. */
    private static Dialog shownDialog() throws InterruptedException {
        // Fails the test unless a dialog is showing within the wait. Later steps reuse the same
        // latest dialog.
        assertTrue(StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The first code has no organizationCode and gets the invalid-code toast. O1,G1,E goes
     * straight to the bike screen with G1 as its gun.
     */
    @Test
    public void scannedCodeIsParsedThenRoutedByTheServersAnswer() throws Exception {
        UserSession.getInstance().setAccessToken("A1");
        MainActivity a = open(MainActivity.class);
        RxBus.INSTANCE.post(new RxEvents.TakeMainSuccess("https://x.invalid/c?station=1"));
        assertTrue(toast("无效二维码"));
        RxBus.INSTANCE.post(new RxEvents.TakeMainSuccess("https://x.invalid/c?organizationCode=O1,G1,E"));
        Intent bike = next(a);
        assertEquals(ChargeModeActivity.class.getName(), bike.getComponent().getClassName());
        assertEquals("G1", bike.getStringExtra("gunCode"));
        // A personal pile whose gun connection state is 0 and that has share info is refused with
        // the offline toast.
        b.data(SCAN, "{\"personal\":{\"code\":\"Y\"},\"pileShareInfo\":{},\"gunConnectionStateEnum\":{\"code\":0}}");
        RxBus.INSTANCE.post(new RxEvents.TakeMainSuccess("https://x.invalid/c?organizationCode=O1,123456789012"));
        assertTrue(toast("该桩已离线，无法共享充电。"));
        // The first recorded scan request already holds the third code. So neither earlier code
        // reached the lookup, including the three-part E code.
        assertTrue(b.requests(SCAN).get(0).contains("123456789012"));
    }

    /**
     * Three paramterArr items are refused as invalid. With four items, the fourth is the gun code
     * and the third the protocol. Both go into the lookup body and onto the ChargeV2 screen.
     */
    @Test
    public void paramterArrCodeNeedsFourItemsAndSendsItsProtocol() throws Exception {
        UserSession.getInstance().setAccessToken("A1");
        MainActivity a = open(MainActivity.class);
        RxBus.INSTANCE.post(new RxEvents.TakeMainSuccess("https://x.invalid/c?paramterArr=V1,M1,P1"));
        assertTrue(toast("无效二维码"));
        // A non-personal gun with no ground lock is routed to the ChargeV2 screen.
        b.data(SCAN, "{\"personal\":{\"code\":\"N\"},\"groundLockStatusEnum\":{\"code\":\"0\"},\"isGroundLock\":\"N\"}");
        RxBus.INSTANCE.post(new RxEvents.TakeMainSuccess("https://x.invalid/c?paramterArr=V1,M1,P1,123456789012"));
        Intent charge = next(a);
        assertEquals(ChargeV2Activity.class.getName(), charge.getComponent().getClassName());
        assertEquals("123456789012", charge.getStringExtra("gunCode"));
        assertEquals("P1", charge.getStringExtra("protocol"));
        String sent = b.requests(SCAN).get(0);
        // The body is the failure message, so a failed match shows what was actually sent.
        assertTrue(sent, sent.contains("\"gunCode\":\"123456789012\"") && sent.contains("\"protocol\":\"P1\""));
    }

    /**
     * The lookup fails by code in the JSON body, and the HTTP status stays 200. 1400001 leads to
     * the reservation record and its screen. 900107 leads to the emergency-stop dialog.
     */
    @Test
    public void reservedGunOpensItsReservationAndAnEmergencyStopIsShown() throws Exception {
        UserSession.getInstance().setAccessToken("A1");
        MainActivity a = open(MainActivity.class);
        String code = "https://x.invalid/c?organizationCode=O1,123456789012";
        // Unlike data, answer sets the whole response envelope, so a body code other than success
        // can be returned.
        b.answer(SCAN, "{\"code\":1400001,\"msg\":\"reserved\",\"data\":null}", 200);
        b.data("app/v1/order/appoint/queryAppointRecord", "{\"gunCode\":\"123456789012\",\"orderNo\":\"O5\",\"type\":\"2\"}");
        RxBus.INSTANCE.post(new RxEvents.TakeMainSuccess(code));
        Intent reservation = next(a);
        assertEquals(AppointmentDetailsActivity.class.getName(), reservation.getComponent().getClassName());
        assertEquals("123456789012", reservation.getStringExtra("gunCode"));
        // The reservation record's orderNo is passed on as chargeOrderNo.
        assertEquals("O5", reservation.getStringExtra("chargeOrderNo"));
        assertTrue(b.requests("app/v1/order/appoint/queryAppointRecord").stream().anyMatch(l -> l.contains("\"gunCode\":\"123456789012\"")));
        b.answer(SCAN, "{\"code\":900107,\"msg\":\"stopped\",\"data\":null}", 200);
        RxBus.INSTANCE.post(new RxEvents.TakeMainSuccess(code));
        // Only the start of the dialog text is compared.
        assertTrue(StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString().startsWith("急停按钮已被按下")));
    }

    /**
     * A tap with no code sends nothing. A 14-character code goes on as its first 12. An
     * unpaid-order answer leads to settlement, and any other refusal shows the server's text.
     */
    @Test
    public void typedCodeRoutesByTheServersAnswer() throws Exception {
        InputCodeActivity a = open(InputCodeActivity.class);
        EditTextWithDelete code = a.findViewById(R.id.editCode);
        click(a.findViewById(R.id.startCharge));
        // Gives a wrongly sent request time to show before the empty check.
        Thread.sleep(300);
        assertTrue(b.requests(SCAN).isEmpty());
        // an e-bike station: a 14-character code goes on as its first 12
        b.data(SCAN, "{\"stationType\":{\"code\":\"200\"},\"gunCode\":\"999999999999\"}");
        code.setEditText("12345678901201");
        click(a.findViewById(R.id.startCharge));
        Intent bike = next(a);
        assertEquals(ChargeModeActivity.class.getName(), bike.getComponent().getClassName());
        // The gun code passed on is the trimmed typed one, not the 999999999999 in the answer.
        assertEquals("123456789012", bike.getStringExtra("gunCode"));
        // an unpaid order is offered for payment
        b.answer(SCAN, "{\"code\":17000001,\"msg\":\"unpaid\",\"data\":{\"chargeOrderNo\":\"O9\"}}", 200);
        click(a.findViewById(R.id.startCharge));
        // The unpaid order is offered in a dialog. Its positive card opens settlement with the
        // order number taken from the answer's data.
        assertTrue(StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().findViewById(R.id.card_positive).performClick();
        Intent pay = next(a);
        assertEquals(PlaceholderSettleAccountsActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("O9", pay.getStringExtra("chargeOrderNo"));
        // any other refusal shows the server's message
        b.answer(SCAN, "{\"code\":500,\"msg\":\"桩编号不存在\",\"data\":null}", 200);
        click(a.findViewById(R.id.startCharge));
        assertTrue(toast("桩编号不存在"));
    }

    /**
     * An isGroundLock Y answer with lock status 1 brings up a disclaimer. Its confirm stays
     * disabled until the agreement row is tapped. After that the deposit screen opens for the
     * typed gun.
     */
    @Test
    public void groundLockDisclaimerLeadsToTheDeposit() throws Exception {
        b.data(SCAN, "{\"personal\":{\"code\":\"N\"},\"groundLockStatusEnum\":{\"code\":\"1\"},\"isGroundLock\":\"Y\"}");
        InputCodeActivity a = open(InputCodeActivity.class);
        ((EditTextWithDelete) a.findViewById(R.id.editCode)).setEditText("123456789012");
        click(a.findViewById(R.id.startCharge));
        Dialog disclaimer = shownDialog();
        assertFalse(disclaimer.findViewById(R.id.tvConfirm).isEnabled());
        click(disclaimer.findViewById(R.id.rl_protocol));
        click(disclaimer.findViewById(R.id.tvConfirm));
        Intent deposit = next(a);
        assertEquals(DepositPaymentActivity.class.getName(), deposit.getComponent().getClassName());
        assertEquals("123456789012", deposit.getStringExtra("gunCode"));
        // Exactly one existing-order check is made for customer c1 on the way to the deposit.
        assertEquals(1, b.requests("app/v1/order/groundLock/checkOrderExist/c1").size());
    }

    /** A second ground-lock placeholder order on the same screen is the one its dialog settles, not the first. */
    @Test
    public void groundLockPlaceholderSettlesTheLatestOrder() throws Exception {
        b.data(SCAN, "{\"personal\":{\"code\":\"N\"},\"groundLockStatusEnum\":{\"code\":\"1\"},\"isGroundLock\":\"Y\"}");
        InputCodeActivity a = open(InputCodeActivity.class);
        ((EditTextWithDelete) a.findViewById(R.id.editCode)).setEditText("123456789012");
        // Each pass sets a different existing lock order and expects settlement for that one. So
        // L2 must replace L1 rather than the first order sticking.
        for (String order : new String[]{"L1", "L2"}) {
            b.data("app/v1/order/groundLock/checkOrderExist/c1", "{\"isTrue\":true,\"lockOrderNo\":\"" + order + "\"}");
            click(a.findViewById(R.id.startCharge));
            Dialog disclaimer = shownDialog();
            // Tapping the agreement row a second time would clear the tick again and leave confirm
            // disabled.
            if (order.equals("L1")) click(disclaimer.findViewById(R.id.rl_protocol)); // the disclaimer is reused and keeps its tick
            click(disclaimer.findViewById(R.id.tvConfirm));
            click(shownDialog().findViewById(R.id.tvConfirm)); // the placeholder dialog
            Intent settle = next(a);
            assertEquals(ParkingFeeSettlementActivity.class.getName(), settle.getComponent().getClassName());
            assertEquals(order, settle.getStringExtra("chargeOrderNo"));
        }
    }

    /**
     * A personal pile is looked up in the customer's own piles by pileCode. PC2 matches the second
     * entry, so its master value N is passed on, not the first entry's Y. An empty list leads to
     * adding a device.
     */
    @Test
    public void ownPileOpensItsConsoleOrAddDevice() throws Exception {
        String piles = "app/v1/personal/pile/listMyPile/c1";
        b.data(SCAN, "{\"personal\":{\"code\":\"Y\"},\"pileCode\":\"PC2\"}");
        b.data(piles, "[{\"pileCode\":\"PC1\",\"master\":{\"code\":\"Y\"}},{\"pileCode\":\"PC2\",\"name\":\"Home\",\"master\":{\"code\":\"N\"}}]");
        InputCodeActivity a = open(InputCodeActivity.class);
        ((EditTextWithDelete) a.findViewById(R.id.editCode)).setEditText("123456789012");
        click(a.findViewById(R.id.startCharge));
        Intent console = next(a);
        assertEquals(PileChargeV4Activity.class.getName(), console.getComponent().getClassName());
        assertEquals("PC2", console.getStringExtra("pileCode"));
        assertEquals("N", console.getStringExtra("master"));
        b.data(piles, "[]");
        click(a.findViewById(R.id.startCharge));
        assertEquals(AddDeviceActivity.class.getName(), next(a).getComponent().getClassName());
    }

    /**
     * With the disclaimer unticked, the start tap is refused first. Once the disclaimer is ticked
     * and reserve is chosen, the tap asks for a start time.
     */
    @Test
    public void confirmAsksForTheDisclaimerThenTheReservationTime() throws Exception {
        b.data(SCAN, "{\"stationName\":\"S1\",\"gunCode\":\"123456789012\",\"occupiedStatus\":true,\"stationCode\":\"SC1\",\"stationId\":\"ST1\","
                + "\"operatorId\":\"7\",\"rateId\":\"r1\",\"isNewCustomer\":\"N\",\"appointMaxTime\":\"2\",\"isBindLicense\":\"N\","
                + "\"isStationDiscount\":\"N\",\"insureFee\":\"0\",\"paymentTypeList\":[{\"code\":\"weixin\"}],"
                + "\"walletInfo\":{\"walletId\":\"w1\",\"rechargeBalance\":\"50\",\"nonRechargeBalance\":\"0\",\"underLineAmount\":\"0\",\"usingAmount\":\"0\"},"
                + "\"limitedFreePark\":{\"code\":\"N\"},\"isParkingFee\":{\"code\":\"N\"},\"parkingNotice\":\"P\"}");
        ChargeV2Activity a = open(ChargeV2Activity.class, "gunCode", "123456789012");
        TextView rules = a.findViewById(R.id.tv_parking_rules);
        assertTrue(StandIn.await(() -> "S1".equals(((TextView) a.findViewById(R.id.tv_station_name)).getText().toString())));
        // This is the rules line shown when both limitedFreePark and isParkingFee are N.
        assertEquals("减免规则：充电享免费停车", rules.getText().toString());
        // The private plateNumbers field is read by reflection, because nothing on screen shows
        // when the car list has arrived.
        java.lang.reflect.Field cars = ChargeV2Activity.class.getDeclaredField("plateNumbers");
        cars.setAccessible(true);
        assertTrue(StandIn.await(() -> { // the car list's answer (a tap before it arrives meets a null list)
            try {
                return cars.get(a) != null;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }));
        click(a.findViewById(R.id.tv_control));
        assertEquals("您需要同意《免责声明》才可进行操作，请进行勾选", ShadowToast.getTextOfLatestToast());
        ((CheckBox) a.findViewById(R.id.cbx_seat_fee)).setChecked(true);
        ((CompoundButton) a.findViewById(R.id.rb_reserve)).setChecked(true);
        click(a.findViewById(R.id.tv_control));
        assertEquals("请选择预约启动时间", ShadowToast.getTextOfLatestToast());
    }

    /**
     * A company payer who is not an enterprise user is refused, and the insurance row is hidden.
     * Prepaid shows the row, and a start with 30 entered offers insurance at the gun's insureFee
     * of 3.
     */
    @Test
    public void creditNeedsACompanyAndOtherPayTypesAreOfferedInsurance() throws Exception {
        b.data(SCAN, "{\"stationName\":\"S1\",\"gunCode\":\"123456789012\",\"occupiedStatus\":false,\"stationCode\":\"SC1\",\"stationId\":\"ST1\","
                + "\"operatorId\":\"7\",\"rateId\":\"r1\",\"isNewCustomer\":\"N\",\"isBindLicense\":\"\",\"isStationDiscount\":\"N\","
                + "\"insureFee\":\"3\",\"isContinueInsure\":\"N\",\"isNotHintInsure\":\"N\",\"paymentTypeList\":[{\"code\":\"weixin\"},{\"code\":\"credit\"}],"
                + "\"walletInfo\":{\"walletId\":\"w1\",\"rechargeBalance\":\"50\",\"nonRechargeBalance\":\"0\",\"underLineAmount\":\"0\",\"usingAmount\":\"0\"},"
                + "\"limitedFreePark\":{\"code\":\"N\"},\"isParkingFee\":{\"code\":\"N\"},\"parkingNotice\":\"P\"}");
        ChargeV2Activity a = open(ChargeV2Activity.class, "gunCode", "123456789012");
        assertTrue(StandIn.await(() -> "S1".equals(((TextView) a.findViewById(R.id.tv_station_name)).getText().toString())));
        ((CompoundButton) a.findViewById(R.id.cb_company)).setChecked(true);
        assertEquals(View.GONE, a.findViewById(R.id.ll_insurance).getVisibility());
        click(a.findViewById(R.id.tv_control));
        assertEquals("您不是企业用户，请选择其他的支付方式", ShadowToast.getTextOfLatestToast());
        ((CompoundButton) a.findViewById(R.id.cb_prepaid)).setChecked(true);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_insurance).getVisibility());
        ((EditText) a.findViewById(R.id.et_amount)).setText("30");
        click(a.findViewById(R.id.tv_control));
        Dialog insurance = shownDialog();
        assertEquals("¥3", ((TextView) insurance.findViewById(R.id.tv_price)).getText().toString());
        click(insurance.findViewById(R.id.tv_control_positive)); // declined: the charge goes on to the pay-type choice
        assertTrue(StandIn.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.rv_data) != null));
        // Declining in the dialog leaves the screen's insurance box unticked.
        assertFalse(((CheckBox) a.findViewById(R.id.cbx_insurance)).isChecked());
    }

    /**
     * The format slot fills isMotorCharge, so one answer template serves both gun kinds. A bike
     * charge needs a port and then a length. A motor charge needs an amount of at least 1 and a
     * payment password.
     */
    @Test
    public void bikeChargeNeedsPortDurationOneYuanAndAPaymentPassword() throws Exception {
        String gun = "{\"stationId\":\"ST1\",\"rateId\":\"r1\",\"operatorId\":\"7\",\"gunCode\":\"123456789012\",\"isMotorCharge\":\"%s\","
                + "\"chargePortList\":[{\"code\":\"P01\",\"state\":\"0\"}],\"paymentTypeList\":[{\"code\":\"wallet\"}],"
                + "\"walletInfo\":{\"walletId\":\"w1\",\"rechargeBalance\":\"50\",\"nonRechargeBalance\":\"0\",\"underLineAmount\":\"0\",\"usingAmount\":\"0\"}}";
        // With the flag false, a valid motor charge is sent to set a password instead of starting.
        // That is why no charge request may be recorded.
        MMKV.defaultMMKV().encode("payment_password_is_set", false);
        b.data(SCAN, String.format(gun, "N"));
        b.data("app/v1/res/station/getBikeChargingLength/ST1", "{\"isAutoFill\":{\"code\":\"N\"},\"chargingLength\":[\"2\",\"4\"]}");
        ChargeModeActivity bike = open(ChargeModeActivity.class, "gunCode", "123456789012", "ChargeModeType", "scan");
        RecyclerView ports = bike.findViewById(R.id.rv_muzzle);
        // The single port in chargePortList gives one row. Waiting for it ensures the gun's answer
        // has been handled.
        assertTrue(StandIn.await(() -> ports.getChildCount() == 1));
        click(bike.findViewById(R.id.btn_control));
        assertEquals("请您选择充电枪口", ShadowToast.getTextOfLatestToast());
        click(ports.getChildAt(0).findViewById(R.id.ll_item));
        click(bike.findViewById(R.id.btn_control));
        assertEquals("请您选择充电时长", ShadowToast.getTextOfLatestToast());
        RecyclerView lengths = bike.findViewById(R.id.rv_charging_time); // the station's lengths to choose from
        // Two items, one for each entry of chargingLength in the station's answer.
        assertTrue(StandIn.await(() -> lengths.getAdapter() != null && lengths.getAdapter().getItemCount() == 2));
        // a motor charge goes by amount instead: at least 1 yuan, then the payment password
        b.data(SCAN, String.format(gun, "Y"));
        ChargeModeActivity motor = open(ChargeModeActivity.class, "gunCode", "123456789012", "ChargeModeType", "scan");
        RecyclerView motorPorts = motor.findViewById(R.id.rv_muzzle);
        assertTrue(StandIn.await(() -> motorPorts.getChildCount() == 1));
        click(motorPorts.getChildAt(0).findViewById(R.id.ll_item));
        EditText amount = motor.findViewById(R.id.et_amount);
        amount.setText("0.5");
        click(motor.findViewById(R.id.btn_control));
        assertEquals("充电金额不可小于1元", ShadowToast.getTextOfLatestToast());
        amount.setText("5");
        click(motor.findViewById(R.id.btn_control));
        Intent set = next(motor);
        assertEquals(SetPayPasswordActivity.class.getName(), set.getComponent().getClassName());
        // The entrance_source extra tells the password screen which screen sent the user.
        assertEquals("ChargeModeActivity", set.getStringExtra("entrance_source"));
        assertTrue(b.requests("app/v1/charge/request").isEmpty());
    }

    @Test
    public void reservationCountdownEndsInTheMessageCentre() throws Exception {
        // The reservation starts two seconds from now, in the yyyy-MM-dd HH:mm:ss text form the
        // detail answer uses.
        String start = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(System.currentTimeMillis() + 2000));
        b.data("app/v1/order/appoint/queryAppointDetail", "{\"gunCode\":\"123456789012\",\"orderNo\":\"O1\",\"stationName\":\"S1\","
                + "\"parkNum\":\"3\",\"appointStartTime\":\"" + start + "\"}");
        AppointmentDetailsActivity a = open(AppointmentDetailsActivity.class, "gunCode", "123456789012", "chargeOrderNo", "O1");
        // When the countdown ends, the screen opens the message centre with SystemMessage "true"
        // and finishes itself.
        Intent messages = next(a);
        assertEquals("com.lanrivia.chargingpile.ui.mine.MessageCenterActivity", messages.getComponent().getClassName());
        assertEquals("true", messages.getStringExtra("SystemMessage"));
        assertTrue(a.isFinishing());
    }

    /**
     * An empty amount and 4.9 are each refused with their own toast, and neither sends a charge
     * request. At 5, the request goes out and carries the WeChat pay channel id PC1 from the
     * lookup.
     */
    @Test
    public void sharedChargeNeedsAnAmountOfAtLeastFive() throws Exception {
        b.data(SCAN, "{\"operatorId\":\"7\",\"ratedPower\":\"7\",\"pileShareInfo\":{\"pileShareName\":\"P\",\"rateId\":\"r1\"},"
                + "\"paymentTypeList\":[{\"code\":\"weixin\",\"payChannelList\":[{\"id\":\"PC1\"}]}]}");
        b.data("app/v1/charge/request", "{\"chargeOrderNo\":\"O7\"}");
        ShareChargeActivity a = open(ShareChargeActivity.class, "gunCode", "123456789012");
        // The amount is only entered once the lookup has been sent, so the pay channel is known by
        // the tap.
        assertTrue(StandIn.await(() -> !b.requests(SCAN).isEmpty()));
        EditText money = a.findViewById(R.id.edit_money);
        money.setText("");
        click(a.findViewById(R.id.bt_pay));
        assertEquals("请选择或输入充值金额", ShadowToast.getTextOfLatestToast());
        money.setText("4.9");
        click(a.findViewById(R.id.bt_pay));
        assertEquals("最小充电金额为5元", ShadowToast.getTextOfLatestToast());
        assertTrue(b.requests("app/v1/charge/request").isEmpty());
        money.setText("5");
        click(a.findViewById(R.id.bt_pay));
        assertTrue(StandIn.await(() -> !b.requests("app/v1/charge/request").isEmpty()));
        assertTrue(b.requests("app/v1/charge/request").get(0).contains("PC1"));
    }

    /**
     * Checks in order: an empty plate, then a seven-character plate that is refused as malformed.
     * With an eight-character plate, the agreement is required next. With the agreement ticked and
     * the switch on, the licence photo is required.
     */
    @Test
    public void vehicleSubmitChecksPlateAgreementAndLicence() throws Exception {
        VehicleCertificationV1Activity a = open(VehicleCertificationV1Activity.class, "VehicleCertificationType", "insert");
        PlantEditLayoutView plate = a.findViewById(R.id.pv_plant);
        View submit = a.findViewById(R.id.tv_submit);
        click(submit);
        assertEquals("请输入车牌号码", ShadowToast.getTextOfLatestToast());
        plate.setPlantNum("粤B1234");
        click(submit);
        assertEquals("车牌号码格式有误", ShadowToast.getTextOfLatestToast());
        // The view is cleared before the eight-character plate is set.
        plate.clearPlantNum();
        plate.setPlantNum("粤B12345");
        click(submit);
        assertEquals("您需要同意《个人信息处理授权书》才可以提交，请进行勾选", ShadowToast.getTextOfLatestToast());
        ((CheckBox) a.findViewById(R.id.cb_protocol)).setChecked(true);
        ((CompoundButton) a.findViewById(R.id.switch_open)).setChecked(true);
        click(submit);
        assertEquals("请拍摄/上传行驶证照片进行认证", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Without the agreement ticked, the tap only toasts. No unregister request follows within 300
     * ms. Once ticked, the request carries the session's phone and the success screen opens.
     */
    @Test
    public void accountDeletionNeedsTheAgreement() throws Exception {
        LogoutActivity a = open(LogoutActivity.class);
        click(a.findViewById(R.id.card_post_login));
        assertEquals(a.getString(R.string.protocol_logout), ShadowToast.getTextOfLatestToast());
        Thread.sleep(300);
        assertTrue(b.requests("app/v1/member/customer/unregister").isEmpty());
        click(a.findViewById(R.id.rl_login_protocol));
        click(a.findViewById(R.id.card_post_login));
        assertEquals(LogoutSucceedActivity.class.getName(), next(a).getComponent().getClassName());
        assertTrue(b.requests("app/v1/member/customer/unregister").get(0).contains("13800000000"));
    }

    /**
     * Confirm with nothing chosen is refused. Select-all counts all three orders and shows their
     * sum to the cent. All three beans go to the issuing screen.
     */
    @Test
    public void invoiceNeedsAnOrderAndSumsTheChosenOnes() throws Exception {
        String row = "{\"chargeOrderNo\":\"%s\",\"fee\":\"%s\",\"stationName\":\"S1\",\"operatorName\":\"Op\","
                + "\"state\":{\"message\":\"已完成\"},\"chargeType\":{\"message\":\"快充\"},\"chargeTotalElectricity\":\"10\"}";
        // 21.30 + 12.10 + 8.20 is 41.599999999999994 as a Double sum; the total reads to the cent.
        b.data("app/v1/order/chargingRequest/getInvoiceOrderPage", "{\"list\":[" + String.format(row, "O1", "21.30") + ","
                + String.format(row, "O2", "12.10") + "," + String.format(row, "O3", "8.20") + "]}");
        OpenInvoiceActivity a = open(OpenInvoiceActivity.class);
        RecyclerView list = a.findViewById(R.id.recycle_index);
        assertTrue(StandIn.await(() -> list.getAdapter().getItemCount() == 3));
        click(a.findViewById(R.id.tv_confirm));
        assertEquals("请选择您要开票的订单", ShadowToast.getTextOfLatestToast());
        click(a.findViewById(R.id.cb_current_select_all));
        assertEquals("3", ((TextView) a.findViewById(R.id.tv_count)).getText().toString());
        assertEquals("41.60", ((TextView) a.findViewById(R.id.tv_amount)).getText().toString());
        click(a.findViewById(R.id.tv_confirm));
        Intent issue = next(a);
        assertEquals(IssueAnInvoicePersonageActivity.class.getName(), issue.getComponent().getClassName());
        assertEquals(3, ((List<?>) issue.getSerializableExtra("InvoiceDataBeanList")).size());
    }

    /** On the value-added tab, select-all selects the value-added rows shown there; no charging-order totals are fetched. */
    @Test
    public void valueAddedSelectAllKeepsItsOwnRows() throws Exception {
        String row = "{\"chargeOrderNo\":\"%s\",\"fee\":\"%s\",\"stationName\":\"S1\",\"operatorName\":\"Op\","
                + "\"state\":{\"message\":\"已完成\"},\"chargeType\":{\"message\":\"快充\"},\"chargeTotalElectricity\":\"10\"}";
        String stat = "app/v1/order/chargingRequest/getInvoiceOrderAll";
        b.data("app/v1/order/chargingRequest/getInvoiceOrderPage", "{\"list\":[" + String.format(row, "C1", "9.00") + "]}");
        b.data(stat, "[" + String.format(row, "C1", "9.00") + "]");
        b.data("app/v1/order/chargingInsurance/getInvoicePageList", "{\"list\":[" + String.format(row, "V1", "3.00") + ","
                + String.format(row, "V2", "2.00") + "]}");
        OpenInvoiceActivity a = open(OpenInvoiceActivity.class);
        RecyclerView list = a.findViewById(R.id.recycle_index);
        // The charging tab's single row C1 must have loaded before the tab is switched.
        assertTrue(StandIn.await(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1));
        // The third child of the tab strip's first child is the value-added tab.
        click(((android.view.ViewGroup) ((android.view.ViewGroup) a.findViewById(R.id.prescriptionTab)).getChildAt(0)).getChildAt(2));
        assertTrue(StandIn.await(() -> list.getAdapter().getItemCount() == 2));
        click(a.findViewById(R.id.cb_select_all));
        // Gives any request select-all might send time to be recorded before the empty check.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(b.requests(stat).isEmpty());
        assertEquals("2", ((TextView) a.findViewById(R.id.tv_count)).getText().toString());
        assertEquals("5.00", ((TextView) a.findViewById(R.id.tv_amount)).getText().toString());
        click(a.findViewById(R.id.tv_confirm));
        List<?> chosen = (List<?>) next(a).getSerializableExtra("InvoiceDataBeanList");
        assertEquals(2, chosen.size());
    }

    /**
     * The old PIN comes in as an extra. Typing it again is refused with a toast and the screen
     * stays open. A different PIN moves on to confirmation, and both PINs go out in the
     * setWalletPwd body.
     */
    @Test
    public void newPinMustDifferFromTheOldAndGoesOutWithIt() throws Exception {
        ModifyToSetPayPasswordActivity a = open(ModifyToSetPayPasswordActivity.class, "payment_password", "111111");
        StandIn.assertInReach(a.findViewById(R.id.tv_tip), a.findViewById(R.id.num_1), a.findViewById(R.id.num_2));
        pin(a, "111111");
        assertEquals("密码和旧密码重复", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        pin(a, "222222");
        Intent confirm = next(a);
        assertEquals(ModifyPayPasswordConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        // The confirm screen is opened by hand with the extras the first screen put on its intent,
        // so what was handed over is what gets sent.
        ModifyPayPasswordConfirmActivity c = open(ModifyPayPasswordConfirmActivity.class,
                "payment_password", confirm.getStringExtra("payment_password"), "old_password", confirm.getStringExtra("old_password"));
        pin(c, "222222");
        StandIn.assertInReach(c.findViewById(R.id.btn_confirm), c.findViewById(R.id.num_2));
        click(c.findViewById(R.id.btn_confirm));
        assertTrue(toast("账户余额支付密码修改成功"));
        String sent = b.requests("app/v1/member/wallet/setWalletPwd").get(0);
        assertTrue(sent, sent.contains("\"password\":\"222222\"") && sent.contains("\"oldPassword\":\"111111\""));
    }

    /**
     * Five digits are refused locally. With six, the SMS check decides: false gives the failure
     * toast. On true, the set-password screen opens with the code and is_forgetPassword "true".
     */
    @Test
    public void resetGoesOnOnlyWithTheRightSmsCode() throws Exception {
        ForgetVCPayPasswordActivity a = open(ForgetVCPayPasswordActivity.class, "entrance_source", "PaymentPasswordSetUpActivity");
        VerificationCodeView code = a.findViewById(R.id.vc_input);
        StandIn.assertInReach(a.findViewById(R.id.tv_tip), a.findViewById(R.id.num_1), a.findViewById(R.id.btn_next));
        // split("") yields the five single digits, so the code view receives one character per
        // append.
        for (String d : "12345".split("")) code.append(d);
        click(a.findViewById(R.id.btn_next));
        assertEquals("请输入你收到的数字验证码", ShadowToast.getTextOfLatestToast());
        code.append("6");
        // The check endpoint's data is a bare JSON boolean.
        b.data("oauth/sms/checkValidateCode", "false");
        click(a.findViewById(R.id.btn_next));
        assertTrue(toast("验证码校验失败，请输入正确的验证码"));
        b.data("oauth/sms/checkValidateCode", "true");
        click(a.findViewById(R.id.btn_next));
        Intent set = next(a);
        assertEquals(SetPayPasswordActivity.class.getName(), set.getComponent().getClassName());
        assertEquals("123456", set.getStringExtra("verification_code"));
        assertEquals("true", set.getStringExtra("is_forgetPassword"));
    }
}
