/*
 * Parses the detail of one appointment: gun code, order number, station, parking number, rated
 * power and voltage, pay type, car number and related ids.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

public class QueryAppointDetailBean extends BaseResBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The class has getters only, so its values come solely from reflection during parsing and
     * stay fixed afterwards.
     */
    public static class DataBean {
        private String gunCode;
        private String orderNo;
        private String stationName;
        private String parkNum;
        /**
         * Rated power and voltage come as text; any arithmetic on them needs a parse, which fails
         * on a unit suffix or empty text.
         */
        private String ratedPower;
        private String ratedVoltage;
        private String payTypeMessage;
        private String underLineAmount;
        /**
         * advancedadvanced is read from the JSON key of the same name; renaming the field would
         * leave it null.
         */
        private String advancedadvanced;
        private String appointStartTime;
        private String carNo;
        private String stationId;
        private String rateId;
        private String payType;
        /**
         * The JSON key must be isVip, the field name; a missing key reads as false.
         */
        private boolean isVip;
        private String operatorId;

        public String getGunCode() {
            return gunCode;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getStationName() {
            return stationName;
        }

        public String getParkNum() {
            return parkNum;
        }

        public String getRatedPower() {
            return ratedPower;
        }

        public String getRatedVoltage() {
            return ratedVoltage;
        }

        public String getPayTypeMessage() {
            return payTypeMessage;
        }

        public String getUnderLineAmount() {
            return underLineAmount;
        }

        public String getAdvancedadvanced() {
            return advancedadvanced;
        }

        public String getAppointStartTime() {
            return appointStartTime;
        }

        public String getCarNo() {
            return carNo;
        }

        public String getStationId() {
            return stationId;
        }

        public String getRateId() {
            return rateId;
        }

        public String getPayType() {
            return payType;
        }

        public boolean isVip() {
            return isVip;
        }

        public String getOperatorId() {
            return operatorId;
        }
    }
}
