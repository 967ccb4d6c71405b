/*
 * Response model whose payload is a single boolean, read through isData and written through
 * setData.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

public class AgreementIsConfirmBean extends BaseResBean {

    public boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        // Plain store with no check; a payload missing from the response leaves data at Java's
        // default of false.
        this.data = data;
    }
}
