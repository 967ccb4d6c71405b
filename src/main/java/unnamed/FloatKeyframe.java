/*
 * Float keyframe whose interpolateValue blends start and end linearly through MiscUtils.lerp at
 * the given progress; the optional interpolator goes to the base class.
 */
package unnamed;

import android.view.animation.Interpolator;

public class FloatKeyframe extends BaseKeyframe<Float> {
  public FloatKeyframe(Float startValue, Float endValue) {
    super(startValue, endValue);
  }

  public FloatKeyframe(Float startValue, Float endValue, Interpolator interpolator) {
    super(startValue, endValue, interpolator);
  }

  @Override public Float interpolateValue(Float startValue, Float endValue, float progress) {
    return MiscUtils.lerp(startValue, endValue, progress);
  }
}
