package unnamed;

/**
 * Subscribes each observer directly to the wrapped source.
 */
public final class ObservableWrapper extends BaseCompletable {

    /**
     * Subscribed again for every observer. Nothing is shared or cached between subscriptions.
     */
    public final CompletableSource source;

    public ObservableWrapper(CompletableSource source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }
}
