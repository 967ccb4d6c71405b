// Stand-in for the UMeng share SDK (com.umeng.socialize), which is not served from a registry.
// No share service is there: a share reports onStart and then onError through its listener,
// as the SDK does when the target app cannot be reached.
// A WeChat mini program page to share: its fallback web url, page path and program id.
package com.umeng.socialize.media;

public class UMMin extends BaseMediaObject {
    private final String url;
    private String path;
    private String userName;

    public UMMin(String url) { this.url = url; }

    public String toUrl() { return url; }

    public void setPath(String path) { this.path = path; }

    public String getPath() { return path; }

    public void setUserName(String userName) { this.userName = userName; }

    public String getUserName() { return userName; }
}
