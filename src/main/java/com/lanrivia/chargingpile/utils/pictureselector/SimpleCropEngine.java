/*
 * Starts a UCrop crop screen for a picture-selector crop request. It picks either a round 1:1 crop
 * or a framed 8:5 rectangle, based on the static mode, and loads the crop screen's images through
 * Glide. createCropEngine sets mode and returns the one shared instance. The mode last passed
 * therefore applies to every later crop, even for callers holding an earlier reference.
 */
package com.lanrivia.chargingpile.utils.pictureselector;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.CropFileEngine;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.util.ArrayList;

/**
 * 简单的裁剪配置
 */
public class SimpleCropEngine implements CropFileEngine {

    public static final int CIRCLE = 1;
    public static final int DRIVING_LICENSE = 2;
    /**
     * Shared by all callers; any value other than CIRCLE falls through to the rectangle options.
     */
    public static int mode = CIRCLE;

    private SimpleCropEngine() {
    }

    /**
     * Overwrites the static mode before returning the holder's instance, so a second call with
     * another mode also changes crops started by earlier callers.
     */
    public static SimpleCropEngine createCropEngine(int newMode) {
        mode = newMode;
        return InstanceHolder.INSTANCE;
    }

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
        uCrop.setImageEngine(cropImageEngine);
        if (mode == CIRCLE) {
            uCrop.withOptions(getCircleOptions());
        } else {
            uCrop.withOptions(getRectangleOptions());
        }
        // Passing the fragment ties the crop screen's result to it, matched by requestCode.
        uCrop.start(fragment.getActivity(), fragment, requestCode);
    }

    /**
     * Holder idiom: the instance is created on first use of this nested class, guarded by the
     * JVM's class initialisation.
     */
    private static final class InstanceHolder {
        static final SimpleCropEngine INSTANCE = new SimpleCropEngine();
    }

    /**
     * Square crop shown through a circular dimmed overlay, with no frame or grid, at compression
     * quality 50.
     */
    private UCrop.Options getCircleOptions() {
        UCrop.Options options = new UCrop.Options();
        options.isCropDragSmoothToCenter(true);
        options.isDragCropImages(true);
        options.setCircleDimmedLayer(true);
        options.withAspectRatio(1, 1);
        options.setCompressionQuality(50);
        options.setShowCropFrame(false);
        options.setShowCropGrid(false);
        return options;
    }

    private UCrop.Options getRectangleOptions() {
        UCrop.Options options = new UCrop.Options();
        options.isCropDragSmoothToCenter(true);
        options.isDragCropImages(true);
        options.setCircleDimmedLayer(false);
        // With an 8:5 ratio, an 800 px wide crop comes out 500 px tall.
        options.withAspectRatio(8, 5);
        options.setCompressionQuality(50);
        options.setShowCropFrame(true);
        options.setShowCropGrid(true);
        return options;
    }

    /**
     * Image loader that UCrop uses inside its screens; both overloads load through Glide.
     */
    private final UCropImageEngine cropImageEngine = new UCropImageEngine() {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, UCropImageEngine.OnCallbackListener<Bitmap> call) {
            // override caps decoding at maxWidth by maxHeight, so a large photo is not decoded at
            // full size for the crop view.
            Glide.with(context).asBitmap().override(maxWidth, maxHeight).load(url).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    if (call != null) {
                        call.onCall(resource);
                    }
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }

                // A failed load still calls back, with null, so the listener is not left waiting
                // for a bitmap.
                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    if (call != null) {
                        call.onCall(null);
                    }
                }
            });
        }
    };
}
