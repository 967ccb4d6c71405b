package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import java.util.List;

public class SiteRevenueTrendBean extends BaseResBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<XBean> x;
        private List<YBean> y;

        public List<XBean> getX() {
            return x;
        }

        public void setX(List<XBean> x) {
            this.x = x;
        }

        public List<YBean> getY() {
            return y;
        }

        public void setY(List<YBean> y) {
            this.y = y;
        }

        public static class XBean {

        }

        public static class YBean {

        }
    }
}
