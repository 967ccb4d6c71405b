/*
 * Turns per-shot request parameters into camera capture requests and the matching result object
 * for a still picture. The constructor routes an image pipeline's output through a processor into
 * a dispatcher that runs on the I/O callback executor. It also keeps the output format that every
 * later request uses. takePicture reads the capture bundle from the camera config once and builds
 * both the per-stage request list and the result from it, returning them as a pair. Methods marked
 * UiThread check that they run on the main thread, and release tears down the three components
 * built in the constructor.
 */
package unnamed;

import android.graphics.ImageFormat;
import android.util.Size;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Builds the capture requests and the result for taking a picture.
 */
@RequiresApi(api = 21)
public class ImageCaptureController {

    public static final byte JPEG_QUALITY_MAX = 100;
    public static final byte JPEG_QUALITY_HIGH = 95;
    /**
     * Shared by all instances; it is consulted only for JPEG output, to decide whether rotation is
     * written into each request.
     */
    public static final DeviceQuirks SETTINGS_HELPER = new DeviceQuirks();
    @NonNull
    private final CaptureConfig settings;
    @NonNull
    private final ImagePipeline pipeline;
    @NonNull
    private final ImageProcessor processor;
    @NonNull
    private final ImageDispatcher dispatcher;
    @NonNull
    private final ImageCaptureConfig cameraConfig;
    @NonNull
    private final ImagePipeline.Config outputFormat;

    @UiThread
    public ImageCaptureController(@NonNull ImageCaptureConfig cameraConfig, @NonNull Size resolution) {
        // Throws if not on the main thread, before any component is created.
        ThreadUtils.checkMainThread();
        this.cameraConfig = cameraConfig;
        this.settings = CaptureConfig.Builder.from(cameraConfig).build();
        this.pipeline = new ImagePipeline();
        this.processor = new ImageProcessor();
        Executor executor = cameraConfig.getCallbackExecutor(ThreadConfigs.getIoExecutorKey());
        // requireNonNull makes construction fail with a NullPointerException when the config
        // supplies no executor for the I/O key.
        this.dispatcher = new ImageDispatcher(Objects.requireNonNull(executor));
        this.outputFormat = ImagePipeline.Config.create(resolution, cameraConfig.getFormat());
        // The pipeline output for outputFormat goes through the processor, and the processor's
        // result becomes the dispatcher's input; pipeline and processor must already exist, so
        // this runs last.
        dispatcher.setProcessor(
                processor.process(pipeline.createOutput(outputFormat)));
    }

    private CaptureRequestBundle buildRequests(
            @NonNull CaptureBundle cameraUserSettings,
            @NonNull CaptureRequestParams params,
            @NonNull CaptureCallback listener) {

        List<CaptureConfig> configs = new ArrayList<>();
        // One id derived from the bundle's hash is shared by every stage of this bundle and pairs
        // each request with its stage id below.
        String writerUserId = String.valueOf(cameraUserSettings.hashCode());
        // Builds one CaptureConfig per stage; a null stage list throws a NullPointerException, and
        // an empty one yields a bundle with no configs.
        for (CaptureStage captureStage : Objects.requireNonNull(cameraUserSettings.getCaptures())) {
            // Create capture config
            CaptureConfig.Builder builder =
                    new CaptureConfig.Builder();
            builder.setTemplateType(settings.getTemplateType());
            builder.setCaptureMode(settings.getCaptureMode());
            // Set the capture options determined by the controller
            builder.setFlashMode(params.getFlashMode());
            builder.setOutputFormat(outputFormat.getFormat());
            // Rotation and JPEG quality options are added only when the output image format is
            // JPEG.
            if (outputFormat.getOutputImageFormat() == ImageFormat.JPEG) {
                if (SETTINGS_HELPER.needsWorkaround()) {
                    builder.setOption(CaptureConfig.KEY_ROTATION, params.getRotationDegrees());
                }
                builder.setOption(CaptureConfig.KEY_JPEG_QUALITY, getJpegQuality(params));
            }
            // Overrides the capture mode set from settings above, so each request carries its own
            // stage's mode.
            builder.setCaptureMode(captureStage.getCaptureConfig().getCaptureMode());

            builder.addStage(writerUserId, captureStage.getId());
            // Caps the images per request at the output format's buffer count.
            builder.setMaxImages(outputFormat.getBufferCount());
            configs.add(builder.build());
        }
        return new CaptureRequestBundle(configs, listener);
    }

    @NonNull
    private CaptureBundle getCameraSettings() {
        // Throws a NullPointerException when the config has no capture bundle option.
        return Objects.requireNonNull(cameraConfig.retrieveOption(OptionKeys.getCaptureBundleKey()));
    }

    @NonNull
    private ImageCaptureResult createResult(@NonNull CaptureBundle cameraUserSettings,
                                            @NonNull CaptureRequestParams params,
                                            @NonNull CaptureCallback listener) {
        return new ImageCaptureResult(
                cameraUserSettings,
                params.getCropRect(),
                params.getAspectRatio(),
                params.getRotationDegrees(),
                params.getDefaultJpegQuality(),
                params.getTimestamp(),
                listener
        );
    }

    /**
     * Releases the pipeline, the processor and the dispatcher.
     */
    @UiThread
    public void release() {
        ThreadUtils.checkMainThread();
        // Releases in the order the components were built: pipeline, then processor, then
        // dispatcher.
        pipeline.release();
        processor.release();
        dispatcher.release();
    }

    @UiThread
    @NonNull
    public ResultPair<CaptureRequestBundle, ImageCaptureResult> takePicture(
            @NonNull CaptureRequestParams params,
            @NonNull CaptureCallback listener) {
        ThreadUtils.checkMainThread();
        CaptureBundle cameraUserSettings = getCameraSettings();
        // Both halves are built from the same bundle, params and listener, so the requests and the
        // result describe the same shot.
        return new ResultPair<>(buildRequests(cameraUserSettings, params, listener),
                createResult(cameraUserSettings, params, listener));
    }

    /**
     * Creates an options builder from the camera config with the output format as default.
     */
    @NonNull
    public CaptureOptionsBuilder.Builder getCaptureOptions() {
        CaptureOptionsBuilder.Builder builder =
                CaptureOptionsBuilder.Builder.from(cameraConfig);
        // Only the default format is set here; every other option comes from the camera config.
        builder.setDefaultFormat(outputFormat.getFormat());
        return builder;
    }

    /**
     * Obtains the JPEG quality from the given request.
     */
    public int getJpegQuality(@NonNull CaptureRequestParams captureRequest) {
        // Returns 100 when exif data is present, the request's aspect ratio matches the output's
        // target ratio and capture mode is 0. It returns 95 when the first two conditions hold but
        // the mode is not 0, and the request's default quality otherwise. For example, exif
        // present, matching ratios and mode 1 give 95.
        boolean exifHasRestriction = captureRequest.getExifData() != null;
        boolean aspectRatioMatch =
                CropUtil.isAspectRatioMatch(captureRequest.getAspectRatio(), outputFormat.getTargetRatio());
        if (exifHasRestriction && aspectRatioMatch) {
            boolean shouldUseExifQuality =
                    captureRequest.getCaptureMode() == 0;
            return shouldUseExifQuality ? JPEG_QUALITY_MAX : JPEG_QUALITY_HIGH;
        }
        return captureRequest.getDefaultJpegQuality();
    }

    /**
     * Returns the buffer count of the pipeline.
     */
    @UiThread
    public int getBufferCount() {
        ThreadUtils.checkMainThread();
        return pipeline.getBufferCount();
    }

    /**
     * Gets {@link ImagePipeline}.
     */
    @VisibleForTesting
    @NonNull
    public ImagePipeline getPipeline() {
        return pipeline;
    }

    @UiThread
    public void deliverResult(@NonNull ImageCaptureResult captureResult) {
        ThreadUtils.checkMainThread();
        // Passes the result to the consumer stored in the output format config.
        outputFormat.getResultConsumer().accept(captureResult);
    }

    @UiThread
    public void setOnImageCloseListener(@NonNull ImageCloseEvents.ImageCloseListener listener) {
        ThreadUtils.checkMainThread();
        pipeline.setOnImageCloseListener(listener);
    }
}
