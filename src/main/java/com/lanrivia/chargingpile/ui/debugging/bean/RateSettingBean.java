package com.lanrivia.chargingpile.ui.debugging.bean;

/**
 * One rate period of a pile: start and end time (hour, minute) and the rate type (peak/valley
 * index), in the order the rate frames carry them.
 */
public class RateSettingBean {

    private int startH;
    private int startM;
    private int endH;
    private int endM;
    private int rateType;

    public RateSettingBean(int startH, int startM, int endH, int endM, int rateType) {
        this.startH = startH;
        this.startM = startM;
        this.endH = endH;
        this.endM = endM;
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

    public int getRateType() {
        return rateType;
    }

    public void setRateType(int rateType) {
        this.rateType = rateType;
    }
}
