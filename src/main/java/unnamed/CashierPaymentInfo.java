/*
 * A BaseRequest that reports version 5.0.0, is always available, and builds its payload with
 * BaseRequest.buildJson from two fixed strings.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class CashierPaymentInfo extends BaseRequest {

    @Override
    public String getVersion() {
        return "5.0.0";
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public JSONObject buildPayload() throws JSONException {
        return BaseRequest.buildJson("cashier", "gentid");
    }

}
