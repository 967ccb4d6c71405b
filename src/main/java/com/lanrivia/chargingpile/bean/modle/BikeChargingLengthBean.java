/*
 * Response whose data gives charging length choices: a list of lengths, an auto-fill length and an
 * auto-fill switch held as a code and message.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import java.util.List;

public class BikeChargingLengthBean extends BaseResBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The auto-fill length is a String separate from the list, and nothing here requires it to
         * be one of the listed lengths.
         */
        private String autoFillLength;
        /**
         * The switch is a code-and-message object, not a boolean, so its on or off meaning lives
         * in the code value.
         */
        private IsAutoFillBean isAutoFill;
        /**
         * The lengths are strings kept in the order set, and the list is null until
         * setChargingLength is called.
         */
        private List<String> chargingLength;

        public String getAutoFillLength() {
            return autoFillLength;
        }

        public void setAutoFillLength(String autoFillLength) {
            this.autoFillLength = autoFillLength;
        }

        public IsAutoFillBean getIsAutoFill() {
            return isAutoFill;
        }

        public void setIsAutoFill(IsAutoFillBean isAutoFill) {
            this.isAutoFill = isAutoFill;
        }

        public List<String> getChargingLength() {
            return chargingLength;
        }

        public void setChargingLength(List<String> chargingLength) {
            this.chargingLength = chargingLength;
        }

        public static class IsAutoFillBean {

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
