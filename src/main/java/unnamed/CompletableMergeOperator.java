/*
 * Merges the completions of the CompletableSource items a Publisher emits into one terminal signal
 * for a downstream CompletableObserver. MergeSubscriber subscribes to the publisher and subscribes
 * a new InnerObserver to each emitted source. Its own AtomicInteger value counts the active
 * sources, with the upstream counted as one, and the downstream is signalled when that count
 * reaches zero. With a finite maxConcurrency, the upstream is first asked for that many sources,
 * then for one more each time an inner source ends without terminating the merge. Errors gather in
 * an AtomicThrowable: without delayErrors the first error tears everything down and is reported at
 * once; with delayErrors it is held until every source has ended.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class CompletableMergeOperator extends Completable {

    public final Publisher<? extends CompletableSource> source;

    /**
     * Integer.MAX_VALUE means no limit: the upstream is asked for Long.MAX_VALUE items once and
     * never for one more at a time.
     */
    public final int maxConcurrency;

    public final boolean delayErrors;

    public CompletableMergeOperator(Publisher<? extends CompletableSource> source, int m, boolean enable) {
        this.source = source;
        this.maxConcurrency = m;
        this.delayErrors = enable;
    }


    @Override
    public void subscribeActual(CompletableObserver s) {
        // A fresh MergeSubscriber is created per subscription, so counters, errors and inner
        // observers are never shared between subscribers.
        MergeSubscriber ms = new MergeSubscriber(s, maxConcurrency, delayErrors);
        source.subscribe(ms);
    }

    /**
     * The inherited int is the number of live sources, the upstream plus each subscribed inner
     * source; the same object is handed downstream as its Disposable.
     */
    public static final class MergeSubscriber extends AtomicInteger implements FlowableSubscriber<CompletableSource>, Disposable {

        private static final long serialVersionUID = -2108443387387077490L;

        public final CompletableObserver actual;

        public final boolean delayErrors;

        public final int maxConcurrency;

        public final AtomicThrowable errors;

        public final CompositeDisposable disposables;

        /**
         * Set only in onSubscribe, so dispose and innerError must not run before the subscription
         * arrives.
         */
        public Subscription upstream;

        public MergeSubscriber(CompletableObserver actual, int maxConcurrency, boolean delayErrors) {
            this.actual = actual;
            this.maxConcurrency = maxConcurrency;
            this.delayErrors = delayErrors;
            this.disposables = new CompositeDisposable();
            this.errors = new AtomicThrowable();
            // the upstream itself counts as one active source
            this.lazySet(1);
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;

                // The downstream gets its Disposable before anything is requested, because sources
                // may be emitted, and may even finish, synchronously inside request.
                actual.onSubscribe(this);

                // For example, maxConcurrency 4 requests 4 sources, so at most four inner sources
                // run at once.
                int m = maxConcurrency;
                if (m == Integer.MAX_VALUE) {
                    s.request(Long.MAX_VALUE);
                } else {
                    s.request(m);
                }
            }
        }

        @Override
        public void onNext(CompletableSource t) {
            // The count is raised before subscribing because an inner source may complete
            // synchronously inside subscribe; counting afterwards could let it drop to zero while
            // the upstream is still live.
            getAndIncrement();

            InnerObserver inner = new InnerObserver();
            // The inner observer is put into the composite before it subscribes, so a concurrent
            // dispose reaches it.
            disposables.b(inner);

            t.subscribe(inner);
        }

        @Override
        public void onError(Throwable t) {
            // Fail-fast path: getAndSet(0) lets only the first terminating path that still sees a
            // positive count signal downstream, and later ones see zero. A throwable that
            // addThrowable does not accept goes to RxJavaPlugins.onError instead.
            if (!delayErrors) {
                disposables.dispose();
                if (errors.addThrowable(t)) {
                    if (getAndSet(0) > 0) {
                        actual.onError(errors.terminate());
                    }
                } else {
                    RxJavaPlugins.onError(t);
                }
            } else {
                // With delayErrors, an upstream error counts as the upstream ending: the error is
                // stored and reported only once every inner source has finished.
                if (errors.addThrowable(t)) {
                    if (decrementAndGet() == 0) {
                        actual.onError(errors.terminate());
                    }
                } else {
                    RxJavaPlugins.onError(t);
                }
            }
        }

        @Override
        public void onComplete() {
            // For example, a count of 3 (the upstream plus two inners) drops to 2 here, and the
            // downstream is signalled when the last inner ends.
            if (decrementAndGet() == 0) {
                Throwable ex = errors.get();
                if (ex != null) {
                    actual.onError(errors.terminate());
                } else {
                    actual.onComplete();
                }
            }
        }

        public void innerError(InnerObserver inner, Throwable t) {
            disposables.c(inner);

            if (!delayErrors) {
                // Cancelling the upstream stops further sources from arriving before the remaining
                // inners are disposed.
                upstream.cancel();

                disposables.dispose();

                if (errors.addThrowable(t)) {
                    if (getAndSet(0) > 0) {
                        actual.onError(errors.terminate());
                    }
                } else {
                    RxJavaPlugins.onError(t);
                }

            } else {
                if (errors.addThrowable(t)) {
                    if (decrementAndGet() == 0) {
                        actual.onError(errors.terminate());
                    } else {
                        // A replacement source is requested only in bounded mode, which keeps the
                        // number in flight at maxConcurrency.
                        if (maxConcurrency != Integer.MAX_VALUE) {
                            upstream.request(1);
                        }
                    }
                } else {
                    RxJavaPlugins.onError(t);
                }
            }
        }

        /**
         * For example, with maxConcurrency 2, requesting 2 and then one inner completing triggers
         * request(1) unless the count has reached zero.
         */
        public void innerComplete(InnerObserver inner) {
            disposables.c(inner);
            if (decrementAndGet() == 0) {
                Throwable ex = errors.get();
                if (ex != null) {
                    actual.onError(ex);
                } else {
                    actual.onComplete();
                }
            } else {
                if (maxConcurrency != Integer.MAX_VALUE) {
                    upstream.request(1);
                }
            }
        }

        @Override
        public void dispose() {
            // Disposal cancels the upstream and every registered inner; isDisposed reports only
            // the composite's state.
            upstream.cancel();
            disposables.dispose();
        }

        @Override
        public boolean isDisposed() {
            return disposables.isDisposed();
        }

        /**
         * Holds its own source's Disposable and forwards each terminal event to the enclosing
         * MergeSubscriber.
         */
        public final class InnerObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable {

            private static final long serialVersionUID = 251330541679988317L;

            @Override
            public void onSubscribe(Disposable d) {
                DisposableHelper.f(this, d);
            }

            @Override
            public void onError(Throwable t) {
                innerError(this, t);
            }

            @Override
            public void onComplete() {
                innerComplete(this);
            }

            @Override
            public void dispose() {
                DisposableHelper.dispose(this);
            }

            @Override
            public boolean isDisposed() {
                return DisposableHelper.isDisposed(get());
            }

        }
    }
}
