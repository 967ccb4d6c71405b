/*
 * Holds a rate answer: one DataBean with two charge model Strings, a rateDiscount, a price and a
 * list of MotorPowerFeeStandardListBean entries that each carry only a price. All values are
 * Strings set and read through plain accessors, so no discount or price is computed here.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import java.util.List;

public class MotorCycleRateBean extends BaseResBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String motorChargeModel;
        private String chargeModel;
        private String rateDiscount;
        /**
         * This price sits on DataBean itself and is a different field from the price inside each
         * list entry; this class neither relates the two nor applies rateDiscount to either.
         */
        private String price;
        private List<MotorPowerFeeStandardListBean> motorPowerFeeStandardList;

        public String getMotorChargeModel() {
            return motorChargeModel;
        }

        public void setMotorChargeModel(String motorChargeModel) {
            this.motorChargeModel = motorChargeModel;
        }

        public String getChargeModel() {
            return chargeModel;
        }

        public void setChargeModel(String chargeModel) {
            this.chargeModel = chargeModel;
        }

        public String getRateDiscount() {
            return rateDiscount;
        }

        public void setRateDiscount(String rateDiscount) {
            this.rateDiscount = rateDiscount;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public List<MotorPowerFeeStandardListBean> getMotorPowerFeeStandardList() {
            return motorPowerFeeStandardList;
        }

        public void setMotorPowerFeeStandardList(List<MotorPowerFeeStandardListBean> motorPowerFeeStandardList) {
            this.motorPowerFeeStandardList = motorPowerFeeStandardList;
        }

        /**
         * Each entry holds just one price String, read and written with no parsing.
         */
        public static class MotorPowerFeeStandardListBean {

            private String price;

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
