/*
 * Emits a running fold of a Flowable: the first item passes through and seeds the state, and each
 * later item is combined with the last emitted value by the accumulator, with the result emitted.
 * ScanSubscriber sits between source and subscriber, keeping the state and a done flag. It passes
 * request and cancel straight upstream, since every input yields exactly one output.
 */
package unnamed;

import java.util.Objects;

public final class ScanOperator<T> extends AbstractFlowableWithUpstream<T, T> {
    public final BiFunction<T, T, T> accumulator;

    public ScanOperator(Flowable<T> source, BiFunction<T, T, T> accumulator) {
        super(source);
        this.accumulator = accumulator;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        this.source.H6(new ScanSubscriber<>(s, this.accumulator));
    }

    public static final class ScanSubscriber<T> implements FlowableSubscriber<T>, Subscription {
        public final BiFunction<T, T, T> accumulator;
        public final Subscriber<? super T> downstream;
        public boolean done;
        public Subscription upstream;
        public T value;

        public ScanSubscriber(Subscriber<? super T> actual, BiFunction<T, T, T> accumulator) {
            this.downstream = actual;
            this.accumulator = accumulator;
        }

        @Override
        public void onSubscribe(Subscription s) {
            // Only the first subscription is accepted; downstream then sees this subscriber as its
            // Subscription.
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (this.done) {
                return;
            }
            Subscriber<? super T> a = this.downstream;
            T current = this.value;
            // The first item is emitted as is and seeds the accumulation.
            if (current == null) {
                this.value = t;
                a.onNext(t);
                return;
            }
            T u;
            try {
                u = this.accumulator.apply(current, t);
                // A null result is treated as an error, so value stays non-null and null keeps
                // meaning that nothing has been seen yet.
                Objects.requireNonNull(u, "The value returned by the accumulator is null");
            } catch (Throwable ex) {
                gp6.b(ex);
                // Cancels upstream before signalling, and onError sets done so items still in
                // flight are dropped.
                this.upstream.cancel();
                onError(ex);
                return;
            }
            this.value = u;
            a.onNext(u);
        }

        @Override
        public void onError(Throwable t) {
            if (this.done) {
                // A terminal error arriving after done is not sent downstream; it goes to
                // RxJavaPlugins.Y.
                RxJavaPlugins.Y(t);
                return;
            }
            this.done = true;
            this.downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (this.done) {
                return;
            }
            this.done = true;
            this.downstream.onComplete();
        }

        @Override
        public void request(long n) {
            this.upstream.request(n);
        }

        @Override
        public void cancel() {
            this.upstream.cancel();
        }
    }
}
