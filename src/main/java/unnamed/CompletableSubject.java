/*
 * Keeps a copy-on-write array of inner observers in an AtomicReference; add and remove build a new
 * array and swap it in by compare-and-set, retrying on contention. The connected flag ensures the
 * source is subscribed at most once, by the first subscriber. When the source terminates, the
 * array is swapped for the TERMINATED sentinel and each observer not yet disposed gets the event.
 * Later subscribers find TERMINATED and are answered from the stored error.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes to the source once, when the first observer arrives, and relays its terminal
 * event to the observers subscribed at that time and to any that subscribe afterwards.
 */
public final class CompletableSubject extends Completable implements CompletableObserver {

    /**
     * EMPTY and TERMINATED are both zero length but distinct arrays compared by identity; only
     * TERMINATED means the source has finished.
     */
    public static final InnerObserver[] EMPTY = new InnerObserver[0];
    public static final InnerObserver[] TERMINATED = new InnerObserver[0];

    public final CompletableSource source;

    public final AtomicReference<InnerObserver[]> observers = new AtomicReference<>(EMPTY);

    public final AtomicBoolean connected = new AtomicBoolean();

    /**
     * Written before onError swaps the array to TERMINATED, so a subscriber whose add fails reads
     * it; null there means the source completed.
     */
    public Throwable error;

    /**
     * @param source the source to observe
     */
    public CompletableSubject(CompletableSource source) {
        this.source = source;
    }

    public boolean add(InnerObserver inner) {
        InnerObserver[] a;
        InnerObserver[] b;
        do {
            a = observers.get();

            // Once terminated, add refuses, and the caller must replay the stored outcome itself.
            if (a == TERMINATED) {
                return false;
            }

            int n = a.length;
            b = new InnerObserver[n + 1];
            System.arraycopy(a, 0, b, 0, n);
            b[n] = inner;
        } while (!observers.compareAndSet(a, b));
        return true;
    }

    public void remove(InnerObserver inner) {
        InnerObserver[] a;
        InnerObserver[] b;
        do {
            a = observers.get();
            int n = a.length;
            // Also covers TERMINATED, so removing after termination does nothing.
            if (n == 0) {
                return;
            }

            int j = -1;
            for (int i = 0; i < n; i++) {
                if (a[i] == inner) {
                    j = i;
                    break;
                }
            }

            if (j < 0) {
                return;
            }
            // Removing the last observer reuses EMPTY. Removing index 1 from [A, B, C] copies A
            // and then C, giving [A, C].
            if (n == 1) {
                b = EMPTY;
            } else {
                b = new InnerObserver[n - 1];
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, n - j - 1);
            }
        } while (!observers.compareAndSet(a, b));
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        InnerObserver inner = new InnerObserver(observer);

        observer.onSubscribe(inner);

        if (add(inner)) {
            // If the observer disposed inside onSubscribe, its remove ran before add, so it is
            // removed again here.
            if (inner.isDisposed()) {
                remove(inner);
            }
            // Only the first subscriber connects this subject to the source, even one that has
            // already disposed; later ones just join the array.
            if (connected.compareAndSet(false, true)) {
                source.subscribe(this);
            }
        } else {
            Throwable ex = error;
            if (ex != null) {
                observer.onError(ex);
            } else {
                observer.onComplete();
            }
        }
    }

    /**
     * The upstream Disposable is not kept; disposing an inner observer only detaches it from the
     * array.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        error = e;
        for (InnerObserver inner : observers.getAndSet(TERMINATED)) {
            // get() true means that observer disposed, so it is skipped.
            if (!inner.get()) {
                inner.downstream.onError(e);
            }
        }
    }

    @Override
    public void onComplete() {
        for (InnerObserver inner : observers.getAndSet(TERMINATED)) {
            if (!inner.get()) {
                inner.downstream.onComplete();
            }
        }
    }

    public final class InnerObserver extends AtomicBoolean implements Disposable {

        private static final long serialVersionUID = 8943152917179642732L;

        public final CompletableObserver downstream;

        public InnerObserver(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            // The compare-and-set makes remove run only once, however often dispose is called.
            if (compareAndSet(false, true)) {
                remove(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return get();
        }
    }
}
