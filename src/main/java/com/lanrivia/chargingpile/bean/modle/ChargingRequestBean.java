/*
 * Describes the outcome of a charging request on top of BaseResBean. getData returns a DataBean
 * with the order number, station and operator, several occupation amounts and times as strings,
 * and a list of overtime ground-lock orders. It also holds two nested objects, one for the
 * ground-lock payment and one for a yes-or-no payment flag. Most values have getter and setter
 * pairs and come back as stored; the two nested payment types have getters only. Nothing here
 * computes or validates any value.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import java.util.List;

public class ChargingRequestBean extends BaseResBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * May be null or empty. Each element is its own TgroundLockOverTimeOrdersBean with its own
         * orderNo, kept apart from this DataBean's orderNo.
         */
        private List<TgroundLockOverTimeOrdersBean> tgroundLockOverTimeOrders;
        /**
         * Prices, amounts and times here are strings, so callers must parse them and handle null
         * or non-numeric text before doing arithmetic.
         */
        private String occupyPrice;
        private String takePileAmount;
        private String unsettledTakeUpPileAmount;
        private String refundFee;
        private String takeUpPileTime;
        /**
         * The order number of this result as a whole. The overtime entries and groundLockPay carry
         * their own numbers, and nothing here ties them to this one.
         */
        private String orderNo;
        private String stationName;
        private String operatorId;
        private GroundLockPayBean groundLockPay;
        private YesOrNoPayBean yesOrNoPay;

        public String getStationName() {
            return stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public String getOperatorId() {
            return operatorId;
        }

        public void setOperatorId(String operatorId) {
            this.operatorId = operatorId;
        }

        public GroundLockPayBean getGroundLockPay() {
            return groundLockPay;
        }

        public void setGroundLockPay(GroundLockPayBean groundLockPay) {
            this.groundLockPay = groundLockPay;
        }

        public YesOrNoPayBean getYesOrNoPay() {
            return yesOrNoPay;
        }

        public void setYesOrNoPay(YesOrNoPayBean yesOrNoPay) {
            this.yesOrNoPay = yesOrNoPay;
        }

        /**
         * Read-only: it declares getters and no setters, so the shown methods offer no way to
         * change payOrderNo or lockOrderNo. Both read null unless something other than these
         * methods assigns them.
         */
        public static class GroundLockPayBean {
            private String payOrderNo;
            private String lockOrderNo;

            public String getPayOrderNo() {
                return payOrderNo;
            }

            public String getLockOrderNo() {
                return lockOrderNo;
            }
        }

        /** An enum object of the server: code "Y" or "N" (nothing owed). */
        public static class YesOrNoPayBean {
            /**
             * Both fields also lack setters and stay null unless assigned elsewhere; compare code
             * by string content with equals.
             */
            private String code;
            private String message;

            public String getCode() {
                return code;
            }

            public String getMessage() {
                return message;
            }
        }

        /**
         * Returns the stored list reference itself, so changes a caller makes to the list are seen
         * through this DataBean.
         */
        public List<TgroundLockOverTimeOrdersBean> getTgroundLockOverTimeOrders() {
            return tgroundLockOverTimeOrders;
        }

        public void setTgroundLockOverTimeOrders(List<TgroundLockOverTimeOrdersBean> tgroundLockOverTimeOrders) {
            this.tgroundLockOverTimeOrders = tgroundLockOverTimeOrders;
        }

        public String getOccupyPrice() {
            return occupyPrice;
        }

        public void setOccupyPrice(String occupyPrice) {
            this.occupyPrice = occupyPrice;
        }

        public String getTakePileAmount() {
            return takePileAmount;
        }

        public void setTakePileAmount(String takePileAmount) {
            this.takePileAmount = takePileAmount;
        }

        public String getUnsettledTakeUpPileAmount() {
            return unsettledTakeUpPileAmount;
        }

        public void setUnsettledTakeUpPileAmount(String unsettledTakeUpPileAmount) {
            this.unsettledTakeUpPileAmount = unsettledTakeUpPileAmount;
        }

        public String getRefundFee() {
            return refundFee;
        }

        public void setRefundFee(String refundFee) {
            this.refundFee = refundFee;
        }

        public String getTakeUpPileTime() {
            return takeUpPileTime;
        }

        public void setTakeUpPileTime(String takeUpPileTime) {
            this.takeUpPileTime = takeUpPileTime;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        /**
         * One overtime ground-lock entry: start, end and occupied time, a type, an orderType and
         * an order number, all kept as unparsed strings. Type and orderType are separate fields,
         * so code that branches on the kind of entry must say which one it reads.
         */
        public static class TgroundLockOverTimeOrdersBean {

            private String occupyTime;
            private String startTime;
            private String endTime;
            private String type;
            private String orderNo;
            private String orderType;

            public String getOrderType() {
                return orderType;
            }

            public void setOrderType(String orderType) {
                this.orderType = orderType;
            }

            public String getOccupyTime() {
                return occupyTime;
            }

            public void setOccupyTime(String occupyTime) {
                this.occupyTime = occupyTime;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }
        }
    }
}
