/*
 * Holds one page of wallet transactions under data. The page is a list of entries plus a
 * hasNextPage string, and each entry has an id, operator name, creation time, a settType object
 * holding a message and code, and an amount. These are plain holders only, with nulls for anything
 * unset.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import java.util.List;

public class WalletTransactionDetailBean extends BaseResBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The same list reference is stored and returned; it is null until set.
         */
        private List<ListBean> list;
        /**
         * hasNextPage is text, so deciding whether to load another page means comparing the
         * string, and null must be handled as its own case.
         */
        private String hasNextPage;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getHasNextPage() {
            return hasNextPage;
        }

        public void setHasNextPage(String hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public static class ListBean {

            private String id;
            private String operatorName;
            /**
             * createTime is text, and nothing here parses or orders it.
             */
            private String createTime;
            /**
             * settType pairs a message and a code, so check it for null before reading either.
             */
            private SettTypeBean settType;
            /**
             * actualAmt is a string, so parse it before any sum, since joining "5" and "3" with +
             * yields "53".
             */
            private String actualAmt;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getOperatorName() {
                return operatorName;
            }

            public void setOperatorName(String operatorName) {
                this.operatorName = operatorName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public SettTypeBean getSettType() {
                return settType;
            }

            public void setSettType(SettTypeBean settType) {
                this.settType = settType;
            }

            public String getActualAmt() {
                return actualAmt;
            }

            public void setActualAmt(String actualAmt) {
                this.actualAmt = actualAmt;
            }

            /**
             * Holds a message and a code, set independently with no check that they agree.
             */
            public static class SettTypeBean {

                private String message;
                private String code;

                public String getMessage() {
                    return message;
                }

                public void setMessage(String message) {
                    this.message = message;
                }

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }
            }
        }
    }
}
