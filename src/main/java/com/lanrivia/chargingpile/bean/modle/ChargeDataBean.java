/*
 * Response whose data holds a charging summary over a time range: totals for count, duration and
 * electricity, a last time, and a per-date list of electricity amounts.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import java.util.List;

public class ChargeDataBean extends BaseResBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The range bounds are unparsed strings, and nothing here checks that beginTime precedes
         * endTime.
         */
        private String beginTime;
        private String endTime;
        private String totalChargeTimes;
        /**
         * This is the only int among the totals, so it is 0 when unset while the String totals are
         * null.
         */
        private int totalChargeTimeLength;
        /**
         * The electricity total is text and is not recomputed from chargeDataList, so the two can
         * differ.
         */
        private String totalChargeElectricity;
        /**
         * lastTime is kept separately from the range and from the list entries.
         */
        private String lastTime;
        /**
         * The list is null until setChargeDataList runs, and each entry pairs one date with that
         * date's electricity.
         */
        private List<ChargeDataListBean> chargeDataList;

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getTotalChargeTimes() {
            return totalChargeTimes;
        }

        public void setTotalChargeTimes(String totalChargeTimes) {
            this.totalChargeTimes = totalChargeTimes;
        }

        /**
         * Returns the raw int with no unit conversion applied.
         */
        public int getTotalChargeTimeLength() {
            return totalChargeTimeLength;
        }

        public void setTotalChargeTimeLength(int totalChargeTimeLength) {
            this.totalChargeTimeLength = totalChargeTimeLength;
        }

        public String getTotalChargeElectricity() {
            return totalChargeElectricity;
        }

        public void setTotalChargeElectricity(String totalChargeElectricity) {
            this.totalChargeElectricity = totalChargeElectricity;
        }

        public String getLastTime() {
            return lastTime;
        }

        public void setLastTime(String lastTime) {
            this.lastTime = lastTime;
        }

        public List<ChargeDataListBean> getChargeDataList() {
            return chargeDataList;
        }

        public void setChargeDataList(List<ChargeDataListBean> chargeDataList) {
            this.chargeDataList = chargeDataList;
        }

        public static class ChargeDataListBean {

            /**
             * Date and amount are both strings, and the list keeps whatever order it was set in.
             */
            private String date;
            private String chargeElectricity;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getChargeElectricity() {
                return chargeElectricity;
            }

            public void setChargeElectricity(String chargeElectricity) {
                this.chargeElectricity = chargeElectricity;
            }
        }
    }
}
