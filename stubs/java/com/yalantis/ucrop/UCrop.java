// Stand-in for uCrop as forked for PictureSelector (com.yalantis.ucrop, with UCropImageEngine),
// which is not served from a registry. Cropping is done at once, without a crop screen: the source
// image is centre-cropped to the aspect ratio and written as JPEG to the destination Uri, and the
// result reaches the fragment through onActivityResult with the uCrop result extras.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * start finishes on the calling thread with RESULT_OK or RESULT_ERROR, never the RESULT_CANCELED
 * that uCrop reports when the user leaves its screen.
 */
public class UCrop {
    public static final int RESULT_ERROR = 96;
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_OUTPUT_CROP_ASPECT_RATIO = "com.yalantis.ucrop.CropAspectRatio";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";
    public static final String EXTRA_OUTPUT_OFFSET_X = "com.yalantis.ucrop.OffsetX";
    public static final String EXTRA_OUTPUT_OFFSET_Y = "com.yalantis.ucrop.OffsetY";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    private final Uri source;
    private final Uri destination;
    private Options options = new Options();
    private UCropImageEngine imageEngine;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    /**
     * The list is ignored, so only source is cropped.
     */
    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    public void setImageEngine(UCropImageEngine engine) {
        imageEngine = engine;
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    /** Crops now and reports to fragment.onActivityResult(requestCode, ...). */
    @SuppressWarnings("deprecation")
    public void start(Activity activity, Fragment fragment, int requestCode) {
        Intent result = new Intent();
        try {
            Bitmap src;
            try (InputStream in = activity.getContentResolver().openInputStream(source)) {
                src = BitmapFactory.decodeStream(in);
            }
            if (src == null) throw new IllegalArgumentException("cannot decode " + source);
            int w = src.getWidth(), h = src.getHeight();
            if (options.aspectX > 0 && options.aspectY > 0) {
                float ratio = options.aspectX / options.aspectY;
                if (w / (float) h > ratio) w = Math.round(h * ratio); else h = Math.round(w / ratio);
            }
            // The window is always centred, where in uCrop the user places it: a 4000x3000 image
            // at 1:1 gives w = h = 3000, x = 500, y = 0.
            int x = (src.getWidth() - w) / 2, y = (src.getHeight() - h) / 2;
            Bitmap cropped = Bitmap.createBitmap(src, x, y, w, h);
            try (OutputStream out = activity.getContentResolver().openOutputStream(destination)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, options.quality, out);
            }
            result.putExtra(EXTRA_OUTPUT_URI, destination)
                    .putExtra(EXTRA_OUTPUT_CROP_ASPECT_RATIO, w / (float) h)
                    .putExtra(EXTRA_OUTPUT_IMAGE_WIDTH, w)
                    .putExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, h)
                    .putExtra(EXTRA_OUTPUT_OFFSET_X, x)
                    .putExtra(EXTRA_OUTPUT_OFFSET_Y, y);
            fragment.onActivityResult(requestCode, Activity.RESULT_OK, result);
        } catch (Exception e) {
            result.putExtra(EXTRA_ERROR, e);
            fragment.onActivityResult(requestCode, RESULT_ERROR, result);
        }
    }

    /** Crop settings; the stand-in uses the aspect ratio and the JPEG quality. */
    public static class Options {
        private float aspectX;
        private float aspectY;
        private int quality = 90;
        /**
         * These are stored only; uCrop applies them to its crop screen, and nothing here reads
         * them.
         */
        private boolean circleDimmedLayer;
        private boolean showCropFrame = true;
        private boolean showCropGrid = true;
        private boolean dragSmoothToCenter;
        private boolean dragCropImages;

        public void withAspectRatio(float x, float y) {
            aspectX = x;
            aspectY = y;
        }

        public void setCompressionQuality(int quality) {
            this.quality = quality;
        }

        public void setCircleDimmedLayer(boolean enabled) {
            circleDimmedLayer = enabled;
        }

        public void setShowCropFrame(boolean show) {
            showCropFrame = show;
        }

        public void setShowCropGrid(boolean show) {
            showCropGrid = show;
        }

        public void isCropDragSmoothToCenter(boolean enabled) {
            dragSmoothToCenter = enabled;
        }

        public void isDragCropImages(boolean enabled) {
            dragCropImages = enabled;
        }
    }
}
