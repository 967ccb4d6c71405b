package unnamed;

import androidx.lifecycle.LifecycleObserver;

/**
 * The common type of the app's base screens (BaseActivity, BaseFragment); each observes its own lifecycle.
 */
public interface BaseView extends LifecycleObserver {
}
