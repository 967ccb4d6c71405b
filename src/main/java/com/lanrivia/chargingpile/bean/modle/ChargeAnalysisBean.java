/*
 * Response whose data summarises charging: total power, duration and times, with power also split
 * into fast, slow and super-fast.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

public class ChargeAnalysisBean extends BaseResBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Every figure is a String, so sums or comparisons need parsing first. For example, "12.5"
         * and "3" must be converted before they can be added.
         */
        private String power;
        private String duration;
        /**
         * Fast, slow and super-fast are three separate fields, and nothing here checks that they
         * add up to power.
         */
        private String fastPower;
        private String slowPower;
        private String superFastPower;
        /**
         * times is text as well, not an int, so an unset value is null rather than 0.
         */
        private String times;

        public String getPower() {
            return power;
        }

        public void setPower(String power) {
            this.power = power;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getFastPower() {
            return fastPower;
        }

        public void setFastPower(String fastPower) {
            this.fastPower = fastPower;
        }

        public String getSlowPower() {
            return slowPower;
        }

        public void setSlowPower(String slowPower) {
            this.slowPower = slowPower;
        }

        public String getSuperFastPower() {
            return superFastPower;
        }

        public void setSuperFastPower(String superFastPower) {
            this.superFastPower = superFastPower;
        }

        public String getTimes() {
            return times;
        }

        public void setTimes(String times) {
            this.times = times;
        }
    }
}
