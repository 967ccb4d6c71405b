/*
 * Flattens each upstream item into the elements of the java.util.stream.Stream its mapper returns,
 * and emits them downstream under backpressure. subscribeActual wraps the downstream in
 * FlatMapStreamSubscriber. On onNext that subscriber maps the item, keeps the stream's iterator
 * and closeable, and calls drain, which emits from the iterator up to the requested amount. When
 * fused, downstream pulls items through poll and isEmpty instead. Completion, cancellation and
 * failures end in clear, which drops the iterator and closes the stream.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Stream;

public final class FlatMapStreamPublisher<T, R> extends Flowable<R> {

    public final FlowableSource<T> source;

    public final Function<? super T, ? extends Stream<? extends R>> mapper;

    public FlatMapStreamPublisher(FlowableSource<T> source,
                                  Function<? super T, ? extends Stream<? extends R>> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(@NonNullParam ItemSubscriber<? super R> s) {
        source.subscribe(new FlatMapStreamSubscriber<T, R>(s, mapper));
    }

    public static final class FlatMapStreamSubscriber<T, R>
            extends SubscriptionBase<R>
            implements SourceObserver<T>, FusionQueue<T> {

        private static final long serialVersionUID = 7363336003027148283L;

        public final ItemSubscriber<? super R> downstream;

        public final Function<? super T, ? extends Stream<? extends R>> mapper;

        /**
         * Outstanding demand, added to by request and compared with emitted on each drain pass to
         * decide whether another item may go out.
         */
        public final AtomicLong requested;

        public DisposableHandle upstream;

        /**
         * Volatile because onNext sets it while drain or poll may read it on another thread.
         */
        public volatile Iterator<? extends R> currentIterator;

        public AutoCloseable currentCloseable;

        public long emitted;

        public boolean outputFused;

        public volatile boolean cancelled;

        /**
         * Set by the first poll. onNext has already confirmed that the iterator has an element, so
         * the first poll skips hasNext.
         */
        public boolean consumedFirst;

        public FlatMapStreamSubscriber(ItemSubscriber<? super R> downstream, Function<? super T, ? extends Stream<? extends R>> mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
            this.requested = new AtomicLong();
        }

        @Override
        public void request(long n) {
            if (SubscriptionHelper.validate(n)) {
                BackpressureHelper.add(requested, n);
                drain();
            }
        }

        @Override
        public void cancel() {
            cancelled = true;
            upstream.dispose();
            if (!outputFused) {
                drain();
            }
        }

        public void drain() {
            // The inherited counter lets only one thread run the loop at a time. A call that finds
            // it nonzero only bumps it, and the running loop notices the bump through missed and
            // makes another pass.
            if (getAndIncrement() != 0) {
                return;
            }

            final ItemSubscriber<? super R> downstream = this.downstream;
            long e = emitted;
            long r = requested.get();

            Iterator<? extends R> iterator = currentIterator;
            int missed = 1;

            for (;;) {

                if (cancelled) {
                    clear();
                } else
                if (outputFused) {
                    if (iterator != null) {
                        // Values are not sent from here in output-fused mode. Downstream receives
                        // onNext(null) and then onComplete, and the items themselves are taken
                        // through poll.
                        downstream.onNext(null);
                        downstream.onComplete();
                    }
                } else
                if (iterator != null && e != r) {
                    R value;
                    try {
                        value = iterator.next();
                    } catch (Throwable ex) {
                        ExceptionHelper.throwIfFatal(ex);
                        downstream.onError(ex);
                        cancelled = true;
                        continue;
                    }

                    // Re-checked after each call into the stream or downstream, since downstream
                    // may cancel from inside onNext.
                    if (cancelled) {
                        continue;
                    }

                    downstream.onNext(value);
                    e++;

                    if (cancelled) {
                        continue;
                    }

                    boolean b;
                    try {
                        b = iterator.hasNext();
                    } catch (Throwable ex) {
                        ExceptionHelper.throwIfFatal(ex);
                        downstream.onError(ex);
                        cancelled = true;
                        continue;
                    }

                    if (cancelled) {
                        continue;
                    }

                    // An exhausted iterator completes the whole flow. Setting cancelled makes the
                    // next pass run clear, which closes the stream.
                    if (!b) {
                        downstream.onComplete();
                        cancelled = true;
                    }
                    continue;
                }

                emitted = e;
                // Subtracts the work counted so far. A nonzero result means more requests or items
                // arrived meanwhile, so the loop re-reads demand and the iterator.
                missed = addAndGet(-missed);

                if (missed == 0) {
                    return;
                }

                r = requested.get();

                if (iterator == null) {
                    iterator = currentIterator;
                }
            }
        }

        @Override
        public void onSubscribe(@NonNullParam DisposableHandle d) {
            if(DisposableHelper.validate(upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(@NonNullParam T value) {
            Stream<? extends R> stream;

            try {
                Object sOrNull = this.mapper.apply(value);
                Objects.requireNonNull(sOrNull, "The mapper returned a null Stream");
                stream = (Stream<? extends R>) sOrNull;

                // An empty stream completes downstream at once and is closed here, because it is
                // never stored for clear to close.
                Iterator<? extends R> iterator = stream.iterator();
                if (!iterator.hasNext()) {
                    downstream.onComplete();
                    closeQuietly(stream);
                    return;
                }

                currentIterator = iterator;
                this.currentCloseable = stream;
            } catch (Throwable ex) {
                ExceptionHelper.throwIfFatal(ex);
                downstream.onError(ex);
                return;
            }

            drain();
        }

        @Override
        public void onError(@NonNullParam Throwable t) {
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public int requestFusion(int mode) {
            // Fusion is accepted only when the requested mode has bit 2 set. Returning 0 refuses
            // it and keeps the drain path.
            if ((mode & 2) != 0) {
                outputFused = true;
                return 2;
            }
            return 0;
        }

        @Override
        @NullableResult
        public R poll() throws Throwable {
            Iterator<? extends R> iterator = currentIterator;
            if (iterator != null) {
                boolean hasNext;
                if (consumedFirst) {
                    hasNext = iterator.hasNext();

                    if (!hasNext) {
                        clear();
                        return null;
                    }
                } else {
                    consumedFirst = true;
                    hasNext = true;
                }

                if (hasNext) {
                    return iterator.next();
                }
            }
            return null;
        }

        @Override
        public boolean isEmpty() {
            Iterator<? extends R> iterator = currentIterator;
            if (iterator != null) {
                // Before the first poll the iterator is known to be non-empty; after that hasNext
                // decides. An exhausted iterator is cleared, so its stream closes.
                if (!consumedFirst
                        || iterator.hasNext()) {
                    return false;
                }
                clear();
            }
            return true;
        }

        @Override
        public void clear() {
            currentIterator = null;
            AutoCloseable c = currentCloseable;
            currentCloseable = null;

            closeQuietly(c);
        }

        public void closeQuietly(AutoCloseable c) {
            if (c != null) {
                try {
                    c.close();
                } catch (Throwable e) {
                    ExceptionHelper.throwIfFatal(e);
                    // Close failures go to PluginHooks.onError rather than being thrown to the
                    // caller.
                    PluginHooks.onError(e);
                }
            }
        }
    }
}
