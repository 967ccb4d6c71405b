/*
 * Reads one animated Lottie property from JSON into a list of keyframes. Only the "k" entry is
 * parsed: a number array becomes one static keyframe, an array of objects becomes a series of
 * animated keyframes, and any other value becomes one static keyframe. setEndFrames then fills
 * each keyframe's end frame and end value from its successor.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class KeyframesParser {
  public static JsonReader.ReaderOptions NAMES = JsonReader.ReaderOptions.of("k");

  private KeyframesParser() { }

  public static <T> List<Keyframe<T>> parseKeyframes(JsonReader reader, LottieComposition composition,
      float scale, ValueParser<T> valueParser, boolean multiDimensional)
      throws IOException {
    List<Keyframe<T>> keyframes = new ArrayList<>();
    // A string value is treated as an expression: a warning is recorded on the composition and an
    // empty list is returned.
    if (reader.peek() == JsonReader.Token.STRING) {
      composition.addWarning("Lottie doesn't support expressions.");
      return keyframes;
    }

    reader.beginObject();
    while (reader.hasNext()) {
      // selectName returns 0 only for "k", the sole entry in NAMES; the values of all other names
      // are skipped.
      if (reader.selectName(NAMES) != 0) {
        reader.skipValue();
        continue;
      }
      if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
        reader.beginArray();
        // The fifth argument to KeyframeParser.parse is false for a single static value and true
        // for each element of an animated series.
        if (reader.peek() ==JsonReader.Token.NUMBER) { // For properties in which the static value is an array of numbers.
          keyframes.add(KeyframeParser.parse(reader, composition, scale, valueParser, false, multiDimensional));
        } else {
          while (reader.hasNext()) {
            keyframes.add(KeyframeParser.parse(reader, composition, scale, valueParser, true, multiDimensional));
          }
        }
        reader.endArray();
      } else {
        keyframes.add(KeyframeParser.parse(reader, composition, scale, valueParser, false, multiDimensional));
      }
    }
    reader.endObject();
    setEndFrames(keyframes);
    return keyframes;
  }

  /**
   * Example: start frames 0, 10 and 20 give end frames 10 and 20 to the first two keyframes. A
   * missing endValue is copied from the next startValue, and a PathKeyframe then rebuilds its path
   * from the new pair.
   */
  public static <T> void setEndFrames(List<? extends Keyframe<T>> keyframes) {
    int size = keyframes.size();
    for (int i = 0; i < size - 1; i++) {
      // In the json, the keyframes only contain their starting frame.
      Keyframe<T> keyframe = keyframes.get(i);
      Keyframe<T> nextKeyframe = keyframes.get(i + 1);
      keyframe.endFrame = nextKeyframe.startFrame;
      if (keyframe.endValue == null && nextKeyframe.startValue != null) {
        keyframe.endValue = nextKeyframe.startValue;

        if (keyframe instanceof PathKeyframe) {
          ((PathKeyframe) keyframe).createPath();
        }
      }
    }
    Keyframe<T> lastKeyframe = keyframes.get(size - 1);
    // The last keyframe is removed when its start or end value is null, but only if it is not the
    // sole keyframe.
    if ((lastKeyframe.startValue == null || lastKeyframe.endValue == null) && keyframes.size() > 1) {
      keyframes.remove(lastKeyframe);
    }
  }
}
