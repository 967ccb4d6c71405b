/*
 * Holds a fee result: the class adds one DataBean to what it inherits from BaseResBean, and
 * DataBean carries four text values for the current fee, the next section's fee and two time
 * sections. Both classes implement Serializable, and the data field can be written along with its
 * owner because DataBean is Serializable too; a field whose type was not would make writing fail
 * with NotSerializableException.
 */
package com.lanrivia.chargingpile.bean.cloud;

import com.lanrivia.chargingpile.bean.cloud.base.BaseResBean;

import java.io.Serializable;

/**
 * Neither this class nor DataBean declares a serialVersionUID, so Java derives one from the class
 * shape; adding, removing or renaming fields changes it and stops instances written earlier from
 * being read back.
 */
public class ElectricityFeeBean extends BaseResBean implements Serializable {

    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable{

        private String currentElectricityFee;
        private String intervalTimeSection;
        private String nextSectionElectricityFee;
        private String currentCalcTimeSection;

        public String getCurrentElectricityFee() {
            return currentElectricityFee;
        }

        public void setCurrentElectricityFee(String currentElectricityFee) {
            this.currentElectricityFee = currentElectricityFee;
        }

        public String getIntervalTimeSection() {
            return intervalTimeSection;
        }

        public void setIntervalTimeSection(String intervalTimeSection) {
            this.intervalTimeSection = intervalTimeSection;
        }

        public String getNextSectionElectricityFee() {
            return nextSectionElectricityFee;
        }

        public void setNextSectionElectricityFee(String nextSectionElectricityFee) {
            this.nextSectionElectricityFee = nextSectionElectricityFee;
        }

        public String getCurrentCalcTimeSection() {
            return currentCalcTimeSection;
        }

        public void setCurrentCalcTimeSection(String currentCalcTimeSection) {
            this.currentCalcTimeSection = currentCalcTimeSection;
        }
    }
}
