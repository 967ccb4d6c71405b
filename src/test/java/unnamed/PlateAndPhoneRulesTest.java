/*
 * Checks two input rules with plain JUnit: PlateNumberUtils.isValid for licence plates and
 * PatternUtils.INSTANCE.isValidPhone for phone numbers, each against values that must pass and
 * values that must fail.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanrivia.chargingpile.utils.PatternUtils;

import org.junit.Test;

/** The plate check of the vehicle screens and the phone check of the phone change. */
public class PlateAndPhoneRulesTest {
    @Test
    public void plates() {
        assertTrue(PlateNumberUtils.isValid("粤B12345"));
        assertTrue(PlateNumberUtils.isValid("京AD12345"));
        assertTrue(PlateNumberUtils.isValid("沪A1234学"));
        // Only four digits follow the letter, one short of the accepted form, so this plate fails.
        assertFalse(PlateNumberUtils.isValid("粤B1234"));
        assertFalse(PlateNumberUtils.isValid("粤I12345"));
        // A plate with no leading Chinese character is refused.
        assertFalse(PlateNumberUtils.isValid("AB12345"));
        // Null is refused rather than throwing.
        assertFalse(PlateNumberUtils.isValid(null));
    }

    @Test
    public void phones() {
        assertTrue(PatternUtils.INSTANCE.isValidPhone("13800138000"));
        // This number has eleven digits but a second digit of 2, so it fails; the next number
        // fails with only ten digits.
        assertFalse(PatternUtils.INSTANCE.isValidPhone("12800138000"));
        assertFalse(PatternUtils.INSTANCE.isValidPhone("1380013800"));
    }
}
