/*
 * Response whose data holds one bank card: account number, real name and bank name.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

public class BankCardInfoBean extends BaseResBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The account number is a String, so leading zeros and lengths beyond the range of long
         * are kept intact.
         */
        private String accountNo;
        private String realName;
        private String bankName;

        /**
         * Returns the full number as stored, and any masking is left to the caller.
         */
        public String getAccountNo() {
            return accountNo;
        }

        public void setAccountNo(String accountNo) {
            this.accountNo = accountNo;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }
    }
}
