package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Class AtomicDisposable2
 * 原子可丢弃
 */
public final class AtomicDisposable2 extends AtomicReference<Disposable> implements Disposable {
  /**
   * AtomicReference is Serializable, so this subclass fixes its own stream id.
   */
  private static final long serialVersionUID = -754898800686245608L;

  /**
   * Constructs an empty AtomicDisposable. The contained Disposable will be null after construction.
   */
  public AtomicDisposable2() {
    // nothing to do
  }

  /**
   * Constructs a AtomicDisposable with the given initial Disposable.
   * @param initialValue the first value
   */
  public AtomicDisposable2(Disposable initialValue) {
    // lazySet is an ordered store. Other threads see the value once this object is published to
    // them.
    lazySet(initialValue);
  }

  /**
   * @param d d
   * @return the result of {@link DisposableHelper#setOnce(AtomicReference, Disposable)}
   */
  public boolean setOnce(Disposable d) {
    return DisposableHelper.setOnce(this, d);
  }


  /**
   * @param d the new Disposable
   * @return the result of {@link DisposableHelper#replace(AtomicReference, Disposable)}
   */
  public boolean replace(Disposable d) {
    return DisposableHelper.replace(this, d);
  }

  /**
   * 处理
   *
   * @see DisposableHelper#dispose(AtomicReference)
   */
  @Override
  public void dispose() {
    DisposableHelper.dispose(this);
  }

  /**
   * 是否已经处理
   *
   * @return 是否已经处理
   * @see DisposableHelper#isDisposed(Disposable)
   */
  @Override
  public boolean isDisposed() {
    // This checks the Disposable held right now, not this wrapper, so the answer follows whatever
    // the last setOnce, replace or dispose left in the reference.
    return DisposableHelper.isDisposed(get());
  }
}
