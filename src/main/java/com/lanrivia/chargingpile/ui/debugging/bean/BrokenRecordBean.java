/*
 * Holds one fault record as three strings: serial number, downtime and cause. Getters return "" in
 * place of null and setters store "" for null, but the constructor stores its arguments as given,
 * so a field can hold null yet null never comes out of a getter.
 */
package com.lanrivia.chargingpile.ui.debugging.bean;

public class BrokenRecordBean {
    private String serialNumber;
    private String downtime;
    private String causeOfIssue;

    public BrokenRecordBean(String serialNumber,
                            String downtime,
                            String causeOfIssue) {
        this.serialNumber = serialNumber;
        this.downtime = downtime;
        this.causeOfIssue = causeOfIssue;
    }

    public String getCauseOfIssue() {
        return causeOfIssue == null ? "" : causeOfIssue;
    }

    public String getDowntime() {
        return downtime == null ? "" : downtime;
    }

    public String getSerialNumber() {
        return serialNumber == null ? "" : serialNumber;
    }

    public void setCauseOfIssue(String causeOfIssue) {
        this.causeOfIssue = causeOfIssue == null ? "" : causeOfIssue;
    }

    public void setDowntime(String downtime) {
        this.downtime = downtime == null ? "" : downtime;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber == null ? "" : serialNumber;
    }
}
