/*
 * Carries a single charge order number on top of BaseResBean: the outer object holds a DataBean,
 * and that DataBean holds only chargeOrderNo.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

public class ChargeRequestBean extends BaseResBean {

    /**
     * Null unless set, so callers must check it before reading the order number.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String chargeOrderNo;

        public String getChargeOrderNo() {
            return chargeOrderNo;
        }

        public void setChargeOrderNo(String chargeOrderNo) {
            this.chargeOrderNo = chargeOrderNo;
        }
    }
}
