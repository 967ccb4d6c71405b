/*
 * Checks two rules without a backend: CommonPaymentMethodView's amount validation with the wallet
 * ticked, and ChargeV2Activity's reservation time labels, which are reached through reflection on
 * a private method and field.
 */
package com.lanrivia.chargingpile.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.widget.CommonPaymentMethodView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/** The rules the confirm screen rests on: the amount check and the half-hour reservation slots. */
@RunWith(RobolectricTestRunner.class)
public class ChargeRulesTest {
    @Test
    public void walletAmountMustBeFiveAndCoveredByTheBalance() {
        // Built on a bare Activity with a listener that ignores both callbacks, since only
        // validate() is checked.
        CommonPaymentMethodView v = new CommonPaymentMethodView(Robolectric.buildActivity(android.app.Activity.class).setup().get(),
                new CommonPaymentMethodView.PaymentMethodListener() {
                    public void onPayTypeChanged(String payType) { }
                    public void onAmountChanged(String amount) { }
                });
        // 30 is the first setPaymentData value and wallet the only listed type; the other
        // arguments are left empty, false or zero.
        v.setPaymentData(30, "w1", 0, "", false, "op", "", List.of("wallet"), false, 0, "", 0);
        ((android.widget.CheckBox) v.findViewById(R.id.cb_balance)).setChecked(true);
        EditText amount = v.findViewById(R.id.et_amount);
        // 4 is below the minimum of 5 and fails, 50 is above 30 and fails, and 30 passes.
        amount.setText("4");
        assertFalse(v.validate());
        amount.setText("50");
        assertFalse(v.validate());
        amount.setText("30");
        assertTrue(v.validate());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void reservationSlotsAreHalfAnHourApart() throws Exception {
        // Built without setup(), so onCreate never runs and nothing is fetched; only the invoked
        // method touches the instance.
        ChargeV2Activity a = Robolectric.buildActivity(ChargeV2Activity.class).get();
        Method build = ChargeV2Activity.class.getDeclaredMethod("buildAppointTimeSlots", int.class);
        build.setAccessible(true);
        // Argument 2 must yield four labels, read back from appointTimeLabels.
        build.invoke(a, 2);
        Field f = ChargeV2Activity.class.getDeclaredField("appointTimeLabels");
        f.setAccessible(true);
        List<String> labels = (List<String>) f.get(a);
        assertEquals(4, labels.size());
        for (int i = 1; i < labels.size(); i++) {
            int prev = minutes(labels.get(i - 1)), cur = minutes(labels.get(i));
            // Adding 1440 before % keeps the gap positive across midnight: 23:45 then 00:15 gives
            // (15 − 1425 + 1440) % 1440 = 30.
            assertEquals(30, (cur - prev + 1440) % 1440);
        }
    }

    private static int minutes(String hhmm) {
        // Expects HH:mm with a two-digit hour: "09:30" gives 9 × 60 + 30 = 570; any other shape
        // throws.
        return Integer.parseInt(hhmm.substring(0, 2)) * 60 + Integer.parseInt(hhmm.substring(3, 5));
    }
}
