/*
 * Robolectric test that types 5 into the deduction amount, confirms, and expects the
 * minimum-amount toast with no save result reaching the view model.
 */
package com.lanrivia.chargingpile.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import com.lanrivia.chargingpile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** An automatic-deduction amount under 10 yuan is refused before any request. */
@RunWith(RobolectricTestRunner.class)
public class AutoDeductionMinimumTest {
    @Test
    public void amountBelowTenIsRefused() {
        AutoDeductionConfigActivity a = Robolectric.buildActivity(AutoDeductionConfigActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_money)).setText("5");
        a.findViewById(R.id.tvConfirm).performClick();
        // The toast is shown through the main looper, so it is run to idle before the latest toast
        // is read.
        ShadowLooper.idleMainLooper();
        assertEquals("自动扣款金额最低为10元", ShadowToast.getTextOfLatestToast());
        // A null save result means the view model never received an answer to a save, so the check
        // stopped it first.
        assertNull(a.viewModel().saveAutoDeductionConfigResult().getValue());
    }
}
