/*
 * Holds one charging record as seven strings, money and battery included, with no parsing or
 * formatting; getters map null to "" and setters store "" for null.
 */
package com.lanrivia.chargingpile.ui.debugging.bean;

public class ChargingRecordBean {
    private String serialNumber;
    private String gunCode;
    private String startingTime;
    private String endTime;
    private String cardNumber;
    private String money;
    private String battery;

    /**
     * All seven parameters are Strings, so arguments passed in the wrong order still compile. They
     * are stored as given, nulls included, and only the getters hide a null.
     */
    public ChargingRecordBean(String serialNumber,
                              String gunCode,
                              String startingTime,
                              String endTime,
                              String cardNumber,
                              String money,
                              String battery) {
        this.serialNumber = serialNumber;
        this.gunCode = gunCode;
        this.startingTime = startingTime;
        this.endTime = endTime;
        this.cardNumber = cardNumber;
        this.money = money;
        this.battery = battery;
    }

    public String getBattery() {
        return battery == null ? "" : battery;
    }

    public String getCardNumber() {
        return cardNumber == null ? "" : cardNumber;
    }

    public String getEndTime() {
        return endTime == null ? "" : endTime;
    }

    public String getGunCode() {
        return gunCode == null ? "" : gunCode;
    }

    /**
     * Money comes back as the stored text, so a caller that needs a number must parse it; a record
     * built with null money yields "".
     */
    public String getMoney() {
        return money == null ? "" : money;
    }

    public String getSerialNumber() {
        return serialNumber == null ? "" : serialNumber;
    }

    public String getStartingTime() {
        return startingTime == null ? "" : startingTime;
    }

    /**
     * Like every setter here, null becomes "" on the way in, so a field that has been set is never
     * null again.
     */
    public void setBattery(String battery) {
        this.battery = battery == null ? "" : battery;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber == null ? "" : cardNumber;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime == null ? "" : endTime;
    }

    public void setGunCode(String gunCode) {
        this.gunCode = gunCode == null ? "" : gunCode;
    }

    public void setMoney(String money) {
        this.money = money == null ? "" : money;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber == null ? "" : serialNumber;
    }

    public void setStartingTime(String startingTime) {
        this.startingTime = startingTime == null ? "" : startingTime;
    }
}
