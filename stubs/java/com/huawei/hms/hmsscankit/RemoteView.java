// Stand-in for Huawei ScanKit (com.huawei.hms), which is not served from a registry. Decoding is
// done by ZXing core (MultiFormatReader on the pixels of the bitmap).
// The scanning view. The camera is a device, so this stand-in "sees" a picture a user names:
// the file given by the system property "hmsscan.image", or else <app files dir>/hmsscan/scan.png.
// While resumed it shows that picture, decodes it with ScanUtil and hands the codes found to the
// result callback on the main thread: once, or every second in continuous mode. The light is
// only a flag.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.huawei.hms.ml.scan.HmsScan;

import java.io.File;

public class RemoteView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ImageView preview;
    private final boolean continuous;
    private OnResultCallback callback;
    private boolean light;
    private boolean done;

    private final Runnable scan = new Runnable() {
        @Override
        public void run() {
            Bitmap picture = BitmapFactory.decodeFile(pictureFile().getPath());
            preview.setImageBitmap(picture);
            HmsScan[] found = ScanUtil.decodeWithBitmap(getContext(), picture, null);
            if (found.length > 0 && callback != null && !done) {
                done = !continuous;
                callback.onResult(found);
            }
            if (!done) handler.postDelayed(this, 1000);
        }
    };

    private RemoteView(Activity activity, boolean continuous) {
        super(activity);
        this.continuous = continuous;
        preview = new ImageView(activity);
        preview.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private File pictureFile() {
        String named = System.getProperty("hmsscan.image");
        return named != null ? new File(named) : new File(new File(getContext().getFilesDir(), "hmsscan"), "scan.png");
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.callback = callback;
    }

    public boolean getLightStatus() {
        return light;
    }

    public void switchLight() {
        light = !light;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
        handler.removeCallbacks(scan);
        if (!done) handler.post(scan);
    }

    public void onPause() {
        handler.removeCallbacks(scan);
    }

    public void onStop() {
    }

    public void onDestroy() {
        handler.removeCallbacks(scan);
    }

    public static class Builder {
        private Activity activity;
        private boolean continuous;

        public Builder setContext(Activity activity) {
            this.activity = activity;
            return this;
        }

        /** The area of the view that is scanned; the stand-in decodes the whole picture. */
        public Builder setBoundingBox(Rect rect) {
            return this;
        }

        /** The code formats to look for (0: all); ZXing looks for all of them. */
        public Builder setFormat(int format, int... more) {
            return this;
        }

        public Builder setContinuouslyScan(boolean continuous) {
            this.continuous = continuous;
            return this;
        }

        public RemoteView build() {
            return new RemoteView(activity, continuous);
        }
    }
}
