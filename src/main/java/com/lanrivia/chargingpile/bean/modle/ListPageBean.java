/*
 * Holds report items under getData().getList(). Each item has an id, content text, report time, a
 * repair type and a hand state, and the last two are code/message pairs. Every value is a string,
 * and nothing here converts or validates it.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import java.util.List;

import java.util.List;

public class ListPageBean extends BaseResBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The collection is named list, not records as in the other list beans here, so it is read
         * through getList().
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private RepairTypeBean repairType;
            private String content;
            /**
             * reportTime is text with no format fixed here, so sorting or comparing by time
             * requires the caller to parse it first.
             */
            private String reportTime;
            /**
             * handState and repairType each arrive as a code plus a message, so logic can switch
             * on the code. Either object is null when absent and must be checked before use.
             */
            private HandStateBean handState;
            private String id;

            public RepairTypeBean getRepairType() {
                return repairType;
            }

            public void setRepairType(RepairTypeBean repairType) {
                this.repairType = repairType;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getReportTime() {
                return reportTime;
            }

            public void setReportTime(String reportTime) {
                this.reportTime = reportTime;
            }

            public HandStateBean getHandState() {
                return handState;
            }

            public void setHandState(HandStateBean handState) {
                this.handState = handState;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * HandStateBean and RepairTypeBean have the same fields but are separate types, so a
             * value cannot move from one to the other without copying its fields.
             */
            public static class HandStateBean {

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

            public static class RepairTypeBean {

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
