/*
 * Checks the message centre list screen in two tests. The first record's title must show, and
 * tapping an unread row must log a read request for its id and open MessageCenterDetailsActivity.
 * A row rebound to a record without sendTime must show an empty date. The list is measured and
 * laid out by hand, so getChildAt returns bound rows.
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

import androidx.recyclerview.widget.RecyclerView;

/** The message centre lists the backend's messages; tapping an unread one marks it read and opens it. */
@RunWith(RobolectricTestRunner.class)
public class MessageScreensTest {
    @Test
    public void listAndRead() throws Exception {
        try (StandIn b = new StandIn()) {
            // The record has readStatus "0" and id m1, so the tap below must log the path ending
            // in /read/m1.
            b.data("app/v1/member/message/listByPage", "{\"records\":[{\"id\":\"m1\",\"title\":\"停电通知\",\"content\":\"<p>今晚检修</p>\",\"readStatus\":\"0\",\"type\":{\"code\":\"1\"}}]}");
            MessageCenterActivity a = MineScreens.open(MessageCenterActivity.class, null);
            RecyclerView list = a.findViewById(R.id.recycle_message_center);
            // A fixed measure and layout of 1000 by 2000 creates the row views that getChildAt
            // reads.
            list.measure(1000, 2000); list.layout(0, 0, 1000, 2000);
            View row = list.getChildAt(0);
            assertEquals("停电通知", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
            row.findViewById(R.id.rl_item).performClick();
            MineScreens.settle();
            assertFalse(b.requests("app/v1/member/message/read/m1").isEmpty());
            assertEquals(MessageCenterDetailsActivity.class.getName(), Shadows.shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** A row bound again to a message with no send time shows no time (not the previous message's). */
    @Test
    public void messageWithoutTimeShowsNone() throws Exception {
        try (StandIn b = new StandIn()) {
            String list = "app/v1/member/message/listByPage";
            // This record has a sendTime, so the date starts non-empty; that is the text a stale
            // binding would keep.
            b.data(list, "{\"records\":[{\"id\":\"m1\",\"title\":\"停电通知\",\"content\":\"检修\",\"readStatus\":\"1\",\"sendTime\":\"2026-01-02 10:00:00\"}]}");
            MessageCenterActivity a = MineScreens.open(MessageCenterActivity.class, null);
            RecyclerView rows = a.findViewById(R.id.recycle_message_center);
            rows.measure(1000, 2000); rows.layout(0, 0, 1000, 2000);
            assertNotEquals("", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_date)).getText().toString());
            // The new answer has no sendTime, and tv_activity_msg reloads the list with it.
            b.data(list, "{\"records\":[{\"id\":\"m2\",\"title\":\"活动\",\"content\":\"满减\",\"readStatus\":\"1\"}]}");
            a.findViewById(R.id.tv_activity_msg).performClick();
            MineScreens.settle();
            // Laid out again so the first child shows m2; the title check confirms this before the
            // date is read.
            rows.measure(1000, 2000); rows.layout(0, 0, 1000, 2000);
            assertEquals("活动", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
            assertEquals("", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_date)).getText().toString());
        }
    }
}
