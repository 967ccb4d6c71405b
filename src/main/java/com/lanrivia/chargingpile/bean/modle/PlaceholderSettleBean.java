package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

public class PlaceholderSettleBean extends BaseResBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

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

        }
    }

    public static class DataBeanX {

        public static class DataBean {

            private boolean overtime;
            private TOccupiedRuleBean tOccupiedRule;
            private String overtimeSec;

            public boolean isOvertime() {
                return overtime;
            }

            public void setOvertime(boolean overtime) {
                this.overtime = overtime;
            }

            public TOccupiedRuleBean getTOccupiedRule() {
                return tOccupiedRule;
            }

            public void setTOccupiedRule(TOccupiedRuleBean tOccupiedRule) {
                this.tOccupiedRule = tOccupiedRule;
            }

            public String getOvertimeSec() {
                return overtimeSec;
            }

            public void setOvertimeSec(String overtimeSec) {
                this.overtimeSec = overtimeSec;
            }

            public static class TOccupiedRuleBean {

            }
        }
    }

    public static class DataItem {

        private String money;
        private String min;
        private String minOne;
        private String minTwo;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getMin() {
            return min;
        }

        public void setMin(String min) {
            this.min = min;
        }

        public String getMinOne() {
            return minOne;
        }

        public void setMinOne(String minOne) {
            this.minOne = minOne;
        }

        public String getMinTwo() {
            return minTwo;
        }

        public void setMinTwo(String minTwo) {
            this.minTwo = minTwo;
        }
    }
}
