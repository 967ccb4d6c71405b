/*
 * Passes an item on only when its key, taken by keySelector, differs under the comparer from the
 * key of the item just before it; the first item always passes. subscribeActual wraps each
 * downstream observer in a DistinctUntilChangedSubscriber that remembers the previous key. In
 * normal mode onNext does the filtering. In fused mode onNext only relays the signal, and poll
 * drops repeats as the consumer pulls items.
 */
package unnamed;

import io.reactivex.annotations.Nullable;

/**
 * Filters out subsequent and repeating elements, comparing them
 * by a comparer.
 *
 * @param <T> the value type
 * @param <K> the discriminated type by the key selector and comparator
 */
public final class DistinctUntilChangedObservable<T, K> extends AbstractObservable<T, T> {
    public final Function<? super T, K> keySelector;
    public final BiPredicate<? super K, ? super K > comparer;

    public DistinctUntilChangedObservable(ObservableSource<T> source,
                                          Function<? super T, K> keySelector,
                                          BiPredicate<? super K, ? super K> comparer) {
        super(source);
        this.keySelector = keySelector;
        this.comparer = comparer;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new DistinctUntilChangedSubscriber<T, K>(observer, keySelector, comparer));
    }

    public static final class DistinctUntilChangedSubscriber<T, K> extends BasicFuseableObserver<T, T> {
        public final Function<? super T, K> keyExtractor;
        public final BiPredicate<? super K, ? super K > keyComparer;

        /**
         * Key of the item seen just before, updated even when that item was dropped.
         */
        public K lastKey;

        /**
         * Tells whether lastKey has been set, so the first item passes even if its key is null.
         */
        public boolean hasKey;

        public DistinctUntilChangedSubscriber(Observer<? super T> actual,
                                              Function<? super T, K> keyExtractor,
                                              BiPredicate<? super K, ? super K> keyComparer) {
            super(actual);
            this.keyExtractor = keyExtractor;
            this.keyComparer = keyComparer;
        }

        @Override
        public int requestFusion(int m) {
            // Refuses fusion when the downstream flags a thread boundary; otherwise it forwards
            // the request upstream and records the granted mode in sourceMode.
            return transitiveBoundaryFusion(m);
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            // In fused mode poll takes and filters the items, so this only relays the signal
            // downstream.
            if (sourceMode != NONE) {
                downstream.onNext(t);
                return;
            }

            K key;

            try {
                key = keyExtractor.apply(t);

                if (hasKey) {
                    boolean equal;

                    equal = keyComparer.test(lastKey, key);

                    // The comparison is always against the immediate predecessor. With a comparer
                    // that treats keys within 1 as equal, keys 1, 2, 3 let only the first item
                    // through: 2 matches 1, then 3 matches 2.
                    lastKey = key;

                    if (equal) {
                        return;
                    }
                } else {
                    hasKey = true;
                    lastKey = key;
                }
            } catch (Throwable ex) {
                // If the extractor or comparer throws, the stream ends with that error and the
                // item is not forwarded.
                fail(ex);
                return;
            }

            downstream.onNext(t);
        }

        @Override
        @Nullable
        public T poll() throws Exception {
            for (;;) {
                T item = qs.poll();
                K key;
                if (item == null) {
                    return null;
                }

                // Exceptions from the extractor or comparer propagate out of poll to whoever
                // pulled.
                key = keyExtractor.apply(item);

                if (!hasKey) {
                    hasKey = true;
                    lastKey = key;
                    return item;
                }

                if (!keyComparer.test(lastKey, key)) {
                    lastKey = key;
                    return item;
                }

                // A repeat is dropped but still becomes the comparison key, and the loop pulls the
                // next item.
                lastKey = key;
            }
        }
    }
}
