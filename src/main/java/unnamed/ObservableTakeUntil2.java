/*
 * Joins a main source with an other source that carries only terminal signals. Main values go
 * downstream through qg7.e, which is passed this observer's AtomicInteger state and the shared hg7
 * errors, as every qg7 call here is. An error from either side disposes the opposite side before
 * being reported. Downstream completes only after both sides have completed.
 * TakeUntilOtherObserver holds the other side's disposable and forwards its completion and error
 * to the parent.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ObservableTakeUntil2<T> extends n57<T, T> {

    public final jn6 other;

    public ObservableTakeUntil2(co6<T> source, jn6 other) {
        super(source);
        this.other = other;
    }

    @Override
    public void f6(jo6<? super T> observer) {
        // Downstream gets parent through d before either source is subscribed, so it already holds
        // a disposable when the first signal can arrive.
        TakeUntilMainObserver<T> parent = new TakeUntilMainObserver<>(observer);
        observer.d(parent);
        a.b(parent);
        other.a(parent.otherObserver);
    }

    public static final class TakeUntilMainObserver<T>
            extends AtomicInteger
            implements jo6<T>, yo6 {

        private static final long serialVersionUID = -4592979584110982903L;

        public final jo6<? super T> downstream;

        public final AtomicReference<yo6> upstream;

        public final TakeUntilOtherObserver otherObserver;

        public final hg7 errors;

        /**
         * Each completion sets its own flag and then reads the other's, and volatile makes a flag
         * set on one thread visible to the other side. For example, if main completes first it
         * sets mainDone, and the later onOtherComplete sees it and finishes downstream.
         */
        public volatile boolean mainDone;
        public volatile boolean otherDone;

        public TakeUntilMainObserver(jo6<? super T> downstream) {
            this.downstream = downstream;
            this.upstream = new AtomicReference<>();
            this.otherObserver = new TakeUntilOtherObserver(this);
            this.errors = new hg7();
        }

        @Override
        public void d(yo6 d) {
            iq6.f(this.upstream, d);
        }

        @Override
        public void onNext(T value) {
            qg7.e(downstream, value, this, errors);
        }

        @Override
        public void onError(Throwable e) {
            // Cancels the other side first, so it stops before this error is reported downstream.
            iq6.a(otherObserver);
            qg7.c(downstream, e, this, errors);
        }

        public void onOtherError(Throwable e) {
            iq6.a(upstream);
            qg7.c(downstream, e, this, errors);
        }

        @Override
        public void onComplete() {
            mainDone = true;
            if (otherDone) {
                qg7.a(downstream, this, errors);
            }
        }

        public void onOtherComplete() {
            otherDone = true;
            if (mainDone) {
                qg7.a(downstream, this, errors);
            }
        }

        @Override
        public void dispose() {
            iq6.a(upstream);
            iq6.a(otherObserver);
            errors.e();
        }

        @Override
        public boolean isDisposed() {
            // Reports only the main side's disposable, which dispose clears along with the other
            // side's.
            return iq6.b(upstream.get());
        }

        public static final class TakeUntilOtherObserver extends AtomicReference<yo6> implements gn6 {

            private static final long serialVersionUID = -2935427570954647017L;

            public final TakeUntilMainObserver<?> parent;

            public TakeUntilOtherObserver(TakeUntilMainObserver<?> parent) {
                this.parent = parent;
            }

            @Override
            public void d(yo6 d) {
                iq6.f(this, d);
            }

            @Override
            public void onComplete() {
                parent.onOtherComplete();
            }

            @Override
            public void onError(Throwable e) {
                parent.onOtherError(e);
            }
        }
    }
}
