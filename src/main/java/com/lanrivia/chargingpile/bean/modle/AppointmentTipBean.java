/*
 * Response whose data describes one tip: a numeric type, an appointment start time, a pile code
 * and an order number.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

public class AppointmentTipBean extends BaseResBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * This is an int rather than an Integer, so an unset type reads as 0 and cannot be told
         * apart from a real 0.
         */
        private int type;
        /**
         * The start time stays an unparsed string, as do the pile code and order number.
         */
        private String appointStartTime;
        private String pileCode;
        private String orderNo;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getAppointStartTime() {
            return appointStartTime;
        }

        public void setAppointStartTime(String appointStartTime) {
            this.appointStartTime = appointStartTime;
        }

        public String getPileCode() {
            return pileCode;
        }

        public void setPileCode(String pileCode) {
            this.pileCode = pileCode;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }
    }
}
