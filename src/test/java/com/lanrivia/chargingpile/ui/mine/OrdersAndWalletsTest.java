/*
 * Exercises the reservation list, the order detail screens, the appeal screen, the wallets screen
 * and the transaction screens under Robolectric. Each test registers JSON answers per path on a
 * StandIn, builds its activity with ActivityController.setup, and destroys it in finally whatever
 * the outcome. Assertions read views by id through text, and also read the StandIn request log,
 * the latest dialog or toast, and the next started activity. Values set on UserSession, a phone or
 * a customer id, are expected to appear in the requests. appoint and wallet build the repeated
 * JSON records.
 */
package com.lanrivia.chargingpile.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.signin.StandIn;
import com.lanrivia.chargingpile.ui.home.CancelAppointmentDetailsActivity;
import com.lanrivia.chargingpile.ui.home.ChargeV2Activity;
import com.lanrivia.chargingpile.ui.home.ParkingFeeSettlementActivity;
import com.lanrivia.chargingpile.ui.home.RechargeReadyActivity;
import com.lanrivia.chargingpile.utils.NoDoubleClickListener;
import com.lanrivia.chargingpile.widget.dialog.LoadingDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

import unnamed.UserSession;

/** Reservations, one order, appealing an order, the wallets and their transactions. */
@RunWith(RobolectricTestRunner.class)
public class OrdersAndWalletsTest {

    /**
     * Builds one reservation record. The id also forms the gun code and station name, so id "7"
     * gives "G7" and "Station 7", while orderNo is separate. The start time is fixed and long
     * past; a test that needs a future start replaces that exact string.
     */
    private static String appoint(String id, String orderNo, String status) {
        return "{\"id\":\"" + id + "\",\"orderNo\":\"" + orderNo + "\",\"gunCode\":\"G" + id + "\",\"stationName\":\"Station " + id
                + "\",\"phone\":\"13800000000\",\"appointStartTime\":\"2020-01-01 08:00:00\",\"appointStatus\":\"" + status + "\"}";
    }

    /** The reservations tab of the order screen lists the reservations; a waiting one begins charging, an ended one is cancelled. */
    @Test
    public void reservationsBeginAndCancel() throws Exception {
        try (StandIn b = new StandIn()) {
            UserSession.instance().setPhone("13800000000");
            // Reservation 7 is NORMAL and 8 is FINISH, and the rows are read as 7 then 8.
            b.data("app/v1/order/appoint/listByPage", "{\"records\":[" + appoint("7", "R7", "NORMAL") + "," + appoint("8", "R8", "FINISH") + "]}");
            ActivityController<OrderV2Activity> c = Robolectric.buildActivity(OrderV2Activity.class).setup();
            try {
                OrderV2Activity a = c.get();
                Fragment user = MineScreens.userOrders(a);
                Fragment f = MineScreens.userOrdersTab(a, OrdersAppointmentFragment.class);
                RecyclerView list = f.requireView().findViewById(R.id.recycle_order);
                // The reservations tab is the second child of tl_5's first child, and the list
                // loads once it is clicked.
                View tab = ((ViewGroup) ((ViewGroup) user.requireView().findViewById(R.id.tl_5)).getChildAt(0)).getChildAt(1);
                StandIn.assertInReach(tab);
                tab.performClick();
                // The adapter can still be null right after the tab switch, so it is checked
                // before counting.
                assertTrue(StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
                StandIn.assertInReach(f.requireView().findViewById(R.id.ll_order_appeal));
                StandIn.assertInReach(list.getChildAt(0).findViewById(R.id.tv_appoint_charge), list.getChildAt(1).findViewById(R.id.list_item));
                // The session's phone must travel as a query parameter of the first list request.
                assertTrue(b.requests("app/v1/order/appoint/listByPage").get(0).contains("phone=13800000000"));
                assertEquals("Station 7", text(StandIn.row(list, 0), R.id.tv_station_name));
                // Only the NORMAL row offers charging; the FINISH row hides its button.
                assertEquals(View.GONE, StandIn.row(list, 1).findViewById(R.id.tv_appoint_charge).getVisibility());

                StandIn.row(list, 0).findViewById(R.id.tv_appoint_charge).performClick();
                // Its start has passed: once the dialog's timer has ticked (it stops then), it still reads 00, not 59.
                Dialog d = ShadowDialog.getLatestDialog();
                View t = d.findViewById(R.id.timerViewTitle);
                // The test treats a null private timer field, read with ReflectionHelpers, as the
                // countdown having stopped, and reads the text only after that.
                assertTrue(StandIn.await(() -> ReflectionHelpers.getField(t, "timer") == null));
                assertEquals("00", StandIn.shown(t));
                d.findViewById(R.id.tvConfirm).performClick();
                assertEquals(RechargeReadyActivity.class.getName(), StandIn.nextScreen(a));
                // Starting charge is keyed by the id 7 in the path, whereas the cancel below is
                // keyed by the orderNo R8.
                assertEquals(1, b.requests("app/v1/order/appoint/startAppointCharge/7").size());

                // Tapping the FINISH row cancels it and opens the cancel details screen.
                StandIn.row(list, 1).findViewById(R.id.list_item).performClick();
                assertEquals(CancelAppointmentDetailsActivity.class.getName(), StandIn.nextScreen(a));
                assertEquals(1, b.requests("app/v1/order/appoint/cancelAppointCharge/R8").size());

                // The appeal entry on the reservations tab's view opens OrderAppealActivity.
                f.requireView().findViewById(R.id.ll_order_appeal).performClick();
                assertEquals(OrderAppealActivity.class.getName(), StandIn.nextScreen(a));
            } finally {
                c.pause().stop().destroy();
            }
        }
    }

    /** After a second page, a reload (back on the screen, a cancelled or a begun reservation) starts again from page 1: no row is listed twice. */
    @Test
    public void reservationReloadsStartFromTheFirstPage() throws Exception {
        try (StandIn b = new StandIn()) {
            // page1 holds the two rows that every reload must bring back, and nothing else.
            String path = "app/v1/order/appoint/listByPage", page1 = "{\"records\":[" + appoint("7", "R7", "NORMAL") + "," + appoint("8", "R8", "FINISH") + "]}";
            b.data(path, page1);
            ActivityController<OrderV2Activity> c = Robolectric.buildActivity(OrderV2Activity.class).setup();
            try {
                OrderV2Activity a = c.get();
                Fragment f = MineScreens.userOrdersTab(a, OrdersAppointmentFragment.class);
                RecyclerView list = f.requireView().findViewById(R.id.recycle_order);
                // The tab's SmartRefreshLayout handles paging; autoLoadMore below asks it for the
                // next page.
                SmartRefreshLayout pages = f.requireView().findViewById(R.id.refreshIndex);
                ((ViewGroup) ((ViewGroup) MineScreens.userOrders(a).requireView().findViewById(R.id.tl_5)).getChildAt(0)).getChildAt(1).performClick();
                assertTrue(StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
                // Three reload paths: pausing and resuming the activity, cancelling the FINISH
                // row, and confirming charge on the NORMAL row.
                Runnable[] reloads = {
                        () -> c.pause().resume(),
                        () -> StandIn.row(list, 1).findViewById(R.id.list_item).performClick(), // cancels R8
                        () -> {
                            StandIn.row(list, 0).findViewById(R.id.tv_appoint_charge).performClick();
                            ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
                        }};
                for (Runnable reload : reloads) {
                    // Before each reload the answer becomes the single row R9, so a loaded second
                    // page grows the list from 2 to 3.
                    b.data(path, "{\"records\":[" + appoint("9", "R9", "FINISH") + "]}");
                    // autoLoadMore is retried, after idling the looper 100 ms each time, until the
                    // layout's state is None and the call returns true.
                    assertTrue(StandIn.await(() -> {
                        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                        return pages.getState() == RefreshState.None && pages.autoLoadMore();
                    }));
                    // The looper is idled inside the poll, so the page answer reaches the adapter
                    // on the main thread.
                    assertTrue(StandIn.await(() -> {
                        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                        return list.getAdapter().getItemCount() == 3;
                    }));
                    b.data(path, page1);
                    // The log size before the reload marks where its first request will sit: at
                    // index asked.
                    int asked = b.requests(path).size();
                    reload.run();
                    // Two rows after the reload, not 3 plus 2, shows the list was replaced rather
                    // than appended to.
                    assertTrue(StandIn.await(() -> b.requests(path).size() > asked && list.getAdapter().getItemCount() == 2));
                    // The trailing & keeps currentPage=10 or 12 from passing as page 1.
                    assertTrue(b.requests(path).get(asked).contains("currentPage=1&"));
                }
            } finally {
                c.pause().stop().destroy();
            }
        }
    }

    /** A reservation list the server refuses still takes the loading spinner away. */
    @Test
    public void refusedReservationListLeavesNoSpinner() throws Exception {
        try (StandIn b = new StandIn()) {
            // HTTP 200 with code 500 inside the body, so the refusal is only in the payload.
            b.answer("app/v1/order/appoint/listByPage", "{\"code\":500,\"msg\":\"busy\",\"data\":null}", 200);
            ActivityController<OrderV2Activity> c = Robolectric.buildActivity(OrderV2Activity.class).setup();
            try {
                OrderV2Activity a = c.get();
                ((ViewGroup) ((ViewGroup) MineScreens.userOrders(a).requireView().findViewById(R.id.tl_5)).getChildAt(0)).getChildAt(1).performClick();
                // The count is taken after the tab's own load, so the awaited request is the one
                // that pause and resume start.
                int asked = b.requests("app/v1/order/appoint/listByPage").size();
                c.pause().resume();
                // Passes only when a newer request is logged and no LoadingDialog is still
                // showing.
                assertTrue(StandIn.await(() -> b.requests("app/v1/order/appoint/listByPage").size() > asked
                        && ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof LoadingDialog && d.isShowing())));
            } finally {
                c.pause().stop().destroy();
            }
        }
    }

    /** A reservation not yet begun counts down to its start; closing it and tapping another row shows that row's time left. */
    @Test
    public void reservationCountDownFollowsTheTappedRow() throws Exception {
        try (StandIn b = new StandIn()) {
            java.text.SimpleDateFormat at = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // The two starts are 90 and 150 minutes ahead, in the same format as the time they
            // replace. With a few seconds gone, 1 h 29 m and 2 h 29 m remain, so the shown texts
            // start with 1: and 2:.
            long now = System.currentTimeMillis();
            b.data("app/v1/order/appoint/listByPage", "{\"records\":["
                    + appoint("7", "R7", "NORMAL").replace("2020-01-01 08:00:00", at.format(new java.util.Date(now + 90 * 60_000L))) + ","
                    + appoint("8", "R8", "NORMAL").replace("2020-01-01 08:00:00", at.format(new java.util.Date(now + 150 * 60_000L))) + "]}");
            ActivityController<OrderV2Activity> c = Robolectric.buildActivity(OrderV2Activity.class).setup();
            try {
                OrderV2Activity a = c.get();
                RecyclerView list = MineScreens.userOrdersTab(a, OrdersAppointmentFragment.class).requireView().findViewById(R.id.recycle_order);
                ((ViewGroup) ((ViewGroup) MineScreens.userOrders(a).requireView().findViewById(R.id.tl_5)).getChildAt(0)).getChildAt(1).performClick();
                assertTrue(StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
                StandIn.row(list, 0).findViewById(R.id.tv_appoint_charge).performClick();
                Dialog first = ShadowDialog.getLatestDialog();
                String left = StandIn.shown(first.findViewById(R.id.timerViewTitle));
                // The shown text is the assertion message, so a failure prints what the dialog
                // read.
                assertTrue(left, left.startsWith("1:"));
                // The first dialog is cancelled before the second row is tapped, so the second
                // reading proves the countdown follows row 8 and is not carried over from row 7.
                first.findViewById(R.id.tv_cancel).performClick();
                StandIn.row(list, 1).findViewById(R.id.tv_appoint_charge).performClick();
                Dialog second = ShadowDialog.getLatestDialog();
                assertTrue(second.isShowing());
                String left2 = StandIn.shown(second.findViewById(R.id.timerViewTitle));
                assertTrue(left2, left2.startsWith("2:"));
            } finally {
                c.pause().stop().destroy();
            }
        }
    }

    /** An unsettled order shows its bill; copy, hurry, raise the lock, restart charging, and apply for settlement (type 1, sent; the stand-in leaves it unpaid). */
    @Test
    public void orderDetailsActions() throws Exception {
        try (StandIn b = new StandIn()) {
            // State 7, wallet pay type, beforeAmount 50 and fee 32.45. groundLock Y with lock
            // order L7 leads to the lock query below, and isRestartOrder true goes with the
            // restart offer checked later.
            b.data("app/v1/order/chargingRequest/getOrder/A7", "{\"groundLock\":\"Y\",\"groundLockOrder\":\"L7\",\"isUrgent\":\"N\",\"orderDetail\":{"
                    + "\"state\":{\"code\":\"7\",\"message\":\"未结算\"},\"payType\":{\"code\":\"1\",\"message\":\"钱包\"},"
                    + "\"chargeType\":{\"code\":\"0006001\",\"message\":\"扫码\"},\"isUnusual\":\"N\",\"beforeAmount\":\"50\",\"fee\":\"32.45\","
                    + "\"electricityFee\":\"20\",\"serviceFee\":\"12.45\",\"insureFee\":\"0\",\"discountAmount\":\"0\",\"gunCode\":\"G12\","
                    + "\"stationName\":\"Station 1\",\"isRestartOrder\":true}}");
            // The urgent call answers true, after which tv_urgent must read 已加急.
            b.data("app/v1/order/urgent/add/A7", "true");
            // The ground lock's rule shows the urgent and raise-lock controls.
            b.data("app/v1/order/groundLock/queryRealTimeData/L7", "{\"rule\":{\"endTimeFree\":\"10\",\"occupyTime\":\"5\",\"occupyPrice\":\"1\"}}");
            // The scan request answers a pile code for the restart step.
            b.data("app/v1/scan/request", "{\"pileCode\":\"P1\"}");
            Intent intent = new Intent().putExtra("orderNo", "A7").putExtra("source", "OrdersAllFragment");
            ActivityController<OrderDetailV2Activity> c = Robolectric.buildActivity(OrderDetailV2Activity.class, intent).setup();
            try {
                OrderDetailV2Activity a = c.get();
                // The order number shows once the getOrder answer is bound, and every later check
                // waits on this.
                assertTrue(StandIn.await(() -> "A7".equals(text(a, R.id.tv_order_no))));
                assertEquals("订单未结算", text(a, R.id.tv_order_state));
                assertTrue(a.findViewById(R.id.tv_operate).isShown());
                assertEquals("#2枪", text(a, R.id.tv_site_parking_spaces));
                // Awaited apart from the order number because, per the answers above, it depends
                // on the lock rule query for L7.
                assertTrue(StandIn.await(() -> a.findViewById(R.id.btn_ground_lock_up).isShown()));
                StandIn.assertInReach(a.findViewById(R.id.tv_copy_order_no), a.findViewById(R.id.btn_urgent), a.findViewById(R.id.btn_ground_lock_up),
                        a.findViewById(R.id.tv_left_reboot), a.findViewById(R.id.tv_operate), a.findViewById(R.id.tv_customer_service));
                // Four controls, left to right, must each be at least 48 dp wide and high and
                // start past the right edge of the one before.
                int[] ids = {R.id.tv_customer_service, R.id.btn_urgent, R.id.tv_left_reboot, R.id.btn_ground_lock_up}, at = new int[2];
                // end starts at -1, so the first control passes at any x of 0 or more; after a 150
                // px wide control at x 20, end is 170 and the next control must start beyond it.
                int end = -1, dp48 = unnamed.ScreenUtils.dpToPx(a, 48f);
                for (int id : ids) { // each control its own space, apart from the one before it
                    View v = a.findViewById(id);
                    v.getLocationInWindow(at);
                    assertTrue(v.getWidth() >= dp48 && v.getHeight() >= dp48 && at[0] > end);
                    end = at[0] + v.getWidth();
                }

                a.findViewById(R.id.tv_copy_order_no).performClick();
                // The clip's first item must hold the copied order number.
                assertEquals("A7", ((ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());

                a.findViewById(R.id.btn_urgent).performClick();
                assertTrue(StandIn.await(() -> "已加急".equals(text(a, R.id.tv_urgent))));

                a.findViewById(R.id.btn_ground_lock_up).performClick();
                // Raising the lock asks first; only after confirming is groundLockUp sent with gun
                // code G12 and the parking fee screen opened.
                ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
                assertEquals(ParkingFeeSettlementActivity.class.getName(), StandIn.nextScreen(a));
                assertTrue(b.requests("app/v1/res/groundLock/groundLockUp").get(0).contains("G12"));

                assertTrue(a.findViewById(R.id.tv_left_reboot).isShown()); // a restart order offers the restart
                a.findViewById(R.id.tv_left_reboot).performClick();
                assertEquals(ChargeV2Activity.class.getName(), StandIn.nextScreen(a));
                assertTrue(b.requests("app/v1/scan/request").get(0).contains("G12"));

                // Settling is a payment: the stand-in answers unpaid, so the screen stays with the server's message.
                a.findViewById(R.id.tv_operate).performClick();
                // String.valueOf turns a missing toast text into "null", so the poll keeps waiting
                // instead of throwing.
                assertTrue(StandIn.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("未支付")));
                // The settlement path ends in the order number and the type 1, and exactly one
                // such call is logged.
                assertEquals(1, b.requests("app/v1/sett/settlementOrder/orderSett/A7/1").size());
                assertTrue(!a.isFinishing());
            } finally {
                c.pause().stop().destroy();
            }
        }
    }

    /** Raising the ground lock asks to confirm no car is above it; when the lock then finds a car, the dialog shows that failure. */
    @Test
    public void raisingTheLockOverACarShowsTheFailure() throws Exception {
        try (StandIn b = new StandIn()) {
            // A finished order with ground lock L8; the lock control mcv_l_lock is awaited after
            // these answers come in.
            b.data("app/v1/order/chargingRequest/getOrder/A8", "{\"groundLock\":\"Y\",\"groundLockOrder\":\"L8\",\"orderDetail\":{"
                    + "\"state\":{\"code\":\"9\",\"message\":\"已完成\"},\"electricityFee\":\"20\",\"serviceFee\":\"12.45\",\"gunCode\":\"G12\"}}");
            b.data("app/v1/order/groundLock/queryRealTimeData/L8", "{\"rule\":{\"endTimeFree\":\"10\",\"occupyTime\":\"5\",\"occupyPrice\":\"1\"}}");
            // groundLockUp answers HTTP 200 with code 1 in the body, so the failure is only in the
            // payload.
            b.answer("app/v1/res/groundLock/groundLockUp", "{\"code\":1,\"msg\":\"car above\",\"data\":null}", 200);
            ActivityController<OrderDetailsActivity> c = Robolectric.buildActivity(OrderDetailsActivity.class, new Intent().putExtra("orderNo", "A8")).setup();
            try {
                OrderDetailsActivity a = c.get();
                assertTrue(StandIn.await(() -> a.findViewById(R.id.mcv_l_lock).isShown()));
                a.findViewById(R.id.mcv_l_lock).performClick();
                Dialog ask = ShadowDialog.getLatestDialog();
                assertEquals("请确认上方无车", StandIn.shown(ask.findViewById(R.id.tv_content)));
                ask.findViewById(R.id.tvConfirm).performClick();
                // All shown dialogs are scanned, not only the latest; a match must still be
                // showing and carry the failure text.
                assertTrue(StandIn.await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(R.id.tv_content) != null
                        && "升锁失败！地锁检测到上方有车".equals(StandIn.shown(d.findViewById(R.id.tv_content))))));
            } finally {
                c.pause().stop().destroy();
            }
        }
    }

    /** An order with neither an after-amount nor a refund order shows prepaid minus fee as its refund, to the cent. */
    @Test
    public void orderDetailsRefundIsPrepaidMinusFeeToTheCent() throws Exception {
        try (StandIn b = new StandIn()) {
            // No afterAmount and no refundOrder, so the refund falls back to beforeAmount less
            // fee: 50.00 − 32.50 = 17.50, expected as "¥17.50" with both decimals.
            b.data("app/v1/order/chargingRequest/getOrder/A6", "{\"groundLock\":\"N\",\"orderDetail\":{\"state\":{\"code\":\"9\",\"message\":\"已完成\"},"
                    + "\"beforeAmount\":\"50.00\",\"fee\":\"32.50\",\"gunCode\":\"G12\"}}");
            ActivityController<OrderDetailsActivity> c = Robolectric.buildActivity(OrderDetailsActivity.class, new Intent().putExtra("orderNo", "A6")).setup();
            try {
                OrderDetailsActivity a = c.get();
                // The refund line stays empty until the order answer is bound, so non-empty text
                // marks the load.
                assertTrue(StandIn.await(() -> !text(a, R.id.tv_afterAmount).isEmpty()));
                assertEquals("¥17.50", text(a, R.id.tv_afterAmount));
            } finally {
                c.pause().stop().destroy();
            }
        }
    }

    /** The refund line on a finished order: the after-amount when not 0, else the refund order's fee when not 0, else prepaid minus fee; a finished order offers no settlement, an unrefunded one (state 8) offers the refund. */
    @Test
    public void finishedOrderRefundLine() throws Exception {
        try (StandIn b = new StandIn()) {
            // Each case holds the afterAmount field to splice in, the refundOrder JSON and the
            // expected line. afterAmount 5 gives ¥5, afterAmount 0 falls to refundFee 7, and
            // neither gives 50 − 32.45 = ¥17.55.
            String[][] cases = {
                    {"\"afterAmount\":\"5\",", "{\"refundFee\":\"7\"}", "¥5"},
                    {"\"afterAmount\":\"0\",", "{\"refundFee\":\"7\"}", "¥7"},
                    {"", "null", "¥17.55"}};
            for (String[] k : cases) {
                // The answer for A9 is replaced before each activity, so each case reads its own.
                // k[0] ends with a comma to join the state field that follows, and it is empty in
                // the last case.
                b.data("app/v1/order/chargingRequest/getOrder/A9", "{\"groundLock\":\"N\",\"refundOrder\":" + k[1] + ",\"orderDetail\":{" + k[0]
                        + "\"state\":{\"code\":\"9\",\"message\":\"完成\"},\"payType\":{\"code\":\"1\",\"message\":\"钱包\"},\"isUnusual\":\"N\","
                        + "\"beforeAmount\":\"50\",\"fee\":\"32.45\",\"gunCode\":\"G1\"}}");
                ActivityController<OrderDetailV2Activity> c = Robolectric.buildActivity(OrderDetailV2Activity.class,
                        new Intent().putExtra("orderNo", "A9").putExtra("source", "OrdersAllFragment")).setup();
                try {
                    OrderDetailV2Activity a = c.get();
                    // Waits until this case's order is bound before any amount is read.
                    assertTrue(StandIn.await(() -> "订单已完成".equals(text(a, R.id.tv_order_state))));
                    // The paid line shows the fee 32.45 in all three cases, whatever the refund
                    // line says.
                    assertEquals("¥32.45", text(a, R.id.tv_actual_pay));
                    assertEquals(k[2], text(a, R.id.tv_amount_refund));
                    assertFalse(a.findViewById(R.id.tv_operate).isShown());
                } finally {
                    c.pause().stop().destroy();
                }
            }
            // Same order and amounts but now state 8: the operate button must offer the refund
            // instead of hiding.
            b.data("app/v1/order/chargingRequest/getOrder/A9", "{\"groundLock\":\"N\",\"orderDetail\":{\"state\":{\"code\":\"8\",\"message\":\"未退款\"},"
                    + "\"payType\":{\"code\":\"1\",\"message\":\"钱包\"},\"isUnusual\":\"N\",\"beforeAmount\":\"50\",\"fee\":\"32.45\",\"gunCode\":\"G1\"}}");
            ActivityController<OrderDetailV2Activity> c = Robolectric.buildActivity(OrderDetailV2Activity.class,
                    new Intent().putExtra("orderNo", "A9").putExtra("source", "OrdersAllFragment")).setup();
            try {
                OrderDetailV2Activity a = c.get();
                // The label is awaited because tv_operate carries other labels in other states,
                // such as the settlement in orderDetailsActions.
                assertTrue(StandIn.await(() -> "申请退款".equals(text(a, R.id.tv_operate))));
                assertTrue(a.findViewById(R.id.tv_operate).isShown());
                assertEquals("订单未退款", text(a, R.id.tv_refund_state));
            } finally {
                c.pause().stop().destroy();
            }
        }
    }

    /** An order must be chosen before the appeal is sent; a sent appeal shows the dialog, whose confirm reloads the list. */
    @Test
    public void appealAnOrder() throws Exception {
        try (StandIn b = new StandIn()) {
            // The appeal list request must carry this id as userId.
            UserSession.instance().setCustomerId("U1");
            b.data("app/v1/order/chargingRequest/appAppealPageSelect", "{\"list\":[{\"chargeOrderNo\":\"A9\",\"stationName\":\"Station 9\","
                    + "\"state\":{\"code\":\"9\",\"message\":\"已完成\"},\"requestTime\":\"2024-05-01 10:00:00\"}]}");
            ActivityController<OrderAppealActivity> c = Robolectric.buildActivity(OrderAppealActivity.class).setup();
            try {
                OrderAppealActivity a = c.get();
                RecyclerView list = a.findViewById(R.id.recycle_order_appeal);
                assertTrue(StandIn.await(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1));
                // userId is expected inside a JSON body, unlike the reservation list's query
                // parameter.
                assertTrue(b.requests("app/v1/order/chargingRequest/appAppealPageSelect").get(0).contains("\"userId\":\"U1\""));
                assertEquals("订单编号：A9", text(StandIn.row(list, 0), R.id.tv_order_num));

                View send = a.findViewById(R.id.cardPostLogin);
                StandIn.assertInReach(send);
                StandIn.assertInReach(list.getChildAt(0).findViewById(R.id.list_item));
                send.performClick();
                // Without a chosen order, the send click must only show this toast.
                assertEquals("请选择申诉订单", ShadowToast.getTextOfLatestToast());

                StandIn.row(list, 0).findViewById(R.id.list_item).performClick();
                // Sleeps past NoDoubleClickListener's minimum delay plus 50 ms, so the next send
                // click is not dropped as a double click.
                Thread.sleep(NoDoubleClickListener.Companion.getMIN_CLICK_DELAY_TIME() + 50);
                send.performClick();
                // The appeal goes out as the fitCmd202ByCmd104 call for A9, and success then shows
                // a dialog with a confirm button.
                assertTrue(StandIn.await(() -> !b.requests("app/v1/order/cmd202/fitCmd202ByCmd104/A9").isEmpty()
                        && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                        && ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm) != null));
                Dialog done = ShadowDialog.getLatestDialog();
                // The count kept before confirming lets the larger count below show that confirm
                // reloaded the list.
                int asked = b.requests("app/v1/order/chargingRequest/appAppealPageSelect").size();
                done.findViewById(R.id.tvConfirm).performClick();
                assertTrue(StandIn.await(() -> !done.isShowing()));
                assertTrue(StandIn.await(() -> b.requests("app/v1/order/chargingRequest/appAppealPageSelect").size() > asked));
            } finally {
                c.pause().stop().destroy();
            }
        }
    }

    /**
     * Builds a wallet record with fixed balances, operator O1 named Operator 1, and two stations;
     * only type and walletId vary. One test removes the underLineAmount field from it by exact
     * text.
     */
    private static String wallet(String type, String walletId) {
        return "{\"type\":\"" + type + "\",\"groupName\":\"Group\",\"walletId\":\"" + walletId + "\",\"rechargeBalance\":\"10\",\"underLineAmount\":\"5.5\","
                + "\"nonRechargeBalance\":\"2\",\"usingAmount\":\"3\",\"operator\":{\"id\":\"O1\",\"name\":\"Operator 1\"},"
                + "\"stationList\":[{\"stationName\":\"Station 1\"},{\"stationName\":\"Station 2\"}]}";
    }

    /** The wallets screen shows the unite balance, the last transaction and every wallet; the range popup lists a wallet's stations; details open its transactions. */
    @Test
    public void walletsShowBalancesAndOpenTransactions() throws Exception {
        try (StandIn b = new StandIn()) {
            UserSession.instance().setCustomerId("U1");
            // A unite wallet whose stationList is a JSON string inside the JSON, holding one
            // station; plus operator wallet W1 and group wallet W2.
            b.data("app/v1/member/customer/details", "{\"havingUniteWallet\":true,\"uniteWalletBalance\":\"100\",\"walletBalance\":\"15.5\","
                    + "\"groupWalletBalance\":\"15.5\",\"uniteWallet\":{\"walletId\":\"UW\",\"usingAmount\":\"20\",\"operator\":{\"id\":\"O0\",\"name\":\"Unite\"},"
                    + "\"stationList\":\"[{\\\"stationName\\\":\\\"Station U\\\"}]\"},"
                    + "\"walletInfo\":[" + wallet("OPERATOR", "W1") + "],\"groupWalletInfo\":[" + wallet("GROUP", "W2") + "]}");
            // The nearest amount is positive, so tv_recent must start with 最近交易+.
            b.data("app/v1/sett/settlementOrder/selectNearestActualAmt", "{\"settType\":\"wallet\",\"positive\":true,\"actualAmt\":\"12.5\"}");
            ActivityController<WalletActivity> c = Robolectric.buildActivity(WalletActivity.class).setup();
            try {
                WalletActivity a = c.get();
                RecyclerView list = a.findViewById(R.id.rv_wallet);
                // Two adapter items, the group wallet and the operator wallet; the unite wallet is
                // not among them.
                assertTrue(StandIn.await(() -> list.getAdapter().getItemCount() == 2 && text(a, R.id.tv_recent).startsWith("最近交易+")));
                assertTrue(b.requests("app/v1/member/customer/details").get(0).contains("U1"));
                // The nearest-amount request must name the unite wallet UW.
                assertTrue(b.requests("app/v1/sett/settlementOrder/selectNearestActualAmt").get(0).contains("UW"));
                // tv_company_count must read 1 with one operator wallet and one group wallet
                // listed.
                assertEquals("1", text(a, R.id.tv_company_count));
                StandIn.assertInReach(a.findViewById(R.id.ll_supported_range), a.findViewById(R.id.cl_operator), a.findViewById(R.id.ll_recent));
                // The group wallet comes first, then the operator wallet.
                assertEquals("Group", text(StandIn.row(list, 0), R.id.tv_operator_name));
                assertEquals("Operator 1", text(StandIn.row(list, 1), R.id.tv_operator_name));

                a.findViewById(R.id.ll_supported_range).performClick();
                RecyclerView stations = ShadowDialog.getLatestDialog().findViewById(R.id.rv_data);
                // One row: the unite wallet's single station, not the two of each listed wallet.
                assertEquals(1, stations.getAdapter().getItemCount());

                // cl_operator narrows the list to one wallet, whose details open
                // TransactionActivity for W1.
                a.findViewById(R.id.cl_operator).performClick();
                assertEquals(1, list.getAdapter().getItemCount());
                // After narrowing, row 0 is W1's row, as the walletId extra below confirms.
                View details = StandIn.row(list, 0).findViewById(R.id.tv_details);
                StandIn.assertInReach(details);
                details.performClick();
                Intent next = shadowOf(a).getNextStartedActivity();
                assertEquals(TransactionActivity.class.getName(), next.getComponent().getClassName());
                assertEquals("W1", next.getStringExtra("walletId"));

                a.findViewById(R.id.ll_recent).performClick();
                assertEquals(TransactionV1Activity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

                // Back on the screen with no wallets left: the list empties with the counts.
                b.data("app/v1/member/customer/details", "{\"walletBalance\":\"0\",\"groupWalletBalance\":\"0\",\"walletInfo\":[],\"groupWalletInfo\":[]}");
                // Pausing and resuming asks for details again, and the new answer has zero
                // balances and empty lists.
                c.pause().resume();
                // The count and the list must both empty, so an empty walletInfo must not leave
                // the earlier rows.
                assertTrue(StandIn.await(() -> "0".equals(text(a, R.id.tv_company_count)) && list.getAdapter().getItemCount() == 0));
            } finally {
                c.pause().stop().destroy();
            }
        }
    }

    /** A wallet row without an offline amount shows its recharge balance alone. */
    @Test
    public void walletRowWithoutOfflineAmountShowsItsRechargeBalance() throws Exception {
        try (StandIn b = new StandIn()) {
            UserSession.instance().setCustomerId("U1");
            // W1 without underLineAmount; its rechargeBalance 10 must show as "10" alone.
            b.data("app/v1/member/customer/details", "{\"walletBalance\":\"12\",\"groupWalletBalance\":\"0\",\"groupWalletInfo\":[],"
                    + "\"walletInfo\":[" + wallet("OPERATOR", "W1").replace("\"underLineAmount\":\"5.5\",", "") + "]}");
            ActivityController<WalletActivity> c = Robolectric.buildActivity(WalletActivity.class).setup();
            try {
                RecyclerView list = c.get().findViewById(R.id.rv_wallet);
                // getData is the adapter's data list, so its size counts records even before rows
                // are laid out.
                assertTrue(StandIn.await(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1));
                assertEquals("10", text(StandIn.row(list, 0), R.id.tv_recharge_balance));
            } finally {
                c.pause().stop().destroy();
            }
        }
    }

    /** A wallet's transactions are listed by type (and the unite wallet's with its balances); a row opens its details, which show the refund. */
    @Test
    public void transactionsAndTheirDetails() throws Exception {
        try (StandIn b = new StandIn()) {
            UserSession.instance().setCustomerId("U1");
            // T1 is a wallet_refund with a positive actualAmt of 12.5, yet the row must show it
            // with a leading minus.
            b.data("app/v1/sett/settlementOrder/walletTransactionDetail", "{\"hasNextPage\":\"false\",\"list\":[{\"id\":\"T1\",\"operatorName\":\"Operator 1\","
                    + "\"createTime\":\"2024-05-01 10:00:00\",\"actualAmt\":\"12.5\",\"settType\":{\"code\":\"wallet_refund\",\"message\":\"退款\"}}]}");
            b.data("app/v1/sett/settlementOrder/getSettlementOrder/T1", "{\"actualAmt\":\"12.5\",\"createTime\":\"2024-05-01 10:00:00\",\"orderNo\":\"N1\","
                    + "\"settType\":{\"code\":\"wallet_refund\",\"message\":\"退款\"}}");
            Intent intent = new Intent().putExtra("walletId", "W1").putExtra("operatorId", "O1").putExtra("operatorName", "Operator 1");
            ActivityController<TransactionActivity> c = Robolectric.buildActivity(TransactionActivity.class, intent).setup();
            // details is declared outside the try, so the details screen can be built from that
            // intent after this activity is destroyed.
            Intent details;
            try {
                TransactionActivity a = c.get();
                RecyclerView list = a.findViewById(R.id.recycle_transaction);
                assertTrue(StandIn.await(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1));
                assertTrue(text(StandIn.row(list, 0), R.id.tv_actual_amt).startsWith("-"));
                // walletId is expected inside the JSON body of the transaction request.
                assertTrue(b.requests("app/v1/sett/settlementOrder/walletTransactionDetail").get(0).contains("\"walletId\":\"W1\""));

                ViewGroup tabs = (ViewGroup) ((ViewGroup) a.findViewById(R.id.prescriptionTab)).getChildAt(0);
                // The fourth tab (index 3) must start a second request whose body carries
                // unite_wallet_refund.
                tabs.getChildAt(3).performClick();
                assertTrue(StandIn.await(() -> b.requests("app/v1/sett/settlementOrder/walletTransactionDetail").size() == 2));
                assertTrue(b.requests("app/v1/sett/settlementOrder/walletTransactionDetail").get(1).contains("\"unite_wallet_refund\""));
                StandIn.row(list, 0).findViewById(R.id.cl_item).performClick();
                details = shadowOf(a).getNextStartedActivity();
                assertEquals(TransactionDetailsActivity.class.getName(), details.getComponent().getClassName());
            } finally {
                c.pause().stop().destroy();
            }
            // The unite wallet's list (opened from the wallets screen's last transaction) also shows its balances.
            b.data("app/v1/member/customer/details", "{\"uniteWalletBalance\":\"100\",\"uniteWallet\":{\"walletId\":\"UW\",\"rechargeBalance\":\"70\","
                    + "\"underLineAmount\":\"5\",\"nonRechargeBalance\":\"25\",\"usingAmount\":\"20\",\"operator\":{\"id\":\"O0\",\"name\":\"Unite\"}}}");
            // For the unite wallet, 70 + 5 and 100 − 25 both give the expected 75, so the check
            // does not pin down how the screen derives it.
            ActivityController<TransactionV1Activity> v = Robolectric.buildActivity(TransactionV1Activity.class,
                    new Intent().putExtra("walletId", "UW").putExtra("operatorId", "O0").putExtra("operatorName", "Unite")).setup();
            try {
                TransactionV1Activity a = v.get();
                RecyclerView list = a.findViewById(R.id.mine_recycle);
                // The total must start with the uniteWalletBalance 100, which only the details
                // answer supplies.
                assertTrue(StandIn.await(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1 && text(a, R.id.tv_balance_total).startsWith("100")));
                assertTrue(text(a, R.id.tv_recharge_balance).startsWith("75"));
                StandIn.row(list, 0).performClick();
                assertEquals("T1", shadowOf(a).getNextStartedActivity().getStringExtra("transactionId"));
            } finally {
                v.pause().stop().destroy();
            }
            // Built from the intent the first list's row started, so this screen gets exactly the
            // extras that row set.
            ActivityController<TransactionDetailsActivity> d = Robolectric.buildActivity(TransactionDetailsActivity.class, details).setup();
            try {
                TransactionDetailsActivity a = d.get();
                // N1 appears only in the getSettlementOrder/T1 answer, so its presence shows the
                // details were fetched for T1.
                assertTrue(StandIn.await(() -> "N1".equals(text(a, R.id.tv_wallet_refund_orderNo))));
                assertTrue(text(a, R.id.tv_actualAmt).startsWith("退款成功 -￥"));
                assertEquals("Operator 1", text(a, R.id.tv_operatorName));
            } finally {
                d.pause().stop().destroy();
            }
        }
    }

    /**
     * Reads a TextView's text by id under root; a wrong id throws NullPointerException, and a view
     * of another type throws ClassCastException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Same as the View overload, but it searches the activity's window.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
