/*
 * Holds one message's details: a DataBean with title, sendTime, summary and content as Strings,
 * each with a plain getter and setter and no checks.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

public class MessageCenterDetailsBean extends BaseResBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * These four names match fields of MessageCenterBean's RecordsBean, but the types are
     * unrelated, and sendTime is kept as text with no parsing.
     */
    public static class DataBean {

        private String title;
        private String sendTime;
        private String summary;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSendTime() {
            return sendTime;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
