/*
 * Parses a station's occupation terms: startTimeFree, occupyTime, occupyPrice and a deposit, all
 * as strings.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

public class QueryByStationBean extends BaseResBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * deposit has a getter but no setter, so only parsing fills it; the other three can also be
     * set locally.
     */
    public static class DataBean {

        private String startTimeFree;
        private String occupyTime;
        /**
         * The same three names appear in QueryRealTimeBean.DataBean.RuleBean as a separate class,
         * so edits here do not reach it.
         */
        private String occupyPrice;
        private String deposit;

        public String getDeposit() {
            return deposit;
        }

        public String getStartTimeFree() {
            return startTimeFree;
        }

        public void setStartTimeFree(String startTimeFree) {
            this.startTimeFree = startTimeFree;
        }

        public String getOccupyTime() {
            return occupyTime;
        }

        public void setOccupyTime(String occupyTime) {
            this.occupyTime = occupyTime;
        }

        public String getOccupyPrice() {
            return occupyPrice;
        }

        public void setOccupyPrice(String occupyPrice) {
            this.occupyPrice = occupyPrice;
        }
    }
}
