/*
 * Parses a payment response into a data object of string fields, including one whose JSON key is
 * "package". A DataBean can also be built by hand around a query string through its one-argument
 * constructor, which leaves every other field null.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import com.google.gson.annotations.SerializedName;

public class PaymentInfoBean extends BaseResBean {

    private DataBean data;

    public PaymentInfoBean() {
    }

    public PaymentInfoBean(DataBean data) {
        this.data = data;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Apart from query, the fields are copied verbatim from the server reply; timeStamp stays
     * text, so no number conversion or rounding touches it.
     */
    public static class DataBean {

        private String query;
        private String appId;
        private String partnerId;
        private String prepayId;
        private String timeStamp;
        /**
         * package is a reserved word in Java, so the field takes another name and this annotation
         * maps the JSON key "package" onto it for Gson.
         */
        @SerializedName("package")
        private String packAge;
        private String nonceStr;
        private String paySign;

        public DataBean() {
        }

        /**
         * Only query is set; the other seven fields stay null until their setters fill them.
         */
        public DataBean(String query) {
            this.query = query;
        }

        public String getQuery() {
            return query;
        }

        public void setQuery(String query) {
            this.query = query;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public void setPartnerId(String partnerId) {
            this.partnerId = partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public void setPrepayId(String prepayId) {
            this.prepayId = prepayId;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }

        public String getPackAge() {
            return packAge;
        }

        public void setPackAge(String packAge) {
            this.packAge = packAge;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public void setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
        }

        public String getPaySign() {
            return paySign;
        }

        public void setPaySign(String paySign) {
            this.paySign = paySign;
        }
    }
}
