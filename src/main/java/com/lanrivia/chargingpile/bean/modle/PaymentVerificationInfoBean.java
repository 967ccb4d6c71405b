/*
 * Carries four string fields in a nested DataBean held by a BaseResBean subclass. Each DataBean
 * getter turns a null field into an empty string, so code reading the payload can compare or
 * concatenate without null checks.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

public class PaymentVerificationInfoBean extends BaseResBean{
    private DataBean data;

    /**
     * Returns null until setData stores a DataBean, so callers must check it before reading any
     * field.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean{
        private String customerId;
        private String operatorId;
        private String orderNo;
        private String phone;

        /**
         * With customerId never set, or set to null, this returns "", so getCustomerId().isEmpty()
         * is true instead of throwing.
         */
        public String getCustomerId() {
            return customerId == null ? "" : customerId;
        }

        public String getOperatorId() {
            return operatorId == null ? "" : operatorId;
        }

        public String getOrderNo() {
            return orderNo == null ? "" : orderNo;
        }

        public String getPhone() {
            return phone == null ? "" : phone;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public void setOperatorId(String operatorId) {
            this.operatorId = operatorId;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
