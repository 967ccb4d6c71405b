/*
 * Holds a list of message-centre entries: one DataBean with a records list, each RecordsBean
 * carrying the message's text fields and a TypeBean with a code and a message. Every accessor
 * reads or writes a single field with no checks, so a field reads null until it is set.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import java.util.List;

public class MessageCenterBean extends BaseResBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * records is returned as the stored list, not a copy, so changes a caller makes to it show
         * here; it is null if never set.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * One message. title, sendTime, summary and content share their names with
         * MessageCenterDetailsBean.DataBean, but the two are separate classes, so filling one from
         * the other takes a copy field by field.
         */
        public static class RecordsBean {

            private String content;
            private TypeBean type;
            /**
             * readStatus is text, not a boolean, so testing for read or unread means comparing
             * strings, and a null value matches neither.
             */
            private String readStatus;
            private String sendTime;
            private String title;
            private String module;
            private String summary;
            /**
             * images is a single String, not a list; if it holds several entries, splitting them
             * is up to the caller.
             */
            private String images;
            private String id;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public TypeBean getType() {
                return type;
            }

            public void setType(TypeBean type) {
                this.type = type;
            }

            public String getReadStatus() {
                return readStatus;
            }

            public void setReadStatus(String readStatus) {
                this.readStatus = readStatus;
            }

            public String getSendTime() {
                return sendTime;
            }

            public void setSendTime(String sendTime) {
                this.sendTime = sendTime;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getModule() {
                return module;
            }

            public void setModule(String module) {
                this.module = module;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public String getImages() {
                return images;
            }

            public void setImages(String images) {
                this.images = images;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * TypeBean belongs to RecordsBean only; type can be null, so check it before reading
             * code or message.
             */
            public static class TypeBean {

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
}
