// Stand-in for the YD ad SDK (com.yd.saas), which is not served from a registry. It loads no ad:
// every load reports "no ad" through the listener.
// Ad loading: reports "no ad" on the main thread.
package com.yd.saas.ydsdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.yd.saas.api.AdParams;
import com.yd.saas.api.mixNative.NativeLoadListener;
import com.yd.saas.config.exception.YdError;

public class YdSDK {
    public static void loadMixNative(Activity activity, AdParams params, NativeLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailed(new YdError(-1, "no ad")));
    }
}
