/*
 * Holds a parsed response for one rate rule, with the payload in a DataBean that carries fee
 * strings, 48 time-slot strings and nested objects: a list of fee periods, two code/message pairs
 * and a pair of numeric discounts. Gson, shown by the @SerializedName annotations, fills the
 * private fields by matching JSON keys to field names, so it does not call the setters while
 * parsing and field order does not matter. Every String getter except getRateId returns "" for a
 * null field, so callers can read missing text without a null check. Object-typed and numeric
 * getters return the stored value as is. Every class here implements Serializable, so a whole
 * response can be serialized as one object graph.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Top-level response type, with its status fields inherited from BaseResBean. The payload stays
 * null when the JSON has no data key or sends "data": null, so callers check getData() before
 * reading from it.
 */
public class TerminalDetailRatesBean extends BaseResBean implements Serializable {
    private DataBean data;

    /**
     * Returns the stored reference without any null-to-empty substitution, unlike the String
     * getters of the nested classes.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload of one rate rule. Any field type added here has to implement Serializable too, or
     * Java serialization of the outer bean fails with NotSerializableException.
     */
    public static class DataBean implements Serializable {
        /**
         * Parsed as a number, so a missing key leaves 0.0, which cannot be told apart from an
         * explicit zero discount.
         */
        private double discountRate;
        /**
         * Rates and fees are kept as text, not numbers. Arithmetic on them needs parsing, and the
         * getters return "" for missing values, so Double.parseDouble(getFlatElectricityFees())
         * throws NumberFormatException when the key was absent.
         */
        private String electricLossRate;
        private String flatElectricityFees;
        private String flatServiceFees;
        /**
         * Primitive int, so a missing key leaves 0.
         */
        private int id;
        private String operatorId;
        /**
         * Nested fee-period data. It stays null when the key is absent, because only String fields
         * get an empty substitute.
         */
        private RateMultiInfoBean rateMultiInfo;
        private String ruleName;
        private String summitElectricityFees;
        private String summitServiceFees;
        /**
         * The 48 slots time0 to time47 are read from JSON keys of the same names. They are
         * declared in string-sorted order (time0, time1, time10, time11 and so on), which has no
         * effect on parsing, since Gson matches by name. Code that walks the slots by number has
         * to pick the getter by its number, not by its position in this list.
         */
        private String time0;
        private String time1;
        private String time10;
        private String time11;
        private String time12;
        private String time13;
        private String time14;
        private String time15;
        private String time16;
        private String time17;
        private String time18;
        private String time19;
        private String time2;
        private String time20;
        private String time21;
        private String time22;
        private String time23;
        private String time24;
        private String time25;
        private String time26;
        private String time27;
        private String time28;
        private String time29;
        private String time3;
        private String time30;
        private String time31;
        private String time32;
        private String time33;
        private String time34;
        private String time35;
        private String time36;
        private String time37;
        private String time38;
        private String time39;
        private String time4;
        private String time40;
        private String time41;
        private String time42;
        private String time43;
        private String time44;
        private String time45;
        private String time46;
        private String time47;
        private String time5;
        private String time6;
        private String time7;
        private String time8;
        private String time9;
        private String topElectricityFees;
        private String topServiceFees;
        /**
         * Code/message pair read from the JSON key "type". It is null when absent.
         */
        private TypeBean type;
        private String valleyElectricityFees;
        private String valleyServiceFees;
        /**
         * Same null-when-absent rule as type. This has its own class even though its shape matches
         * TypeBean.
         */
        private ShowElectricLossRateBean showElectricLossRate;
        /**
         * Pair of numeric discounts. It is null when the key is absent, so callers check it before
         * calling its getters.
         */
        private StationDiscountRateVOBean stationDiscountRateVO;
        /**
         * Returns the raw double. No parsing happens here, unlike the String fee fields.
         */
        public double getDiscountRate() {
            return discountRate;
        }

        /**
         * Null-to-empty pattern shared by every String getter in this class. For example, if the
         * JSON has "ruleName": null, or no ruleName key, getRuleName() returns "" and never null.
         */
        public String getElectricLossRate() {
            return electricLossRate==null?"":electricLossRate;
        }

        public String getFlatElectricityFees() {
            return flatElectricityFees==null?"":flatElectricityFees;
        }

        public String getFlatServiceFees() {
            return flatServiceFees==null?"":flatServiceFees;
        }

        public int getId() {
            return id;
        }

        public String getOperatorId() {
            return operatorId==null?"":operatorId;
        }

        /**
         * Can return null, since object fields get no empty substitute.
         */
        public RateMultiInfoBean getRateMultiInfo() {
            return rateMultiInfo;
        }

        public String getRuleName() {
            return ruleName==null?"":ruleName;
        }

        /**
         * Can return null when the response lacks this object.
         */
        public ShowElectricLossRateBean getShowElectricLossRate() {
            return showElectricLossRate;
        }

        /**
         * Can return null, so check it before calling getElectricityFeeDiscount() or
         * getServiceFeeDiscount().
         */
        public StationDiscountRateVOBean getStationDiscountRateVO() {
            return stationDiscountRateVO;
        }

        public String getSummitElectricityFees() {
            return summitElectricityFees==null?"":summitElectricityFees;
        }

        public String getSummitServiceFees() {
            return summitServiceFees==null?"":summitServiceFees;
        }

        /**
         * Each getTimeN returns slot N, or "" when that slot was missing or null.
         */
        public String getTime0() {
            return time0==null?"":time0;
        }

        public String getTime1() {
            return time1==null?"":time1;
        }

        public String getTime10() {
            return time10==null?"":time10;
        }

        public String getTime11() {
            return time11==null?"":time11;
        }

        public String getTime12() {
            return time12==null?"":time12;
        }

        public String getTime13() {
            return time13==null?"":time13;
        }

        public String getTime14() {
            return time14==null?"":time14;
        }

        public String getTime15() {
            return time15==null?"":time15;
        }

        public String getTime16() {
            return time16==null?"":time16;
        }

        public String getTime17() {
            return time17==null?"":time17;
        }

        public String getTime18() {
            return time18==null?"":time18;
        }

        public String getTime19() {
            return time19==null?"":time19;
        }

        public String getTime2() {
            return time2==null?"":time2;
        }

        public String getTime20() {
            return time20==null?"":time20;
        }

        public String getTime21() {
            return time21==null?"":time21;
        }

        public String getTime22() {
            return time22==null?"":time22;
        }

        public String getTime23() {
            return time23==null?"":time23;
        }

        public String getTime24() {
            return time24==null?"":time24;
        }

        public String getTime25() {
            return time25==null?"":time25;
        }

        public String getTime26() {
            return time26==null?"":time26;
        }

        public String getTime27() {
            return time27==null?"":time27;
        }

        public String getTime28() {
            return time28==null?"":time28;
        }

        public String getTime29() {
            return time29==null?"":time29;
        }

        public String getTime3() {
            return time3==null?"":time3;
        }

        public String getTime30() {
            return time30==null?"":time30;
        }

        public String getTime31() {
            return time31==null?"":time31;
        }

        public String getTime32() {
            return time32==null?"":time32;
        }

        public String getTime33() {
            return time33==null?"":time33;
        }

        public String getTime34() {
            return time34==null?"":time34;
        }

        public String getTime35() {
            return time35==null?"":time35;
        }

        public String getTime36() {
            return time36==null?"":time36;
        }

        public String getTime37() {
            return time37==null?"":time37;
        }

        public String getTime38() {
            return time38==null?"":time38;
        }

        public String getTime39() {
            return time39==null?"":time39;
        }

        public String getTime4() {
            return time4==null?"":time4;
        }

        public String getTime40() {
            return time40==null?"":time40;
        }

        public String getTime41() {
            return time41==null?"":time41;
        }

        public String getTime42() {
            return time42==null?"":time42;
        }

        public String getTime43() {
            return time43==null?"":time43;
        }

        public String getTime44() {
            return time44==null?"":time44;
        }

        public String getTime45() {
            return time45==null?"":time45;
        }

        public String getTime46() {
            return time46==null?"":time46;
        }

        public String getTime47() {
            return time47==null?"":time47;
        }

        public String getTime5() {
            return time5==null?"":time5;
        }

        public String getTime6() {
            return time6==null?"":time6;
        }

        public String getTime7() {
            return time7==null?"":time7;
        }

        public String getTime8() {
            return time8==null?"":time8;
        }

        public String getTime9() {
            return time9==null?"":time9;
        }

        public String getTopElectricityFees() {
            return topElectricityFees==null?"":topElectricityFees;
        }

        public String getTopServiceFees() {
            return topServiceFees==null?"":topServiceFees;
        }

        /**
         * Can return null when the JSON has no type key.
         */
        public TypeBean getType() {
            return type;
        }

        public String getValleyElectricityFees() {
            return valleyElectricityFees==null?"":valleyElectricityFees;
        }

        public String getValleyServiceFees() {
            return valleyServiceFees==null?"":valleyServiceFees;
        }

        /**
         * Setters run only when code calls them, not during Gson parsing.
         */
        public void setDiscountRate(double discountRate) {
            this.discountRate = discountRate;
        }

        /**
         * String setters also turn null into "", so setElectricLossRate(null) stores "". Gson,
         * which omits null fields by default, then writes "electricLossRate":"" for this field
         * instead of leaving it out.
         */
        public void setElectricLossRate(String electricLossRate) {
            this.electricLossRate = electricLossRate==null?"":electricLossRate;
        }

        public void setFlatElectricityFees(String flatElectricityFees) {
            this.flatElectricityFees = flatElectricityFees==null?"":flatElectricityFees;
        }

        public void setFlatServiceFees(String flatServiceFees) {
            this.flatServiceFees = flatServiceFees==null?"":flatServiceFees;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOperatorId(String operatorId) {
            this.operatorId = operatorId==null?"":operatorId;
        }

        /**
         * Object setters store the argument as given, including null.
         */
        public void setRateMultiInfo(RateMultiInfoBean rateMultiInfo) {
            this.rateMultiInfo = rateMultiInfo;
        }

        public void setRuleName(String ruleName) {
            this.ruleName = ruleName==null?"":ruleName;
        }

        public void setShowElectricLossRate(ShowElectricLossRateBean showElectricLossRate) {
            this.showElectricLossRate = showElectricLossRate;
        }

        public void setStationDiscountRateVO(StationDiscountRateVOBean stationDiscountRateVO) {
            this.stationDiscountRateVO = stationDiscountRateVO;
        }

        public void setSummitElectricityFees(String summitElectricityFees) {
            this.summitElectricityFees = summitElectricityFees==null?"":summitElectricityFees;
        }

        public void setSummitServiceFees(String summitServiceFees) {
            this.summitServiceFees = summitServiceFees==null?"":summitServiceFees;
        }

        /**
         * Each setTimeN stores "" in place of null for slot N.
         */
        public void setTime0(String time0) {
            this.time0 = time0==null?"":time0;
        }

        public void setTime1(String time1) {
            this.time1 = time1==null?"":time1;
        }

        public void setTime10(String time10) {
            this.time10 = time10==null?"":time10;
        }

        public void setTime11(String time11) {
            this.time11 = time11==null?"":time11;
        }

        public void setTime12(String time12) {
            this.time12 = time12==null?"":time12;
        }

        public void setTime13(String time13) {
            this.time13 = time13==null?"":time13;
        }

        public void setTime14(String time14) {
            this.time14 = time14==null?"":time14;
        }

        public void setTime15(String time15) {
            this.time15 = time15==null?"":time15;
        }

        public void setTime16(String time16) {
            this.time16 = time16==null?"":time16;
        }

        public void setTime17(String time17) {
            this.time17 = time17==null?"":time17;
        }

        public void setTime18(String time18) {
            this.time18 = time18==null?"":time18;
        }

        public void setTime19(String time19) {
            this.time19 = time19==null?"":time19;
        }

        public void setTime2(String time2) {
            this.time2 = time2==null?"":time2;
        }

        public void setTime20(String time20) {
            this.time20 = time20==null?"":time20;
        }

        public void setTime21(String time21) {
            this.time21 = time21==null?"":time21;
        }

        public void setTime22(String time22) {
            this.time22 = time22==null?"":time22;
        }

        public void setTime23(String time23) {
            this.time23 = time23==null?"":time23;
        }

        public void setTime24(String time24) {
            this.time24 = time24==null?"":time24;
        }

        public void setTime25(String time25) {
            this.time25 = time25==null?"":time25;
        }

        public void setTime26(String time26) {
            this.time26 = time26==null?"":time26;
        }

        public void setTime27(String time27) {
            this.time27 = time27==null?"":time27;
        }

        public void setTime28(String time28) {
            this.time28 = time28==null?"":time28;
        }

        public void setTime29(String time29) {
            this.time29 = time29==null?"":time29;
        }

        public void setTime3(String time3) {
            this.time3 = time3==null?"":time3;
        }

        public void setTime30(String time30) {
            this.time30 = time30==null?"":time30;
        }

        public void setTime31(String time31) {
            this.time31 = time31==null?"":time31;
        }

        public void setTime32(String time32) {
            this.time32 = time32==null?"":time32;
        }

        public void setTime33(String time33) {
            this.time33 = time33==null?"":time33;
        }

        public void setTime34(String time34) {
            this.time34 = time34==null?"":time34;
        }

        public void setTime35(String time35) {
            this.time35 = time35==null?"":time35;
        }

        public void setTime36(String time36) {
            this.time36 = time36==null?"":time36;
        }

        public void setTime37(String time37) {
            this.time37 = time37==null?"":time37;
        }

        public void setTime38(String time38) {
            this.time38 = time38==null?"":time38;
        }

        public void setTime39(String time39) {
            this.time39 = time39==null?"":time39;
        }

        public void setTime4(String time4) {
            this.time4 = time4==null?"":time4;
        }

        public void setTime40(String time40) {
            this.time40 = time40==null?"":time40;
        }

        public void setTime41(String time41) {
            this.time41 = time41==null?"":time41;
        }

        public void setTime42(String time42) {
            this.time42 = time42==null?"":time42;
        }

        public void setTime43(String time43) {
            this.time43 = time43==null?"":time43;
        }

        public void setTime44(String time44) {
            this.time44 = time44==null?"":time44;
        }

        public void setTime45(String time45) {
            this.time45 = time45==null?"":time45;
        }

        public void setTime46(String time46) {
            this.time46 = time46==null?"":time46;
        }

        public void setTime47(String time47) {
            this.time47 = time47==null?"":time47;
        }

        public void setTime5(String time5) {
            this.time5 = time5==null?"":time5;
        }

        public void setTime6(String time6) {
            this.time6 = time6==null?"":time6;
        }

        public void setTime7(String time7) {
            this.time7 = time7==null?"":time7;
        }

        public void setTime8(String time8) {
            this.time8 = time8==null?"":time8;
        }

        public void setTime9(String time9) {
            this.time9 = time9==null?"":time9;
        }

        public void setTopElectricityFees(String topElectricityFees) {
            this.topElectricityFees = topElectricityFees==null?"":topElectricityFees;
        }

        public void setTopServiceFees(String topServiceFees) {
            this.topServiceFees = topServiceFees==null?"":topServiceFees;
        }

        public void setType(TypeBean type) {
            this.type = type;
        }

        public void setValleyElectricityFees(String valleyElectricityFees) {
            this.valleyElectricityFees = valleyElectricityFees==null?"":valleyElectricityFees;
        }

        public void setValleyServiceFees(String valleyServiceFees) {
            this.valleyServiceFees = valleyServiceFees==null?"":valleyServiceFees;
        }

        /**
         * Groups the fee periods of a rule with an index value and a rate identifier.
         */
        public static class RateMultiInfoBean implements Serializable {
            /**
             * Int with no range check here. A caller using it as a position in getFees() needs it
             * within 0 to size - 1. It is 0 when absent.
             */
            private int currentIndex;
            private List<FeesBean> fees;
            private String rateId;

            public int getCurrentIndex() {
                return currentIndex;
            }

            /**
             * When fees is null, each call returns a new empty ArrayList, so anything added to it
             * is not stored and the next call returns a different empty list. When fees is set,
             * the stored list itself is returned, so changes to it are seen by every later caller.
             */
            public List<FeesBean> getFees() {
                return fees==null?new ArrayList<>():fees;
            }

            /**
             * The only String getter in this file that returns null as is, without the
             * empty-string substitute.
             */
            public String getRateId() {
                return rateId;
            }

            public void setCurrentIndex(int currentIndex) {
                this.currentIndex = currentIndex;
            }

            /**
             * Keeps the caller's list reference, so later changes made through that reference show
             * up in getFees().
             */
            public void setFees(List<FeesBean> fees) {
                this.fees = fees;
            }

            public void setRateId(String rateId) {
                this.rateId = rateId;
            }

            /**
             * One fee period: start and end hour and minute, electricity, service and total fees
             * with their discounts, a group number and a flag that callers can set.
             */
            public static class FeesBean implements Serializable {
                private String electricityFee;
                private String electricityFeeDiscount;
                /**
                 * Hours and minutes are text, so comparing them as strings misorders numbers:
                 * "10".compareTo("9") is negative. Parse them with Integer.parseInt first, and
                 * handle "" from a missing value, which makes parseInt throw
                 * NumberFormatException.
                 */
                private String endTimeHour;
                private String endTimeMinute;
                /**
                 * Int, so it is 0 when the key is absent.
                 */
                private int groupNo;
                private String serviceFee;
                private String serviceFeeDiscount;
                private String startTimeHour;
                private String startTimeMinute;
                private String time;
                private String totalFee;

                /**
                 * False until set. Gson fills it only when the JSON has a key named exactly
                 * isCurrentTimePeriod. Its accessors are named isCurrentTimePeriod() and
                 * setCurrentTimePeriod(boolean).
                 */
                private boolean isCurrentTimePeriod;

                public String getElectricityFee() {
                    return electricityFee==null?"":electricityFee;
                }

                public String getElectricityFeeDiscount() {
                    return electricityFeeDiscount==null?"":electricityFeeDiscount;
                }

                public String getEndTimeHour() {
                    return endTimeHour==null?"":endTimeHour;
                }

                public String getEndTimeMinute() {
                    return endTimeMinute==null?"":endTimeMinute;
                }

                public int getGroupNo() {
                    return groupNo;
                }

                public String getServiceFee() {
                    return serviceFee==null?"":serviceFee;
                }

                public String getServiceFeeDiscount() {
                    return serviceFeeDiscount==null?"":serviceFeeDiscount;
                }

                public String getStartTimeHour() {
                    return startTimeHour==null?"":startTimeHour;
                }

                public String getStartTimeMinute() {
                    return startTimeMinute==null?"":startTimeMinute;
                }

                public String getTime() {
                    return time==null?"":time;
                }

                public String getTotalFee() {
                    return totalFee==null?"":totalFee;
                }

                /**
                 * Returns false for a newly parsed period unless the JSON carried the flag or
                 * setCurrentTimePeriod(true) was called.
                 */
                public boolean isCurrentTimePeriod() {
                    return isCurrentTimePeriod;
                }

                public void setCurrentTimePeriod(boolean currentTimePeriod) {
                    isCurrentTimePeriod = currentTimePeriod;
                }

                public void setElectricityFee(String electricityFee) {
                    this.electricityFee = electricityFee==null?"":electricityFee;
                }

                public void setElectricityFeeDiscount(String electricityFeeDiscount) {
                    this.electricityFeeDiscount = electricityFeeDiscount==null?"":electricityFeeDiscount;
                }

                public void setEndTimeHour(String endTimeHour) {
                    this.endTimeHour = endTimeHour==null?"":endTimeHour;
                }

                public void setEndTimeMinute(String endTimeMinute) {
                    this.endTimeMinute = endTimeMinute==null?"":endTimeMinute;
                }

                public void setGroupNo(int groupNo) {
                    this.groupNo = groupNo;
                }

                public void setServiceFee(String serviceFee) {
                    this.serviceFee = serviceFee==null?"":serviceFee;
                }

                public void setServiceFeeDiscount(String serviceFeeDiscount) {
                    this.serviceFeeDiscount = serviceFeeDiscount==null?"":serviceFeeDiscount;
                }

                public void setStartTimeHour(String startTimeHour) {
                    this.startTimeHour = startTimeHour==null?"":startTimeHour;
                }

                public void setStartTimeMinute(String startTimeMinute) {
                    this.startTimeMinute = startTimeMinute==null?"":startTimeMinute;
                }

                public void setTime(String time) {
                    this.time = time==null?"":time;
                }

                public void setTotalFee(String totalFee) {
                    this.totalFee = totalFee==null?"":totalFee;
                }
            }
        }

        /**
         * Code/message pair. Both getters return "" when a value is missing.
         */
        public static class ShowElectricLossRateBean implements Serializable {
            /**
             * Maps the JSON key "code" to codeX, and "message" to messageX, so renaming the Java
             * field keeps the wire format but changing the annotation value does not.
             */
            @SerializedName("code")
            private String codeX;
            @SerializedName("message")
            private String messageX;

            public String getCodeX() {
                return codeX==null?"":codeX;
            }

            public String getMessageX() {
                return messageX==null?"":messageX;
            }

            public void setCodeX(String codeX) {
                this.codeX = codeX==null?"":codeX;
            }

            public void setMessageX(String messageX) {
                this.messageX = messageX==null?"":messageX;
            }
        }

        /**
         * Two numeric discounts, each 0.0 when its key is absent.
         */
        public static class StationDiscountRateVOBean implements Serializable {
            private double electricityFeeDiscount;
            private double serviceFeeDiscount;

            public double getElectricityFeeDiscount() {
                return electricityFeeDiscount;
            }

            public double getServiceFeeDiscount() {
                return serviceFeeDiscount;
            }

            public void setElectricityFeeDiscount(double electricityFeeDiscount) {
                this.electricityFeeDiscount = electricityFeeDiscount;
            }

            public void setServiceFeeDiscount(double serviceFeeDiscount) {
                this.serviceFeeDiscount = serviceFeeDiscount;
            }
        }

        /**
         * Same shape and key mapping as ShowElectricLossRateBean. As a separate class, though, an
         * instance of one cannot be assigned where the other is expected.
         */
        public static class TypeBean implements Serializable {
            /**
             * Reads JSON "code" and "message" into codeX and messageX, as in
             * ShowElectricLossRateBean.
             */
            @SerializedName("code")
            private String codeX;
            @SerializedName("message")
            private String messageX;

            public String getCodeX() {
                return codeX==null?"":codeX;
            }

            public String getMessageX() {
                return messageX==null?"":messageX;
            }

            public void setCodeX(String codeX) {
                this.codeX = codeX==null?"":codeX;
            }

            public void setMessageX(String messageX) {
                this.messageX = messageX==null?"":messageX;
            }
        }
    }
}
