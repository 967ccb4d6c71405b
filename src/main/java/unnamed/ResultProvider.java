/*
 * Contract exposing a non-null ValueSource of type T through one getter.
 */
package unnamed;

public interface ResultProvider<T> {
  @NonNullResult
  ValueSource<T> getSource();
}
