/*
 * Parses one appointment record, not a list: gun code, order number, type, start time and id, all
 * kept as strings.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

public class QueryAppointRecordBean extends BaseResBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String gunCode;
        private String orderNo;
        /**
         * type is free text here; no set of accepted values is enforced, so callers compare
         * strings.
         */
        private String type;
        /**
         * The start time stays as the server's text; ordering or arithmetic on it needs a parse in
         * whatever format the server uses.
         */
        private String appointStartTime;
        /**
         * id is a string, so leading zeros or long values survive without numeric overflow.
         */
        private String id;

        public String getGunCode() {
            return gunCode;
        }

        public void setGunCode(String gunCode) {
            this.gunCode = gunCode;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getAppointStartTime() {
            return appointStartTime;
        }

        public void setAppointStartTime(String appointStartTime) {
            this.appointStartTime = appointStartTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
