/*
 * Holds pile entries as a list placed directly in getData(), with no records wrapper around it.
 * Each entry carries a pile code, name, state and connection state, a nested master code, charge
 * figures (order number, power, electricity, times), a list of alarm texts and three booleans. The
 * charge figures are all strings. The booleans start as false, and oneBool and bleType each have
 * both a get- and an is- accessor.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import java.util.List;

public class ListMyPileBean extends BaseResBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String pileCode;
        /**
         * state and connectionState are plain strings here, unlike the gun beans, which wrap their
         * codes in objects.
         */
        private String state;
        private String name;
        private String connectionState;
        /**
         * master is an object holding one string code. Read it as getMaster().getCode() only after
         * checking getMaster() for null.
         */
        private MasterBean master;
        private String chargeOrderNo;
        /**
         * totalElectricity, power, chargeTimeLength, chargeElectricity and totalTime are all
         * strings, so callers parse them before any sums or comparisons.
         */
        private String totalElectricity;
        private String orderNum;
        /**
         * isSelect is exposed as isSelect()/setSelect(), so bean introspection names this property
         * "select" while the field is isSelect. Accessor-based and field-based tools therefore see
         * different names. It starts as false.
         */
        private boolean isSelect;
        private String power;
        private String chargeTimeLength;
        private String chargeElectricity;
        private String totalTime;
        /**
         * alarmRecords is null when unset. Unlike the list in InvoiceDataRequestBean, its getter
         * has no empty-list fallback, so callers must check for null.
         */
        private List<AlarmRecordsBean> alarmRecords;
        private boolean oneBool;
        private boolean bleType;

        public String getPileCode() {
            return pileCode;
        }

        public void setPileCode(String pileCode) {
            this.pileCode = pileCode;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getConnectionState() {
            return connectionState;
        }

        public void setConnectionState(String connectionState) {
            this.connectionState = connectionState;
        }

        public MasterBean getMaster() {
            return master;
        }

        public void setMaster(MasterBean master) {
            this.master = master;
        }

        public static class MasterBean {

            private String code;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }
        }

        public String getChargeOrderNo() {
            return chargeOrderNo;
        }

        public void setChargeOrderNo(String chargeOrderNo) {
            this.chargeOrderNo = chargeOrderNo;
        }

        public String getTotalElectricity() {
            return totalElectricity;
        }

        public void setTotalElectricity(String totalElectricity) {
            this.totalElectricity = totalElectricity;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }

        public String getPower() {
            return power;
        }

        public void setPower(String power) {
            this.power = power;
        }

        public String getChargeTimeLength() {
            return chargeTimeLength;
        }

        public void setChargeTimeLength(String chargeTimeLength) {
            this.chargeTimeLength = chargeTimeLength;
        }

        public String getChargeElectricity() {
            return chargeElectricity;
        }

        public void setChargeElectricity(String chargeElectricity) {
            this.chargeElectricity = chargeElectricity;
        }

        public String getTotalTime() {
            return totalTime;
        }

        public void setTotalTime(String totalTime) {
            this.totalTime = totalTime;
        }

        public List<AlarmRecordsBean> getAlarmRecords() {
            return alarmRecords;
        }

        public void setAlarmRecords(List<AlarmRecordsBean> alarmRecords) {
            this.alarmRecords = alarmRecords;
        }

        /**
         * getOneBool and isOneBool both return the same field, so either name reads the same
         * value. getBleType and isBleType below work the same way.
         */
        public boolean getOneBool() {
            return oneBool;
        }

        public boolean isOneBool() {
            return oneBool;
        }

        public void setOneBool(boolean oneBool) {
            this.oneBool = oneBool;
        }

        public boolean getBleType() {
            return bleType;
        }

        public boolean isBleType() {
            return bleType;
        }

        public void setBleType(boolean bleType) {
            this.bleType = bleType;
        }

        /**
         * Each alarm record holds a single text field, so listing every alarm means reading
         * alarmInfo from each element of the list.
         */
        public static class AlarmRecordsBean {

            private String alarmInfo;

            public String getAlarmInfo() {
                return alarmInfo;
            }

            public void setAlarmInfo(String alarmInfo) {
                this.alarmInfo = alarmInfo;
            }
        }
    }
}
