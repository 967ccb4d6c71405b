package com.lanrivia.chargingpile.ui.pile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.preferences.AppPreferences;
import com.lanrivia.chargingpile.room.database.FamilyPileDataBase;
import com.lanrivia.chargingpile.room.entity.FamilyPileOrders;
import com.lanrivia.chargingpile.ui.pile.adapter.PileListAdapter;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.UserSession;

/** Jobs 67, 71, 73, 74, 75, 76: home-pile screens against the stand-in backend (stubs/backend/Backend.java). */
@RunWith(RobolectricTestRunner.class)
public class HomePileScreensTest {
    private Process backend;
    private Path data;

    @Before
    public void startBackend() throws Exception {
        data = Files.createTempDirectory("backend");
        int port;
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = s.getLocalPort();
        }
        backend = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "stubs/backend/Backend.java", "--port", "" + port, "--data", data.toString())
                .redirectOutput(ProcessBuilder.Redirect.DISCARD).redirectErrorStream(true).start();
        for (int i = 0; i < 300; i++) {
            try (Socket s = new Socket(InetAddress.getLoopbackAddress(), port)) {
                break;
            } catch (Exception e) {
                Thread.sleep(100);
            }
        }
        new AppPreferences().setDomainName("http://127.0.0.1:" + port + "/");
        UserSession.instance().setAccessToken("A1");
    }

    @After
    public void stopBackend() {
        backend.destroy();
    }

    private void answer(String path, String json) throws Exception {
        Path file = data.resolve(path + ".json");
        Files.createDirectories(file.getParent());
        Files.writeString(file, json);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    private static <T extends Activity> T open(Class<T> screen, String key, String value) {
        return Robolectric.buildActivity(screen, new Intent().putExtra(key, value)).setup().get();
    }

    @Test
    public void bindingARefusedSerialShowsTheServersReason() throws Exception {
        answer("app/v1/personal/pile/addMyPile", "{\"code\":1,\"msg\":\"桩号不存在\",\"data\":null}");
        AddDeviceActivity a = Robolectric.setupActivity(AddDeviceActivity.class);
        ((EditText) a.findViewById(R.id.edit_serial_number)).setText("P0001");
        a.findViewById(R.id.cardPostLogin).performClick();
        TextView tip = a.findViewById(R.id.tv_error_tip);
        await(() -> "桩号不存在".contentEquals(tip.getText()));
    }

    @Test
    public void openingHoursComeBackAsChosen() {
        Intent in = new Intent().putExtra("openTimeStart", "08:00").putExtra("openTimeEnd", "20:00");
        PileShareOpeningHoursActivity a = Robolectric.buildActivity(PileShareOpeningHoursActivity.class, in).setup().get();
        a.findViewById(R.id.btn_control).performClick();
        assertEquals(PileShareInfoInputActivity.REQUEST_HOURS_CODE, shadowOf(a).getResultCode());
        assertEquals("08:00", shadowOf(a).getResultIntent().getStringExtra("openTimeStart"));
        assertEquals("20:00", shadowOf(a).getResultIntent().getStringExtra("openTimeEnd"));
    }

    @Test
    public void whiteListShowsTheServersEntries() throws Exception {
        answer("app/v1/personal/pile/whiteList", "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"id\":\"7\",\"pileCodes\":\"P0001\","
                + "\"pileName\":\"家\",\"customerName\":\"张三\",\"customerPhone\":\"13800001234\",\"relation\":\"family\"}]}");
        WhiteListActivity a = open(WhiteListActivity.class, "pileCode", "P0001");
        RecyclerView list = a.findViewById(R.id.recycle_white_list);
        await(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void pileSettingShowsTheFirmwareVersionAndOpensTheWhiteList() throws Exception {
        answer("app/v1/personal/pile/version/publishing", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"versionNumber\":\"1.2.3\"}}");
        PileSettingActivity a = open(PileSettingActivity.class, "pileCode", "P0001");
        TextView label = a.findViewById(R.id.tv_upgrade_label);
        await(() -> "V1.2.3".contentEquals(label.getText()));
        a.findViewById(R.id.ll_white_list).performClick();
        assertEquals(WhiteListActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myPilesListsTheServersPiles() throws Exception {
        answer("app/v1/personal/pile/listMyPile/_", "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"pileCode\":\"P0001\",\"name\":\"家\","
                + "\"state\":\"0\",\"connectionState\":\"1\",\"totalElectricity\":\"12500\",\"orderNum\":\"3\",\"master\":{\"code\":\"Y\"}}]}");
        PileListActivity a = Robolectric.setupActivity(PileListActivity.class);
        RecyclerView list = a.findViewById(R.id.recycle_list_of_pile);
        await(() -> ((PileListAdapter) list.getAdapter()).getData().size() == 1);
    }

    @Test
    public void aBluetoothOrderTheServerLacksIsReadFromRoom() throws Exception {
        answer("app/v1/personal/pile/getPersonalPileOrder/_", "{\"code\":1,\"msg\":\"no order\",\"data\":null}");
        FamilyPileOrders order = new FamilyPileOrders("ORDER71");
        order.setPileCode("P0001");
        order.setGunCode("P000111");
        order.setChargeTotalElectricity("12500");
        order.setChargeTimeLength("5400");
        FamilyPileDataBase.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).getOrderDao().insert(order);
        Intent in = new Intent().putExtra("chargeOrderNo", "ORDER71").putExtra("staType", "bluetooth");
        PileOrderDetailsActivity a = Robolectric.buildActivity(PileOrderDetailsActivity.class, in).setup().get();
        TextView no = a.findViewById(R.id.tv_chargeOrderNo);
        await(() -> "ORDER71".contentEquals(no.getText()));
    }
}
