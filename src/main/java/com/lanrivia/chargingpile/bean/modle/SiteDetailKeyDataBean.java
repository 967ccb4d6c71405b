/*
 * Wraps one DataBean of six string figures under the data field of a BaseResBean subclass. Each
 * nested getter turns a null field into "0", while each setter turns a null argument into "". What
 * a caller reads back therefore depends on whether the field was never set or was set to null.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

public class SiteDetailKeyDataBean extends BaseResBean {

    /**
     * May be null, since getData applies no default; check it before reading the nested figures.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A field that was never assigned reads as "0". After setEleFee(null) the stored "" is
     * returned as is, because only null triggers the "0" fallback.
     */
    public static class DataBean {

        private String eleFee;
        private String errorOrderNum;
        private String fee;
        private String orderNum;
        private String power;
        private String serviceFee;

        public String getEleFee() {
            return eleFee == null ? "0" : eleFee;
        }

        public void setEleFee(String eleFee) {
            this.eleFee = eleFee == null ? "" : eleFee;
        }

        public String getErrorOrderNum() {
            return errorOrderNum == null ? "0" : errorOrderNum;
        }

        public void setErrorOrderNum(String errorOrderNum) {
            this.errorOrderNum = errorOrderNum == null ? "" : errorOrderNum;
        }

        public String getFee() {
            return fee == null ? "0" : fee;
        }

        public void setFee(String fee) {
            this.fee = fee == null ? "" : fee;
        }

        public String getOrderNum() {
            return orderNum == null ? "0" : orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum == null ? "" : orderNum;
        }

        public String getPower() {
            return power == null ? "0" : power;
        }

        public void setPower(String power) {
            this.power = power == null ? "" : power;
        }

        public String getServiceFee() {
            return serviceFee == null ? "0" : serviceFee;
        }

        public void setServiceFee(String serviceFee) {
            this.serviceFee = serviceFee == null ? "" : serviceFee;
        }
    }
}
