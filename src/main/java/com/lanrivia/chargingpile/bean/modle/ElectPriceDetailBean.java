/*
 * Lists price periods on top of BaseResBean: data is a list of DataBean, one per time section.
 * Each entry holds id, time section, electricity price and unit, electricity fee and service fee
 * as strings, plus a flag for the current period. Entries can be built empty and filled by
 * setters, or built in one step by the seven-argument constructor.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import java.util.List;

public class ElectPriceDetailBean extends BaseResBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String electricityPrice;
        private String timeSection;
        private String electricityFee;
        private String serviceFee;
        /**
         * Reads false for entries built with the no-argument constructor until it is set.
         */
        private boolean currentTimePeriod;
        private String electricityUnit;

        /**
         * Needed once the seven-argument constructor exists, since Java drops the implicit
         * no-argument constructor when any constructor is declared.
         */
        public DataBean() {
        }

        /**
         * Parameter order differs from field order: for new DataBean(a, b, c, d, e, f, true), b
         * goes to timeSection, c to electricityPrice and d to electricityUnit. All six are
         * strings, so a swapped argument still compiles.
         */
        public DataBean(String id, String timeSection, String electricityPrice, String electricityUnit, String electricityFee, String serviceFee, boolean currentTimePeriod) {
            this.id = id;
            this.timeSection = timeSection;
            this.electricityPrice = electricityPrice;
            this.electricityUnit = electricityUnit;
            this.electricityFee = electricityFee;
            this.serviceFee = serviceFee;
            this.currentTimePeriod = currentTimePeriod;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getElectricityPrice() {
            return electricityPrice;
        }

        public void setElectricityPrice(String electricityPrice) {
            this.electricityPrice = electricityPrice;
        }

        public String getTimeSection() {
            return timeSection;
        }

        public void setTimeSection(String timeSection) {
            this.timeSection = timeSection;
        }

        public String getElectricityFee() {
            return electricityFee;
        }

        public void setElectricityFee(String electricityFee) {
            this.electricityFee = electricityFee;
        }

        public String getServiceFee() {
            return serviceFee;
        }

        public void setServiceFee(String serviceFee) {
            this.serviceFee = serviceFee;
        }

        public boolean isCurrentTimePeriod() {
            return currentTimePeriod;
        }

        public void setCurrentTimePeriod(boolean currentTimePeriod) {
            this.currentTimePeriod = currentTimePeriod;
        }

        public String getElectricityUnit() {
            return electricityUnit;
        }

        public void setElectricityUnit(String electricityUnit) {
            this.electricityUnit = electricityUnit;
        }
    }
}
