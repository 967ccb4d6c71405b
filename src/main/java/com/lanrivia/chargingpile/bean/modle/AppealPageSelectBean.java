/*
 * Response whose data wraps a list of records, each with a charge order number, station name,
 * request time, a code-and-message state and a boolean isTrue.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import java.util.List;

public class AppealPageSelectBean extends BaseResBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The list reference is null until setList is called, so callers should not assume an
         * empty list.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * This is a primitive, so it defaults to false. The accessor pair isTrue()/setTrue()
             * gives it the JavaBean property name true rather than isTrue.
             */
            private boolean isTrue;
            private String chargeOrderNo;
            private String stationName;
            private StateBean state;
            /**
             * requestTime is held as an unparsed string, and this class does no date parsing.
             */
            private String requestTime;

            public boolean isTrue() {
                return isTrue;
            }

            public void setTrue(boolean isTrue) {
                this.isTrue = isTrue;
            }

            /**
             * Returns the order number exactly as set, with no trimming or formatting.
             */
            public String getChargeOrderNo() {
                return chargeOrderNo;
            }

            public void setChargeOrderNo(String chargeOrderNo) {
                this.chargeOrderNo = chargeOrderNo;
            }

            public String getStationName() {
                return stationName;
            }

            public void setStationName(String stationName) {
                this.stationName = stationName;
            }

            public StateBean getState() {
                return state;
            }

            public void setState(StateBean state) {
                this.state = state;
            }

            public String getRequestTime() {
                return requestTime;
            }

            public void setRequestTime(String requestTime) {
                this.requestTime = requestTime;
            }

            /**
             * State code with its message text, both kept as strings.
             */
            public static class StateBean {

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
}
