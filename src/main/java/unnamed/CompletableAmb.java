/*
 * Subscribes to every source with one shared inner observer and completes downstream only after
 * all of them complete, tracked by an atomic counter. The sources' Disposables are gathered in a
 * CompositeDisposable, and an AtomicBoolean lets just one error reach downstream. Disposing the
 * downstream handle disposes every subscribed source.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Completes once every source has completed; the first error is relayed downstream and
 * later errors go to the global error hook.
 */
public final class CompletableAmb extends Completable {

    public final CompletableSource[] sources;

    public CompletableAmb(CompletableSource[] sources) {
        this.sources = sources;
    }

    @Override
    public void subscribeActual(final CompletableObserver observer) {
        final CompositeDisposable set = new CompositeDisposable();
        final AtomicBoolean once = new AtomicBoolean();
        // One extra count is released after all sources have been subscribed.
        final AmbInnerObserver inner = new AmbInnerObserver(observer, once, set, sources.length + 1);
        // Downstream receives the inner observer as its Disposable before any source is
        // subscribed, so it can cancel in the middle of the loop.
        observer.onSubscribe(inner);

        for (CompletableSource c : sources) {
            // Stops subscribing once an error or a downstream dispose has disposed the set; the
            // extra count is then never released.
            if (set.isDisposed()) {
                return;
            }

            // A null element disposes the sources already subscribed and ends the whole
            // subscription with an error.
            if (c == null) {
                set.dispose();
                Throwable e = new NullPointerException("A completable source is null");
                inner.onError(e);
                return;
            }

            c.subscribe(inner);
        }

        // Releases the extra count. With two sources the counter starts at 3, both completions
        // bring it to 1, and this call takes it to 0; with no sources it goes from 1 to 0 and
        // completes at once.
        inner.onComplete();
    }

    public static final class AmbInnerObserver extends AtomicInteger implements CompletableObserver, Disposable {

        private static final long serialVersionUID = -8360547806504310570L;

        public final CompletableObserver downstream;

        public final AtomicBoolean once;

        public final CompositeDisposable set;

        public AmbInnerObserver(CompletableObserver actual, AtomicBoolean once, CompositeDisposable set, int n) {
            this.downstream = actual;
            this.once = once;
            this.set = set;
            lazySet(n);
        }

        @Override
        public void onSubscribe(Disposable d) {
            set.add(d);
        }

        @Override
        public void onError(Throwable e) {
            set.dispose();
            // Only the first error reaches downstream. Later errors, and errors after dispose has
            // set once, go to RxJavaPlugins.
            if (once.compareAndSet(false, true)) {
                downstream.onError(e);
            } else {
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void onComplete() {
            if (decrementAndGet() == 0) {
                downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            set.dispose();
            // Setting once makes any error that arrives after disposal go to the global hook
            // instead of downstream.
            once.set(true);
        }

        @Override
        public boolean isDisposed() {
            return set.isDisposed();
        }
    }
}
