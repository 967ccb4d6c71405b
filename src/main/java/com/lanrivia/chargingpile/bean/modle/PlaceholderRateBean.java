/*
 * Parses an occupation fee rule: a rule type, freeTime and exceedMinute counts, an exceedFee and a
 * feeQuota, plus periodFee and classFee strings. PlaceholderSettleBean embeds this same DataBean,
 * so changing a field here changes how both replies are read.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

public class PlaceholderRateBean extends BaseResBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String ruleType;
        /**
         * freeTime and exceedMinute are ints, so a missing key reads as 0 and cannot be told apart
         * from a real 0.
         */
        private int freeTime;
        private int exceedMinute;
        /**
         * Doubles are binary floating point; a fee such as 0.1 is stored approximately, so round
         * before showing it as money.
         */
        private double exceedFee;
        private double feeQuota;
        private String periodFee;
        private String classFee;

        public String getRuleType() {
            return ruleType;
        }

        public void setRuleType(String ruleType) {
            this.ruleType = ruleType;
        }

        public int getFreeTime() {
            return freeTime;
        }

        public void setFreeTime(int freeTime) {
            this.freeTime = freeTime;
        }

        public int getExceedMinute() {
            return exceedMinute;
        }

        public void setExceedMinute(int exceedMinute) {
            this.exceedMinute = exceedMinute;
        }

        public double getExceedFee() {
            return exceedFee;
        }

        public void setExceedFee(double exceedFee) {
            this.exceedFee = exceedFee;
        }

        public double getFeeQuota() {
            return feeQuota;
        }

        public void setFeeQuota(double feeQuota) {
            this.feeQuota = feeQuota;
        }

        public String getPeriodFee() {
            return periodFee;
        }

        public void setPeriodFee(String periodFee) {
            this.periodFee = periodFee;
        }

        public String getClassFee() {
            return classFee;
        }

        public void setClassFee(String classFee) {
            this.classFee = classFee;
        }
    }
}
