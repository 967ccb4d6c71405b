package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

public class PlaceholderSettleBean extends BaseResBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        private String codeX;
        private DataBean data;

        public String getCodeX() {
            return codeX;
        }

        public void setCodeX(String codeX) {
            this.codeX = codeX;
        }

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {

            private boolean overtime;
            private String overtimeSec;
            private PlaceholderRateBean.DataBean tOccupiedRule;

            public boolean isOvertime() {
                return overtime;
            }

            public void setOvertime(boolean overtime) {
                this.overtime = overtime;
            }

            public String getOvertimeSec() {
                return overtimeSec;
            }

            public void setOvertimeSec(String overtimeSec) {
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
