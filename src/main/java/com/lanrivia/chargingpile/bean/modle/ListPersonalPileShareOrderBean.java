/*
 * Holds a list of shared-pile charging orders: one DataBean with a list of ListBean rows, each
 * made of String fields plus a StateBean giving a code and a message. Getters return the stored
 * fields and setters replace them with no checks, so unset values read null, and fee, times and
 * electricity stay text for the caller to parse.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import java.util.List;

public class ListPersonalPileShareOrderBean extends BaseResBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Only the list is kept; an absent list and an empty one are separate cases for a caller,
     * since getList returns null in the first and the stored list, not a copy, in the second.
     */
    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * A row shares the chargeOrderNo, pileCode, charge time, duration and total electricity
         * field names with ListPersonalPileOrderBean.ListBean, but it is its own class and adds
         * fee and pileShareName, so converting between the two means copying field by field.
         */
        public static class ListBean {

            private String pileShareName;
            private StateBean state;
            private String chargeTimeLength;
            /**
             * fee is a String, so its number format comes from whatever sets it; nothing here
             * parses, rounds or checks it.
             */
            private String fee;
            private String chargeBegTime;
            private String chargeTotalElectricity;
            private String chargeEndTime;
            private String pileCode;
            private String chargeOrderNo;

            public String getPileShareName() {
                return pileShareName;
            }

            public void setPileShareName(String pileShareName) {
                this.pileShareName = pileShareName;
            }

            public StateBean getState() {
                return state;
            }

            public void setState(StateBean state) {
                this.state = state;
            }

            public String getChargeTimeLength() {
                return chargeTimeLength;
            }

            public void setChargeTimeLength(String chargeTimeLength) {
                this.chargeTimeLength = chargeTimeLength;
            }

            public String getFee() {
                return fee;
            }

            public void setFee(String fee) {
                this.fee = fee;
            }

            public String getChargeBegTime() {
                return chargeBegTime;
            }

            public void setChargeBegTime(String chargeBegTime) {
                this.chargeBegTime = chargeBegTime;
            }

            public String getChargeTotalElectricity() {
                return chargeTotalElectricity;
            }

            public void setChargeTotalElectricity(String chargeTotalElectricity) {
                this.chargeTotalElectricity = chargeTotalElectricity;
            }

            public String getChargeEndTime() {
                return chargeEndTime;
            }

            public void setChargeEndTime(String chargeEndTime) {
                this.chargeEndTime = chargeEndTime;
            }

            public String getPileCode() {
                return pileCode;
            }

            public void setPileCode(String pileCode) {
                this.pileCode = pileCode;
            }

            public String getChargeOrderNo() {
                return chargeOrderNo;
            }

            public void setChargeOrderNo(String chargeOrderNo) {
                this.chargeOrderNo = chargeOrderNo;
            }

            /**
             * This StateBean is nested in this ListBean and is a different type from the one in
             * ListPersonalPileOrderBean, even though both hold just code and message.
             */
            public static class StateBean {

                private String code;
                private String message;

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public String getMessage() {
                    return message;
                }

                public void setMessage(String message) {
                    this.message = message;
                }
            }
        }
    }
}
