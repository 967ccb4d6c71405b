/*
 * Response model for one charging order: balances before and after charging, order, pile, gun and
 * station identifiers, charge duration and energy, fees, and energy and fee totals split into
 * sharp, peak, flat and valley groups. All of it lives in a nested DataBean filled from the
 * response and read through plain getters. Numeric fields are ints and default to 0 when absent,
 * and String fields have no default and can be null. The class does no calculation; it only holds
 * the values as received.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

public class ChargingOrderBean extends BaseResBean {

    /**
     * Not guarded by getData, so callers must check for null before reading the order.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Plain record with no null or zero handling, unlike the coupon and spend beans that replace
     * null with a default.
     */
    public static class DataBean {

        private int afterAmount; // 充电后扣费后的余额
        /**
         * An int code with no mapping in this class; it reads as 0 when missing.
         */
        private int auxSource;
        private int beforeAmount;  // 充电前的余额
        private String chargeOrderNo;  // 充电订单号
        private int chargeTimeLength;  // 本次充电（测试）时长
        private int chargeTotalElectricity; // 本次充电（测试）电量
        private String customerId; // 用户流水号
        private int electricityFee; // 电费费用
        /**
         * First of four per-group energy totals, with sharp, peak and valley further down; nothing
         * here checks that they add up to chargeTotalElectricity.
         */
        private int flatAllElectricity;
        private String gunCode; // 枪号
        private int peakAllElectricity;
        private String phone; // 用户手机号
        private String pileCode; // 充电桩（车桩）编号
        /**
         * Kept as text and never parsed here, so its format is whatever the server sends.
         */
        private String requestTime; // 本次预约时间
        private int serviceFee; // 服务费用
        private int sharpAllElectricity;
        /**
         * A free-form string with no enum or constants here, so callers compare it as text and
         * must handle null.
         */
        private String state; // 枪当前状态
        private String stationCode; // 充电站编号
        private String stationName; // 充电站名称
        /**
         * The eight total fields pair an energy fee and a service fee for each of the four groups;
         * this class does not tie them to electricityFee or serviceFee.
         */
        private int totalFlatFee;
        private int totalFlatServiceFee;
        private int totalPeakFee;
        private int totalPeakServiceFee;
        private int totalSharpFee;
        private int totalSharpServiceFee;
        private int totalValleyFee;
        private int totalValleyServiceFee;
        /**
         * A missing value reads as 0, so this model cannot tell an absent unpaidFee from one that
         * is truly zero.
         */
        private int unpaidFee;
        /**
         * Last of the four per-group energy totals; like the others it defaults to 0.
         */
        private int valleyAllElectricity;

        /**
         * Getters return fields unchanged; the String ones, such as getChargeOrderNo, getPhone and
         * getState, can return null.
         */
        public int getAfterAmount() {
            return afterAmount;
        }

        public int getAuxSource() {
            return auxSource;
        }

        public int getBeforeAmount() {
            return beforeAmount;
        }

        public String getChargeOrderNo() {
            return chargeOrderNo;
        }

        public int getChargeTimeLength() {
            return chargeTimeLength;
        }

        public int getChargeTotalElectricity() {
            return chargeTotalElectricity;
        }

        public String getCustomerId() {
            return customerId;
        }

        public int getElectricityFee() {
            return electricityFee;
        }

        public int getFlatAllElectricity() {
            return flatAllElectricity;
        }

        public String getGunCode() {
            return gunCode;
        }

        public int getPeakAllElectricity() {
            return peakAllElectricity;
        }

        public String getPhone() {
            return phone;
        }

        public String getPileCode() {
            return pileCode;
        }

        public String getRequestTime() {
            return requestTime;
        }

        public int getServiceFee() {
            return serviceFee;
        }

        public int getSharpAllElectricity() {
            return sharpAllElectricity;
        }

        public String getState() {
            return state;
        }

        public String getStationCode() {
            return stationCode;
        }

        public String getStationName() {
            return stationName;
        }

        public int getTotalFlatFee() {
            return totalFlatFee;
        }

        public int getTotalFlatServiceFee() {
            return totalFlatServiceFee;
        }

        public int getTotalPeakFee() {
            return totalPeakFee;
        }

        public int getTotalPeakServiceFee() {
            return totalPeakServiceFee;
        }

        public int getTotalSharpFee() {
            return totalSharpFee;
        }

        public int getTotalSharpServiceFee() {
            return totalSharpServiceFee;
        }

        public int getTotalValleyFee() {
            return totalValleyFee;
        }

        public int getTotalValleyServiceFee() {
            return totalValleyServiceFee;
        }

        public int getUnpaidFee() {
            return unpaidFee;
        }

        public int getValleyAllElectricity() {
            return valleyAllElectricity;
        }

        /**
         * Setters store values without range or sign checks, so any int, negative ones included,
         * is kept as given.
         */
        public void setAfterAmount(int afterAmount) {
            this.afterAmount = afterAmount;
        }

        public void setAuxSource(int auxSource) {
            this.auxSource = auxSource;
        }

        public void setBeforeAmount(int beforeAmount) {
            this.beforeAmount = beforeAmount;
        }

        /**
         * Accepts null; no default replaces it, unlike the String setters in AvailableCouponBean.
         */
        public void setChargeOrderNo(String chargeOrderNo) {
            this.chargeOrderNo = chargeOrderNo;
        }

        public void setChargeTimeLength(int chargeTimeLength) {
            this.chargeTimeLength = chargeTimeLength;
        }

        public void setChargeTotalElectricity(int chargeTotalElectricity) {
            this.chargeTotalElectricity = chargeTotalElectricity;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public void setElectricityFee(int electricityFee) {
            this.electricityFee = electricityFee;
        }

        public void setFlatAllElectricity(int flatAllElectricity) {
            this.flatAllElectricity = flatAllElectricity;
        }

        public void setGunCode(String gunCode) {
            this.gunCode = gunCode;
        }

        public void setPeakAllElectricity(int peakAllElectricity) {
            this.peakAllElectricity = peakAllElectricity;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPileCode(String pileCode) {
            this.pileCode = pileCode;
        }

        public void setRequestTime(String requestTime) {
            this.requestTime = requestTime;
        }

        public void setServiceFee(int serviceFee) {
            this.serviceFee = serviceFee;
        }

        public void setSharpAllElectricity(int sharpAllElectricity) {
            this.sharpAllElectricity = sharpAllElectricity;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setStationCode(String stationCode) {
            this.stationCode = stationCode;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public void setTotalFlatFee(int totalFlatFee) {
            this.totalFlatFee = totalFlatFee;
        }

        public void setTotalFlatServiceFee(int totalFlatServiceFee) {
            this.totalFlatServiceFee = totalFlatServiceFee;
        }

        public void setTotalPeakFee(int totalPeakFee) {
            this.totalPeakFee = totalPeakFee;
        }

        public void setTotalPeakServiceFee(int totalPeakServiceFee) {
            this.totalPeakServiceFee = totalPeakServiceFee;
        }

        public void setTotalSharpFee(int totalSharpFee) {
            this.totalSharpFee = totalSharpFee;
        }

        public void setTotalSharpServiceFee(int totalSharpServiceFee) {
            this.totalSharpServiceFee = totalSharpServiceFee;
        }

        public void setTotalValleyFee(int totalValleyFee) {
            this.totalValleyFee = totalValleyFee;
        }

        public void setTotalValleyServiceFee(int totalValleyServiceFee) {
            this.totalValleyServiceFee = totalValleyServiceFee;
        }

        public void setUnpaidFee(int unpaidFee) {
            this.unpaidFee = unpaidFee;
        }

        public void setValleyAllElectricity(int valleyAllElectricity) {
            this.valleyAllElectricity = valleyAllElectricity;
        }
    }
}
