/*
 * Holds an order-detail response as a tree of plain getter/setter holders. The outer class carries
 * one DataBean, which groups the order record, a refund record, a list of charge rows, a pile
 * current-type code/message pair and three flags kept as strings. Nothing here computes or
 * validates: values go in through setters and come back out through getters unchanged. The
 * exception is a few getters that swap null for a fallback string so callers can show or compare
 * the result directly. Amounts, times and electricity are all strings, so any arithmetic,
 * comparison or date handling must parse them first.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单详情的bean
 */
public class OrderDetailsBean extends BaseResBean {

    /**
     * Payload of the response. It stays null until setData runs, so callers reading getData() must
     * expect null before touching any nested part.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups every part of one order's detail. All nested types are static, so each can be built
     * with a plain new and no enclosing instance.
     */
    public static class DataBean {

        private String groundLock;
        private String groundLockOrder;
        /**
         * Kept as a string, not a boolean, so a flag value has to be compared as text with equals.
         */
        private String isUrgent;
        private OrderDetailBean orderDetail;
        private RefundOrderBean refundOrder;
        /**
         * May be null if never set. The getter passes null through, unlike
         * PaymentVerificationBean.getPaymentTypes, so loops over it need a null check first.
         */
        private List<OrderChargeDetailsBean> orderChargeDetails;
        private PileCurrentTypeEnumBean pileCurrentTypeEnum;


        public String getGroundLock() {
            return groundLock;
        }

        public String getGroundLockOrder() {
            return groundLockOrder;
        }

        /**
         * Returns "" instead of null, so equals can be called on the result safely. The field
         * itself may still be null, because setIsUrgent stores its argument as given.
         */
        public String getIsUrgent() {
            return isUrgent == null ? "" : isUrgent;
        }


        public List<OrderChargeDetailsBean> getOrderChargeDetails() {
            return orderChargeDetails;
        }



        public OrderDetailBean getOrderDetail() {
            return orderDetail;
        }

        public PileCurrentTypeEnumBean getPileCurrentTypeEnum() {
            return pileCurrentTypeEnum;
        }

        public RefundOrderBean getRefundOrder() {
            return refundOrder;
        }

        public void setGroundLock(String groundLock) {
            this.groundLock = groundLock;
        }

        public void setGroundLockOrder(String groundLockOrder) {
            this.groundLockOrder = groundLockOrder;
        }

        public void setIsUrgent(String isUrgent) {
            this.isUrgent = isUrgent;
        }

        public void setOrderChargeDetails(List<OrderChargeDetailsBean> orderChargeDetails) {
            this.orderChargeDetails = orderChargeDetails;
        }


        public void setOrderDetail(OrderDetailBean orderDetail) {
            this.orderDetail = orderDetail;
        }

        public void setPileCurrentTypeEnum(PileCurrentTypeEnumBean pileCurrentTypeEnum) {
            this.pileCurrentTypeEnum = pileCurrentTypeEnum;
        }

        public void setRefundOrder(RefundOrderBean refundOrder) {
            this.refundOrder = refundOrder;
        }

        /**
         * The order record: money, times, electricity, pile and gun identifiers, plus four
         * code/message pairs for pay type, state, gun state and charge type. Seven getters
         * substitute a fallback for null: the three insurance getters, getIsUnusual, getPileCode
         * and getRequestTime return "", and getChargeEndReasonMsg returns a fixed placeholder. The
         * remaining object-valued getters can return null.
         */
        public static class OrderDetailBean {

            private PayTypeBean payType;
            private StateBean state;
            /**
             * Amounts are text. To compare or subtract them, parse first; for example, "50.00" and
             * "32.40" must become numbers before their difference of 17.60 can be taken.
             */
            private String afterAmount;
            private String beforeAmount;
            private String chargeEndTime;
            private String chargeOrderNo;
            private String chargeTimeLength;
            private String chargeTotalElectricity;
            private String fee;
            private String gunCode;
            private String insureFee;
            private String insureOrderNo;
            private String insurePdfUrl;
            private String isUnusual;
            private String discountAmount;
            private String parkNum;
            private String pileCode;
            private String pileProtocol;
            private String requestTime;
            private String stationName;
            private GunCurrentStateEnumBean gunCurrentStateEnum;
            private String chargeEndReasonMsg;
            private String serviceFee;
            private ChargeTypeBean chargeType;
            private String chargeBegTime;
            private String electricityFee;
            //该桩枪是否适用于再来一单的功能
            private boolean isRestartOrder;


            public String getAfterAmount() {
                return afterAmount;
            }

            public String getBeforeAmount() {
                return beforeAmount;
            }

            public String getChargeBegTime() {
                return chargeBegTime;
            }

            /**
             * Falls back to the fixed text "无" rather than "" when no reason was set, so a label
             * bound to it never shows empty. The setter stores null unchanged, so this fallback
             * exists only on read.
             */
            public String getChargeEndReasonMsg() {
                return chargeEndReasonMsg == null ? "无" : chargeEndReasonMsg;
            }

            public String getChargeEndTime() {
                return chargeEndTime;
            }

            public String getChargeOrderNo() {
                return chargeOrderNo;
            }

            public String getChargeTimeLength() {
                return chargeTimeLength;
            }

            public String getChargeTotalElectricity() {
                return chargeTotalElectricity;
            }

            public ChargeTypeBean getChargeType() {
                return chargeType;
            }

            public String getDiscountAmount() {
                return discountAmount;
            }

            public String getElectricityFee() {
                return electricityFee;
            }

            public String getFee() {
                return fee;
            }

            public String getGunCode() {
                return gunCode;
            }

            public GunCurrentStateEnumBean getGunCurrentStateEnum() {
                return gunCurrentStateEnum;
            }

            /**
             * This getter and the next two return "" for null. Their setters also turn null into
             * "", so once a setter has run the field itself is non-null too. If the setter never
             * ran, the field is still null and only the getter hides it.
             */
            public String getInsureFee() {
                return insureFee == null ? "" : insureFee;
            }

            public String getInsureOrderNo() {
                return insureOrderNo == null ? "" : insureOrderNo;
            }

            public String getInsurePdfUrl() {
                return insurePdfUrl == null ? "" : insurePdfUrl;
            }

            /**
             * Turns null into "" only on read. setIsUnusual keeps null, so code that reads the
             * field inside this class must still handle null.
             */
            public String getIsUnusual() {
                return isUnusual == null ? "" : isUnusual;
            }

            public String getParkNum() {
                return parkNum;
            }

            public PayTypeBean getPayType() {
                return payType;
            }

            /**
             * Returns "" for null, although setPileCode stores null as given. An absent pile code
             * and an empty one look the same to callers.
             */
            public String getPileCode() {
                return pileCode == null ? "" : pileCode;
            }


            public String getPileProtocol() {
                return pileProtocol;
            }
            /**
             * Primitive boolean, so it reads false when never set; there is no separate "unknown"
             * state.
             */
            public  boolean isRestartOrder() {
                return isRestartOrder;
            }
            /**
             * Returns "" rather than null when no time was set, so any parsing of the result must
             * treat an empty string as no value.
             */
            public String getRequestTime() {
                return requestTime == null ? "" : requestTime;
            }

            public String getServiceFee() {
                return serviceFee;
            }

            public StateBean getState() {
                return state;
            }

            public String getStationName() {
                return stationName;
            }

            public void setAfterAmount(String afterAmount) {
                this.afterAmount = afterAmount;
            }

            public void setBeforeAmount(String beforeAmount) {
                this.beforeAmount = beforeAmount;
            }

            public void setChargeBegTime(String chargeBegTime) {
                this.chargeBegTime = chargeBegTime;
            }

            public void setChargeEndReasonMsg(String chargeEndReasonMsg) {
                this.chargeEndReasonMsg = chargeEndReasonMsg;
            }
            /**
             * Under JavaBeans naming, isRestartOrder() and this setter describe a property called
             * restartOrder, while the field keeps the is prefix.
             */
            public  void  setRestartOrder(boolean restartOrder){
                isRestartOrder=restartOrder;
            }

            public void setChargeEndTime(String chargeEndTime) {
                this.chargeEndTime = chargeEndTime;
            }

            public void setChargeOrderNo(String chargeOrderNo) {
                this.chargeOrderNo = chargeOrderNo;
            }

            public void setChargeTimeLength(String chargeTimeLength) {
                this.chargeTimeLength = chargeTimeLength;
            }

            public void setChargeTotalElectricity(String chargeTotalElectricity) {
                this.chargeTotalElectricity = chargeTotalElectricity;
            }

            public void setChargeType(ChargeTypeBean chargeType) {
                this.chargeType = chargeType;
            }

            public void setDiscountAmount(String discountAmount) {
                this.discountAmount = discountAmount;
            }

            public void setElectricityFee(String electricityFee) {
                this.electricityFee = electricityFee;
            }

            public void setFee(String fee) {
                this.fee = fee;
            }

            public void setGunCode(String gunCode) {
                this.gunCode = gunCode;
            }

            public void setGunCurrentStateEnum(GunCurrentStateEnumBean gunCurrentStateEnum) {
                this.gunCurrentStateEnum = gunCurrentStateEnum;
            }

            public void setInsureFee(String insureFee) {
                this.insureFee = insureFee == null ? "" : insureFee;
            }

            public void setInsureOrderNo(String insureOrderNo) {
                this.insureOrderNo = insureOrderNo == null ? "" : insureOrderNo;
            }

            public void setInsurePdfUrl(String insurePdfUrl) {
                this.insurePdfUrl = insurePdfUrl == null ? "" : insurePdfUrl;
            }

            public void setIsUnusual(String isUnusual) {
                this.isUnusual = isUnusual;
            }

            public void setParkNum(String parkNum) {
                this.parkNum = parkNum;
            }

            public void setPayType(PayTypeBean payType) {
                this.payType = payType;
            }

            public void setPileCode(String pileCode) {
                this.pileCode = pileCode;
            }

            public void setPileProtocol(String pileProtocol) {
                this.pileProtocol = pileProtocol;
            }

            public void setRequestTime(String requestTime) {
                this.requestTime = requestTime;
            }

            public void setServiceFee(String serviceFee) {
                this.serviceFee = serviceFee;
            }

            public void setState(StateBean state) {
                this.state = state;
            }

            public void setStationName(String stationName) {
                this.stationName = stationName;
            }

            /**
             * One of several code/message pairs in this file. ChargeTypeBean, PayTypeBean,
             * StateBean, RefundChannelBean and RefundTypeBean hold the code as a string, compared
             * with equals. The gun-state, refund-status and pile current-type pairs hold it as an
             * int. Here neither getter has a default, so both can return null.
             */
            public static class ChargeTypeBean {

                private String code;
                private String message;

                public String getCode() {
                    return code;
                }

                public String getMessage() {
                    return message;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public void setMessage(String message) {
                    this.message = message;
                }
            }

            /**
             * Pay type as a text code with a message. There are no null defaults, so check both
             * before use.
             */
            public static class PayTypeBean {

                private String code;
                private String message;

                public String getCode() {
                    return code;
                }

                public String getMessage() {
                    return message;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public void setMessage(String message) {
                    this.message = message;
                }
            }

            /**
             * Order state as a text code with a message. Both getters can return null when the
             * pair was filled only partly.
             */
            public static class StateBean {

                private String code;
                private String message;

                public String getCode() {
                    return code;
                }

                public String getMessage() {
                    return message;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public void setMessage(String message) {
                    this.message = message;
                }
            }

            /**
             * Gun state with an int code, which reads 0 when absent because it is primitive. The
             * message is turned from null into "" on both set and get, which no other pair in this
             * file does.
             */
            public static class GunCurrentStateEnumBean {

                private int code;
                private String message;

                public int getCode() {
                    return code;
                }

                public String getMessage() {
                    return message == null ? "" : message;
                }

                public void setCode(int code) {
                    this.code = code;
                }

                public void setMessage(String message) {
                    this.message = message == null ? "" : message;
                }
            }

        }

        /**
         * Refund record attached to the order: identifiers, amounts, times, the refunding user and
         * phone, and three code/message pairs for status, channel and type. Only getTotalFee
         * substitutes "" for null; every other object getter returns exactly what was set.
         */
        public static class RefundOrderBean {

            private RefundStatusBean refundStatus;
            private RefundChannelBean refundChannel;
            private RefundTypeBean refundType;
            private String createTime;
            /**
             * Primitive int, so a refund with no id reads as 0 and cannot be told apart from a
             * real id of 0.
             */
            private int id;
            private String operatorId;
            private String outRefundNo;
            private String payOrderNo;
            private String phone;
            private String refundFee;
            private String refundId;
            private String refundMarker;
            private String refundTime;
            private String refundUserName;
            private String totalFee;

            public String getCreateTime() {
                return createTime;
            }

            public int getId() {
                return id;
            }

            public String getOperatorId() {
                return operatorId;
            }

            public String getOutRefundNo() {
                return outRefundNo;
            }

            public String getPayOrderNo() {
                return payOrderNo;
            }

            public String getPhone() {
                return phone;
            }

            public RefundChannelBean getRefundChannel() {
                return refundChannel;
            }

            public String getRefundFee() {
                return refundFee;
            }

            public String getRefundId() {
                return refundId;
            }

            public String getRefundMarker() {
                return refundMarker;
            }

            public RefundStatusBean getRefundStatus() {
                return refundStatus;
            }

            public String getRefundTime() {
                return refundTime;
            }

            public RefundTypeBean getRefundType() {
                return refundType;
            }

            public String getRefundUserName() {
                return refundUserName;
            }

            /**
             * Returns "" for null, while setTotalFee stores null as given; getRefundFee has no
             * such fallback and can return null.
             */
            public String getTotalFee() {
                return totalFee == null ? "" : totalFee;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setOperatorId(String operatorId) {
                this.operatorId = operatorId;
            }

            public void setOutRefundNo(String outRefundNo) {
                this.outRefundNo = outRefundNo;
            }

            public void setPayOrderNo(String payOrderNo) {
                this.payOrderNo = payOrderNo;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setRefundChannel(RefundChannelBean refundChannel) {
                this.refundChannel = refundChannel;
            }

            public void setRefundFee(String refundFee) {
                this.refundFee = refundFee;
            }

            public void setRefundId(String refundId) {
                this.refundId = refundId;
            }

            public void setRefundMarker(String refundMarker) {
                this.refundMarker = refundMarker;
            }

            public void setRefundStatus(RefundStatusBean refundStatus) {
                this.refundStatus = refundStatus;
            }

            public void setRefundTime(String refundTime) {
                this.refundTime = refundTime;
            }

            public void setRefundType(RefundTypeBean refundType) {
                this.refundType = refundType;
            }

            public void setRefundUserName(String refundUserName) {
                this.refundUserName = refundUserName;
            }

            public void setTotalFee(String totalFee) {
                this.totalFee = totalFee;
            }


            /**
             * Refund channel as a text code and message, with no null defaults.
             */
            public static class RefundChannelBean {

                private String code;
                private String message;

                public String getCode() {
                    return code;
                }

                public String getMessage() {
                    return message;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public void setMessage(String message) {
                    this.message = message;
                }
            }

            /**
             * Refund type as a text code and message, with no null defaults.
             */
            public static class RefundTypeBean {

                private String code;
                private String message;

                public String getCode() {
                    return code;
                }

                public String getMessage() {
                    return message;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public void setMessage(String message) {
                    this.message = message;
                }
            }

            /**
             * Status code is an int, so an absent code reads as 0, the same as a code of 0. The
             * message has no default.
             */
            public static class RefundStatusBean {

                private int code;
                private String message;

                public int getCode() {
                    return code;
                }

                public String getMessage() {
                    return message;
                }

                public void setCode(int code) {
                    this.code = code;
                }

                public void setMessage(String message) {
                    this.message = message;
                }
            }
        }

        /**
         * Pile current-type pair with an int code. It is the only class here that implements
         * Serializable, so it can go through Java object serialization on its own, while the beans
         * that contain it cannot.
         */
        public static class PileCurrentTypeEnumBean implements Serializable {

            private int code;
            private String message;

            public int getCode() {
                return code;
            }

            public String getMessage() {
                return message;
            }

            public void setCode(int code) {
                this.code = code;
            }

            public void setMessage(String message) {
                this.message = message;
            }
        }

        /**
         * One row of the charge breakdown list: electricity plus power-fee and service-fee totals,
         * all strings with no null defaults. Combining values means parsing each one first; for
         * example, "3.20" and "1.10" give 4.30 for that row.
         */
        public static class OrderChargeDetailsBean {

            private String electricity;
            private String powerFeeTotal;
            private String serviceFeeTotal;

            public String getElectricity() {
                return electricity;
            }

            public String getPowerFeeTotal() {
                return powerFeeTotal;
            }

            public String getServiceFeeTotal() {
                return serviceFeeTotal;
            }

            public void setElectricity(String electricity) {
                this.electricity = electricity;
            }

            public void setPowerFeeTotal(String powerFeeTotal) {
                this.powerFeeTotal = powerFeeTotal;
            }

            public void setServiceFeeTotal(String serviceFeeTotal) {
                this.serviceFeeTotal = serviceFeeTotal;
            }
        }
    }
}
