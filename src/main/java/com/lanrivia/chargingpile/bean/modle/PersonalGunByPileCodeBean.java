/*
 * Holds a nested DataBean of nine string fields under a BaseResBean subclass. Unlike
 * PaymentVerificationInfoBean, the getters here return the stored value unchanged. Any field that
 * was never set, or was set to null, therefore comes back as null.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

public class PersonalGunByPileCodeBean extends BaseResBean {
    private DataBean data;

    /**
     * Null until setData is called with a value, so callers must check it before reading fields.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean{
        /**
         * The currentType accessors sit above the field declarations. Java resolves members
         * regardless of their order, so moving them changes nothing.
         */
        public String getCurrentType() {
            return currentType;
        }

        public void setCurrentType(String currentType) {
            this.currentType = currentType;
        }

        private String gunCode;
        private String currentType;
        private String gunConnectionState;
        private String gunName;
        private String pileName;
        private String ratedPower;
        private String state;
        private String stationName;
        private String voltageRange;

        /**
         * This getter and those below apply no empty-string default. On a fresh DataBean,
         * getGunCode() returns null, and calling a String method on that result throws
         * NullPointerException.
         */
        public String getGunCode() {
            return gunCode;
        }

        public String getGunConnectionState() {
            return gunConnectionState;
        }

        public String getGunName() {
            return gunName;
        }

        public String getPileName() {
            return pileName;
        }

        public String getRatedPower() {
            return ratedPower;
        }

        public String getState() {
            return state;
        }

        public String getStationName() {
            return stationName;
        }

        public String getVoltageRange() {
            return voltageRange;
        }

        public void setGunCode(String gunCode) {
            this.gunCode = gunCode;
        }

        public void setGunConnectionState(String gunConnectionState) {
            this.gunConnectionState = gunConnectionState;
        }

        public void setGunName(String gunName) {
            this.gunName = gunName;
        }

        public void setPileName(String pileName) {
            this.pileName = pileName;
        }

        public void setRatedPower(String ratedPower) {
            this.ratedPower = ratedPower;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public void setVoltageRange(String voltageRange) {
            this.voltageRange = voltageRange;
        }
    }
}
