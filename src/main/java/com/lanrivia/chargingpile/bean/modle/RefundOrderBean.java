package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

public class RefundOrderBean extends BaseResBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /** One refund request: amounts in yuan as text; state codes 1-7. */
    public static class DataBean {
        public String refundDescribe;
        public String refundOrderNo;
        public String createTime;
        public String operatorName;
        public String applyRefundAmount;
        public String cardRefundAmount;
        public CodeBean state;
    }

    /** A coded value with its display text. */
    public static class CodeBean {
        public String code;
        public String message;
    }
}
