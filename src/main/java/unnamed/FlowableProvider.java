package unnamed;

import io.reactivex.Flowable;
import io.reactivex.annotations.NonNull;

/**
 * Implemented by types that provide a Flowable.
 *
 * @param <T>
 *            the value type of the provided Flowable
 */
public interface FlowableProvider<T> {
    /**
     * Returns the provided Flowable.
     *
     * @return the Flowable instance
     */
    @NonNull
    Flowable<T> getFlowable();
}
