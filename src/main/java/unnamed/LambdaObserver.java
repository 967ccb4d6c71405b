/*
 * Forwards each stream signal to one of four callbacks given at construction. The AtomicReference
 * it extends holds the upstream disposable, and holding ww5.DISPOSED marks the observer finished.
 * After the first terminal signal or a dispose, later onNext calls and terminal callbacks are
 * skipped. Callback exceptions are routed rather than thrown: those from onSubscribe or onNext
 * dispose the upstream and go to onError, and those from terminal callbacks go to dm6.Y.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class LambdaObserver<T> extends AtomicReference<mv5> implements nu5<T>, mv5, rl6 {
    private static final long serialVersionUID = -7251123623727029452L;

    public final hw5<? super T> onNextConsumer;

    public final hw5<? super Throwable> onErrorConsumer;

    public final bw5 onCompleteAction;

    public final hw5<? super mv5> onSubscribeConsumer;

    public LambdaObserver(hw5<? super T> onNextConsumer,
                          hw5<? super Throwable> onErrorConsumer, bw5 onCompleteAction,
                          hw5<? super mv5> onSubscribeConsumer) {
        this.onNextConsumer = onNextConsumer;
        this.onErrorConsumer = onErrorConsumer;
        this.onCompleteAction = onCompleteAction;
        this.onSubscribeConsumer = onSubscribeConsumer;
    }

    @Override
    public boolean b() {
        return onErrorConsumer != bx5.f;
    }

    @Override
    public void onSubscribe(mv5 d) {
        if (ww5.f(this, d)) {
            try {
                onSubscribeConsumer.accept(this);
            } catch (Throwable ex) {
                uv5.b(ex);
                d.dispose();
                onError(ex);
            }
        }
    }

    @Override
    public void onNext(T t) {
        if (!isDisposed()) {
            try {
                onNextConsumer.accept(t);
            } catch (Throwable e) {
                uv5.b(e);
                get().dispose();
                onError(e);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        if (!isDisposed()) {
            // Marked finished before the consumer runs, so a signal arriving meanwhile is ignored;
            // if the consumer throws, its exception is paired with the original in a tv5.
            lazySet(ww5.DISPOSED);
            try {
                onErrorConsumer.accept(t);
            } catch (Throwable ex) {
                uv5.b(ex);
                dm6.Y(new tv5(t, ex));
            }
        } else {
            // An error after termination has no consumer left, so it goes to dm6.Y instead of
            // being dropped.
            dm6.Y(t);
        }
    }

    @Override
    public void onComplete() {
        if (!isDisposed()) {
            lazySet(ww5.DISPOSED);
            try {
                onCompleteAction.run();
            } catch (Throwable e) {
                uv5.b(e);
                dm6.Y(e);
            }
        }
    }

    @Override
    public void dispose() {
        ww5.a(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == ww5.DISPOSED;
    }
}
