// Stand-in for the UMeng share SDK (com.umeng.socialize), which is not served from a registry.
// No share service is there: a share reports onStart and then onError through its listener,
// as the SDK does when the target app cannot be reached.
// Keeps the WeChat app id, secret and file provider authority that shares would use.
package com.umeng.socialize;

public class PlatformConfig {
    private static String weixinId;
    private static String weixinSecret;
    private static String wxFileProvider;

    public static void setWeixin(String id, String secret) {
        weixinId = id;
        weixinSecret = secret;
    }

    public static void setWXFileProvider(String authority) {
        wxFileProvider = authority;
    }

    public static String getWeixinId() {
        return weixinId;
    }

    public static String getWXFileProvider() {
        return wxFileProvider;
    }
}
