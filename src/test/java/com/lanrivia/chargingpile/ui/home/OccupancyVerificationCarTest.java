/*
 * Drives the occupancy, payment and add-car screens end to end under Robolectric and checks what
 * they show and what they send. Each test wraps its work in a StandIn: b.data sets the answer a
 * screen receives for a path, and b.requests reads back the bodies the screen sent to a path, so
 * assertions can cover both the view state and the outgoing JSON. Screens are opened with open and
 * always closed with close in a finally block, and signIn writes the customer id and phone that
 * later turn up in request bodies. The plate tests work through the keyboard popup helpers, and
 * the rule tests build their answers with rule.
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
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.planteditview.PlantEditLayoutView;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.preferences.AppPreferences;
import com.lanrivia.chargingpile.signin.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Occupancy after charging (hint -> settlement), payment verification and its progress, and
 * adding a plate, then the rules they rest on: the occupancy countdown, rule
 * text and billable minutes, the verification steps, and the plate keyboard.
 */
@RunWith(RobolectricTestRunner.class)
public class OccupancyVerificationCarTest {
    /**
     * Answer paths the tests fill: SETTLE feeds the hint screen its overtime flag, seconds and
     * rule, and ORDER feeds the settlement screen its order details.
     */
    private static final String SETTLE = "app/v1/res/occupiedRule/showOvertimeSettlement/_";
    private static final String ORDER = "app/v1/order/chargingRequest/selectOccupiedOrderInfo/_";

    /**
     * The view at id must be a TextView, or the cast throws; the text is read as it stands at the
     * moment of the call.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Joins three fields as h:m:s, so fields reading "00", "11" and "40" give "00:11:40", which
     * the countdown assertions compare against.
     */
    private static String time(Activity a, int h, int m, int s) {
        return text(a, h) + ":" + text(a, m) + ":" + text(a, s);
    }

    /**
     * setup() takes the activity through create, start and resume, so its first requests may
     * already be in flight when the controller is returned.
     */
    private static <A extends Activity> ActivityController<A> open(Class<A> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /**
     * Runs the rest of the lifecycle so each screen stops its work before the next test or the
     * next screen in the same test starts.
     */
    private static void close(ActivityController<?> c) {
        c.pause().stop().destroy();
    }

    /**
     * The tests later find both values in request bodies, so they outlast the local AppPreferences
     * object. Any test that checks customerId or phone must call this before opening a screen.
     */
    private static void signIn() {
        AppPreferences p = new AppPreferences();
        p.setCustomerId("C1");
        p.setPhone("13800000000");
    }

    /** The rows a RecyclerView shows: each row's text at textId and whether its box at boxId is checked. */
    private static String rows(RecyclerView list, int textId, int boxId) {
        // Without a measure and layout pass the RecyclerView has no children, and the loop below
        // would read nothing.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        StringBuilder sb = new StringBuilder();
        // Only rows that have been laid out count, so a list taller than 1920 px would be cut
        // short here.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            sb.append(((TextView) row.findViewById(textId)).getText())
                    .append(((CheckBox) row.findViewById(boxId)).isChecked() ? "+" : "-").append(' ');
        }
        // Each row ends with a space, and trim drops the final one, giving for example "微信支付+
        // 支付宝-".
        return sb.toString().trim();
    }

    /**
     * Builds the tOccupiedRule member without enclosing braces: free time 15, fee 2 per 30 minutes
     * and cap 50. The extra text goes in just before the closing brace, so it must start with a
     * comma.
     */
    private static String rule(String type, String extra) {
        return "\"tOccupiedRule\":{\"ruleType\":\"" + type + "\",\"freeTime\":15,\"exceedMinute\":30,\"exceedFee\":2,\"feeQuota\":50" + extra + "}";
    }

    /** Overtime hint shows the fee, "去结算" -> "我已离场" opens settlement, whose payment gets the unpaid answer. */
    @Test
    public void occupancyHintLeadsToSettlementAndPayment() throws Exception {
        // Try-with-resources closes the StandIn after the test, including when an assertion fails.
        try (StandIn b = new StandIn()) {
            signIn();
            // Overtime true with rule type 1 should put the hint in its overtime state, with "去结算"
            // as the button.
            b.data(SETTLE, "{\"code\":0,\"data\":{\"overtime\":true,\"overtimeSec\":125," + rule("1", "") + "}}");
            // The fee comes from this pile amount: "6.5" is shown as "6.5元".
            b.data("app/v1/order/chargingRequest/queryDoChargeOrder", "[{\"chargeOrderNo\":\"P1\",\"takePileAmount\":\"6.5\"}]");
            // State code 7 is the state the settlement screen is expected to turn into "立即支付";
            // operatorId OP1 must later show up in the pay request.
            b.data(ORDER, "{\"chargeOrderNo\":\"P1\",\"occupiedOrderNo\":\"O1\",\"chargeEndTime\":\"2026-01-01 11:00\","
                    + "\"takeUpPileTime\":45,\"freeTime\":15,\"exceedFee\":\"2\",\"exceedMinute\":\"30\",\"takePileAmount\":\"6.50\","
                    + "\"operatorId\":\"OP1\",\"stationName\":\"S1\",\"state\":{\"code\":\"7\",\"message\":\"待支付\"},\"payType\":{\"code\":\"weixin\",\"message\":\"微信\"}}");
            ActivityController<PlaceholderHintActivity> hint = open(PlaceholderHintActivity.class,
                    new Intent().putExtra("chargeOrderNo", "P1").putExtra("gunCode", "G1"));
            // Declared outside the try so the captured intent outlives the hint screen, which is
            // closed before settlement opens.
            Intent next;
            try {
                PlaceholderHintActivity a = hint.get();
                assertTrue(StandIn.await(() -> text(a, R.id.tv_overtime_fee).equals("6.5元")
                        && text(a, R.id.btn_finish).equals("去结算")));
                // The overtime state shows, the free-time countdown does not.
                assertTrue(a.findViewById(R.id.tv_time_hour_time_out).isShown() && !a.findViewById(R.id.tv_time_hour).isShown());
                // Checks the button lies within the screen before it is clicked, so the test does
                // not click a button the user could not reach.
                StandIn.assertInReach(a.findViewById(R.id.btn_finish));
                a.findViewById(R.id.btn_finish).performClick();
                // The first click only opens a confirm dialog; its positive button is what starts
                // the settlement screen.
                ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
                next = shadowOf(a).getNextStartedActivity();
                assertEquals(PlaceholderSettleAccountsActivity.class.getName(), next.getComponent().getClassName());
            } finally {
                close(hint);
            }
            // The settlement screen is opened with the exact intent the hint screen built, so
            // whatever extras it set carry over.
            ActivityController<PlaceholderSettleAccountsActivity> settle = open(PlaceholderSettleAccountsActivity.class, next);
            try {
                PlaceholderSettleAccountsActivity a = settle.get();
                assertTrue(StandIn.await(() -> text(a, R.id.btn_settlement_pay).equals("立即支付")));
                assertEquals("P1", text(a, R.id.tv_charge_order_no));
                assertEquals("￥6.5", text(a, R.id.tv_total_price));
                StandIn.assertInReach(a.findViewById(R.id.btn_settlement_pay));
                a.findViewById(R.id.btn_settlement_pay).performClick();
                // The toast appears once the payment flow gets its answer. With no answer set for
                // it, the expected text is the unpaid one.
                assertTrue(StandIn.await(() -> ShadowToast.getTextOfLatestToast() != null
                        && ShadowToast.getTextOfLatestToast().contains("未支付")));
                // Exactly one pay request must go out, and its body must carry the amount, order
                // number, operator and the groundLockPay order type.
                List<String> pay = b.requests("app/v1/payment/pay");
                assertEquals(1, pay.size());
                assertTrue(pay.get(0), pay.get(0).contains("\"payAmount\":\"6.5\"") && pay.get(0).contains("\"orderNo\":\"P1\"")
                        && pay.get(0).contains("\"operatorId\":\"OP1\"") && pay.get(0).contains("\"orderType\":\"groundLockPay\""));
                // An unpaid answer must leave the user on this screen.
                assertNull(shadowOf(a).getNextStartedActivity());
            } finally {
                close(settle);
            }
        }
    }

    /** The operator's payment types are shown; paying asks for a verification order, which answers unpaid. */
    @Test
    public void paymentVerificationStopsAtTheUnpaidAnswer() throws Exception {
        try (StandIn b = new StandIn()) {
            signIn();
            // The answer lists two payment types; the order given here is the order the rows are
            // expected in.
            b.data("app/v1/member/operator/getOperatorPaymentMessage/_/_", "{\"operatorName\":\"Op\",\"merchantId\":\"M1\","
                    + "\"paymentTypes\":[{\"code\":\"weixin\",\"name\":\"微信支付\"},{\"code\":\"alipay\",\"name\":\"支付宝\"}]}");
            ActivityController<PaymentVerificationActivity> c = open(PaymentVerificationActivity.class, new Intent().putExtra("operatorId", "OP1"));
            try {
                PaymentVerificationActivity a = c.get();
                assertTrue(StandIn.await(() -> text(a, R.id.tv_operator_name).equals("Op")));
                assertEquals("M1", text(a, R.id.tv_beneficiary));
                // The first payment type comes checked and the rest unchecked.
                assertEquals("微信支付+ 支付宝-", rows(a.findViewById(R.id.rcv_list), R.id.tv_payment_method, R.id.checkbox_payment_method));
                // The request is counted at .../OP1/app, so the screen puts the operatorId extra
                // and "app" into the path.
                assertEquals(1, b.requests("app/v1/member/operator/getOperatorPaymentMessage/OP1/app").size());
                a.findViewById(R.id.btn_pay).performClick();
                assertTrue(StandIn.await(() -> ShadowToast.getTextOfLatestToast() != null
                        && ShadowToast.getTextOfLatestToast().contains("未支付")));
                // get(0) fails if no verification request was sent; its body must name the
                // signed-in user and the operator.
                String sent = b.requests("app/v1/order/payOrder/getPaymentVerificationMessage").get(0);
                assertTrue(sent, sent.contains("\"customerId\":\"C1\"") && sent.contains("\"operatorId\":\"OP1\"")
                        && sent.contains("\"phone\":\"13800000000\""));
                // The unpaid verification answer must stop the flow before any pay request is
                // sent.
                assertTrue(b.requests("app/v1/payment/pay").isEmpty());
                assertNull(shadowOf(a).getNextStartedActivity());
            } finally {
                close(c);
            }
        }
    }

    /** The 8 plate cells fit the screen; a plate typed on the plate keyboard is saved for the signed-in user; the screen closes. */
    @Test
    public void addCarSavesTheTypedPlate() throws Exception {
        try (StandIn b = new StandIn()) {
            signIn();
            ActivityController<AddCarActivity> c = open(AddCarActivity.class, new Intent());
            try {
                AddCarActivity a = c.get();
                // At 360x640 dp all 8 plate cells fit the width: the 8th lies whole inside the window, its word 新能源 inside it.
                PlantEditLayoutView plate = a.findViewById(R.id.pv_plant);
                // Both the eighth cell and the save button must lie within the screen before any
                // size checks run.
                StandIn.assertInReach(plate.num7Radio, a.findViewById(R.id.btn_save));
                int[] at = new int[2];
                plate.num7Radio.getLocationInWindow(at);
                // The cell's left edge in the window plus its width must not pass the root width.
                // The message prints both numbers on failure.
                assertTrue(at[0] + " + " + plate.num7Radio.getWidth(), at[0] + plate.num7Radio.getWidth() <= plate.getRootView().getWidth());
                // Room is the cell width less its compound padding on both sides, which is the
                // space left for the text.
                float room = plate.num7Radio.getWidth() - plate.num7Radio.getCompoundPaddingLeft() - plate.num7Radio.getCompoundPaddingRight();
                assertTrue("新能源 needs more than " + room, plate.num7Radio.getPaint().measureText("新能源") <= room);
                // Seven presses fill the first seven cells: one province, then letters and digits.
                for (String key : new String[] {"粤", "B", "1", "2", "3", "4", "5"}) press(key);
                assertEquals("粤B12345", ((PlantEditLayoutView) a.findViewById(R.id.pv_plant)).getPlantNum());
                a.findViewById(R.id.btn_save).performClick();
                // The screen finishes only after saving, so the test waits for that before reading
                // the toast and the request.
                assertTrue(StandIn.await(a::isFinishing));
                assertEquals("车辆已成功添加到车库", ShadowToast.getTextOfLatestToast());
                String sent = b.requests("app/v1/res/car/saveOrUpdateCar").get(0);
                assertTrue(sent, sent.contains("\"license\":\"粤B12345\"") && sent.contains("\"customerId\":\"C1\"")
                        && sent.contains("\"phone\":\"13800000000\""));
            } finally {
                close(c);
            }
        }
    }

    /** The plate keyboard shown under the plate view. */
    private static ViewGroup keyboard() {
        // Runs pending main-thread work so a popup the screen just asked for is shown before it is
        // looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The keyboard is taken to be the latest popup the application has shown, so another popup
        // opening afterwards would be picked up here instead.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return (ViewGroup) popup.getContentView();
    }

    private static String keys() {
        // Child 0 of the popup content is the key grid, and every key in it is expected to be a
        // TextView.
        ViewGroup grid = (ViewGroup) keyboard().getChildAt(0);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < grid.getChildCount(); i++) sb.append(((TextView) grid.getChildAt(i)).getText());
        return sb.toString();
    }

    /**
     * Fetches the grid afresh on each call, so it presses a key on whichever keyboard is showing
     * at that moment.
     */
    private static void press(String key) {
        ViewGroup grid = (ViewGroup) keyboard().getChildAt(0);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (((TextView) grid.getChildAt(i)).getText().toString().equals(key)) {
                grid.getChildAt(i).performClick();
                return;
            }
        }
        // A missing key fails with the full list of keys shown, which makes a wrong keyboard easy
        // to spot.
        throw new AssertionError("no key " + key + " in " + keys());
    }

    /** Plate keyboard: provinces on the first slot, letters after; delete drops the last; the eighth closes it. */
    @Test
    public void plateKeyboardRules() throws Exception {
        // No StandIn or signIn here, since this test only works with local views and sends nothing
        // it checks.
        ActivityController<AddCarActivity> c = open(AddCarActivity.class, new Intent());
        try {
            PlantEditLayoutView plate = c.get().findViewById(R.id.pv_plant);
            // The first slot shows the province keys.
            assertTrue(keys().startsWith("京津沪"));
            press("粤");
            // Once a province is pressed, the keyboard switches to digits and letters.
            assertTrue(keys().startsWith("123"));
            press("B");
            press("1");
            // Child 1 of the popup content acts as delete: after 粤, B and 1 it removes the 1,
            // leaving "粤B".
            keyboard().getChildAt(1).performClick();
            assertEquals("粤B", plate.getPlantNum());
            // The third cell (index 2) is empty again after the delete.
            assertEquals("", plate.num2Radio.getText().toString());
            for (String key : new String[] {"D", "1", "2", "3", "4", "5"}) press(key);
            assertEquals("粤BD12345", plate.getPlantNum());
            // The eighth cell (index 7) holds the last key pressed.
            assertEquals("5", plate.num7Radio.getText().toString());
            // Filling the eighth cell closes the keyboard.
            assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        } finally {
            close(c);
        }
    }

    /**
     * Occupancy countdown: free minutes x 60 - overtimeSec counted down (15 min, 200 s -> 00:11:40);
     * overtime counts up from overtimeSec + 1 (125 -> 00:02:06); the rule text numbers the class fees.
     */
    @Test
    public void occupancyCountdownAndRuleText() throws Exception {
        try (StandIn b = new StandIn()) {
            // In the Java source, \\\" becomes \" in the JSON, so classFee is a string that itself
            // holds a JSON array. The first class has minTwo and the second does not.
            b.data(SETTLE, "{\"code\":0,\"data\":{\"overtime\":false,\"overtimeSec\":200," + rule("2",
                    ",\"classFee\":\"[{\\\"min\\\":\\\"30\\\",\\\"money\\\":\\\"2\\\",\\\"minOne\\\":\\\"15\\\",\\\"minTwo\\\":\\\"60\\\"},"
                    + "{\\\"min\\\":\\\"30\\\",\\\"money\\\":\\\"3\\\",\\\"minOne\\\":\\\"60\\\"}]\"") + "}}");
            ActivityController<PlaceholderHintActivity> c = open(PlaceholderHintActivity.class, new Intent().putExtra("chargeOrderNo", "P1"));
            try {
                PlaceholderHintActivity a = c.get();
                // 15 free minutes give 900 s, minus 200 overtimeSec, which leaves 700 s, shown as
                // 00:11:40.
                assertTrue(StandIn.await(() -> time(a, R.id.tv_time_hour, R.id.tv_time_minute, R.id.tv_time_second).equals("00:11:40")));
                assertEquals("好的，去挪车", text(a, R.id.btn_finish));
                assertTrue(a.findViewById(R.id.tv_rule).isShown() && !a.findViewById(R.id.tv_rule_time_out).isShown());
                assertEquals("超时占位费计算规则：\n1．充电完成15分钟内，驶离车位不产生费用；\n2．15~60分钟，按照2元/30分钟收取；\n"
                        + "3．60分钟以上，按照3元/30分钟收取；\n4．单次费用上限为50.0元。", text(a, R.id.tv_rule));
                a.findViewById(R.id.btn_finish).performClick();
                // While not in overtime, the button closes the hint instead of asking for
                // settlement.
                assertTrue(a.isFinishing());
            } finally {
                close(c);
            }
            // Rule type 3 with periodFee, again held as a JSON string array. This new answer for
            // SETTLE is the one the second hint screen reads.
            b.data(SETTLE, "{\"code\":0,\"data\":{\"overtime\":true,\"overtimeSec\":125," + rule("3", ",\"periodFee\":\"[\\\"22:00-24:00\\\",\\\"00:00-06:00\\\"]\"") + "}}");
            c = open(PlaceholderHintActivity.class, new Intent().putExtra("chargeOrderNo", "P1"));
            try {
                PlaceholderHintActivity a = c.get();
                // Overtime counts up from overtimeSec + 1: 125 becomes 126 s, shown as 00:02:06.
                assertTrue(StandIn.await(() -> time(a, R.id.tv_time_hour_time_out, R.id.tv_time_minute_time_out, R.id.tv_time_second_time_out).equals("00:02:06")));
                assertTrue(a.findViewById(R.id.tv_rule_time_out).isShown() && !a.findViewById(R.id.tv_rule).isShown());
                // The periods are joined with "、", and the fee is shown as "2.0元".
                assertTrue(text(a, R.id.tv_rule_time_out).contains("2．超过15分钟，以下时段22:00-24:00、00:00-06:00，按2.0元/30分钟收取。"));
            } finally {
                close(c);
            }
        }
    }

    /**
     * Settlement: while occupation runs the end time is "/", the live minutes are shown and billable
     * minutes (minutes - free) never go below 0; "确认结算" first reminds to leave, then settles.
     */
    @Test
    public void settlementBillsMinutesBeyondTheFreeTime() throws Exception {
        try (StandIn b = new StandIn()) {
            // State code 1 counts as still occupied. The shown minutes come from takeUpPileTiming
            // (10), not takeUpPileTime (99).
            b.data(ORDER, "{\"chargeOrderNo\":\"P1\",\"takeUpPileTiming\":10,\"takeUpPileTime\":99,\"freeTime\":15,"
                    + "\"exceedFee\":\"2\",\"exceedMinute\":\"30\",\"takePileAmount\":\"0\",\"state\":{\"code\":\"1\",\"message\":\"占位中\"}}");
            ActivityController<PlaceholderSettleAccountsActivity> c = open(PlaceholderSettleAccountsActivity.class, new Intent().putExtra("chargeOrderNo", "P1"));
            try {
                PlaceholderSettleAccountsActivity a = c.get();
                assertTrue(StandIn.await(() -> text(a, R.id.btn_settlement_pay).equals("确认结算")));
                assertEquals("/", text(a, R.id.tv_placeholder_end_time));
                assertEquals("10分钟", text(a, R.id.tv_placeholder_total_time));
                // 10 minutes less 15 free gives -5, which is shown as 0.
                assertEquals("0分钟(不含免费时长15分钟)", text(a, R.id.tv_billing_time));
                assertEquals("2元/30分钟", text(a, R.id.tv_unit_price));
                a.findViewById(R.id.btn_settlement_pay).performClick();
                // The first click only shows the reminder to leave, and nothing is settled yet.
                assertTrue(b.requests("app/v1/order/groundLock/calculationOccupiedOrder").isEmpty());
                ShadowDialog.getLatestDialog().findViewById(R.id.card_positive).performClick();
                assertTrue(StandIn.await(() -> "订单结算成功".equals(ShadowToast.getTextOfLatestToast())));
                // The settle request puts the charge order number at the end of its path.
                assertEquals(1, b.requests("app/v1/order/groundLock/calculationOccupiedOrder/P1").size());
            } finally {
                close(c);
            }
            // A finished order (state 9) with a payment type. The second screen reads this new
            // ORDER answer.
            b.data(ORDER, "{\"chargeOrderNo\":\"P1\",\"chargeEndTime\":\"11:00\",\"takeUpPileTime\":45,\"freeTime\":15,"
                    + "\"takePileAmount\":\"2\",\"state\":{\"code\":\"9\",\"message\":\"已完成\"},\"payType\":{\"message\":\"钱包\"}}");
            c = open(PlaceholderSettleAccountsActivity.class, new Intent().putExtra("chargeOrderNo", "P1"));
            try {
                PlaceholderSettleAccountsActivity a = c.get();
                assertTrue(StandIn.await(() -> text(a, R.id.btn_settlement_pay).equals("返回首页")));
                // 45 minutes less 15 free gives 30 billable minutes.
                assertEquals("30分钟(不含免费时长15分钟)", text(a, R.id.tv_billing_time));
                assertEquals("钱包", text(a, R.id.tv_payment_method));
                assertEquals(View.VISIBLE, a.findViewById(R.id.ll_payment_information).getVisibility());
            } finally {
                close(c);
            }
        }
    }

    /**
     * Verification progress: weixin polls and shows three steps (none done while unpaid); payScore
     * shows the single step with the result hidden; a failure reason shows the failure and polls nothing.
     */
    @Test
    public void verificationProgressSteps() throws Exception {
        try (StandIn b = new StandIn()) {
            // Each case is {payType, failure reason or null}, and null means no failure_reason
            // extra is sent.
            String[][] cases = {{"weixin", null}, {"payScore", null}, {"alipay", "余额不足"}};
            for (String[] k : cases) {
                // The title is built from the operator extra, then "运营商", then the name for the
                // pay type, such as "Op运营商微信支付".
                Intent i = new Intent().putExtra("chargeOrderNo", "V1").putExtra("payType", k[0]).putExtra("operator", "Op");
                if (k[1] != null) i.putExtra("failure_reason", k[1]);
                ActivityController<PaymentVerificationProgressActivity> c = open(PaymentVerificationProgressActivity.class, i);
                try {
                    PaymentVerificationProgressActivity a = c.get();
                    RecyclerView list = a.findViewById(R.id.rcv_list);
                    if (k[0].equals("weixin")) {
                        assertEquals("Op运营商微信支付", text(a, R.id.tv_operator_title));
                        // Waits for all three steps to arrive. None is checked while the answer is
                        // unpaid.
                        assertTrue(StandIn.await(() -> list.getAdapter().getItemCount() == 3));
                        assertEquals("支付成功- 退款中- 退款成功-", rows(list, R.id.tv_status, R.id.checkbox_progress));
                        // The steps are shown; the result (set to 验证成功 by the empty reason) is not.
                        assertTrue(list.isShown());
                        // tv_status appears both in the step rows and in the result block, so this
                        // lookup is scoped to ll_result.
                        assertFalse(a.findViewById(R.id.ll_result).findViewById(R.id.tv_status).isShown());
                    } else if (k[0].equals("payScore")) {
                        assertEquals("Op运营商微信分支付", text(a, R.id.tv_operator_title));
                        // The result stays hidden while the answer leaves the step undone.
                        assertTrue(StandIn.await(() -> "支付成功-".equals(rows(list, R.id.tv_status, R.id.checkbox_progress))));
                        // The single payScore step stays undone, so the result block stays GONE.
                        assertEquals(View.GONE, a.findViewById(R.id.ll_result).getVisibility());
                    } else {
                        // Counts the polls so far, then lets time pass and runs the main looper
                        // twice over. If any poll had been scheduled, the count would grow.
                        int polled = b.requests("app/v1/order/payOrder/getVerifiedResult/V1").size();
                        Thread.sleep(500);
                        shadowOf(android.os.Looper.getMainLooper()).idle();
                        Thread.sleep(500);
                        assertEquals(polled, b.requests("app/v1/order/payOrder/getVerifiedResult/V1").size());
                        assertEquals("Op运营商支付宝支付", text(a, R.id.tv_operator_title));
                        // The failure reason passed in the intent is enough to show "验证失败" and the
                        // reason, with no request needed.
                        assertEquals("验证失败", ((TextView) a.findViewById(R.id.ll_result).findViewById(R.id.tv_status)).getText().toString());
                        assertEquals("余额不足", text(a, R.id.tv_reason));
                        // Failure hides the progress block and the list, and shows the result and
                        // the finish button.
                        assertEquals(View.GONE, a.findViewById(R.id.ll_progress).getVisibility());
                        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_result).getVisibility());
                        assertFalse(list.isShown());
                        assertTrue(a.findViewById(R.id.btn_finish).isShown());
                    }
                } finally {
                    close(c);
                }
            }
        }
    }
}
