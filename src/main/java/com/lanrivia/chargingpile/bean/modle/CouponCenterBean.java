/*
 * Lists coupon activities on top of BaseResBean: DataBean holds a list of ListBean entries and a
 * separate size count. Each entry has a name, start and end time, a percentage, a remark and an id
 * as strings. It also has a receive status, made of an int code and a message, and a list of
 * station names. All values are stored and returned as given, with no parsing or checks.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import java.util.List;

public class CouponCenterBean extends BaseResBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListBean> list;
        /**
         * A plain int kept apart from list. Nothing here keeps it equal to list.size(), and it
         * reads 0 when unset.
         */
        private int size;

        /**
         * Returns the stored list reference, which may be null, so callers must check before
         * iterating.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public static class ListBean {

            private String activityName;
            /**
             * Start and end times are unparsed strings. Ordering activities, or checking whether
             * one is running, needs the caller to parse them.
             */
            private String startTime;
            private String endTime;
            /**
             * A string whose numeric scale this class does not fix, so callers must parse it and
             * agree on the scale before any arithmetic.
             */
            private String percentage;
            private ReceiveStatusBean receiveStatus;
            private List<StationsBean> stations;
            private String remark;
            private String id;

            public String getActivityName() {
                return activityName;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getPercentage() {
                return percentage;
            }

            public void setPercentage(String percentage) {
                this.percentage = percentage;
            }

            public ReceiveStatusBean getReceiveStatus() {
                return receiveStatus;
            }

            public void setReceiveStatus(ReceiveStatusBean receiveStatus) {
                this.receiveStatus = receiveStatus;
            }

            public List<StationsBean> getStations() {
                return stations;
            }

            public void setStations(List<StationsBean> stations) {
                this.stations = stations;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public static class ReceiveStatusBean {

                /**
                 * An int, so a missing status reads 0. The message is text kept beside it and is
                 * not derived from the code.
                 */
                private int code;
                private String message;

                public int getCode() {
                    return code;
                }

                public void setCode(int code) {
                    this.code = code;
                }

                public String getMessage() {
                    return message;
                }

                public void setMessage(String message) {
                    this.message = message;
                }
            }

            /**
             * Wraps only a station name, so a station list carries names but no ids.
             */
            public static class StationsBean {

                private String stationName;

                public String getStationName() {
                    return stationName;
                }

                public void setStationName(String stationName) {
                    this.stationName = stationName;
                }
            }
        }
    }
}
