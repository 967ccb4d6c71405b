/*
 * Drives the feedback form and the feedback list screens under Robolectric, then checks the
 * StandIn request log, whether the screen is finishing, the latest dialog and the next started
 * activity. The form tests open FeedbackSuggestActivity through open, which passes a theme word in
 * the extras. The list test registers answers for both list endpoints before MineScreens.open
 * builds its screen. Each step that can start a server call is followed by MineScreens.settle, so
 * the log is complete before it is read.
 */
package com.lanrivia.chargingpile.ui.mine;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.signin.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import com.lanrivia.chargingpile.databinding.ActivityFeedbackSuggestBinding;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.shadows.ShadowDialog;

/** An empty feedback is not sent; a written one is submitted (a repair to submitFaultRepair) and the screen closes; each tab of the list lists its own items, a row opens its details and its delete button asks first. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackScreensTest {
    /**
     * Puts the same word into both suggestTheme and suggestType; the second test expects its two
     * words to reach two different endpoints.
     */
    private FeedbackSuggestActivity open(String theme) {
        Bundle e = new Bundle(); e.putString("suggestTheme", theme); e.putString("suggestType", theme);
        return MineScreens.open(FeedbackSuggestActivity.class, e);
    }

    @Test
    public void emptyFeedbackIsNotSent() throws Exception {
        try (StandIn b = new StandIn()) {
            FeedbackSuggestActivity a = open("建议");
            a.findViewById(R.id.cardPostLogin).performClick();
            // settle idles the main looper every 50 ms for at least 2 s, then until two checks in
            // a row see no running OkHttp call, 20 s at most, so a request sent by the click would
            // be logged by now.
            MineScreens.settle();
            assertTrue(b.requests("app/v1/ops/feedBack/insert").isEmpty());
            // With no text entered, the click must leave the screen open as well as send nothing.
            assertFalse(a.isFinishing());
        }
    }

    @Test
    public void feedbackAndRepairAreSubmitted() throws Exception {
        try (StandIn b = new StandIn()) {
            FeedbackSuggestActivity a = open("建议");
            StandIn.assertInReach(a.findViewById(R.id.editContent), a.findViewById(R.id.cardPostLogin));
            ((TextView) a.findViewById(R.id.editContent)).setText("充电桩屏幕太暗");
            a.findViewById(R.id.cardPostLogin).performClick();
            MineScreens.settle();
            assertFalse(b.requests("app/v1/ops/feedBack/insert").isEmpty());
            // A sent feedback finishes a, so the repair is tried on a freshly opened screen.
            assertTrue(a.isFinishing());
            FeedbackSuggestActivity r = open("报修");
            ((TextView) r.findViewById(R.id.editContent)).setText("枪头损坏");
            r.findViewById(R.id.cardPostLogin).performClick();
            MineScreens.settle();
            // One StandIn spans both screens, so its log holds the feedback insert and the repair
            // call side by side.
            assertFalse(b.requests("app/v1/ops/faultRepair/fault").isEmpty());
        }
    }

    @Test
    public void eachTabListsItsOwnItems() throws Exception {
        try (StandIn b = new StandIn()) {
            // Answers for both list endpoints are registered before the screen opens, so the first
            // load of each tab gets one row.
            b.data("app/v1/ops/feedBack/getSuggestWithCondition", "{\"list\":[{\"id\":\"f1\",\"suggestTheme\":\"建议\",\"suggestType\":\"建议\",\"suggestContent\":\"屏幕太暗\",\"state\":{\"code\":\"1\",\"message\":\"待处理\"}}]}");
            b.data("app/v1/ops/faultRepair/listPage", "{\"list\":[{\"id\":\"r1\",\"content\":\"枪头损坏\",\"repairType\":{\"code\":\"gun\",\"message\":\"枪头\"},\"handState\":{\"code\":\"create\",\"message\":\"待处理\"}}]}");
            FeedbackActivity a = MineScreens.open(FeedbackActivity.class, null);
            RecyclerView feedback = a.findViewById(R.id.recycle_my_feedback), repairs = a.findViewById(R.id.recycle_my_feedback_fault);
            // Only the feedback list is shown at first; the repair list waits for its tab.
            assertEquals(View.GONE, repairs.getVisibility());
            StandIn.assertInReach(a.findViewById(R.id.cardPostLogin));
            StandIn.click(a.findViewById(R.id.cardPostLogin)); // 我要反馈: a menu of kinds, each row its word and no stray label
            View kind = StandIn.row(ShadowDialog.getLatestDialog().findViewById(R.id.rv_data), 0);
            assertEquals(View.GONE, kind.findViewById(R.id.tv_label).getVisibility());
            StandIn.assertInReach(kind);
            View row = StandIn.row(feedback, 0);
            assertEquals("屏幕太暗", ((TextView) row.findViewById(R.id.tv_address)).getText().toString());
            // The repair tab is found by position: the second child of the first child of
            // prescriptionTab.
            View repairTab = ((ViewGroup) ((ViewGroup) a.findViewById(R.id.prescriptionTab)).getChildAt(0)).getChildAt(1);
            StandIn.assertInReach(row.findViewById(R.id.tv_delete), repairTab);
            // Nothing confirms this dialog, so the delete is only asked about here and never sent.
            StandIn.click(row.findViewById(R.id.tv_delete));
            assertEquals("是否确认删除？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
            StandIn.click(row);
            assertEquals(FeedbackDetailsActivity.class.getName(), StandIn.nextScreen(a));

            StandIn.click(repairTab);
            MineScreens.settle();
            // Switching tabs hides the feedback list, and the repair row puts its content in the
            // same tv_address id.
            assertEquals(View.GONE, feedback.getVisibility());
            assertEquals("枪头损坏", ((TextView) StandIn.row(repairs, 0).findViewById(R.id.tv_address)).getText().toString());
        }
    }
}
