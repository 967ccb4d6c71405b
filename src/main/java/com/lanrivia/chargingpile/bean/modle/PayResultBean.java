/*
 * Holds a payment-result response. DataBean keeps order number, amount, channel, type, product and
 * trade fields, but only the state pair has accessors, so state is the part callers read through
 * code. Gson's @SerializedName maps the JSON keys code and message onto the fields codeX and
 * messageX in each nested pair.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import com.google.gson.annotations.SerializedName;

public class PayResultBean extends BaseResBean {

    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private StateBean state;
        private String createTime;
        private String customerId;
        private String mchId;
        private String operatorId;
        /**
         * Whole-number amount; it reads 0 when absent because it is primitive.
         */
        private int orderAmount;
        private String orderNo;
        private PayChannelBean payChannel;
        private int payChannelId;
        private String payChannelMsg;
        private PayTypeBean payType;
        private String payTypeMsg;
        private String phone;
        private String productCode;
        private String productCodeMsg;
        private String stateMsg;
        private TradeTypeBean tradeType;
        private String tradeTypeMsg;

        public StateBean getState() {
            return state;
        }

        public void setState(StateBean state) {
            this.state = state;
        }

        /**
         * Has no accessors, so its values can be set by Gson's field reflection but not read from
         * outside this class.
         */
        public static class TradeTypeBean {

            @SerializedName("code")
            private String codeX;
            @SerializedName("message")
            private String messageX;
        }

        public static class PayTypeBean {

            @SerializedName("code")
            private String codeX;
            @SerializedName("message")
            private String messageX;
        }

        public static class PayChannelBean {

            @SerializedName("code")
            private String codeX;
            @SerializedName("message")
            private String messageX;
        }

        /**
         * Turns null into "" on both set and get, so getCodeX() and getMessageX() can be compared
         * with equals without a null check.
         */
        public static class StateBean {

            @SerializedName("code")
            private String codeX;
            @SerializedName("message")
            private String messageX;

            public String getCodeX() {
                return codeX == null ? "" : codeX;
            }

            public String getMessageX() {
                return messageX == null ? "" : messageX;
            }

            public void setCodeX(String codeX) {
                this.codeX = codeX == null ? "" : codeX;
            }

            public void setMessageX(String messageX) {
                this.messageX = messageX == null ? "" : messageX;
            }
        }
    }
}
