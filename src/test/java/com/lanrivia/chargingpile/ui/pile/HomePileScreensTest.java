/*
 * Drives the home pile screens against a StandIn backend started before and closed after each
 * test, with access token A1 set on the session. The helpers answer a path with status 200, open a
 * screen with one string extra, and fail the test when a condition never holds. The firmware test
 * also links a StandInPile through PileBleManager and serves Android downloads through download.
 * It polls with run from PileChargeAndReserveTest, so both the pile link and the download get time
 * to progress. The other tests check server error text, result intents, lists, popups and an order
 * kept in Room.
 */
package com.lanrivia.chargingpile.ui.pile;

import static com.lanrivia.chargingpile.ui.pile.PileChargeAndReserveTest.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.preferences.AppPreferences;
import com.lanrivia.chargingpile.room.database.FamilyPileDataBase;
import com.lanrivia.chargingpile.room.entity.FamilyPileOrders;
import com.lanrivia.chargingpile.signin.StandIn;
import com.lanrivia.chargingpile.ui.pile.adapter.PileListAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import standin.StandInPile;
import unnamed.PileBleManager;
import unnamed.UserSession;

/** Home-pile screens against the stand-in backend (stubs/backend/Backend.java). */
@RunWith(RobolectricTestRunner.class)
public class HomePileScreensTest {
    private StandIn b;

    @Before
    public void startBackend() throws Exception {
        b = new StandIn();
        // Set before each test opens any screen.
        UserSession.instance().setAccessToken("A1");
    }

    @After
    public void stopBackend() {
        b.close();
    }

    private void answer(String path, String json) throws Exception {
        // Every answer goes out with HTTP 200; a refusal is carried by the code in the JSON.
        b.answer(path, json, 200);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // StandIn.await returns false when the condition never holds, and the assertion turns that
        // into a failure.
        assertTrue(StandIn.await(done));
    }

    private static <T extends Activity> T open(Class<T> screen, String key, String value) {
        // Builds, sets up and returns a screen started with a single string extra.
        return Robolectric.buildActivity(screen, new Intent().putExtra(key, value)).setup().get();
    }

    @Test
    public void bindingARefusedSerialShowsTheServersReason() throws Exception {
        // The server refuses the serial with code 1. The screen must show its msg in the error
        // tip.
        answer("app/v1/personal/pile/addMyPile", "{\"code\":1,\"msg\":\"桩号不存在\",\"data\":null}");
        AddDeviceActivity a = Robolectric.setupActivity(AddDeviceActivity.class);
        ((EditText) a.findViewById(R.id.edit_serial_number)).setText("P0001");
        a.findViewById(R.id.cardPostLogin).performClick();
        TextView tip = a.findViewById(R.id.tv_error_tip);
        // The tip is filled after the request returns, so the test polls for it.
        await(() -> "桩号不存在".contentEquals(tip.getText()));
    }

    @Test
    public void openingHoursComeBackAsChosen() {
        Intent in = new Intent().putExtra("openTimeStart", "08:00").putExtra("openTimeEnd", "20:00");
        PileShareOpeningHoursActivity a = Robolectric.buildActivity(PileShareOpeningHoursActivity.class, in).setup().get();
        // Pressed without changing the times, so the same start and end must come back.
        a.findViewById(R.id.btn_control).performClick();
        // The result code is the constant REQUEST_HOURS_CODE, not a standard result.
        assertEquals(PileShareInfoInputActivity.REQUEST_HOURS_CODE, shadowOf(a).getResultCode());
        assertEquals("08:00", shadowOf(a).getResultIntent().getStringExtra("openTimeStart"));
        assertEquals("20:00", shadowOf(a).getResultIntent().getStringExtra("openTimeEnd"));
    }

    @Test
    public void whiteListShowsTheServersEntries() throws Exception {
        answer("app/v1/personal/pile/whiteList", "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"id\":\"7\",\"pileCodes\":\"P0001\","
                + "\"pileName\":\"家\",\"customerName\":\"张三\",\"customerPhone\":\"13800001234\",\"relation\":\"family\"}]}");
        answer("app/v1/personal/pile/listMyPile/_", "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"pileCode\":\"P0001\",\"name\":\"家\",\"master\":{\"code\":\"Y\"}}]}");
        WhiteListActivity a = open(WhiteListActivity.class, "pileCode", "P0001");
        RecyclerView list = a.findViewById(R.id.recycle_white_list);
        // One entry in the server list means one row.
        await(() -> list.getAdapter().getItemCount() == 1);
        // 添加白名单: the pile choice's popup (asked 800 px wide) keeps its row inside the window; the chosen pile shows
        new AppPreferences().setCustomerId("C1");
        // another pile of the same name
        answer("app/v1/personal/pile/listMyPile/_", "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"pileCode\":\"P0001\",\"name\":\"家\",\"master\":{\"code\":\"Y\"}},"
                + "{\"pileCode\":\"P0002\",\"name\":\"家\",\"master\":{\"code\":\"Y\"}}]}");
        StandIn.click(a.findViewById(R.id.mcv_add));
        // The add screen is built from the intent the white list screen started.
        AddWhiteActivity add = Robolectric.buildActivity(AddWhiteActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        // Waits for the pile list to load before the choice popup is opened.
        await(() -> add.viewModel().getPileListResult().getValue() != null);
        StandIn.click(add.findViewById(R.id.tv_selectName));
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        // Finds the popup's rows by their text 家 and takes the first.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, "家", android.view.View.FIND_VIEWS_WITH_TEXT);
        android.view.View row = found.get(0);
        StandIn.assertInReach(row);
        int[] at = new int[2]; // its centre was in reach even at 800 px; its words, at its left edge, were not
        row.getLocationInWindow(at);
        // The row's left edge must be at or right of 0 and its right edge within the root view's
        // width: the whole row is inside the window, not just its centre.
        assertTrue(at[0] >= 0 && at[0] + row.getWidth() <= row.getRootView().getWidth());
        StandIn.click(row);
        assertEquals("家", ((TextView) add.findViewById(R.id.tv_selectName)).getText().toString());
        // the entry goes to the pile the list was opened for, not to the other pile of that name
        ((EditText) add.findViewById(R.id.edit_name)).setText("李四");
        ((EditText) add.findViewById(R.id.edit_phone)).setText("13900001111");
        StandIn.click(add.findViewById(R.id.tv_relation));
        found.clear();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, "朋友", android.view.View.FIND_VIEWS_WITH_TEXT);
        // Picks the 朋友 relation from the relation popup.
        StandIn.click(found.get(0));
        StandIn.click(add.findViewById(R.id.cardPostLogin));
        // The add request must name P0001, the pile the list was opened for.
        await(() -> b.requests("app/v1/personal/pile/addWhiteList").stream().anyMatch(l -> l.contains("\"pileCodes\":\"P0001\"")));
    }

    @Test
    public void pileSettingShowsTheFirmwareVersionOpensTheWhiteListAndUpgradesThePile() throws Exception {
        answer("app/v1/personal/pile/version/publishing", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"versionNumber\":\"1.2.3\"}}");
        // Twenty thousand zero bytes served as the firmware file for version 1.2.3.
        b.file("firmware/V1.2.3.bin", new byte[20000]); // three packs at the stand-in's MTU
        new AppPreferences().setCustomerId("C1");
        // the pile linked over Bluetooth, as the console's device list links it: the code it expects, then the link
        StandInPile.reset();
        PileBleManager.getInstance().setPileCode(StandInPile.PILE_CODE);
        PileBleManager.getInstance().connect(StandInPile.ADDRESS);
        try {
            // Polls until the manager reports the pile with that code as connected.
            assertTrue(run(() -> PileBleManager.getInstance().isPileConnected(StandInPile.PILE_CODE)));
            PileSettingActivity a = open(PileSettingActivity.class, "pileCode", StandInPile.PILE_CODE);
            TextView label = a.findViewById(R.id.tv_upgrade_label);
            // The label shows the published version with a V in front: 1.2.3 becomes V1.2.3.
            await(() -> "V1.2.3".contentEquals(label.getText()));
            StandIn.assertInReach(a.findViewById(R.id.ll_white_list), a.findViewById(R.id.rl_ota));
            a.findViewById(R.id.ll_white_list).performClick();
            assertEquals(WhiteListActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

            // 固件升级: the download, the offer (10a1), the pile's yes (10a0), the file, its result (10a2), the reset (10a3)
            List<String> shown = new ArrayList<>();
            // Records each label text that ends in %, that is, each progress value shown during
            // the upgrade.
            label.addTextChangedListener(new TextWatcher() {
                @Override public void beforeTextChanged(CharSequence t, int start, int count, int after) { }
                @Override public void onTextChanged(CharSequence t, int start, int before, int count) { }
                @Override public void afterTextChanged(Editable t) { if (t.toString().endsWith("%")) shown.add(t.toString()); }
            });
            a.findViewById(R.id.rl_ota).performClick();
            // Keeps serving the download until the request has been made and completed.
            assertTrue(run(HomePileScreensTest::download));
            assertTrue(run(() -> "升级成功".equals(ShadowToast.getTextOfLatestToast())));
            // Reads the last recorded value, so earlier values may be anything.
            assertEquals("100%", shown.get(shown.size() - 1)); // the progress shown ends at the whole file
            // Checks bytes 21 and 22 of every frame the pile received for the reset command.
            assertTrue(run(() -> StandInPile.get().received().stream().anyMatch(f -> f[21] == 0x10 && f[22] == (byte) 0xa3)));
        } finally {
            // Runs even when an assertion fails. Reconnecting is switched off before the link is
            // dropped.
            PileBleManager.getInstance().setReconnectEnabled(false);
            PileBleManager.getInstance().disconnect();
        }
    }

    @Test
    public void myPilesListsTheServersPiles() throws Exception {
        // totalElectricity 12500 is expected to show as 12.5: 12500 / 1000 = 12.5 kWh.
        answer("app/v1/personal/pile/listMyPile/_", "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"pileCode\":\"P0001\",\"name\":\"家\","
                + "\"state\":\"0\",\"connectionState\":\"1\",\"totalElectricity\":\"12500\",\"orderNum\":\"3\",\"master\":{\"code\":\"Y\"}}]}");
        PileListActivity a = Robolectric.setupActivity(PileListActivity.class);
        RecyclerView list = a.findViewById(R.id.recycle_list_of_pile);
        await(() -> ((PileListAdapter) list.getAdapter()).getData().size() == 1);
        // the row's 更多 in reach at 360x640 dp, its energy (kWh) shown beside 累计电量 and 度
        android.view.View row = StandIn.row(list, 0);
        // The row's 更多 button and the screen's add card must be in reach.
        StandIn.assertInReach(row.findViewById(R.id.btn_check_in), a.findViewById(R.id.add_card));
        TextView energy = row.findViewById(R.id.tv_cumulative_electricity);
        // The energy value must be visible with a non-zero width, not just hold the right text.
        assertTrue(energy.isShown() && energy.getWidth() > 0);
        assertEquals("12.5", energy.getText().toString());
        assertEquals("累计电量", ((TextView) row.findViewById(R.id.tv_cumulative_electricity_tip)).getText().toString().trim());
        assertEquals("度", ((TextView) row.findViewById(R.id.tv_cumulative_electricity_unit)).getText().toString().trim());
        assertTrue(row.findViewById(R.id.tv_cumulative_electricity_unit).isShown());
        // the legacy list's 添加设备 (mcv_add) is not this screen's
        assertFalse(a.findViewById(R.id.mcv_add).isShown());
    }

    @Test
    public void aBluetoothOrderTheServerLacksIsReadFromRoom() throws Exception {
        // The server has no such order, so the screen can only find it in Room.
        answer("app/v1/personal/pile/getPersonalPileOrder/_", "{\"code\":1,\"msg\":\"no order\",\"data\":null}");
        FamilyPileOrders order = new FamilyPileOrders("ORDER71");
        order.setPileCode("P0001");
        order.setGunCode("P000111");
        // Electricity and time are stored, but only the order number is checked below.
        order.setChargeTotalElectricity("12500");
        order.setChargeTimeLength("5400");
        // The order goes into Room before the screen opens, so it is there when the screen looks
        // it up.
        FamilyPileDataBase.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).getOrderDao().insert(order);
        // The bluetooth type is the case this test names, an order the server lacks.
        Intent in = new Intent().putExtra("chargeOrderNo", "ORDER71").putExtra("staType", "bluetooth");
        PileOrderDetailsActivity a = Robolectric.buildActivity(PileOrderDetailsActivity.class, in).setup().get();
        TextView no = a.findViewById(R.id.tv_chargeOrderNo);
        // The lookup finishes after setup, so the test polls for the order number.
        await(() -> "ORDER71".contentEquals(no.getText()));
    }

    /** Android's download service, which Robolectric leaves out: the file the last request names, saved where it asks. */
    private static boolean download() {
        ShadowDownloadManager manager = shadowOf((DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE));
        // Returns false until a request is queued, so run keeps polling.
        if (manager.getRequestCount() == 0) return false;
        // Only the newest request is served.
        ShadowDownloadManager.ShadowRequest request = shadowOf(manager.getRequest(manager.getRequestCount() - 1));
        // A request already served returns true at once, so repeated polls do not copy the file
        // again.
        if (request.getStatus() == DownloadManager.STATUS_SUCCESSFUL) return true;
        try (InputStream in = new URL(request.getUri().toString()).openStream()) {
            // Fetches the request's URI and writes it to the destination the request asked for,
            // replacing any file already there.
            Files.copy(in, Paths.get(request.getDestination().getPath()), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            // A failed fetch ends the test as an unchecked exception.
            throw new UncheckedIOException(e);
        }
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // Tells any ContentObserver on the downloads URI that a download changed, after marking it
        // successful.
        RuntimeEnvironment.getApplication().getContentResolver().notifyChange(Uri.parse("content://downloads/my_downloads"), null);
        return true;
    }
}
