/*
 * Wraps one DataBean holding three order-count strings and a LineOrderDataBean. That bean is a
 * string list x plus a list of YBean series, each a name and a list of Double values. String
 * getters and setters map null to "". List getters return a new empty ArrayList when the field is
 * null, and list setters store null unchanged.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

import java.util.ArrayList;
import java.util.List;

public class SiteDetailOrderDataBean extends BaseResBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String chargingOrderNum;
        /**
         * Unlike the string fields this one has no default, so getLineOrderData returns null when
         * it was never set; reach x and y only after a null check.
         */
        private LineOrderDataBean lineOrderData;
        private String errorOrderNum;
        private String successOrderNum;

        public String getChargingOrderNum() {
            return chargingOrderNum == null ? "" : chargingOrderNum;
        }

        public void setChargingOrderNum(String chargingOrderNum) {
            this.chargingOrderNum = chargingOrderNum == null ? "" : chargingOrderNum;
        }

        public LineOrderDataBean getLineOrderData() {
            return lineOrderData;
        }

        public void setLineOrderData(LineOrderDataBean lineOrderData) {
            this.lineOrderData = lineOrderData;
        }

        public String getErrorOrderNum() {
            return errorOrderNum == null ? "" : errorOrderNum;
        }

        public void setErrorOrderNum(String errorOrderNum) {
            this.errorOrderNum = errorOrderNum == null ? "" : errorOrderNum;
        }

        public String getSuccessOrderNum() {
            return successOrderNum == null ? "" : successOrderNum;
        }

        public void setSuccessOrderNum(String successOrderNum) {
            this.successOrderNum = successOrderNum == null ? "" : successOrderNum;
        }

        public static class LineOrderDataBean {
            private List<String> x;
            private List<YBean> y;

            /**
             * A null x yields a fresh ArrayList that is not stored, so adding to the returned list
             * changes nothing in this bean; call setX to keep values.
             */
            public List<String> getX() {
                return x == null ? new ArrayList<>() : x;
            }

            public void setX(List<String> x) {
                this.x = x;
            }

            public List<YBean> getY() {
                return y == null ? new ArrayList<>() : y;
            }

            public void setY(List<YBean> y) {
                this.y = y;
            }

            public static class YBean {

                private List<Double> data;
                private String name;

                /**
                 * Same fallback as getX and getY: a null data list gives a new, unstored empty
                 * list, so each call on a null field returns a different instance.
                 */
                public List<Double> getData() {
                    return data == null ? new ArrayList<>() : data;
                }

                public void setData(List<Double> data) {
                    this.data = data;
                }

                public String getName() {
                    return name == null ? "" : name;
                }

                public void setName(String name) {
                    this.name = name == null ? "" : name;
                }
            }
        }
    }
}
