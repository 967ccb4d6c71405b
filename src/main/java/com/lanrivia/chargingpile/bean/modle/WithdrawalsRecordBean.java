/*
 * Carries a list of withdrawal records under data.list. Each record has a review status as both a
 * number and a name, a review time, a reject reason, a trade number, an amount and a creation
 * time. These are plain holders with getters and setters only, and values are stored and returned
 * as set.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import java.util.List;

public class WithdrawalsRecordBean extends BaseResBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until set, and shared by reference with the setter's caller.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * reviewStatusName and reviewStatus are set separately, so the name shown need not
             * match the number.
             */
            private String reviewStatusName;
            /**
             * Primitive int, so a record without a status reads 0, indistinguishable from an
             * explicit 0.
             */
            private int reviewStatus;
            private String reviewTime;
            /**
             * reviewRejectReason stays null unless set, so screens showing it must handle null.
             */
            private String reviewRejectReason;
            private String tradeNo;
            /**
             * withdrawAmount is text, so parse it before any arithmetic.
             */
            private String withdrawAmount;
            /**
             * gmtCreate is text and is not parsed here.
             */
            private String gmtCreate;

            public String getReviewStatusName() {
                return reviewStatusName;
            }

            public void setReviewStatusName(String reviewStatusName) {
                this.reviewStatusName = reviewStatusName;
            }

            public int getReviewStatus() {
                return reviewStatus;
            }

            public void setReviewStatus(int reviewStatus) {
                this.reviewStatus = reviewStatus;
            }

            public String getReviewTime() {
                return reviewTime;
            }

            public void setReviewTime(String reviewTime) {
                this.reviewTime = reviewTime;
            }

            public String getReviewRejectReason() {
                return reviewRejectReason;
            }

            public void setReviewRejectReason(String reviewRejectReason) {
                this.reviewRejectReason = reviewRejectReason;
            }

            public String getTradeNo() {
                return tradeNo;
            }

            public void setTradeNo(String tradeNo) {
                this.tradeNo = tradeNo;
            }

            public String getWithdrawAmount() {
                return withdrawAmount;
            }

            public void setWithdrawAmount(String withdrawAmount) {
                this.withdrawAmount = withdrawAmount;
            }

            public String getGmtCreate() {
                return gmtCreate;
            }

            public void setGmtCreate(String gmtCreate) {
                this.gmtCreate = gmtCreate;
            }
        }
    }
}
