/*
 * Wraps an image reader so that every image it acquires reports metadata overridden by whatever
 * the setters supplied. Each override field starts as null, which keeps the image's own value.
 * Once a setter has run, its value replaces the image's value for every later image, since no
 * method sets a field back to null.
 */
package unnamed;

import android.graphics.Matrix;
import android.media.ImageReader;

@RequiresApi(21)
public class MetadataImageReader extends AndroidImageReaderProxy {

  private volatile TagBundle mTagBundle = null;
  private volatile Long mTimestamp = null;
  private volatile Integer mRotationDegrees = null;
  private volatile Matrix mSensorToBufferTransform = null;

  public MetadataImageReader(@NonNull ImageReader imageReader) {
    super(imageReader);
  }

  /**
   * A null image passes through as null; any other image is wrapped with a fresh ImageInfo, so
   * after setRotationDegrees(90), every later image reports 90 whatever its original rotation was.
   */
  private ImageProxy withMetadata(ImageProxy imageProxy) {
    if (imageProxy == null) {
      return null;
    }
    ImageInfo originalImageInfo = imageProxy.getImageInfo();
    ImageInfo withMetadataInfo =
        ImageInfoFactory.create(
            mTagBundle != null ? mTagBundle : originalImageInfo.getTagBundle(),
            mTimestamp != null ? mTimestamp : originalImageInfo.getTimestamp(),
            mRotationDegrees != null ? mRotationDegrees : originalImageInfo.getRotationDegrees(),
            mSensorToBufferTransform != null
                ? mSensorToBufferTransform
                : originalImageInfo.getSensorToBufferTransform());
    return new MetadataImageProxy(imageProxy, withMetadataInfo);
  }

  @Nullable
  @Override
  public ImageProxy acquireNextImage() {
    return withMetadata(super.acquireNextImage());
  }

  @Nullable
  @Override
  public ImageProxy acquireLatestImage() {
    return withMetadata(super.acquireLatestImage());
  }

  public void setRotationDegrees(int rotationDegrees) {
    mRotationDegrees = rotationDegrees;
  }

  public void setSensorToBufferTransform(@NonNull Matrix sensorToBufferTransform) {
    mSensorToBufferTransform = sensorToBufferTransform;
  }

  public void setTagBundle(@NonNull TagBundle tagBundle) {
    mTagBundle = tagBundle;
  }

  public void setTimestamp(long timestamp) {
    mTimestamp = timestamp;
  }
}
