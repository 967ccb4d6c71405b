package unnamed;

import android.content.Context;

/**
 * Callback that receives a context together with a configuration target.
 */
public interface ContextListener {

  /**
   * Accepts a Context and ConfigTarget.
   *
   * @param context the context
   * @param target  the configuration target
   */
  void accept(@NonNull Context context, @NonNull ConfigTarget target);
}
