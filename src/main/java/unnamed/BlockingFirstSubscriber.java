package unnamed;

/**
 * Signals the very first value of the sequence (or exception) to a waiting thread.
 *
 * @param <T> the value type
 */
public final class BlockingFirstSubscriber<T> extends BaseBlockingObserver<T> {

    @Override
    public void onNext(T t) {

        // Keeps only the first value and disposes upstream so no more arrive.
        if (value == null) {
            value = t;
            upstream.dispose();
            countDown();
        }
    }

    @Override
    public void onError(Throwable t) {
        // An error after a value is dropped, but waiters are still released.
        if (value == null) {
            error = t;
        }
        countDown();
    }
}
