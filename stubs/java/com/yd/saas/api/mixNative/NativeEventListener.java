// Stand-in for the YD ad SDK (com.yd.saas), which is not served from a registry. It loads no ad:
// every load reports "no ad" through the listener.
// Told what happens to a shown native ad.
package com.yd.saas.api.mixNative;

import com.yd.saas.config.exception.YdError;

public interface NativeEventListener {
    void onAdClicked(NativeAdView view);

    void onAdImpressed(NativeAdView view);

    void onAdFailed(NativeAdView view, YdError error);

    void onAdClose(NativeAdView view);

    void onAdVideoStart(NativeAdView view);

    void onAdVideoProgress(NativeAdView view, long progress);

    void onAdVideoEnd(NativeAdView view);
}
