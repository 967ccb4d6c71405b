/*
 * Parses the sharing account summary for a pile: a pending withdraw amount, a frozen amount,
 * whether sharing is enabled, and a nested bank account record.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

public class PileShareInfoBean extends BaseResBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Both amounts stay as the text sent, so no floating-point rounding touches them before
         * display.
         */
        private String pendingWithdrawAmount;
        private String frozenAmount;
        /**
         * A primitive boolean: a reply that omits the key leaves it false, the same as an explicit
         * false.
         */
        private boolean shareEnabledStatus;
        /**
         * Null when the reply has no bank account object, so read accountNo and bankName only
         * after a null check.
         */
        private CustomerBankAccountRespBean customerBankAccountResp;

        public String getPendingWithdrawAmount() {
            return pendingWithdrawAmount;
        }

        public void setPendingWithdrawAmount(String pendingWithdrawAmount) {
            this.pendingWithdrawAmount = pendingWithdrawAmount;
        }

        public String getFrozenAmount() {
            return frozenAmount;
        }

        public void setFrozenAmount(String frozenAmount) {
            this.frozenAmount = frozenAmount;
        }

        public boolean isShareEnabledStatus() {
            return shareEnabledStatus;
        }

        public void setShareEnabledStatus(boolean shareEnabledStatus) {
            this.shareEnabledStatus = shareEnabledStatus;
        }

        public CustomerBankAccountRespBean getCustomerBankAccountResp() {
            return customerBankAccountResp;
        }

        public void setCustomerBankAccountResp(CustomerBankAccountRespBean customerBankAccountResp) {
            this.customerBankAccountResp = customerBankAccountResp;
        }

        /**
         * Holds the account number and bank name as received, with no masking or formatting
         * applied here.
         */
        public static class CustomerBankAccountRespBean {

            private String accountNo;
            private String bankName;

            public String getAccountNo() {
                return accountNo;
            }

            public void setAccountNo(String accountNo) {
                this.accountNo = accountNo;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }
        }
    }
}
