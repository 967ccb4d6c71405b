package unnamed;

import io.reactivex.FlowableEmitter;
import io.reactivex.annotations.NonNull;

/**
 * A functional interface that has a {@code subscribe()} method that receives
 * an instance of a {@link FlowableEmitter} instance that allows pushing
 * an event in a cancellation-safe manner.
 *
 * @param <T> the value type pushed
 */
public interface SingleOnSubscribe<T> {

    /**
     * Called with the emitter to push events to.
     *
     * @param emitter the emitter instance
     * @throws Exception on error
     */
    void subscribe(@NonNull FlowableEmitter<T> emitter) throws Exception;
}
