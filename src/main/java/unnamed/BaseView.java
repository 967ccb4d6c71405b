package unnamed;

/**
 * The common type of the app's base screens (BaseActivity, BaseFragment).
 */
public interface BaseView extends androidx.lifecycle.LifecycleObserver {
}
