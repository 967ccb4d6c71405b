/*
 * Holds the parsed JSON reply for one station record, which Gson fills by matching each
 * @SerializedName key to a private field through reflection. The outer bean wraps a single
 * DataBean under the "data" key. DataBean carries flat strings, many small code/message objects, a
 * time-based rate object with its own nested fee segments, a motorcycle rate with a list of power
 * fee steps, and a list of road book entries. Most string getters return "" in place of null, and
 * list getters return a fresh empty list, so callers can skip null checks there. Object-valued
 * getters, and the plain StationTypeBean.getCode, pass null straight through.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Top-level response type, so a caller hands this class to Gson's fromJson. Any fields inherited
 * from BaseResBean are parsed in the same pass, because Gson walks superclass fields too.
 */
public class OldStationDetailBean extends BaseResBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        @SerializedName("address")
        private String address;
        /**
         * Many values come twice: once as a code/message object and once as a flat "...Code"
         * string under its own key. Gson fills the two independently and nothing here derives one
         * from the other, so they can disagree or one can be missing while the other is set.
         */
        @SerializedName("addressType")
        private AddressTypeBean addressType;
        @SerializedName("addressTypeCode")
        private String addressTypeCode;
        @SerializedName("createDate")
        private String createDate;
        @SerializedName("deleted")
        private String deleted;
        @SerializedName("dutyPerson")
        private String dutyPerson;
        @SerializedName("dutyPersonPhone")
        private String dutyPersonPhone;
        /**
         * Pile counts are kept as text and never parsed here, so arithmetic is left to callers.
         * When the key is missing, getFastPileCount() returns "", and Integer.parseInt("") throws
         * NumberFormatException, so check isEmpty() before parsing.
         */
        @SerializedName("fastFreePileNum")
        private String fastFreePileNum;
        @SerializedName("fastPileCount")
        private String fastPileCount;
        /**
         * The guarantee period is kept as raw strings with no accessors and no date parsing. Any
         * format rules live wherever the text is read.
         */
        @SerializedName("guaranteeEndTime")
        private String guaranteeEndTime;
        @SerializedName("guaranteeStartTime")
        private String guaranteeStartTime;
        @SerializedName("guaranteeTimeRemark")
        private String guaranteeTimeRemark;
        @SerializedName("id")
        private String id;
        @SerializedName("isAppDataPermission")
        private String isAppDataPermission;
        /**
         * Object-valued fields like this stay null when the key is absent or JSON null. Their
         * getters return them as is.
         */
        @SerializedName("isCollection")
        private IsCollectionBean isCollection;
        @SerializedName("isParkingFee")
        private IsParkingFeeBean isParkingFee;
        @SerializedName("isPayScore")
        private String isPayScore;
        @SerializedName("isZhiMaScore")
        private String isZhiMaScore;
        /**
         * Coordinates arrive as strings. A missing key makes getLatitude() return "", and
         * Double.parseDouble("") throws NumberFormatException, so a map caller needs an emptiness
         * check first.
         */
        @SerializedName("latitude")
        private String latitude;
        /**
         * Unlike most object fields, this one's getter substitutes a new empty LimitedFreeParkBean
         * when the field is null.
         */
        @SerializedName("limitedFreePark")
        private LimitedFreeParkBean limitedFreePark;
        @SerializedName("logo")
        private String logo;
        @SerializedName("longitude")
        private String longitude;
        @SerializedName("parkId")
        private String parkId;
        @SerializedName("parkNum")
        private String parkNum;
        @SerializedName("parkingLotFee")
        private String parkingLotFee;
        @SerializedName("parkingNotice")
        private String parkingNotice;
        @SerializedName("parkingOpen")
        private ParkingOpenBean parkingOpen;
        @SerializedName("picture")
        private String picture;
        @SerializedName("pileCount")
        private String pileCount;
        @SerializedName("plateNumberWhiteOpen")
        private PlateNumberWhiteOpenBean plateNumberWhiteOpen;
        @SerializedName("province")
        private String province;
        /**
         * Time-of-day rate rule, reached only through getRateWithTimesDetailVO. That getter may
         * return null.
         */
        @SerializedName("rateWithTimesDetailVO")
        private RateWithTimesDetailVOBean rateWithTimesDetailVO;
        /**
         * Primitive, so a missing key or a JSON null leaves the default false; Gson does not
         * assign null to a primitive field. It has a getter but no setter.
         */
        @SerializedName("roadBookSwitch")
        private boolean roadBookSwitch;
        @SerializedName("serviceBillingRulesId")
        private String serviceBillingRulesId;
        @SerializedName("serviceTel")
        private String serviceTel;
        @SerializedName("siteFacilities")
        private String siteFacilities;
        @SerializedName("siteGuide")
        private String siteGuide;
        @SerializedName("slowFreePileNum")
        private String slowFreePileNum;
        @SerializedName("slowPileCount")
        private String slowPileCount;
        @SerializedName("stationCode")
        private String stationCode;
        @SerializedName("stationName")
        private String stationName;
        @SerializedName("stationType")
        private StationTypeBean stationType;
        @SerializedName("superFastFreePileNum")
        private String superFastFreePileNum;
        @SerializedName("superFastPileCount")
        private String superFastPileCount;
        @SerializedName("supportCharge")
        private String supportCharge;
        @SerializedName("supportOrder")
        private SupportOrderBean supportOrder;
        @SerializedName("thirdPartyInvoicing")
        private String thirdPartyInvoicing;
        @SerializedName("updateDate")
        private String updateDate;
        @SerializedName("vinPileOpen")
        private VinPileOpenBean vinPileOpen;
        /**
         * Declared as the concrete ArrayList, so Gson builds an ArrayList of RoadBookListBean for
         * this key. It is null when the key is missing.
         */
        @SerializedName("roadBookList")
        private ArrayList<RoadBookListBean> roadBookList;
        @SerializedName("businessLicense")
        private String businessLicense;
        @SerializedName("businessType")
        private BusinessTypeBean businessType;
        @SerializedName("businessTypeCode")
        private String businessTypeCode;
        @SerializedName("city")
        private String city;
        @SerializedName("commissionChargeFlag")
        private CommissionChargeFlagBean commissionChargeFlag;
        @SerializedName("commissionChargeFlagCode")
        private String commissionChargeFlagCode;
        @SerializedName("isMultiRate")
        private String isMultiRate;
        @SerializedName("isParkingFeeCode")
        private String isParkingFeeCode;
        /**
         * Motorcycle rate block. It has its own getter and stays null when absent.
         */
        @SerializedName("motorCycleRateVO")
        private MotorCycleRateVOBean motorCycleRateVO;
        @SerializedName("productionState")
        private String productionState;
        @SerializedName("area")
        private String area;
        @SerializedName("marketName")
        private String marketName;
        @SerializedName("marketPhone")
        private String marketPhone;
        @SerializedName("isDepositWaiver")
        private String isDepositWaiver;
        @SerializedName("isCec")
        private IsCecBean isCec;
        @SerializedName("buildDirectorTel")
        private String buildDirectorTel;
        @SerializedName("buildDirector")
        private String buildDirector;
        @SerializedName("bomVer")
        private String bomVer;
        @SerializedName("appointMaxTime")
        private String appointMaxTime;
        @SerializedName("operatorName")
        private String operatorName;
        @SerializedName("notifyTitle")
        private String notifyTitle;
        @SerializedName("gunNum")
        private String gunNum;
        @SerializedName("operatorId")
        private String operatorId;
        @SerializedName("fastOrSlow")
        private FastOrSlowBean fastOrSlow;
        @SerializedName("fastOrSlowCode")
        private String fastOrSlowCode;
        @SerializedName("isActive")
        private String isActive;
        @SerializedName("parkingOpenCode")
        private String parkingOpenCode;
        @SerializedName("notifyContent")
        private String notifyContent;
        @SerializedName("supportOrderCode")
        private String supportOrderCode;
        /**
         * Status as a flat code, paired with the stationStatus object below. Neither has an
         * accessor in this class.
         */
        @SerializedName("stationStatusCode")
        private String stationStatusCode;
        @SerializedName("stationStatus")
        private StationStatusBean stationStatus;
        @SerializedName("isCecCode")
        private String isCecCode;

        /**
         * Only a getter exists. The value can change only through Gson or reflection.
         */
        @SerializedName("parking")
        private String parking;

        /**
         * Same null-to-"" rule as the other string getters. A missing key and an empty string
         * therefore look the same to callers.
         */
        public String getParking() {
            return parking == null ? "" :parking;
        }

        /**
         * DataBean has no setter for id, so this returns the parsed value or "".
         */
        public String getId() {
            return id == null ? "" :id;
        }

        /**
         * The getter and setter both map null to "". After setAddress(null) the field holds "" and
         * getAddress() returns "", the same result as a reply with no address key.
         */
        public String getAddress() {
            return address == null ? "" :address;
        }

        public void setAddress(String address) {
            this.address = address == null ? "" :address;
        }

        public String getBusinessLicense() {
            return businessLicense == null ? "" :businessLicense;
        }

        public void setBusinessLicense(String businessLicense) {
            this.businessLicense = businessLicense == null ? "" :businessLicense;
        }

        public String getDutyPersonPhone() {
            return dutyPersonPhone == null ? "" :dutyPersonPhone;
        }

        public void setDutyPersonPhone(String dutyPersonPhone) {
            this.dutyPersonPhone = dutyPersonPhone == null ? "" :dutyPersonPhone;
        }

        public String getFastFreePileNum() {
            return fastFreePileNum == null ? "" :fastFreePileNum;
        }

        public void setFastFreePileNum(String fastFreePileNum) {
            this.fastFreePileNum = fastFreePileNum == null ? "" :fastFreePileNum;
        }

        public String getFastPileCount() {
            return fastPileCount == null ? "" :fastPileCount;
        }

        public void setFastPileCount(String fastPileCount) {
            this.fastPileCount = fastPileCount == null ? "" :fastPileCount;
        }

        public String getIsAppDataPermission() {
            return isAppDataPermission == null ? "" :isAppDataPermission;
        }

        public void setIsAppDataPermission(String isAppDataPermission) {
            this.isAppDataPermission = isAppDataPermission == null ? "" :isAppDataPermission;
        }

        /**
         * Returns null when the reply had no isCollection object, so chain calls such as
         * getIsCollection().getCodeX() need a null check.
         */
        public IsCollectionBean getIsCollection() {
            return isCollection;
        }

        public void setIsCollection(IsCollectionBean isCollection) {
            this.isCollection = isCollection;
        }

        /**
         * Only the flat code for parking fee has accessors. The isParkingFee object beside it has
         * none.
         */
        public String getIsParkingFeeCode() {
            return isParkingFeeCode == null ? "" :isParkingFeeCode;
        }

        public void setIsParkingFeeCode(String isParkingFeeCode) {
            this.isParkingFeeCode = isParkingFeeCode == null ? "" :isParkingFeeCode;
        }

        public String getIsPayScore() {
            return isPayScore == null ? "" :isPayScore;
        }

        public void setIsPayScore(String isPayScore) {
            this.isPayScore = isPayScore == null ? "" :isPayScore;
        }

        public String getIsZhiMaScore() {
            return isZhiMaScore == null ? "" :isZhiMaScore;
        }

        public void setIsZhiMaScore(String isZhiMaScore) {
            this.isZhiMaScore = isZhiMaScore == null ? "" :isZhiMaScore;
        }

        public String getLatitude() {
            return latitude == null ? "" :latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude == null ? "" :latitude;
        }

        /**
         * When the field is null, each call builds a new empty bean and does not store it. For
         * example, getLimitedFreePark().setCodeX("1") followed by getLimitedFreePark().getCodeX()
         * returns "", because the second call builds another bean. To keep a change, pass the bean
         * to setLimitedFreePark.
         */
        public LimitedFreeParkBean getLimitedFreePark() {
            return limitedFreePark == null ? new LimitedFreeParkBean() :limitedFreePark;
        }

        /**
         * Stores null as given. A null argument means later reads fall back to the throwaway
         * default again.
         */
        public void setLimitedFreePark(LimitedFreeParkBean limitedFreePark) {
            this.limitedFreePark = limitedFreePark;
        }

        public String getLongitude() {
            return longitude == null ? "" :longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude == null ? "" :longitude;
        }

        /**
         * No default substitution here. A reply without motorCycleRateVO yields null.
         */
        public MotorCycleRateVOBean getMotorCycleRateVO() {
            return motorCycleRateVO;
        }

        public void setMotorCycleRateVO(MotorCycleRateVOBean motorCycleRateVO) {
            this.motorCycleRateVO = motorCycleRateVO;
        }

        public String getNotifyContent() {
            return notifyContent == null ? "" :notifyContent;
        }

        public void setNotifyContent(String notifyContent) {
            this.notifyContent = notifyContent == null ? "" :notifyContent;
        }

        public String getNotifyTitle() {
            return notifyTitle == null ? "" :notifyTitle;
        }

        public void setNotifyTitle(String notifyTitle) {
            this.notifyTitle = notifyTitle == null ? "" :notifyTitle;
        }

        public String getOperatorId() {
            return operatorId == null ? "" :operatorId;
        }

        public void setOperatorId(String operatorId) {
            this.operatorId = operatorId == null ? "" :operatorId;
        }

        public String getOperatorName() {
            return operatorName == null ? "" :operatorName;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName == null ? "" :operatorName;
        }

        public String getParkingNotice() {
            return parkingNotice == null ? "" :parkingNotice;
        }

        public void setParkingNotice(String parkingNotice) {
            this.parkingNotice = parkingNotice == null ? "" :parkingNotice;
        }

        public String getParkingOpenCode() {
            return parkingOpenCode == null ? "" :parkingOpenCode;
        }

        public void setParkingOpenCode(String parkingOpenCode) {
            this.parkingOpenCode = parkingOpenCode == null ? "" :parkingOpenCode;
        }

        public String getPicture() {
            return picture == null ? "" :picture;
        }

        public void setPicture(String picture) {
            this.picture = picture == null ? "" :picture;
        }

        /**
         * Returns null when the key is missing, unlike getLimitedFreePark, which substitutes an
         * empty bean.
         */
        public RateWithTimesDetailVOBean getRateWithTimesDetailVO() {
            return rateWithTimesDetailVO;
        }

        public void setRateWithTimesDetailVO(RateWithTimesDetailVOBean rateWithTimesDetailVO) {
            this.rateWithTimesDetailVO = rateWithTimesDetailVO;
        }

        /**
         * When the field is null, a new empty list is returned each time and not kept. If the
         * field is null, getRoadBookList().add(x) followed by getRoadBookList().size() gives 0.
         * Use setRoadBookList to attach a list.
         */
        public ArrayList<RoadBookListBean> getRoadBookList() {
            return roadBookList == null ? new ArrayList<RoadBookListBean>() :roadBookList;
        }

        /**
         * Keeps the caller's list reference itself. Later changes the caller makes to that list
         * show through getRoadBookList, and a null argument is stored as null.
         */
        public void setRoadBookList(ArrayList<RoadBookListBean> roadBookList) {
            this.roadBookList = roadBookList;
        }

        public String getServiceBillingRulesId() {
            return serviceBillingRulesId == null ? "" :serviceBillingRulesId;
        }

        public void setServiceBillingRulesId(String serviceBillingRulesId) {
            this.serviceBillingRulesId = serviceBillingRulesId == null ? "" :serviceBillingRulesId;
        }

        public String getSiteFacilities() {
            return siteFacilities == null ? "" :siteFacilities;
        }

        public void setSiteFacilities(String siteFacilities) {
            this.siteFacilities = siteFacilities == null ? "" :siteFacilities;
        }

        public String getSiteGuide() {
            return siteGuide == null ? "" :siteGuide;
        }

        public void setSiteGuide(String siteGuide) {
            this.siteGuide = siteGuide == null ? "" :siteGuide;
        }

        public String getSlowFreePileNum() {
            return slowFreePileNum == null ? "" :slowFreePileNum;
        }

        public void setSlowFreePileNum(String slowFreePileNum) {
            this.slowFreePileNum = slowFreePileNum == null ? "" :slowFreePileNum;
        }

        public String getSlowPileCount() {
            return slowPileCount == null ? "" :slowPileCount;
        }

        public void setSlowPileCount(String slowPileCount) {
            this.slowPileCount = slowPileCount == null ? "" :slowPileCount;
        }

        public String getStationCode() {
            return stationCode == null ? "" :stationCode;
        }

        public void setStationCode(String stationCode) {
            this.stationCode = stationCode == null ? "" :stationCode;
        }

        public String getStationName() {
            return stationName == null ? "" :stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName == null ? "" :stationName;
        }

        /**
         * Returns the raw object or null. StationTypeBean then offers both a raw and a null-safe
         * code getter.
         */
        public StationTypeBean getStationType() {
            return stationType;
        }

        public void setStationType(StationTypeBean stationType) {
            this.stationType = stationType;
        }

        public String getThirdPartyInvoicing() {
            return thirdPartyInvoicing == null ? "" :thirdPartyInvoicing;
        }

        public void setThirdPartyInvoicing(String thirdPartyInvoicing) {
            this.thirdPartyInvoicing = thirdPartyInvoicing == null ? "" :thirdPartyInvoicing;
        }

        /**
         * Reads false both when the server sent false and when it omitted the key. The two cases
         * cannot be told apart here.
         */
        public boolean isRoadBookSwitch() {
            return roadBookSwitch;
        }

        /**
         * Shared code/message shape: the Java fields are named codeX and messageX, but their
         * annotations bind them to the JSON keys "code" and "message". Parsing depends only on the
         * annotation values.
         */
        public static class IsCollectionBean {

            /**
             * Gson writes this field directly, so a JSON null stays null here. getCodeX turns that
             * into "".
             */
            @SerializedName("code")
            private String codeX;
            @SerializedName("message")
            private String messageX;

            public String getCodeX() {
                return codeX == null ? "" :codeX;
            }

            public void setCodeX(String codeX) {
                this.codeX = codeX == null ? "" :codeX;
            }

            public String getMessageX() {
                return messageX == null ? "" :messageX;
            }

            public void setMessageX(String messageX) {
                this.messageX = messageX == null ? "" :messageX;
            }
        }

        /**
         * Same code/message shape with no accessors. Gson still fills both fields, but they can be
         * read only through reflection, for example when Gson writes the object back to JSON.
         */
        public static class IsParkingFeeBean {

            @SerializedName("code")
            private String codeX;
            @SerializedName("message")
            private String messageX;
        }

        /**
         * The getter in DataBean can create instances of this class as defaults. A fresh instance
         * reads "" for both code and message, since its getters replace null with "".
         */
        public static class LimitedFreeParkBean {

            @SerializedName("code")
            private String codeX;
            @SerializedName("message")
            private String messageX;

            public String getCodeX() {
                return codeX == null ? "" :codeX;
            }

            public void setCodeX(String codeX) {
                this.codeX = codeX == null ? "" :codeX;
            }

            public String getMessageX() {
                return messageX == null ? "" :messageX;
            }

            public void setMessageX(String messageX) {
                this.messageX = messageX == null ? "" :messageX;
            }
        }

        /**
         * Another code/message pair without accessors. Its flat counterpart parkingOpenCode has
         * accessors in DataBean.
         */
        public static class ParkingOpenBean {

            @SerializedName("code")
            private String codeX;
            @SerializedName("message")
            private String messageX;
        }

        /**
         * Rate rule object. It holds per-tier electricity and service fees, a loss rate, a
         * discount, a multi-rate block and a run of time keys, all as strings. Only id has
         * accessors, so every other value is filled by Gson and read back through reflection.
         */
        public static class RateWithTimesDetailVOBean {

            @SerializedName("discountRate")
            private String discountRate;
            @SerializedName("electricLossRate")
            private String electricLossRate;
            @SerializedName("flatElectricityFees")
            private String flatElectricityFees;
            @SerializedName("flatServiceFees")
            private String flatServiceFees;
            @SerializedName("id")
            private String id;
            @SerializedName("operatorId")
            private String operatorId;
            @SerializedName("rateMultiInfo")
            private RateMultiInfoBean rateMultiInfo;
            @SerializedName("ruleName")
            private String ruleName;
            @SerializedName("showElectricLossRate")
            private ShowElectricLossRateBean showElectricLossRate;
            @SerializedName("standardElectricityFees")
            private String standardElectricityFees;
            @SerializedName("standardServiceFees")
            private String standardServiceFees;
            @SerializedName("summitElectricityFees")
            private String summitElectricityFees;
            @SerializedName("summitServiceFees")
            private String summitServiceFees;
            /**
             * The 48 keys time0 to time47 are declared in text order (time0, time1, time10, ...)
             * rather than numeric order. Gson matches by name, so declaration order has no effect.
             * A new key needs a field with a matching annotation.
             */
            @SerializedName("time0")
            private String time0;
            @SerializedName("time1")
            private String time1;
            @SerializedName("time10")
            private String time10;
            @SerializedName("time11")
            private String time11;
            @SerializedName("time12")
            private String time12;
            @SerializedName("time13")
            private String time13;
            @SerializedName("time14")
            private String time14;
            @SerializedName("time15")
            private String time15;
            @SerializedName("time16")
            private String time16;
            @SerializedName("time17")
            private String time17;
            @SerializedName("time18")
            private String time18;
            @SerializedName("time19")
            private String time19;
            @SerializedName("time2")
            private String time2;
            @SerializedName("time20")
            private String time20;
            @SerializedName("time21")
            private String time21;
            @SerializedName("time22")
            private String time22;
            @SerializedName("time23")
            private String time23;
            @SerializedName("time24")
            private String time24;
            @SerializedName("time25")
            private String time25;
            @SerializedName("time26")
            private String time26;
            @SerializedName("time27")
            private String time27;
            @SerializedName("time28")
            private String time28;
            @SerializedName("time29")
            private String time29;
            @SerializedName("time3")
            private String time3;
            @SerializedName("time30")
            private String time30;
            @SerializedName("time31")
            private String time31;
            @SerializedName("time32")
            private String time32;
            @SerializedName("time33")
            private String time33;
            @SerializedName("time34")
            private String time34;
            @SerializedName("time35")
            private String time35;
            @SerializedName("time36")
            private String time36;
            @SerializedName("time37")
            private String time37;
            @SerializedName("time38")
            private String time38;
            @SerializedName("time39")
            private String time39;
            @SerializedName("time4")
            private String time4;
            @SerializedName("time40")
            private String time40;
            @SerializedName("time41")
            private String time41;
            @SerializedName("time42")
            private String time42;
            @SerializedName("time43")
            private String time43;
            @SerializedName("time44")
            private String time44;
            @SerializedName("time45")
            private String time45;
            @SerializedName("time46")
            private String time46;
            @SerializedName("time47")
            private String time47;
            @SerializedName("time5")
            private String time5;
            @SerializedName("time6")
            private String time6;
            @SerializedName("time7")
            private String time7;
            @SerializedName("time8")
            private String time8;
            @SerializedName("time9")
            private String time9;
            @SerializedName("topElectricityFees")
            private String topElectricityFees;
            @SerializedName("topServiceFees")
            private String topServiceFees;
            /**
             * Nested code/message object for this rule's type, parsed like the other pairs.
             */
            @SerializedName("type")
            private TypeBean type;
            @SerializedName("valleyElectricityFees")
            private String valleyElectricityFees;
            @SerializedName("valleyServiceFees")
            private String valleyServiceFees;

            /**
             * Stores "" for a null id, in line with getId, which also returns "" for null.
             */
            public void setId(String id) {
                this.id = id == null ? "" : id;
            }

            public String getId() {
                return id == null ? "" : id;
            }

            /**
             * Multi-rate block with integer currentIndex and rateId and a list of fee segments.
             * None of these have accessors.
             */
            public static class RateMultiInfoBean {

                /**
                 * An int field: a missing key or JSON null leaves 0. A value Gson cannot read as
                 * an integer makes the whole fromJson call throw instead of skipping this field.
                 */
                @SerializedName("currentIndex")
                private int currentIndex;
                /**
                 * Declared as List, so Gson builds an ArrayList when the key is present. The field
                 * stays null when the key is missing, and no getter supplies a default.
                 */
                @SerializedName("fees")
                private List<FeesBean> fees;
                @SerializedName("rateId")
                private int rateId;

                /**
                 * One fee segment. Its start and end are each split into separate hour and minute
                 * strings, and its electricity, service and total fees are kept as unparsed text.
                 */
                public static class FeesBean {

                    @SerializedName("electricityFee")
                    private String electricityFee;
                    @SerializedName("endTimeHour")
                    private String endTimeHour;
                    @SerializedName("endTimeMinute")
                    private String endTimeMinute;
                    @SerializedName("groupNo")
                    private String groupNo;
                    @SerializedName("serviceFee")
                    private String serviceFee;
                    @SerializedName("startTimeHour")
                    private String startTimeHour;
                    @SerializedName("startTimeMinute")
                    private String startTimeMinute;
                    @SerializedName("totalFee")
                    private String totalFee;
                }
            }

            /**
             * Code/message pair for the loss rate display flag, with no accessors.
             */
            public static class ShowElectricLossRateBean {

                @SerializedName("code")
                private String codeX;
                @SerializedName("message")
                private String messageX;
            }

            public static class TypeBean {

                @SerializedName("code")
                private String codeX;
                @SerializedName("message")
                private String messageX;
            }

        }

        /**
         * Same code/message shape as the other pair classes, with the flat supportOrderCode kept
         * separately in DataBean.
         */
        public static class SupportOrderBean {

            @SerializedName("code")
            private String codeX;
            @SerializedName("message")
            private String messageX;
        }

        public static class VinPileOpenBean {

            @SerializedName("code")
            private String codeX;
            @SerializedName("message")
            private String messageX;
        }

        public static class PlateNumberWhiteOpenBean {

            @SerializedName("code")
            private String codeX;
            @SerializedName("message")
            private String messageX;
        }

        /**
         * Implements Serializable and holds only String fields. A road book entry, and therefore
         * the ArrayList returned by getRoadBookList, can go through Java serialization on its own.
         */
        public static class RoadBookListBean implements Serializable {

            @SerializedName("content")
            private String content;
            @SerializedName("deleted")
            private String deleted;
            /**
             * Timestamps are kept as the raw text from the reply. Nothing here parses or checks
             * their format.
             */
            @SerializedName("gmtCreate")
            private String gmtCreate;
            @SerializedName("gmtModified")
            private String gmtModified;
            @SerializedName("id")
            private String id;
            @SerializedName("image")
            private String image;
            @SerializedName("operatorId")
            private String operatorId;
            @SerializedName("stationCode")
            private String stationCode;
            @SerializedName("title")
            private String title;

            /**
             * Every accessor in this class maps null to "" on both read and write. Content and
             * every other field of an entry is therefore never null when read through a getter.
             */
            public String getContent() {
                return content == null ? "" :content;
            }

            public void setContent(String content) {
                this.content = content == null ? "" :content;
            }

            public String getDeleted() {
                return deleted == null ? "" :deleted;
            }

            public void setDeleted(String deleted) {
                this.deleted = deleted == null ? "" :deleted;
            }

            public String getGmtCreate() {
                return gmtCreate == null ? "" :gmtCreate;
            }

            public void setGmtCreate(String gmtCreate) {
                this.gmtCreate = gmtCreate == null ? "" :gmtCreate;
            }

            public String getGmtModified() {
                return gmtModified == null ? "" :gmtModified;
            }

            public void setGmtModified(String gmtModified) {
                this.gmtModified = gmtModified == null ? "" :gmtModified;
            }

            public String getId() {
                return id == null ? "" :id;
            }

            public void setId(String id) {
                this.id = id == null ? "" :id;
            }

            public String getImage() {
                return image == null ? "" :image;
            }

            public void setImage(String image) {
                this.image = image == null ? "" :image;
            }

            public String getOperatorId() {
                return operatorId == null ? "" :operatorId;
            }

            public void setOperatorId(String operatorId) {
                this.operatorId = operatorId == null ? "" :operatorId;
            }

            public String getStationCode() {
                return stationCode == null ? "" :stationCode;
            }

            public void setStationCode(String stationCode) {
                this.stationCode = stationCode == null ? "" :stationCode;
            }

            public String getTitle() {
                return title == null ? "" :title;
            }

            public void setTitle(String title) {
                this.title = title == null ? "" :title;
            }
        }

        /**
         * Code/message pair for the business type. The flat businessTypeCode string is parsed
         * separately in DataBean.
         */
        public static class BusinessTypeBean {

            @SerializedName("code")
            private String codeX;
            @SerializedName("message")
            private String messageX;
        }

        public static class AddressTypeBean {

            @SerializedName("code")
            private String codeX;
            @SerializedName("message")
            private String messageX;
        }

        /**
         * Code/message pair for the commission flag, alongside the flat commissionChargeFlagCode
         * in DataBean.
         */
        public static class CommissionChargeFlagBean {

            @SerializedName("code")
            private String codeX;
            @SerializedName("message")
            private String messageX;
        }

        public static class FastOrSlowBean {

            @SerializedName("code")
            private String codeX;
            @SerializedName("message")
            private String messageX;
        }

        public static class IsCecBean {

            @SerializedName("code")
            private String codeX;
            @SerializedName("message")
            private String messageX;
        }

        public static class StationStatusBean {

            @SerializedName("code")
            private String codeX;
            @SerializedName("message")
            private String messageX;
        }

        /**
         * The only pair class with both a raw and a null-safe code getter.
         */
        public static class StationTypeBean {

            @SerializedName("code")
            private String codeX;
            @SerializedName("message")
            private String messageX;

            /**
             * Returns codeX unchanged, including null. When the reply lacks "code", getCode()
             * gives null while getCodeX() gives "". Callers that must tell "absent" from "empty"
             * need this method.
             */
            public String getCode() {
                return codeX;
            }

            public String getCodeX() {
                return codeX == null ? "" :codeX;
            }

            public void setCodeX(String codeX) {
                this.codeX = codeX == null ? "" :codeX;
            }

            public String getMessageX() {
                return messageX == null ? "" :messageX;
            }

            public void setMessageX(String messageX) {
                this.messageX = messageX == null ? "" :messageX;
            }
        }

        /**
         * Motorcycle rate. Only the charge models, price, discount and fee step list have
         * accessors. The ids, record type, timestamps and operator fields are filled by Gson only.
         */
        public static class MotorCycleRateVOBean {

            @SerializedName("id")
            private String id;
            @SerializedName("name")
            private String name;
            @SerializedName("operatorId")
            private String operatorId;
            @SerializedName("backupRateId")
            private String backupRateId;
            @SerializedName("chargeModel")
            private String chargeModel;
            @SerializedName("recordType")
            private String recordType;
            @SerializedName("createTime")
            private String createTime;
            @SerializedName("updateTime")
            private String updateTime;
            @SerializedName("deleted")
            private String deleted;
            /**
             * Read from its own key, separate from chargeModel. The two values are exposed by
             * different getters and are not merged.
             */
            @SerializedName("motorChargeModel")
            private String motorChargeModel;
            @SerializedName("price")
            private String price;
            @SerializedName("rateDiscount")
            private String rateDiscount;
            @SerializedName("motorPowerFeeStandardList")
            private List<MotorPowerFeeStandardListBean> motorPowerFeeStandardList;
            @SerializedName("operatorName")
            private String operatorName;

            public String getChargeModel() {
                return chargeModel == null ? "" : chargeModel;
            }

            public void setChargeModel(String chargeModel) {
                this.chargeModel = chargeModel == null ? "" : chargeModel;
            }

            public String getMotorChargeModel() {
                return motorChargeModel == null ? "" : motorChargeModel;
            }

            public void setMotorChargeModel(String motorChargeModel) {
                this.motorChargeModel = motorChargeModel == null ? "" : motorChargeModel;
            }

            /**
             * Missing price reads as "" here, unlike the nested
             * MotorPowerFeeStandardListBean.getPrice, which falls back to "0".
             */
            public String getPrice() {
                return price == null ? "" : price;
            }

            public void setPrice(String price) {
                this.price = price == null ? "" : price;
            }

            public String getRateDiscount() {
                return rateDiscount == null ? "" : rateDiscount;
            }

            public void setRateDiscount(String rateDiscount) {
                this.rateDiscount = rateDiscount == null ? "" : rateDiscount;
            }

            /**
             * A new empty list is returned when the field is null and is not stored. Additions to
             * that default are lost; set a list with setMotorPowerFeeStandardList to keep them.
             */
            public List<MotorPowerFeeStandardListBean> getMotorPowerFeeStandardList() {
                return motorPowerFeeStandardList == null ? new ArrayList<MotorPowerFeeStandardListBean>() : motorPowerFeeStandardList;
            }

            public void setMotorPowerFeeStandardList(List<MotorPowerFeeStandardListBean> motorPowerFeeStandardList) {
                this.motorPowerFeeStandardList = motorPowerFeeStandardList;
            }

            /**
             * One power step with start and end power bounds, hours, price and money, all as
             * strings. Unlike the rest of the file, these setters store null unchanged; only the
             * getters normalize.
             */
            public static class MotorPowerFeeStandardListBean {

                @SerializedName("id")
                private String id;
                @SerializedName("rateId")
                private String rateId;
                /**
                 * Power bounds stay unparsed text. An absent bound reads as "" through its getter,
                 * so numeric comparison needs a parse guard.
                 */
                @SerializedName("startPower")
                private String startPower;
                @SerializedName("endPower")
                private String endPower;
                @SerializedName("hour")
                private String hour;
                @SerializedName("price")
                private String price;
                @SerializedName("money")
                private String money;
                @SerializedName("createTime")
                private String createTime;
                @SerializedName("updateTime")
                private String updateTime;

                public String getId() {
                    return id == null ? "" : id;
                }

                /**
                 * Stores null as given, so the field can hold null even after a set. getId still
                 * returns "" in that case.
                 */
                public void setId(String id) {
                    this.id = id;
                }

                public String getRateId() {
                    return rateId == null ? "" : rateId;
                }

                public void setRateId(String rateId) {
                    this.rateId = rateId;
                }

                public String getStartPower() {
                    return startPower == null ? "" : startPower;
                }

                public void setStartPower(String startPower) {
                    this.startPower = startPower;
                }

                public String getEndPower() {
                    return endPower == null ? "" : endPower;
                }

                public void setEndPower(String endPower) {
                    this.endPower = endPower;
                }

                public String getHour() {
                    return hour == null ? "" : hour;
                }

                public void setHour(String hour) {
                    this.hour = hour;
                }

                /**
                 * Defaults to "0" rather than "". For a step with no price,
                 * Double.parseDouble(getPrice()) yields 0.0 instead of throwing
                 * NumberFormatException as it would on "".
                 */
                public String getPrice() {
                    return price == null ? "0" : price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                /**
                 * A missing money value reads as "", unlike price, so parsing it still needs an
                 * emptiness check.
                 */
                public String getMoney() {
                    return money == null ? "" : money;
                }

                public void setMoney(String money) {
                    this.money = money;
                }

                public String getCreateTime() {
                    return createTime == null ? "" : createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public String getUpdateTime() {
                    return updateTime == null ? "" : updateTime;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }
            }
        }
    }
}
