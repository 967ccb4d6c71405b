package unnamed;

/**
 * Only the most recent onNext value survives; earlier ones are overwritten.
 */
public final class BlockingLatestSubscriber<T> extends BlockingSubscriber<T> {

    @Override
    public void onError(Throwable t) {
        // So reset value ensuring there is not stall value.
        value = null;
        this.error = t;
        // Released only after error is set, so the waiting side sees the error and no value.
        countDown();
    }

    @Override
    public void onNext(T t) {
        // Overwrite previous value ensuring there are not stale values.
        this.value = t;
    }
}
