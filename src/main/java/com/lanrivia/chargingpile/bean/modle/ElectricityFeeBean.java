/*
 * Carries the real-time electricity fee reported while charging. BaseResBean supplies the common
 * response fields, and a single DataBean holds the fee figures as strings. Only
 * getCurrentElectricityFee substitutes a default for a missing value.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

import java.io.Serializable;

/**
 * 获取充电中的实时电费
 */
public class ElectricityFeeBean extends BaseResBean implements Serializable {

    /**
     * data : {"currentCalcTimeSection":"15","currentElectricityFee":"0.00","intervalTimeSection":"0.5","nextSectionElectricityFee":"4.80"}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Also Serializable, because serializing an ElectricityFeeBean writes this nested object too
     * and would otherwise fail with NotSerializableException.
     */
    public static class DataBean implements Serializable  {
        /**
         * currentCalcTimeSection : 15
         * currentElectricityFee : 0.00
         * intervalTimeSection : 0.5
         * nextSectionElectricityFee : 4.80
         */

        private String currentCalcTimeSection;
        private String currentElectricityFee;
        /**
         * Kept as text, such as "0.5", so a fractional section length is passed on exactly as
         * received.
         */
        private String intervalTimeSection;
        private String nextSectionElectricityFee;

        private String price;//电费价格

        public String getCurrentCalcTimeSection() {
            return currentCalcTimeSection;
        }

        public void setCurrentCalcTimeSection(String currentCalcTimeSection) {
            this.currentCalcTimeSection = currentCalcTimeSection;
        }

        public String getCurrentElectricityFee() {
            // A missing fee reads as "0" rather than null, so it can be parsed or displayed
            // directly; the sample "0.00" passes through unchanged.
            return null == currentElectricityFee ? "0" : currentElectricityFee;
        }

        public void setCurrentElectricityFee(String currentElectricityFee) {
            this.currentElectricityFee = currentElectricityFee;
        }

        public String getIntervalTimeSection() {
            return intervalTimeSection;
        }

        public void setIntervalTimeSection(String intervalTimeSection) {
            this.intervalTimeSection = intervalTimeSection;
        }

        public String getNextSectionElectricityFee() {
            return nextSectionElectricityFee;
        }

        public void setNextSectionElectricityFee(String nextSectionElectricityFee) {
            this.nextSectionElectricityFee = nextSectionElectricityFee;
        }
    }
}
