/*
 * Keyframe list for gradient colours. Before handing the keyframes to its parent, it gives each
 * keyframe's start and end gradient one shared set of stop positions whenever their stop counts
 * differ. The constructor runs this alignment on the caller's list in place. createValueCallback
 * later wraps the stored keyframes in a GradientColorKeyframeAnimation.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Class GradientKeyframeAnimation
 */
public class GradientKeyframeAnimation extends
    KeyframeListValue<GradientColor, GradientColor> {

  /**
   * Instantiates a new Gradient keyframe animation.
   *
   * @param keyframes the keyframes
   */
  public GradientKeyframeAnimation(List<Keyframe<GradientColor>> keyframes) {
    super(alignKeyframes(keyframes));
  }

  /**
   * A keyframe missing either value passes through untouched. When the two counts already match,
   * the keyframe is kept as it is, even if the positions themselves differ.
   */
  private static Keyframe<GradientColor> alignStops(Keyframe<GradientColor> keyframe) {
    GradientColor startValue = keyframe.startValue;
    GradientColor endValue = keyframe.endValue;
    if (startValue == null || endValue == null) {
      return keyframe;
    }
    if (startValue.getPositions().length != endValue.getPositions().length) {
      float[] stops = mergeStops(startValue.getPositions(), endValue.getPositions());
      startValue = startValue.copyWithPositions(stops);
      endValue = endValue.copyWithPositions(stops);
      keyframe = keyframe.copyWith(startValue, endValue);
    }
    return keyframe;
  }

  /**
   * Replaces entries through set, so the list must support set, and the caller's list object is
   * changed.
   */
  private static List<Keyframe<GradientColor>> alignKeyframes(List<Keyframe<GradientColor>> keyframes) {
    for (int i = 0; i < keyframes.size(); i++) {
      keyframes.set(i, alignStops(keyframes.get(i)));
    }
    return keyframes;
  }

  /**
   * Merge stops float [ ].
   *
   * @param stops0 stops0
   * @param stops1 stops1
   * @return the sorted stops of both arrays without duplicates
   */
  public static float[] mergeStops(float[] stops0, float[] stops1) {
    // Example: [0, 0.5, 1] and [0, 1] join to [0, 0.5, 1, 0, 1], sort to [0, 0, 0.5, 1, 1], and
    // shrink to [0, 0.5, 1].
    int p0 = stops0.length + stops1.length;
    float[] stops = new float[p0];
    System.arraycopy(stops0, 0, stops, 0, stops0.length);
    System.arraycopy(stops1, 0, stops, stops0.length, stops1.length);
    Arrays.sort(stops);
    // NaN equals nothing, so the first sorted value is always kept. Each new value is then
    // compacted toward the front, and copyOfRange trims the leftover tail. Two empty inputs give
    // an empty array.
    float last = Float.NaN;
    int deduplicatedLength = 0;
    for (int i = 0; i < stops.length; i++) {
      if (stops[i] != last) {
        stops[deduplicatedLength] = stops[i];
        deduplicatedLength++;
        last = stops[i];
      }
    }
    stops = Arrays.copyOfRange(stops, 0, deduplicatedLength);
    return stops;
  }

  @Override
  public BaseKeyframeAnimation<GradientColor, GradientColor> createValueCallback() {
    return new GradientColorKeyframeAnimation(this.keyframes);
  }
}
