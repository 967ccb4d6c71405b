package com.lanrivia.chargingpile.ui.debugging.bean;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

/**
 * Answer to the debug-permission check for a pile; data is "true" when the user may debug it.
 */
public class CheckDebugPermissionsBean extends BaseResBean {

    private String data;

    /**
     * Null reads as "", so callers never get null from here.
     */
    public String getData() {
        return data == null ? "" : data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
