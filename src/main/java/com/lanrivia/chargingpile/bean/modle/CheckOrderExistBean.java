/*
 * Reports on top of BaseResBean whether a lock order exists: DataBean holds a lock order number
 * and a boolean flag that is false unless set.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

public class CheckOrderExistBean extends BaseResBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String lockOrderNo;
        private boolean isTrue;

        public String getLockOrderNo() {
            return lockOrderNo;
        }

        public void setLockOrderNo(String lockOrderNo) {
            this.lockOrderNo = lockOrderNo;
        }

        /**
         * By JavaBeans naming, isTrue and setTrue describe a property called "true", not "isTrue".
         * This matters to any tool that maps by accessor names.
         */
        public boolean isTrue() {
            return isTrue;
        }

        public void setTrue(boolean isTrue) {
            this.isTrue = isTrue;
        }
    }
}
