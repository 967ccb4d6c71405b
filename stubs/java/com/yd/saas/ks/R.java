// Stand-in for the YD ad SDK (com.yd.saas), which is not served from a registry. It loads no ad:
// every load reports "no ad" through the listener.
// Resource ids of the ad SDK that the app code uses. Resources are merged into the app, so each id
// is the app id of the same name.
package com.yd.saas.ks;

public final class R {
    public static final class id {
        public static final int tv_title = com.lanrivia.chargingpile.R.id.tv_title;
    }
}
