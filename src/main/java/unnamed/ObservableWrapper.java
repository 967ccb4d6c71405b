/*
 * Adapts any CompletableSource into a Completable, so Completable operators can be chained onto a
 * source that offers only subscribe.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;

/**
 * Subscribes each observer directly to the wrapped source.
 */
public final class ObservableWrapper extends Completable {

    public final CompletableSource source;

    public ObservableWrapper(CompletableSource source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }
}
