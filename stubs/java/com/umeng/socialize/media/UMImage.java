// Stand-in for the UMeng share SDK (com.umeng.socialize), which is not served from a registry.
// No share service is there: a share reports onStart and then onError through its listener,
// as the SDK does when the target app cannot be reached.
// An image to share, from a bitmap.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage extends BaseMediaObject {
    public enum CompressStyle { SCALE, QUALITY }

    public CompressStyle compressStyle = CompressStyle.SCALE;
    private final Bitmap bitmap;

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap asBitmap() { return bitmap; }
}
