// Stand-in for the Banner library 1.x (com.youth.banner), which is not served from a registry
// (only 2.x, with another API, is).
// Makes the image view of a banner page and shows one image (a url, resource id, file...) in it.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
