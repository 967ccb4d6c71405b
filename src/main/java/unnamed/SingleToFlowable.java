/*
 * Adapts a SingleSource into a Flowable. Each subscription creates an observer that forwards every
 * signal to the downstream and also serves as the downstream's Subscription. request is ignored
 * and cancel disposes the upstream.
 */
package unnamed;

public final class SingleToFlowable<T> extends Flowable<T> {
    private final SingleSource<T> upstream;

    public SingleToFlowable(SingleSource<T> upstream) {
        this.upstream = upstream;
    }

    @Override
    public void subscribeActual(Observer3<? super T> s) {
        upstream.subscribe(new SingleToFlowableObserver<T>(s));
    }

    public static final class SingleToFlowableObserver<T> implements SingleObserver<T>, Subscription {

        public final Observer3<? super T> downstream;

        public Disposable2 disposable;

        public SingleToFlowableObserver(Observer3<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable2 d) {
            // The disposable is stored before the downstream sees onSubscribe, so a cancel made
            // inside that callback has something to dispose.
            this.disposable = d;
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(T value) {
            downstream.onNext(value);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        /**
         * Demand is not tracked; signals reach the downstream whatever n was requested.
         */
        @Override
        public void request(long n) {
            // no-op
        }

        @Override
        public void cancel() {
            disposable.dispose();
        }
    }
}
