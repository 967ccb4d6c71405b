/*
 * Response whose data holds two lists for a line: x labels as strings and y values as floats.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import java.util.List;

public class ChargeLineBean extends BaseResBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<String> x;
        /**
         * These are boxed Floats, so entries may be null, and nothing here ties the length of y to
         * that of x.
         */
        private List<Float> y;

        public List<String> getX() {
            return x;
        }

        public void setX(List<String> x) {
            this.x = x;
        }

        public List<Float> getY() {
            return y;
        }

        public void setY(List<Float> y) {
            this.y = y;
        }
    }
}
