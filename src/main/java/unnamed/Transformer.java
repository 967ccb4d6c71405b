package unnamed;

/**
 * Transforms an upstream {@link Flowable} into a downstream {@link Publisher}.
 * @param <Upstream> the upstream input type
 * @param <Downstream> the downstream output type
 */
public interface Transformer<Upstream, Downstream> {
    /**
     * Called to transform the upstream Flowable into a downstream Publisher type.
     * @param upstream the upstream source Flowable to transform, not null
     * @return the downstream Publisher instance, not null
     */
    @RxNonNull
    Publisher<Downstream> apply(@RxNonNull Flowable<Upstream> upstream);
}
