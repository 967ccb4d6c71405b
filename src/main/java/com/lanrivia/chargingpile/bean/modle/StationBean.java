/*
 * Carries a page of charging station records under data.records. Each record is a flat set of
 * station details plus two nested objects: a station type code and a motorcycle rate with its own
 * price list. The classes are plain holders with a getter and setter per field and no logic, so
 * whatever fills them decides the values. Every unset reference field reads as null and every
 * boolean as false. Nearly all values, counts and coordinates included, are kept as text, so any
 * math or comparison needs the caller to parse them first.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import java.util.List;

public class StationBean extends BaseResBean {

    /**
     * Null until set, so callers reading records should check both data and records.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Stored and returned as the same list reference, so changes a caller makes to the
         * returned list show in this bean; order is whatever the setter was given.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * One station entry; the getters return exactly what was set, with no defaults filled in
         * for missing text.
         */
        public static class RecordsBean {

            /**
             * The type is an object carrying a code, so read getStationType().getCode() only after
             * checking the object is not null.
             */
            private StationTypeBean stationType;
            private String operatorId;
            /**
             * id and stationCode are kept as separate strings, and nothing here ties one to the
             * other.
             */
            private String id;
            private String stationCode;
            private String stationName;
            /**
             * Distance is text, not a number: sorting records by it in string order would put "10"
             * before "9", so parse it before comparing.
             */
            private String distance;
            private String parkingOpenCode;
            private String isParkingFeeCode;
            /**
             * siteFacilities is one string, not a list, so splitting it into items is left to the
             * caller.
             */
            private String siteFacilities;
            private MotorCycleRateVOBean motorCycleRateVO;
            /**
             * Primitive boolean, so a record where it was never set reads false, the same as an
             * explicit false.
             */
            private boolean havingDiscountTimeSlot;
            /**
             * chargeFeeDiscount, discountAmount and chargeFee are separate strings that nothing
             * here relates, so any discounted price shown must be computed or picked by the
             * caller.
             */
            private String chargeFeeDiscount;
            private String discountAmount;
            private String chargeFee;
            /**
             * Like havingDiscountTimeSlot, this reads false when never set.
             */
            private boolean havingActivity;
            /**
             * Pile counts are strings, and each free count such as slowFreePileNum is a separate
             * field that nothing checks against its total, so a free count of "3" with a total of
             * "2" would be kept as given.
             */
            private String slowPileCount;
            private String slowFreePileNum;
            private String remark;
            private String fastPileCount;
            private String fastFreePileNum;
            private String siteGuide;
            /**
             * Coordinates are text, so a map or distance calculation must parse them. For example,
             * Double.parseDouble("116.40") gives 116.4, and the caller must handle null or
             * non-numeric values itself.
             */
            private String longitude;
            private String latitude;
            /**
             * This flag and the one below are strings, not booleans, so a check on them must
             * compare text and treat null as its own case.
             */
            private String isPayScore;
            private String isZhiMaScore;
            /**
             * Super fast counts follow the same text pattern as the slow and fast ones.
             */
            private String superFastPileCount;
            private String address;
            private String superFastFreePileNum;
            /**
             * parking is a string set independently of parkingOpenCode and isParkingFeeCode.
             */
            private String parking;

            public StationTypeBean getStationType() {
                return stationType;
            }

            public void setStationType(StationTypeBean stationType) {
                this.stationType = stationType;
            }

            public String getOperatorId() {
                return operatorId;
            }

            public void setOperatorId(String operatorId) {
                this.operatorId = operatorId;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getStationCode() {
                return stationCode;
            }

            public void setStationCode(String stationCode) {
                this.stationCode = stationCode;
            }

            public String getStationName() {
                return stationName;
            }

            public void setStationName(String stationName) {
                this.stationName = stationName;
            }

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public String getParkingOpenCode() {
                return parkingOpenCode;
            }

            public void setParkingOpenCode(String parkingOpenCode) {
                this.parkingOpenCode = parkingOpenCode;
            }

            public String getIsParkingFeeCode() {
                return isParkingFeeCode;
            }

            public void setIsParkingFeeCode(String isParkingFeeCode) {
                this.isParkingFeeCode = isParkingFeeCode;
            }

            public String getSiteFacilities() {
                return siteFacilities;
            }

            public void setSiteFacilities(String siteFacilities) {
                this.siteFacilities = siteFacilities;
            }

            public MotorCycleRateVOBean getMotorCycleRateVO() {
                return motorCycleRateVO;
            }

            public void setMotorCycleRateVO(MotorCycleRateVOBean motorCycleRateVO) {
                this.motorCycleRateVO = motorCycleRateVO;
            }

            public boolean isHavingDiscountTimeSlot() {
                return havingDiscountTimeSlot;
            }

            public void setHavingDiscountTimeSlot(boolean havingDiscountTimeSlot) {
                this.havingDiscountTimeSlot = havingDiscountTimeSlot;
            }

            public String getChargeFeeDiscount() {
                return chargeFeeDiscount;
            }

            public void setChargeFeeDiscount(String chargeFeeDiscount) {
                this.chargeFeeDiscount = chargeFeeDiscount;
            }

            public String getDiscountAmount() {
                return discountAmount;
            }

            public void setDiscountAmount(String discountAmount) {
                this.discountAmount = discountAmount;
            }

            public String getChargeFee() {
                return chargeFee;
            }

            public void setChargeFee(String chargeFee) {
                this.chargeFee = chargeFee;
            }

            public boolean isHavingActivity() {
                return havingActivity;
            }

            public void setHavingActivity(boolean havingActivity) {
                this.havingActivity = havingActivity;
            }

            public String getSlowPileCount() {
                return slowPileCount;
            }

            public void setSlowPileCount(String slowPileCount) {
                this.slowPileCount = slowPileCount;
            }

            public String getSlowFreePileNum() {
                return slowFreePileNum;
            }

            public void setSlowFreePileNum(String slowFreePileNum) {
                this.slowFreePileNum = slowFreePileNum;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getFastPileCount() {
                return fastPileCount;
            }

            public void setFastPileCount(String fastPileCount) {
                this.fastPileCount = fastPileCount;
            }

            public String getFastFreePileNum() {
                return fastFreePileNum;
            }

            public void setFastFreePileNum(String fastFreePileNum) {
                this.fastFreePileNum = fastFreePileNum;
            }

            public String getSiteGuide() {
                return siteGuide;
            }

            public void setSiteGuide(String siteGuide) {
                this.siteGuide = siteGuide;
            }

            public String getLongitude() {
                return longitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public String getLatitude() {
                return latitude;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public String getIsPayScore() {
                return isPayScore;
            }

            public void setIsPayScore(String isPayScore) {
                this.isPayScore = isPayScore;
            }

            public String getIsZhiMaScore() {
                return isZhiMaScore;
            }

            public void setIsZhiMaScore(String isZhiMaScore) {
                this.isZhiMaScore = isZhiMaScore;
            }

            public String getSuperFastPileCount() {
                return superFastPileCount;
            }

            public void setSuperFastPileCount(String superFastPileCount) {
                this.superFastPileCount = superFastPileCount;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getSuperFastFreePileNum() {
                return superFastFreePileNum;
            }

            public void setSuperFastFreePileNum(String superFastFreePileNum) {
                this.superFastFreePileNum = superFastFreePileNum;
            }

            public String getParking() {
                return parking;
            }

            public void setParking(String parking) {
                this.parking = parking;
            }

            /**
             * Motorcycle pricing for the station: several price strings plus a list of fee
             * standards; a record holds one instance or null.
             */
            public static class MotorCycleRateVOBean {

                private String motorChargeModel;
                /**
                 * nowPrice and price are kept separately and never compared here, so which one to
                 * show is up to the caller.
                 */
                private String nowPrice;
                /**
                 * The same list reference is stored and returned, and each element carries only a
                 * price string.
                 */
                private List<MotorPowerFeeStandardListBean> motorPowerFeeStandardList;
                private String price;
                /**
                 * chargeModel and motorChargeModel are both plain strings with no link between
                 * them in this class.
                 */
                private String chargeModel;
                private String rateDiscount;

                public String getMotorChargeModel() {
                    return motorChargeModel;
                }

                public void setMotorChargeModel(String motorChargeModel) {
                    this.motorChargeModel = motorChargeModel;
                }

                public String getNowPrice() {
                    return nowPrice;
                }

                public void setNowPrice(String nowPrice) {
                    this.nowPrice = nowPrice;
                }

                public List<MotorPowerFeeStandardListBean> getMotorPowerFeeStandardList() {
                    return motorPowerFeeStandardList;
                }

                public void setMotorPowerFeeStandardList(List<MotorPowerFeeStandardListBean> motorPowerFeeStandardList) {
                    this.motorPowerFeeStandardList = motorPowerFeeStandardList;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getChargeModel() {
                    return chargeModel;
                }

                public void setChargeModel(String chargeModel) {
                    this.chargeModel = chargeModel;
                }

                public String getRateDiscount() {
                    return rateDiscount;
                }

                public void setRateDiscount(String rateDiscount) {
                    this.rateDiscount = rateDiscount;
                }

                /**
                 * One entry of the fee standard list, holding only its price as text.
                 */
                public static class MotorPowerFeeStandardListBean {

                    private String price;

                    public String getPrice() {
                        return price;
                    }

                    public void setPrice(String price) {
                        this.price = price;
                    }
                }
            }

            /**
             * Wraps the station type's code string, which is null when never set.
             */
            public static class StationTypeBean {

                private String code;

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }
            }
        }
    }
}
