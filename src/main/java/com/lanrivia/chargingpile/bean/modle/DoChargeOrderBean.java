/*
 * Holds the parsed reply to a start-charging or continue-charging request. BaseResBean supplies
 * the common response fields, and the payload is a list of DataBean order records. Each DataBean
 * carries one charging order's figures plus three nested code/message pairs: charge type, pay type
 * and state. Everything is plain fields with getters and setters, filled and read field by field.
 * Only getFee and getOccupiedRateId substitute an empty string for a missing value; every other
 * reference getter can return null.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

import java.util.List;

/**
 * <pre>
 *     @module: 启动充电 继续充电 -> 数据对象
 * </pre>
 */
public class DoChargeOrderBean extends BaseResBean {


    /**
     * auxSource : 0
     * begSoc : 0
     * chargeElectricityQuantity : 0
     * chargeOrderNo : 123456789
     * chargePower : 0.22
     * chargeTimeLength : 10
     * chargeTotalElectricity : 0
     * chargeType : {"code":"0","message":"启动充电平台已收到！"}
     * deviceChargeModel : 0
     * endSoc : 0
     * fee : 0.02
     * feeNow : 0
     * gunCode : 1
     * isGroupOrder : true
     * occupiedRateId : TBD
     * payType : {"code":"2","message":"芜湖测试钱包支付"}
     * pileCurrentType : 1
     * pileProtocol : 1
     * rateGroupId : 126
     * requestTime :
     * restTime : 0
     * soc : 0
     * state : {"code":0,"message":"排队中"}
     * takePileAmount : 188
     * takeUpPileTime : 5
     */

    private List<DataBean> data;

    /**
     * Returns the stored list as is, which is null when no data was set, so callers must check
     * before iterating; there is no empty-list fallback here.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One charging order. Many numeric readings are typed as String (begSoc, soc, chargePower,
     * fee, feeNow, takePileAmount, restTime), while endSoc, chargeTimeLength and
     * chargeTotalElectricity are int. A String value such as chargePower "0.22" must be parsed by
     * the reader, whereas an int field that was never set simply reads 0.
     */
    public static class DataBean {
        private int auxSource;
        private String begSoc;
        private String chargeElectricityQuantity;
        /**
         * The order number is kept as a String (sample 123456789), so leading zeros and values
         * beyond int range survive unchanged.
         */
        private String chargeOrderNo;
        private String chargePower;
        private int chargeTimeLength;
        private int chargeTotalElectricity;
        private ChargeTypeBean chargeType;
        private int deviceChargeModel;
        private int endSoc;
        private String fee;
        private String feeNow;
        private String gunCode;
        /**
         * The accessors drop the "is" prefix of the field name: isGroupOrder() reads it and
         * setGroupOrder() writes it. It defaults to false when never set.
         */
        private boolean isGroupOrder;
        private String occupiedRateId;
        private PayTypeBean payType;
        private String phone;
        private int pileCurrentType;
        private String pileProtocol;
        private int rateGroupId;
        private String requestTime;
        private String restTime;
        private String soc;
        private StateBean state;
        private String stationName;
        private String takePileAmount;
        private int takeUpPileTime;

        public int getAuxSource() {
            return auxSource;
        }

        public void setAuxSource(int auxSource) {
            this.auxSource = auxSource;
        }

        public String getBegSoc() {
            return begSoc;
        }

        public void setBegSoc(String begSoc) {
            this.begSoc = begSoc;
        }

        public String getChargeElectricityQuantity() {
            return chargeElectricityQuantity;
        }

        public void setChargeElectricityQuantity(String chargeElectricityQuantity) {
            this.chargeElectricityQuantity = chargeElectricityQuantity;
        }

        public String getChargeOrderNo() {
            return chargeOrderNo;
        }

        public void setChargeOrderNo(String chargeOrderNo) {
            this.chargeOrderNo = chargeOrderNo;
        }

        public String getChargePower() {
            return chargePower;
        }

        public void setChargePower(String chargePower) {
            this.chargePower = chargePower;
        }

        public int getChargeTimeLength() {
            return chargeTimeLength;
        }

        public void setChargeTimeLength(int chargeTimeLength) {
            this.chargeTimeLength = chargeTimeLength;
        }

        public int getChargeTotalElectricity() {
            return chargeTotalElectricity;
        }

        public void setChargeTotalElectricity(int chargeTotalElectricity) {
            this.chargeTotalElectricity = chargeTotalElectricity;
        }

        public ChargeTypeBean getChargeType() {
            return chargeType;
        }

        public void setChargeType(ChargeTypeBean chargeType) {
            this.chargeType = chargeType;
        }

        public int getDeviceChargeModel() {
            return deviceChargeModel;
        }

        public void setDeviceChargeModel(int deviceChargeModel) {
            this.deviceChargeModel = deviceChargeModel;
        }

        public int getEndSoc() {
            return endSoc;
        }

        public void setEndSoc(int endSoc) {
            this.endSoc = endSoc;
        }

        /**
         * A null fee becomes "" so display code can use it without a check; an empty fee stays ""
         * and is not turned into "0".
         */
        public String getFee() {
            return fee==null?"":fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public String getFeeNow() {
            return feeNow;
        }

        public void setFeeNow(String feeNow) {
            this.feeNow = feeNow;
        }

        public String getGunCode() {
            return gunCode;
        }

        public void setGunCode(String gunCode) {
            this.gunCode = gunCode;
        }

        public boolean isGroupOrder() {
            return isGroupOrder;
        }

        public void setGroupOrder(boolean groupOrder) {
            isGroupOrder = groupOrder;
        }

        /**
         * Follows the same null-to-empty rule as getFee. The sample value is text (TBD) rather
         * than a number, which is why the field is a String.
         */
        public String getOccupiedRateId() {
            return occupiedRateId==null?"":occupiedRateId;
        }

        public void setOccupiedRateId(String occupiedRateId) {
            this.occupiedRateId = occupiedRateId;
        }

        public PayTypeBean getPayType() {
            return payType;
        }

        public void setPayType(PayTypeBean payType) {
            this.payType = payType;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getPileCurrentType() {
            return pileCurrentType;
        }

        public void setPileCurrentType(int pileCurrentType) {
            this.pileCurrentType = pileCurrentType;
        }

        public String getPileProtocol() {
            return pileProtocol;
        }

        public void setPileProtocol(String pileProtocol) {
            this.pileProtocol = pileProtocol;
        }

        public int getRateGroupId() {
            return rateGroupId;
        }

        public void setRateGroupId(int rateGroupId) {
            this.rateGroupId = rateGroupId;
        }

        public String getRequestTime() {
            return requestTime;
        }

        public void setRequestTime(String requestTime) {
            this.requestTime = requestTime;
        }

        public String getRestTime() {
            return restTime;
        }

        public void setRestTime(String restTime) {
            this.restTime = restTime;
        }

        public String getSoc() {
            return soc;
        }

        public void setSoc(String soc) {
            this.soc = soc;
        }

        public StateBean getState() {
            return state;
        }

        public void setState(StateBean state) {
            this.state = state;
        }

        public String getStationName() {
            return stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public String getTakePileAmount() {
            return takePileAmount;
        }

        public void setTakePileAmount(String takePileAmount) {
            this.takePileAmount = takePileAmount;
        }

        public int getTakeUpPileTime() {
            return takeUpPileTime;
        }

        public void setTakeUpPileTime(int takeUpPileTime) {
            this.takeUpPileTime = takeUpPileTime;
        }

        /**
         * Code/message pair for the platform's acknowledgement of the request. Because code is a
         * String, compare it as text with equals, for example against "0", not with ==.
         */
        public static class ChargeTypeBean {
            /**
             * code : 0
             * message : 启动充电平台已收到！
             */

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
         * Payment method as a code/message pair. The code is text (sample "2"), and the message is
         * the label to show.
         */
        public static class PayTypeBean {
            /**
             * code : 2
             * message : 芜湖测试钱包支付
             */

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
         * Order state pair. Unlike the other two pairs, its code is an int, so a missing code
         * reads 0, the same value as the sample queued state (排队中).
         */
        public static class StateBean {
            /**
             * code : 0
             * message : 排队中
             */

            private int code;
            private String message;

            public int getCode() {
                return code;
            }

            public void setCode(int code) {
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
