/*
 * Holds the details of a finished charging order for invoicing as display strings: end time,
 * energy, fee breakdown, station, invoicing company, operator, stop reason and insurance data. The
 * object is built in one step through the constructor, which stores every argument as given,
 * including nulls. Every String getter and setter then maps null to an empty string, so reads
 * never return null. Whether the order is insured is worked out from the insurance order number
 * rather than read from a stored flag.
 */
package com.lanrivia.chargingpile.bean.modle;

import android.text.TextUtils;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

import java.io.Serializable;

public class InvoiceDataBean extends BaseResBean implements Serializable {

    private String chargeEndTime;//充电结束时间
    private String chargeTotalElectricity;//充电总电量
    private String electricityFee;//电费
    private String takePileAmount;//占桩费
    private String chargeOrderNo;//订单号
    private String stationName;//电站名称
    private String serviceFee;//服务费
    private String companyName;//开票公司名称
    private String stationCode;//企业税号
    private String fee;//订单总金额
    //停止原因
    private String chargeEndReasonMsg;
    private String chargeType;//充电枪
    private String stateMessage;//订单状态
    private String operatorName;//运营商名
    private String operatorId;//运营商号
    private boolean isInsure = false;//是否有保险
    private String insureOrderNo;//保险单号
    private String insureStatusMessage;//保险状态
    private String policyNo;//保单号

    /**
     * Takes all nineteen values in field declaration order with no null conversion, so a null
     * argument is stored as null and becomes "" only when read through its getter. Eighteen
     * parameters are Strings, so swapped arguments compile without error. With this constructor
     * declared, there is no no-argument constructor.
     */
    public InvoiceDataBean(String chargeEndTime, String chargeTotalElectricity, String electricityFee, String takePileAmount, String chargeOrderNo, String stationName, String serviceFee, String companyName, String stationCode, String fee, String chargeEndReasonMsg, String chargeType, String stateMessage, String operatorName, String operatorId, boolean isInsure, String insureOrderNo, String insureStatusMessage, String policyNo) {
        this.chargeEndTime = chargeEndTime;
        this.chargeTotalElectricity = chargeTotalElectricity;
        this.electricityFee = electricityFee;
        this.takePileAmount = takePileAmount;
        this.chargeOrderNo = chargeOrderNo;
        this.stationName = stationName;
        this.serviceFee = serviceFee;
        this.companyName = companyName;
        this.stationCode = stationCode;
        this.fee = fee;
        this.chargeEndReasonMsg = chargeEndReasonMsg;
        this.chargeType = chargeType;
        this.stateMessage = stateMessage;
        this.operatorName = operatorName;
        this.operatorId = operatorId;
        this.isInsure = isInsure;
        this.insureOrderNo = insureOrderNo;
        this.insureStatusMessage = insureStatusMessage;
        this.policyNo = policyNo;
    }

    public String getChargeEndReasonMsg() {
        // Null maps to "" here and in the setter below, the same rule every String accessor in
        // this class follows.
        return chargeEndReasonMsg==null?"":chargeEndReasonMsg;
    }

    public void setChargeEndReasonMsg(String chargeEndReasonMsg) {
        this.chargeEndReasonMsg = chargeEndReasonMsg==null?"":chargeEndReasonMsg;
    }

    public String getChargeEndTime() {
        return chargeEndTime==null?"":chargeEndTime;
    }

    public void setChargeEndTime(String chargeEndTime) {
        this.chargeEndTime = chargeEndTime==null?"":chargeEndTime;
    }

    public String getChargeOrderNo() {
        return chargeOrderNo==null?"":chargeOrderNo;
    }

    public void setChargeOrderNo(String chargeOrderNo) {
        this.chargeOrderNo = chargeOrderNo==null?"":chargeOrderNo;
    }

    public String getChargeTotalElectricity() {
        return chargeTotalElectricity==null?"":chargeTotalElectricity;
    }

    public void setChargeTotalElectricity(String chargeTotalElectricity) {
        this.chargeTotalElectricity = chargeTotalElectricity==null?"":chargeTotalElectricity;
    }

    public String getChargeType() {
        return chargeType==null?"":chargeType;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType==null?"":chargeType;
    }

    public String getCompanyName() {
        return companyName==null?"":companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName==null?"":companyName;
    }

    public String getElectricityFee() {
        return electricityFee==null?"":electricityFee;
    }

    public void setElectricityFee(String electricityFee) {
        this.electricityFee = electricityFee==null?"":electricityFee;
    }

    public String getFee() {
        return fee==null?"":fee;
    }

    public void setFee(String fee) {
        this.fee = fee==null?"":fee;
    }

    public String getOperatorId() {
        return operatorId==null?"":operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId==null?"":operatorId;
    }

    public String getOperatorName() {
        return operatorName==null?"":operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName==null?"":operatorName;
    }

    public String getServiceFee() {
        return serviceFee==null?"":serviceFee;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee==null?"":serviceFee;
    }

    public String getStateMessage() {
        return stateMessage==null?"":stateMessage;
    }

    public void setStateMessage(String stateMessage) {
        this.stateMessage = stateMessage==null?"":stateMessage;
    }

    public String getStationCode() {
        return stationCode==null?"":stationCode;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode==null?"":stationCode;
    }

    public String getStationName() {
        return stationName==null?"":stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName==null?"":stationName;
    }

    public String getTakePileAmount() {
        return takePileAmount==null?"":takePileAmount;
    }

    public void setTakePileAmount(String takePileAmount) {
        this.takePileAmount = takePileAmount==null?"":takePileAmount;
    }

    /**
     * The answer depends only on insureOrderNo: a non-empty number means insured. For example,
     * constructing with isInsure true and insureOrderNo null reads false, while isInsure false
     * with insureOrderNo "A1" reads true; the stored boolean field takes no part.
     */
    public boolean isInsure() {
        return !TextUtils.isEmpty(getInsureOrderNo());
    }
    /**
     * Writes the boolean field only; to change what isInsure() returns, set insureOrderNo.
     */
    public void setInsure(boolean insure) {
        isInsure = insure;
    }

    /**
     * Returns "" when absent, which is the value isInsure() treats as not insured through
     * TextUtils.isEmpty.
     */
    public String getInsureOrderNo() {
        return insureOrderNo==null?"":insureOrderNo;
    }

    public void setInsureOrderNo(String insureOrderNo) {
        this.insureOrderNo = insureOrderNo==null?"":insureOrderNo;
    }

    public String getInsureStatusMessage() {
        return insureStatusMessage==null?"":insureStatusMessage;
    }

    public void setInsureStatusMessage(String insureStatusMessage) {
        this.insureStatusMessage = insureStatusMessage==null?"":insureStatusMessage;
    }

    /**
     * Kept separate from insureOrderNo; only insureOrderNo decides isInsure().
     */
    public String getPolicyNo() {
        return policyNo==null?"":policyNo;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo==null?"":policyNo;
    }
}
