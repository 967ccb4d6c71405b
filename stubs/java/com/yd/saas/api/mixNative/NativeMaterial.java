// Stand-in for the YD ad SDK (com.yd.saas), which is not served from a registry. It loads no ad:
// every load reports "no ad" through the listener.
// What a loaded native ad shows.
package com.yd.saas.api.mixNative;

import android.graphics.Bitmap;
import android.view.View;

import java.util.List;

public interface NativeMaterial {
    String getTitle();

    String getDescription();

    String getIconUrl();

    int getAdType();

    View getAdMediaView();

    String getMainImageUrl();

    List<String> getImageUrlList();

    Bitmap getAdLogo();

    String getAdLogoUrl();
}
