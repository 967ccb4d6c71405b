/*
 * Response whose single data value reuses InvoiceHeaderListBean.DataBean, so one default header
 * has that same shape.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

public class DefaultInvoiceHeaderBean extends BaseResBean {
    private InvoiceHeaderListBean.DataBean data;

    public InvoiceHeaderListBean.DataBean getData() {
        return data;
    }

    public void setData(InvoiceHeaderListBean.DataBean data) {
        this.data = data;
    }
}
