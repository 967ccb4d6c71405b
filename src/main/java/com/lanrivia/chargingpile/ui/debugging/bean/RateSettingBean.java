package com.lanrivia.chargingpile.ui.debugging.bean;

/**
 * One rate period of the pile's tariff: its rate type and its start and end (hour, minute).
 */
public class RateSettingBean {
    private int rateType;
    private int startH;
    private int startM;
    private int endH;
    private int endM;

    public RateSettingBean(int rateType, int startH, int startM, int endH, int endM) {
        this.rateType = rateType;
        this.startH = startH;
        this.startM = startM;
        this.endH = endH;
        this.endM = endM;
    }

    public int getRateType() {
        return rateType;
    }

    public void setRateType(int rateType) {
        this.rateType = rateType;
    }

    public int getStartH() {
        return startH;
    }

    public void setStartH(int startH) {
        this.startH = startH;
    }

    public int getStartM() {
        return startM;
    }

    public void setStartM(int startM) {
        this.startM = startM;
    }

    public int getEndH() {
        return endH;
    }

    public void setEndH(int endH) {
        this.endH = endH;
    }

    public int getEndM() {
        return endM;
    }

    public void setEndM(int endM) {
        this.endM = endM;
    }
}
