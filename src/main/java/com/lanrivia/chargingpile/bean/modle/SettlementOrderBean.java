package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

public class SettlementOrderBean extends BaseResBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /** One settled transaction; settType is the wallet kind that paid. */
    public static class DataBean {
        public String actualAmt;
        public String createTime;
        public String businessType;
        public String discountMoney;
        public String orderNo;
        public CodeBean settType;
    }

    /** A coded value with its display text. */
    public static class CodeBean {
        public String code;
        public String message;
    }
}
