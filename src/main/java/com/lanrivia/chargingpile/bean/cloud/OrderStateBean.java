/*
 * Holds order state values as flat text fields placed directly on the class, with no data wrapper
 * unlike the other beans here, plus one nested StatusBean carrying a code and a message. Each
 * accessor only reads or stores its field, so values such as voltage, current, power, soc and
 * restTime pass through unparsed and unchecked.
 */
package com.lanrivia.chargingpile.bean.cloud;

import com.lanrivia.chargingpile.bean.cloud.base.BaseResBean;

public class OrderStateBean extends BaseResBean {
    private String stationName;
    private String parkNum;
    private String gunCode;
    /**
     * Electrical and amount readings are Strings; a caller comparing them must parse first, since
     * String ordering goes by character, so "9".compareTo("10") is positive and 9 would rank above
     * 10.
     */
    private String totalPower;
    private String totalAmount;
    private String voltage;
    private String current;
    private String power;
    private String stopCode;
    private String chargingBegTime;
    private String gunType;
    private String soc;
    private String restTime;
    private StatusBean status;


    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getParkNum() {
        return parkNum;
    }

    public void setParkNum(String parkNum) {
        this.parkNum = parkNum;
    }

    public String getGunCode() {
        return gunCode;
    }

    public void setGunCode(String gunCode) {
        this.gunCode = gunCode;
    }

    public String getTotalPower() {
        return totalPower;
    }

    public void setTotalPower(String totalPower) {
        this.totalPower = totalPower;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getVoltage() {
        return voltage;
    }

    public void setVoltage(String voltage) {
        this.voltage = voltage;
    }

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public String getStopCode() {
        return stopCode;
    }

    public void setStopCode(String stopCode) {
        this.stopCode = stopCode;
    }

    public String getChargingBegTime() {
        return chargingBegTime;
    }

    public void setChargingBegTime(String chargingBegTime) {
        this.chargingBegTime = chargingBegTime;
    }

    public String getGunType() {
        return gunType;
    }

    public void setGunType(String gunType) {
        this.gunType = gunType;
    }

    public String getSoc() {
        return soc;
    }

    public void setSoc(String soc) {
        this.soc = soc;
    }

    public String getRestTime() {
        return restTime;
    }

    public void setRestTime(String restTime) {
        this.restTime = restTime;
    }

    public StatusBean getStatus() {
        return status;
    }

    /**
     * Stores the given StatusBean as is; nothing checks that it was created from this same
     * OrderStateBean.
     */
    public void setStatus(StatusBean status) {
        this.status = status;
    }

    /**
     * StatusBean is an inner, non-static class, so every instance is tied to an enclosing
     * OrderStateBean and is created through one, as in orderState.new StatusBean(); code with no
     * enclosing instance cannot write new StatusBean() on its own.
     */
    public class StatusBean {

        private String code;
        private String message;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
