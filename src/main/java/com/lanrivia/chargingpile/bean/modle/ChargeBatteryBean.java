/*
 * Response model carrying two score values and a recent date as strings, with the score getters
 * returning "0" when a score is missing.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

public class ChargeBatteryBean extends BaseResBean {

    private DataBean data;

    /**
     * Returns data unguarded, so callers must check for null before reading the scores.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String actionScore;
        private String batteryCellScore;

        private String recentDate;

        /**
         * A missing score reads as "0", so callers can parse it as a number without a null check;
         * setting null through the setter still reads back as "0".
         */
        public String getActionScore() {
            return actionScore == null ? "0" : actionScore;
        }

        public String getBatteryCellScore() {
            return batteryCellScore == null ? "0" : batteryCellScore;
        }

        public void setActionScore(String actionScore) {
            this.actionScore = actionScore;
        }

        public void setBatteryCellScore(String batteryCellScore) {
            this.batteryCellScore = batteryCellScore;
        }

        /**
         * Unlike the scores, recentDate has no default and can come back null.
         */
        public String getRecentDate() {
            return recentDate;
        }

        public void setRecentDate(String recentDate) {
            this.recentDate = recentDate;
        }
    }
}
