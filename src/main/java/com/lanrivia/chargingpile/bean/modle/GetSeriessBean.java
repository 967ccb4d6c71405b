/*
 * Holds a list of car series under getData().getRecords(). Each row carries a series name, id,
 * logo URL, fuel type and range, all as strings with plain getters and setters. No value is
 * checked or converted, so any field may be null when it is not set.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import java.util.List;

import java.util.List;

public class GetSeriessBean extends BaseResBean {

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

        /**
         * Each row holds its own logo URL as a plain string, and loading the image from it is left
         * to the caller.
         */
        public static class RecordsBean {

            private String series;
            private String id;
            private String seriesLogoUrl;
            /**
             * fuelType and rangeOfVoyage arrive as text. Any numeric range, unit handling or
             * fuel-type branching must be done by the caller after a null check.
             */
            private String fuelType;
            private String rangeOfVoyage;

            public String getSeries() {
                return series;
            }

            public void setSeries(String series) {
                this.series = series;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSeriesLogoUrl() {
                return seriesLogoUrl;
            }

            public void setSeriesLogoUrl(String seriesLogoUrl) {
                this.seriesLogoUrl = seriesLogoUrl;
            }

            public String getFuelType() {
                return fuelType;
            }

            public void setFuelType(String fuelType) {
                this.fuelType = fuelType;
            }

            public String getRangeOfVoyage() {
                return rangeOfVoyage;
            }

            public void setRangeOfVoyage(String rangeOfVoyage) {
                this.rangeOfVoyage = rangeOfVoyage;
            }
        }
    }
}
