/*
 * Holds the live state of a charging order as flat fields on the class itself, unlike the other
 * BaseResBean subclasses shown with it, which keep their values in a data field. Readings such as
 * power, voltage, current, soc and totalAmount are Strings, while charging and isDdcPower are
 * booleans that read false until set. status is a StatusBean holding only a code.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

public class OrderStateBean extends BaseResBean {

    private String chargingBegTime;
    private String totalPower;

    /**
     * parkNum has only a getter, declared ahead of the other fields; nothing in this class assigns
     * it, so it reads null unless it is filled some other way.
     */
    private String parkNum;

    public String getParkNum() {
        return parkNum;
    }
    private String power;
    private String stopCode;
    private StatusBean status;
    private String stationName;
    private String gunCode;
    private String gunType;
    private String soc;
    private String restTime;
    private String totalAmount;
    private String voltage;
    private String current;
    /**
     * charging is a primitive boolean, so an unset value reads false and cannot be told apart from
     * an explicit false; the same holds for isDdcPower.
     */
    private boolean charging;
    private String stationId;
    /**
     * The field keeps the is prefix, while its accessors are named isDdcPower and setDdcPower.
     */
    private boolean isDdcPower;

    public String getChargingBegTime() {
        return chargingBegTime;
    }

    public void setChargingBegTime(String chargingBegTime) {
        this.chargingBegTime = chargingBegTime;
    }

    public String getTotalPower() {
        return totalPower;
    }

    public void setTotalPower(String totalPower) {
        this.totalPower = totalPower;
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

    public StatusBean getStatus() {
        return status;
    }

    public void setStatus(StatusBean status) {
        this.status = status;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getGunCode() {
        return gunCode;
    }

    public void setGunCode(String gunCode) {
        this.gunCode = gunCode;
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

    public boolean isCharging() {
        return charging;
    }

    public void setCharging(boolean charging) {
        this.charging = charging;
    }

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public boolean isDdcPower() {
        return isDdcPower;
    }

    public void setDdcPower(boolean isDdcPower) {
        this.isDdcPower = isDdcPower;
    }

    /**
     * StatusBean carries only code, with no message, unlike the code and message pairs in the
     * other beans; status can be null, so check it before calling getCode().
     */
    public static class StatusBean {

        private String code;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
