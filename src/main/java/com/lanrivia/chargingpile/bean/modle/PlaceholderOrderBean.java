/*
 * Holds a nested DataBean of twenty fields and two small code/message beans under a BaseResBean
 * subclass, and makes the whole tree Serializable so it can be written with Java object
 * serialization. String getters turn null into "", and the three long fields default to 0.
 * getPayType substitutes a fresh empty PayTypeBean for null. getState and getTakePileAmount return
 * the stored value unchanged.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

import java.io.Serializable;

/**
 * Java serialization writes the fields declared in Serializable classes. Fields inherited from
 * BaseResBean are included only if BaseResBean is itself Serializable.
 */
public class PlaceholderOrderBean extends BaseResBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each nested class implements Serializable too, because serializing this object also writes
     * its payType and state. If either held a non-Serializable class, writeObject would throw
     * NotSerializableException.
     */
    public static class DataBean implements Serializable{
        private String chargeBegTime;
        private String chargeEndTime;
        private String chargeOrderNo;
        private String classFee;
        private String exceedFee;
        private String exceedMinute;
        private String feeQuota;
        /**
         * freeTime, takeUpPileTime and takeUpPileTiming are primitive longs, so they read 0 when
         * never set and can never hold null.
         */
        private long freeTime;
        private String occupiedOrderNo;
        private String operatorId;
        /**
         * payType is public, so code that reads the field directly can see null, whereas
         * getPayType never returns null.
         */
        public PayTypeBean payType;
        private String periodFee;
        private String ruleType;
        private StateBean state;
        private String stationCode;
        private String stationName;
        /**
         * getTakePileAmount reads this field back raw, so unlike the other strings it can come
         * back null.
         */
        private String takePileAmount;
        private long takeUpPileTime;
        private long takeUpPileTiming;
        private String walletBalance;

        public String getChargeBegTime() {
            return chargeBegTime == null ? "" : chargeBegTime;
        }

        public String getChargeEndTime() {
            return chargeEndTime == null ? "" : chargeEndTime;
        }

        public String getChargeOrderNo() {
            return chargeOrderNo == null ? "" : chargeOrderNo;
        }

        public String getClassFee() {
            return classFee == null ? "" : classFee;
        }

        public String getExceedFee() {
            return exceedFee == null ? "" : exceedFee;
        }

        public String getExceedMinute() {
            return exceedMinute == null ? "" : exceedMinute;
        }

        public String getFeeQuota() {
            return feeQuota == null ? "" : feeQuota;
        }

        public long getFreeTime() {
            return freeTime;
        }

        public String getOccupiedOrderNo() {
            return occupiedOrderNo == null ? "" : occupiedOrderNo;
        }

        public String getOperatorId() {
            return operatorId == null ? "" : operatorId;
        }

        /**
         * When payType is null, this builds a new PayTypeBean on each call without storing it.
         * getPayType().getCode() then gives "", but changes made to the returned object are lost;
         * call setPayType to keep one.
         */
        public PayTypeBean getPayType() {
            return payType == null ? new PayTypeBean() : payType;
        }

        public String getPeriodFee() {
            return periodFee == null ? "" : periodFee;
        }

        public String getRuleType() {
            return ruleType == null ? "" : ruleType;
        }

        /**
         * No default here: this returns null when state was never set, so getState().getCode()
         * throws NullPointerException in that case.
         */
        public StateBean getState() {
            return state;
        }

        public String getStationCode() {
            return stationCode == null ? "" : stationCode;
        }

        public String getStationName() {
            return stationName == null ? "" : stationName;
        }

        public String getTakePileAmount() {
            return takePileAmount;
        }

        public long getTakeUpPileTime() {
            return takeUpPileTime;
        }

        public long getTakeUpPileTiming() {
            return takeUpPileTiming;
        }

        public String getWalletBalance() {
            return walletBalance == null ? "" : walletBalance;
        }

        public void setChargeBegTime(String chargeBegTime) {
            this.chargeBegTime = chargeBegTime;
        }

        public void setChargeEndTime(String chargeEndTime) {
            this.chargeEndTime = chargeEndTime;
        }

        public void setChargeOrderNo(String chargeOrderNo) {
            this.chargeOrderNo = chargeOrderNo;
        }

        public void setClassFee(String classFee) {
            this.classFee = classFee;
        }

        public void setExceedFee(String exceedFee) {
            this.exceedFee = exceedFee;
        }

        public void setExceedMinute(String exceedMinute) {
            this.exceedMinute = exceedMinute;
        }

        public void setFeeQuota(String feeQuota) {
            this.feeQuota = feeQuota;
        }

        public void setFreeTime(long freeTime) {
            this.freeTime = freeTime;
        }

        public void setOccupiedOrderNo(String occupiedOrderNo) {
            this.occupiedOrderNo = occupiedOrderNo;
        }

        public void setOperatorId(String operatorId) {
            this.operatorId = operatorId;
        }

        /**
         * Passing null here makes getPayType fall back to a new empty PayTypeBean again.
         */
        public void setPayType(PayTypeBean payType) {
            this.payType = payType;
        }

        public void setPeriodFee(String periodFee) {
            this.periodFee = periodFee;
        }

        public void setRuleType(String ruleType) {
            this.ruleType = ruleType;
        }

        public void setState(StateBean state) {
            this.state = state;
        }

        public void setStationCode(String stationCode) {
            this.stationCode = stationCode;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public void setTakePileAmount(String takePileAmount) {
            this.takePileAmount = takePileAmount;
        }

        public void setTakeUpPileTime(long takeUpPileTime) {
            this.takeUpPileTime = takeUpPileTime;
        }

        public void setTakeUpPileTiming(long takeUpPileTiming) {
            this.takeUpPileTiming = takeUpPileTiming;
        }

        public void setWalletBalance(String walletBalance) {
            this.walletBalance = walletBalance;
        }

        /**
         * StateBean and PayTypeBean have the same two fields and defaults but are separate types,
         * so neither can be assigned to the other.
         */
        public static class StateBean implements Serializable {
            private String code;
            private String message;

            /**
             * Null becomes "", so getCode().equals(...) is safe to call even when code was never
             * set.
             */
            public String getCode() {
                return code == null ? "" : code;
            }

            public String getMessage() {
                return message == null ? "" : message;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setMessage(String message) {
                this.message = message;
            }
        }

        /**
         * getPayType returns a fresh instance of this class when the field is null, and that
         * instance's code and message both read "".
         */
        public static class PayTypeBean implements Serializable {
            private String code;
            private String message;

            public String getCode() {
                return code == null ? "" : code;
            }

            public String getMessage() {
                return message == null ? "" : message;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setMessage(String message) {
                this.message = message;
            }
        }
    }
}
