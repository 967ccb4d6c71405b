package unnamed;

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
    @NonNullParam
    Flowable<T> getFlowable();
}
