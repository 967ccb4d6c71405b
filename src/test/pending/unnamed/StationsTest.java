package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.lanrivia.chargingpile.bean.FilterStationBeanReq;
import com.lanrivia.chargingpile.bean.FilterStationTBeanReq;
import com.lanrivia.chargingpile.bean.StationDetailBeanReq;
import com.lanrivia.chargingpile.preferences.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;

/** Stations (jobs 10, 11) through the app's view models against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class StationsTest {
    private Path data;

    @Before
    public void startBackend() throws Exception {
        data = Files.createTempDirectory("backend");
        int port;
        try (ServerSocket s = new ServerSocket(0)) { port = s.getLocalPort(); }
        Class.forName("Backend").getMethod("main", String[].class)
                .invoke(null, (Object) new String[]{"--port", "" + port, "--data", data.toString()});
        new AppPreferences().setDomainName("http://127.0.0.1:" + port + "/");
    }

    private void answer(String path, String json) throws Exception {
        Path f = data.resolve(path.substring(1) + ".json");
        Files.createDirectories(f.getParent());
        Files.writeString(f, json);
    }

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
}
