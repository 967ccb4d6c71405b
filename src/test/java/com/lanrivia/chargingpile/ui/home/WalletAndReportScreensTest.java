/*
 * Covers the wallet top-up screen and the car report screens, each built by Robolectric against
 * answers registered on a StandIn beforehand. WalletRechargeActivity holds a normal and a
 * preferential tab as fragments in a ViewPager that share the activity's view model. The tests
 * find those fragments through the fragment manager, click the payment-method rows and pay
 * buttons, and read back the toasts, dialogs and recorded requests. Payment results are brought in
 * by setting the view model's payment info and posting WeChat results on RxBus, or by reaching the
 * private payHandler for Alipay. CarReportV2Activity, ReportShareActivity and
 * ReportRecordChargingActivity get the licence, and for the report screens the chosen period,
 * through Intent extras, with a customer id set on UserSession first.
 */
package com.lanrivia.chargingpile.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.bean.modle.PaymentInfoAlipayBean;
import com.lanrivia.chargingpile.bean.modle.PaymentInfoBean;
import com.lanrivia.chargingpile.rx.RxBus;
import com.lanrivia.chargingpile.rx.RxEvents;
import com.lanrivia.chargingpile.signin.StandIn;
import com.lanrivia.chargingpile.ui.home.fragment.NormalRechargeFragment;
import com.lanrivia.chargingpile.ui.home.fragment.PreferentialRechargeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.UserSession;

/** The top-up screen, its preferential coupons, and the report's record list. */
@RunWith(RobolectricTestRunner.class)
public class WalletAndReportScreensTest {
    /**
     * The request paths for a normal top-up and for a preferential-activity top-up; their recorded
     * bodies are checked.
     */
    private static final String RECHARGE = "app/v1/member/wallet/walletRecharge";
    private static final String ACTIVITY_RECHARGE = "app/v1/member/wallet/discount/activityRecharge";

    /**
     * The extras a top-up screen is opened with: wallet W1 holding 12.5, for operator 7.
     */
    private static Intent wallet() {
        return new Intent().putExtra("walletId", "W1").putExtra("walletBalance", "12.5")
                .putExtra("operatorId", "7").putExtra("type", "OPERATOR");
    }

    @Test
    public void walletRechargeShowsTheBalanceItWasGiven() throws Exception {
        try (StandIn b = new StandIn()) {
            ActivityController<WalletRechargeActivity> c = Robolectric.buildActivity(WalletRechargeActivity.class, wallet()).setup();
            try {
                Activity a = c.get();
                // The balance view may not exist yet or may still be empty, so both are checked
                // inside the wait.
                assertTrue(StandIn.await(() -> {
                    TextView t = a.findViewById(R.id.tv_balance);
                    return t != null && t.getText().toString().contains("12.5");
                }));
            } finally {
                c.pause().stop().destroy();
            }
        }
    }

    /**
     * Returns the first attached fragment of the type and fails the test when none is attached.
     */
    private static Fragment fragment(WalletRechargeActivity a, Class<? extends Fragment> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f;
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static View view(WalletRechargeActivity a, Class<? extends Fragment> type) {
        return fragment(a, type).requireView();
    }

    /** The first payment method's row once the server's list is shown. */
    private static View payment(View page) throws InterruptedException {
        RecyclerView list = page.findViewById(R.id.rv_mode_payment);
        // Waits until the first row is bound, meaning the method list has been shown.
        assertTrue(StandIn.await(() -> list.findViewHolderForAdapterPosition(0) != null));
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    /** Clicks and gives the toast it shows. */
    private static String refused(View button) throws InterruptedException {
        // Reset first, so the toast read back is the one from this click; null if the click showed
        // none.
        ShadowToast.reset();
        StandIn.click(button);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void topUpRefusesAMissingPaymentMethodOrAmountAndSendsAValidOne() throws Exception {
        try (StandIn b = new StandIn()) {
            // Of several methods only WeChat and Alipay are kept and only WeChat is preselected: the Alipay row starts unchosen.
            b.data("app/v1/personal/pile/getPaymentTypeInfoByOperatorId/_", "[{\"name\":\"支付宝\",\"code\":\"ali\"},{\"name\":\"银联\",\"code\":\"union\"}]");
            // One activity: paying 100 gives 10 back (isPrice 1) and no coupons (isCoupon 0).
            b.data("app/v1/member/coupon/getRechargeActivity/_/_", "{\"id\":\"R1\",\"remark\":\"\",\"coupons\":[],"
                    + "\"rechargeGiveawayActivityConfig\":[{\"chargeAmount\":\"100\",\"giveawayAmount\":\"10\",\"isPrice\":\"1\",\"isCoupon\":\"0\"}]}");
            UserSession.getInstance().setCustomerId("C1"); // the activity query carries the signed-in customer
            ActivityController<WalletRechargeActivity> c = Robolectric.buildActivity(WalletRechargeActivity.class, wallet()).setup();
            try {
                View normal = view(c.get(), NormalRechargeFragment.class);
                EditText amount = normal.findViewById(R.id.et_amount);
                View pay = normal.findViewById(R.id.btn_recharge);
                View alipay = payment(normal);
                // The checks run in order: an amount but no method, then a method but an empty
                // amount, then an amount of 0. Each is refused with its own toast.
                amount.setText("50");
                assertEquals("请选择支付方式", refused(pay));
                StandIn.click(alipay);
                amount.setText("");
                assertEquals("请输入充值金额", refused(pay));
                amount.setText("0");
                assertEquals("充值金额需大于0", refused(pay));
                // None of the refused clicks sent a top-up.
                assertEquals(0, b.requests(RECHARGE).size());

                amount.setText("50");
                ShadowToast.reset();
                StandIn.click(pay);
                // The stand-in answers the recharge unpaid, which is shown and ends the payment.
                assertTrue(StandIn.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("unpaid")));
                String sent = b.requests(RECHARGE).get(0);
                // The top-up body carries the typed amount and the wallet from the Intent.
                assertTrue(sent, sent.contains("\"amount\":\"50\"") && sent.contains("\"walletId\":\"W1\""));

                // The preferential tab: its first activity is preselected; without a method nothing is sent.
                View preferential = view(c.get(), PreferentialRechargeFragment.class);
                View control = preferential.findViewById(R.id.tv_control);
                alipay = payment(preferential);
                // The preferential tab keeps its own method choice, so choosing Alipay on the
                // normal tab does not count here.
                assertEquals("请选择支付方式", refused(control));
                StandIn.click(alipay);
                ShadowToast.reset();
                StandIn.click(control);
                assertTrue(StandIn.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("unpaid")));
                sent = b.requests(ACTIVITY_RECHARGE).get(0);
                // The request names the activity R1, its charge amount of 100 and the wallet.
                assertTrue(sent, sent.contains("\"rechargeId\":\"R1\"") && sent.contains("\"chargeAmount\":\"100\"") && sent.contains("\"walletId\":\"W1\""));
                assertEquals(1, b.requests(ACTIVITY_RECHARGE).size());
                // Exactly one activity top-up was sent, and no request to the general payment
                // path.
                assertEquals(0, b.requests("app/v1/payment/pay").size());
            } finally {
                c.pause().stop().destroy();
            }
        }
    }

    /** The report's bars stand as high as their share of the week's most energy (105 dp), the latest week highlighted. */
    @Test
    public void carReportDrawsTheWeeklyBars() throws Exception {
        try (StandIn b = new StandIn()) {
            // Two weeks, the later first in x with 10, the earlier with 20.
            b.data("app/v1/charge/line/_", "{\"x\":[\"1709251200000/1709769600000\",\"1708646400000/1709164800000\"],\"y\":[10,20]}");
            UserSession.getInstance().setCustomerId("C1"); // the line path carries the signed-in customer
            ActivityController<CarReportV2Activity> c = Robolectric.buildActivity(CarReportV2Activity.class,
                    new Intent().putExtra("license", "X1")).setup();
            try {
                RecyclerView bars = c.get().findViewById(R.id.rcv_power);
                assertTrue(StandIn.await(() -> bars.getAdapter().getItemCount() == 2));
                int full = unnamed.ScreenUtils.dp2px(c.get(), 105f);
                View older = StandIn.row(bars, 0), latest = StandIn.row(bars, 1);
                // Row 0 is the earlier week: 20 is the maximum, so its bar is full. The later
                // week, 10/20, stands at half.
                assertEquals(full, older.findViewById(R.id.view_cylinder).getHeight());
                assertEquals(full / 2, latest.findViewById(R.id.view_cylinder).getHeight(), 1);
                assertTrue(latest.findViewById(R.id.tv_power_highlight).isShown());
                // Only the highlighted bar shows its count.
                assertEquals(View.GONE, older.findViewById(R.id.cl_count).getVisibility());
            } finally {
                c.pause().stop().destroy();
            }
        }
    }

    /** A period the records answer has no list for empties the report's record list instead of keeping the last period's rows. */
    @Test
    public void carReportRecordListEmptiesForAPeriodWithoutRecords() throws Exception {
        try (StandIn b = new StandIn()) {
            String records = "app/v1/charge/records/_";
            b.data("app/v1/charge/line/_", "{\"x\":[\"1709251200000/1709769600000\",\"1708646400000/1709164800000\"],\"y\":[10,20]}");
            b.data(records, "{\"total\":\"1\",\"list\":[{\"stationName\":\"North Lot\",\"chargeTimeLength\":\"90\"}]}");
            UserSession.getInstance().setCustomerId("C1");
            ActivityController<CarReportV2Activity> c = Robolectric.buildActivity(CarReportV2Activity.class,
                    new Intent().putExtra("license", "X1")).setup();
            try {
                RecyclerView bars = c.get().findViewById(R.id.rcv_power), list = c.get().findViewById(R.id.rcv_records);
                assertTrue(StandIn.await(() -> StandIn.shown(list).contains("North Lot")));
                // The next records answer has a null list.
                b.data(records, "{\"total\":\"0\",\"list\":null}");
                // Counts records requests under any customer segment, so a new one can be
                // detected.
                int before = b.requests("app/v1/charge/records/").size();
                // Clicking the bar asks for that week's records again.
                StandIn.row(bars, 1).performClick(); // the other week
                assertTrue(StandIn.await(() -> b.requests("app/v1/charge/records/").size() > before));
                // The row from the previous answer must be gone, not kept.
                assertTrue(StandIn.await(() -> !StandIn.shown(list).contains("North Lot")));
            } finally {
                c.pause().stop().destroy();
            }
        }
    }

    /** The chosen tab's white word stands on the slider's blue ground (the slider moves inside the tab bar), and the tab bar is in reach. */
    @Test
    public void carReportWeekTabStandsOnTheSlider() throws Exception {
        try (StandIn b = new StandIn()) {
            b.data("app/v1/charge/line/_", "{\"x\":[\"1709251200000/1709769600000\"],\"y\":[10]}");
            UserSession.getInstance().setCustomerId("C1");
            ActivityController<CarReportV2Activity> c = Robolectric.buildActivity(CarReportV2Activity.class,
                    new Intent().putExtra("license", "X1")).setup();
            try {
                Activity a = c.get();
                View tabs = a.findViewById(R.id.cl_slider_bg), slider = a.findViewById(R.id.view_slider), week = a.findViewById(R.id.tv_week);
                StandIn.assertInReach(tabs);
                // Both are children of the tab bar, so their left/top/right/bottom share one frame
                // and can be compared directly.
                assertTrue(slider.getParent() == tabs && week.getParent() == tabs);
                // The centre point of the week tab.
                int x = (week.getLeft() + week.getRight()) / 2, y = (week.getTop() + week.getBottom()) / 2;
                // The week tab's centre must fall inside the slider's bounds while both are shown.
                assertTrue(week.isShown() && slider.isShown() && slider.getLeft() <= x && x <= slider.getRight() && slider.getTop() <= y && y <= slider.getBottom());
            } finally {
                c.pause().stop().destroy();
            }
        }
    }

    /** The poster the share screen draws (rl_share) holds the period's figures. */
    @Test
    public void reportPosterHoldsTheFigures() throws Exception {
        try (StandIn b = new StandIn()) {
            b.data("app/v1/charge/poster/_", "{\"power\":\"30.5\",\"stationCount\":\"3\",\"price\":\"25.5\",\"duration\":\"5:20:10\"}");
            UserSession.getInstance().setCustomerId("C1");
            // The week period as start and end millis joined by a slash, with tabLayoutType 1.
            Intent i = new Intent().putExtra("license", "X1").putExtra("startTime", "2024-03-01").putExtra("endTime", "2024-03-07")
                    .putExtra("tabLayoutType", 1).putExtra("timestamp", "1709251200000/1709769600000");
            ActivityController<ReportShareActivity> c = Robolectric.buildActivity(ReportShareActivity.class, i).setup();
            try {
                Activity a = c.get();
                TextView power = a.findViewById(R.id.tv_power);
                assertTrue(StandIn.await(() -> power.getText().toString().equals("30.5")));
                StandIn.assertInReach(a.findViewById(R.id.tv_share));
                View poster = a.findViewById(R.id.rl_share);
                for (int id : new int[]{R.id.tv_power, R.id.tv_station_count, R.id.tv_price, R.id.tv_duration}) {
                    View v = a.findViewById(id);
                    View p = v;
                    while (p != null && p != poster) p = p.getParent() instanceof View ? (View) p.getParent() : null;
                    assertTrue(v.isShown() && v.getHeight() > 0 && p == poster);
                }
            } finally {
                c.pause().stop().destroy();
            }
        }
    }

    @Test
    public void preferentialCouponShowsItsOwnRule() throws Exception {
        try (StandIn b = new StandIn()) {
            // Coupon K1 takes 10 off once 100.00 is reached, and the activity for 100 gives two of
            // it.
            b.data("app/v1/member/coupon/getRechargeActivity/_/_", "{\"id\":\"R1\",\"remark\":\"\",\"coupons\":["
                    + "{\"couponId\":\"K1\",\"discountType\":1,\"discountAmountType\":1,\"conditionAmount\":\"100.00\",\"discountAmount\":\"10\"}],"
                    + "\"rechargeGiveawayActivityConfig\":[{\"chargeAmount\":\"100\",\"isPrice\":\"0\",\"isCoupon\":\"1\","
                    + "\"couponConfig\":[{\"couponId\":\"K1\",\"receivePerCount\":\"2\"}]}]}");
            UserSession.getInstance().setCustomerId("C1");
            ActivityController<WalletRechargeActivity> c = Robolectric.buildActivity(WalletRechargeActivity.class, wallet()).setup();
            try {
                RecyclerView coupons = view(c.get(), PreferentialRechargeFragment.class).findViewById(R.id.rv_coupons);
                assertTrue(StandIn.await(() -> coupons.getAdapter().getItemCount() == 1));
                // The rule is written from the coupon's own condition and amount, with "100.00"
                // shown as 100.
                assertEquals("满100元减10元", ((TextView) StandIn.row(coupons, 0).findViewById(R.id.tv_condition)).getText().toString());
            } finally {
                c.pause().stop().destroy();
            }
        }
    }

    /** Paying with the preselected first activity, which gives coupons, says the coupons were given. */
    @Test
    public void preselectedCouponActivityPaysWithTheCouponMessage() throws Exception {
        try (StandIn b = new StandIn()) {
            b.data("app/v1/personal/pile/getPaymentTypeInfoByOperatorId/_", "[{\"name\":\"微信\",\"code\":\"weixin\"}]");
            b.data("app/v1/member/coupon/getRechargeActivity/_/_", "{\"id\":\"R1\",\"remark\":\"\",\"coupons\":[],"
                    + "\"rechargeGiveawayActivityConfig\":[{\"chargeAmount\":\"100\",\"isPrice\":\"0\",\"isCoupon\":\"1\",\"couponConfig\":[]}]}");
            UserSession.getInstance().setCustomerId("C1");
            ActivityController<WalletRechargeActivity> c = Robolectric.buildActivity(WalletRechargeActivity.class, wallet()).setup();
            try {
                // Page 1 is the preferential tab.
                PreferentialRechargeFragment f = (PreferentialRechargeFragment) tab(c, 1);
                payment(f.requireView()); // the single WeChat method, preselected
                StandIn.click(f.requireView().findViewById(R.id.tv_control));
                assertTrue(StandIn.await(() -> b.requests(ACTIVITY_RECHARGE).size() == 1));
                // The stand-in answers every payment unpaid, so the WeChat order and WeChat's paid answer are handed in as they would come.
                f.getVM().getPaymentInfo().setValue(new PaymentInfoBean(new PaymentInfoBean.DataBean("q=1")));
                // A WeChat result of 0, posted as the paid answer.
                RxBus.INSTANCE.post(new RxEvents.WeChatPayResult(0));
                // Waits for a shown dialog that has a content view, which holds the success
                // message.
                assertTrue(StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                        && ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null));
                assertEquals("充值成功，优惠券已赠送，您可以在[我的->优惠券]中查看。",
                        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
            } finally {
                c.pause().stop().destroy();
            }
        }
    }

    /** The top-up tab the user is on, found by the page index. */
    private static Fragment tab(ActivityController<WalletRechargeActivity> c, int page) {
        ((androidx.viewpager.widget.ViewPager) c.get().findViewById(R.id.view_pager)).setCurrentItem(page);
        // Runs the queued main-thread work so the page change has settled before the fragment is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return fragment(c.get(), page == 0 ? NormalRechargeFragment.class : PreferentialRechargeFragment.class);
    }

    /** Alipay's answer that comes after the top-up screen is gone is dropped, not shown by the detached page, on either tab. */
    @Test
    public void alipayAnswerAfterTheScreenIsGoneIsDropped() throws Exception {
        try (StandIn b = new StandIn()) {
            // The same check runs on the normal tab (0) and the preferential tab (1), each with a
            // fresh screen and no try/finally.
            for (int page = 0; page < 2; page++) {
                ActivityController<WalletRechargeActivity> c = Robolectric.buildActivity(WalletRechargeActivity.class, wallet()).setup();
                Fragment f = tab(c, page);
                // The stand-in answers every payment unpaid, so the Alipay order is handed in; payV2 (no Alipay app here) answers with a failure.
                PaymentInfoAlipayBean order = new PaymentInfoAlipayBean();
                order.setData(new PaymentInfoAlipayBean.DataBean());
                order.getData().setBody("q=1");
                // Setting the Alipay order on the activity's view model starts the payment on the
                // tab shown.
                c.get().getVM().getAlipayPaymentInfo().setValue(order);
                // payHandler is private, so it is read through reflection to see its queued
                // messages.
                java.lang.reflect.Field field = f.getClass().getDeclaredField("payHandler");
                field.setAccessible(true);
                Handler answers = (Handler) field.get(f);
                int what = page == 0 ? 10 : 11; // each tab's payResult message
                // Polls up to 200 times at 50 ms, about ten seconds, for the result message to be
                // queued.
                for (int i = 0; i < 200 && !answers.hasMessages(what); i++) Thread.sleep(50); // payV2's result, queued and not yet run
                assertTrue(answers.hasMessages(what));
                // The screen is destroyed while the result is still waiting in the handler.
                c.pause().stop().destroy();
                // Running the looper now delivers the result after destruction; the test fails
                // only if that throws.
                shadowOf(Looper.getMainLooper()).idle(); // the answer reaches the detached page
            }
        }
    }

    /** A WeChat top-up paid on the tab on show is answered there: the other tab, sharing the screen's view model, starts no payment of its own. */
    @Test
    public void onlyTheTabOnShowPays() throws Exception {
        try (StandIn b = new StandIn()) {
            ActivityController<WalletRechargeActivity> c = Robolectric.buildActivity(WalletRechargeActivity.class, wallet()).setup();
            try {
                // Only the normal tab is on show.
                tab(c, 0);
                ShadowToast.reset();
                // The stand-in answers every payment unpaid, so the WeChat order and WeChat's paid answer are handed in.
                c.get().getVM().getPaymentInfo().setValue(new PaymentInfoBean(new PaymentInfoBean.DataBean("q=1")));
                RxBus.INSTANCE.post(new RxEvents.WeChatPayResult(0));
                // The tab on show confirms the payment with a toast.
                assertTrue(StandIn.await(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast())));
                // The preferential tab opens no dialog of its own.
                assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
            } finally {
                c.pause().stop().destroy();
            }
        }
    }

    @Test
    public void recordListShowsTheBackendsCharges() throws Exception {
        try (StandIn b = new StandIn()) {
            b.data("app/v1/charge/records/_", "{\"total\":\"2\",\"list\":[{\"stationName\":\"A\",\"chargeTimeLength\":\"90\"},"
                    + "{\"stationName\":\"B\",\"chargeTimeLength\":\"120\"}]}");
            UserSession.getInstance().setCustomerId("C1"); // the records path carries the signed-in customer
            // The week period, passed as the report screens pass it.
            Intent i = new Intent().putExtra("license", "X1").putExtra("tabLayoutType", 1)
                    .putExtra("timestamp", "1709251200000/1709769600000");
            ActivityController<ReportRecordChargingActivity> c = Robolectric.buildActivity(ReportRecordChargingActivity.class, i).setup();
            try {
                RecyclerView list = c.get().findViewById(R.id.recycle_list);
                assertTrue(StandIn.await(() -> list.getAdapter().getItemCount() == 2));
                // a report record shows its station, and not the home-pile rows (state, user) that it has no value for
                View row = StandIn.row(list, 0);
                assertEquals("A", ((TextView) row.findViewById(R.id.tvName)).getText().toString());
                // The home-pile state and customer-name views are not shown for a report record.
                assertFalse(row.findViewById(R.id.tvState).isShown() || row.findViewById(R.id.tv_customerName).isShown());
            } finally {
                c.pause().stop().destroy();
            }
        }
    }
}
