/*
 * Holds the three string fields of a payment result map, copied once when the object is built. A
 * null map leaves all three null, and a missing key gives null for that field.
 */
package unnamed;

import java.util.Map;

/**
 * The result map of the Alipay SDK's PayTask.payV2, read by its keys.
 */
public class PayResult {
    private final Map<String, String> rawResult;
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        this.rawResult = rawResult;
        parse();
    }

    /**
     * Public, so calling it again rereads the same map and overwrites the three fields.
     */
    public void parse() {
        if (rawResult == null) return;
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        // Null fields print as the text "null" inside the braces.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
