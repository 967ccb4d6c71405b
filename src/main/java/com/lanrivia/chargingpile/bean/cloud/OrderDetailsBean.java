/*
 * Models the order-details payload as a tree of plain beans: the top class holds one DataBean,
 * which pairs a single OrderDetailBean with a list of OrderChargeDetailsBean entries.
 * OrderDetailBean keeps the order's amounts, times, gun, station and parking values as text, plus
 * two code/message pairs, StateBean for state and PayTypeBean for pay type. Nothing is computed or
 * checked: each setter stores its argument as given and each getter hands back that same
 * reference. A node that was never set reads as null, so callers must check each level before
 * descending.
 */
package com.lanrivia.chargingpile.bean.cloud;

import com.lanrivia.chargingpile.bean.cloud.base.BaseResBean;

import java.util.List;

public class OrderDetailsBean extends BaseResBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * None of the classes in this file implement Serializable, so Java object serialization of a
     * DataBean fails with NotSerializableException, unlike the beans in ElectricityFeeBean.
     */
    public static class DataBean {

        private OrderDetailBean orderDetail;
        private List<OrderChargeDetailsBean> orderChargeDetails;


        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through the
         * result changes this bean; it is null when the list was never set.
         */
        public List<OrderChargeDetailsBean> getOrderChargeDetails() {
            return orderChargeDetails;
        }

        /**
         * Keeps the caller's list by reference, so later changes the caller makes to that list
         * show up here.
         */
        public void setOrderChargeDetails(List<OrderChargeDetailsBean> orderChargeDetails) {
            this.orderChargeDetails = orderChargeDetails;
        }

        public OrderDetailBean getOrderDetail() {
            return orderDetail;
        }

        public void setOrderDetail(OrderDetailBean orderDetail) {
            this.orderDetail = orderDetail;
        }

        public static class OrderDetailBean {

            private String chargeOrderNo;
            /**
             * The amount fields are Strings, so any sum or comparison needs parsing first; parsing
             * a blank one with new BigDecimal or Double.parseDouble throws NumberFormatException,
             * and parsing a null one throws NullPointerException.
             */
            private String beforeAmount;
            private String fee;
            private String discountAmount;
            private String afterAmount;
            private String gunCode;
            private String stationName;
            private String chargeEndReasonMsg;
            private String chargeTimeLength;
            /**
             * Begin and end times are plain text with no format enforced here, and
             * chargeTimeLength is stored separately rather than derived from them, so nothing
             * keeps the three consistent.
             */
            private String chargeBegTime;
            private String chargeEndTime;
            private String parkNum;
            /**
             * state and payType are nested objects, not plain strings, so reading a code means
             * getState().getCode(), which throws NullPointerException when state was not set.
             */
            private StateBean state;
            private PayTypeBean payType;
            private String pileProtocol;

            public StateBean getState() {
                return state;
            }

            public void setState(StateBean state) {
                this.state = state;
            }

            public String getPileProtocol() {
                return pileProtocol;
            }

            public void setPileProtocol(String pileProtocol) {
                this.pileProtocol = pileProtocol;
            }

            public String getChargeOrderNo() {
                return chargeOrderNo;
            }

            public void setChargeOrderNo(String chargeOrderNo) {
                this.chargeOrderNo = chargeOrderNo;
            }

            public String getBeforeAmount() {
                return beforeAmount;
            }

            public void setBeforeAmount(String beforeAmount) {
                this.beforeAmount = beforeAmount;
            }

            public String getFee() {
                return fee;
            }

            public void setFee(String fee) {
                this.fee = fee;
            }

            public String getDiscountAmount() {
                return discountAmount;
            }

            public void setDiscountAmount(String discountAmount) {
                this.discountAmount = discountAmount;
            }

            public String getAfterAmount() {
                return afterAmount;
            }

            public void setAfterAmount(String afterAmount) {
                this.afterAmount = afterAmount;
            }

            public PayTypeBean getPayType() {
                return payType;
            }

            public void setPayType(PayTypeBean payType) {
                this.payType = payType;
            }

            public String getGunCode() {
                return gunCode;
            }

            public void setGunCode(String gunCode) {
                this.gunCode = gunCode;
            }

            public String getStationName() {
                return stationName;
            }

            public void setStationName(String stationName) {
                this.stationName = stationName;
            }

            public String getChargeEndReasonMsg() {
                return chargeEndReasonMsg;
            }

            public void setChargeEndReasonMsg(String chargeEndReasonMsg) {
                this.chargeEndReasonMsg = chargeEndReasonMsg;
            }

            public String getChargeTimeLength() {
                return chargeTimeLength;
            }

            public void setChargeTimeLength(String chargeTimeLength) {
                this.chargeTimeLength = chargeTimeLength;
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

            public String getParkNum() {
                return parkNum;
            }

            public void setParkNum(String parkNum) {
                this.parkNum = parkNum;
            }

            /**
             * StateBean and PayTypeBean have the same two fields but are separate static classes,
             * so a value of one cannot be passed where the other is expected; being static, each
             * can be created without an OrderDetailBean instance.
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
        }

        /**
         * One entry of the charge-details list; its energy and fee totals are text, and nothing
         * here sums entries or ties them to the amounts in OrderDetailBean.
         */
        public static class OrderChargeDetailsBean {

            private String electricity;
            private String powerFeeTotal;
            private String serviceFeeTotal;


            public String getPowerFeeTotal() {
                return powerFeeTotal;
            }

            public void setPowerFeeTotal(String powerFeeTotal) {
                this.powerFeeTotal = powerFeeTotal;
            }

            public String getServiceFeeTotal() {
                return serviceFeeTotal;
            }

            public void setServiceFeeTotal(String serviceFeeTotal) {
                this.serviceFeeTotal = serviceFeeTotal;
            }

            public String getElectricity() {
                return electricity;
            }

            public void setElectricity(String electricity) {
                this.electricity = electricity;
            }

        }
    }
}
