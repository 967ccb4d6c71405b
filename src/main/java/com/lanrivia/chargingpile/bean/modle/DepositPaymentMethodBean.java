/*
 * Holds one payment-method choice: an icon value, name, pay type, operator id, and flags for
 * selection and recharge availability. Unlike the response beans, it has no base class. The three
 * String getters turn null into an empty string while their setters store null as given, so a
 * field may hold null even though reads never return it.
 */
package com.lanrivia.chargingpile.bean.modle;

public class DepositPaymentMethodBean {

    private int iconRes;

    private boolean selected;

    private String name;
    private String payType;
    private String operatorId;

    private boolean enableRecharge;

    public boolean isEnableRecharge() {
        return enableRecharge;
    }

    public void setEnableRecharge(boolean enableRecharge) {
        this.enableRecharge = enableRecharge;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Mutable, so the same instance can be marked and unmarked as the current choice.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPayType() {
        return payType == null ? "" : payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getOperatorId() {
        return operatorId == null ? "" : operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }
}
