/*
 * Creates a platform ImageReader with the given size, format and image count and wraps it in an
 * AndroidImageReaderProxy, so callers use it through ImageReaderProxy.
 */
package unnamed;

import android.media.ImageReader;

/**
 * A utility class for creating image readers.
 */
@RequiresApi(21)
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ImageReaders {

    /**
     * Private, so the class is used only through its static factory.
     */
    private ImageReaders() {
    }

    @NonNull
    public static ImageReaderProxy create(
            int width,
            int height,
            int format,
            int maxImageCount) {
        final ImageReader imageReader = ImageReader.newInstance(width, height, format,
                maxImageCount);
        return new AndroidImageReaderProxy(imageReader);
    }
}
