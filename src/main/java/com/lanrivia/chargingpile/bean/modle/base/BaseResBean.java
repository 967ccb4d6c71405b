package com.lanrivia.chargingpile.bean.modle.base;

/**
 * The response envelope {"code": 0, "msg": "...", "data": ...}. Code 0 is success. Each response
 * class that extends this declares its own data of its own type.
 */
public class BaseResBean {

    private int code;
    private String msg = "";

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Null reads as "", so callers never get null from here.
     */
    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
