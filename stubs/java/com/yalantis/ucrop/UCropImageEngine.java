// Stand-in for uCrop as forked for PictureSelector (com.yalantis.ucrop, with UCropImageEngine),
// which is not served from a registry. Cropping is done at once, without a crop screen: the source
// image is centre-cropped to the aspect ratio and written as JPEG to the destination Uri, and the
// result reaches the fragment through onActivityResult with the uCrop result extras.
// How the crop screen loads images; kept for the caller, the stand-in decodes the source itself.
package com.yalantis.ucrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public interface UCropImageEngine {
    void loadImage(Context context, String url, ImageView imageView);

    void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call);

    interface OnCallbackListener<T> {
        void onCall(T data);
    }
}
