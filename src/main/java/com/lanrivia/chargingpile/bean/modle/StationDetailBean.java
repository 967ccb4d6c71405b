/*
 * Describes a station under a BaseResBean subclass. The DataBean holds station strings plus two
 * nested objects: a MotorCycleRateVOBean rate with its list of MotorPowerFeeStandardListBean
 * tiers, and a StationTypeBean code/message pair. All numeric and flag values are kept as Strings,
 * so callers parse them themselves. Null handling is uneven: some getters map null to "", most
 * return the stored value as is, and only notifyContent and notifyTitle also map null to "" in
 * their setters. Nested objects and the tier list come back without defaults and may be null.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

import java.util.List;

/**
 * 站场详情
 */
public class StationDetailBean extends BaseResBean {

    /**
     * May be null, since getData adds no default; null-check the whole detail first.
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
         * All DataBean fields start null. Whether a reader gets null or "" depends only on the
         * matching getter, not on the field.
         */
        private String address;
        private String distance;
        private String dutyPersonPhone;
        private String electricityPrice;
        private String electricityUnit;
        /**
         * The free-pile and pile-count figures for the fast, slow and super-fast groups are
         * Strings. Only the fastPileCount and slowPileCount getters default null to "", so the
         * free counts and both super-fast values can come back null.
         */
        private String fastFreePileNum;
        private String fastOrSlow;
        private String fastPileCount;
        private String isCollection;
        private String isParkingFee;
        private String isPayScore;
        private String isZhiMaScore;
        /**
         * Coordinates are kept as text, so any numeric use needs parsing, and neither getter
         * guards against null.
         */
        private String latitude;
        private String longitude;
        /**
         * Rate details nested in this station; null unless set, with no default in its getter.
         */
        private MotorCycleRateVOBean motorCycleRateVO;
        /**
         * These two and currentCalcTimeSection below pass null through unchanged in both getter
         * and setter.
         */
        private String nextCalcTimeSection;
        private String nextTimeElectricityPrice;
        private String notifyContent;
        private String notifyTitle;
        private String open;
        private String operatorId;
        private String operatorName;
        private String parking;
        private String parkingLotOpenHours;
        private String parkingNotice;
        private String picture;
        private String rateId;
        private String siteGuide;
        private String slowFreePileNum;
        private String slowPileCount;
        private String stationCode;
        private String stationName;
        private StationTypeBean stationType;
        private String superFastFreePileNum;
        private String superFastPileCount;
        private String thirdPartyInvoicing;

        /**
         * Declared apart from the block above but handled the same way: stored and returned
         * without any null conversion.
         */
        private String currentCalcTimeSection;

        /**
         * Has no setter in this class, and its getter passes null through, so callers must not
         * assume a value.
         */
        public String getAddress() {
            return address;
        }

        public String getCurrentCalcTimeSection() {
            return currentCalcTimeSection;
        }

        public void setCurrentCalcTimeSection(String currentCalcTimeSection) {
            this.currentCalcTimeSection = currentCalcTimeSection;
        }

        /**
         * Maps a null distance to "" even though setDistance stores null as given, so a distance
         * set to null still reads as "".
         */
        public String getDistance() {
            return distance == null ? "" : distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getDutyPersonPhone() {
            return dutyPersonPhone;
        }

        public void setDutyPersonPhone(String dutyPersonPhone) {
            this.dutyPersonPhone = dutyPersonPhone;
        }

        public String getElectricityPrice() {
            return electricityPrice;
        }

        public void setElectricityPrice(String electricityPrice) {
            this.electricityPrice = electricityPrice;
        }

        public String getElectricityUnit() {
            return electricityUnit;
        }

        public void setElectricityUnit(String electricityUnit) {
            this.electricityUnit = electricityUnit;
        }

        public String getFastFreePileNum() {
            return fastFreePileNum;
        }

        public void setFastFreePileNum(String fastFreePileNum) {
            this.fastFreePileNum = fastFreePileNum;
        }

        /**
         * A free string with nothing tying it to the pile counts, and its getter returns null when
         * unset.
         */
        public String getFastOrSlow() {
            return fastOrSlow;
        }

        public void setFastOrSlow(String fastOrSlow) {
            this.fastOrSlow = fastOrSlow;
        }

        /**
         * Returns "" for null, so a missing count reads as empty text, not "0". Integer.parseInt
         * on that "" would throw NumberFormatException, so check for empty first.
         */
        public String getFastPileCount() {
            return fastPileCount == null ? "" : fastPileCount;
        }

        public void setFastPileCount(String fastPileCount) {
            this.fastPileCount = fastPileCount;
        }

        /**
         * Null maps to ""; any other value is whatever string was stored, with no check here.
         */
        public String getIsCollection() {
            return isCollection == null ? "" : isCollection;
        }

        public void setIsCollection(String isCollection) {
            this.isCollection = isCollection;
        }

        /**
         * Unlike isCollection, this getter and those of isPayScore and isZhiMaScore return null
         * when unset.
         */
        public String getIsParkingFee() {
            return isParkingFee;
        }

        public void setIsParkingFee(String isParkingFee) {
            this.isParkingFee = isParkingFee;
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

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        /**
         * Returns the nested rate object or null; nothing is created on demand.
         */
        public MotorCycleRateVOBean getMotorCycleRateVO() {
            return motorCycleRateVO;
        }

        public void setMotorCycleRateVO(MotorCycleRateVOBean motorCycleRateVO) {
            this.motorCycleRateVO = motorCycleRateVO;
        }

        public String getNextCalcTimeSection() {
            return nextCalcTimeSection;
        }

        public void setNextCalcTimeSection(String nextCalcTimeSection) {
            this.nextCalcTimeSection = nextCalcTimeSection;
        }

        public String getNextTimeElectricityPrice() {
            return nextTimeElectricityPrice;
        }

        public void setNextTimeElectricityPrice(String nextTimeElectricityPrice) {
            this.nextTimeElectricityPrice = nextTimeElectricityPrice;
        }

        /**
         * With notifyTitle, one of only two fields here whose setter also maps null to "", so
         * after a setter call the field itself is never null.
         */
        public String getNotifyContent() {
            return notifyContent == null ? "" : notifyContent;
        }

        public void setNotifyContent(String notifyContent) {
            this.notifyContent = notifyContent == null ? "" : notifyContent;
        }

        public String getNotifyTitle() {
            return notifyTitle == null ? "" : notifyTitle;
        }

        public void setNotifyTitle(String notifyTitle) {
            this.notifyTitle = notifyTitle == null ? "" : notifyTitle;
        }

        /**
         * The open, operator and parking getters that follow return raw values, null included.
         */
        public String getOpen() {
            return open;
        }

        public void setOpen(String open) {
            this.open = open;
        }

        public String getOperatorId() {
            return operatorId;
        }

        public void setOperatorId(String operatorId) {
            this.operatorId = operatorId;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public String getParking() {
            return parking;
        }

        public void setParking(String parking) {
            this.parking = parking;
        }

        public String getParkingLotOpenHours() {
            return parkingLotOpenHours;
        }

        public void setParkingLotOpenHours(String parkingLotOpenHours) {
            this.parkingLotOpenHours = parkingLotOpenHours;
        }

        public String getParkingNotice() {
            return parkingNotice;
        }

        public void setParkingNotice(String parkingNotice) {
            this.parkingNotice = parkingNotice;
        }

        /**
         * picture, rateId and siteGuide read as "" when null, while their setters store the
         * argument unchanged.
         */
        public String getPicture() {
            return picture == null ? "" : picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getRateId() {
            return rateId == null ? "" : rateId;
        }

        public void setRateId(String rateId) {
            this.rateId = rateId;
        }

        public String getSiteGuide() {
            return siteGuide == null ? "" : siteGuide;
        }

        public void setSiteGuide(String siteGuide) {
            this.siteGuide = siteGuide;
        }

        public String getSlowFreePileNum() {
            return slowFreePileNum;
        }

        public void setSlowFreePileNum(String slowFreePileNum) {
            this.slowFreePileNum = slowFreePileNum;
        }

        public String getSlowPileCount() {
            return slowPileCount == null ? "" : slowPileCount;
        }

        public void setSlowPileCount(String slowPileCount) {
            this.slowPileCount = slowPileCount;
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

        /**
         * May be null; its code and message are also returned raw.
         */
        public StationTypeBean getStationType() {
            return stationType;
        }

        public void setStationType(StationTypeBean stationType) {
            this.stationType = stationType;
        }

        /**
         * Neither super-fast getter defaults null, unlike fastPileCount and slowPileCount.
         */
        public String getSuperFastFreePileNum() {
            return superFastFreePileNum;
        }

        public void setSuperFastFreePileNum(String superFastFreePileNum) {
            this.superFastFreePileNum = superFastFreePileNum;
        }

        public String getSuperFastPileCount() {
            return superFastPileCount;
        }

        public void setSuperFastPileCount(String superFastPileCount) {
            this.superFastPileCount = superFastPileCount;
        }

        /**
         * Null maps to "" here, while the setter keeps null as given.
         */
        public String getThirdPartyInvoicing() {
            return thirdPartyInvoicing == null ? "" : thirdPartyInvoicing;
        }

        public void setThirdPartyInvoicing(String thirdPartyInvoicing) {
            this.thirdPartyInvoicing = thirdPartyInvoicing;
        }

        /**
         * Rate record for the station: id, name, operator, charge-model strings, price, discount,
         * timestamps and a deleted flag, plus a list of power/fee tiers. All of it is text, and
         * only getRateDiscount defaults null, to "".
         */
        public static class MotorCycleRateVOBean {

            private String chargeModel;
            private String createTime;
            private String deleted;
            private String id;
            private String motorChargeModel;
            /**
             * No empty-list fallback, so a null here reaches callers of
             * getMotorPowerFeeStandardList, unlike the list getters in SiteDetailOrderDataBean.
             */
            private List<MotorPowerFeeStandardListBean> motorPowerFeeStandardList;
            private String name;
            private String operatorId;
            private String operatorName;
            private String price;
            private String rateDiscount;
            private String updateTime;

            public String getChargeModel() {
                return chargeModel;
            }

            public void setChargeModel(String chargeModel) {
                this.chargeModel = chargeModel;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getDeleted() {
                return deleted;
            }

            public void setDeleted(String deleted) {
                this.deleted = deleted;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getMotorChargeModel() {
                return motorChargeModel;
            }

            public void setMotorChargeModel(String motorChargeModel) {
                this.motorChargeModel = motorChargeModel;
            }

            /**
             * Returns the stored list itself, so changes made through it are seen by this bean;
             * null is returned as is.
             */
            public List<MotorPowerFeeStandardListBean> getMotorPowerFeeStandardList() {
                return motorPowerFeeStandardList;
            }

            public void setMotorPowerFeeStandardList(List<MotorPowerFeeStandardListBean> motorPowerFeeStandardList) {
                this.motorPowerFeeStandardList = motorPowerFeeStandardList;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getOperatorId() {
                return operatorId;
            }

            public void setOperatorId(String operatorId) {
                this.operatorId = operatorId;
            }

            public String getOperatorName() {
                return operatorName;
            }

            public void setOperatorName(String operatorName) {
                this.operatorName = operatorName;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            /**
             * The only getter in this nested class that defaults null, returning "".
             */
            public String getRateDiscount() {
                return rateDiscount == null ? "" : rateDiscount;
            }

            public void setRateDiscount(String rateDiscount) {
                this.rateDiscount = rateDiscount;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            /**
             * One tier of the rate: start and end power, hour, money and price, all held as
             * unvalidated strings with no null defaults.
             */
            public static class MotorPowerFeeStandardListBean {

                private String endPower;
                private String hour;
                private String money;
                private String price;
                private String startPower;

                public String getEndPower() {
                    return endPower;
                }

                public void setEndPower(String endPower) {
                    this.endPower = endPower;
                }

                public String getHour() {
                    return hour;
                }

                public void setHour(String hour) {
                    this.hour = hour;
                }

                public String getMoney() {
                    return money;
                }

                public void setMoney(String money) {
                    this.money = money;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getStartPower() {
                    return startPower;
                }

                public void setStartPower(String startPower) {
                    this.startPower = startPower;
                }
            }
        }

        /**
         * Code and message pair for the station's type, both strings returned raw; no mapping from
         * code to meaning is done here.
         */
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
    }
}
