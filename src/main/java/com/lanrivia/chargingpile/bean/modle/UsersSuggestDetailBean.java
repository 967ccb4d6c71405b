/*
 * Holds the detail of one feedback entry under data: theme, operator and station names, gun code,
 * type, content, reply text, a picture string and a state object with code and message. Every
 * field is a string or a nested holder, set and read without checks, so unset values come back as
 * null.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

public class UsersSuggestDetailBean extends BaseResBean {

    /**
     * A single object, not a list; it is null until set, so check it before reading fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String suggestTheme;
        private String operatorName;
        private String stationName;
        /**
         * gunCode is kept as given, and nothing here ties it to stationName or operatorName.
         */
        private String gunCode;
        private String suggestType;
        private String suggestContent;
        private StateBean state;
        /**
         * replyContent stays null until a reply is set, so a screen showing it must handle null as
         * well as empty text.
         */
        private String replyContent;
        /**
         * suggestPicture is a single string rather than a list, so turning it into images is left
         * to the caller.
         */
        private String suggestPicture;

        public String getSuggestTheme() {
            return suggestTheme;
        }

        public void setSuggestTheme(String suggestTheme) {
            this.suggestTheme = suggestTheme;
        }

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

        public String getSuggestType() {
            return suggestType;
        }

        public void setSuggestType(String suggestType) {
            this.suggestType = suggestType;
        }

        public String getSuggestContent() {
            return suggestContent;
        }

        public void setSuggestContent(String suggestContent) {
            this.suggestContent = suggestContent;
        }

        public StateBean getState() {
            return state;
        }

        public void setState(StateBean state) {
            this.state = state;
        }

        public String getReplyContent() {
            return replyContent;
        }

        public void setReplyContent(String replyContent) {
            this.replyContent = replyContent;
        }

        public String getSuggestPicture() {
            return suggestPicture;
        }

        public void setSuggestPicture(String suggestPicture) {
            this.suggestPicture = suggestPicture;
        }

        /**
         * Same code-and-message shape as the state in SuggestWithConditionBean, but a separate
         * class, so objects of one cannot be passed as the other.
         */
        public static class StateBean {

            private String code;
            private String message;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }
        }
    }
}
