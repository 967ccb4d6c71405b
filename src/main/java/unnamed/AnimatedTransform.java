/*
 * Holds five animatable values for an anchor point, rotation, position, scale and opacity, set
 * once in the constructor and read back through getters; nothing here evaluates them. The
 * constructor takes rotation before position, unlike the getter order, so arguments must follow
 * the parameter list.
 */
package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;

public class AnimatedTransform {

  private final AnimatablePointValue anchor;
  private final AnimatableFloatValue rotation;
  private final AnimatableFloatValue position;
  private final AnimatableFloatValue scale;
  private final AnimatableFloatValue opacity;

  public AnimatedTransform(AnimatablePointValue anchor, AnimatableFloatValue rotation,
                           AnimatableFloatValue position, AnimatableFloatValue scale,
                           AnimatableFloatValue opacity) {
    this.anchor = anchor;
    this.rotation = rotation;
    this.position = position;
    this.scale = scale;
    this.opacity = opacity;
  }

  public AnimatablePointValue getAnchor() {
    return anchor;
  }

  public AnimatableFloatValue getPosition() {
    return position;
  }

  public AnimatableFloatValue getScale() {
    return scale;
  }

  public AnimatableFloatValue getRotation() {
    return rotation;
  }

  public AnimatableFloatValue getOpacity() {
    return opacity;
  }
}
