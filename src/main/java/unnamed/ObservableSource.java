package unnamed;

@FunctionalInterface
public interface ObservableSource<T> {

  /**
   * The only abstract method, so a lambda can serve as a source.
   */
  void subscribe(@NonNullParam Observer2<? super T> observer);

}
