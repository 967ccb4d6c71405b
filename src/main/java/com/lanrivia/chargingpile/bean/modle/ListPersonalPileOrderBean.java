/*
 * Holds a list of charging orders as plain text values. The outer object carries one DataBean,
 * whose list holds a ListBean per order, and each ListBean links to a StateBean and a DataFromBean
 * that each hold a code and a message. No method computes or checks anything: each getter returns
 * its stored field and each setter replaces it, so a field reads null until it is set. Times,
 * durations and electricity amounts are all Strings, so any arithmetic or formatting is left to
 * the caller.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import java.util.List;

/**
 * data is the only field added on top of BaseResBean, and getData returns null until setData has
 * run, so a caller reading orders must check both data and data.getList() for null.
 */
public class ListPersonalPileOrderBean extends BaseResBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Only the order list is kept here, with no paging flag such as the isLastPage String that
     * PagerBean.DataBean carries.
     */
    public static class DataBean {

        private List<ListBean> list;

        /**
         * Returns the stored list itself, not a copy, so adding to or removing from it changes
         * this bean; it is null when nothing was set.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * DataFromBean is declared inside DataBean but used as the type of ListBean.dataFrom;
         * ListBean can name it without a qualifier because both sit in DataBean. It has the same
         * code and message shape as ListBean.StateBean, yet the two are distinct types and neither
         * can be assigned to the other.
         */
        public static class DataFromBean {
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

        /**
         * One order row. Every value except state and dataFrom is a String, including times and
         * amounts, so comparing or summing them needs parsing first, and a value never set stays
         * null.
         */
        public static class ListBean {

            /**
             * This StateBean is its own nested type, separate from the StateBean classes in
             * ListPersonalPileShareOrderBean and PagerBean, so an object of one cannot be passed
             * where another is expected.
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

            private String chargeOrderNo;
            private String customerId;
            private String customerName;
            private String phone;
            private String stationCode;
            private String pileCode;
            private String pileName;
            private String gunCode;
            private String gunOnlineState;
            private String chargeBegTime;
            private String chargeEndTime;
            /**
             * chargeTimeLength is stored apart from chargeBegTime and chargeEndTime, and nothing
             * here checks that it matches the span between them.
             */
            private String chargeTimeLength;
            private String chargeEndReasonMsg;
            /**
             * The total and the sharp, peak, flat and valley amounts are separate Strings; this
             * class neither adds up the four nor compares them with chargeTotalElectricity, so a
             * caller wanting one from the others must parse and sum them itself.
             */
            private String chargeTotalElectricity;
            private String chargeElectricity;
            private String sharpAllElectricity;
            private String peakAllElectricity;
            private String flatAllElectricity;
            private String valleyAllElectricity;
            /**
             * state and dataFrom are nested objects that can each be null on their own, so reading
             * state.getCode() or dataFrom.getMessage() needs a null check on the object first.
             */
            private StateBean state;
            private DataFromBean dataFrom;

            public String getChargeOrderNo() {
                return chargeOrderNo;
            }

            public void setChargeOrderNo(String chargeOrderNo) {
                this.chargeOrderNo = chargeOrderNo;
            }

            public String getCustomerId() {
                return customerId;
            }

            public void setCustomerId(String customerId) {
                this.customerId = customerId;
            }

            public String getCustomerName() {
                return customerName;
            }

            public void setCustomerName(String customerName) {
                this.customerName = customerName;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getStationCode() {
                return stationCode;
            }

            public void setStationCode(String stationCode) {
                this.stationCode = stationCode;
            }

            public String getPileCode() {
                return pileCode;
            }

            public void setPileCode(String pileCode) {
                this.pileCode = pileCode;
            }

            public String getPileName() {
                return pileName;
            }

            public void setPileName(String pileName) {
                this.pileName = pileName;
            }

            public String getGunCode() {
                return gunCode;
            }

            public void setGunCode(String gunCode) {
                this.gunCode = gunCode;
            }

            public String getGunOnlineState() {
                return gunOnlineState;
            }

            public void setGunOnlineState(String gunOnlineState) {
                this.gunOnlineState = gunOnlineState;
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

            public String getChargeEndReasonMsg() {
                return chargeEndReasonMsg;
            }

            public void setChargeEndReasonMsg(String chargeEndReasonMsg) {
                this.chargeEndReasonMsg = chargeEndReasonMsg;
            }

            public String getChargeTotalElectricity() {
                return chargeTotalElectricity;
            }

            public void setChargeTotalElectricity(String chargeTotalElectricity) {
                this.chargeTotalElectricity = chargeTotalElectricity;
            }

            public String getChargeElectricity() {
                return chargeElectricity;
            }

            public void setChargeElectricity(String chargeElectricity) {
                this.chargeElectricity = chargeElectricity;
            }

            public String getSharpAllElectricity() {
                return sharpAllElectricity;
            }

            public void setSharpAllElectricity(String sharpAllElectricity) {
                this.sharpAllElectricity = sharpAllElectricity;
            }

            public String getPeakAllElectricity() {
                return peakAllElectricity;
            }

            public void setPeakAllElectricity(String peakAllElectricity) {
                this.peakAllElectricity = peakAllElectricity;
            }

            public String getFlatAllElectricity() {
                return flatAllElectricity;
            }

            public void setFlatAllElectricity(String flatAllElectricity) {
                this.flatAllElectricity = flatAllElectricity;
            }

            public String getValleyAllElectricity() {
                return valleyAllElectricity;
            }

            public void setValleyAllElectricity(String valleyAllElectricity) {
                this.valleyAllElectricity = valleyAllElectricity;
            }

            public StateBean getState() {
                return state;
            }

            public void setState(StateBean state) {
                this.state = state;
            }

            public DataFromBean getDataFrom() {
                return dataFrom;
            }

            public void setDataFrom(DataFromBean dataFrom) {
                this.dataFrom = dataFrom;
            }
        }
    }
}
