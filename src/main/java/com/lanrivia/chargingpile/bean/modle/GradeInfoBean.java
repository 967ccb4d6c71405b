/*
 * Describes coupons nested three levels under the response: DataBean, then GradeRightsInfosBean,
 * then CouponsBean. Each coupon has a receive status, name, discount type, discount and condition
 * amounts, validity times, a time period and an id. DataBean and GradeRightsInfosBean declare only
 * nested types here, so the coupon data is reached through CouponsBean instances. Every coupon
 * value except the discount type is a plain string.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

public class GradeInfoBean extends BaseResBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        public static class GradeRightsInfosBean {

            public static class CouponsBean {

                /**
                 * The receive status is a raw string. This class maps it to no states, so callers
                 * compare it as text.
                 */
                private String couponReceiveStatus;
                private String couponName;
                private DiscountTypeBean discountType;
                /**
                 * discountAmount and conditionAmount are strings, so they must be parsed before
                 * any arithmetic, such as checking an order total against conditionAmount. A null
                 * value has to be handled before parsing.
                 */
                private String discountAmount;
                private String conditionAmount;
                /**
                 * startTime, endTime and couponTimePeriod are stored as text with no format
                 * enforced. Comparing them as dates requires the caller to parse them first.
                 */
                private String startTime;
                private String endTime;
                private String couponTimePeriod;
                /**
                 * couponId identifies the coupon separately from couponName, which is just its
                 * text label.
                 */
                private String couponId;

                public String getCouponReceiveStatus() {
                    return couponReceiveStatus;
                }

                public void setCouponReceiveStatus(String couponReceiveStatus) {
                    this.couponReceiveStatus = couponReceiveStatus;
                }

                public String getCouponName() {
                    return couponName;
                }

                public void setCouponName(String couponName) {
                    this.couponName = couponName;
                }

                public DiscountTypeBean getDiscountType() {
                    return discountType;
                }

                public void setDiscountType(DiscountTypeBean discountType) {
                    this.discountType = discountType;
                }

                public String getDiscountAmount() {
                    return discountAmount;
                }

                public void setDiscountAmount(String discountAmount) {
                    this.discountAmount = discountAmount;
                }

                public String getConditionAmount() {
                    return conditionAmount;
                }

                public void setConditionAmount(String conditionAmount) {
                    this.conditionAmount = conditionAmount;
                }

                public String getStartTime() {
                    return startTime;
                }

                public void setStartTime(String startTime) {
                    this.startTime = startTime;
                }

                public String getEndTime() {
                    return endTime;
                }

                public void setEndTime(String endTime) {
                    this.endTime = endTime;
                }

                public String getCouponTimePeriod() {
                    return couponTimePeriod;
                }

                public void setCouponTimePeriod(String couponTimePeriod) {
                    this.couponTimePeriod = couponTimePeriod;
                }

                public String getCouponId() {
                    return couponId;
                }

                public void setCouponId(String couponId) {
                    this.couponId = couponId;
                }

                /**
                 * Pairs a code with a message for the discount type. The two are set
                 * independently, so nothing here guarantees that a given code comes with a
                 * matching message.
                 */
                public static class DiscountTypeBean {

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
}
