/*
 * Response bean whose data is a flat list of invoice order items, reusing InvoiceOrderBean's
 * nested ListBean type as the element. getData never returns null.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

import java.util.ArrayList;
import java.util.List;

public class InvoiceOrderStatBean extends BaseResBean {

    private List<InvoiceOrderBean.DataBean.ListBean> data;

    /**
     * A null list yields a new, unstored empty list, so changes to it do not reach the bean.
     */
    public List<InvoiceOrderBean.DataBean.ListBean> getData() {
        if (data == null) {
            return new ArrayList<>();
        }
        return data;
    }

    public void setData(List<InvoiceOrderBean.DataBean.ListBean> data) {
        this.data = data;
    }

}
