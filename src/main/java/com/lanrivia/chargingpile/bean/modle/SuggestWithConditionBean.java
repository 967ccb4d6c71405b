/*
 * Carries a list of feedback entries under data.list, each with theme, type, content, creation
 * time, id and a state object pairing a code with a message. These are plain holders only: getters
 * return what was set, references stay null until set, and the list is shared by reference with
 * whoever set it.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import java.util.List;

import java.util.List;

public class SuggestWithConditionBean extends BaseResBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null if never set, so a caller must check data and list before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * suggestTheme and suggestType are plain strings while state is an object, so compare
             * these two as text.
             */
            private String suggestTheme;
            private String suggestType;
            private String suggestContent;
            /**
             * createTime is text, so any date math or sorting needs parsing; string order matches
             * time order only when all values share one fixed layout.
             */
            private String createTime;
            private StateBean state;
            private String id;

            public String getSuggestTheme() {
                return suggestTheme;
            }

            public void setSuggestTheme(String suggestTheme) {
                this.suggestTheme = suggestTheme;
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

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public StateBean getState() {
                return state;
            }

            public void setState(StateBean state) {
                this.state = state;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * State holds a code and a message that are set separately; nothing here keeps them
             * consistent, so a check on the code may not match the text shown.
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
}
