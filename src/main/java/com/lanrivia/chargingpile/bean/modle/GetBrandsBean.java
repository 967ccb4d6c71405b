/*
 * Models a list of car brands inside a BaseResBean response, read as getData().getRecords(). Each
 * record also extends BaseIndexPinyinBean, so the same objects can feed the letter index bar
 * without being copied into another type.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import com.lanrivia.chargingpile.widget.autondexing.bean.BaseIndexPinyinBean;

import java.util.List;

public class GetBrandsBean extends BaseResBean {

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

        /** A car brand; the index bar groups brands by their initial letter. */
        public static class RecordsBean extends BaseIndexPinyinBean {
            /**
             * The record has getters but no setters, so these private fields stay null unless
             * something sets them by reflection.
             */
            private String id;
            private String brand;
            private String brandLogoUrl;
            private String initial;

            public String getId() {
                return id;
            }

            public String getBrand() {
                return brand;
            }

            public String getBrandLogoUrl() {
                return brandLogoUrl;
            }

            public String getInitial() {
                return initial;
            }

            /**
             * The index key is the server-supplied initial, not a value computed from the brand
             * text. A brand with no initial therefore gets a null key.
             */
            @Override
            public String getBaseIndexPinyin() {
                return initial;
            }

            @Override
            public String getTarget() {
                return brand;
            }
        }
    }
}
