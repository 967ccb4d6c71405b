// Stand-in for the YD ad SDK (com.yd.saas), which is not served from a registry. It loads no ad:
// every load reports "no ad" through the listener.
// The views of a rendered native ad that take clicks and show its image and close button.
package com.yd.saas.api.mixNative;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

public class NativePrepareInfo {
    private Activity activity;
    private View clickView;
    private ImageView imageView;
    private View closeView;

    public void setActivity(Activity activity) { this.activity = activity; }

    public void setClickView(View view) { clickView = view; }

    public void setImageView(ImageView view) { imageView = view; }

    public void setCloseView(View view) { closeView = view; }
}
