/*
 * Response whose data is a list of message-and-value pairs.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import java.util.List;

public class BankCardListBean extends BaseResBean {

    /**
     * The list is null until setData runs, and each entry pairs a value string with a message
     * string.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Both fields are plain strings, and only sharing one entry links a value to its message.
         */
        private String message;
        private String value;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
