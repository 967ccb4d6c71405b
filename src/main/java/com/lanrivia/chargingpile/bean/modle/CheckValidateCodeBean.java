/*
 * Holds a single boolean payload on BaseResBean, read through isData and false unless set.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

public class CheckValidateCodeBean extends BaseResBean {

    private boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
