package unnamed;

import java.util.Collections;

/**
 * Keyframe animation without keyframes whose value always comes from its value callback.
 *
 * @param <K> the keyframe type
 * @param <A> the animated value type
 */
public class ValueKeyframeAnimation<K, A> extends KeyframeAnimation<K, A> {

  private final A value; // 값

  /**
   * Instantiates a new Value keyframe animation.
   *
   * @param callback the callback
   */
  public ValueKeyframeAnimation(ValueCallback<A> callback) {
    this(callback, null);
  }

  public ValueKeyframeAnimation(ValueCallback<A> callback, @Nullable A value) {
    // With no keyframes, every value comes from the callback.
    super(Collections.<Keyframe<K>>emptyList());
    setValueCallback(callback);
    this.value = value;
  }

  @Override
  public float getEndProgress() {
    return 1f;
  }

  @Override
  public A getValue() {
    // Passes 0 for both frames and the stored value as both start and end value. That value may be
    // null.
    return valueCallback.getValue(0f, 0f, value, value, getProgress(), getProgress(), getProgress());
  }

  @Override
  public A getKeyframeValue(Keyframe<K> keyframe, float keyframeProgress) {
    return getValue();
  }

  @Override
  public void update() {
    if (valueCallback != null) {
      super.update();
    }
  }

  @Override
  public void setProgress(float progress) {
    // Stores progress as given, with no clamping here.
    this.progress = progress;
  }
}
