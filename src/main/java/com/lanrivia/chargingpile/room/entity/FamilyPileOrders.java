/*
 * Room entity for one charging order stored in family_pile_orders, the table FamilyPileOrdersDao
 * reads and writes. Every column is a String, including the times, the duration and the
 * electricity totals, so any numeric handling happens outside this class. Objects are built empty,
 * with just the order number, or with all nineteen values in field order, and are then filled
 * through setters. Every getter turns a null field into "", so readers never receive null from it.
 */
package com.lanrivia.chargingpile.room.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "family_pile_orders")
public class FamilyPileOrders {
    /**
     * Primary key: FamilyPileOrdersDao's REPLACE insert, update, delete and
     * getOrderByChargeOrderNo all identify a row by this value alone.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "charge_order_no")
    private String chargeOrderNo; // 充电订单号

    /**
     * Together with phone, pileCode and state, this column is one of the four optional filters in
     * getOrdersByConditions.
     */
    @ColumnInfo(name = "customer_id")
    private String customerId; // 客户编号

    @ColumnInfo(name = "phone")
    private String phone; // 电话号码

    @ColumnInfo(name = "station_code")
    private String stationCode; // 站点编码

    /**
     * Read by getOrderByPileCode and returned, without duplicates, by getLocalPileCode.
     */
    @ColumnInfo(name = "pile_code")
    private String pileCode; // 充电桩编码

    @ColumnInfo(name = "gun_code")
    private String gunCode; // 充电枪编号

    @ColumnInfo(name = "state")
    private String state; // 充电状态

    @ColumnInfo(name = "charge_beg_time")
    private String chargeBegTime; // 充电开始时间

    @ColumnInfo(name = "charge_end_time")
    private String chargeEndTime; // 充电结束时间

    @ColumnInfo(name = "request_time")
    private String requestTime; // 请求时间戳

    @ColumnInfo(name = "charge_time_length")
    private String chargeTimeLength; // 充电时长

    /**
     * The four tariff-band amounts, like the total below, are kept as text exactly as they were
     * set; nothing here sums or checks them against chargeTotalElectricity.
     */
    @ColumnInfo(name = "sharp_all_electricity")
    private String sharpAllElectricity; // 尖电量

    @ColumnInfo(name = "peak_all_electricity")
    private String peakAllElectricity; // 峰电量

    @ColumnInfo(name = "flat_all_electricity")
    private String flatAllElectricity; // 平电量

    @ColumnInfo(name = "valley_all_electricity")
    private String valleyAllElectricity; // 谷电量

    @ColumnInfo(name = "charge_total_electricity")
    private String chargeTotalElectricity; // 充电总电量

    @ColumnInfo(name = "charge_end_reason")
    private String chargeEndReason; // 充电结束原因

    /**
     * Selected on by getOrderByUploadStatus, which compares with "=", so rows whose value is NULL
     * are not found by any argument, including "".
     */
    @ColumnInfo(name = "upload_status")
    private String uploadStatus; // 上传状态

    /**
     * Returned, without duplicates, by getLocalPileName.
     */
    @ColumnInfo(name = "pile_name")
    private String pileName; // 桩名称


    /**
     * Leaves every field null, including the primary key, so setChargeOrderNo must be called
     * before the object is inserted.
     */
    public FamilyPileOrders() {
    }

    // 构造函数，只填充订单号
    public FamilyPileOrders(@NonNull String chargeOrderNo) {
        // All other fields stay null until set, and their getters return "" meanwhile.
        this.chargeOrderNo = chargeOrderNo;
    }

    // 构造函数，提供完整的参数
    public FamilyPileOrders(@NonNull String chargeOrderNo, String customerId, String phone, String stationCode,
                            String pileCode, String gunCode, String state, String chargeBegTime, String chargeEndTime,
                            String requestTime, String chargeTimeLength, String sharpAllElectricity,
                            String peakAllElectricity, String flatAllElectricity, String valleyAllElectricity,
                            String chargeTotalElectricity, String chargeEndReason, String uploadStatus, String pileName) {
        // Arguments are assigned in declaration order; because all nineteen are Strings, passing
        // two of them in swapped order still compiles and stores them in the wrong columns.
        this.chargeOrderNo = chargeOrderNo;
        this.customerId = customerId;
        this.phone = phone;
        this.stationCode = stationCode;
        this.pileCode = pileCode;
        this.gunCode = gunCode;
        this.state = state;
        this.chargeBegTime = chargeBegTime;
        this.chargeEndTime = chargeEndTime;
        this.requestTime = requestTime;
        this.chargeTimeLength = chargeTimeLength;
        this.sharpAllElectricity = sharpAllElectricity;
        this.peakAllElectricity = peakAllElectricity;
        this.flatAllElectricity = flatAllElectricity;
        this.valleyAllElectricity = valleyAllElectricity;
        this.chargeTotalElectricity = chargeTotalElectricity;
        this.chargeEndReason = chargeEndReason;
        this.uploadStatus = uploadStatus;
        this.pileName = pileName;
    }



    @NonNull
    public String getChargeOrderNo() {
        // The "" fallback covers an object made with the empty constructor whose order number was
        // never set.
        return chargeOrderNo == null? "": chargeOrderNo;
    }

    public void setChargeOrderNo(@NonNull String chargeOrderNo) {
        this.chargeOrderNo = chargeOrderNo;
    }

    public String getCustomerId() {
        // A stored NULL and a stored empty string both read back as "", so callers cannot tell
        // them apart through this getter or any other.
        return customerId == null? "":customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getPhone() {
        return phone == null? "": phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getStationCode() {
        return stationCode == null? "": stationCode;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public String getPileCode() {
        return pileCode == null? "": pileCode;
    }

    public void setPileCode(String pileCode) {
        this.pileCode = pileCode;
    }

    public String getGunCode() {
        return gunCode == null? "": gunCode;
    }

    public void setGunCode(String gunCode) {
        this.gunCode = gunCode;
    }

    public String getState() {
        return state == null? "": state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getChargeBegTime() {
        return chargeBegTime == null? "": chargeBegTime;
    }

    public void setChargeBegTime(String chargeBegTime) {
        this.chargeBegTime = chargeBegTime;
    }

    public String getChargeEndTime() {
        return chargeEndTime == null? "": chargeEndTime;
    }

    public void setChargeEndTime(String chargeEndTime) {
        this.chargeEndTime = chargeEndTime;
    }

    public String getRequestTime() {
        return requestTime == null? "": requestTime;
    }

    public void setRequestTime(String requestTime) {
        this.requestTime = requestTime;
    }

    public String getChargeTimeLength() {
        return chargeTimeLength == null? "": chargeTimeLength;
    }

    public void setChargeTimeLength(String chargeTimeLength) {
        this.chargeTimeLength = chargeTimeLength;
    }

    public String getSharpAllElectricity() {
        // Returns the text as stored; an unset value reads as "", not "0".
        return sharpAllElectricity  == null? "":sharpAllElectricity;
    }

    public void setSharpAllElectricity(String sharpAllElectricity) {
        this.sharpAllElectricity = sharpAllElectricity;
    }

    public String getPeakAllElectricity() {
        return peakAllElectricity == null? "" :peakAllElectricity;
    }

    public void setPeakAllElectricity(String peakAllElectricity) {
        this.peakAllElectricity = peakAllElectricity;
    }

    public String getFlatAllElectricity() {
        return flatAllElectricity == null? "":flatAllElectricity;
    }

    public void setFlatAllElectricity(String flatAllElectricity) {
        this.flatAllElectricity = flatAllElectricity;
    }

    public String getValleyAllElectricity() {
        return valleyAllElectricity == null?"": valleyAllElectricity;
    }

    public void setValleyAllElectricity(String valleyAllElectricity) {
        this.valleyAllElectricity = valleyAllElectricity;
    }

    public String getChargeTotalElectricity() {
        return chargeTotalElectricity == null? "": chargeTotalElectricity;
    }

    public void setChargeTotalElectricity(String chargeTotalElectricity) {
        this.chargeTotalElectricity = chargeTotalElectricity;
    }

    public String getChargeEndReason() {
        return chargeEndReason == null? "": chargeEndReason;
    }

    public void setChargeEndReason(String chargeEndReason) {
        this.chargeEndReason = chargeEndReason;
    }

    public String getUploadStatus() {
        // "" here can mean NULL in the database, yet passing "" to getOrderByUploadStatus will not
        // find such rows.
        return uploadStatus == null?"" : uploadStatus;
    }

    public void setUploadStatus(String uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public String getPileName() {
        // A null pile name reads as "", although getLocalPileName still lists it as a NULL entry.
        return pileName == null? "": pileName;
    }

    public void setPileName(String pileName) {
        this.pileName = pileName;
    }
}
