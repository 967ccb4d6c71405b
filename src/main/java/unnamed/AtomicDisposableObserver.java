/*
 * Observer that keeps its upstream Disposable in the AtomicReference it extends, so dispose,
 * isDisposed and the callbacks share one slot. onComplete and onError overwrite that slot with the
 * DISPOSED sentinel, and onError then passes the wrapped error to RxJavaPlugins.Y.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposableObserver extends AtomicReference<Disposable>
        implements CompletableObserver, Disposable, ObserverCallback {
    private static final long serialVersionUID = -7545121636549663526L;

    //Cancels the task.
    @Override
    public void dispose() {
        DisposableHelper.a(this);
    }

    @Override
    public boolean hasCustomOnError() {
        return false;
    }

    @Override
    public boolean isDisposed() {
        // True only once the slot holds the DISPOSED sentinel, which onComplete and onError write.
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public void onComplete() {
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void onError(Throwable e) {
        lazySet(DisposableHelper.DISPOSED);
        RxJavaPlugins.Y(new wv5(e));
    }

    @Override
    public void onSubscribe(Disposable s) {
        DisposableHelper.f(this, s);
    }
}
