/*
 * Reports the outcome of a join check: joinAble and needPay flags, a credit flag string, an
 * operator id, a reason text, a wallet amount, and station data held as one string. All values are
 * plain fields with getters and setters and carry no logic.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

public class GroupJoinInfoBean extends BaseResBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Primitive booleans default to false, so a missing joinAble or needPay reads as false
         * rather than as absent.
         */
        private boolean joinAble;
        private String creditGroupFlag;
        private boolean needPay;
        private String operatorId;
        /**
         * stationVOS is a single String, not a list, so any station entries inside it must be
         * parsed out by the caller.
         */
        private String stationVOS;
        /**
         * walletAmount is an int, so it holds whole numbers only and reads 0 when it is never set.
         * Its unit is not fixed by this class.
         */
        private int walletAmount;
        private String reason;

        public boolean isJoinAble() {
            return joinAble;
        }

        public void setJoinAble(boolean joinAble) {
            this.joinAble = joinAble;
        }

        public String getCreditGroupFlag() {
            return creditGroupFlag;
        }

        public void setCreditGroupFlag(String creditGroupFlag) {
            this.creditGroupFlag = creditGroupFlag;
        }

        public boolean isNeedPay() {
            return needPay;
        }

        public void setNeedPay(boolean needPay) {
            this.needPay = needPay;
        }

        public String getOperatorId() {
            return operatorId;
        }

        public void setOperatorId(String operatorId) {
            this.operatorId = operatorId;
        }

        public String getStationVOS() {
            return stationVOS;
        }

        public void setStationVOS(String stationVOS) {
            this.stationVOS = stationVOS;
        }

        public int getWalletAmount() {
            return walletAmount;
        }

        public void setWalletAmount(int walletAmount) {
            this.walletAmount = walletAmount;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }
}
