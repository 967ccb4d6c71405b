/*
 * Checks that the payment PIN view keeps at most six characters and reports a full or not-full
 * flag to its listener on each change, and that the invoice e-mail check accepts a dotted domain
 * but rejects a bare host or a space.
 */
package com.lanrivia.chargingpile.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanrivia.chargingpile.utils.PatternUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The payment PIN holds six digits and reports when it is full; invoice e-mail addresses are checked by form. */
@RunWith(RobolectricTestRunner.class)
public class PayPinRulesTest {
    @Test
    public void pinTakesSixDigitsAndReportsFull() {
        PayPasswordInputView pin = new PayPasswordInputView(RuntimeEnvironment.getApplication(), null);
        List<Boolean> full = new ArrayList<>();
        pin.setTextChangeListener(full::add);
        // split("") yields one-character strings, so seven separate appends are made.
        for (String d : "1234567".split("")) pin.append(d);
        assertEquals("123456", pin.getInputText());
        // The seventh append is dropped from the text but still fires the listener with true, so
        // seven flags arrive for six stored digits.
        assertEquals(List.of(false, false, false, false, false, true, true), full);
        pin.deleteLast();
        assertEquals("12345", pin.getInputText());
        // After one delete the newest flag is false, because five digits no longer fill the PIN.
        assertFalse(full.get(full.size() - 1));
        pin.clear();
        assertEquals("", pin.getInputText());
    }

    @Test
    public void invoiceEmailForm() {
        assertTrue(PatternUtils.INSTANCE.isValidEmail("buyer.one@example.cn"));
        assertFalse(PatternUtils.INSTANCE.isValidEmail("buyer@example"));
        assertFalse(PatternUtils.INSTANCE.isValidEmail("buyer example.cn"));
    }
}
