/*
 * Drops each item whose key, made by keySelector, the comparer judges equal to the key of the item
 * just before it, and passes the rest downstream. subscribeActual wraps the downstream in one of
 * two subscriber classes, depending on whether it accepts tryOnNext answers. Each subscriber keeps
 * lastKey and hasValue as per-subscription state. Unfused items are filtered in tryOnNext. In
 * fused mode (sourceMode not 0) items are forwarded and filtering moves into poll. Every dropped
 * item triggers request(1) upstream, which replaces the demand it used up so the stream does not
 * stall.
 */
package unnamed;

/**
 * 过滤掉连续重复的事件，仅当事件的键不等于上一个事件的键时，才推送新事件给 Observer
 */
public final class DistinctUntilChangedOperator<T, K> extends AbstractFlowableOperator<T, T> {
    public final Function<? super T, K> keySelector;

    public final BiPredicate<? super K, ? super K> comparer;

    public DistinctUntilChangedOperator(Flowable<T> source, Function<? super T, K> keySelector, BiPredicate<? super K, ? super K> comparer) {
        super(source);
        this.keySelector = keySelector;
        this.comparer = comparer;
    }

    /**
     * A conditional downstream gets the conditional wrapper, so its own tryOnNext verdict can flow
     * back upstream without extra requests.
     */
    @Override
    public void subscribeActual(Observer3<? super T> s) {
        if (s instanceof ConditionalSubscriber) {
            ConditionalSubscriber<? super T> cs = (ConditionalSubscriber<? super T>) s;
            source.subscribe(new ConditionalDistinctUntilChangedSubscriber<T, K>(cs, keySelector, comparer));
        } else {
            source.subscribe(new DistinctUntilChangedSubscriber<T, K>(s, keySelector, comparer));
        }
    }

    public static final class DistinctUntilChangedSubscriber<T, K> extends BasicFuseableSubscriber<T, T> implements ConditionalSubscriber<T> {
        public final Function<? super T, K> keySelector;

        public final BiPredicate<? super K, ? super K> comparer;

        /**
         * The key of the last item seen, kept even when that item was dropped; it is only read
         * when hasValue is true.
         */
        public K lastKey;

        /**
         * Tells a stored null key apart from no item seen yet, so the first item is always
         * emitted.
         */
        public boolean hasValue;

        public DistinctUntilChangedSubscriber(Observer3<? super T> actual, Function<? super T, K> keySelector, BiPredicate<? super K, ? super K> comparer) {
            super(actual);
            this.keySelector = keySelector;
            this.comparer = comparer;
        }

        @Override
        public int requestFusion(int mode) {
            return transitiveBoundaryFusion(mode);
        }

        /**
         * A rejected item used one unit of demand without reaching downstream, so one more is
         * requested to make up for it.
         */
        @Override
        public void onNext(T t) {
            if (!tryOnNext(t)) {
                upstream.request(1);
            }
        }

        @Override
        public boolean tryOnNext(T t) {
            if (done) {
                return false;
            }

            // When fused, the downstream drains through poll, which does the filtering; this
            // signal is therefore forwarded unchanged.
            if (sourceMode != 0) {
                downstream.onNext(t);
                return true;
            }

            K key;

            try {
                key = keySelector.apply(t);

                if (hasValue) {
                    boolean equal = comparer.test(lastKey, key);

                    // lastKey moves on even for equal items, so each item is compared with its
                    // direct predecessor. For example, keys A, A, B, B, A emit A, B, A.
                    lastKey = key;

                    if (equal) {
                        return false;
                    }
                } else {
                    hasValue = true;
                    lastKey = key;
                }

            } catch (Throwable ex) {
                // An exception from keySelector or comparer goes to fail. Returning true keeps
                // onNext from requesting another item.
                fail(ex);
                return true;
            }

            downstream.onNext(t);
            return true;
        }

        @Nullable3
        @Override
        public T poll() throws Throwable {
            // Keeps pulling from the fused queue until it finds a distinct item or the queue is
            // empty, which returns null.
            for (; ; ) {
                T v = qs.poll();
                if (v == null) {
                    return null;
                }

                K key = keySelector.apply(v);
                if (!hasValue) {
                    hasValue = true;
                    lastKey = key;
                    return v;
                }

                if (!comparer.test(lastKey, key)) {
                    lastKey = key;
                    return v;
                }

                lastKey = key;
                // In any mode other than 1, the skipped item is replaced with request(1). In mode
                // 1, nothing is requested.
                if (sourceMode != 1) {
                    upstream.request(1);
                }
            }
        }
    }

    /**
     * Same filtering as above, except that in fused mode tryOnNext returns the downstream's own
     * answer rather than always true.
     */
    public static final class ConditionalDistinctUntilChangedSubscriber<T, K> extends BasicFuseableConditionalSubscriber<T, T> {
        public final Function<? super T, K> keySelector;

        public final BiPredicate<? super K, ? super K> comparer;

        public K lastKey;

        public boolean hasValue;

        public ConditionalDistinctUntilChangedSubscriber(ConditionalSubscriber<? super T> actual, Function<? super T, K> keySelector, BiPredicate<? super K, ? super K> comparer) {
            super(actual);
            this.keySelector = keySelector;
            this.comparer = comparer;
        }

        @Override
        public int requestFusion(int mode) {
            return transitiveBoundaryFusion(mode);
        }

        @Override
        public void onNext(T t) {
            if (!tryOnNext(t)) {
                upstream.request(1L);
            }
        }

        @Override
        public boolean tryOnNext(T t) {
            if (done) {
                return false;
            }

            if (sourceMode != 0) {
                // The downstream's verdict is passed back, so its rejection also leads onNext to
                // request a replacement.
                return downstream.tryOnNext(t);
            }

            K key;

            try {
                key = keySelector.apply(t);

                if (hasValue) {
                    boolean equal = comparer.test(lastKey, key);

                    lastKey = key;

                    if (equal) {
                        return false;
                    }
                } else {
                    hasValue = true;
                    lastKey = key;
                }

            } catch (Throwable ex) {
                fail(ex);
                return true;
            }

            downstream.onNext(t);
            return true;
        }

        @Nullable3
        @Override
        public T poll() throws Throwable {
            for (; ; ) {
                T v = qs.poll();
                if (v == null) {
                    return null;
                }

                K key = keySelector.apply(v);
                if (!hasValue) {
                    hasValue = true;
                    lastKey = key;
                    return v;
                }

                if (!comparer.test(lastKey, key)) {
                    lastKey = key;
                    return v;
                }

                lastKey = key;
                if (sourceMode != 1) {
                    upstream.request(1);
                }
            }
        }
    }
}
