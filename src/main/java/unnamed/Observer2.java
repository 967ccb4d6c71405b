package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.annotations.NonNull;

/**
 * Stream consumer; arguments marked NonNull are expected never to be null.
 */
public interface Observer2<T> {

  void onSubscribe(@NonNull Disposable d);

  void onNext(@NonNull T t);

  void onError(@NonNull Throwable e);

  void onComplete();
}
