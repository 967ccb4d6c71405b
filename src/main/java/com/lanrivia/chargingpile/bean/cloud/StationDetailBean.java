/*
 * Holds one station's details: the top class wraps a single DataBean whose fields cover identity,
 * operator, address and contact, parking rules, fast and slow pile totals with their free counts,
 * and coordinates, all kept as text. Accessors only read or store a field, so nothing checks that
 * free counts stay within totals or that coordinates are numeric.
 */
package com.lanrivia.chargingpile.bean.cloud;

import com.lanrivia.chargingpile.bean.cloud.base.BaseResBean;

public class StationDetailBean extends BaseResBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean is static, so it can be built without a StationDetailBean and attached later
     * through setData.
     */
    public static class DataBean {

        private String stationCode;
        private String operatorId;
        private String operatorName;
        private String stationName;
        private String address;
        private String serviceTel;
        private String parkingNotice;
        private String parkingLotOpenHours;
        /**
         * Pile totals and free counts are Strings, and comparing them without parsing goes by
         * character: "3".compareTo("10") is positive, so 3 free piles out of 10 would look larger
         * than the total.
         */
        private String fastPileCount;
        private String slowPileCount;
        /**
         * Longitude and latitude are text too; a map or distance calculation must parse them, and
         * Double.parseDouble throws NumberFormatException on blank or non-numeric text and
         * NullPointerException when the field is null.
         */
        private String longitude;
        private String latitude;
        /**
         * fastOrSlow is a single free-form string kept beside the separate fast and slow counts;
         * nothing here derives it from those counts or keeps them consistent.
         */
        private String fastOrSlow;
        private String slowFreePileNum;
        private String fastFreePileNum;
        /**
         * isParkingFee is a String rather than a boolean, so a caller must test its text instead
         * of using it directly as a condition, and it is null when never set.
         */
        private String isParkingFee;

        public String getParkingLotOpenHours() {
            return parkingLotOpenHours;
        }

        public void setParkingLotOpenHours(String parkingLotOpenHours) {
            this.parkingLotOpenHours = parkingLotOpenHours;
        }

        public String getParkingNotice() {
            return parkingNotice;
        }

        public void setParkingNotice(String parkingNotice) {
            this.parkingNotice = parkingNotice;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public String getServiceTel() {
            return serviceTel;
        }

        public void setServiceTel(String serviceTel) {
            this.serviceTel = serviceTel;
        }

        public String getStationCode() {
            return stationCode;
        }

        public void setStationCode(String stationCode) {
            this.stationCode = stationCode;
        }

        public String getStationName() {
            return stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getFastOrSlow() {
            return fastOrSlow;
        }

        public void setFastOrSlow(String fastOrSlow) {
            this.fastOrSlow = fastOrSlow;
        }

        public String getFastPileCount() {
            return fastPileCount;
        }

        public void setFastPileCount(String fastPileCount) {
            this.fastPileCount = fastPileCount;
        }

        public String getFastFreePileNum() {
            return fastFreePileNum;
        }

        public void setFastFreePileNum(String fastFreePileNum) {
            this.fastFreePileNum = fastFreePileNum;
        }

        public String getSlowPileCount() {
            return slowPileCount;
        }

        public void setSlowPileCount(String slowPileCount) {
            this.slowPileCount = slowPileCount;
        }

        public String getSlowFreePileNum() {
            return slowFreePileNum;
        }

        public void setSlowFreePileNum(String slowFreePileNum) {
            this.slowFreePileNum = slowFreePileNum;
        }

        public String getIsParkingFee() {
            return isParkingFee;
        }

        public void setIsParkingFee(String isParkingFee) {
            this.isParkingFee = isParkingFee;
        }

        public String getOperatorId() {
            return operatorId;
        }

        public void setOperatorId(String operatorId) {
            this.operatorId = operatorId;
        }
    }
}
