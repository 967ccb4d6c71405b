/*
 * Reply whose data is a list of entries, each with an id, pile codes, pile name, customer name and
 * phone, and relation, all strings with one-line getters and setters.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

import java.util.List;

/** The white list entries: who may charge at which of the user's piles, named as the edit screen takes them. */
public class WhiteListBean extends BaseResBean {
    /**
     * Null until set; the list is stored and returned by reference.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        /**
         * pileCodes is one string despite the plural name, so splitting it into separate codes is
         * left to the caller.
         */
        private String pileCodes;
        private String pileName;
        private String customerName;
        private String customerPhone;
        /**
         * relation is free text, stored without any check.
         */
        private String relation;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getPileCodes() { return pileCodes; }
        public void setPileCodes(String pileCodes) { this.pileCodes = pileCodes; }
        public String getPileName() { return pileName; }
        public void setPileName(String pileName) { this.pileName = pileName; }
        public String getCustomerName() { return customerName; }
        public void setCustomerName(String customerName) { this.customerName = customerName; }
        public String getCustomerPhone() { return customerPhone; }
        public void setCustomerPhone(String customerPhone) { this.customerPhone = customerPhone; }
        public String getRelation() { return relation; }
        public void setRelation(String relation) { this.relation = relation; }
    }
}
