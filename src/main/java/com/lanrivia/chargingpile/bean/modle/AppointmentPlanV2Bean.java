/*
 * Response whose data holds a list of appointment details, each with start and end times, a
 * planned start time and an appointing customer id.
 */
package com.lanrivia.chargingpile.bean.modle;

import com.lanrivia.chargingpile.bean.modle.base.BaseResBean;
import java.util.List;

public class AppointmentPlanV2Bean extends BaseResBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The list is null until setAppointDetails is called, so callers check for null as well as
         * for an empty list.
         */
        private List<AppointDetailsBean> appointDetails;

        public List<AppointDetailsBean> getAppointDetails() {
            return appointDetails;
        }

        public void setAppointDetails(List<AppointDetailsBean> appointDetails) {
            this.appointDetails = appointDetails;
        }

        public static class AppointDetailsBean {

            /**
             * All four values are unparsed strings, and comparing times as text orders them
             * correctly only if they share one fixed-width format.
             */
            private String startTime;
            private String endTime;
            private String appointCustomerId;
            /**
             * planStartTime is a separate field from startTime, and neither is derived from the
             * other here.
             */
            private String planStartTime;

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

            public String getAppointCustomerId() {
                return appointCustomerId;
            }

            public void setAppointCustomerId(String appointCustomerId) {
                this.appointCustomerId = appointCustomerId;
            }

            public String getPlanStartTime() {
                return planStartTime;
            }

            public void setPlanStartTime(String planStartTime) {
                this.planStartTime = planStartTime;
            }
        }
    }
}
