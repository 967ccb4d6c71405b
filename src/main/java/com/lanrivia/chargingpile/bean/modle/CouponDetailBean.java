/*
 * Models a response describing one coupon activity: its name, times, status codes, the coupons it
 * hands out and the stations where it applies. The outer class holds one DataBean, which holds a
 * list of CouponsBean, a list of StationsBean and one GiveawayActivityConfigBean. Every String
 * getter and setter turns null into an empty string, and both list getters return a new empty list
 * when the field is null, so reads of those fields never yield null. Every class here implements
 * Serializable, so an activity and its nested entries can be serialized together.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds a single activity rather than a list.
 */
public class CouponDetailBean extends BaseResBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The int fields default to 0 when unset, so a missing status, type or receiveStatus reads as
     * 0 and cannot be told apart from an explicit 0.
     */
    public static class DataBean implements Serializable {

        private String activityName;

        private int availableStationType;

        private String config;

        private List<CouponsBean> coupons;

        private String createdTime;

        private String createdUser;

        private String endTime;

        private GiveawayActivityConfigBean giveawayActivityConfig;

        private String id;

        private String modifyUser;

        private String operatorId;

        private int receiveStatus;

        /**
         * Typed as the enclosing response, so an activity can carry a nested response object; no
         * null guard, so this may be null.
         */
        private CouponDetailBean receiveStatusDesc;

        private String remark;

        private String startTime;

        private List<StationsBean> stations;

        private int status;

        private int type;

        private String updateTime;

        public String getActivityName() {
            // Example: with activityName never set, this returns "" rather than null, so callers
            // can call isEmpty() or length() on the result directly.
            return activityName == null ? "" : activityName;
        }

        public int getAvailableStationType() {
            return availableStationType;
        }

        public String getConfig() {
            return config == null ? "" : config;
        }

        public List<CouponsBean> getCoupons() {
            // A null field yields a fresh list on each call that is not stored, so adding to it is
            // lost; call setCoupons first to get a list whose changes persist.
            return coupons == null ? new ArrayList<>() : coupons;
        }

        public String getCreatedTime() {
            return createdTime == null ? "" : createdTime;
        }

        public String getCreatedUser() {
            return createdUser == null ? "" : createdUser;
        }

        public String getEndTime() {
            return endTime == null ? "" : endTime;
        }

        public GiveawayActivityConfigBean getGiveawayActivityConfig() {
            // No null guard here, so this returns null when no config was set.
            return giveawayActivityConfig;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getModifyUser() {
            return modifyUser == null ? "" : modifyUser;
        }

        public String getOperatorId() {
            return operatorId == null ? "" : operatorId;
        }

        public int getReceiveStatus() {
            return receiveStatus;
        }

        public CouponDetailBean getReceiveStatusDesc() {
            return receiveStatusDesc;
        }

        public String getRemark() {
            return remark == null ? "" : remark;
        }

        public String getStartTime() {
            return startTime == null ? "" : startTime;
        }

        public List<StationsBean> getStations() {
            // Same rule as getCoupons: a null field gives a new, unstored empty list each call.
            return stations == null ? new ArrayList<>() : stations;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public String getUpdateTime() {
            return updateTime == null ? "" : updateTime;
        }

        public void setActivityName(String activityName) {
            // Normalizes at write time too, so after setActivityName(null) the field itself holds
            // "", not only the getter's result.
            this.activityName = activityName == null ? "" : activityName;
        }

        public void setAvailableStationType(int availableStationType) {
            this.availableStationType = availableStationType;
        }

        public void setConfig(String config) {
            this.config = config == null ? "" : config;
        }

        public void setCoupons(List<CouponsBean> coupons) {
            // Unlike the String setters, this stores null as given; the getter then covers a null
            // list with an empty one.
            this.coupons = coupons;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime == null ? "" : createdTime;
        }

        public void setCreatedUser(String createdUser) {
            this.createdUser = createdUser == null ? "" : createdUser;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime == null ? "" : endTime;
        }

        public void setGiveawayActivityConfig(GiveawayActivityConfigBean giveawayActivityConfig) {
            this.giveawayActivityConfig = giveawayActivityConfig;
        }

        public void setId(String id) {
            this.id = id == null ? "" : id;
        }

        public void setModifyUser(String modifyUser) {
            this.modifyUser = modifyUser == null ? "" : modifyUser;
        }

        public void setOperatorId(String operatorId) {
            this.operatorId = operatorId == null ? "" : operatorId;
        }

        public void setReceiveStatus(int receiveStatus) {
            this.receiveStatus = receiveStatus;
        }

        public void setReceiveStatusDesc(CouponDetailBean receiveStatusDesc) {
            this.receiveStatusDesc = receiveStatusDesc;
        }

        public void setRemark(String remark) {
            this.remark = remark == null ? "" : remark;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime == null ? "" : startTime;
        }

        public void setStations(List<StationsBean> stations) {
            this.stations = stations;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime == null ? "" : updateTime;
        }

        /**
         * One coupon offered by the activity. Numbers are primitives, so missing values read as 0
         * or 0.0. Amounts are doubles, so sums may carry binary rounding, e.g. 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        public static class CouponsBean implements Serializable {

            private long activityId;

            private double conditionAmount;

            private long couponId;

            private String couponName;

            private double discountAmount;

            private int discountAmountType;

            private int discountType;

            private int receivePerCount;

            private int stage;

            private int stageThreshold;

            private int threshold;

            public long getActivityId() {
                return activityId;
            }

            public double getConditionAmount() {
                return conditionAmount;
            }

            public long getCouponId() {
                return couponId;
            }

            public String getCouponName() {
                // Same null-to-empty rule as the DataBean strings, applied inside the nested
                // coupon.
                return couponName == null ? "" : couponName;
            }

            public double getDiscountAmount() {
                return discountAmount;
            }

            public int getDiscountAmountType() {
                return discountAmountType;
            }

            public int getDiscountType() {
                return discountType;
            }

            public int getReceivePerCount() {
                return receivePerCount;
            }

            public int getStage() {
                return stage;
            }

            public int getStageThreshold() {
                return stageThreshold;
            }

            public int getThreshold() {
                return threshold;
            }

            public void setActivityId(long activityId) {
                this.activityId = activityId;
            }

            public void setConditionAmount(double conditionAmount) {
                this.conditionAmount = conditionAmount;
            }

            public void setCouponId(long couponId) {
                this.couponId = couponId;
            }

            public void setCouponName(String couponName) {
                this.couponName = couponName == null ? "" : couponName;
            }

            public void setDiscountAmount(double discountAmount) {
                this.discountAmount = discountAmount;
            }

            public void setDiscountAmountType(int discountAmountType) {
                this.discountAmountType = discountAmountType;
            }

            public void setDiscountType(int discountType) {
                this.discountType = discountType;
            }

            public void setReceivePerCount(int receivePerCount) {
                this.receivePerCount = receivePerCount;
            }

            public void setStage(int stage) {
                this.stage = stage;
            }

            public void setStageThreshold(int stageThreshold) {
                this.stageThreshold = stageThreshold;
            }

            public void setThreshold(int threshold) {
                this.threshold = threshold;
            }
        }

        /**
         * One station where the activity applies; activityId is a long while stationId is an int,
         * so the two ids have different ranges.
         */
        public static class StationsBean implements Serializable {

            private long activityId;

            private String stationCode;

            private int stationId;

            private String stationName;

            public long getActivityId() {
                return activityId;
            }

            public String getStationCode() {
                return stationCode == null ? "" : stationCode;
            }

            public int getStationId() {
                return stationId;
            }

            public String getStationName() {
                return stationName == null ? "" : stationName;
            }

            public void setActivityId(long activityId) {
                this.activityId = activityId;
            }

            public void setStationCode(String stationCode) {
                this.stationCode = stationCode == null ? "" : stationCode;
            }

            public void setStationId(int stationId) {
                this.stationId = stationId;
            }

            public void setStationName(String stationName) {
                this.stationName = stationName == null ? "" : stationName;
            }
        }

        /**
         * Holds a receive limit as text and a validity flag. It declares no accessors, so only
         * code inside CouponDetailBean or reflection-based tools can reach these fields.
         */
        public static class GiveawayActivityConfigBean implements Serializable {

            private String receiveLimit;

            /**
             * Primitive, so it reads false until written.
             */
            private boolean valid;
        }

    }
}
