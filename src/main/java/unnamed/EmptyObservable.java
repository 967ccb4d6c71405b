/*
 * A Completable that completes each subscriber at once. Its constructor is private, so INSTANCE is
 * the only instance.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class EmptyObservable extends Completable {
  public static final Completable INSTANCE = new EmptyObservable();
  private EmptyObservable() {
  }

  @Override
  public void subscribeActual(CompletableObserver s) {
    EmptyDisposable.complete(s);
  }
}
