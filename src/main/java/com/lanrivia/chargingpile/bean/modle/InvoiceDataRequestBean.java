/*
 * Wraps an invoice draft under getData(): the total amount as text, the invoice name, and a list
 * of item descriptions.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

import java.util.ArrayList;
import java.util.List;

public class InvoiceDataRequestBean extends BaseResBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /** The invoice the server drafts from the chosen orders: amount, buyer name and items. */
    public static class DataBean {
        /**
         * totalAmountTax is a string, so callers must parse it before doing any arithmetic with
         * it.
         */
        private String totalAmountTax;
        private String invoiceName;
        private List<String> commodityContentList;

        public String getTotalAmountTax() {
            return totalAmountTax;
        }

        public String getInvoiceName() {
            return invoiceName;
        }

        /**
         * A null list yields a new empty ArrayList on each call, so callers can loop without a
         * null check. Items added to that returned list are not kept, because the field stays
         * null.
         */
        public List<String> getCommodityContentList() {
            return commodityContentList == null ? new ArrayList<>() : commodityContentList;
        }
    }
}
