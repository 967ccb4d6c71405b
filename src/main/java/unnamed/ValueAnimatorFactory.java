/*
 * Holds text-document keyframes and builds a fresh ValueKeyframeAnimator over them for each call.
 */
package unnamed;

import java.util.List;

public class ValueAnimatorFactory extends BaseAnimatableValue<TextDocument, TextDocument> {
  public ValueAnimatorFactory(List<Keyframe<TextDocument>> keyframes) {
    super(keyframes);
  }

  @Override
  public ValueKeyframeAnimator createAnimation() {
    return new ValueKeyframeAnimator(keyframes);
  }
}
