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
        private String freeTime;
        private String exceedMinute;
        private String exceedFee;
        private String feeQuota;
        private String periodFee;
        private String classFee;

        public String getRuleType() {
            return ruleType;
        }

        public void setRuleType(String ruleType) {
            this.ruleType = ruleType;
        }

        public String getFreeTime() {
            return freeTime;
        }

        public void setFreeTime(String freeTime) {
            this.freeTime = freeTime;
        }

        public String getExceedMinute() {
            return exceedMinute;
        }

        public void setExceedMinute(String exceedMinute) {
            this.exceedMinute = exceedMinute;
        }

        public String getExceedFee() {
            return exceedFee;
        }

        public void setExceedFee(String exceedFee) {
            this.exceedFee = exceedFee;
        }

        public String getFeeQuota() {
            return feeQuota;
        }

        public void setFeeQuota(String feeQuota) {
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
