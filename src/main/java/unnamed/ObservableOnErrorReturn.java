/*
 * Stream operator that turns an upstream error into one final value. Values and completion from
 * the source pass straight to downstream. On error, valueSupplier maps the throwable to a
 * replacement, which is emitted through a() and followed by onComplete. If mapping throws,
 * including the cx5.g check on its result, downstream instead gets a tv5 built from both the
 * original error and the new one.
 */
package unnamed;

public final class ObservableOnErrorReturn<T> extends o66<T, T> {

    public final pw5<? super Throwable, ? extends T> valueSupplier;

    public ObservableOnErrorReturn(du5<T> source,
                                     pw5<? super Throwable, ? extends T> valueSupplier) {
        super(source);
        this.valueSupplier = valueSupplier;
    }
    @Override
    public void r1(au5<? super T> observer) {
        a.c(new ReturnObserver<>(observer, valueSupplier));
    }
    public static final class ReturnObserver<T> implements au5<T>, mv5 {
        public final au5<? super T> downstream;
        public final pw5<? super Throwable, ? extends T> valueSupplier;

        public mv5 upstream;

        public ReturnObserver(au5<? super T> actual,
                       pw5<? super Throwable, ? extends T> valueSupplier) {
            this.downstream = actual;
            this.valueSupplier = valueSupplier;
        }

        @Override
        public void onSubscribe(mv5 d) {
            // Upstream is stored, and this wrapper passed downstream, only when ww5.h accepts the
            // new disposable. Dispose and isDisposed then forward to that stored upstream.
            if (ww5.h(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void a(T t) {
            downstream.a(t);
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }
        @Override
        public void onError(Throwable t) {
            T v;

            try {
                v = cx5.g(valueSupplier.apply(t), "The valueSupplier returned a null value");
            } catch (Throwable e) {
                // uv5.b runs on the supplier failure before the combined error is sent. The early
                // return keeps the value-and-complete path from running.
                uv5.b(e);
                downstream.onError(new tv5(t, e));
                return;
            }

            downstream.a(v);
            downstream.onComplete();
        }



    }
}
