/*
 * Holds fifteen string fields in a nested DataBean under a BaseResBean subclass, and each of its
 * getters replaces a null field with an empty string. Setters store values unchanged, so a field
 * can hold null while every read sees "". Coordinates, fee, power and opening times are kept as
 * text, with no parsing or range checks.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

public class PileShareDetailBean extends BaseResBean {
    private DataBean data;

    /**
     * Only getData can return null, before a DataBean is set. Once data exists, no field read
     * through a getter is null.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean{
        private String address;
        private String area;
        private String currentTypeName;
        private String customerAvatar;
        private String customerName;
        private String electricityFee;
        private String lat;
        private String lng;
        private String openTimeEnd;
        private String openTimeStart;
        private String phone;
        private String pileCode;
        private String pileMasterRemark;
        private String pileShareName;
        private String ratedPower;

        public String getAddress() {
            return address == null ? "" : address;
        }

        public String getArea() {
            return area == null ? "" : area;
        }

        public String getCurrentTypeName() {
            return currentTypeName == null ? "" : currentTypeName;
        }

        /**
         * An unset avatar reads as "", so this getter cannot distinguish a missing value from an
         * explicitly empty one.
         */
        public String getCustomerAvatar() {
            return customerAvatar == null ? "" : customerAvatar;
        }

        public String getCustomerName() {
            return customerName == null ? "" : customerName;
        }

        /**
         * The fee is text, so an unset value reads as "" and not as a number such as 0.
         */
        public String getElectricityFee() {
            return electricityFee == null ? "" : electricityFee;
        }

        /**
         * lat and lng are separate strings. Double.parseDouble(getLat()) on an unset field
         * receives "" and throws NumberFormatException, so check isEmpty() first.
         */
        public String getLat() {
            return lat == null ? "" : lat;
        }

        public String getLng() {
            return lng == null ? "" : lng;
        }

        /**
         * openTimeEnd and openTimeStart are independent strings. Nothing here requires either one
         * to be set or the start to come before the end.
         */
        public String getOpenTimeEnd() {
            return openTimeEnd == null ? "" : openTimeEnd;
        }

        public String getOpenTimeStart() {
            return openTimeStart == null ? "" : openTimeStart;
        }

        public String getPhone() {
            return phone == null ? "" : phone;
        }

        public String getPileCode() {
            return pileCode == null ? "" : pileCode;
        }

        public String getPileMasterRemark() {
            return pileMasterRemark == null ? "" : pileMasterRemark;
        }

        public String getPileShareName() {
            return pileShareName == null ? "" : pileShareName;
        }

        public String getRatedPower() {
            return ratedPower == null ? "" : ratedPower;
        }

        /**
         * Setters do no trimming or validation. Setting null clears a field, and its getter then
         * reports "".
         */
        public void setAddress(String address) {
            this.address = address;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setCurrentTypeName(String currentTypeName) {
            this.currentTypeName = currentTypeName;
        }

        public void setCustomerAvatar(String customerAvatar) {
            this.customerAvatar = customerAvatar;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public void setElectricityFee(String electricityFee) {
            this.electricityFee = electricityFee;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public void setOpenTimeEnd(String openTimeEnd) {
            this.openTimeEnd = openTimeEnd;
        }

        public void setOpenTimeStart(String openTimeStart) {
            this.openTimeStart = openTimeStart;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPileCode(String pileCode) {
            this.pileCode = pileCode;
        }

        public void setPileMasterRemark(String pileMasterRemark) {
            this.pileMasterRemark = pileMasterRemark;
        }

        public void setPileShareName(String pileShareName) {
            this.pileShareName = pileShareName;
        }

        /**
         * ratedPower, like every field here, may hold any text, since nothing checks its form.
         */
        public void setRatedPower(String ratedPower) {
            this.ratedPower = ratedPower;
        }
    }
}
