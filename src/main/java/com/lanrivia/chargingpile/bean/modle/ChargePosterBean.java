/*
 * Response whose data holds four figures: power, station count, price and duration.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

public class ChargePosterBean extends BaseResBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String power;
        /**
         * The station count is a String, not a number, so it must be parsed before any arithmetic.
         */
        private String stationCount;
        /**
         * The price is also text, so a value such as "0.10" stays exactly as received until a
         * caller parses it.
         */
        private String price;
        private String duration;

        public String getPower() {
            return power;
        }

        public void setPower(String power) {
            this.power = power;
        }

        public String getStationCount() {
            return stationCount;
        }

        public void setStationCount(String stationCount) {
            this.stationCount = stationCount;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }
    }
}
