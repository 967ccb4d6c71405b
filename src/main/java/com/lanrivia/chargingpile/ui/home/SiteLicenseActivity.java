/*
 * Shows a license image loaded from the server, reduced to fit 1080x1920 and overlaid with the
 * operator name as a tiled, tilted, faint watermark. initArgs sets the title, sizes the status bar
 * view and finds the image view. initListeners reads the "licenseUrl" and "operatorName" extras
 * and starts a Glide bitmap load; its callback downscales, watermarks and displays the image.
 * WatermarkTransformation wraps the same two steps as a Glide transformation with the text in its
 * cache key.
 */
package com.lanrivia.chargingpile.ui.home;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanrivia.chargingpile.R;
import com.lanrivia.chargingpile.arch.BaseActivity;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import unnamed.ChargingStationViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import unnamed.ScreenUtils;
import unnamed.ServerConfig;

public class SiteLicenseActivity extends BaseActivity<ChargingStationViewModel> {


    private ImageView licenseImageView;

    /**
     * 计算适当的inSampleSize值以缩小图片
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // The result stays 1 when either requested size is zero or less, or when the image already
        // fits both limits.
        if ((reqWidth > 0 && reqHeight > 0) && (height > reqHeight || width > reqWidth)) {
            // 按2的幂增大inSampleSize，直到缩小后的宽或高小于请求的宽高
            while ((height / inSampleSize) >= reqHeight && (width / inSampleSize) >= reqWidth) {
                // Example: width 4000 and height 3000 against 1080x1920. At 1 both quotients meet
                // the request, so the value doubles to 2; at 2 the height gives 1500, below 1920,
                // so 2 is returned.
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * 图片超过1080x1920时按inSampleSize重新解码
     *
     * @param originalBitmap 原始的Bitmap
     * @return 重新解码后的Bitmap
     */
    public static Bitmap downscaleBitmap(Bitmap originalBitmap) {
        if (originalBitmap == null) {
            return null;
        }

        int originalWidth = originalBitmap.getWidth();
        int originalHeight = originalBitmap.getHeight();

        // 如果原始图片尺寸已经小于等于目标尺寸，则直接返回原始图片
        if (originalWidth <= 1080 && originalHeight <= 1920) {
            return originalBitmap;
        }

        // 计算inSampleSize值
        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 uses two bytes per pixel and has no alpha channel.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // The sizes are filled in by hand from the bitmap because calculateInSampleSize reads them
        // and no bounds-only decode is done.
        options.outWidth = originalWidth;
        options.outHeight = originalHeight;
        options.inSampleSize = calculateInSampleSize(options, 1080, 1920);
        options.inJustDecodeBounds = false;

        // 解码Bitmap
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // The bitmap is encoded as JPEG at quality 100 and decoded again so BitmapFactory can
        // apply inSampleSize; a 4000x3000 input comes back at about 2000x1500.
        originalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] imageData = byteArrayOutputStream.toByteArray();
        return BitmapFactory.decodeByteArray(imageData, 0, imageData.length, options);
    }

    // 添加水印方法
    public Bitmap addWatermark(Bitmap original, String watermarkText) {
        int width = original.getWidth();
        int height = original.getHeight();
        // Draws onto a new bitmap of the same size and config, and leaves the input bitmap
        // unchanged.
        Bitmap result = Bitmap.createBitmap(width, height, original.getConfig());
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(original, 0, 0, null);
        Paint paint = new Paint();
        paint.setColor(ContextCompat.getColor(this, R.color.black_3c));
        paint.setAlpha(50); // 透明度
        paint.setTextSize(50.0f); // 水印字体大小
        paint.setAntiAlias(true);
        paint.setTypeface(Typeface.DEFAULT_BOLD); // 设置字体为加粗

        // 计算水印平铺的位置
        float watermarkWidth = paint.measureText(watermarkText);
        // Example: text 300 pixels wide gives an x gap of 400. The first row draws at x 0, 400,
        // 800 and so on, later rows at 200, 600, 1000 and so on, with rows every 250 pixels
        // starting at y 0.
        float xGap = watermarkWidth + 100; // X轴间距
        float yGap = 250.0f; // Y轴间距

        // 循环平铺水印
        float x = 0;
        for (float y = 0; y < height; y += yGap) {
            for (; x < width; x += xGap) {
                // save and restore give each tile its own -45 degree rotation around its anchor,
                // so the rotations do not add up across tiles.
                canvas.save();
                canvas.rotate(-45, x, y); // 旋转画布
                canvas.drawText(watermarkText, x, y, paint);
                canvas.restore();
            }
            // 第一行之后的各行从x=200开始
            x = 200.0f;
        }
        return result;
    }

    // 自定义变换类
    public class WatermarkTransformation extends BitmapTransformation {

        private String watermarkText;

        public WatermarkTransformation(String watermarkText) {
            this.watermarkText = watermarkText;
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            // Putting the text in the disk cache key keeps images with different watermarks in
            // separate cache entries.
            messageDigest.update(("watermark:" + watermarkText).getBytes());
        }

        @Override
        public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // pool, outWidth and outHeight are not used; only downscaleBitmap decides the result
            // size.
            Bitmap scaledBitmap = downscaleBitmap (toTransform);
            return addWatermark(scaledBitmap, watermarkText);
        }
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        // licenseKey is a path appended to the server base URL.
        String licenseKey = getIntent().getStringExtra("licenseUrl");
        String operatorName = getIntent().getStringExtra("operatorName");

        // The full bitmap is loaded and the callback downscales and watermarks it itself;
        // licenseImageView must already have been found in initArgs when the load completes.
        Glide.with(this)
                .asBitmap()
                .load(ServerConfig.INSTANCE.getBaseUrl() + licenseKey)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        Bitmap scaledBitmap = downscaleBitmap(resource);
                        licenseImageView.setImageBitmap(addWatermark(scaledBitmap, operatorName));
                    }
                });
    }

    @Override
    public void initData() {

    }



    @Override
    public void initArgs() {
        showTitleBar();
        titleText.setText("营业执照");
        // Sets the status bar spacer view's height to the system status bar height.
        ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(this);
        statusBarView.setLayoutParams(layoutParams);
        licenseImageView = findViewById(R.id.iv_license);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_site_license;
    }
}
