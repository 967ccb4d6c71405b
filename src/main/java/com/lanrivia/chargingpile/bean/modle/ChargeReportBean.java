/*
 * Response model holding power and price totals for the last month, the current month and the
 * year, together with a yearly count, inside a nested DataBean.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

public class ChargeReportBean extends BaseResBean {

    private DataBean data;

    /**
     * No null guard, so a response without data gives callers null.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Flat holder of report figures; its getters return stored values as they are, without
     * defaults.
     */
    public static class DataBean {

        /**
         * The power and price figures are kept as strings, so any arithmetic or formatting means
         * parsing them first, and each of them can be null when the server leaves it out.
         */
        private String lastMonthPower;
        private String lastMonthPrices;
        private String monthPower;
        private String monthPrices;
        private String yearPower;
        private String yearPrices;
        /**
         * The only numeric field here; a missing value reads as 0.0, which cannot be told apart
         * from a real zero.
         */
        private double yearTimes;

        public String getLastMonthPower() {
            return lastMonthPower;
        }

        public void setLastMonthPower(String lastMonthPower) {
            this.lastMonthPower = lastMonthPower;
        }

        public String getLastMonthPrices() {
            return lastMonthPrices;
        }

        public void setLastMonthPrices(String lastMonthPrices) {
            this.lastMonthPrices = lastMonthPrices;
        }

        public String getMonthPower() {
            return monthPower;
        }

        public void setMonthPower(String monthPower) {
            this.monthPower = monthPower;
        }

        public String getMonthPrices() {
            return monthPrices;
        }

        public void setMonthPrices(String monthPrices) {
            this.monthPrices = monthPrices;
        }

        public String getYearPower() {
            return yearPower;
        }

        public void setYearPower(String yearPower) {
            this.yearPower = yearPower;
        }

        public String getYearPrices() {
            return yearPrices;
        }

        public void setYearPrices(String yearPrices) {
            this.yearPrices = yearPrices;
        }

        /**
         * Returns the raw double; callers wanting a whole count must round or truncate it
         * themselves.
         */
        public double getYearTimes() {
            return yearTimes;
        }

        public void setYearTimes(double yearTimes) {
            this.yearTimes = yearTimes;
        }
    }
}
