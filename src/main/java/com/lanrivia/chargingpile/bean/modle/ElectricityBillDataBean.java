package com.lanrivia.chargingpile.bean.modle;

/**
 * One bar of a station's price-by-period chart: the unit price, the period's start, whether it is
 * the current period, and the highest price of the chart (bars are drawn relative to it).
 */
public class ElectricityBillDataBean {

    private double unitPrice;
    private String period;
    private boolean highlight;
    private double maxPrice;

    public ElectricityBillDataBean(double unitPrice, String period, boolean highlight, double maxPrice) {
        this.unitPrice = unitPrice;
        this.period = period;
        this.highlight = highlight;
        this.maxPrice = maxPrice;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public String getPeriod() {
        return period;
    }

    public boolean isHighlight() {
        return highlight;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(double maxPrice) {
        this.maxPrice = maxPrice;
    }
}
