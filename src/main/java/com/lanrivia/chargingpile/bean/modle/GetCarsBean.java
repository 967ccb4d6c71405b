/*
 * Holds a list of car records under getData().getRecords(). Each record has an id, plate text,
 * model, series logo URL, a nested default marker and a boolean flag. Every value except the flag
 * is a string or a string-holding bean.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import java.util.List;

public class GetCarsBean extends BaseResBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            /**
             * id has a getter but no setter, unlike the other fields, so it can only be filled by
             * reflection.
             */
            private String id;
            private String license;

            public String getId() {
                return id;
            }
            /**
             * isDefault is an object rather than a flag. The default state is whatever string sits
             * in its code, read as getIsDefault().getCode(), and that call throws if isDefault is
             * null.
             */
            private IsDefaultBean isDefault;
            /**
             * The boolean field isTrue is exposed as isTrue()/setTrue(), which JavaBean
             * introspection treats as a property named "true". As a primitive, it starts as false.
             */
            private boolean isTrue;
            private String model;
            private String seriesLogoUrl;

            public String getLicense() {
                return license;
            }

            public void setLicense(String license) {
                this.license = license;
            }

            public IsDefaultBean getIsDefault() {
                return isDefault;
            }

            public void setIsDefault(IsDefaultBean isDefault) {
                this.isDefault = isDefault;
            }

            public boolean isTrue() {
                return isTrue;
            }

            public void setTrue(boolean isTrue) {
                this.isTrue = isTrue;
            }

            public String getModel() {
                return model;
            }

            public void setModel(String model) {
                this.model = model;
            }

            public String getSeriesLogoUrl() {
                return seriesLogoUrl;
            }

            public void setSeriesLogoUrl(String seriesLogoUrl) {
                this.seriesLogoUrl = seriesLogoUrl;
            }

            /**
             * Wraps the default marker as a string code. Nothing here maps codes to meanings, so
             * callers compare the text themselves.
             */
            public static class IsDefaultBean {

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
}
