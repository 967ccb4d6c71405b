/*
 * Merges every CompletableSource2 that an Iterable yields into one completion signal.
 * subscribeActual gives the downstream a CompositeDisposable first, then subscribes each source in
 * turn with an inner observer. That observer shares the set, the AtomicThrowable and the wip
 * counter. An exception from the iterator stops further subscriptions but is only recorded in
 * error rather than sent straight to the observer.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

public final class CompletableMergeIterable extends Completable {

    public final Iterable<? extends CompletableSource2> sources;

    public CompletableMergeIterable(Iterable<? extends CompletableSource2> sources) {
        this.sources = sources;
    }

    @Override
    public void subscribeActual(final CompletableObserver observer) {
        final CompositeDisposable set = new CompositeDisposable();
        observer.onSubscribe(set);

        Iterator<? extends CompletableSource2> it;

        try {
            it = ObjectHelper.requireNonNull(sources.iterator(), "The source iterator returned is null");
        } catch(Throwable e) {
            Exceptions2.throwIfFatal(e);
            observer.onError(e);
            return;
        }

        // Starts at 1 to count the subscribing loop itself, so the count cannot reach zero while
        // sources are still being subscribed.
        final AtomicInteger wip = new AtomicInteger(1);

        final AtomicThrowable error = new AtomicThrowable();

        for (;;) {

            // Disposal is checked around each iterator call so that a downstream dispose stops
            // further subscriptions promptly.
            if (set.isDisposed()) {
                return;
            }

            boolean b;

            try {
                b = it.hasNext();
            } catch(Throwable e) {
                Exceptions2.throwIfFatal(e);
                error.addThrowable(e);
                break;
            }

            if (!b) {
                break;
            }

            if (set.isDisposed()) {
                return;
            }

            CompletableSource2 c;

            try {
                c = ObjectHelper.requireNonNull(it.next(), "The iterator returned a null CompletableSource");
            } catch (Throwable ex) {
                Exceptions2.throwIfFatal(ex);
                error.addThrowable(ex);
                break;
            }

            if (set.isDisposed()) {
                return;
            }

            wip.getAndIncrement();
            c.subscribe(new CompletableMergeDelayErrorArray.MergeInnerCompletableObserver(observer, set, error, wip));
        }

        // Drops the loop's own count. If nothing else is pending, this thread terminates error and
        // emits either completion or the collected error.
        if (wip.decrementAndGet() == 0) {
            Throwable ex = error.terminate();
            if (ex == null) {
                observer.onComplete();
            } else {
                observer.onError(ex);
            }
        }
    }
}
