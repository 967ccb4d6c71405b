/*
 * Camera extender that picks the screen's nearest standard aspect ratio once, in the constructor,
 * and applies it only to image capture; preview and analysis builders go straight to the
 * superclass.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

public final class AspectRatioConfig extends CameraExtender {
    private int aspectRatio;
    /**
     * 构造目标屏宽高比detaiCameraXConfig
     *
     * @param context 上下文
     */
    public AspectRatioConfig(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        aspectRatio = computeAspectRatio(metrics.widthPixels,metrics.heightPixels);
        CameraLog.info("aspectRatio:" + aspectRatio);
    }

    // 0: closer to 4:3, 1: closer to 16:9
    private int computeAspectRatio(float widthPixel,float heightPixel) {
        // Dividing the longer side by the shorter makes the result independent of orientation. For
        // example, 1080×2340 gives about 2.17, which is 0.39 from 16:9 and 0.83 from 4:3, so 1 is
        // returned; equal distances also return 1.
        float ratio = Math.max(widthPixel,heightPixel) / Math.min(widthPixel,heightPixel);
        if (Math.abs(ratio - 4f/3f) < Math.abs(ratio - 16f/9f)) {
            return 0;
        } else
            return 1;
    }

    @Override
    @NonNull
    public Preview buildPreview(@NonNull Preview.Builder builder) {
        return super.buildPreview(builder);
    }

    @Override
    @NonNull
    public ImageCapture configureCapture(
            @NonNull ImageCapture.Builder builder) {
        builder.i(aspectRatio);
        return super.configureCapture(builder);
    }

    @Override
    @NonNull
    public ImageAnalysis buildSnapshot(@NonNull ImageAnalysis.Builder builder) {
        return super.buildSnapshot(builder);
    }

}
