package unnamed;

import java.util.regex.Pattern;

/**
 * Checks a Chinese plate: a province abbreviation, a letter (I and O are never used), then five
 * letters or digits for an ordinary plate (7 characters) or six for a new-energy plate (8); the
 * last character of an ordinary plate may also be 挂, 学, 警, 港 or 澳.
 */
public class PlateNumberUtils {
    private static final Pattern PLATE = Pattern.compile(
            "^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼][A-HJ-NP-Z]"
                    + "([A-HJ-NP-Z0-9]{4}[A-HJ-NP-Z0-9挂学警港澳]|[A-HJ-NP-Z0-9]{6})$");

    public static boolean isValid(String plate) {
        return plate != null && PLATE.matcher(plate).matches();
    }
}
