package com.lanrivia.chargingpile.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.preferences.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;

/** Job 9: the list of running orders opens the screen that fits each order's type. */
@RunWith(RobolectricTestRunner.class)
public class ChargingOrdersRoutingTest {
    @Test
    public void eachOrderOpensTheScreenOfItsType() throws Exception {
        Path data = Files.createTempDirectory("backend");
        Path f = data.resolve("app/v1/order/chargingRequest/queryDoChargeOrder.json");
        Files.createDirectories(f.getParent());
        Files.writeString(f, "{\"code\":0,\"msg\":\"success\",\"data\":["
                + "{\"chargeOrderNo\":\"A1\",\"gunCode\":\"G1\",\"chargeType\":{\"code\":\"0006008\"}},"
                + "{\"chargeOrderNo\":\"A2\",\"gunCode\":\"G2\",\"pileProtocol\":\"LVCCBIKE\"},"
                + "{\"chargeOrderNo\":\"A3\",\"gunCode\":\"G3\",\"pileProtocol\":\"1\"}]}");
        int port;
        try (ServerSocket s = new ServerSocket(0)) { port = s.getLocalPort(); }
        Class.forName("Backend").getMethod("main", String[].class)
                .invoke(null, (Object) new String[]{"--port", "" + port, "--data", data.toString()});
        new AppPreferences().setDomainName("http://127.0.0.1:" + port + "/");

        Class<?>[] expected = {TimeoutSettlementActivity.class, RechargeBicycleActivity.class, RechargeV1Activity.class};
        for (int row = 0; row < expected.length; row++) {
            LnTheChargingActivity activity = Robolectric.buildActivity(LnTheChargingActivity.class).setup().get();
            RecyclerView list = activity.findViewById(R.id.recycle_ln_the_charging);
            for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 3); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            list.measure(1080, 1920);
            list.layout(0, 0, 1080, 1920);
            list.findViewHolderForAdapterPosition(row).itemView.performClick();
            assertEquals(expected[row].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
