/*
 * Holds one billing time period built in memory: start and end hour and minute as strings, plus an
 * int type, all supplied together through the constructor. The getters return "" for any time
 * string that was passed in as null.
 */
package com.lanrivia.chargingpile.bean.modle;

public class TimePeriodBillingBean {
    //    Time
    private String startHour, startMinute, endHour, endMinute;
    /**
     * Has no default, because the only constructor requires it.
     */
    private int type;

    /**
     * Stores the arguments unchanged, including null. Only the getters and setters turn null into
     * "".
     */
    public TimePeriodBillingBean(String startHour, String startMinute, String endHour, String endMinute, int type) {
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
        this.type = type;
    }

    public String getEndHour() {
        return endHour==null?"":endHour;
    }

    public String getEndMinute() {
        return endMinute==null?"":endMinute;
    }

    public String getStartHour() {
        return startHour==null?"":startHour;
    }

    public String getStartMinute() {
        return startMinute==null?"":startMinute;
    }

    public int getType() {
        return type;
    }

    public void setEndHour(String endHour) {
        this.endHour = endHour==null?"":endHour;
    }

    public void setEndMinute(String endMinute) {
        this.endMinute = endMinute==null?"":endMinute;
    }

    public void setStartHour(String startHour) {
        this.startHour = startHour==null?"":startHour;
    }

    public void setStartMinute(String startMinute) {
        this.startMinute = startMinute==null?"":startMinute;
    }

    public void setType(int type) {
        this.type = type;
    }
}
