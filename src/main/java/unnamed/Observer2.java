package unnamed;

/**
 * Stream consumer; arguments marked RxNonNull are expected never to be null.
 */
public interface Observer2<T> {

  void onSubscribe(@RxNonNull Disposable2 d);

  void onNext(@RxNonNull T t);

  void onError(@RxNonNull Throwable e);

  void onComplete();
}
