/*
 * Models a response whose data is a list of vehicle records, each with identifiers, brand and
 * series details, text fields and two nested code/message pairs. The outer class holds only the
 * list. DataBean holds one record, and its two small nested classes carry the code and message
 * values. Every accessor reads or writes one field directly, with no null handling or checks, so a
 * missing value comes back as null and a list set to null stays null. Instances are plain mutable
 * holders, filled through the setters or by a tool that writes the fields.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

import java.util.List;

/**
 * Adds a single data list to whatever BaseResBean declares; nothing in this class reads or changes
 * inherited state.
 */
public class ClosePlugChargeBean extends BaseResBean {

    /**
     * Null until set; getData returns the stored reference itself, so changes made through that
     * list show in this object.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One vehicle entry in the data list. Fields typed Object keep whatever value was stored, with
     * no type of their own, so a caller must check and cast before use. String fields keep text
     * such as times and mileage exactly as stored, with no parsing or validation.
     */
    public static class DataBean {
        private Object affiliatedCompany;
        private String brand;
        private String brandLogoUrl;
        private Object carBelongType;
        private String carBrandId;
        private String carSeriesId;
        private Object carTypeId;
        private Object chargingEfficiency;
        /**
         * Held as text rather than a date type, so ordering or comparing creation times is left to
         * the caller.
         */
        private String createTime;
        private Object creator;
        private String customerId;
        private Object dynamicType;
        /**
         * Kept as a String, so any arithmetic on mileage needs the caller to parse it first and to
         * handle text that does not parse.
         */
        private String enduranceMileage;
        private Object etc;
        private Object fleet;
        private Object gprsId;
        private Object groupId;
        private Object groupIdList;
        private String id;
        /**
         * Holds a code/message pair rather than a flag, so callers read its code or message to
         * learn the default state.
         */
        private IsDefaultBean isDefault;
        /**
         * Primitive, so it reads false when never set and can never hold null, unlike the Object
         * and String fields around it.
         */
        private boolean isTrue;
        private Object licenceBack;
        private Object licenceFront;
        private String license;
        /**
         * Text like createTime, with no format enforced by this class.
         */
        private String makeTime;
        private String model;
        private Object operatorId;
        private String phone;
        /**
         * A second code/message pair with the same shape as isDefault but a separate type, so the
         * two values are not interchangeable in assignments.
         */
        private PlugChargeBean plugCharge;
        /**
         * Typed Object, so an amount may arrive as any kind of value; convert it to a number
         * before doing sums.
         */
        private Object plugChargeAmount;
        private Object priorityCoupon;
        private Object rangeOfVoyage;
        private Object route;
        private Object serialNumber;
        private String series;
        private String seriesLogoUrl;
        /**
         * Typed as the enclosing response class, so one record can carry a full nested response
         * with its own data list; it stays null unless set.
         */
        private ClosePlugChargeBean statu;
        private Object structure;
        private Object topSpeed;
        private Object type;
        private Object vin;


        public Object getAffiliatedCompany() {
            return affiliatedCompany;
        }

        public String getBrand() {
            return brand;
        }

        public String getBrandLogoUrl() {
            return brandLogoUrl;
        }

        public Object getCarBelongType() {
            return carBelongType;
        }

        public String getCarBrandId() {
            return carBrandId;
        }

        public String getCarSeriesId() {
            return carSeriesId;
        }

        public Object getCarTypeId() {
            return carTypeId;
        }

        public Object getChargingEfficiency() {
            return chargingEfficiency;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Object getCreator() {
            return creator;
        }

        public String getCustomerId() {
            return customerId;
        }

        public Object getDynamicType() {
            return dynamicType;
        }

        public String getEnduranceMileage() {
            return enduranceMileage;
        }

        public Object getEtc() {
            return etc;
        }

        public Object getFleet() {
            return fleet;
        }

        public Object getGprsId() {
            return gprsId;
        }

        public Object getGroupId() {
            return groupId;
        }

        public Object getGroupIdList() {
            return groupIdList;
        }

        public String getId() {
            return id;
        }

        public IsDefaultBean getIsDefault() {
            return isDefault;
        }

        public Object getLicenceBack() {
            return licenceBack;
        }

        public Object getLicenceFront() {
            return licenceFront;
        }

        public String getLicense() {
            return license;
        }

        public String getMakeTime() {
            return makeTime;
        }

        public String getModel() {
            return model;
        }

        public Object getOperatorId() {
            return operatorId;
        }

        public String getPhone() {
            return phone;
        }

        /**
         * Returns the stored object, so setting its code or message afterwards changes this record
         * too.
         */
        public PlugChargeBean getPlugCharge() {
            return plugCharge;
        }

        public Object getPlugChargeAmount() {
            return plugChargeAmount;
        }

        public Object getPriorityCoupon() {
            return priorityCoupon;
        }

        public Object getRangeOfVoyage() {
            return rangeOfVoyage;
        }

        public Object getRoute() {
            return route;
        }

        public Object getSerialNumber() {
            return serialNumber;
        }

        public String getSeries() {
            return series;
        }

        public String getSeriesLogoUrl() {
            return seriesLogoUrl;
        }

        /**
         * Returns the nested response as stored, or null when none was set.
         */
        public ClosePlugChargeBean getStatu() {
            return statu;
        }

        public Object getStructure() {
            return structure;
        }

        public Object getTopSpeed() {
            return topSpeed;
        }

        public Object getType() {
            return type;
        }

        public Object getVin() {
            return vin;
        }

        /**
         * Uses the boolean getter form "is" plus a name, so under JavaBeans rules bean-based tools
         * see a property called "true", while the field itself is named isTrue.
         */
        public boolean isTrue() {
            return isTrue;
        }


        public void setAffiliatedCompany(Object affiliatedCompany) {
            this.affiliatedCompany = affiliatedCompany;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setBrandLogoUrl(String brandLogoUrl) {
            this.brandLogoUrl = brandLogoUrl;
        }

        public void setCarBelongType(Object carBelongType) {
            this.carBelongType = carBelongType;
        }

        public void setCarBrandId(String carBrandId) {
            this.carBrandId = carBrandId;
        }

        public void setCarSeriesId(String carSeriesId) {
            this.carSeriesId = carSeriesId;
        }

        public void setCarTypeId(Object carTypeId) {
            this.carTypeId = carTypeId;
        }

        public void setChargingEfficiency(Object chargingEfficiency) {
            this.chargingEfficiency = chargingEfficiency;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreator(Object creator) {
            this.creator = creator;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public void setDynamicType(Object dynamicType) {
            this.dynamicType = dynamicType;
        }

        public void setEnduranceMileage(String enduranceMileage) {
            this.enduranceMileage = enduranceMileage;
        }

        public void setEtc(Object etc) {
            this.etc = etc;
        }

        public void setFleet(Object fleet) {
            this.fleet = fleet;
        }

        public void setGprsId(Object gprsId) {
            this.gprsId = gprsId;
        }

        public void setGroupId(Object groupId) {
            this.groupId = groupId;
        }

        public void setGroupIdList(Object groupIdList) {
            this.groupIdList = groupIdList;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsDefault(IsDefaultBean isDefault) {
            this.isDefault = isDefault;
        }

        public void setLicenceBack(Object licenceBack) {
            this.licenceBack = licenceBack;
        }

        public void setLicenceFront(Object licenceFront) {
            this.licenceFront = licenceFront;
        }

        public void setLicense(String license) {
            this.license = license;
        }

        public void setMakeTime(String makeTime) {
            this.makeTime = makeTime;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setOperatorId(Object operatorId) {
            this.operatorId = operatorId;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPlugCharge(PlugChargeBean plugCharge) {
            this.plugCharge = plugCharge;
        }

        public void setPlugChargeAmount(Object plugChargeAmount) {
            this.plugChargeAmount = plugChargeAmount;
        }

        public void setPriorityCoupon(Object priorityCoupon) {
            this.priorityCoupon = priorityCoupon;
        }

        public void setRangeOfVoyage(Object rangeOfVoyage) {
            this.rangeOfVoyage = rangeOfVoyage;
        }

        public void setRoute(Object route) {
            this.route = route;
        }

        public void setSerialNumber(Object serialNumber) {
            this.serialNumber = serialNumber;
        }

        public void setSeries(String series) {
            this.series = series;
        }

        public void setSeriesLogoUrl(String seriesLogoUrl) {
            this.seriesLogoUrl = seriesLogoUrl;
        }

        public void setStatu(ClosePlugChargeBean statu) {
            this.statu = statu;
        }

        public void setStructure(Object structure) {
            this.structure = structure;
        }

        public void setTopSpeed(Object topSpeed) {
            this.topSpeed = topSpeed;
        }

        /**
         * Pairs with isTrue() under the same bean property; the parameter is named aTrue because
         * true is a reserved word in Java.
         */
        public void setTrue(boolean aTrue) {
            isTrue = aTrue;
        }

        public void setType(Object type) {
            this.type = type;
        }

        public void setVin(Object vin) {
            this.vin = vin;
        }

        /**
         * Stores code and message as text, with no check that either is set or that the two agree.
         */
        public static class IsDefaultBean {

            private String code;
            private String message;

            public String getCode() {
                return code;
            }

            public String getMessage() {
                return message;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setMessage(String message) {
                this.message = message;
            }
        }

        /**
         * Same two fields as IsDefaultBean, kept as its own class so each of these DataBean fields
         * has a distinct type.
         */
        public static class PlugChargeBean {
            private String code;
            private String message;

            public String getCode() {
                return code;
            }

            public String getMessage() {
                return message;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setMessage(String message) {
                this.message = message;
            }
        }
    }
}
