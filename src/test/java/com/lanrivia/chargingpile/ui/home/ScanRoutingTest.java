/*
 * Each test encodes a text as a 300×300 QR picture, saves it as a PNG and starts ScanActivity with
 * scanType "MainActivity", then checks where the decoded text went. A charging-gun code is posted
 * on RxBus as TakeMainSuccess for MainActivity to route. A JoinGroup link opens
 * CompanyJoinActivity, and an operator payment link opens PaymentVerificationActivity, each
 * carrying the id taken from its query.
 */
package com.lanrivia.chargingpile.ui.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lanrivia.chargingpile.rx.RxBus;
import com.lanrivia.chargingpile.rx.RxEvents;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** A code the camera stand-in sees reaches MainActivity's routing, or opens its own screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanRoutingTest {
    /**
     * Saves the QR picture to a temporary file and hands its path to the scan screen through the
     * hmsscan.image system property, so the property must be set before the activity is built.
     */
    private ScanActivity scan(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap b = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        // Each set module becomes an opaque black pixel and each clear one an opaque white pixel.
        for (int x = 0; x < 300; x++) for (int y = 0; y < 300; y++) b.setPixel(x, y, m.get(x, y) ? 0xff000000 : 0xffffffff);
        File f = File.createTempFile("scan", ".png");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG, 100, out);
        Files.write(f.toPath(), out.toByteArray());
        System.setProperty("hmsscan.image", f.getPath());
        Intent i = new Intent().putExtra("scanType", "MainActivity");
        ScanActivity a = Robolectric.buildActivity(ScanActivity.class, i).setup().get();
        // Runs the main-thread work still queued after setup, so the result is routed before the
        // caller asserts.
        ShadowLooper.idleMainLooper();
        return a;
    }

    @Test
    public void gunCodeReachesMainRouting() throws Exception {
        List<String> got = new ArrayList<>();
        // Subscribed before scanning; an event posted earlier would be missed.
        RxBus.INSTANCE.receive(RxEvents.TakeMainSuccess.class).subscribe(e -> got.add(e.getResult()));
        String code = "https://x.invalid/c?organizationCode=O1,123456789012";
        scan(code);
        assertEquals(List.of(code), got);
    }

    @Test
    public void joinGroupOpensCompanyJoin() throws Exception {
        ScanActivity a = scan("https://x.invalid/JoinGroup?groupId=7&qrCodeId=9");
        // The next started Intent is the one the scan screen opened for the link.
        Intent next = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(CompanyJoinActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getExtras().getString("groupId"));
    }

    @Test
    public void operatorCodeOpensPaymentVerification() throws Exception {
        ScanActivity a = scan("https://x.invalid/getOperatorPaymentMessage?operatorId=42");
        Intent next = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(PaymentVerificationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("42", next.getExtras().getString("operatorId"));
    }
}
