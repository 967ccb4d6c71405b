/*
 * Response bean for a rate schedule. DataBean carries the current period and price plus a list of
 * per-period entries, and each entry holds its price, elePrice, serPrice and period as strings.
 * The nested getters turn null into "" or an empty list. The outer getData returns the field
 * directly, so callers must handle a null DataBean.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

import java.util.ArrayList;
import java.util.List;

public class MotorCyclePowerRateBean extends BaseResBean {

    private DataBean data;

    /**
     * No null guard here, unlike the nested getters. Before setData is called this returns null,
     * and data.getNowPrice() would then throw.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Summary plus schedule: nowPeriod and nowPrice describe the current slot, and pricePeriodList
     * holds one entry per period.
     */
    public static class DataBean {

        private String nowPeriod;
        private String nowPrice;
        private List<PricePeriodListBean> pricePeriodList;

        public String getNowPeriod() {
            if (nowPeriod == null){
                return "";
            }
            return nowPeriod;
        }

        public String getNowPrice() {
            if (nowPrice == null){
                return "";
            }
            return nowPrice;
        }

        /**
         * When the list is null this returns a fresh empty list that is not kept, so callers can
         * loop over it safely, but additions to it are lost.
         */
        public List<PricePeriodListBean> getPricePeriodList() {
            if (pricePeriodList == null){
                return new ArrayList<>();
            }
            return pricePeriodList;
        }

        public void setNowPeriod(String nowPeriod) {
            if (nowPeriod == null) {
                nowPeriod = "";
            }
            this.nowPeriod = nowPeriod;
        }

        public void setNowPrice(String nowPrice) {
            if (nowPrice == null) {
                nowPrice = "";
            }
            this.nowPrice = nowPrice;
        }

        /**
         * Stores null unchanged. getPricePeriodList still presents that as an empty list.
         */
        public void setPricePeriodList(List<PricePeriodListBean> pricePeriodList) {
            this.pricePeriodList = pricePeriodList;
        }

        /**
         * Prices are held as text, and this class does no arithmetic or parsing. Anyone comparing
         * or summing them must convert the strings and handle "" for absent values.
         */
        public static class PricePeriodListBean {

            private String price;
            private String elePrice;
            private String serPrice;
            private String period;

            public String getElePrice() {
                if (elePrice == null){
                    return "";
                }
                return elePrice;
            }

            public String getPeriod() {
                if (period == null){
                    return "";
                }
                return period;
            }

            public String getPrice() {
                if (price == null){
                    return "";
                }
                return price;
            }

            public String getSerPrice() {
                if (serPrice == null){
                    return "";
                }
                return serPrice;
            }

            /**
             * Like the other setters in this entry, this stores "" for null, so getters and
             * setters agree on the empty-string convention.
             */
            public void setElePrice(String elePrice) {
                if (elePrice == null) {
                    elePrice = "";
                }
                this.elePrice = elePrice;
            }

            public void setPeriod(String period) {
                if (period == null) {
                    period = "";
                }
                this.period = period;
            }

            public void setPrice(String price) {
                if (price == null) {
                    price = "";
                }
                this.price = price;
            }

            public void setSerPrice(String serPrice) {
                if (serPrice == null) {
                    serPrice = "";
                }
                this.serPrice = serPrice;
            }
        }
    }
}
