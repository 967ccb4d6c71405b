// Stand-in for the YD ad SDK (com.yd.saas), which is not served from a registry. It loads no ad:
// every load reports "no ad" through the listener.
// Why an ad did not load or show.
package com.yd.saas.config.exception;

public class YdError {
    private final int code;
    private final String msg;

    public YdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() { return code; }

    public String getMsg() { return msg; }
}
