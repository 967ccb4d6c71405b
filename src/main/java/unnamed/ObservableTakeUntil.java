/*
 * A Completable that mirrors source but ends as soon as either source or other terminates. A
 * shared done flag lets only the first terminal event through to downstream. The winner disposes
 * the other side, and any error arriving later goes to RxJavaPlugins. Downstream receives
 * onSubscribe before either source is subscribed, so it can dispose the operator from the start.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ObservableTakeUntil extends Completable {

    public final Completable source;

    public final CompletableSource other;

    public ObservableTakeUntil(Completable source, CompletableSource other) {
        this.source = source;
        this.other = other;
    }

    @Override
    public void subscribeActual(final CompletableObserver s) {
        TakeUntilMainObserver parent = new TakeUntilMainObserver(s);
        s.onSubscribe(parent);
        // Other is subscribed before source. If other finishes at once, the main reference is
        // already DISPOSED, and DisposableHelper.set disposes source's subscription as soon as it
        // arrives.
        other.subscribe(parent.otherObserver);
        source.subscribe(parent);
    }

    /**
     * The AtomicReference holds source's Disposable and serves as the downstream's Disposable.
     */
    public static final class TakeUntilMainObserver extends AtomicReference<Disposable>
            implements CompletableObserver, Disposable {
        private static final long serialVersionUID = 3533011714830024923L;
        public final CompletableObserver downstream;

        public final OtherObserver otherObserver;

        /**
         * Set once by whichever wins among onComplete, onError, complete, error and dispose; every
         * later call is ignored.
         */
        public final AtomicBoolean done;

        public TakeUntilMainObserver(CompletableObserver downstream) {
            this.downstream = downstream;
            this.otherObserver = new OtherObserver(this);
            this.done = new AtomicBoolean();
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.set(this, d);
        }

        @Override
        public void onComplete() {
            // Source finished first, so the subscription to other is dropped before downstream
            // completes.
            if (done.compareAndSet(false, true)) {
                DisposableHelper.dispose(otherObserver);
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable e) {
            if (done.compareAndSet(false, true)) {
                DisposableHelper.dispose(otherObserver);
                downstream.onError(e);
            } else {
                // An error arriving after termination goes to RxJavaPlugins instead of being
                // dropped.
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void dispose() {
            // Disposing also sets done, so any signal from either source afterward is ignored or,
            // for errors, passed to RxJavaPlugins.
            if (done.compareAndSet(false, true)) {
                DisposableHelper.dispose(this);
                DisposableHelper.dispose(otherObserver);
            }
        }

        @Override
        public boolean isDisposed() {
            // Reports done, so this is also true after a normal completion or error.
            return done.get();
        }

        /**
         * Called when other completes: downstream completes and source's subscription is disposed.
         */
        public void complete() {
            if (done.compareAndSet(false, true)) {
                DisposableHelper.dispose(this);
                downstream.onComplete();
            }
        }

        /**
         * Called when other fails: the error goes to downstream if nothing has terminated yet, and
         * otherwise to RxJavaPlugins.
         */
        public void error(Throwable t) {
            if (done.compareAndSet(false, true)) {
                DisposableHelper.dispose(this);
                downstream.onError(t);
            } else {
                RxJavaPlugins.onError(t);
            }
        }

        /**
         * Forwards other's terminal signals to the parent. The AtomicReference holds other's
         * Disposable so that the parent can dispose it.
         */
        public static final class OtherObserver extends AtomicReference<Disposable>
                implements CompletableObserver {
            private static final long serialVersionUID = 5176264485428790318L;
            public final TakeUntilMainObserver parent;

            public OtherObserver(TakeUntilMainObserver parent) {
                this.parent = parent;
            }

            @Override
            public void onSubscribe(Disposable d) {
                DisposableHelper.set(this, d);
            }

            @Override
            public void onComplete() {
                parent.complete();
            }

            @Override
            public void onError(Throwable e) {
                parent.error(e);
            }
        }
    }
}
