/*
 * Describes wallet balances and a coupon count on top of BaseResBean. DataBean holds top-level
 * balance strings, one unite wallet object, two lists of WalletInfoBean (groupWalletInfo and
 * walletInfo), an effective coupon count and a havingUniteWallet flag. UniteWalletBean and
 * WalletInfoBean carry the same four amount strings, an operator and a wallet id, but differ in
 * stationList: it is a single string in one and a list of RangeStationListBean in the other.
 * Values are stored and returned unchanged, and no total here is computed from the parts.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import java.util.List;

public class DetailsBean extends BaseResBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The top-level balances are separate strings, not sums. Nothing here checks that
         * uniteWalletBalance matches the unite wallet's amounts, or that groupWalletBalance
         * matches the group list.
         */
        private String uniteWalletBalance;
        private UniteWalletBean uniteWallet;
        /**
         * Both lists share the WalletInfoBean element type, so code that reads one can read the
         * other. Each list may be null or empty on its own.
         */
        private List<WalletInfoBean> groupWalletInfo;
        private List<WalletInfoBean> walletInfo;
        /**
         * A count held as a string. Using it as a number needs parsing and a fallback for null or
         * non-numeric text.
         */
        private String effectiveCouponSize;
        private String walletBalance;
        /**
         * A primitive, so it reads false when unset. Like groupWalletBalance, it has a getter but
         * no setter, so the shown methods cannot change either one.
         */
        private boolean havingUniteWallet;
        private String groupWalletBalance;

        /**
         * Answers from the stored flag only; it does not look at whether uniteWallet is null, so
         * the two can disagree.
         */
        public boolean isHavingUniteWallet() {
            return havingUniteWallet;
        }

        public String getGroupWalletBalance() {
            return groupWalletBalance;
        }

        public String getUniteWalletBalance() {
            return uniteWalletBalance;
        }

        public void setUniteWalletBalance(String uniteWalletBalance) {
            this.uniteWalletBalance = uniteWalletBalance;
        }

        public UniteWalletBean getUniteWallet() {
            return uniteWallet;
        }

        public void setUniteWallet(UniteWalletBean uniteWallet) {
            this.uniteWallet = uniteWallet;
        }

        public List<WalletInfoBean> getGroupWalletInfo() {
            return groupWalletInfo;
        }

        public void setGroupWalletInfo(List<WalletInfoBean> groupWalletInfo) {
            this.groupWalletInfo = groupWalletInfo;
        }

        public List<WalletInfoBean> getWalletInfo() {
            return walletInfo;
        }

        public void setWalletInfo(List<WalletInfoBean> walletInfo) {
            this.walletInfo = walletInfo;
        }

        public String getEffectiveCouponSize() {
            return effectiveCouponSize;
        }

        public void setEffectiveCouponSize(String effectiveCouponSize) {
            this.effectiveCouponSize = effectiveCouponSize;
        }

        public String getWalletBalance() {
            return walletBalance;
        }

        public void setWalletBalance(String walletBalance) {
            this.walletBalance = walletBalance;
        }

        public static class UniteWalletBean {

            /**
             * The four amount fields are separate strings with no relation enforced between them.
             * A caller that wants a total must parse and add them itself, treating null as absent.
             */
            private String usingAmount;
            private String rechargeBalance;
            private String nonRechargeBalance;
            private String underLineAmount;
            private OperatorBean operator;
            private String walletId;
            /**
             * A single string here, unlike the list of RangeStationListBean in WalletInfoBean, so
             * code moving data between the two wallet types cannot copy it across directly.
             */
            private String stationList;

            public String getUsingAmount() {
                return usingAmount;
            }

            public void setUsingAmount(String usingAmount) {
                this.usingAmount = usingAmount;
            }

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

            public OperatorBean getOperator() {
                return operator;
            }

            public void setOperator(OperatorBean operator) {
                this.operator = operator;
            }

            public String getWalletId() {
                return walletId;
            }

            public void setWalletId(String walletId) {
                this.walletId = walletId;
            }

            public String getStationList() {
                return stationList;
            }

            public void setStationList(String stationList) {
                this.stationList = stationList;
            }

            /**
             * A separate type from WalletInfoBean.OperatorBean despite the same name and fields,
             * so an instance of one cannot be assigned to a variable of the other. Copy id and
             * name field by field.
             */
            public static class OperatorBean {

                private String id;
                private String name;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }

        public static class WalletInfoBean {

            private String rechargeBalance;
            private String underLineAmount;
            private String nonRechargeBalance;
            private String usingAmount;
            /**
             * Held as an unparsed string, and this class does not list which values it can take.
             */
            private String type;
            private String groupName;
            private OperatorBean operator;
            /**
             * May be null or empty. The getter returns the stored reference, so changes made
             * through it show here.
             */
            private List<RangeStationListBean> stationList;
            private String walletId;

            public String getRechargeBalance() {
                return rechargeBalance;
            }

            public void setRechargeBalance(String rechargeBalance) {
                this.rechargeBalance = rechargeBalance;
            }

            public String getUnderLineAmount() {
                return underLineAmount;
            }

            public void setUnderLineAmount(String underLineAmount) {
                this.underLineAmount = underLineAmount;
            }

            public String getNonRechargeBalance() {
                return nonRechargeBalance;
            }

            public void setNonRechargeBalance(String nonRechargeBalance) {
                this.nonRechargeBalance = nonRechargeBalance;
            }

            public String getUsingAmount() {
                return usingAmount;
            }

            public void setUsingAmount(String usingAmount) {
                this.usingAmount = usingAmount;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getGroupName() {
                return groupName;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }

            public OperatorBean getOperator() {
                return operator;
            }

            public void setOperator(OperatorBean operator) {
                this.operator = operator;
            }

            public List<RangeStationListBean> getStationList() {
                return stationList;
            }

            public void setStationList(List<RangeStationListBean> stationList) {
                this.stationList = stationList;
            }

            public String getWalletId() {
                return walletId;
            }

            public void setWalletId(String walletId) {
                this.walletId = walletId;
            }

            /**
             * Mirrors UniteWalletBean.OperatorBean with name and id, but it is its own nested
             * type, reached as WalletInfoBean.OperatorBean.
             */
            public static class OperatorBean {

                private String name;
                private String id;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }
        }
    }
}
