/*
 * Exercises the personal-details, avatar-compress and phone-change paths of the profile screens
 * under Robolectric. Tests that reach the backend hold a StandIn for their length and read what
 * was sent from its per-path request list. The region test searches the shown dialog's view tree
 * with the wheel helper to reach the WheelView. The photo test calls ImageCompressEngine directly
 * with a temporary PNG and reads only the bounds of the file it writes.
 */
package com.lanrivia.chargingpile.ui.mine;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.signin.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.ImageCompressEngine;
import unnamed.UserSession;
import android.view.ViewGroup;
import com.contrarywind.view.WheelView;
import org.robolectric.shadows.ShadowDialog;

/** The region picker reads province.json and its wheel shows the provinces' names; a phone change sends the new number and keeps it in the session. */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {
    /**
     * Clicking mcv_city opens a dialog, and the first displayed value of the first WheelView in
     * its decor view must be the name 北京市.
     */
    @Test
    public void regionWheelShowsNames() throws Exception {
        try (StandIn b = new StandIn()) {
            PersonalDetailsActivity a = MineScreens.open(PersonalDetailsActivity.class, null);
            StandIn.click(a.findViewById(R.id.mcv_city));
            assertEquals("北京市", wheel(ShadowDialog.getLatestDialog().getWindow().getDecorView()).getDisplayedValues()[0]);
        }
    }

    /** A picked photo (the avatar's, as the picker hands it to the compress engine) is written at most 1920 on its longest side. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickedPhotoIsScaledTo1920() throws Exception {
        // A 3000 by 2000 image has 3000 as its longest side, so scaling it to 1920 uses a factor
        // of 0.64, and the height becomes 2000 × 0.64 = 1280, which are the bounds checked below.
        File photo = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(3000, 2000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The one-element array lets the lambda store the path it is handed. The reads below
        // assume the callback has already run by the time onStartCompress returns.
        String[] compressed = new String[1];
        ImageCompressEngine.getInstance().onStartCompress(RuntimeEnvironment.getApplication(),
                new ArrayList<>(List.of(Uri.fromFile(photo))), (picked, path) -> compressed[0] = path);
        BitmapFactory.Options size = new BitmapFactory.Options();
        // Bounds-only decoding fills outWidth and outHeight without loading the pixels.
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(compressed[0], size);
        assertEquals(1920, size.outWidth);
        assertEquals(1280, size.outHeight);
    }

    /**
     * Depth-first search that returns the first WheelView in child order, or null when the tree
     * has none. The instanceof check in the loop condition stops the search at leaf views.
     */
    private static WheelView wheel(View v) {
        if (v instanceof WheelView) return (WheelView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WheelView w = wheel(((ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }

    /** A user whose gender was never set saves the other details without picking one: no gender is sent. */
    @Test
    public void saveWithoutGenderSendsNone() throws Exception {
        try (StandIn b = new StandIn()) {
            // The saved info has a name but no sex field, so tv_sex must start out empty.
            UserSession.getInstance().saveUserInfo("{\"name\":\"Li\"}");
            PersonalDetailsActivity a = MineScreens.open(PersonalDetailsActivity.class, null);
            assertEquals("", ((TextView) a.findViewById(R.id.tv_sex)).getText().toString());
            StandIn.click(a.findViewById(R.id.cardPostLogin));
            MineScreens.settle();
            String sent = b.requests("app/v1/member/customer/modifyCustomerInfo").get(0);
            // The raw body is the failure message. An empty "sex" string counts as no gender sent.
            assertTrue(sent, sent.contains("\"name\":\"Li\"") && sent.contains("\"sex\":\"\""));
        }
    }

    /**
     * Types a new number and a code, then expects an updatePhoneNumber request after settling and
     * the session's phone to equal the typed number.
     */
    @Test
    public void phoneChange() throws Exception {
        try (StandIn b = new StandIn()) {
            UpdateMobileActivity a = MineScreens.open(UpdateMobileActivity.class, null);
            ((TextView) a.findViewById(R.id.edit_phone)).setText("13900139000");
            ((TextView) a.findViewById(R.id.edit_msg_code)).setText("123456");
            a.findViewById(R.id.card_post_login).performClick();
            MineScreens.settle();
            assertFalse(b.requests("app/v1/member/customer/updatePhoneNumber").isEmpty());
            assertEquals("13900139000", UserSession.getInstance().getPhone());
        }
    }
}
