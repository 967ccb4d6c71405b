/*
 * Parses a list of coupon entries: each has a name, a nested coupon with end time and period, a
 * discount type object, discount and condition amounts, and a distribution id. Null data means no
 * list was sent, while an empty list means there are no entries.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import java.util.List;

public class QueryEffectiveCouponBean extends BaseResBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String couponName;
        private CouponBean coupon;
        /**
         * A period appears twice, here and in coupon.timePeriod; the two are read independently,
         * and nothing keeps them equal.
         */
        private String couponTimePeriod;
        /**
         * An object holding a code, not a bare value, so the JSON must send an object here.
         */
        private CouponDiscountTypeBean couponDiscountType;
        /**
         * Amounts stay text; comparing an order total of 60 against a condition of 50 means
         * parsing couponConditionAmount to a decimal first.
         */
        private String couponDiscountAmount;
        private String couponConditionAmount;
        /**
         * couponDistributeId has only a getter, so only parsing can fill it.
         */
        private String couponDistributeId;

        public String getCouponDistributeId() {
            return couponDistributeId;
        }

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public CouponBean getCoupon() {
            return coupon;
        }

        public void setCoupon(CouponBean coupon) {
            this.coupon = coupon;
        }

        public String getCouponTimePeriod() {
            return couponTimePeriod;
        }

        public void setCouponTimePeriod(String couponTimePeriod) {
            this.couponTimePeriod = couponTimePeriod;
        }

        public CouponDiscountTypeBean getCouponDiscountType() {
            return couponDiscountType;
        }

        public void setCouponDiscountType(CouponDiscountTypeBean couponDiscountType) {
            this.couponDiscountType = couponDiscountType;
        }

        public String getCouponDiscountAmount() {
            return couponDiscountAmount;
        }

        public void setCouponDiscountAmount(String couponDiscountAmount) {
            this.couponDiscountAmount = couponDiscountAmount;
        }

        public String getCouponConditionAmount() {
            return couponConditionAmount;
        }

        public void setCouponConditionAmount(String couponConditionAmount) {
            this.couponConditionAmount = couponConditionAmount;
        }

        public static class CouponBean {

            private String endTime;
            private String timePeriod;

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getTimePeriod() {
                return timePeriod;
            }

            public void setTimePeriod(String timePeriod) {
                this.timePeriod = timePeriod;
            }
        }

        public static class CouponDiscountTypeBean {

            /**
             * code is the only member; read getCouponDiscountType().getCode() only after checking
             * the outer object for null.
             */
            private String code;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }
        }

        /**
         * A read-only station name that only reflection can set.
         */
        public static class StationsBean {

            private String stationName;

            public String getStationName() {
                return stationName;
            }
        }
    }
}
