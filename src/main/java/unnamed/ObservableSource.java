/*
 * Functional interface whose only method subscribes an RxJava Observer of T.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;

@FunctionalInterface
public interface ObservableSource<T> {

  void subscribe(@NonNull Observer<? super T> observer);

}
