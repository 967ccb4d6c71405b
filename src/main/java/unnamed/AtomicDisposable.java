package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A disposable that holds a {@link Cancelable} and cancels it once when disposed.
 */
public final class AtomicDisposable extends AtomicReference<Cancelable> implements Disposable {

    private static final long serialVersionUID = 5718521705281392066L;

    /**
     * Constructs an {@code AtomicDisposable} with the given cancelable
     * @param initialDisposable the cancelable to run on dispose; null means already disposed
     */
    public AtomicDisposable(Cancelable initialDisposable) {
        super(initialDisposable);
    }

    @Override
    public void dispose() {
        // The plain read skips the swap once disposed. getAndSet then hands the cancelable to only
        // one caller, so cancel runs at most once even under concurrent dispose calls.
        if (get() != null) {
            Cancelable d = getAndSet(null);
            if (d != null) {
                try {
                    d.cancel();
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    RxJavaPlugins.onError(e);
                }
            }
        }
    }

    @Override
    public boolean isDisposed() {
        // Null is the disposed state, including construction with null.
        return get() == null;
    }
}
