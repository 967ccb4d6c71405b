/*
 * Response model for a list of charge records, each with begin and end time, duration, total
 * electricity, fee, pile name and a nested state made of an integer code and a message. The string
 * getters replace null with a fallback, so a record whose fields were never set still returns
 * printable values, while getState and the StateBean getters return whatever was stored.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

import java.util.List;

public class WithdrawalOrderBean extends BaseResBean {

    /**
     * data : 账单列表
     */

    private List<DataBean> data;

    /**
     * Returns the list exactly as set, so it is null until setData is called or a parsed response
     * fills it.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String chargeBegTime;
        private String chargeEndTime;
        private String chargeTimeLength;
        private StateBean state;
        private String chargeTotalElectricity;
        private String fee;
        private String pileName;

        public String getChargeBegTime() {
            return chargeBegTime == null ? "" : chargeBegTime;
        }

        public String getChargeEndTime() {
            return chargeEndTime == null ? "" : chargeEndTime;
        }

        public String getChargeTimeLength() {
            // Unlike the other string getters, which fall back to the empty string, a missing
            // duration comes back as "0".
            return chargeTimeLength == null ? "0":chargeTimeLength;
        }

        public String getChargeTotalElectricity() {
            return chargeTotalElectricity == null ? "":chargeTotalElectricity;
        }

        public String getFee() {
            return fee == null ? "":fee;
        }

        public String getPileName() {
            return pileName == null ? "" : pileName;
        }

        public void setPileName(String pileName) {
            this.pileName = pileName;
        }

        /**
         * Has no fallback, so this returns null when no state was set and callers must check
         * before calling getCode or getMessage.
         */
        public StateBean getState() {
            return state;
        }

        public void setChargeBegTime(String chargeBegTime) {
            this.chargeBegTime = chargeBegTime;
        }

        public void setChargeEndTime(String chargeEndTime) {
            this.chargeEndTime = chargeEndTime;
        }

        public void setChargeTimeLength(String chargeTimeLength) {
            this.chargeTimeLength = chargeTimeLength;
        }

        public void setState(StateBean state) {
            this.state = state;
        }

        public void setChargeTotalElectricity(String chargeTotalElectricity) {
            this.chargeTotalElectricity = chargeTotalElectricity;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        /**
         * code is a primitive int, so it reads 0 when never set, while message stays null.
         */
        public static class StateBean {

            private int code;
            private String message;

            public int getCode() {
                return code;
            }

            public String getMessage() {
                return message;
            }

            public void setCode(int code) {
                this.code = code;
            }

            public void setMessage(String message) {
                this.message = message;
            }
        }
    }
}
