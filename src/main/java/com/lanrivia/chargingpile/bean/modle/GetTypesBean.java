/*
 * Holds vehicle type records under getData().getRecords(). Each record pairs brand, series and
 * model names with brandId, seriesId and its own id, so one record can be shown by name and also
 * traced back to its brand and series. All fields are strings with plain accessors.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import java.util.List;

import java.util.List;

public class GetTypesBean extends BaseResBean {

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

            private String brand;
            private String series;
            private String model;
            /**
             * brandId and seriesId sit beside the brand and series names above, but nothing in
             * this class checks that a name and its id agree.
             */
            private String brandId;
            private String seriesId;
            /**
             * id is the record's own identifier, separate from brandId and seriesId. A caller that
             * needs the type itself should use this field, not the other two.
             */
            private String id;

            public String getBrand() {
                return brand;
            }

            public void setBrand(String brand) {
                this.brand = brand;
            }

            public String getSeries() {
                return series;
            }

            public void setSeries(String series) {
                this.series = series;
            }

            public String getModel() {
                return model;
            }

            public void setModel(String model) {
                this.model = model;
            }

            public String getBrandId() {
                return brandId;
            }

            public void setBrandId(String brandId) {
                this.brandId = brandId;
            }

            public String getSeriesId() {
                return seriesId;
            }

            public void setSeriesId(String seriesId) {
                this.seriesId = seriesId;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
