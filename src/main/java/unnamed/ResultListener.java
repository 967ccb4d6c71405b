package unnamed;

import com.airbnb.lottie.LottieComposition;

/**
 * Single-method callback, so callers can supply it as a lambda.
 */
public interface ResultListener {

  /**
   * Receives the loaded composition.
   */
  void onResult(LottieComposition composition);
}
