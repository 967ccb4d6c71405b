/*
 * Validates card numbers by their Luhn check digit and maps a six-digit prefix to a bank name.
 * isValidCardId passes all but the last character to computeCheckDigit and compares the result
 * with that last character. getBankName parses six digits and finds the name at the matching index
 * of BankTable.bankNames via binarySearch.
 */
package unnamed;

import android.text.TextUtils;

/**
 * 银联卡校验工具
 */
public class CardNumberUtils {

    /**
     * Requires srcArray sorted ascending and returns the index of key, or -1 when absent.
     */
    public static int binarySearch(long[] srcArray, long key) {

        int low = 0;
        int high = srcArray.length - 1;
        while(low <= high) {
            int mid = (low + high) / 2;
            if (key == srcArray[mid]) {
                return mid;
            } else if (key < srcArray[mid]) {
                high = mid - 1;
            } else {
                low = mid + 1;
            }
        }
        return -1;
    }

    public static boolean isValidCardId(String cardId) {
        if(TextUtils.isEmpty(cardId)){
            return false;
        }

        // A one-character id leaves an empty body, which computeCheckDigit answers with 'N', so
        // the result is false.
        char code = computeCheckDigit(cardId.substring(0, cardId.length() - 1));
        return code != 'N' && cardId.charAt(cardId.length() - 1) == code;
    }

    /**
     * 功能：计算最后一位校验码的值
     * 如果nonCheckCodeCardId格式错误 返回'N'
     * @param nonCheckCodeCardId
     *            不包含校验码的银行卡号字符串
     *
     * */
    public static char computeCheckDigit(String nonCheckCodeCardId) {
        if(TextUtils.isEmpty(nonCheckCodeCardId) || !nonCheckCodeCardId.matches("\\d+")||
                nonCheckCodeCardId.length() < 16 || nonCheckCodeCardId.length() > 19) {
            //输入不包含校验码的账号可能错误 请先检查
            return 'N';
        }

        char[] cs = nonCheckCodeCardId.trim().toCharArray();
        int sum = 0;
        // j counts from the rightmost body digit, and even j is doubled because that digit lands
        // in an odd place once the check digit is appended.
        for (int i = cs.length - 1, j = 0; i >= 0; i--, j++) {
            int k = cs[i] - '0';
            if (j % 2 == 0) {
                k *= 2;
                // Sums the digits of the doubled value: 7*2=14 gives 1+4=5.
                k = k / 10 + k % 10;
            }
            sum += k;
        }
        // Sum 67 gives 10-7=3, so '3'; sum 70 gives '0'.
        return (sum % 10) == 0 ? '0' : (char) ((10 - sum % 10) + '0');
    }


    public static String getBankName(char[] charBin, int offset){
        long binary = 0;
        for(int i = 0 ; i < 6 ; i++){
            // charBin must hold at least offset+6 digit characters; '4','0','0','0','0','0'
            // becomes 400000.
            binary = binary * 10 + (charBin[i + offset] - '0');
        }
        int index = binarySearch(BankTable.bankCodes, binary);
        return index == -1 ? "" : BankTable.bankNames[index];
    }
}
