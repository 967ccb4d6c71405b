/*
 * Parses live occupation status: an over-time flag, a fee so far, limit and free times, a
 * formatted money string, and a nested rule with free start and end times, occupy time and occupy
 * price.
 */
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

        /**
         * Null when the reply omits rule, so check it before reading any free-time or occupy
         * field.
         */
        private RuleBean rule;
        /**
         * isOverTime is a string, not a boolean, so compare its text rather than test it as a
         * flag.
         */
        private String isOverTime;
        /**
         * payFee and formatMoney both hold money as text, and nothing here ties one to the other.
         */
        private String payFee;
        private String limitTime;
        /**
         * freeTime here is a string, while PlaceholderRateBean.DataBean declares freeTime as an
         * int; the same name has different types in the two replies.
         */
        private String freeTime;
        private String formatMoney;

        public RuleBean getRule() {
            return rule;
        }

        public void setRule(RuleBean rule) {
            this.rule = rule;
        }

        public String getIsOverTime() {
            return isOverTime;
        }

        public void setIsOverTime(String isOverTime) {
            this.isOverTime = isOverTime;
        }

        public String getPayFee() {
            return payFee;
        }

        public void setPayFee(String payFee) {
            this.payFee = payFee;
        }

        public String getLimitTime() {
            return limitTime;
        }

        public void setLimitTime(String limitTime) {
            this.limitTime = limitTime;
        }

        public String getFreeTime() {
            return freeTime;
        }

        public void setFreeTime(String freeTime) {
            this.freeTime = freeTime;
        }

        public String getFormatMoney() {
            return formatMoney;
        }

        public void setFormatMoney(String formatMoney) {
            this.formatMoney = formatMoney;
        }

        /**
         * Carries both startTimeFree and endTimeFree, unlike QueryByStationBean.DataBean, which
         * has only the start; all four are strings taken as sent.
         */
        public static class RuleBean {

            private String endTimeFree;
            private String occupyTime;
            private String occupyPrice;
            private String startTimeFree;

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

            public String getStartTimeFree() {
                return startTimeFree;
            }

            public void setStartTimeFree(String startTimeFree) {
                this.startTimeFree = startTimeFree;
            }
        }
    }
}
