/*
 * Parses a settlement reply whose data holds its own code and a further data object: an overtime
 * flag, an overtimeSec count, and the occupation rule reused from PlaceholderRateBean. DataItem is
 * a separate holder of four public strings that is filled by direct field access.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import com.google.gson.annotations.SerializedName;

public class PlaceholderSettleBean extends BaseResBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        private DataBean data;
        /**
         * The inner JSON key "code" lands in codeX; renaming the field without keeping this
         * annotation would leave it at 0.
         */
        @SerializedName("code")
        private int codeX;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public int getCodeX() {
            return codeX;
        }

        public void setCodeX(int codeX) {
            this.codeX = codeX;
        }

        public static class DataBean {

            private boolean overtime;
            private long overtimeSec;
            /**
             * Gson matches the JSON key tOccupiedRule to this field name; the accessor names
             * gettOccupiedRule and settOccupiedRule follow from the lowercase t.
             */
            private PlaceholderRateBean.DataBean tOccupiedRule;

            public boolean isOvertime() {
                return overtime;
            }

            public void setOvertime(boolean overtime) {
                this.overtime = overtime;
            }

            public long getOvertimeSec() {
                return overtimeSec;
            }

            public void setOvertimeSec(long overtimeSec) {
                this.overtimeSec = overtimeSec;
            }

            public PlaceholderRateBean.DataBean gettOccupiedRule() {
                return tOccupiedRule;
            }

            public void settOccupiedRule(PlaceholderRateBean.DataBean tOccupiedRule) {
                this.tOccupiedRule = tOccupiedRule;
            }
        }
    }

    public static class DataItem {

        public String money;
        public String min;
        public String minOne;
        public String minTwo;
    }
}
