/*
 * Wraps a DataBean of three values; data has a setter, but DataBean itself declares only getters.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

public class NearestActualAmtBean extends BaseResBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /** The wallet's most recent transaction: its settlement type, direction and amount. */
    public static class DataBean {
        /**
         * No setter or constructor in DataBean assigns settType, positive or actualAmt, so code
         * outside the class cannot set them through it, and unless something fills them they read
         * null, false and null.
         */
        private String settType;
        private boolean positive;
        private String actualAmt;

        public String getSettType() {
            return settType;
        }

        public boolean isPositive() {
            return positive;
        }

        public String getActualAmt() {
            return actualAmt;
        }
    }
}
