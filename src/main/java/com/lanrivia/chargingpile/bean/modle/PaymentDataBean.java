package com.lanrivia.chargingpile.bean.modle;

/**
 * One pay-type row on the recharge screens: its display name, whether it is the selected row, and
 * the pay code sent with the order.
 */
public class PaymentDataBean {

    private String name;
    private boolean isTrue;
    private String payCode;

    public PaymentDataBean(String name, boolean isTrue, String payCode) {
        this.name = name;
        this.isTrue = isTrue;
        this.payCode = payCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isTrue() {
        return isTrue;
    }

    public void setTrue(boolean isTrue) {
        this.isTrue = isTrue;
    }

    public String getPayCode() {
        return payCode;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }
}
