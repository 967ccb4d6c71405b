package unnamed;

import io.reactivex.Emitter;
import io.reactivex.annotations.NonNull;

/**
 * Functional callback that is handed an emitter and may throw.
 */
@FunctionalInterface
public interface ThrowingEmitter<T> {

    /**
     * Called with the emitter to use.
     *
     * @param emitter the emitter handed to this callback
     * @throws Throwable if the callback fails
     */
    void subscribe(@NonNull Emitter<T> emitter) throws Throwable;
}
