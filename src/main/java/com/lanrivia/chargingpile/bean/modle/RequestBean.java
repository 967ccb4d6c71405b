/*
 * A parsed response held as plain data: a state string plus one DataBean, which bundles text
 * fields, a few booleans, lists and small nested beans. Nothing here computes a value. Gson sets
 * each field from the JSON key of the same name, except the two codeX fields, whose key is set by
 * @SerializedName. Callers then read the fields through the getters. Every nested bean is a static
 * class, so it can be built and filled on its own. The group and unite wallet beans inherit
 * WalletInfoBean's fields instead of repeating them.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.google.gson.annotations.SerializedName;
import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import java.util.List;

/**
 * Extends BaseResBean, so any fields declared there are mapped from the same JSON object as data
 * and state.
 */
public class RequestBean extends BaseResBean {

    /**
     * Null when the response has no data key or sends null, so callers must check it before
     * reaching into DataBean.
     */
    private DataBean data;
    /**
     * Kept as raw text, so callers compare it as a string and must allow null when the key is
     * absent.
     */
    private String state;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Scalars stay as strings, including number-like ones such as ratedPower and chargeAmount, and
     * flags named is... are strings too. Only occupiedStatus, havingUniteWallet and yfcVip are
     * primitive booleans. An absent key leaves a String, list or bean field null but a boolean
     * false, so a false boolean cannot tell "no" from "not sent".
     */
    public static class DataBean {

        /**
         * A wrapper holding a single code, null unless the response includes this object.
         */
        private PersonalBean personal;
        private String pileCode;
        private String pileName;
        /**
         * An object with a code key, not a plain string, so reading the code needs a null check on
         * the wrapper first and then on its code.
         */
        private GroundLockStatusEnumBean groundLockStatusEnum;
        /**
         * Text flag, not a boolean: compare its value as a string and treat null as not sent.
         */
        private String isGroundLock;
        private String chargeOrderNo;
        /**
         * Null unless the response carries this nested object; its own rateId is a separate field
         * from DataBean.rateId.
         */
        private PileShareInfoBean pileShareInfo;
        private GunConnectionStateEnumBean gunConnectionStateEnum;
        /**
         * Text like the other measures here, so any arithmetic needs parsing and a null check by
         * the caller.
         */
        private String ratedPower;
        private String operatorId;
        /**
         * Null when the key is missing and empty when sent as [], so code that iterates it must
         * handle both cases.
         */
        private List<PaymentTypeListBean> paymentTypeList;
        private String stationName;
        private String gunCode;
        /**
         * Primitive boolean, so a missing key reads as false. Gson finds the JSON key
         * occupiedStatus by the field name, not through the isOccupiedStatus getter.
         */
        private boolean occupiedStatus;
        /**
         * Three wallet views share WalletInfoBean's five fields, and each may be null on its own.
         */
        private WalletInfoBean walletInfo;
        private GroupWalletInfoBean groupWalletInfo;
        private UniteWalletInfoBean uniteWalletInfo;
        /**
         * Stored as sent, not derived from uniteWalletInfo being non-null, so the two can disagree
         * and nothing here reconciles them.
         */
        private boolean havingUniteWallet;
        private GroupInfoBean groupInfo;
        private String stationCode;
        private String stationId;
        /**
         * Independent of PileShareInfoBean.rateId; both are kept as received and nothing here
         * keeps them in step.
         */
        private String rateId;
        private String customerVipId;
        private String isNewCustomer;
        /**
         * A code and message pair, shaped like StationTypeBean but a distinct class.
         */
        private AuxiliarySourceTypeBean auxiliarySourceType;
        /**
         * Text, so a caller that needs a number must parse it and allow null.
         */
        private String appointMaxTime;
        private String isBindLicense;
        private String isStationDiscount;
        /**
         * Primitive boolean like occupiedStatus, so an absent key reads as false. The JSON key is
         * the field name yfcVip; the accessors are isYfcVip and setYfcVip.
         */
        private boolean yfcVip;
        /**
         * Like isParkingFee below, an object whose one field is filled from the JSON key code into
         * codeX.
         */
        private LimitedFreeParkBean limitedFreePark;
        private IsParkingFeeBean isParkingFee;
        private String parkingNotice;
        /**
         * The fee is text, and the three is... insurance flags after the agreements are strings,
         * each null when its key is absent.
         */
        private String insureFee;
        private String insureProductAgreement;
        private String insureServiceAgreement;
        private String isContinueInsure;
        private String isNotHintInsure;
        /**
         * Tiers given as startPower, endPower and price, all text. No ordering, gap or overlap
         * check happens here, so a caller matching a power against them must parse the bounds
         * itself.
         */
        private List<MotorPowerFeeStandardListBean> motorPowerFeeStandardList;
        private String isMotorCharge;
        /**
         * Each entry has state and code text plus an isSelect boolean that defaults to false when
         * absent.
         */
        private List<ChargePortBean> chargePortList;
        private StationTypeBean stationType;
        /**
         * Kept as text like ratedVoltage and parkNum, so callers parse it where a number is
         * needed.
         */
        private String chargeAmount;
        private String parkNum;
        private String ratedVoltage;
        private String terminalType;

        public PersonalBean getPersonal() {
            return personal;
        }

        public void setPersonal(PersonalBean personal) {
            this.personal = personal;
        }

        public String getPileCode() {
            return pileCode;
        }

        /**
         * pileName has this getter but no setter, so within this code only reflective mapping such
         * as Gson's assigns it.
         */
        public String getPileName() {
            return pileName;
        }

        public void setPileCode(String pileCode) {
            this.pileCode = pileCode;
        }

        public GroundLockStatusEnumBean getGroundLockStatusEnum() {
            return groundLockStatusEnum;
        }

        public void setGroundLockStatusEnum(GroundLockStatusEnumBean groundLockStatusEnum) {
            this.groundLockStatusEnum = groundLockStatusEnum;
        }

        public String getIsGroundLock() {
            return isGroundLock;
        }

        public void setIsGroundLock(String isGroundLock) {
            this.isGroundLock = isGroundLock;
        }

        public String getChargeOrderNo() {
            return chargeOrderNo;
        }

        public void setChargeOrderNo(String chargeOrderNo) {
            this.chargeOrderNo = chargeOrderNo;
        }

        public PileShareInfoBean getPileShareInfo() {
            return pileShareInfo;
        }

        public void setPileShareInfo(PileShareInfoBean pileShareInfo) {
            this.pileShareInfo = pileShareInfo;
        }

        public GunConnectionStateEnumBean getGunConnectionStateEnum() {
            return gunConnectionStateEnum;
        }

        public void setGunConnectionStateEnum(GunConnectionStateEnumBean gunConnectionStateEnum) {
            this.gunConnectionStateEnum = gunConnectionStateEnum;
        }

        public String getRatedPower() {
            return ratedPower;
        }

        public void setRatedPower(String ratedPower) {
            this.ratedPower = ratedPower;
        }

        public String getOperatorId() {
            return operatorId;
        }

        public void setOperatorId(String operatorId) {
            this.operatorId = operatorId;
        }

        public List<PaymentTypeListBean> getPaymentTypeList() {
            return paymentTypeList;
        }

        public void setPaymentTypeList(List<PaymentTypeListBean> paymentTypeList) {
            this.paymentTypeList = paymentTypeList;
        }

        public String getStationName() {
            return stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public String getGunCode() {
            return gunCode;
        }

        public void setGunCode(String gunCode) {
            this.gunCode = gunCode;
        }

        public boolean isOccupiedStatus() {
            return occupiedStatus;
        }

        public void setOccupiedStatus(boolean occupiedStatus) {
            this.occupiedStatus = occupiedStatus;
        }

        public WalletInfoBean getWalletInfo() {
            return walletInfo;
        }

        public void setWalletInfo(WalletInfoBean walletInfo) {
            this.walletInfo = walletInfo;
        }

        public GroupWalletInfoBean getGroupWalletInfo() {
            return groupWalletInfo;
        }

        public void setGroupWalletInfo(GroupWalletInfoBean groupWalletInfo) {
            this.groupWalletInfo = groupWalletInfo;
        }

        public UniteWalletInfoBean getUniteWalletInfo() {
            return uniteWalletInfo;
        }

        public void setUniteWalletInfo(UniteWalletInfoBean uniteWalletInfo) {
            this.uniteWalletInfo = uniteWalletInfo;
        }

        public boolean isHavingUniteWallet() {
            return havingUniteWallet;
        }

        public void setHavingUniteWallet(boolean havingUniteWallet) {
            this.havingUniteWallet = havingUniteWallet;
        }

        public GroupInfoBean getGroupInfo() {
            return groupInfo;
        }

        public void setGroupInfo(GroupInfoBean groupInfo) {
            this.groupInfo = groupInfo;
        }

        public String getStationCode() {
            return stationCode;
        }

        public void setStationCode(String stationCode) {
            this.stationCode = stationCode;
        }

        public String getStationId() {
            return stationId;
        }

        public void setStationId(String stationId) {
            this.stationId = stationId;
        }

        public String getRateId() {
            return rateId;
        }

        public void setRateId(String rateId) {
            this.rateId = rateId;
        }

        public String getCustomerVipId() {
            return customerVipId;
        }

        public void setCustomerVipId(String customerVipId) {
            this.customerVipId = customerVipId;
        }

        public String getIsNewCustomer() {
            return isNewCustomer;
        }

        public void setIsNewCustomer(String isNewCustomer) {
            this.isNewCustomer = isNewCustomer;
        }

        public AuxiliarySourceTypeBean getAuxiliarySourceType() {
            return auxiliarySourceType;
        }

        public void setAuxiliarySourceType(AuxiliarySourceTypeBean auxiliarySourceType) {
            this.auxiliarySourceType = auxiliarySourceType;
        }

        public String getAppointMaxTime() {
            return appointMaxTime;
        }

        public void setAppointMaxTime(String appointMaxTime) {
            this.appointMaxTime = appointMaxTime;
        }

        public String getIsBindLicense() {
            return isBindLicense;
        }

        public void setIsBindLicense(String isBindLicense) {
            this.isBindLicense = isBindLicense;
        }

        public String getIsStationDiscount() {
            return isStationDiscount;
        }

        public void setIsStationDiscount(String isStationDiscount) {
            this.isStationDiscount = isStationDiscount;
        }

        public boolean isYfcVip() {
            return yfcVip;
        }

        public void setYfcVip(boolean yfcVip) {
            this.yfcVip = yfcVip;
        }

        public LimitedFreeParkBean getLimitedFreePark() {
            return limitedFreePark;
        }

        public void setLimitedFreePark(LimitedFreeParkBean limitedFreePark) {
            this.limitedFreePark = limitedFreePark;
        }

        public IsParkingFeeBean getIsParkingFee() {
            return isParkingFee;
        }

        public void setIsParkingFee(IsParkingFeeBean isParkingFee) {
            this.isParkingFee = isParkingFee;
        }

        public String getParkingNotice() {
            return parkingNotice;
        }

        public void setParkingNotice(String parkingNotice) {
            this.parkingNotice = parkingNotice;
        }

        public String getInsureFee() {
            return insureFee;
        }

        public void setInsureFee(String insureFee) {
            this.insureFee = insureFee;
        }

        public String getInsureProductAgreement() {
            return insureProductAgreement;
        }

        public void setInsureProductAgreement(String insureProductAgreement) {
            this.insureProductAgreement = insureProductAgreement;
        }

        public String getInsureServiceAgreement() {
            return insureServiceAgreement;
        }

        public void setInsureServiceAgreement(String insureServiceAgreement) {
            this.insureServiceAgreement = insureServiceAgreement;
        }

        public String getIsContinueInsure() {
            return isContinueInsure;
        }

        public void setIsContinueInsure(String isContinueInsure) {
            this.isContinueInsure = isContinueInsure;
        }

        public String getIsNotHintInsure() {
            return isNotHintInsure;
        }

        public void setIsNotHintInsure(String isNotHintInsure) {
            this.isNotHintInsure = isNotHintInsure;
        }

        public List<MotorPowerFeeStandardListBean> getMotorPowerFeeStandardList() {
            return motorPowerFeeStandardList;
        }

        public void setMotorPowerFeeStandardList(List<MotorPowerFeeStandardListBean> motorPowerFeeStandardList) {
            this.motorPowerFeeStandardList = motorPowerFeeStandardList;
        }

        public String getIsMotorCharge() {
            return isMotorCharge;
        }

        public void setIsMotorCharge(String isMotorCharge) {
            this.isMotorCharge = isMotorCharge;
        }

        public List<ChargePortBean> getChargePortList() {
            return chargePortList;
        }

        public void setChargePortList(List<ChargePortBean> chargePortList) {
            this.chargePortList = chargePortList;
        }

        public StationTypeBean getStationType() {
            return stationType;
        }

        public void setStationType(StationTypeBean stationType) {
            this.stationType = stationType;
        }

        public String getChargeAmount() {
            return chargeAmount;
        }

        public void setChargeAmount(String chargeAmount) {
            this.chargeAmount = chargeAmount;
        }

        public String getParkNum() {
            return parkNum;
        }

        public void setParkNum(String parkNum) {
            this.parkNum = parkNum;
        }

        public String getRatedVoltage() {
            return ratedVoltage;
        }

        public void setRatedVoltage(String ratedVoltage) {
            this.ratedVoltage = ratedVoltage;
        }

        public String getTerminalType() {
            return terminalType;
        }

        public void setTerminalType(String terminalType) {
            this.terminalType = terminalType;
        }

        /**
         * Shaped like StationTypeBean, with code and message. The two are separate classes, so a
         * value of one cannot be assigned to the other.
         */
        public static class AuxiliarySourceTypeBean {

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

        public static class ChargePortBean {

            /**
             * Gson matches on the field name, so the JSON key is isSelect even though the
             * accessors are isSelect() and setSelect(). Renaming the field changes the key it
             * reads.
             */
            private boolean isSelect;
            private String state;
            private String code;

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean isSelect) {
                this.isSelect = isSelect;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }
        }

        /**
         * Carries only a string code; the wrapper and the code can each be null.
         */
        public static class GroundLockStatusEnumBean {

            private String code;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }
        }

        /**
         * walletBalance is text like the WalletInfoBean amounts. groupId is a separate field from
         * groupWalletInfo's walletId, and nothing here links the two.
         */
        public static class GroupInfoBean {

            private String walletBalance;
            private String groupId;

            public String getWalletBalance() {
                return walletBalance;
            }

            public void setWalletBalance(String walletBalance) {
                this.walletBalance = walletBalance;
            }

            public String getGroupId() {
                return groupId;
            }

            public void setGroupId(String groupId) {
                this.groupId = groupId;
            }
        }

        /** The same fields as WalletInfoBean. */
        public static class GroupWalletInfoBean extends WalletInfoBean {
        }

        public static class GunConnectionStateEnumBean {

            /**
             * The only int code in this file; every other code field is a String. A missing code
             * reads as 0, which cannot be told apart from a sent 0.
             */
            private int code;

            public int getCode() {
                return code;
            }

            public void setCode(int code) {
                this.code = code;
            }
        }

        public static class IsParkingFeeBean {

            @SerializedName("code")
            private String codeX;

            public String getCodeX() {
                return codeX;
            }

            public void setCodeX(String codeX) {
                this.codeX = codeX;
            }
        }

        public static class LimitedFreeParkBean {

            /**
             * Same binding as IsParkingFeeBean: the JSON key code lands in codeX.
             */
            @SerializedName("code")
            private String codeX;

            public String getCodeX() {
                return codeX;
            }

            public void setCodeX(String codeX) {
                this.codeX = codeX;
            }
        }

        /**
         * This bean has getters only, so its three fields are set solely by reflective mapping.
         * Its values stay unparsed text, and nothing here says whether the power bounds are
         * inclusive.
         */
        public static class MotorPowerFeeStandardListBean {
            private String startPower;
            private String endPower;
            private String price;

            public String getStartPower() {
                return startPower;
            }

            public String getEndPower() {
                return endPower;
            }

            public String getPrice() {
                return price;
            }

        }

        public static class PaymentTypeListBean {

            private String code;
            private List<PayChannelListBean> payChannelList;
            private String name;

            /**
             * Keeps a no-argument constructor, which Gson uses when one is present. Declaring the
             * two-argument constructor below would otherwise remove the implicit default.
             */
            public PaymentTypeListBean() {
            }

            /**
             * Builds an entry in code with name and code set and payChannelList left null, so
             * readers of paymentTypeList must not assume the channel list exists.
             */
            public PaymentTypeListBean(String name, String code) {
                this.name = name;
                this.code = code;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public List<PayChannelListBean> getPayChannelList() {
                return payChannelList;
            }

            public void setPayChannelList(List<PayChannelListBean> payChannelList) {
                this.payChannelList = payChannelList;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Holds only an id string, null when the key is absent.
             */
            public static class PayChannelListBean {

                private String id;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }
        }

        public static class PersonalBean {

            private String code;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }
        }

        /**
         * The open times, fee and phone are stored as received text. Any comparison of the open
         * window with the current time, including one that crosses midnight, is left to the
         * caller.
         */
        public static class PileShareInfoBean {

            private String pileShareName;
            private String electricityFee;
            private String openTimeStart;
            private String openTimeEnd;
            private String phone;
            private String rateId;

            public String getPileShareName() {
                return pileShareName;
            }

            public void setPileShareName(String pileShareName) {
                this.pileShareName = pileShareName;
            }

            public String getElectricityFee() {
                return electricityFee;
            }

            public void setElectricityFee(String electricityFee) {
                this.electricityFee = electricityFee;
            }

            public String getOpenTimeStart() {
                return openTimeStart;
            }

            public void setOpenTimeStart(String openTimeStart) {
                this.openTimeStart = openTimeStart;
            }

            public String getOpenTimeEnd() {
                return openTimeEnd;
            }

            public void setOpenTimeEnd(String openTimeEnd) {
                this.openTimeEnd = openTimeEnd;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getRateId() {
                return rateId;
            }

            public void setRateId(String rateId) {
                this.rateId = rateId;
            }
        }

        public static class StationTypeBean {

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
         * Inherits the five WalletInfoBean fields, which Gson reads from the same JSON object, and
         * adds operatorId. That operatorId is unrelated to DataBean.operatorId.
         */
        public static class UniteWalletInfoBean extends WalletInfoBean {

            private String operatorId;

            public String getOperatorId() {
                return operatorId;
            }

            public void setOperatorId(String operatorId) {
                this.operatorId = operatorId;
            }
        }

        /**
         * Base for GroupWalletInfoBean and UniteWalletInfoBean, so adding a field here adds it to
         * all three wallet views and to the keys they read. Amounts are strings, so summing
         * rechargeBalance and nonRechargeBalance, for example, needs parsing and null handling by
         * the caller.
         */
        public static class WalletInfoBean {

            private String rechargeBalance;
            private String nonRechargeBalance;
            private String underLineAmount;
            private String usingAmount;
            private String walletId;

            public String getRechargeBalance() {
                return rechargeBalance;
            }

            public void setRechargeBalance(String rechargeBalance) {
                this.rechargeBalance = rechargeBalance;
            }

            public String getNonRechargeBalance() {
                return nonRechargeBalance;
            }

            public void setNonRechargeBalance(String nonRechargeBalance) {
                this.nonRechargeBalance = nonRechargeBalance;
            }

            public String getUnderLineAmount() {
                return underLineAmount;
            }

            public void setUnderLineAmount(String underLineAmount) {
                this.underLineAmount = underLineAmount;
            }

            public String getUsingAmount() {
                return usingAmount;
            }

            public void setUsingAmount(String usingAmount) {
                this.usingAmount = usingAmount;
            }

            public String getWalletId() {
                return walletId;
            }

            public void setWalletId(String walletId) {
                this.walletId = walletId;
            }
        }
    }
}
