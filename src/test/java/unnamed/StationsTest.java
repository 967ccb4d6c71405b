/*
 * Runs the app's station view models and SearchActivity under Robolectric against a StandIn HTTP
 * server. Each test starts a fresh server and closes it afterwards. A test registers a canned JSON
 * body for a path and triggers a request. It then polls the LiveData until the answer lands, or
 * reads back the request bodies the server recorded.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.bean.FilterStationBeanReq;
import com.lanrivia.chargingpile.bean.FilterStationTBeanReq;
import com.lanrivia.chargingpile.bean.StationBeanReq;
import com.lanrivia.chargingpile.bean.StationDetailBeanReq;
import com.lanrivia.chargingpile.bean.StationTBeanReq;
import com.lanrivia.chargingpile.signin.StandIn;
import com.lanrivia.chargingpile.ui.home.SearchActivity;
import com.lanrivia.chargingpile.widget.SearchEditTextWithDelete;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Stations through the app's view models and the search screen against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class StationsTest {
    private StandIn server;

    @Before
    public void startBackend() throws Exception {
        server = new StandIn();
    }

    @After
    public void stopBackend() {
        server.close();
    }

    /**
     * The server is given the path without its leading slash, the same form requests(...) is
     * queried with below, and the reply is always HTTP 200.
     */
    private void answer(String path, String json) throws Exception {
        server.answer(path.substring(1), json, 200);
    }

    /**
     * Polls up to 100 times with 50 ms sleeps, about five seconds in all. Each round idles the
     * main looper so work queued by the request can reach the LiveData. It returns null if nothing
     * arrives.
     */
    private static <T> T await(MutableLiveData<T> live) throws InterruptedException {
        for (int i = 0; i < 100 && live.getValue() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return live.getValue();
    }

    @Test
    public void stationDetailShowsTheServersStation() throws Exception {
        answer("/app/v1/station/getStationDetail",
                "{\"code\":0,\"msg\":\"success\",\"data\":{\"stationName\":\"North Gate\",\"electricityPrice\":\"1.2\"}}");
        ChargingStationViewModel vm = new ChargingStationViewModel();
        vm.fetchStationDetail(new StationDetailBeanReq("S1", "C1", "", ""));
        assertEquals("North Gate", await(vm.getStationDetail()).getData().getStationName());
    }

    @Test
    public void searchListsTheServersStations() throws Exception {
        answer("/app/v1/res/station/getFilterStation",
                "{\"code\":0,\"msg\":\"success\",\"data\":{\"records\":[{\"stationName\":\"East Park\",\"distance\":\"2.5\"}]}}");
        MainVM vm = new MainVM();
        vm.filterStations(new FilterStationBeanReq("1", "10", new FilterStationTBeanReq("East", "30.1", "120.2")));
        assertEquals("East Park", await(vm.getFilterStationData()).getData().getRecords().get(0).getStationName());
    }

    @Test
    public void aSecondSearchAndAHistoryTapSendTheWordsWithThePlace() throws Exception {
        String path = "app/v1/res/station/getFilterStation";
        // The location is stored as longitude,latitude, and the request must carry latitude 30.1
        // and longitude 120.2.
        UserSession.getInstance().setLocation("120.2,30.1");
        search(Robolectric.buildActivity(SearchActivity.class).setup().get(), "Harbor");
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // On this second opening edit_search is hidden, while editSearch and tv_Search must be in
        // reach.
        assertFalse(again.findViewById(R.id.edit_search).isShown());
        StandIn.assertInReach(again.findViewById(R.id.editSearch), again.findViewById(R.id.tv_Search));
        search(again, "Dock");
        StandIn.click(again.findViewById(R.id.tv_Search)); // 取消: back to the history, newest first
        // History rows run newest first, so row 0 is Dock and row 1 is Harbor, and tapping it
        // sends a third request.
        StandIn.click(StandIn.row(again.findViewById(R.id.rcv_history), 1));
        // The three filter requests arrive in order: Harbor, Dock, then the history tap.
        assertTrue(StandIn.await(() -> server.requests(path).size() == 3));
        // Index 2 is the history tap, which must resend Harbor together with the stored place.
        String sent = server.requests(path).get(2);
        assertTrue(sent, sent.contains("\"location\":\"Harbor\"") && sent.contains("\"latitude\":\"30.1\"") && sent.contains("\"longitude\":\"120.2\""));
    }

    private static void search(SearchActivity a, String words) throws InterruptedException {
        ((SearchEditTextWithDelete) a.findViewById(R.id.editSearch)).getEtContent().setText(words);
        StandIn.click(a.findViewById(R.id.tv_Search));
    }

    @Test
    public void nearbyListShowsTheServersStations() throws Exception {
        answer("/app/v1/res/station/nearbyStationList",
                "{\"code\":0,\"msg\":\"success\",\"data\":{\"records\":[{\"stationName\":\"West Lot\"}]}}");
        MainVM vm = new MainVM();
        vm.nearbyStationList(new StationBeanReq("1", "10", new StationTBeanReq("1", "", "", "", "30.1", "120.2", "", "", "", "", "", "1", "")));
        assertEquals("West Lot", await(vm.getStationData()).getData().getRecords().get(0).getStationName());
    }
}
