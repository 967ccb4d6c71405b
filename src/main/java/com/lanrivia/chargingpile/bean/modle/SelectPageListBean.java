/*
 * A parsed page of records: data wraps a list in which each ListBean has an id, serial number,
 * invoicing time, buyer email, tax-inclusive total, third-party flag and a state given as code
 * plus message. The path runs response, then data, then list, then entry, and each level can be
 * null when its key is absent, so callers check at every step.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import java.util.List;

public class SelectPageListBean extends BaseResBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null when absent and empty when sent as []. Nothing here holds a page size or total
         * count, so paging state stays with the caller.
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
             * Kept as text like invoicingTime, so sorting or summing needs parsing by the caller.
             */
            private String totalAmountTax;
            private StateBean state;
            private String serialNo;
            private String invoicingTime;
            private String buyerEmail;
            private String id;
            /**
             * A string, not a boolean: compare its text and treat null as not sent.
             */
            private String thirdPartyInvoicing;

            public String getTotalAmountTax() {
                return totalAmountTax;
            }

            public void setTotalAmountTax(String totalAmountTax) {
                this.totalAmountTax = totalAmountTax;
            }

            public StateBean getState() {
                return state;
            }

            public void setState(StateBean state) {
                this.state = state;
            }

            public String getSerialNo() {
                return serialNo;
            }

            public void setSerialNo(String serialNo) {
                this.serialNo = serialNo;
            }

            public String getInvoicingTime() {
                return invoicingTime;
            }

            public void setInvoicingTime(String invoicingTime) {
                this.invoicingTime = invoicingTime;
            }

            public String getBuyerEmail() {
                return buyerEmail;
            }

            public void setBuyerEmail(String buyerEmail) {
                this.buyerEmail = buyerEmail;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getThirdPartyInvoicing() {
                return thirdPartyInvoicing;
            }

            public void setThirdPartyInvoicing(String thirdPartyInvoicing) {
                this.thirdPartyInvoicing = thirdPartyInvoicing;
            }

            /**
             * Code and message arrive together; branch on code rather than on the message text.
             */
            public static class StateBean {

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
