/*
 * Response model for a list of coupons, each described by a nested DataBean with its discount,
 * validity window, availability flag, allowed time periods and allowed stations. Most String
 * getters and setters turn null into an empty string, and the list getters turn null into an empty
 * list, so callers can read any field without null checks. The allowed time periods arrive as a
 * backslash-escaped JSON text in timePeriod; getTimePeriodBean strips the backslashes and parses
 * that text with Gson into TimePeriodBean objects on each call. Station limits come through as
 * StationAblesBean entries holding an id and a name.
 */
package com.lanrivia.chargingpile.bean.modle;

import android.text.TextUtils;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class AvailableCouponBean extends BaseResBean {

    /**
     * Stays null when the response has no data; getData hides that from callers.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        // The empty list is a fresh object on each null read and is not stored, so adding to it
        // does not change this bean.
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One coupon. Fields filled without going through a setter can still be null, so every String
     * getter guards as well as its setter.
     */
    public static class DataBean {

        private String id;
        private String couponName;
        /**
         * The int codes here, such as discountType, validityType and availableStationType, carry
         * no mapping in this class; a missing value reads as 0.
         */
        private int discountType;
        private String discountAmount;
        private int discountAmountType;
        private String conditionAmount;
        private int validityType;
        private String startValidTime;
        private String endValidTime;

        /**
         * An int rather than a boolean, so callers compare it against codes and cannot rely on
         * true or false.
         */
        private int available;

        private String couponId;
        private String timePeriod;
        private int availableStationType;
        /**
         * The getter returns a new empty list while this is null.
         */
        private List<StationAblesBean> stationAbles;

        /**
         * Not read by getTimePeriodBean, which builds its array from the timePeriod string.
         */
        private TimePeriodBean timePeriodBean;

        /**
         * Here and in the getters and setters below, null becomes "" on both read and write, so an
         * empty string can stand for either a missing value or a real empty one.
         */
        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id == null ? "" : id;
        }

        public String getCouponName() {
            return couponName == null ? "" : couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName == null ? "" : couponName;
        }

        public int getDiscountType() {
            return discountType;
        }

        public void setDiscountType(int discountType) {
            this.discountType = discountType;
        }

        public String getDiscountAmount() {
            return discountAmount == null ? "" : discountAmount;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount == null ? "" : discountAmount;
        }

        public int getDiscountAmountType() {
            return discountAmountType;
        }

        public void setDiscountAmountType(int discountAmountType) {
            this.discountAmountType = discountAmountType;
        }

        public String getConditionAmount() {
            return conditionAmount == null ? "" : conditionAmount;
        }

        public void setConditionAmount(String conditionAmount) {
            this.conditionAmount = conditionAmount == null ? "" : conditionAmount;
        }

        public int getValidityType() {
            return validityType;
        }

        public void setValidityType(int validityType) {
            this.validityType = validityType;
        }

        public String getStartValidTime() {
            return startValidTime == null ? "" : startValidTime;
        }

        public void setStartValidTime(String startValidTime) {
            this.startValidTime = startValidTime == null ? "" : startValidTime;
        }

        public String getEndValidTime() {
            return endValidTime == null ? "" : endValidTime;
        }

        public void setEndValidTime(String endValidTime) {
            this.endValidTime = endValidTime == null ? "" : endValidTime;
        }

        public int getAvailable() {
            return available;
        }

        public void setAvailable(int available) {
            this.available = available;
        }

        public String getCouponId() {
            return couponId == null ? "" : couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId == null ? "" : couponId;
        }

        public String getTimePeriod() {
            return timePeriod == null ? "" : timePeriod;
        }

        public void setTimePeriod(String timePeriod) {
            this.timePeriod = timePeriod == null ? "" : timePeriod;
        }

        // timePeriod holds an escaped JSON array; strip the backslashes before parsing
        public TimePeriodBean[] getTimePeriodBean() {
            // An empty or null timePeriod skips parsing, because getTimePeriod already turns null
            // into "".
            if (!TextUtils.isEmpty(getTimePeriod())) {
                // Removes every backslash, so text [{\"start\":\"08:00\",\"end\":\"12:00\"}]
                // becomes [{"start":"08:00","end":"12:00"}]; a backslash inside a value would be
                // lost as well.
                String replace = getTimePeriod().replace("\\", "");
                // Parses again and returns a new array on each call, so the example above yields
                // one TimePeriodBean with start "08:00" and end "12:00"; malformed text makes Gson
                // throw instead of returning an empty array.
                return new Gson().fromJson(replace, TimePeriodBean[].class);
            }

            // An empty array rather than null, so callers can loop over the result without a
            // check.
            return new TimePeriodBean[0];
        }

        public void setTimePeriodBean(TimePeriodBean timePeriodBean) {
            this.timePeriodBean = timePeriodBean;
        }

        public int getAvailableStationType() {
            return availableStationType;
        }

        public void setAvailableStationType(int availableStationType) {
            this.availableStationType = availableStationType;
        }

        /**
         * Like getData, hands back a fresh empty list that is not stored while stationAbles is
         * null.
         */
        public List<StationAblesBean> getStationAbles() {
            return stationAbles == null ? new ArrayList<>() : stationAbles;
        }

        public void setStationAbles(List<StationAblesBean> stationAbles) {
            this.stationAbles = stationAbles;
        }


        /**
         * One allowed period as start and end strings; nothing here parses or orders them.
         */
        public static class TimePeriodBean {

            private String start;
            private String end;

            public String getStart() {
                return start == null ? "" : start;
            }

            public void setStart(String start) {
                this.start = start == null ? "" : start;
            }

            public String getEnd() {
                return end == null ? "" : end;
            }

            public void setEnd(String end) {
                this.end = end == null ? "" : end;
            }
        }


        /**
         * One station a coupon may be used at, identified by its id and name.
         */
        public static class StationAblesBean {

            private String stationId;
            private String stationName;

            public String getStationId() {
                return stationId == null ? "" : stationId;
            }

            public void setStationId(String stationId) {
                this.stationId = stationId == null ? "" : stationId;
            }

            public String getStationName() {
                return stationName == null ? "" : stationName;
            }

            public void setStationName(String stationName) {
                this.stationName = stationName == null ? "" : stationName;
            }
        }
    }
}
