// Stand-in for the UMeng share SDK (com.umeng.socialize), which is not served from a registry.
// No share service is there: a share reports onStart and then onError through its listener,
// as the SDK does when the target app cannot be reached.
// The per-context share API; with no share service there is no pending result to hand over.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI();
        return instance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
