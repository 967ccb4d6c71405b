/*
 * Walks one wallet's refund flow across four screens under Robolectric with a StandIn backend. On
 * the withdrawal screen RefundV1Activity, ll_history starts the history screen, and btn_withdraw
 * leads through a confirm dialog to ReplenishActivity. The intent the withdrawal screen started is
 * reused to build WalletRefundActivity, and the intent a history row starts builds
 * RefundDetailsActivity, so each screen receives exactly the extras its caller passed. Every
 * controller is paused, stopped and destroyed in a finally block, even when an assertion fails.
 * The second test covers paging by page number, the empty state, and details without a card refund
 * part.
 */
package com.lanrivia.chargingpile.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.signin.StandIn;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import unnamed.UserSession;

/** The refund history of a wallet, and one refund's details. */
@RunWith(RobolectricTestRunner.class)
public class WalletRefundTest {

    /**
     * The page path. It is registered with data and read back through requests to check each
     * page's body.
     */
    private static final String LIST = "app/v1/order/walletRefundOrder/page";

    /** The history opened from the withdrawal screen lists the wallet's refunds (only a refunded one shows what came back); a row opens its details. */
    @Test
    public void refundHistoryOpensDetails() throws Exception {
        try (StandIn b = new StandIn()) {
            // The session phone is expected in the list request as phoneNo.
            UserSession.instance().setPhone("13800000000");
            // Two refunds. R9 is refunded (state code 7) and has an actual refund amount; R8 is
            // under review (code 1) and has none. Only R9's row should show what came back.
            b.data(LIST, "{\"list\":[{\"id\":\"R9\",\"state\":{\"code\":\"7\",\"message\":\"退款成功\"},\"applyRefundAmount\":\"12.5\","
                    + "\"actualRefundAmount\":\"12.5\",\"createTime\":\"2020-01-02 10:00:00\"},"
                    + "{\"id\":\"R8\",\"state\":{\"code\":\"1\",\"message\":\"审核中\"},\"applyRefundAmount\":\"5\",\"createTime\":\"2020-01-01 10:00:00\"}]}");
            // R9's details: 12.5 applied, of which 2.5 is the card part. The expected split line
            // is therefore 12.5 − 2.5 = 10 returned by the original route and 2.5 by bank card
            // transfer.
            b.data("app/v1/order/walletRefundOrder/getRefundOrder/R9", "{\"refundOrderNo\":\"RO9\",\"state\":{\"code\":\"7\",\"message\":\"退款成功\"},"
                    + "\"refundDescribe\":\"充值退款\",\"createTime\":\"2020-01-02 10:00:00\",\"operatorName\":\"Op\",\"applyRefundAmount\":\"12.5\",\"cardRefundAmount\":\"2.5\"}");

            // The refund info the withdrawal screen loads; the 0.3 handed to the top-up step is
            // derived from these amounts.
            b.data("app/v1/member/wallet/walletRefundInfo", "{\"allowRefund\":\"true\",\"actualAmount\":\"0.1\",\"beforeThreeMonthAmount\":\"0.2\","
                    + "\"rechargeBalance\":\"0.3\",\"underLineAmount\":\"0\",\"nonRechargeBalance\":\"0\",\"usingAmount\":\"0\",\"unRefundAmount\":\"0\"}");
            // walletId W1 and operatorId O1 are expected in the list request, and operatorName Op
            // is expected as each row's organisation.
            Intent withdrawal = new Intent().putExtra("walletId", "W1").putExtra("operatorName", "Op").putExtra("operatorId", "O1").putExtra("type", "RUNCD");
            ActivityController<RefundV1Activity> h = Robolectric.buildActivity(RefundV1Activity.class, withdrawal).setup();
            Intent history;
            try {
                StandIn.click(h.get().findViewById(R.id.ll_history));
                // getNextStartedActivity takes the intent off the started queue. It is kept so the
                // history screen can later be built from exactly what the withdrawal screen sent.
                history = shadowOf(h.get()).getNextStartedActivity();
                assertEquals(WalletRefundActivity.class.getName(), history.getComponent().getClassName());
                // 0.1 + 0.2 refundable goes on to the top-up step as 0.3, not as a long binary fraction.
                MineScreens.settle();
                StandIn.click(h.get().findViewById(R.id.btn_withdraw));
                // Withdraw opens a confirm dialog, and only its tvConfirm starts the top-up
                // screen.
                StandIn.click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
                Intent replenish = shadowOf(h.get()).getNextStartedActivity();
                assertEquals(ReplenishActivity.class.getName(), replenish.getComponent().getClassName());
                assertEquals("0.3", replenish.getStringExtra("applyRefundAmount"));
            } finally {
                h.pause().stop().destroy();
            }

            ActivityController<WalletRefundActivity> c = Robolectric.buildActivity(WalletRefundActivity.class, history).setup();
            Intent details;
            try {
                WalletRefundActivity a = c.get();
                RecyclerView list = a.findViewById(R.id.recycle_transaction);
                // The page loads after setup, so this polls until both rows have reached the
                // adapter.
                assertTrue(StandIn.await(() -> list.getAdapter().getItemCount() == 2));
                // The first page is asked for with offset 1, so pages count from 1.
                String sent = b.requests(LIST).get(0);
                assertTrue(sent, sent.contains("\"walletId\":\"W1\"") && sent.contains("\"operatorId\":\"O1\"")
                        && sent.contains("\"phoneNo\":\"13800000000\"") && sent.contains("\"offset\":\"1\""));
                assertEquals("Op", text(StandIn.row(list, 0), R.id.tv_organization));
                assertEquals("退款成功", text(StandIn.row(list, 0), R.id.btn_refund_state));
                // The row amount is applyRefundAmount with a minus sign and ￥ in front.
                assertEquals("-￥12.5", text(StandIn.row(list, 0), R.id.tv_money));
                assertEquals("成功退款12.5元", text(StandIn.row(list, 0), R.id.tv_actualRefundAmount));
                // R8 has no actual refund amount, so its line is INVISIBLE: hidden but still
                // taking its space.
                assertEquals(View.INVISIBLE, StandIn.row(list, 1).findViewById(R.id.tv_actualRefundAmount).getVisibility());

                StandIn.click(StandIn.row(list, 0).findViewById(R.id.list_item));
                details = shadowOf(a).getNextStartedActivity();
                assertEquals(RefundDetailsActivity.class.getName(), details.getComponent().getClassName());
                // The row's id R9 travels as orderNo, which the details screen puts into the
                // getRefundOrder/R9 path.
                assertEquals("R9", details.getStringExtra("orderNo"));
            } finally {
                c.pause().stop().destroy();
            }

            ActivityController<RefundDetailsActivity> d = Robolectric.buildActivity(RefundDetailsActivity.class, details).setup();
            try {
                Activity a = d.get();
                // The details load after setup, so this waits for the order number before checking
                // the other fields.
                assertTrue(StandIn.await(() -> "RO9".equals(text(a, R.id.tv_refundOrderNo))));
                assertEquals("退款成功", text(a, R.id.tv_state));
                assertEquals("12.5元", text(a, R.id.tv_applyRefundAmount));
                assertEquals("原路退回10元,银行卡转账退回2.5元", text(a, R.id.tv_cardRefundAmount));
                assertEquals(View.VISIBLE, a.findViewById(R.id.rl_cardRefundAmount).getVisibility());
            } finally {
                d.pause().stop().destroy();
            }
        }
    }

    /** The history pages by page number (a later page is appended, a refresh starts over) and an empty first page shows the no-data view; a refund with no card part has no split line. */
    @Test
    public void pagesAndCardPart() throws Exception {
        try (StandIn b = new StandIn()) {
            // Each page answers one row, so the first page leaves 1 row and a loaded second page
            // makes 2.
            b.data(LIST, "{\"list\":[{\"id\":\"R9\",\"applyRefundAmount\":\"12.5\"}]}");
            Intent history = new Intent().putExtra("walletId", "W1").putExtra("operatorName", "Op").putExtra("operatorId", "O1");
            ActivityController<WalletRefundActivity> c = Robolectric.buildActivity(WalletRefundActivity.class, history).setup();
            try {
                WalletRefundActivity a = c.get();
                RecyclerView list = a.findViewById(R.id.recycle_transaction);
                SmartRefreshLayout pages = a.findViewById(R.id.refreshIndex);
                assertTrue(StandIn.await(() -> list.getAdapter().getItemCount() == 1));
                // Each poll runs the main looper 100 ms so the pull animation moves on, and
                // retries until autoLoadMore reports that it started a load.
                assertTrue(StandIn.await(() -> pass(100) && pages.autoLoadMore()));
                assertTrue(StandIn.await(() -> pass(100) && list.getAdapter().getItemCount() == 2));
                // The second request asks for offset 2, and its row was appended, since the count
                // went from 1 to 2.
                assertTrue(b.requests(LIST).get(1).contains("\"offset\":\"2\""));

                // From here every page is empty, so the refresh should clear the list.
                b.data(LIST, "{\"list\":[]}");
                assertTrue(StandIn.await(() -> pass(100) && pages.autoRefresh()));
                assertTrue(StandIn.await(() -> pass(100) && list.getAdapter().getItemCount() == 0));
                // The refresh starts over at offset 1 and replaces the rows, leaving 0.
                assertTrue(b.requests(LIST).get(2).contains("\"offset\":\"1\""));
                assertEquals(View.VISIBLE, a.findViewById(R.id.ll_not_data).getVisibility());
                // With no rows, the no-data view shows and the refresh layout is hidden
                // altogether.
                assertEquals(View.GONE, pages.getVisibility());
            } finally {
                c.pause().stop().destroy();
            }

            // This answer has no cardRefundAmount, so the split row is expected to be GONE.
            b.data("app/v1/order/walletRefundOrder/getRefundOrder/R9", "{\"refundOrderNo\":\"RO9\",\"applyRefundAmount\":\"12.5\"}");
            ActivityController<RefundDetailsActivity> d = Robolectric.buildActivity(RefundDetailsActivity.class, new Intent().putExtra("orderNo", "R9")).setup();
            try {
                Activity a = d.get();
                assertTrue(StandIn.await(() -> "RO9".equals(text(a, R.id.tv_refundOrderNo))));
                assertEquals(View.GONE, a.findViewById(R.id.rl_cardRefundAmount).getVisibility());
            } finally {
                d.pause().stop().destroy();
            }
        }
    }

    /** Lets the pull animations run on. */
    private static boolean pass(long ms) {
        // Advances the main looper clock by ms and runs the tasks due by then. It returns true so
        // it can sit at the head of an && chain inside an await condition.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
        return true;
    }

    /**
     * Reads a TextView's text under a row or other view tree.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Reads a TextView's text from an activity's own views.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
