/*
 * Turns a reactive source into a blocking Future: the object subscribes as an Observer,
 * SingleObserver or CompletableObserver, keeps the first item or the error, and opens a one-count
 * latch that get() waits on. The upstream reference also serves as the state: it holds the
 * subscription while the source runs, becomes this object once a signal arrives, and becomes
 * DISPOSED on cancel. The signal handlers and cancel race through compareAndSet on that reference,
 * so only one of them claims the transition. get() then reports cancellation, an
 * ExecutionException wrapping the error, or the stored value.
 */
package unnamed;

import io.reactivex.Observer;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public final class BlockingFutureObserver<T> extends CountDownLatch
        implements Observer<T>, SingleObserver<T>, CompletableObserver, Future<T>, Disposable2 {

    /**
     * Written before countDown, so a thread returning from await sees the stored value or error.
     */
    public T value;
    public Throwable error;

    /**
     * Holds null before onSubscribe, the upstream Disposable2 while running, this object after a
     * signal, or DisposableHelper.DISPOSED after cancel.
     */
    public final AtomicReference<Disposable2> upstream = new AtomicReference<>();

    public BlockingFutureObserver() {
        super(1);
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        DisposableHelper.set(upstream, d);
    }

    @Override
    public void onNext(T t) {
        Disposable2 a = upstream.get();
        if (a == DisposableHelper.DISPOSED) {
            return;
        }

        value = t;
        // Swapping in this marks the future finished, so a later cancel returns false and disposes
        // nothing. If cancel got in first, the CAS fails, DISPOSED stays, and get() reports
        // cancellation.
        upstream.compareAndSet(a, this);
        countDown();
    }

    @Override
    public void onError(Throwable t) {
        // Retries because the CAS can lose to a concurrent cancel; on the next pass the reference
        // is DISPOSED and the error goes to PluginHooks.onError instead.
        for (; ; ) {
            Disposable2 a = upstream.get();
            if (a == DisposableHelper.DISPOSED) {
                PluginHooks.onError(t);
                return;
            }
            error = t;
            if (upstream.compareAndSet(a, this)) {
                countDown();
                return;
            }
        }
    }

    @Override
    public void onComplete() {
        Disposable2 a = upstream.get();
        if (a == DisposableHelper.DISPOSED) {
            return;
        }
        upstream.compareAndSet(a, this);
        countDown();
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Returns false once a signal has arrived or a cancel already ran. Otherwise the winning
        // CAS disposes the previous upstream, which is null if onSubscribe has not run yet, and
        // releases any waiting get().
        for (; ; ) {
            Disposable2 a = upstream.get();
            if (a == this || a == DisposableHelper.DISPOSED) {
                return false;
            }

            if (upstream.compareAndSet(a, DisposableHelper.DISPOSED)) {

                if (a != null) {
                    a.dispose();
                }
                countDown();
                return true;
            }
        }
    }

    @Override
    public boolean isCancelled() {
        return DisposableHelper.isDisposed(upstream.get());
    }

    @Override
    public boolean isDone() {
        // Each terminal path counts the latch down, so this is true after a signal or a cancel.
        return getCount() == 0;
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return isDone();
    }

    @Override
    public T get() throws InterruptedException, ExecutionException {
        // An open latch skips both the blocking check and the wait.
        if (getCount() != 0) {
            BlockingHelper.verifyNonBlocking();
            await();
        }

        // Cancellation is checked before error, so a cancelled future never returns a value.
        if (isCancelled()) {
            throw new CancellationException();
        }
        Throwable ex = error;
        if (ex != null) {
            throw new ExecutionException(ex);
        }
        return value;
    }

    @Override
    public T get(long timeout, @NotNull TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        if (getCount() != 0) {
            BlockingHelper.verifyNonBlocking();
            // await returns false when the time runs out, which is reported as a TimeoutException.
            if (!await(timeout, unit)) {
                throw new TimeoutException(TimeoutHelper.timeoutMessage(timeout, unit));
            }
        }

        if (isCancelled()) {
            throw new CancellationException();
        }
        Throwable ex = error;
        if (ex != null) {
            throw new ExecutionException(ex);
        }
        return value;
    }
}
