/*
 * Parses a recharge offer: a list of top-up tiers, each with a charge amount, a giveaway amount
 * and coupon configs, plus a separate list of coupons, an id and a remark. The tier list and the
 * coupon list are held apart, and no link between them is kept here. Amounts are strings, so the
 * decimal text the server sends survives unchanged.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import java.util.List;

public class PreferentialRechargeBean extends BaseResBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null, not empty, when the reply omits the key; the same holds for coupons.
         */
        private List<RechargeGiveawayActivityConfigBean> rechargeGiveawayActivityConfig;
        /**
         * id and remark are plain strings taken as sent.
         */
        private String id;
        private List<CouponsBean> coupons;
        private String remark;

        public List<RechargeGiveawayActivityConfigBean> getRechargeGiveawayActivityConfig() {
            return rechargeGiveawayActivityConfig;
        }

        public void setRechargeGiveawayActivityConfig(List<RechargeGiveawayActivityConfigBean> rechargeGiveawayActivityConfig) {
            this.rechargeGiveawayActivityConfig = rechargeGiveawayActivityConfig;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public List<CouponsBean> getCoupons() {
            return coupons;
        }

        public void setCoupons(List<CouponsBean> coupons) {
            this.coupons = coupons;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Shares the discountType, discountAmountType, conditionAmount, discountAmount and
         * couponId fields with CouponConfigBean but is a distinct class, so a change to one does
         * not carry over to the other.
         */
        public static class CouponsBean {

            private String couponId;
            /**
             * Both codes are primitive ints, so a missing key reads as 0 and cannot be told apart
             * from a real code 0.
             */
            private int discountType;
            private int discountAmountType;
            /**
             * conditionAmount and discountAmount stay as text; any comparison between them needs a
             * decimal parse first.
             */
            private String conditionAmount;
            private String discountAmount;

            public String getCouponId() {
                return couponId;
            }

            public void setCouponId(String couponId) {
                this.couponId = couponId;
            }

            public int getDiscountType() {
                return discountType;
            }

            public void setDiscountType(int discountType) {
                this.discountType = discountType;
            }

            public int getDiscountAmountType() {
                return discountAmountType;
            }

            public void setDiscountAmountType(int discountAmountType) {
                this.discountAmountType = discountAmountType;
            }

            public String getConditionAmount() {
                return conditionAmount;
            }

            public void setConditionAmount(String conditionAmount) {
                this.conditionAmount = conditionAmount;
            }

            public String getDiscountAmount() {
                return discountAmount;
            }

            public void setDiscountAmount(String discountAmount) {
                this.discountAmount = discountAmount;
            }
        }

        public static class RechargeGiveawayActivityConfigBean {

            /**
             * checked is the only boolean field in a tier; it is false when absent, and setChecked
             * can change it after parsing.
             */
            private boolean checked;
            private String chargeAmount;
            /**
             * isCoupon and isPrice are strings, not booleans, so callers compare text rather than
             * test a boolean.
             */
            private String isCoupon;
            /**
             * Null when the tier has no couponConfig key; an empty JSON array gives an empty list
             * instead.
             */
            private List<CouponConfigBean> couponConfig;
            private String isPrice;
            /**
             * giveawayAmount stays text like chargeAmount; for a tier of 100 with 20 given, a
             * total of 120 can only be computed after parsing both strings.
             */
            private String giveawayAmount;

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public String getChargeAmount() {
                return chargeAmount;
            }

            public void setChargeAmount(String chargeAmount) {
                this.chargeAmount = chargeAmount;
            }

            public String getIsCoupon() {
                return isCoupon;
            }

            public void setIsCoupon(String isCoupon) {
                this.isCoupon = isCoupon;
            }

            public List<CouponConfigBean> getCouponConfig() {
                return couponConfig;
            }

            public void setCouponConfig(List<CouponConfigBean> couponConfig) {
                this.couponConfig = couponConfig;
            }

            public String getIsPrice() {
                return isPrice;
            }

            public void setIsPrice(String isPrice) {
                this.isPrice = isPrice;
            }

            public String getGiveawayAmount() {
                return giveawayAmount;
            }

            public void setGiveawayAmount(String giveawayAmount) {
                this.giveawayAmount = giveawayAmount;
            }

            /**
             * One coupon granted with a tier; it carries the same discount fields as CouponsBean
             * plus receivePerCount.
             */
            public static class CouponConfigBean {

                /**
                 * Kept as text even though it names a count, so numeric use needs an integer parse
                 * that can fail on bad input.
                 */
                private String receivePerCount;
                /**
                 * As in CouponsBean, a missing code reads as 0.
                 */
                private int discountType;
                private int discountAmountType;
                private String conditionAmount;
                private String discountAmount;
                private String couponId;

                public String getReceivePerCount() {
                    return receivePerCount;
                }

                public void setReceivePerCount(String receivePerCount) {
                    this.receivePerCount = receivePerCount;
                }

                public int getDiscountType() {
                    return discountType;
                }

                public void setDiscountType(int discountType) {
                    this.discountType = discountType;
                }

                public int getDiscountAmountType() {
                    return discountAmountType;
                }

                public void setDiscountAmountType(int discountAmountType) {
                    this.discountAmountType = discountAmountType;
                }

                public String getConditionAmount() {
                    return conditionAmount;
                }

                public void setConditionAmount(String conditionAmount) {
                    this.conditionAmount = conditionAmount;
                }

                public String getDiscountAmount() {
                    return discountAmount;
                }

                public void setDiscountAmount(String discountAmount) {
                    this.discountAmount = discountAmount;
                }

                public String getCouponId() {
                    return couponId;
                }

                public void setCouponId(String couponId) {
                    this.couponId = couponId;
                }
            }
        }
    }
}
