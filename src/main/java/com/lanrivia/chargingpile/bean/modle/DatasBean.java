/*
 * Pairs a category name with an appointment start time on top of the base response. The
 * two-argument constructor is the only one, so each instance starts with both values, passed
 * through unchanged even when null; the setters can replace them later.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

public class DatasBean extends BaseResBean {

    private String categoryName;
    private String appointStartTime;

    public DatasBean(String categoryName, String appointStartTime) {
        this.categoryName = categoryName;
        this.appointStartTime = appointStartTime;
    }

    public String getAppointStartTime() {
        return appointStartTime;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setAppointStartTime(String appointStartTime) {
        this.appointStartTime = appointStartTime;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
