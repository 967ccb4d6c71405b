// Stand-in for the UMeng share SDK (com.umeng.socialize), which is not served from a registry.
// No share service is there: a share reports onStart and then onError through its listener,
// as the SDK does when the target app cannot be reached.
// The share targets the app offers.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("微信"), WEIXIN_CIRCLE("朋友圈");

    private final String showWord;

    SHARE_MEDIA(String showWord) {
        this.showWord = showWord;
    }

    public String getShowWord() {
        return showWord;
    }
}
