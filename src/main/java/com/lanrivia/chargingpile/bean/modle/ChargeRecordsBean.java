/*
 * Response whose data is one page of charging records: a list of entries plus a total. Each entry
 * has a station name, begin and end times, a duration and an electricity total.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import java.util.List;

public class ChargeRecordsBean extends BaseResBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The list is null until setList is called, and its size need not match total, which is a
         * separate field.
         */
        private List<ListBean> list;
        /**
         * total is a String, so a count like "42" must be parsed before it is compared with
         * list.size().
         */
        private String total;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        /**
         * One record, in which every field is a String and stays null until its setter runs.
         */
        public static class ListBean {
            private String stationName;
            /**
             * Begin and end times are unparsed strings, and chargeTimeLength is stored rather than
             * computed from them.
             */
            private String chargeBegTime;
            private String chargeEndTime;
            private String chargeTimeLength;
            /**
             * The electricity per record is text, so summing a page means parsing each entry
             * first.
             */
            private String chargeTotalElectricity;

            public String getStationName() {
                return stationName;
            }

            public void setStationName(String stationName) {
                this.stationName = stationName;
            }

            public String getChargeBegTime() {
                return chargeBegTime;
            }

            public void setChargeBegTime(String chargeBegTime) {
                this.chargeBegTime = chargeBegTime;
            }

            public String getChargeEndTime() {
                return chargeEndTime;
            }

            public void setChargeEndTime(String chargeEndTime) {
                this.chargeEndTime = chargeEndTime;
            }

            public String getChargeTimeLength() {
                return chargeTimeLength;
            }

            public void setChargeTimeLength(String chargeTimeLength) {
                this.chargeTimeLength = chargeTimeLength;
            }

            public String getChargeTotalElectricity() {
                return chargeTotalElectricity;
            }

            public void setChargeTotalElectricity(String chargeTotalElectricity) {
                this.chargeTotalElectricity = chargeTotalElectricity;
            }
        }
    }
}
