/*
 * Models the paged reply of the electronic coupon query. BaseResBean holds the common response
 * fields, DataBean holds the page counters and coupon records, and each RecordsBean is one coupon
 * with its applicable stations and usage time windows. Every String getter here turns null into an
 * empty string, and both list getters turn null into a new empty list, so display code can read
 * fields without null checks. The time windows arrive as a JSON string inside the record, and
 * getTimePeriodBean parses that string with Gson on each call.
 */
package com.lanrivia.chargingpile.bean.modle;

import android.text.TextUtils;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     @module: 电子券查询 ->实体类
 * </pre>
 */
public class InquiryCouponBean extends BaseResBean {


    /**
     * data : {"current":1,"pages":2,"records":[{"available":true,"availableStationType":1,"conditionAmount":"888888.00","couponId":"dbc95ab59981c6d52821b0c18eb31726","couponName":"厉厉害害","discountAmount":"0.01","discountAmountType":0,"discountType":0,"endValidTime":"2022-07-31T15:59:59","startValidTime":"2022-07-13T06:53:31","stationAbles":[{"stationId":"80105","stationName":"常州新北吾悦广场站"}],"timePeriod":"[{\"end\":\"04:59\",\"start\":\"01:00\"},{\"end\":\"07:59\",\"start\":\"06:00\"}]","validityType":0},{"available":true,"availableStationType":1,"conditionAmount":"888888.00","couponId":"2446b5475ba552906cd8f80c7467023a","couponName":"厉厉害害","discountAmount":"0.01","discountAmountType":0,"discountType":0,"endValidTime":"2022-07-31T15:59:59","startValidTime":"2022-07-18T06:20:27","stationAbles":[{"stationId":"80106","stationName":"常州香江时代广场"}],"timePeriod":"[{\"end\":\"08:59\",\"start\":\"05:00\"}]","validityType":0},{"available":true,"availableStationType":1,"conditionAmount":"999999.00","couponId":"d649f4c80a9a4345726bbec319581bd0","couponName":"ceshi优惠券满999999减10005元","discountAmount":"0.05","discountAmountType":0,"discountType":0,"endValidTime":"2022-08-05T23:59:59","startValidTime":"2022-07-01T00:00:00","stationAbles":[{"stationId":"80717","stationName":"大同吾悦广场停车场"}],"timePeriod":"[]","validityType":1},{"available":true,"availableStationType":1,"conditionAmount":"99999.00","couponId":"b38131eb0f0a617e86232bc366d48320","couponName":"5月21日——6月15日ceshi","discountAmount":"1.00","discountAmountType":1,"discountType":0,"endValidTime":"2022-09-21T23:59:59","startValidTime":"2022-04-01T00:00:00","stationAbles":[],"timePeriod":"[]","validityType":0},{"available":true,"availableStationType":1,"conditionAmount":"99999.00","couponId":"460224104bc0b2798667eabb255388d6","couponName":"ceshi优惠券满999999减10005元","discountAmount":"0.05","discountAmountType":0,"discountType":0,"endValidTime":"2022-06-15T23:59:59","startValidTime":"2022-05-21T00:00:00","stationAbles":[],"timePeriod":"[]","validityType":0}],"size":5,"total":6}
     */
    private DataBean data;

    /**
     * Returns null when no data object was set; only the lists below get an empty fallback.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One page of results. In the sample, a total of 6 coupons at size 5 per page gives pages 2 (6
     * / 5 rounded up), and current 1 is the first page, holding five records.
     */
    public static class DataBean {
        /**
         * current : 1
         * pages : 2
         * records : [{"available":true,"availableStationType":1,"conditionAmount":"888888.00","couponId":"dbc95ab59981c6d52821b0c18eb31726","couponName":"厉厉害害","discountAmount":"0.01","discountAmountType":0,"discountType":0,"endValidTime":"2022-07-31T15:59:59","startValidTime":"2022-07-13T06:53:31","stationAbles":[{"stationId":"80105","stationName":"常州新北吾悦广场站"}],"timePeriod":"[{\"end\":\"04:59\",\"start\":\"01:00\"},{\"end\":\"07:59\",\"start\":\"06:00\"}]","validityType":0},{"available":true,"availableStationType":1,"conditionAmount":"888888.00","couponId":"2446b5475ba552906cd8f80c7467023a","couponName":"厉厉害害","discountAmount":"0.01","discountAmountType":0,"discountType":0,"endValidTime":"2022-07-31T15:59:59","startValidTime":"2022-07-18T06:20:27","stationAbles":[{"stationId":"80106","stationName":"常州香江时代广场"}],"timePeriod":"[{\"end\":\"08:59\",\"start\":\"05:00\"}]","validityType":0},{"available":true,"availableStationType":1,"conditionAmount":"999999.00","couponId":"d649f4c80a9a4345726bbec319581bd0","couponName":"ceshi优惠券满999999减10005元","discountAmount":"0.05","discountAmountType":0,"discountType":0,"endValidTime":"2022-08-05T23:59:59","startValidTime":"2022-07-01T00:00:00","stationAbles":[{"stationId":"80717","stationName":"大同吾悦广场停车场"}],"timePeriod":"[]","validityType":1},{"available":true,"availableStationType":1,"conditionAmount":"99999.00","couponId":"b38131eb0f0a617e86232bc366d48320","couponName":"5月21日——6月15日ceshi","discountAmount":"1.00","discountAmountType":1,"discountType":0,"endValidTime":"2022-09-21T23:59:59","startValidTime":"2022-04-01T00:00:00","stationAbles":[],"timePeriod":"[]","validityType":0},{"available":true,"availableStationType":1,"conditionAmount":"99999.00","couponId":"460224104bc0b2798667eabb255388d6","couponName":"ceshi优惠券满999999减10005元","discountAmount":"0.05","discountAmountType":0,"discountType":0,"endValidTime":"2022-06-15T23:59:59","startValidTime":"2022-05-21T00:00:00","stationAbles":[],"timePeriod":"[]","validityType":0}]
         * size : 5
         * total : 6
         */

        private int current;
        /**
         * The page count is taken from the response as given, not computed here from total and
         * size.
         */
        private int pages;
        private List<RecordsBean> records;
        private boolean searchCount;
        private int size;
        private int total;

        public int getCurrent() {
            return current;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public List<RecordsBean> getRecords() {
            // A null list yields a fresh empty ArrayList on each call, so iteration is always
            // possible. Items added to that returned list are not stored, though; use setRecords
            // to keep a list.
            return records == null ? new ArrayList<RecordsBean>() : records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public boolean isSearchCount() {
            return searchCount;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }


        /**
         * One coupon. Amounts and validity times are kept as the raw strings, for example
         * conditionAmount "888888.00" and timestamp text for the validity bounds, so any
         * arithmetic or time comparison must parse them first.
         */
        public static class RecordsBean {
            /**
             * available : true
             * availableStationType : 1
             * conditionAmount : 888888.00
             * couponId : dbc95ab59981c6d52821b0c18eb31726
             * couponName : 厉厉害害
             * discountAmount : 0.01
             * discountAmountType : 0
             * discountType : 0
             * endValidTime : 2022-07-31T15:59:59
             * startValidTime : 2022-07-13T06:53:31
             * stationAbles : [{"stationId":"80105","stationName":"常州新北吾悦广场站"}]
             * timePeriod : [{"end":"04:59","start":"01:00"},{"end":"07:59","start":"06:00"}]
             * validityType : 0
             */

            private int available;
            private int availableStationType;
            private String conditionAmount;
            private String couponId;
            private String couponName;
            private String discountAmount;
            private int discountAmountType;
            private int discountType;
            private String endValidTime;
            private String startValidTime;
            private List<StationAblesBean> stationAbles;
            /**
             * The time windows are held as JSON-encoded text rather than a list, which is why
             * getTimePeriodBean has to parse it.
             */
            private String timePeriod;
            private TimePeriodBean timePeriodBean;
            private int validityType;

            public int getAvailable() {
                return available;
            }

            public void setAvailable(int available) {
                this.available = available;
            }

            public int getAvailableStationType() {
                return availableStationType;
            }

            public void setAvailableStationType(int availableStationType) {
                this.availableStationType = availableStationType;
            }

            public String getConditionAmount() {
                return conditionAmount == null ? "" : conditionAmount;
            }

            public void setConditionAmount(String conditionAmount) {
                // Setters apply the same null-to-empty rule as the getters, so a field written
                // through a setter is never null. A field assigned without its setter can still
                // hold null, which the getter then covers.
                this.conditionAmount = conditionAmount == null ? "" : conditionAmount;
            }

            public String getCouponId() {
                return couponId == null ? "" : couponId;
            }

            public void setCouponId(String couponId) {
                this.couponId = couponId == null ? "" : couponId;
            }

            public String getCouponName() {
                return couponName == null ? "" : couponName;
            }

            public void setCouponName(String couponName) {
                this.couponName = couponName == null ? "" : couponName;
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

            public int getDiscountType() {
                return discountType;
            }

            public void setDiscountType(int discountType) {
                this.discountType = discountType;
            }

            public String getEndValidTime() {
                return endValidTime == null ? "" : endValidTime;
            }

            public void setEndValidTime(String endValidTime) {
                this.endValidTime = endValidTime == null ? "" : endValidTime;
            }

            public String getStartValidTime() {
                return startValidTime == null ? "" : startValidTime;
            }

            public void setStartValidTime(String startValidTime) {
                this.startValidTime = startValidTime == null ? "" : startValidTime;
            }

            public List<StationAblesBean> getStationAbles() {
                // Same empty-list fallback as getRecords: an empty stationAbles array and a
                // missing one both read as an empty list.
                return stationAbles == null ? new ArrayList<StationAblesBean>() : stationAbles;
            }

            public void setStationAbles(List<StationAblesBean> stationAbles) {
                this.stationAbles = stationAbles;
            }

            /**
             * Returns the raw JSON text of the windows, which may carry escaped quotes as in
             * [{\"end\":\"04:59\",\"start\":\"01:00\"}]; getTimePeriodBean turns it into objects.
             */
            public String getTimePeriod() {
                return timePeriod == null ? "" : timePeriod;
            }

            public void setTimePeriod(String timePeriod) {
                this.timePeriod = timePeriod == null ? "" : timePeriod;
            }

            public int getValidityType() {
                return validityType;
            }

            public void setValidityType(int validityType) {
                this.validityType = validityType;
            }

            /**
             * Parses the windows afresh on every call. An empty string returns a zero-length array
             * without using Gson. Otherwise every backslash is removed first, turning
             * [{\"end\":\"04:59\",\"start\":\"01:00\"}] into [{"end":"04:59","start":"01:00"}],
             * which Gson reads as one TimePeriodBean with start 01:00 and end 04:59; the text []
             * gives an empty array. Text that is not a JSON array of such objects makes Gson throw
             * JsonSyntaxException, which is not caught here.
             */
            public TimePeriodBean[] getTimePeriodBean() {
                if (!TextUtils.isEmpty(getTimePeriod())) {
                    // The removal is global, so any backslash inside a value is dropped as well.
                    String valueTime = getTimePeriod().replace("\\" , "");
                    return new Gson().fromJson(valueTime, TimePeriodBean[].class);
                }
                return new TimePeriodBean[0];
            }
            public void setTimePeriodBean(TimePeriodBean timePeriodBean) {
                this.timePeriodBean = timePeriodBean;
            }

            /**
             * One usage window as clock-time strings of the sample form 04:59; start and end are
             * neither validated nor compared here.
             */
            public static class TimePeriodBean {
                /**
                 * end : 04:59
                 * start : 01:00
                 */

                private String end;
                private String start;

                public String getEnd() {
                    return end == null ? "" : end;
                }

                public void setEnd(String end) {
                    this.end = end == null ? "" : end;
                }

                public String getStart() {
                    return start == null ? "" : start;
                }

                public void setStart(String start) {
                    this.start = start == null ? "" : start;
                }
            }

            /**
             * A station where the coupon applies. The stationId stays a String, such as "80105",
             * so it is matched as text.
             */
            public static class StationAblesBean {
                /**
                 * stationId : 80105
                 * stationName : 常州新北吾悦广场站
                 */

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
}
