/*
 * Runs one inner completable per upstream value and signals downstream only after the upstream and
 * every inner have finished. The observer's own AtomicInteger value counts unfinished sources,
 * starting at 1 for the upstream. Each value adds one, and each completion, or with delayErrors
 * each error, takes one away. At first at most maxConcurrency values are requested, and one more
 * whenever a source finishes without the count reaching zero. Without delayErrors the first error
 * cancels the upstream and disposes the inners.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps each upstream value to a completable source and completes once all of them have completed,
 * keeping at most {@code maxConcurrency} of them running at a time.
 *
 * @param <T> the upstream value type
 */
public final class FlatMapCompletable<T> extends dn6 implements rq6<T> {

    public final mn6<T> source;

    public final bq6<? super T, ? extends jn6> mapper;

    public final boolean delayErrors;

    public final int maxConcurrency;

    public FlatMapCompletable(mn6<T> source,
                              bq6<? super T, ? extends jn6> mapper, boolean delayErrors, int maxConcurrency) {
        this.source = source;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.maxConcurrency = maxConcurrency;
    }

    /**
     * Each subscription builds a fresh observer, so no count or error state is shared between
     * subscribers.
     */
    @Override
    public void Z0(gn6 observer) {
        source.H6(new FlatMapCompletableObserver<T>(observer, mapper, delayErrors, maxConcurrency));
    }

    @Override
    public mn6<T> e() {
        return yh7.P(new lx6<T>(source, mapper, delayErrors, maxConcurrency));
    }

    public static final class FlatMapCompletableObserver<T> extends AtomicInteger implements rn6<T>, yo6 {

        private static final long serialVersionUID = 8443155186132538303L;

        public final gn6 downstream;

        public final wo6 observers;

        public final bq6<? super T, ? extends jn6> mapper;

        public final boolean delayErrors;

        public final hg7 errors;

        public final int maxConcurrency;

        public ah9 upstream;

        public volatile boolean cancelled;

        public FlatMapCompletableObserver(gn6 observer,
                                   bq6<? super T, ? extends jn6> mapper, boolean delayErrors, int maxConcurrency) {
            this.downstream = observer;
            this.mapper = mapper;
            this.delayErrors = delayErrors;
            this.errors = new hg7();
            this.observers = new wo6();
            this.maxConcurrency = maxConcurrency;
            // Starting at 1 stands for the upstream, so inners finishing early cannot reach zero
            // before upstream completes; for two values whose inners both finish first, the count
            // goes 1, 2, 3, 2, 1, then 0 on upstream completion.
            lazySet(1);
        }

        @Override
        public void dispose() {
            cancelled = true;
            upstream.cancel();
            observers.dispose();
            errors.e();
        }

        @Override
        public boolean isDisposed() {
            return observers.isDisposed();
        }

        @Override
        public void h(ah9 d) {
            if (eg7.k(this.upstream, d)) {
                this.upstream = d;

                downstream.d(this);

                int max = maxConcurrency;
                // Integer.MAX_VALUE is read as no limit and requests Long.MAX_VALUE, which also
                // switches off the one-at-a-time top-up requests later.
                if (max == Integer.MAX_VALUE) {
                    d.request(Long.MAX_VALUE);
                } else {
                    d.request(max);
                }
            }
        }

        @Override
        public void onNext(T value) {
            jn6 cs;

            try {
                cs = Objects.requireNonNull(mapper.apply(value), "The mapper returned a null CompletableSource");
            } catch (Throwable ex) {
                gp6.b(ex);
                upstream.cancel();
                onError(ex);
                return;
            }

            // The count rises before the inner subscribes, because the inner may finish
            // synchronously inside cs.a and decrement straight away.
            getAndIncrement();

            InnerObserver inner = new InnerObserver();

            if (!cancelled && observers.b(inner)) {
                cs.a(inner);
            }
        }

        @Override
        public void onError(Throwable t) {
            if (errors.d(t)) {
                if (delayErrors) {
                    // With delayErrors an error counts as one finished source; only the decrement
                    // that reaches zero hands the downstream to errors.f.
                    if (decrementAndGet() == 0) {
                        errors.f(downstream);
                    } else {
                        if (maxConcurrency != Integer.MAX_VALUE) {
                            upstream.request(1L);
                        }
                    }
                } else {
                    // Set before cancelling and disposing so an onNext racing with this stops
                    // subscribing new inners.
                    cancelled = true;
                    upstream.cancel();
                    observers.dispose();
                    errors.f(downstream);
                }
            }
        }

        @Override
        public void onComplete() {
            if (decrementAndGet() == 0) {
                errors.f(downstream);
            } else {
                // A finish that leaves other sources running frees one concurrency slot, so one
                // more upstream value is requested.
                if (maxConcurrency != Integer.MAX_VALUE) {
                    upstream.request(1L);
                }
            }
        }

        public void innerComplete(InnerObserver inner) {
            // Inner completions reuse the upstream onComplete logic, so both kinds of finish share
            // one counter and one request rule.
            observers.c(inner);
            onComplete();
        }

        public void innerError(InnerObserver inner, Throwable e) {
            observers.c(inner);
            onError(e);
        }

        /**
         * Holds its own disposable in the AtomicReference it extends, with iq6 doing the set,
         * dispose and check; its terminal signals go back to the enclosing observer.
         */
        public final class InnerObserver extends AtomicReference<yo6> implements gn6, yo6 {

            private static final long serialVersionUID = 8606673141535671828L;

            @Override
            public void d(yo6 d) {
                iq6.f(this, d);
            }

            @Override
            public void dispose() {
                iq6.a(this);
            }

            @Override
            public boolean isDisposed() {
                return iq6.b(get());
            }

            @Override
            public void onComplete() {
                innerComplete(this);
            }

            @Override
            public void onError(Throwable e) {
                innerError(this, e);
            }
        }
    }
}
