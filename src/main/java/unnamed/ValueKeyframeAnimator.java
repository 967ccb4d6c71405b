/*
 * Produces text-document values for keyframes without blending between them. A frame shows the
 * start document until progress is exactly 1, unless a value callback overrides the result.
 * applyTextInterpolator installs a callback that lets a String callback supply only the text. The
 * other style fields come from the keyframe's start or end document.
 */
package unnamed;

import java.util.List;

public class ValueKeyframeAnimator extends KeyframeAnimationBase<TextDocument> {
  public ValueKeyframeAnimator(List<Keyframe<TextDocument>> keyframes) {
    super(keyframes);
  }

  @Override
  public TextDocument getValue(Keyframe<TextDocument> keyframe, float keyframeProgress) {
    // A set callback replaces the step logic entirely; a null endFrame is passed as
    // Float.MAX_VALUE and a null endValue as the start value.
    if (valueCallback != null) {
      return valueCallback.getValueInternal(
          keyframe.startFrame,
          (keyframe.endFrame == null) ? Float.MAX_VALUE : keyframe.endFrame,
          keyframe.startValue,
          keyframe.endValue == null ? keyframe.startValue : keyframe.endValue,
          keyframeProgress,
          getInterpolatedKeyframeProgress(),
          getProgress()
      );
    }

    // There is no blending: progress 0.99 still yields the start document, and only exactly 1 with
    // a non-null end value yields the end.
    if (keyframeProgress == 1f && keyframe.endValue != null) {
      return keyframe.endValue;
    }

    return keyframe.startValue;
  }

  public void applyTextInterpolator(ValueCallback<String> callback) {
    // This FrameInfo and TextDocument are reused on every frame, so each returned document is
    // overwritten by the next call and must not be held.
    final FrameInfo<String> lv = new FrameInfo<>();
    final TextDocument document = new TextDocument();
    super.setValueCallback(new ValueCallback<TextDocument>() {
      @Override
      public TextDocument getValue(FrameInfo<TextDocument> frameInfo) {
        lv.set(
            frameInfo.getStartFrame(),
            frameInfo.getEndFrame(),
            frameInfo.getStartValue().text,
            frameInfo.getEndValue().text,
            frameInfo.getLinearKeyframeProgress(),
            frameInfo.getInterpolatedKeyframeProgress(),
            frameInfo.getOverallProgress()
        );
        String text = callback.getValue(lv);
        // The style fields follow interpolated progress; they come from the end document only at
        // exactly 1.
        TextDocument updated = frameInfo.getInterpolatedKeyframeProgress() == 1f ? frameInfo.getEndValue() : frameInfo.getStartValue();
        document.set(
            text,
            updated.fontName,
            updated.size,
            updated.justification,
            updated.tracking,
            updated.lineHeight,
            updated.baselineShift,
            updated.color,
            updated.strokeColor,
            updated.strokeWidth,
            updated.strokeOverFill,
            updated.boxPosition,
            updated.boxSize
        );

        return document;
      }
    });
  }
}
