/*
 * Holds refund eligibility and balance figures under data: an allow flag, a message and several
 * amounts. All of them are strings with plain getters and setters, so none are parsed, checked or
 * related to one another here.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

public class WalletRefundInfoBean extends BaseResBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * allowRefund is text, not a boolean, so callers decide refund eligibility by comparing
         * strings and must treat null separately.
         */
        private String allowRefund;
        /**
         * refundMessage is kept apart from allowRefund, and nothing here makes the two agree.
         */
        private String refundMessage;
        /**
         * Amounts are strings, so adding two with + joins them: "1.5" + "2" gives "1.52". Parse
         * them, for instance with BigDecimal, before any sum.
         */
        private String beforeThreeMonthAmount;
        private String actualAmount;
        private String rechargeBalance;
        private String underLineAmount;
        /**
         * nonRechargeBalance and rechargeBalance are independent fields, and nothing here checks
         * that they add up to any total.
         */
        private String nonRechargeBalance;
        private String usingAmount;
        /**
         * unRefundAmount is stored as given and is not derived from the other amounts.
         */
        private String unRefundAmount;

        public String getAllowRefund() {
            return allowRefund;
        }

        public void setAllowRefund(String allowRefund) {
            this.allowRefund = allowRefund;
        }

        public String getRefundMessage() {
            return refundMessage;
        }

        public void setRefundMessage(String refundMessage) {
            this.refundMessage = refundMessage;
        }

        public String getBeforeThreeMonthAmount() {
            return beforeThreeMonthAmount;
        }

        public void setBeforeThreeMonthAmount(String beforeThreeMonthAmount) {
            this.beforeThreeMonthAmount = beforeThreeMonthAmount;
        }

        public String getActualAmount() {
            return actualAmount;
        }

        public void setActualAmount(String actualAmount) {
            this.actualAmount = actualAmount;
        }

        public String getRechargeBalance() {
            return rechargeBalance;
        }

        public void setRechargeBalance(String rechargeBalance) {
            this.rechargeBalance = rechargeBalance;
        }

        public String getUnderLineAmount() {
            return underLineAmount;
        }

        public void setUnderLineAmount(String underLineAmount) {
            this.underLineAmount = underLineAmount;
        }

        public String getNonRechargeBalance() {
            return nonRechargeBalance;
        }

        public void setNonRechargeBalance(String nonRechargeBalance) {
            this.nonRechargeBalance = nonRechargeBalance;
        }

        public String getUsingAmount() {
            return usingAmount;
        }

        public void setUsingAmount(String usingAmount) {
            this.usingAmount = usingAmount;
        }

        public String getUnRefundAmount() {
            return unRefundAmount;
        }

        public void setUnRefundAmount(String unRefundAmount) {
            this.unRefundAmount = unRefundAmount;
        }
    }
}
