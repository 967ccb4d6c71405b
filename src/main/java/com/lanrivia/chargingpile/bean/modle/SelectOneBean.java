/*
 * Models the JSON result of a query for one record: any response wrapper fields come from
 * BaseResBean, and the payload sits in a single DataBean. DataBean carries buyer, receiving and
 * invoice details. It also holds a list of ChargingRequestVOSBean entries, each with fees,
 * electricity totals, state codes and insurance data for one charge. The classes hold no logic
 * beyond accessors and one derived flag: Gson fills the fields directly, and callers read them
 * through the getters. A few getters replace null with an empty string, an empty list or a fresh
 * object; the rest return the stored value as is, which may be null when its key is absent.
 */
package com.lanrivia.chargingpile.bean.modle;

import android.text.TextUtils;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level response type. Only the data payload is declared here; any other response fields are
 * inherited from BaseResBean.
 */
public class SelectOneBean extends BaseResBean {

    /**
     * Stays null when the response has no data object. getData does not substitute a default, so
     * callers must check it before reaching into DataBean.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload of a single record. Every scalar value is a String, so amounts, times and
     * identifiers arrive as the raw JSON text and must be parsed by the caller before arithmetic
     * or comparison.
     */
    public static class DataBean {

        private String customerId;
        private String id;
        /**
         * This is DataBean.StateBean, a separate type from the StateBean nested inside
         * ChargingRequestVOSBean, even though both carry a code and a message.
         */
        private StateBean state;
        private String failMessage;
        private String buyerName;
        private String buyerMobile;
        private String buyerEmail;
        private String buyerBankName;
        private String buyerAddr;
        /**
         * Both start-time bounds are kept as plain strings with no parsing or format check.
         * Nothing here enforces that the earliest time precedes the latest one.
         */
        private String earliestStartTime;
        /**
         * Code and message pair for the buyer. It is left null when the key is missing, and
         * getBuyerType passes that null through.
         */
        private BuyerTypeBean buyerType;
        private String createTime;
        private String latestStartTime;
        private String submitPhone;
        private String buyerBankNum;
        private String buyerTaxNo;
        private String operatorId;
        private String thirdPartyInvoicing;
        private String remarks;
        /**
         * Tax-inclusive total kept as text. Convert it before summing or comparing, because string
         * comparison would order "10.00" before "9.00".
         */
        private String totalAmountTax;
        /**
         * May stay null after parsing when the key is absent. Read it through
         * getCommodityContentList, which hides that null.
         */
        private List<String> commodityContentList;
        /**
         * Gson fills this list from either JSON key, chargingRequestVOS or
         * chargingInsuranceRespList, so both response shapes land in the same field. When this
         * object is serialized, the list is written under chargingRequestVOS.
         */
        @SerializedName(alternate = {"chargingInsuranceRespList"}, value = "chargingRequestVOS")
        private List<ChargingRequestVOSBean> chargingRequestVOS;
        private String receivingName;
        private String receivingPhone;
        private String receivingAddress;
        private String operatorName;
        private String pdfUrl;
        private String companyName;
        private String billingGuide;

        /**
         * The getter and the setter both map null to an empty string. Gson writes fields without
         * calling setters, so this getter is what covers a missing key in parsed JSON. The setter
         * keeps an explicit null out of the field.
         */
        public String getBillingGuide() {
            return billingGuide == null ? "" : billingGuide;
        }

        /**
         * Stores "" instead of null. A later getBillingGuide therefore returns "" whether the
         * caller passed null or the JSON omitted the key.
         */
        public void setBillingGuide(String billingGuide) {
            this.billingGuide = billingGuide == null ? "" : billingGuide;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getReceivingName() {
            return receivingName;
        }

        public void setReceivingName(String receivingName) {
            this.receivingName = receivingName;
        }

        public String getReceivingPhone() {
            return receivingPhone;
        }

        public void setReceivingPhone(String receivingPhone) {
            this.receivingPhone = receivingPhone;
        }

        public String getReceivingAddress() {
            return receivingAddress;
        }

        public void setReceivingAddress(String receivingAddress) {
            this.receivingAddress = receivingAddress;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public String getPdfUrl() {
            return pdfUrl;
        }

        public void setPdfUrl(String pdfUrl) {
            this.pdfUrl = pdfUrl;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Unlike ChargingRequestVOSBean.getState, this getter returns the raw field. When the
         * state key is missing, getState().getCode() throws NullPointerException.
         */
        public StateBean getState() {
            return state;
        }

        public void setState(StateBean state) {
            this.state = state;
        }

        /**
         * Returns the field unchanged. Only setFailMessage maps null to "". A record parsed from
         * JSON without this key still reads as null here.
         */
        public String getFailMessage() {
            return failMessage;
        }

        /**
         * Normalizes null to "". This applies only to values set through this method, not to
         * values Gson writes into the field.
         */
        public void setFailMessage(String failMessage) {
            this.failMessage = failMessage == null ? "" : failMessage;
        }

        public String getBuyerName() {
            return buyerName;
        }

        public void setBuyerName(String buyerName) {
            this.buyerName = buyerName;
        }

        public String getBuyerMobile() {
            return buyerMobile;
        }

        public void setBuyerMobile(String buyerMobile) {
            this.buyerMobile = buyerMobile;
        }

        public String getBuyerEmail() {
            return buyerEmail;
        }

        public void setBuyerEmail(String buyerEmail) {
            this.buyerEmail = buyerEmail;
        }

        public String getBuyerBankName() {
            return buyerBankName;
        }

        public void setBuyerBankName(String buyerBankName) {
            this.buyerBankName = buyerBankName;
        }

        public String getBuyerAddr() {
            return buyerAddr;
        }

        public void setBuyerAddr(String buyerAddr) {
            this.buyerAddr = buyerAddr;
        }

        public String getEarliestStartTime() {
            return earliestStartTime;
        }

        public void setEarliestStartTime(String earliestStartTime) {
            this.earliestStartTime = earliestStartTime;
        }

        /**
         * May return null when the JSON has no buyerType object. Check it before calling getCode
         * or getMessage.
         */
        public BuyerTypeBean getBuyerType() {
            return buyerType;
        }

        public void setBuyerType(BuyerTypeBean buyerType) {
            this.buyerType = buyerType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getLatestStartTime() {
            return latestStartTime;
        }

        public void setLatestStartTime(String latestStartTime) {
            this.latestStartTime = latestStartTime;
        }

        public String getSubmitPhone() {
            return submitPhone;
        }

        public void setSubmitPhone(String submitPhone) {
            this.submitPhone = submitPhone;
        }

        public String getBuyerBankNum() {
            return buyerBankNum;
        }

        public void setBuyerBankNum(String buyerBankNum) {
            this.buyerBankNum = buyerBankNum;
        }

        public String getBuyerTaxNo() {
            return buyerTaxNo;
        }

        public void setBuyerTaxNo(String buyerTaxNo) {
            this.buyerTaxNo = buyerTaxNo;
        }

        public String getOperatorId() {
            return operatorId;
        }

        public void setOperatorId(String operatorId) {
            this.operatorId = operatorId;
        }

        public String getThirdPartyInvoicing() {
            return thirdPartyInvoicing;
        }

        public void setThirdPartyInvoicing(String thirdPartyInvoicing) {
            this.thirdPartyInvoicing = thirdPartyInvoicing;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getTotalAmountTax() {
            return totalAmountTax;
        }

        public void setTotalAmountTax(String totalAmountTax) {
            this.totalAmountTax = totalAmountTax;
        }

        /**
         * Falls back to a new empty list when the field is null, so loops and size checks need no
         * null test. That list is not stored: for example, with a null field,
         * getCommodityContentList().add("a") is lost, and the next call returns a fresh empty
         * list. When the field is non-null, the same list comes back each time, and changes to it
         * persist.
         */
        public List<String> getCommodityContentList() {
            return commodityContentList == null ? new ArrayList<>() : commodityContentList;
        }

        public void setCommodityContentList(List<String> commodityContentList) {
            this.commodityContentList = commodityContentList;
        }

        /**
         * Same fallback as getCommodityContentList. A null field yields a fresh, unstored empty
         * list, so getChargingRequestVOS().size() is 0 rather than an exception. To change the
         * contents of a null field, pass a list to setChargingRequestVOS instead of adding to the
         * returned list.
         */
        public List<ChargingRequestVOSBean> getChargingRequestVOS() {
            return chargingRequestVOS == null ? new ArrayList<>() : chargingRequestVOS;
        }

        /**
         * Stores the reference as given, including null. Later reads turn a null into an empty
         * list.
         */
        public void setChargingRequestVOS(List<ChargingRequestVOSBean> chargingRequestVOS) {
            this.chargingRequestVOS = chargingRequestVOS;
        }

        /**
         * State of the whole record as a code and a message. Both getters return raw values, so
         * either may be null.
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

        /**
         * Same code and message shape as StateBean, but a distinct type with no null substitution
         * in either getter.
         */
        public static class BuyerTypeBean {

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
         * One entry of the charging list. Within this class the simple name StateBean refers to
         * the nested ChargingRequestVOSBean.StateBean, because a member class declared here
         * shadows DataBean.StateBean. The state field and getState therefore use the inner type.
         */
        public static class ChargingRequestVOSBean {

            /**
             * Declared with the inner StateBean type, whose getMessage returns "" on null. A JSON
             * state object here is parsed into that type, not into DataBean.StateBean.
             */
            private StateBean state;
            private String carNo;
            private DataFromBean dataFrom;
            private String operatorName;
            private String takeUpPileTime;
            /**
             * Occupancy amounts, settled and unsettled, kept as strings. No code here combines
             * them with amount or fee.
             */
            private String takeUpPileAmount;
            private String unsettledTakeUpPileAmount;
            private String pileProtocol;
            /**
             * Per-period electricity figures are separate strings. Nothing here checks that they
             * add up to chargeTotalElectricity.
             */
            private String peakAllElectricity;
            private String chargingNo;
            private String auxSource;
            private String valleyAllElectricity;
            private String totalValleyServiceFee;
            /**
             * The general discount and the coupon, rate, wallet and commission discounts are
             * independent fields. No code here derives one from the others.
             */
            private String discountAmount;
            private String totalFlatFee;
            private String totalValleyFee;
            /**
             * Balance figures before and after the charge are stored as given. Their difference is
             * not computed or verified in this class.
             */
            private String beforeAmount;
            private String customerId;
            private String totalSharpServiceFee;
            private String stationCode;
            private String cmd202Id;
            private String updateTime;
            private String couponDiscountAmount;
            private String rateDiscountAmount;
            private String fee;
            private String electricityFee;
            private String sharpAllElectricity;
            private String serviceFee;
            private String totalFlatServiceFee;
            private String openId;
            private String totalPeakServiceFee;
            private String walletDiscountAmount;
            private String payChannelId;
            private String operatorId;
            private String stopCode;
            private String stationName;
            private String chargeEndReason;
            private String totalPeakFee;
            private String pileCode;
            private String chargeBegTime;
            private PayTypeBean payType;
            /**
             * The only input to isInsure(). A non-empty value makes the entry count as insured.
             */
            private String insureOrderNo;
            private String requestTime;
            /**
             * Kept alongside the chargeType object. Nothing here keeps the two consistent.
             */
            private String chargeTypeValue;
            private String endSoc;
            private String chargeEndTime;
            private String chargeEndReasonMsg;
            private String phone;
            private InvoiceStateBean invoiceState;
            private String chargeTotalElectricity;
            private String insureStatusMessage;
            private ChargeTypeBean chargeType;
            private String totalSharpFee;
            private String gunCode;
            private String begSoc;
            private String policyNo;
            private String insureEndTime;
            private String deviceChargeModel;
            private String flatAllElectricity;
            private String chargeTimeLength;
            private String rateGroupId;
            private String chargeOrderNo;
            private String amount;
            private String afterAmount;
            private String commissionDiscountAmount;
            /**
             * A primitive, so it is false when the JSON has no matching key. setInsure is the only
             * method here that writes it.
             */
            private boolean isInsure;

            public String getAfterAmount() {
                return afterAmount;
            }

            public void setAfterAmount(String afterAmount) {
                this.afterAmount = afterAmount;
            }

            public String getAuxSource() {
                return auxSource;
            }

            public void setAuxSource(String auxSource) {
                this.auxSource = auxSource;
            }

            public String getBeforeAmount() {
                return beforeAmount;
            }

            public void setBeforeAmount(String beforeAmount) {
                this.beforeAmount = beforeAmount;
            }

            public String getCmd202Id() {
                return cmd202Id;
            }

            public void setCmd202Id(String cmd202Id) {
                this.cmd202Id = cmd202Id;
            }

            public String getOperatorId() {
                return operatorId;
            }

            public void setOperatorId(String operatorId) {
                this.operatorId = operatorId;
            }

            /**
             * Returns a new empty StateBean when the field is null, so getState().getCode() is
             * null and getState().getMessage() is "", without a NullPointerException. The new
             * object is not stored, so setCode on it does not persist.
             */
            public StateBean getState() {
                return state == null ? new StateBean() : state;
            }

            public void setState(StateBean state) {
                this.state = state;
            }

            public String getCarNo() {
                return carNo;
            }

            public void setCarNo(String carNo) {
                this.carNo = carNo;
            }

            /**
             * Returns the raw field. It may be null, so check it before reading its code or
             * message.
             */
            public DataFromBean getDataFrom() {
                return dataFrom;
            }

            public void setDataFrom(DataFromBean dataFrom) {
                this.dataFrom = dataFrom;
            }

            /**
             * Returns "" for null. Together with the normalizing setter, the operator name reads
             * as non-null whether it came from JSON or from setOperatorName.
             */
            public String getOperatorName() {
                return operatorName == null ? "" : operatorName;
            }

            /**
             * Keeps null out of the field for values set through this method.
             */
            public void setOperatorName(String operatorName) {
                this.operatorName = operatorName == null ? "" : operatorName;
            }

            public String getTakeUpPileTime() {
                return takeUpPileTime;
            }

            public void setTakeUpPileTime(String takeUpPileTime) {
                this.takeUpPileTime = takeUpPileTime;
            }

            public String getTakeUpPileAmount() {
                return takeUpPileAmount;
            }

            public void setTakeUpPileAmount(String takeUpPileAmount) {
                this.takeUpPileAmount = takeUpPileAmount;
            }

            public String getUnsettledTakeUpPileAmount() {
                return unsettledTakeUpPileAmount;
            }

            public void setUnsettledTakeUpPileAmount(String unsettledTakeUpPileAmount) {
                this.unsettledTakeUpPileAmount = unsettledTakeUpPileAmount;
            }

            public String getPileProtocol() {
                return pileProtocol;
            }

            public void setPileProtocol(String pileProtocol) {
                this.pileProtocol = pileProtocol;
            }

            public String getPeakAllElectricity() {
                return peakAllElectricity;
            }

            public void setPeakAllElectricity(String peakAllElectricity) {
                this.peakAllElectricity = peakAllElectricity;
            }

            public String getChargingNo() {
                return chargingNo;
            }

            public void setChargingNo(String chargingNo) {
                this.chargingNo = chargingNo;
            }

            public String getValleyAllElectricity() {
                return valleyAllElectricity;
            }

            public void setValleyAllElectricity(String valleyAllElectricity) {
                this.valleyAllElectricity = valleyAllElectricity;
            }

            public String getTotalValleyServiceFee() {
                return totalValleyServiceFee;
            }

            public void setTotalValleyServiceFee(String totalValleyServiceFee) {
                this.totalValleyServiceFee = totalValleyServiceFee;
            }

            public String getDiscountAmount() {
                return discountAmount;
            }

            public void setDiscountAmount(String discountAmount) {
                this.discountAmount = discountAmount;
            }

            public String getTotalFlatFee() {
                return totalFlatFee;
            }

            public void setTotalFlatFee(String totalFlatFee) {
                this.totalFlatFee = totalFlatFee;
            }

            public String getTotalValleyFee() {
                return totalValleyFee;
            }

            public void setTotalValleyFee(String totalValleyFee) {
                this.totalValleyFee = totalValleyFee;
            }

            public String getCustomerId() {
                return customerId;
            }

            public void setCustomerId(String customerId) {
                this.customerId = customerId;
            }

            public String getTotalSharpServiceFee() {
                return totalSharpServiceFee;
            }

            public void setTotalSharpServiceFee(String totalSharpServiceFee) {
                this.totalSharpServiceFee = totalSharpServiceFee;
            }

            public String getStationCode() {
                return stationCode;
            }

            public void setStationCode(String stationCode) {
                this.stationCode = stationCode;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getCouponDiscountAmount() {
                return couponDiscountAmount;
            }

            public void setCouponDiscountAmount(String couponDiscountAmount) {
                this.couponDiscountAmount = couponDiscountAmount;
            }

            public String getRateDiscountAmount() {
                return rateDiscountAmount;
            }

            public void setRateDiscountAmount(String rateDiscountAmount) {
                this.rateDiscountAmount = rateDiscountAmount;
            }

            public String getFee() {
                return fee;
            }

            public void setFee(String fee) {
                this.fee = fee;
            }

            public String getElectricityFee() {
                return electricityFee;
            }

            public void setElectricityFee(String electricityFee) {
                this.electricityFee = electricityFee;
            }

            public String getSharpAllElectricity() {
                return sharpAllElectricity;
            }

            public void setSharpAllElectricity(String sharpAllElectricity) {
                this.sharpAllElectricity = sharpAllElectricity;
            }

            public String getServiceFee() {
                return serviceFee;
            }

            public void setServiceFee(String serviceFee) {
                this.serviceFee = serviceFee;
            }

            public String getTotalFlatServiceFee() {
                return totalFlatServiceFee;
            }

            public void setTotalFlatServiceFee(String totalFlatServiceFee) {
                this.totalFlatServiceFee = totalFlatServiceFee;
            }

            public String getOpenId() {
                return openId;
            }

            public void setOpenId(String openId) {
                this.openId = openId;
            }

            public String getTotalPeakServiceFee() {
                return totalPeakServiceFee;
            }

            public void setTotalPeakServiceFee(String totalPeakServiceFee) {
                this.totalPeakServiceFee = totalPeakServiceFee;
            }

            public String getWalletDiscountAmount() {
                return walletDiscountAmount;
            }

            public void setWalletDiscountAmount(String walletDiscountAmount) {
                this.walletDiscountAmount = walletDiscountAmount;
            }

            public String getPayChannelId() {
                return payChannelId;
            }

            public void setPayChannelId(String payChannelId) {
                this.payChannelId = payChannelId;
            }

            public String getStopCode() {
                return stopCode;
            }

            public void setStopCode(String stopCode) {
                this.stopCode = stopCode;
            }

            public String getStationName() {
                return stationName;
            }

            public void setStationName(String stationName) {
                this.stationName = stationName;
            }

            public String getChargeEndReason() {
                return chargeEndReason;
            }

            public void setChargeEndReason(String chargeEndReason) {
                this.chargeEndReason = chargeEndReason;
            }

            public String getTotalPeakFee() {
                return totalPeakFee;
            }

            public void setTotalPeakFee(String totalPeakFee) {
                this.totalPeakFee = totalPeakFee;
            }

            public String getPileCode() {
                return pileCode;
            }

            public void setPileCode(String pileCode) {
                this.pileCode = pileCode;
            }

            public String getChargeBegTime() {
                return chargeBegTime;
            }

            public void setChargeBegTime(String chargeBegTime) {
                this.chargeBegTime = chargeBegTime;
            }

            /**
             * Raw field that may be null. getPayType().getCode() needs a null check on the outer
             * object first.
             */
            public PayTypeBean getPayType() {
                return payType;
            }

            public void setPayType(PayTypeBean payType) {
                this.payType = payType;
            }

            /**
             * Returns "" for null, which lets isInsure() pass the result straight to
             * TextUtils.isEmpty.
             */
            public String getInsureOrderNo() {
                return insureOrderNo == null ? "" : insureOrderNo;
            }

            /**
             * Normalizes null to "". A later isInsure() then returns false instead of relying on
             * the getter's fallback.
             */
            public void setInsureOrderNo(String insureOrderNo) {
                this.insureOrderNo = insureOrderNo == null ? "" : insureOrderNo;
            }

            public String getRequestTime() {
                return requestTime;
            }

            public void setRequestTime(String requestTime) {
                this.requestTime = requestTime;
            }

            public String getChargeTypeValue() {
                return chargeTypeValue;
            }

            public void setChargeTypeValue(String chargeTypeValue) {
                this.chargeTypeValue = chargeTypeValue;
            }

            public String getEndSoc() {
                return endSoc;
            }

            public void setEndSoc(String endSoc) {
                this.endSoc = endSoc;
            }

            public String getChargeEndTime() {
                return chargeEndTime;
            }

            public void setChargeEndTime(String chargeEndTime) {
                this.chargeEndTime = chargeEndTime;
            }

            public String getChargeEndReasonMsg() {
                return chargeEndReasonMsg;
            }

            public void setChargeEndReasonMsg(String chargeEndReasonMsg) {
                this.chargeEndReasonMsg = chargeEndReasonMsg;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            /**
             * Returns the raw field, which may be null when the entry has no invoice state.
             */
            public InvoiceStateBean getInvoiceState() {
                return invoiceState;
            }

            public void setInvoiceState(InvoiceStateBean invoiceState) {
                this.invoiceState = invoiceState;
            }

            public String getChargeTotalElectricity() {
                return chargeTotalElectricity;
            }

            public void setChargeTotalElectricity(String chargeTotalElectricity) {
                this.chargeTotalElectricity = chargeTotalElectricity;
            }

            /**
             * Like the other insurance fields, policyNo and insureEndTime, this field reads as ""
             * rather than null. Insurance text can be shown directly even for uninsured entries.
             */
            public String getInsureStatusMessage() {
                return insureStatusMessage == null ? "" : insureStatusMessage;
            }

            public void setInsureStatusMessage(String insureStatusMessage) {
                this.insureStatusMessage = insureStatusMessage == null ? "" : insureStatusMessage;
            }

            /**
             * Raw field that may be null. chargeTypeValue is a separate string and is not derived
             * from this object.
             */
            public ChargeTypeBean getChargeType() {
                return chargeType;
            }

            public void setChargeType(ChargeTypeBean chargeType) {
                this.chargeType = chargeType;
            }

            public String getTotalSharpFee() {
                return totalSharpFee;
            }

            public void setTotalSharpFee(String totalSharpFee) {
                this.totalSharpFee = totalSharpFee;
            }

            public String getGunCode() {
                return gunCode;
            }

            public void setGunCode(String gunCode) {
                this.gunCode = gunCode;
            }

            public String getBegSoc() {
                return begSoc;
            }

            public void setBegSoc(String begSoc) {
                this.begSoc = begSoc;
            }

            /**
             * Empty-string fallback on read. The setter below applies the same rule on write.
             */
            public String getPolicyNo() {
                return policyNo == null ? "" : policyNo;
            }

            public void setPolicyNo(String policyNo) {
                this.policyNo = policyNo == null ? "" : policyNo;
            }

            /**
             * Returns "" for null. The value is not parsed, so its format is whatever the JSON
             * supplied.
             */
            public String getInsureEndTime() {
                return insureEndTime == null ? "" : insureEndTime;
            }

            public void setInsureEndTime(String insureEndTime) {
                this.insureEndTime = insureEndTime == null ? "" : insureEndTime;
            }

            public String getDeviceChargeModel() {
                return deviceChargeModel;
            }

            public void setDeviceChargeModel(String deviceChargeModel) {
                this.deviceChargeModel = deviceChargeModel;
            }

            public String getFlatAllElectricity() {
                return flatAllElectricity;
            }

            public void setFlatAllElectricity(String flatAllElectricity) {
                this.flatAllElectricity = flatAllElectricity;
            }

            public String getChargeTimeLength() {
                return chargeTimeLength;
            }

            public void setChargeTimeLength(String chargeTimeLength) {
                this.chargeTimeLength = chargeTimeLength;
            }

            public String getRateGroupId() {
                return rateGroupId;
            }

            public void setRateGroupId(String rateGroupId) {
                this.rateGroupId = rateGroupId;
            }

            public String getChargeOrderNo() {
                return chargeOrderNo;
            }

            public void setChargeOrderNo(String chargeOrderNo) {
                this.chargeOrderNo = chargeOrderNo;
            }

            /**
             * Returns "" rather than null. A caller that parses it, for example with new
             * BigDecimal(getAmount()), still gets NumberFormatException for "", so it must test
             * for empty first.
             */
            public String getAmount() {
                return amount == null ? "" : amount;
            }

            /**
             * Converts null to "". After setAmount(null), getAmount() returns "".
             */
            public void setAmount(String amount) {
                this.amount = amount == null ? "" : amount;
            }

            public String getCommissionDiscountAmount() {
                return commissionDiscountAmount;
            }

            public void setCommissionDiscountAmount(String commissionDiscountAmount) {
                this.commissionDiscountAmount = commissionDiscountAmount;
            }

            // Derived from the insurance order number; the stored flag is not consulted.
            public boolean isInsure() {
                // With insureOrderNo null, getInsureOrderNo() yields "", TextUtils.isEmpty("") is
                // true, and the method returns false. With "A1" it returns true, whatever
                // setInsure last stored.
                return !TextUtils.isEmpty(getInsureOrderNo());
            }

            /**
             * Has no effect on isInsure(). To make that method report true, give setInsureOrderNo
             * a non-empty value.
             */
            public void setInsure(boolean insure) {
                isInsure = insure;
            }

            /**
             * State pair for one charging entry. Only getMessage is null-safe; getCode can still
             * return null.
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
                    // Returns "" in place of a null message, so status text can be displayed
                    // without a null check.
                    return message == null ? "" : message;
                }

                public void setMessage(String message) {
                    this.message = message;
                }
            }

            /**
             * Plain code and message pair with raw getters. Both values are null when the JSON
             * object lacks them.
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
             * Holds the charge type as a code and a message. Neither getter substitutes a default.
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

            /**
             * Invoice state of one entry as a code and a message, returned as stored.
             */
            public static class InvoiceStateBean {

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
             * Payment type as a code and a message. Both may be null, and getPayType itself may
             * return null.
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
        }
    }
}
