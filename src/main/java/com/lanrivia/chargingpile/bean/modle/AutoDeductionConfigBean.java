package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

public class AutoDeductionConfigBean extends BaseResBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /** The saved setting: the amount deducted each time (yuan, text) and which balance goes first (0, 1 or 2). */
    public static class DataBean {
        public String deductionAmount;
        public PriorityBean priorityCoupon;
    }

    public static class PriorityBean {
        public int code;
        public String message;
    }
}
