/*
 * Holds one page of order history: a DataBean with a list of ListBean rows and an isLastPage flag
 * kept as a String. Each row holds order, station, time and amount values as Strings, plus four
 * nested code and message objects for state, pay type, charge type and ground lock state. Every
 * accessor reads or replaces a single field with no checks, so anything unset reads null, and
 * parsing amounts, times or the flag is left to the caller.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import java.util.List;

public class PagerBean extends BaseResBean {

    /**
     * data is null until setData runs; both it and its list need a null check before rows are
     * read.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListBean> list;
        /**
         * isLastPage is text rather than a boolean, so a caller decides the last page by comparing
         * strings, and a null value matches no string and needs its own case.
         */
        private String isLastPage;

        /**
         * Returns the stored list, not a copy, so appending a later page's rows to it changes this
         * bean's rows in place.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getIsLastPage() {
            return isLastPage;
        }

        public void setIsLastPage(String isLastPage) {
            this.isLastPage = isLastPage;
        }

        /**
         * One order row. The types of state and payType are written with the full package path,
         * which names the same nested StateBean and PayTypeBean declared below; the short names
         * would resolve to the same classes.
         */
        public static class ListBean {

            private String gunCode;
            private com.lanrivia.chargingpile.bean.modle.PagerBean.DataBean.ListBean.StateBean state;
            private String chargeBegTime;
            private String chargeEndReasonMsg;
            private String chargeTotalElectricity;
            private String chargeTimeLength;
            /**
             * fee, takePileAmount and beforeAmount are separate Strings; this class neither adds
             * nor compares them, so any total must be parsed and summed by the caller.
             */
            private String fee;
            private com.lanrivia.chargingpile.bean.modle.PagerBean.DataBean.ListBean.PayTypeBean payType;
            /**
             * requestTime is stored apart from chargeBegTime, takeUpPileTime and chargeEndTime,
             * and none of the four is parsed or checked for order here.
             */
            private String requestTime;
            private String stationName;
            private String chargeOrderNo;
            /**
             * chargeType and groundLockOrderstate are nested objects that may each be null, so
             * read their code or message only after a null check.
             */
            private ChargeTypeBean chargeType;
            private GroundLockOrderstateBean groundLockOrderstate;
            private String takePileAmount;
            private String takeUpPileTime;
            private String chargeEndTime;
            private String beforeAmount;
            /**
             * isUnusual is a String, not a boolean, and unusualMessage is a separate field; the
             * class does not tie one to the other, so a set isUnusual does not guarantee a set
             * unusualMessage.
             */
            private String isUnusual;
            private String unusualMessage;
            /**
             * pileProtocol is plain text; nothing here limits it to a set of values.
             */
            private String pileProtocol;

            public String getGunCode() {
                return gunCode;
            }

            public void setGunCode(String gunCode) {
                this.gunCode = gunCode;
            }

            public com.lanrivia.chargingpile.bean.modle.PagerBean.DataBean.ListBean.StateBean getState() {
                return state;
            }

            public void setState(com.lanrivia.chargingpile.bean.modle.PagerBean.DataBean.ListBean.StateBean state) {
                this.state = state;
            }

            public String getChargeBegTime() {
                return chargeBegTime;
            }

            public void setChargeBegTime(String chargeBegTime) {
                this.chargeBegTime = chargeBegTime;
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

            public com.lanrivia.chargingpile.bean.modle.PagerBean.DataBean.ListBean.PayTypeBean getPayType() {
                return payType;
            }

            public void setPayType(com.lanrivia.chargingpile.bean.modle.PagerBean.DataBean.ListBean.PayTypeBean payType) {
                this.payType = payType;
            }

            public String getRequestTime() {
                return requestTime;
            }

            public void setRequestTime(String requestTime) {
                this.requestTime = requestTime;
            }

            public String getStationName() {
                return stationName;
            }

            public void setStationName(String stationName) {
                this.stationName = stationName;
            }

            public String getChargeOrderNo() {
                return chargeOrderNo;
            }

            public void setChargeOrderNo(String chargeOrderNo) {
                this.chargeOrderNo = chargeOrderNo;
            }

            public ChargeTypeBean getChargeType() {
                return chargeType;
            }

            public void setChargeType(ChargeTypeBean chargeType) {
                this.chargeType = chargeType;
            }

            public GroundLockOrderstateBean getGroundLockOrderstate() {
                return groundLockOrderstate;
            }

            public void setGroundLockOrderstate(GroundLockOrderstateBean groundLockOrderstate) {
                this.groundLockOrderstate = groundLockOrderstate;
            }

            public String getTakePileAmount() {
                return takePileAmount;
            }

            public void setTakePileAmount(String takePileAmount) {
                this.takePileAmount = takePileAmount;
            }

            public String getTakeUpPileTime() {
                return takeUpPileTime;
            }

            public void setTakeUpPileTime(String takeUpPileTime) {
                this.takeUpPileTime = takeUpPileTime;
            }

            public String getChargeEndTime() {
                return chargeEndTime;
            }

            public void setChargeEndTime(String chargeEndTime) {
                this.chargeEndTime = chargeEndTime;
            }

            public String getBeforeAmount() {
                return beforeAmount;
            }

            public void setBeforeAmount(String beforeAmount) {
                this.beforeAmount = beforeAmount;
            }

            public String getIsUnusual() {
                return isUnusual;
            }

            public void setIsUnusual(String isUnusual) {
                this.isUnusual = isUnusual;
            }

            public String getUnusualMessage() {
                return unusualMessage;
            }

            public void setUnusualMessage(String unusualMessage) {
                this.unusualMessage = unusualMessage;
            }

            public String getPileProtocol() {
                return pileProtocol;
            }

            public void setPileProtocol(String pileProtocol) {
                this.pileProtocol = pileProtocol;
            }

            /**
             * ChargeTypeBean, GroundLockOrderstateBean, PayTypeBean and StateBean each hold the
             * same code and message pair, yet they are four distinct types: a value of one cannot
             * be assigned to a field of another, and a helper meant for all four must take the two
             * Strings rather than the object.
             */
            public static class ChargeTypeBean {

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

            public static class GroundLockOrderstateBean {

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
             * PayTypeBean is the class that payType's fully qualified declaration and accessors
             * refer to.
             */
            public static class PayTypeBean {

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
             * This StateBean is specific to PagerBean rows and differs from the StateBean classes
             * in ListPersonalPileOrderBean and ListPersonalPileShareOrderBean, so rows of those
             * lists cannot share state objects with these.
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
