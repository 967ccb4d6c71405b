/*
 * Wraps a second envelope inside BaseResBean: DataBean has its own int code, a message and a
 * nested data of type LicenseBean, which holds a license string and a VIN. Reaching the VIN takes
 * getData().getData().getVin(), with a null check at each step.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

public class CheckVehicleBean extends BaseResBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A plain int, so a missing code reads as 0.
         */
        private int code;
        /**
         * Shares the name data with the outer field, but it is a LicenseBean, not a DataBean.
         */
        private LicenseBean data;
        private String message;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public LicenseBean getData() {
            return data;
        }

        public void setData(LicenseBean data) {
            this.data = data;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public static class LicenseBean {

            private String license;
            private String vin;

            public String getLicense() {
                return license;
            }

            public void setLicense(String license) {
                this.license = license;
            }

            public String getVin() {
                return vin;
            }

            public void setVin(String vin) {
                this.vin = vin;
            }
        }
    }
}
