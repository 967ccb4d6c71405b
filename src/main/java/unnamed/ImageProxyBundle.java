package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Holds exactly one image, tied to one capture id fixed at construction.
 */
@RequiresApi(21)
public final class ImageProxyBundle implements ProxyBundle {

    private final ImageProxy imageProxy;
    private final int captureId;

    /**
     * Creates an instance of an image proxy bundle.
     *
     * The provided image proxy must have a tag set in its image info tag bundle.
     * The tag bundle tag should only be a single {@code {@link Integer}}.
     *
     * This may throw an {@code {@link IllegalArgumentException}} if the provided
     * image has no tag attached to it.
     * @param imageProxy Image to proxy calls through.
     */
    public ImageProxyBundle(@NonNull ImageProxy imageProxy,
            @NonNull String tagBundleKey) {
        ImageInfo imageInfo = imageProxy.getImageInfo();
        if (imageInfo == null) {
            throw new IllegalArgumentException("ImageProxy has no associated ImageInfo");
        }
        TagBundle tagBundle = imageInfo.getTagBundle();
        // The tag is cast to Integer, so a tag of any other type fails here with
        // ClassCastException, not the IllegalArgumentException below.
        Integer tagObject = (Integer) tagBundle.getTag(tagBundleKey);
        if (tagObject == null) {
            throw new IllegalArgumentException("ImageProxy has no associated tag");
        }
        captureId = tagObject;
        this.imageProxy = imageProxy;
    }

    /**
     * Takes the capture id as given and never reads the image's tag bundle.
     */
    public ImageProxyBundle(@NonNull ImageProxy imageProxy, int captureId) {
        this.captureId = captureId;
        this.imageProxy = imageProxy;
    }

    /**
     * Token is only able to have a single image, only accept preprogrammed captureId.
     */
    @NonNull
    @Override
    public ListenableFuture<ImageProxy> getImageProxy(int captureId) {
        // A wrong id gives a failed future rather than a thrown exception, so the caller sees the
        // error only when reading the future.
        if (captureId != this.captureId) {
            return Futures.immediateFailedFuture(
                    new IllegalArgumentException("Capture id does not exist in the bundle"));
        }

        return Futures.immediateFuture(imageProxy);
    }

    @NonNull
    @Override
    public List<Integer> getCaptureIds() {
        return Collections.singletonList(captureId);
    }

    /** Close underlying image. */
    public void close() {
        // Closes the same image that getImageProxy hands out, so any future already returned then
        // refers to a closed image.
        imageProxy.close();
    }
}
