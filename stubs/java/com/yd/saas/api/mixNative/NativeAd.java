// Stand-in for the YD ad SDK (com.yd.saas), which is not served from a registry. It loads no ad:
// every load reports "no ad" through the listener.
// A loaded native ad (the stand-in never loads one).
package com.yd.saas.api.mixNative;

import android.view.View;

public interface NativeAd {
    boolean isNativeExpress();

    NativeMaterial getAdMaterial();

    void renderAdContainer(NativeAdView container, View adView);

    void prepare(NativePrepareInfo info);

    void setNativeEventListener(NativeEventListener listener);
}
