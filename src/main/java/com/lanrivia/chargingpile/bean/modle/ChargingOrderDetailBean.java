/*
 * Holds the details of one charging order on top of BaseResBean. getData returns a DataBean with
 * the fee, start time, electricity, power, phone and customer id as strings. It also holds two
 * small wrappers: one for the charge method as an int, and one for the state as a string code.
 * Every value is stored as given and returned unchanged, and nothing here parses, checks or
 * converts it.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

public class ChargingOrderDetailBean extends BaseResBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private ChargeMethodBean chargeMethod;
        /**
         * Amounts and times are kept as strings. Any sum or comparison needs the caller to parse
         * them and to handle null or text that is not a number.
         */
        private String fee;
        private String chargeBegTime;
        private String chargeElectricity;
        private String power;
        private String phone;
        private String customerId;
        private StateBean state;

        public ChargeMethodBean getChargeMethod() {
            return chargeMethod;
        }

        public void setChargeMethod(ChargeMethodBean chargeMethod) {
            this.chargeMethod = chargeMethod;
        }

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public String getChargeBegTime() {
            return chargeBegTime;
        }

        public void setChargeBegTime(String chargeBegTime) {
            this.chargeBegTime = chargeBegTime;
        }

        public String getChargeElectricity() {
            return chargeElectricity;
        }

        public void setChargeElectricity(String chargeElectricity) {
            this.chargeElectricity = chargeElectricity;
        }

        public String getPower() {
            return power;
        }

        public void setPower(String power) {
            this.power = power;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public StateBean getState() {
            return state;
        }

        public void setState(StateBean state) {
            this.state = state;
        }

        public static class ChargeMethodBean {

            /**
             * A plain int, so it reads 0 when never set, which cannot be told apart from a method
             * set to 0.
             */
            private int method;

            public int getMethod() {
                return method;
            }

            public void setMethod(int method) {
                this.method = method;
            }
        }

        public static class StateBean {

            /**
             * Compare by string content with equals, since the code is a String and not an enum.
             */
            private String code;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }
        }
    }
}
