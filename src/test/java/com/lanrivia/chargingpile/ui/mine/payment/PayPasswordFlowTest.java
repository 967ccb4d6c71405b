/*
 * Drives the payment PIN screens with a StandIn backend and flags kept in the default MMKV. setUp
 * stores a customer id and phone, and each test writes the flag its screen reads,
 * payment_password_is_set or enable_password_free_payment, before opening it. PINs are entered by
 * clicking the digit keys of keyboard_view, on a screen or in a popup, through keys or type.
 * Results are read from toasts, MMKV flags and the next started activity. A six-digit entry on the
 * old-PIN and password-free steps sends its check without any confirm press.
 */
package com.lanrivia.chargingpile.ui.mine.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.signin.StandIn;
import com.lanrivia.chargingpile.widget.PayPasswordInputView;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Set, change, reset the payment PIN and turn on password-free payment, typed on the PIN keypad, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class PayPasswordFlowTest {
    /**
     * Passed as entrance_source to each screen opened here.
     */
    private static final String SETUP = "PaymentPasswordSetUpActivity";

    private StandIn b;

    @Before
    public void setUp() throws Exception {
        b = new StandIn();
        // These values stay in MMKV across screens and tests, so they are written afresh before
        // each test.
        MMKV.defaultMMKV().encode("chargingpile_customerId", "c1");
        MMKV.defaultMMKV().encode("chargingpile_phone", "13800000000");
    }

    @After
    public void stop() {
        b.close();
    }

    /**
     * Extras are alternating key/value strings. The count must be even, or extras[k + 1] goes past
     * the end.
     */
    private static <A extends Activity> A open(Class<A> c, String... extras) {
        Intent i = new Intent();
        for (int k = 0; k < extras.length; k += 2) i.putExtra(extras[k], extras[k + 1]);
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /**
     * Indexed by digit, so KEYS[d - '0'] maps '7' to R.id.num_7. A non-digit character falls
     * outside the array.
     */
    private static final int[] KEYS = {R.id.num_0, R.id.num_1, R.id.num_2, R.id.num_3, R.id.num_4,
            R.id.num_5, R.id.num_6, R.id.num_7, R.id.num_8, R.id.num_9};

    /** Types the digits on the screen's (or popup's) own PIN keypad, as a user taps them. */
    public static void keys(View screen, String digits) {
        // Searches from the given root, so a dialog's decor view works as well as an activity's.
        View pad = screen.findViewById(R.id.keyboard_view);
        for (char d : digits.toCharArray()) pad.findViewById(KEYS[d - '0']).performClick();
    }

    private static void type(Activity a, String digits) {
        ((PayPasswordInputView) a.findViewById(R.id.password_input)).clear();
        keys(a.getWindow().getDecorView(), digits);
    }

    private static String next(Activity a) {
        return org.robolectric.Shadows.shadowOf(a).getNextStartedActivity().getComponent().getShortClassName();
    }

    @Test
    public void setupScreenRoutesByFlag() throws Exception {
        // With no PIN set, tv_modify must lead to setting one.
        MMKV.defaultMMKV().encode("payment_password_is_set", false);
        PaymentPasswordSetUpActivity a = open(PaymentPasswordSetUpActivity.class);
        StandIn.assertInReach(a.findViewById(R.id.tv_modify), a.findViewById(R.id.tv_free));
        StandIn.click(a.findViewById(R.id.tv_modify));
        assertTrue(next(a).endsWith("SetPayPasswordActivity"));
        // The flag is set before tv_free is pressed, and the password-free screen then opens.
        MMKV.defaultMMKV().encode("payment_password_is_set", true);
        StandIn.click(a.findViewById(R.id.tv_free));
        assertTrue(next(a).endsWith("OpenFreePayPasswordActivity"));
    }

    @Test
    public void setPinNeedsSixMatchingDigits() throws Exception {
        MMKV.defaultMMKV().encode("payment_password_is_set", false);
        // The first PIN, 135790, comes in as an extra, and the confirm screen compares each entry
        // against it.
        SetPayPasswordConfirmActivity a = open(SetPayPasswordConfirmActivity.class,
                "payment_password", "135790", "entrance_source", SETUP);
        // Five digits only, so confirm must refuse with the six-digit message.
        type(a, "13579");
        StandIn.assertInReach(a.findViewById(R.id.num_1), a.findViewById(R.id.num_0), a.findViewById(R.id.confirm_button));
        TextView first = a.findViewById(R.id.tv_input_1), sixth = a.findViewById(R.id.tv_input_6);
        assertEquals("\u2022", first.getLayout().getText().toString()); // a dot for the typed 1
        assertEquals(first.getTop(), sixth.getTop()); // the six boxes stand in a row
        assertTrue(a.findViewById(R.id.password_input).getBottom() <= a.findViewById(R.id.keyboard_view).getTop()); // above the keypad
        StandIn.click(a.findViewById(R.id.confirm_button));
        assertEquals("请确认6位数字支付密码", ShadowToast.getTextOfLatestToast());
        // Six digits, but the last one differs from 135790, so confirm must refuse with the
        // mismatch message.
        type(a, "135791");
        StandIn.click(a.findViewById(R.id.confirm_button));
        assertEquals("请确认两次输入的6位支付密码为相同数字", ShadowToast.getTextOfLatestToast());
        type(a, "135790");
        StandIn.click(a.findViewById(R.id.confirm_button));
        // A matching PIN sets the flag once the save completes, and the screen then finishes.
        assertTrue(StandIn.await(() -> MMKV.defaultMMKV().decodeBool("payment_password_is_set")));
        assertTrue(a.isFinishing());
    }

    @Test
    public void wrongOldPinStaysAndClears() throws Exception {
        // A code 1 answer carries the message the screen is expected to toast.
        b.answer("app/v1/member/wallet/walletPwdValidate", "{\"code\":1,\"msg\":\"支付密码错误\",\"data\":null}", 200);
        ModifyPayPasswordActivity a = open(ModifyPayPasswordActivity.class, "entrance_source", SETUP);
        StandIn.assertInReach(a.findViewById(R.id.num_1), a.findViewById(R.id.num_2));
        // The sixth digit sends the check without any confirm press.
        type(a, "111111");
        assertTrue(StandIn.await(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast())));
        // After a wrong old PIN the boxes are emptied so the user types again.
        assertEquals("", ((PayPasswordInputView) a.findViewById(R.id.password_input)).getInputText());
        // From here the check answers through data with null, which the screen takes as a pass and
        // leaves for ModifyToSetPayPasswordActivity.
        b.data("app/v1/member/wallet/walletPwdValidate", "null");
        type(a, "222222");
        assertTrue(StandIn.await(a::isFinishing));
        assertTrue(next(a).endsWith("ModifyToSetPayPasswordActivity"));
    }

    @Test
    public void resetPinStartsWithSmsCode() throws Exception {
        ForgetPayPasswordActivity a = open(ForgetPayPasswordActivity.class, "entrance_source", SETUP);
        StandIn.assertInReach(a.findViewById(R.id.btn_next));
        // btn_next is expected to finish this screen and move on to the SMS code screen.
        StandIn.click(a.findViewById(R.id.btn_next));
        assertTrue(StandIn.await(a::isFinishing));
        assertTrue(next(a).endsWith("ForgetVCPayPasswordActivity"));
    }

    @Test
    public void passwordFreeIsStoredAfterThePin() throws Exception {
        MMKV.defaultMMKV().encode("enable_password_free_payment", false);
        OpenFreePayPasswordActivity a = open(OpenFreePayPasswordActivity.class, "entrance_source", SETUP);
        StandIn.assertInReach(a.findViewById(R.id.mcv_open));
        StandIn.click(a.findViewById(R.id.mcv_open));
        // Lets the PIN popup show before the latest dialog is read.
        ShadowLooper.idleMainLooper();
        StandIn.assertInReach(ShadowDialog.getLatestDialog().findViewById(R.id.num_2));
        // Six digits typed in the popup confirm the PIN, after which the flag must be stored and
        // the success screen started.
        keys(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "246810");
        assertTrue(StandIn.await(a::isFinishing));
        assertTrue(MMKV.defaultMMKV().decodeBool("enable_password_free_payment"));
        assertTrue(next(a).endsWith("OpenFreePayPasswordSuccessActivity"));
    }
}
