// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served from a registry.
// The chart helpers the code calls: the device's API level.
package com.github.mikephil.charting.utils;

import android.os.Build;

public class Utils {
    public static int getSDKInt() {
        return Build.VERSION.SDK_INT;
    }
}
