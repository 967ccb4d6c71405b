/*
 * Response whose data holds one recharge offer: a recharge amount, a give amount and a select
 * flag.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

public class ActivityParametersBean extends BaseResBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * This is a primitive boolean, so it is false until set. Both getSelect and isSelect read
         * it, which serves either getter naming style.
         */
        private boolean select;
        private String rechargeAmount;
        private String giveAmount;

        public boolean getSelect() {
            return select;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getRechargeAmount() {
            return rechargeAmount;
        }

        public void setRechargeAmount(String rechargeAmount) {
            this.rechargeAmount = rechargeAmount;
        }

        public String getGiveAmount() {
            return giveAmount;
        }

        public void setGiveAmount(String giveAmount) {
            this.giveAmount = giveAmount;
        }
    }
}
