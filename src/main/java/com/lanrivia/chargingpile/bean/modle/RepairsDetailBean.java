/*
 * Parses one repair report: operator and station names, gun code, repair type, handling state, the
 * reported content, the answer given and a photo, all as strings.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

public class RepairsDetailBean extends BaseResBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every field has both a getter and a setter, so the same object can also be filled locally.
     */
    public static class DataBean {

        private String operatorName;
        private String stationName;
        private String gunCode;
        private String repairType;
        /**
         * handState stays as raw text; no set of values is checked here, so callers match strings.
         */
        private String handState;
        private String content;
        /**
         * Null when the reply omits handAnswer; empty text and null are distinct here.
         */
        private String handAnswer;
        /**
         * photo is a single string, not a list, so it holds exactly one value as sent.
         */
        private String photo;

        public String getOperatorName() {
            return operatorName;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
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

        public String getRepairType() {
            return repairType;
        }

        public void setRepairType(String repairType) {
            this.repairType = repairType;
        }

        public String getHandState() {
            return handState;
        }

        public void setHandState(String handState) {
            this.handState = handState;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getHandAnswer() {
            return handAnswer;
        }

        public void setHandAnswer(String handAnswer) {
            this.handAnswer = handAnswer;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }
    }
}
