/*
 * Stateless static string helpers for display and input. They pad on the left with zeros, spaces
 * or a chosen character, mask characters or the middle of a phone number, group and validate phone
 * numbers, and pull a phone number out of mixed text. They also insert a dot into a licence plate,
 * turn facility keywords into labels, trim trailing decimal zeros, pad to two digits and copy text
 * to the system clipboard. padWithSpaces delegates to padLeft, and extractPhoneNumber relies on
 * isValidPhoneNumber.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 文本格式化工具
 *
 */

public class TextFormatUtils {


    /**
     * 在字串前填充0 最终填充成指定的长度
     */
    public static String padWithZeros(String srcString, int formatLength) {
        // Each pass prepends one "0" until the length reaches formatLength. For example, "42" with
        // 5 gives "00042"; a string already that long is returned unchanged.
        int len = srcString.length();
        if (len < formatLength) {
            while (len < formatLength) {
                StringBuffer sb = new StringBuffer();
                sb.append("0").append(srcString);
                srcString = sb.toString();
                len = srcString.length();
            }
        }
        return srcString;
    }

    /**
     * 将文本逐字替换成* 点符号除外
     *
     * @param source 要替换的源文本
     */
    public static String maskCharacters(String source) {
        // Null or empty input gives "".
        if (TextUtils.isEmpty(source)) {
            return "";
        }
        StringBuilder buider = new StringBuilder();
        String tempStr = null;
        // The length is kept, and every character other than '.' becomes '*', so "12.5" gives
        // "**.*".
        for (int i = 0; i < source.length(); i++) {
            tempStr = String.valueOf(source.charAt(i));
            if (".".equals(tempStr)) {
                buider.append(".");
            } else {
                buider.append("*");
            }
        }
        return buider.toString();
    }

    /**
     * Places srcString on the system clipboard as a plain-text clip labelled "Label", replacing
     * the current primary clip.
     */
    public static void copyToClipboard(String srcString,Context context) {
        //获取剪贴板管理器：
        ClipboardManager cm=(ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
        //创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("Label", srcString);
        //将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
    }

    /**
     * 格式化手机号码 去掉符号，为了正则替换
     *
     * @param mobile 原始手机号
     * @return 去符号后的手机号
     */
    public static String formatPhoneNumber(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            return "";
        }
        //去特殊符号
        mobile = mobile.replaceAll("\\D", "");
        // 以3 4 4 的格式显示电话号码
        mobile = mobile.replaceAll("(\\d{3})(\\d{4})(\\d{4})", "$1 $2 $3");
        // For example, "138-1234-5678" is stripped to "13812345678" and then grouped as "138 1234
        // 5678"; digit strings of other lengths stay ungrouped unless they contain an 11-digit
        // run.
        return mobile;
    }

    /**
     * 描述设施
     *
     * @param facility 设施字串
     */
    public static String describeFacilities(String  facility) {
        // Keywords are matched as substrings in a fixed order, and each label carries a leading
        // separator. For example, "TOILET,GUARD" gives "丨卫生间丨有人值守"; null is treated as empty.
        StringBuilder buider = new StringBuilder();
        if(TextUtils.isEmpty(facility)){
            facility = "";
        }
        if (facility.contains("CONVENIENCE")) {
            buider.append("丨便利店");
        }
        if (facility.contains("CATERING")) {
            buider.append("丨餐饮");
        }
        if (facility.contains("TOILET")) {
            buider.append("丨卫生间");
        }
        if (facility.contains("LOUNGE")) {
            buider.append("丨休息室");
        }
        if (facility.contains("RAINSHED")) {
            buider.append("丨雨棚");
        }
        if (facility.contains("GUARD")) {
            buider.append("丨有人值守");
        }
        // 当没有设备时返回为空
        if(buider.toString().length()==0){
            return "";
        }
        return buider.toString();
    }

    /**
     * 验证手机号码是否正确
     */
    public static boolean isValidPhoneNumber(String mobile) {
        // True only for exactly 11 digits starting with 1.
        return Pattern.compile("^1\\d{10}$").matcher(mobile).matches();
    }

    /**
     * 在字串前填充空格 最终填充成指定的长度
     *
     * @param maxWidth  填充之后的长度
     */
    public static String padWithSpaces(String srcString, int maxWidth) {
        return padLeft(srcString,maxWidth,' ');
    }

    /*** 从左边开始补齐直到长度等于maxWidth*/
    public static String padLeft(String srcString, int maxWidth, char c) {
        // For example, padLeft("7", 3, '0') computes n = 2 and returns "007"; a string already at
        // or beyond maxWidth is returned as is.
        if (srcString.length() >= maxWidth){
            return srcString;
        }
        int n = maxWidth - srcString.length();
        String result = "";
        for (int i = 0; i < n; i++) {
            result += c;
        }
        result += srcString;
        return result;
    }

    /**
     * 车牌号格式化 中间加·
     */
    public static String formatWithMiddleDot(String license) {
        if (TextUtils.isEmpty(license)) {
            return "";
        }
        StringBuilder sbBuilder = new StringBuilder(license);
        // Inserts at index 2, e.g. "京A12345" becomes "京A·12345"; a one-character string makes
        // insert throw StringIndexOutOfBoundsException.
        sbBuilder.insert(2, "·");
        return sbBuilder.toString();
    }


    /**
     * 从字串中提取手机号
     */
    public static String extractPhoneNumber(String phone) {
        //去特殊符号
        phone = phone.replaceAll("[^\\d]", "");
        // Math.min keeps substring in range when fewer than 11 digits remain. For example, "tel
        // 13812345678 ext 9" gives digits "138123456789", whose first 11 are valid, so
        // "13812345678" is returned; otherwise every digit is returned.
        if (isValidPhoneNumber(phone.substring(0,Math.min(phone.length(),11)))) {
            return phone.substring(0,11);
        }
        return phone;
    }
    /**
     * 格式化手机号码 中间替换成*号
     *
     * @param phoneNum 原始手机号
     * @return 格式化成 132****4343 的格式
     */
    public static String maskPhoneNumber(String phoneNum) {
        if (TextUtils.isEmpty(phoneNum)) {
            return "";
        }
        // 中间四位替换成*
        phoneNum = phoneNum.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        return phoneNum;
    }


    /**
     * 去掉浮点数末尾的零
     */
    public static String stripTrailingZeros(String number) {
        if (TextUtils.isEmpty(number)) {
            return "0";
        }
        // Trimming is done only when a '.' appears after the first character, so "100" keeps its
        // zeros and ".50" is untouched. For example, "12.500" gives "12.5", and "3.000" becomes
        // "3." and then "3".
        if (number.indexOf(".") > 0) {
            // 去掉多余的0
            number = number.replaceAll("0+?$", "");
            // 如最后一位是.则去掉
            number = number.replaceAll("[.]$", "");
        }
        if (TextUtils.isEmpty(number)) {
            number = "0";
        }
        return number;
    }


    /**
     * 个位数补0 十位以上直接返回字串
     */
    public static String formatTwoDigits(int number) {
        // For example, 5 gives "05", while 10 and above are returned as they are.
        if (number < 10) {
            return String.format("%02d", number);
        } else {
            return String.valueOf(number);
        }
    }
}
