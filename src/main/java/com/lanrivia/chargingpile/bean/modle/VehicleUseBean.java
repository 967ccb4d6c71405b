package com.lanrivia.chargingpile.bean.modle;

/**
 * One vehicle-purpose choice on the certification screen: its label, icon and the code sent to the
 * server, plus whether it is the chosen one.
 */
public class VehicleUseBean {

    private String name;
    private int imgRes;
    private String code;
    private boolean checked;

    public VehicleUseBean(String name, int imgRes, String code) {
        this.name = name;
        this.imgRes = imgRes;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public int getImgRes() {
        return imgRes;
    }

    public String getCode() {
        return code;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
