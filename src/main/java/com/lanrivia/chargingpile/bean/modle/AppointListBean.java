package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;

import java.util.List;

public class AppointListBean extends BaseResBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /** One page of the user's reservations. */
    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }
    }

    /** A reservation; appointStatus is "NORMAL" while it waits, "FINISH" or "CANCEL" after. */
    public static class RecordsBean {
        public String id = "";
        public String orderNo = "";
        public String gunCode = "";
        public String stationName = "";
        public String phone = "";
        public String appointStartTime = "";
        public String appointStatus = "";
    }
}
