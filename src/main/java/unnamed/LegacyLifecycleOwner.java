package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * A {@link LifecycleOwner} that also returns a {@link LifecycleRegistry}.
 */
@Deprecated
public interface LegacyLifecycleOwner extends LifecycleOwner {
    /**
     * Returns the {@link LifecycleRegistry} of this owner.
     */
    @NonNull
    LifecycleRegistry getLegacyLifecycle();

    @NonNull
    @Override
    Lifecycle getLifecycle();
}
