/*
 * Decodes a barcode from a camera frame of luminance bytes, using a reader that the subclass
 * supplies. decodeFrame crops to the given rectangle and tries it first, then a 90-degree rotated
 * copy, then an inverted image, with the rotated and inverted passes only when the inherited
 * config enables them. It stops at the first result and resets the reader after every frame.
 */
package unnamed;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.Map;

public abstract class FrameBarcodeDecoder extends BaseFrameDecoder {

  private Reader reader;

  public FrameBarcodeDecoder(@Nullable Map<DecodeHintType, Object> hints) {
    this(new DecodeConfig().withHints(hints));
  }

  /**
   * createReader is called from here, so a subclass's implementation runs before that subclass's
   * own fields are initialized and must not depend on them.
   */
  public FrameBarcodeDecoder(@Nullable DecodeConfig config) {
    super(config);
    initReader();
  }

  public abstract Reader createReader();

  /**
   * Returns null instead of throwing, because any decode exception, such as no code being found,
   * is swallowed; the slower global-histogram pass runs only when tryHarder is set.
   */
  private Result decodeLuminance(LuminanceSource source, boolean tryHarder) {
    Result rawResult = null;
    try {
      BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(source));
      rawResult = reader.decode(image, hints);
    } catch (Exception ignored) {
    }
    if (tryHarder && rawResult == null) {
      try {
        BinaryBitmap image = new BinaryBitmap(new GlobalHistogramBinarizer(source));
        rawResult = reader.decode(image, hints);
      } catch (Exception ignored) {
      }
    }

    return rawResult;
  }

  private void initReader() {
    reader = createReader();
  }

  @Nullable
  @Override public Result decodeFrame(
      byte[] data,
      int width,
      int height,
      int frameLeft,
      int frameTop,
      int frameWidth, int frameHeight) {

    Result rawResult = null;

    if (reader != null) {
      try {
        long start = System.currentTimeMillis();
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height,
            frameLeft, frameTop, frameWidth, frameHeight, false);

        rawResult = decodeLuminance(source, tryHarder);
        if (rawResult == null) {
          if (config != null) {
            if (rawResult == null && config.isRotate()) {
              // Rotate the frame by 90 degrees to find vertical codes.
              byte[] rotate = new byte[data.length];
              for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                  // Pixel (x, y) of a width-wide image moves to row x, column height-1-y of a
                  // height-wide image; with width 4 and height 3, pixel (1, 0) lands at 1*3+3-0-1
                  // = 5.
                  rotate[x * height + height - y - 1] = data[x + y * width];
                }
              }

              // The rotated source swaps width with height, and passes the crop rectangle with its
              // left/top and width/height swapped.
              rawResult = decodeLuminance(new PlanarYUVLuminanceSource(
                  rotate, height, width, frameTop, frameLeft, frameHeight, frameWidth, false),
                  config.isRotateTryHarder());
            }
            if (rawResult == null && config.isInvert()) {
              rawResult = decodeLuminance(source.invert(), config.isInvertTryHarder());
            }
          }
        }
        if (rawResult != null) {
          Logger.log("Found barcode in " + (System.currentTimeMillis() - start) + " ms");
        }
      } catch (Exception ignored) {

      } finally {
        // Runs whether or not decoding succeeded, so reader state never carries over into the next
        // frame.
        reader.reset();
      }
    }

    return rawResult;
  }
}
