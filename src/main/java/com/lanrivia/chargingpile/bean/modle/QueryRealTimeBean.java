package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

public class QueryRealTimeBean extends BaseResBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private RuleBean rule;

        public RuleBean getRule() {
            return rule;
        }

        public void setRule(RuleBean rule) {
            this.rule = rule;
        }

        public static class RuleBean {

            private String endTimeFree;
            private String occupyTime;
            private String occupyPrice;

            public String getEndTimeFree() {
                return endTimeFree;
            }

            public void setEndTimeFree(String endTimeFree) {
                this.endTimeFree = endTimeFree;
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
}
