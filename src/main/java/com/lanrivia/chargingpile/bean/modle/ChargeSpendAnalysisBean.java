/*
 * Response model for a spending breakdown: a total price, lock, service and power prices, station
 * count, and counts and prices split into slow, fast and super fast groups. Every field is a
 * String, and each getter returns "0" in place of null so callers can parse or show a number
 * without checking. The setters store values as given, so a null set through them still reads back
 * as "0".
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

public class ChargeSpendAnalysisBean extends BaseResBean {

    /**
     * Returned as is by getData; only the inner fields get defaults.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    /**
     * Fields hold numbers as text; nothing here checks that the text is numeric or that the group
     * counts or prices add up to the total.
     */
    public static class DataBean {

        private String price;
        private String lockPrice;
        private String servicePrice;
        private String powerPrice;
        private String fastCount;
        private String slowCount;
        private String stationCount;
        private String fastPrice;
        private String slowPrice;

        /**
         * The super fast pair follows the same "0" default as the slow and fast pairs.
         */
        private String superFastPrice;
        private String superFastCount;

        /**
         * The "0" default applies to every getter in this class, so a missing count and a count of
         * zero look the same to callers.
         */
        public String getFastCount() {
            return fastCount == null ? "0" : fastCount;
        }

        public String getFastPrice() {
            return fastPrice == null ? "0" : fastPrice;
        }

        public String getLockPrice() {
            return lockPrice == null ? "0" : lockPrice;
        }

        public String getPowerPrice() {
            return powerPrice == null ? "0" : powerPrice;
        }

        /**
         * The total price gets the same default, so an absent total reads as "0" and not as empty.
         */
        public String getPrice() {
            return price == null ? "0" : price;
        }

        public String getServicePrice() {
            return servicePrice == null ? "0" : servicePrice;
        }

        public String getSlowCount() {
            return slowCount == null ? "0" : slowCount;
        }

        public String getSlowPrice() {
            return slowPrice == null ? "0" : slowPrice;
        }

        public String getStationCount() {
            return stationCount == null ? "0" : stationCount;
        }

        /**
         * Stores null as given; the getter turns it back into "0" on read.
         */
        public void setFastCount(String fastCount) {
            this.fastCount = fastCount;
        }

        public void setFastPrice(String fastPrice) {
            this.fastPrice = fastPrice;
        }

        public void setLockPrice(String lockPrice) {
            this.lockPrice = lockPrice;
        }

        public void setPowerPrice(String powerPrice) {
            this.powerPrice = powerPrice;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setServicePrice(String servicePrice) {
            this.servicePrice = servicePrice;
        }

        public void setSlowCount(String slowCount) {
            this.slowCount = slowCount;
        }

        public void setSlowPrice(String slowPrice) {
            this.slowPrice = slowPrice;
        }

        public void setStationCount(String stationCount) {
            this.stationCount = stationCount;
        }

        /**
         * Same null-to-"0" rule as the other getters, which lets callers handle all three charging
         * groups alike.
         */
        public String getSuperFastCount() {
            return superFastCount == null ? "0" : superFastCount;
        }

        public String getSuperFastPrice() {
            return superFastPrice == null ? "0" : superFastPrice;
        }

        public void setSuperFastCount(String superFastCount) {
            this.superFastCount = superFastCount;
        }

        public void setSuperFastPrice(String superFastPrice) {
            this.superFastPrice = superFastPrice;
        }
    }
}
