package unnamed;

import io.reactivex.Flowable;
import io.reactivex.annotations.NonNull;
import org.reactivestreams.Publisher;

/**
 * Transforms an upstream {@link Flowable} into a downstream {@link Publisher}.
 * @param <Upstream> the upstream input type
 * @param <Downstream> the downstream output type
 */
public interface FlowableTransformer<Upstream, Downstream> {
    /**
     * Called to transform the upstream Flowable into a downstream Publisher type.
     * @param upstream the upstream source Flowable to transform, not null
     * @return the downstream Publisher instance, not null
     */
    @NonNull
    Publisher<Downstream> apply(@NonNull Flowable<Upstream> upstream);
}
