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

/** Job 52: an empty feedback is not sent; a written one is submitted (a repair to submitFaultRepair) and the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackScreensTest {
    private FeedbackSuggestActivity open(String theme) {
        Bundle e = new Bundle(); e.putString("suggestTheme", theme); e.putString("suggestType", theme);
        return MineScreens.open(FeedbackSuggestActivity.class, e);
    }

    @Test
    public void emptyFeedbackIsNotSent() throws Exception {
        try (StandIn b = new StandIn()) {
            FeedbackSuggestActivity a = open("建议");
            a.findViewById(R.id.cardPostLogin).performClick();
            MineScreens.settle();
            assertTrue(b.requests("app/v1/ops/feedBack/insert").isEmpty());
            assertFalse(a.isFinishing());
        }
    }

    @Test
    public void feedbackAndRepairAreSubmitted() throws Exception {
        try (StandIn b = new StandIn()) {
            FeedbackSuggestActivity a = open("建议");
            ((TextView) a.findViewById(R.id.editContent)).setText("充电桩屏幕太暗");
            a.findViewById(R.id.cardPostLogin).performClick();
            MineScreens.settle();
            assertFalse(b.requests("app/v1/ops/feedBack/insert").isEmpty());
            assertTrue(a.isFinishing());
            FeedbackSuggestActivity r = open("报修");
            ((TextView) r.findViewById(R.id.editContent)).setText("枪头损坏");
            r.findViewById(R.id.cardPostLogin).performClick();
            MineScreens.settle();
            assertFalse(b.requests("app/v1/ops/faultRepair/fault").isEmpty());
        }
    }
}
