/*
 * Holds one record of thirty-one string fields in a nested DataBean under a BaseResBean subclass.
 * Only the getters for chargeBegTime, chargeEndTime and chargeTimeLength replace null with an
 * empty string. All the others return the stored value, which can be null. Amounts, energy values
 * and times are all kept as strings, so any arithmetic or comparison needs the caller to parse
 * them, and nothing here checks their format.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

public class PersonalPileOrderBean extends BaseResBean {
    private DataBean data;

    /**
     * Returns null until setData stores a DataBean.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every field is a String with no validation or conversion. A setter stores exactly what it
     * receives, including null, empty or non-numeric text. A getter hands the value back as is,
     * except for the three defaulted time fields.
     */
    public static class DataBean {
        /**
         * afterAmount and beforeAmount are two independent strings. No code here relates them to
         * each other or to the fee fields, so any difference must be computed by the caller after
         * parsing.
         */
        private String afterAmount;
        private String auxSource;
        private String beforeAmount;
        private String chargeBegTime;
        private String chargeEndReason;
        private String chargeEndReasonMsg;
        private String chargeEndTime;
        private String chargeOrderNo;
        private String chargeTimeLength;
        private String chargeTotalElectricity;
        private String customerId;
        private String electricityFee;
        private String failCode;
        /**
         * The flat, peak, sharp and valley AllElectricity fields pair by name with the matching
         * totalXxxFee and totalXxxServiceFee fields below, giving four parallel groups of three.
         * Nothing here checks that the groups add up to chargeTotalElectricity, electricityFee or
         * serviceFee.
         */
        private String flatAllElectricity;
        private String gunCode;
        private String peakAllElectricity;
        private String phone;
        private String pileCode;
        private String serviceFee;
        private String sharpAllElectricity;
        private String stationCode;
        private String totalFlatFee;
        private String totalFlatServiceFee;
        private String totalPeakFee;
        private String totalPeakServiceFee;
        private String totalSharpFee;
        private String totalSharpServiceFee;
        private String totalValleyFee;
        private String totalValleyServiceFee;
        private String unpaidFee;
        private String valleyAllElectricity;

        /**
         * Returns null when unset, unlike getChargeBegTime below.
         */
        public String getAfterAmount() {
            return afterAmount;
        }

        public String getAuxSource() {
            return auxSource;
        }

        public String getBeforeAmount() {
            return beforeAmount;
        }

        /**
         * Null becomes "", so a caller can call length() or concatenate without a check. Because
         * an explicit "" also returns "", this getter cannot tell an unset time from an empty one.
         */
        public String getChargeBegTime() {
            return chargeBegTime == null ? "" : chargeBegTime;
        }

        /**
         * chargeEndReason and chargeEndReasonMsg are returned raw, so either may be null
         * independently of the other.
         */
        public String getChargeEndReason() {
            return chargeEndReason;
        }

        public String getChargeEndReasonMsg() {
            return chargeEndReasonMsg;
        }

        /**
         * Uses the same null-to-empty default as getChargeBegTime. A record with a start time and
         * no end time reads as a non-empty start and an empty end.
         */
        public String getChargeEndTime() {
            return chargeEndTime == null ? "" : chargeEndTime;
        }

        public String getChargeOrderNo() {
            return chargeOrderNo;
        }

        /**
         * Also defaults to "". It is not derived from the start and end times, so it can disagree
         * with them.
         */
        public String getChargeTimeLength() {
            return chargeTimeLength == null ? "" : chargeTimeLength;
        }

        /**
         * From here down, each getter returns the field itself, so null stays null.
         */
        public String getChargeTotalElectricity() {
            return chargeTotalElectricity;
        }

        public String getCustomerId() {
            return customerId;
        }

        public String getElectricityFee() {
            return electricityFee;
        }

        /**
         * Null when unset, so getFailCode().equals(x) throws NullPointerException in that case,
         * while "x".equals(getFailCode()) simply returns false.
         */
        public String getFailCode() {
            return failCode;
        }

        public String getFlatAllElectricity() {
            return flatAllElectricity;
        }

        public String getGunCode() {
            return gunCode;
        }

        public String getPeakAllElectricity() {
            return peakAllElectricity;
        }

        public String getPhone() {
            return phone;
        }

        public String getPileCode() {
            return pileCode;
        }

        public String getServiceFee() {
            return serviceFee;
        }

        public String getSharpAllElectricity() {
            return sharpAllElectricity;
        }

        public String getStationCode() {
            return stationCode;
        }

        public String getTotalFlatFee() {
            return totalFlatFee;
        }

        public String getTotalFlatServiceFee() {
            return totalFlatServiceFee;
        }

        public String getTotalPeakFee() {
            return totalPeakFee;
        }

        public String getTotalPeakServiceFee() {
            return totalPeakServiceFee;
        }

        public String getTotalSharpFee() {
            return totalSharpFee;
        }

        public String getTotalSharpServiceFee() {
            return totalSharpServiceFee;
        }

        public String getTotalValleyFee() {
            return totalValleyFee;
        }

        public String getTotalValleyServiceFee() {
            return totalValleyServiceFee;
        }

        /**
         * Kept as text like the other amounts. Parsing it with new BigDecimal(getUnpaidFee())
         * throws NullPointerException when it is unset and NumberFormatException on non-numeric
         * text.
         */
        public String getUnpaidFee() {
            return unpaidFee;
        }

        public String getValleyAllElectricity() {
            return valleyAllElectricity;
        }

        /**
         * Setters store the argument unchanged; none of them trims, parses or rejects null.
         */
        public void setAfterAmount(String afterAmount) {
            this.afterAmount = afterAmount;
        }

        public void setAuxSource(String auxSource) {
            this.auxSource = auxSource;
        }

        public void setBeforeAmount(String beforeAmount) {
            this.beforeAmount = beforeAmount;
        }

        /**
         * Storing null here is allowed; getChargeBegTime then reports "" instead of null.
         */
        public void setChargeBegTime(String chargeBegTime) {
            this.chargeBegTime = chargeBegTime;
        }

        public void setChargeEndReason(String chargeEndReason) {
            this.chargeEndReason = chargeEndReason;
        }

        public void setChargeEndReasonMsg(String chargeEndReasonMsg) {
            this.chargeEndReasonMsg = chargeEndReasonMsg;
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

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public void setElectricityFee(String electricityFee) {
            this.electricityFee = electricityFee;
        }

        public void setFailCode(String failCode) {
            this.failCode = failCode;
        }

        public void setFlatAllElectricity(String flatAllElectricity) {
            this.flatAllElectricity = flatAllElectricity;
        }

        public void setGunCode(String gunCode) {
            this.gunCode = gunCode;
        }

        public void setPeakAllElectricity(String peakAllElectricity) {
            this.peakAllElectricity = peakAllElectricity;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPileCode(String pileCode) {
            this.pileCode = pileCode;
        }

        public void setServiceFee(String serviceFee) {
            this.serviceFee = serviceFee;
        }

        public void setSharpAllElectricity(String sharpAllElectricity) {
            this.sharpAllElectricity = sharpAllElectricity;
        }

        public void setStationCode(String stationCode) {
            this.stationCode = stationCode;
        }

        public void setTotalFlatFee(String totalFlatFee) {
            this.totalFlatFee = totalFlatFee;
        }

        public void setTotalFlatServiceFee(String totalFlatServiceFee) {
            this.totalFlatServiceFee = totalFlatServiceFee;
        }

        public void setTotalPeakFee(String totalPeakFee) {
            this.totalPeakFee = totalPeakFee;
        }

        public void setTotalPeakServiceFee(String totalPeakServiceFee) {
            this.totalPeakServiceFee = totalPeakServiceFee;
        }

        public void setTotalSharpFee(String totalSharpFee) {
            this.totalSharpFee = totalSharpFee;
        }

        public void setTotalSharpServiceFee(String totalSharpServiceFee) {
            this.totalSharpServiceFee = totalSharpServiceFee;
        }

        public void setTotalValleyFee(String totalValleyFee) {
            this.totalValleyFee = totalValleyFee;
        }

        public void setTotalValleyServiceFee(String totalValleyServiceFee) {
            this.totalValleyServiceFee = totalValleyServiceFee;
        }

        public void setUnpaidFee(String unpaidFee) {
            this.unpaidFee = unpaidFee;
        }

        /**
         * getValleyAllElectricity reads this value back raw, null included.
         */
        public void setValleyAllElectricity(String valleyAllElectricity) {
            this.valleyAllElectricity = valleyAllElectricity;
        }
    }
}
