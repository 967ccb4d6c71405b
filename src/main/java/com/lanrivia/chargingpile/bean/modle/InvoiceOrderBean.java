/*
 * A JSON response model for a paged list of charging and insurance order records, read and written
 * by Gson. The outer bean holds one DataBean, which carries page-counter fields as strings plus a
 * list of ListBean records; each record holds order fields, four nested code/message beans and two
 * boolean flags. SerializedName alternates let the same classes read payloads that name the list
 * "list" or "records", the end time "chargeEndTime" or "insureEndTime", and the fee "fee" or
 * "amount". Some getters swap null for a default ("0", "" or a fresh empty bean) so callers can
 * chain calls without null checks, while the rest return the raw field.
 */
package com.lanrivia.chargingpile.bean.modle;

import android.text.TextUtils;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root of the response; fields inherited from BaseResBean sit beside the single data object.
 */
public class InvoiceOrderBean extends BaseResBean {
    /**
     * Stays null when the JSON has no "data" key, because Gson leaves absent fields at their
     * default, and getData hands that null straight back.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Pagination envelope around one page of records; every counter is kept exactly as it arrived,
     * with no parsing or checks between fields.
     */
    public static class DataBean {
        /**
         * Counters and page flags are Strings, so Gson's String adapter turns a JSON number 10
         * into "10" and a JSON true into "true"; callers must parse or compare as text.
         */
        private String endRow;
        private String hasNextPage;
        private String hasPreviousPage;
        private String isFirstPage;
        private String isLastPage;
        /**
         * Gson fills this field from either a "list" or a "records" key on read, and writes it
         * back under "list".
         */
        @SerializedName(
                value = "list",
                alternate = "records"
        )
        private List<ListBean> list;
        private String navigateFirstPage;
        private String navigateLastPage;
        private String navigatePages;
        /**
         * The only numeric collection here: entries come in as Integer, and the list is null, not
         * empty, when the key is missing.
         */
        private List<Integer> navigatepageNums;
        private String nextPage;
        private String pageNum;
        private String pageSize;
        private String pages;
        private String prePage;
        private String size;
        private String startRow;
        private String total;

        public String getEndRow() {
            return endRow;
        }

        public String getHasNextPage() {
            return hasNextPage;
        }

        public String getHasPreviousPage() {
            return hasPreviousPage;
        }

        public String getIsFirstPage() {
            return isFirstPage;
        }

        public String getIsLastPage() {
            return isLastPage;
        }

        /**
         * Unlike several record getters, this returns the raw field, so a page without a list
         * yields null rather than an empty list.
         */
        public List<ListBean> getList() {
            return list;
        }

        public String getNavigateFirstPage() {
            return navigateFirstPage;
        }

        public String getNavigateLastPage() {
            return navigateLastPage;
        }

        public String getNavigatePages() {
            return navigatePages;
        }

        public List<Integer> getNavigatepageNums() {
            return navigatepageNums;
        }

        public String getNextPage() {
            return nextPage;
        }

        public String getPageNum() {
            return pageNum;
        }

        public String getPageSize() {
            return pageSize;
        }

        public String getPages() {
            return pages;
        }

        public String getPrePage() {
            return prePage;
        }

        public String getSize() {
            return size;
        }

        public String getStartRow() {
            return startRow;
        }

        /**
         * Raw text such as "25", or null when the key is absent; nothing here checks it against
         * the list length.
         */
        public String getTotal() {
            return total;
        }

        public void setEndRow(String endRow) {
            this.endRow = endRow;
        }

        public void setHasNextPage(String hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public void setHasPreviousPage(String hasPreviousPage) {
            this.hasPreviousPage = hasPreviousPage;
        }

        public void setIsFirstPage(String isFirstPage) {
            this.isFirstPage = isFirstPage;
        }

        public void setIsLastPage(String isLastPage) {
            this.isLastPage = isLastPage;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setNavigateFirstPage(String navigateFirstPage) {
            this.navigateFirstPage = navigateFirstPage;
        }

        public void setNavigateLastPage(String navigateLastPage) {
            this.navigateLastPage = navigateLastPage;
        }

        public void setNavigatePages(String navigatePages) {
            this.navigatePages = navigatePages;
        }

        public void setNavigatepageNums(List<Integer> navigatepageNums) {
            this.navigatepageNums = navigatepageNums;
        }

        public void setNextPage(String nextPage) {
            this.nextPage = nextPage;
        }

        public void setPageNum(String pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }

        public void setPages(String pages) {
            this.pages = pages;
        }

        public void setPrePage(String prePage) {
            this.prePage = prePage;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public void setStartRow(String startRow) {
            this.startRow = startRow;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        /**
         * One order record; all amounts, times and energy values stay Strings, and only some
         * getters below add null defaults.
         */
        public static class ListBean {
            private String afterAmount;
            private String auxSource;
            private String beforeAmount;
            private String begSoc;
            private String carNo;
            private String chargeBegTime;
            private String chargeEndReason;
            private String chargeEndReasonMsg;
            /**
             * Whichever of "chargeEndTime" or "insureEndTime" the JSON carries lands here, so for
             * a record that only has "insureEndTime" getChargeEndTime returns that value.
             */
            @SerializedName(
                    value = "chargeEndTime",
                    alternate = "insureEndTime"
            )
            private String chargeEndTime;
            private String chargeOrderNo;
            private String chargeTimeLength;
            private String chargeTotalElectricity;
            private ChargeTypeBean chargeType;
            private String chargeTypeValue;
            private String chargingNo;
            private String cmd202Id;
            private String commissionDiscountAmount;
            private String companyName;
            private String couponDiscountAmount;
            private String customerId;
            private DataFromBean dataFrom;
            private String deviceChargeModel;
            private String discountAmount;
            private String electricityFee;
            private String endSoc;
            /**
             * Fed by either "fee" or "amount" in the JSON; getFee supplies "0" when neither key
             * was present.
             */
            @SerializedName(
                    value = "fee",
                    alternate = "amount"
            )
            private String fee;
            private String flatAllElectricity;
            private String groupId;
            private String gunCode;
            /**
             * Drives isInsure: any non-empty value marks the record as insured.
             */
            private String insureOrderNo;
            private String insureStatusMessage;
            private String invoiceParamId;
            private String openId;
            private String operatorId;
            private String operatorName;
            private String payChannelId;
            private PayTypeBean payType;
            private String peakAllElectricity;
            private String phone;
            private String pileCode;
            private String pileProtocol;
            private String policyNo;
            private String rateDiscountAmount;
            private String rateGroupId;
            private String requestTime;
            private String serviceFee;
            private String sharpAllElectricity;
            private StateBean state;
            private String stationCode;
            private String stationName;
            private String stopCode;
            private String takeUpPileAmount;
            private String takeUpPileTime;
            private String totalFlatFee;
            private String totalFlatServiceFee;
            private String totalPeakFee;
            private String totalPeakServiceFee;
            private String totalSharpFee;
            private String totalSharpServiceFee;
            private String totalValleyFee;
            private String totalValleyServiceFee;
            private String unsettledTakeUpPileAmount;
            private String updateTime;
            private String valleyAllElectricity;
            private String walletDiscountAmount;

            /**
             * Starts false on each new record and changes only through setTrue or a JSON key
             * spelled exactly "isTrue", since Gson maps every non-transient field.
             */
            private boolean isTrue = false;

            private boolean isInsure = false;//is Insure

            public String getAfterAmount() {
                return afterAmount;
            }

            public String getAuxSource() {
                return auxSource;
            }

            public String getBeforeAmount() {
                return beforeAmount;
            }

            public String getBegSoc() {
                return begSoc;
            }

            public String getCarNo() {
                return carNo;
            }

            public String getChargeBegTime() {
                return chargeBegTime;
            }

            public String getChargeEndReason() {
                return chargeEndReason;
            }

            public String getChargeEndReasonMsg() {
                return chargeEndReasonMsg;
            }

            /**
             * Holds whichever alternate key filled the field; callers cannot tell which name the
             * JSON used.
             */
            public String getChargeEndTime() {
                return chargeEndTime;
            }

            public String getChargeOrderNo() {
                return chargeOrderNo;
            }

            public String getChargeTimeLength() {
                return chargeTimeLength;
            }

            public String getChargeTotalElectricity() {
                return chargeTotalElectricity;
            }

            public ChargeTypeBean getChargeType() {
                // When the field is null this builds a new empty bean on every call without
                // storing it, so values set on the returned object are lost; its getCode gives
                // null and getMessage gives "".
                return chargeType == null ? new ChargeTypeBean() : chargeType;
            }

            public String getChargeTypeValue() {
                return chargeTypeValue;
            }

            public String getChargingNo() {
                return chargingNo;
            }

            public String getCmd202Id() {
                return cmd202Id;
            }

            public String getCommissionDiscountAmount() {
                return commissionDiscountAmount;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getCouponDiscountAmount() {
                return couponDiscountAmount;
            }

            public String getCustomerId() {
                return customerId;
            }

            /**
             * Raw field: null when the JSON lacks "dataFrom", and no empty-bean default as
             * getChargeType and getState give.
             */
            public DataFromBean getDataFrom() {
                return dataFrom;
            }

            public String getDeviceChargeModel() {
                return deviceChargeModel;
            }

            public String getDiscountAmount() {
                return discountAmount;
            }

            public String getElectricityFee() {
                return electricityFee;
            }

            public String getEndSoc() {
                return endSoc;
            }

            public String getFee() {
                // Only null becomes "0"; an empty string from the JSON passes through as "", so
                // callers parsing it as a number must still handle "".
                return fee == null ? "0" : fee;
            }

            public String getFlatAllElectricity() {
                return flatAllElectricity;
            }

            public String getGroupId() {
                return groupId;
            }

            public String getGunCode() {
                return gunCode;
            }

            /**
             * 如果未保险，获取的是空字符串
             */
            public String getInsureOrderNo() {
                // Gson sets fields by reflection and skips the setter, so the field itself can
                // still be null after parsing; this check is what keeps the result non-null.
                return insureOrderNo == null ? "" : insureOrderNo;
            }

            /**
             * 如果未保险，获取的是空字符串
             */
            public String getInsureStatusMessage() {
                // Same reflection point as getInsureOrderNo: the setter's null coercion does not
                // run during Gson parsing.
                return insureStatusMessage == null ? "" : insureStatusMessage;
            }

            public String getInvoiceParamId() {
                return invoiceParamId;
            }

            public String getOpenId() {
                return openId;
            }

            public String getOperatorId() {
                return operatorId;
            }

            public String getOperatorName() {
                return operatorName;
            }

            public String getPayChannelId() {
                return payChannelId;
            }

            /**
             * Raw field, may be null; getCode or getMessage on the result needs a null check
             * first.
             */
            public PayTypeBean getPayType() {
                return payType;
            }

            public String getPeakAllElectricity() {
                return peakAllElectricity;
            }

            public String getPhone() {
                return phone;
            }

            public String getPileCode() {
                return pileCode;
            }

            public String getPileProtocol() {
                return pileProtocol;
            }

            /**
             * 如果未保险，获取的是空字符串
             */
            public String getPolicyNo() {
                // Null from parsing or from an unset field comes back as "", matching the setter's
                // coercion.
                return policyNo == null ? "" : policyNo;
            }

            public String getRateDiscountAmount() {
                return rateDiscountAmount;
            }

            public String getRateGroupId() {
                return rateGroupId;
            }

            public String getRequestTime() {
                return requestTime;
            }

            public String getServiceFee() {
                return serviceFee;
            }

            public String getSharpAllElectricity() {
                return sharpAllElectricity;
            }

            public StateBean getState() {
                // Same fallback as getChargeType: a throwaway StateBean whose getMessage returns
                // "", so getState().getMessage() never throws and never yields null.
                return state == null ? new StateBean() : state;
            }

            public String getStationCode() {
                return stationCode;
            }

            public String getStationName() {
                return stationName;
            }

            public String getStopCode() {
                return stopCode;
            }

            public String getTakeUpPileAmount() {
                return takeUpPileAmount;
            }

            public String getTakeUpPileTime() {
                return takeUpPileTime;
            }

            public String getTotalFlatFee() {
                return totalFlatFee;
            }

            public String getTotalFlatServiceFee() {
                return totalFlatServiceFee;
            }

            public String getTotalPeakFee() {
                return totalPeakFee;
            }

            public String getTotalPeakServiceFee() {
                return totalPeakServiceFee;
            }

            public String getTotalSharpFee() {
                return totalSharpFee;
            }

            public String getTotalSharpServiceFee() {
                return totalSharpServiceFee;
            }

            public String getTotalValleyFee() {
                return totalValleyFee;
            }

            public String getTotalValleyServiceFee() {
                return totalValleyServiceFee;
            }

            public String getUnsettledTakeUpPileAmount() {
                return unsettledTakeUpPileAmount;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getValleyAllElectricity() {
                return valleyAllElectricity;
            }

            public String getWalletDiscountAmount() {
                return walletDiscountAmount;
            }

            public boolean isInsure() {
                // Result comes only from the insure order number, not from the isInsure field:
                // getInsureOrderNo never returns null, and TextUtils.isEmpty is true for null or
                // length 0, so a missing or "" number gives false while any other text, even "0",
                // gives true.
                return !TextUtils.isEmpty(getInsureOrderNo());
            }

            public boolean isTrue() {
                // Returns the flag written by setTrue or by a JSON "isTrue" key; false unless one
                // of those set it.
                return isTrue;
            }

            public void setAfterAmount(String afterAmount) {
                this.afterAmount = afterAmount;
            }

            public void setAuxSource(String auxSource) {
                this.auxSource = auxSource;
            }

            public void setBeforeAmount(String beforeAmount) {
                this.beforeAmount = beforeAmount;
            }

            public void setBegSoc(String begSoc) {
                this.begSoc = begSoc;
            }

            public void setCarNo(String carNo) {
                this.carNo = carNo;
            }

            public void setChargeBegTime(String chargeBegTime) {
                this.chargeBegTime = chargeBegTime;
            }

            public void setChargeEndReason(String chargeEndReason) {
                this.chargeEndReason = chargeEndReason;
            }

            public void setChargeEndReasonMsg(String chargeEndReasonMsg) {
                this.chargeEndReasonMsg = chargeEndReasonMsg;
            }

            public void setChargeEndTime(String chargeEndTime) {
                this.chargeEndTime = chargeEndTime;
            }

            public void setChargeOrderNo(String chargeOrderNo) {
                this.chargeOrderNo = chargeOrderNo;
            }

            public void setChargeTimeLength(String chargeTimeLength) {
                this.chargeTimeLength = chargeTimeLength;
            }

            public void setChargeTotalElectricity(String chargeTotalElectricity) {
                this.chargeTotalElectricity = chargeTotalElectricity;
            }

            public void setChargeType(ChargeTypeBean chargeType) {
                this.chargeType = chargeType;
            }

            public void setChargeTypeValue(String chargeTypeValue) {
                this.chargeTypeValue = chargeTypeValue;
            }

            public void setChargingNo(String chargingNo) {
                this.chargingNo = chargingNo;
            }

            public void setCmd202Id(String cmd202Id) {
                this.cmd202Id = cmd202Id;
            }

            public void setCommissionDiscountAmount(String commissionDiscountAmount) {
                this.commissionDiscountAmount = commissionDiscountAmount;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public void setCouponDiscountAmount(String couponDiscountAmount) {
                this.couponDiscountAmount = couponDiscountAmount;
            }

            public void setCustomerId(String customerId) {
                this.customerId = customerId;
            }

            public void setDataFrom(DataFromBean dataFrom) {
                this.dataFrom = dataFrom;
            }

            public void setDeviceChargeModel(String deviceChargeModel) {
                this.deviceChargeModel = deviceChargeModel;
            }

            public void setDiscountAmount(String discountAmount) {
                this.discountAmount = discountAmount;
            }

            public void setElectricityFee(String electricityFee) {
                this.electricityFee = electricityFee;
            }

            public void setEndSoc(String endSoc) {
                this.endSoc = endSoc;
            }

            public void setFee(String fee) {
                this.fee = fee;
            }

            public void setFlatAllElectricity(String flatAllElectricity) {
                this.flatAllElectricity = flatAllElectricity;
            }

            public void setGroupId(String groupId) {
                this.groupId = groupId;
            }

            public void setGunCode(String gunCode) {
                this.gunCode = gunCode;
            }

            /**
             * Writes the isInsure field, but isInsure() does not read it; that method works from
             * the insure order number, so calling this does not change its result.
             */
            public void setInsure(boolean insure) {
                isInsure = insure;
            }

            public void setInsureOrderNo(String insureOrderNo) {
                // Null is stored as "", keeping the field non-null for records built in code;
                // isInsure then reports false.
                this.insureOrderNo = insureOrderNo == null ? "" : insureOrderNo;
            }

            public void setInsureStatusMessage(String insureStatusMessage) {
                // Same null-to-"" rule as setInsureOrderNo, keeping getter and setter in step.
                this.insureStatusMessage = insureStatusMessage == null ? "" : insureStatusMessage;
            }

            public void setInvoiceParamId(String invoiceParamId) {
                this.invoiceParamId = invoiceParamId;
            }

            public void setOpenId(String openId) {
                this.openId = openId;
            }

            public void setOperatorId(String operatorId) {
                this.operatorId = operatorId;
            }

            public void setOperatorName(String operatorName) {
                this.operatorName = operatorName;
            }

            public void setPayChannelId(String payChannelId) {
                this.payChannelId = payChannelId;
            }

            public void setPayType(PayTypeBean payType) {
                this.payType = payType;
            }

            public void setPeakAllElectricity(String peakAllElectricity) {
                this.peakAllElectricity = peakAllElectricity;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setPileCode(String pileCode) {
                this.pileCode = pileCode;
            }

            public void setPileProtocol(String pileProtocol) {
                this.pileProtocol = pileProtocol;
            }

            public void setPolicyNo(String policyNo) {
                // Stores "" for null so records built in code match the getter's empty-string
                // result.
                this.policyNo = policyNo == null ? "" : policyNo;
            }

            public void setRateDiscountAmount(String rateDiscountAmount) {
                this.rateDiscountAmount = rateDiscountAmount;
            }

            public void setRateGroupId(String rateGroupId) {
                this.rateGroupId = rateGroupId;
            }

            public void setRequestTime(String requestTime) {
                this.requestTime = requestTime;
            }

            public void setServiceFee(String serviceFee) {
                this.serviceFee = serviceFee;
            }

            public void setSharpAllElectricity(String sharpAllElectricity) {
                this.sharpAllElectricity = sharpAllElectricity;
            }

            public void setState(StateBean state) {
                this.state = state;
            }

            public void setStationCode(String stationCode) {
                this.stationCode = stationCode;
            }

            public void setStationName(String stationName) {
                this.stationName = stationName;
            }

            public void setStopCode(String stopCode) {
                this.stopCode = stopCode;
            }

            public void setTakeUpPileAmount(String takeUpPileAmount) {
                this.takeUpPileAmount = takeUpPileAmount;
            }

            public void setTakeUpPileTime(String takeUpPileTime) {
                this.takeUpPileTime = takeUpPileTime;
            }

            public void setTotalFlatFee(String totalFlatFee) {
                this.totalFlatFee = totalFlatFee;
            }

            public void setTotalFlatServiceFee(String totalFlatServiceFee) {
                this.totalFlatServiceFee = totalFlatServiceFee;
            }

            public void setTotalPeakFee(String totalPeakFee) {
                this.totalPeakFee = totalPeakFee;
            }

            public void setTotalPeakServiceFee(String totalPeakServiceFee) {
                this.totalPeakServiceFee = totalPeakServiceFee;
            }

            public void setTotalSharpFee(String totalSharpFee) {
                this.totalSharpFee = totalSharpFee;
            }

            public void setTotalSharpServiceFee(String totalSharpServiceFee) {
                this.totalSharpServiceFee = totalSharpServiceFee;
            }

            public void setTotalValleyFee(String totalValleyFee) {
                this.totalValleyFee = totalValleyFee;
            }

            public void setTotalValleyServiceFee(String totalValleyServiceFee) {
                this.totalValleyServiceFee = totalValleyServiceFee;
            }

            public void setTrue(boolean aTrue) {
                // Sets the flag that isTrue() returns; nothing else in this class reads or resets
                // it.
                isTrue = aTrue;
            }

            public void setUnsettledTakeUpPileAmount(String unsettledTakeUpPileAmount) {
                this.unsettledTakeUpPileAmount = unsettledTakeUpPileAmount;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setValleyAllElectricity(String valleyAllElectricity) {
                this.valleyAllElectricity = valleyAllElectricity;
            }

            public void setWalletDiscountAmount(String walletDiscountAmount) {
                this.walletDiscountAmount = walletDiscountAmount;
            }

            /**
             * Code/message pair for the record's data source; both getters return raw values, so
             * either may be null.
             */
            public static class DataFromBean {
                private String code;
                private String message;

                public String getCode() {
                    return code;
                }

                public String getMessage() {
                    return message;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public void setMessage(String message) {
                    this.message = message;
                }
            }

            /**
             * Same shape as DataFromBean; neither getter replaces null, and getPayType itself can
             * return null.
             */
            public static class PayTypeBean {
                private String code;
                private String message;

                public String getCode() {
                    return code;
                }

                public String getMessage() {
                    return message;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public void setMessage(String message) {
                    this.message = message;
                }
            }

            /**
             * The message getter alone swaps null for "", while getCode may still return null.
             */
            public static class ChargeTypeBean {
                private String code;
                private String message;

                public String getCode() {
                    return code;
                }

                public String getMessage() {
                    // Returning "" lets display code use the message directly even when the bean
                    // is the empty fallback from getChargeType.
                    return message == null ? "" : message;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public void setMessage(String message) {
                    this.message = message;
                }
            }

            /**
             * Built the same way as ChargeTypeBean; getState returns a new empty one when the
             * record has no state.
             */
            public static class StateBean {
                private String code;
                private String message;

                public String getCode() {
                    return code;
                }

                public String getMessage() {
                    // Null becomes "", so getState().getMessage() always yields a string,
                    // including on the fallback bean.
                    return message == null ? "" : message;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public void setMessage(String message) {
                    this.message = message;
                }
            }
        }
    }
}
