/*
 * Response whose data describes one car: license, brand, series and endurance mileage.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

public class CarsByOrderBean extends BaseResBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String license;
        /**
         * brand, series and enduranceMileage have getters but no setters, so only license can be
         * changed through a method.
         */
        private String brand;

        public String getBrand() {
            return brand;
        }

        private String series;

        public String getSeries() {
            return series;
        }

        /**
         * The mileage is a String, so callers parse it before doing arithmetic.
         */
        private String enduranceMileage;

        public String getEnduranceMileage() {
            return enduranceMileage;
        }


        public String getLicense() {
            return license;
        }

        public void setLicense(String license) {
            this.license = license;
        }
    }
}
