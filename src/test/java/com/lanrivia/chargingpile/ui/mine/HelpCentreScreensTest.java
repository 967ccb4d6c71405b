/*
 * Checks the help centre screens against answers registered for the getServiceDocuments path. It
 * covers five cases: documents load on opening, the online service entry opens its screen, search
 * words typed early apply once the documents arrive, a refilter with no documents empties the
 * nested rows, and the older search screen shows only its own field. Answers are registered before
 * a screen opens, because the test expects the screens to ask on start.
 */
package com.lanrivia.chargingpile.ui.mine;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.signin.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** The help centre shows the backend's documents and opens the online service. */
@RunWith(RobolectricTestRunner.class)
public class HelpCentreScreensTest {
    @Test
    public void documentsAndOnlineService() throws Exception {
        try (StandIn b = new StandIn()) {
            // One title and one document share the same classify code; the later search for that
            // word must find exactly this document.
            b.data("app/v1/ops/serviceDocument/getServiceDocuments", "{\"title\":[{\"classify\":{\"code\":\"1\",\"message\":\"充电\"}}],\"list\":[{\"id\":\"d1\",\"title\":\"如何充电\",\"classify\":{\"code\":\"1\",\"message\":\"充电\"}}]}");
            CSCenterActivity a = MineScreens.open(CSCenterActivity.class, null);
            assertFalse(b.requests("app/v1/ops/serviceDocument/getServiceDocuments").isEmpty());
            a.findViewById(R.id.ll_cs).performClick();
            assertEquals(OnlineCSActivity.class.getName(), Shadows.shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            // Words typed in the search before the documents arrive find them once they are in.
            ActivityController<CSCenterSearchActivity> search = Robolectric.buildActivity(CSCenterSearchActivity.class).create();
            ((TextView) search.get().findViewById(R.id.edit_search)).setText("充电");
            // The field is filled after create but before start and resume, so the words are there
            // before any answer arrives; one result afterwards shows the search ran again on the
            // loaded documents.
            search.start().resume().visible();
            MineScreens.settle();
            RecyclerView results = search.get().findViewById(R.id.rcv_content);
            assertEquals(1, ((BaseQuickAdapter<?, ?>) results.getAdapter()).getData().size());
        }
    }

    /** A filter whose answer has titles but no documents leaves none of the previous answer's rows under them. */
    @Test
    public void filterWithNoDocumentsLeavesNoOldRows() throws Exception {
        try (StandIn b = new StandIn()) {
            String docs = "app/v1/ops/serviceDocument/getServiceDocuments", title = "{\"classify\":{\"code\":\"1\",\"message\":\"充电\"}}";
            b.data(docs, "{\"title\":[" + title + "],\"list\":[{\"id\":\"d1\",\"title\":\"如何充电\",\"classify\":{\"code\":\"1\",\"message\":\"充电\"}}]}");
            CallCenterActivity a = MineScreens.open(CallCenterActivity.class, null);
            RecyclerView titles = a.findViewById(R.id.recycle_call_center);
            // Each title row holds its own nested RecyclerView, and the first one lists the single
            // document.
            assertEquals(1, ((RecyclerView) StandIn.row(titles, 0).findViewById(R.id.recycle_call_item_center)).getAdapter().getItemCount());
            // Same title, empty list: any document still under the title after the refilter can
            // only come from the previous answer.
            b.data(docs, "{\"title\":[" + title + "],\"list\":[]}");
            a.findViewById(R.id.tv_fast).performClick();
            MineScreens.settle();
            // Two requests: one on opening and one from tv_fast.
            assertEquals(2, b.requests(docs).size());
            assertEquals(0, ((RecyclerView) StandIn.row(titles, 0).findViewById(R.id.recycle_call_item_center)).getAdapter().getItemCount());
        }
    }

    /** The older search screen shows only the field it filters with (editSearch), in reach; its layout's other field is not shown. */
    @Test
    public void searchShowsOnlyItsOwnField() throws Exception {
        try (StandIn b = new StandIn()) {
            b.data("app/v1/ops/serviceDocument/getServiceDocuments", "{\"title\":[],\"list\":[{\"id\":\"d1\",\"title\":\"如何充电\"}]}");
            CallCenterSearchActivity a = MineScreens.open(CallCenterSearchActivity.class, null);
            StandIn.assertInReach(a.findViewById(R.id.editSearch));
            // edit_search and editSearch are different ids in the layout, and only editSearch may
            // be visible.
            assertFalse(a.findViewById(R.id.edit_search).isShown());
        }
    }
}
