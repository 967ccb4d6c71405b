package unnamed;

@RequiresApi(21)
public interface Supplier<T> {

  /**
   * Gets a result.
   *
   * @return a result
   */
  @NonNull
  T get();

  /**
   * Restricted to the library group, not for application callers.
   */
  @NonNull
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  LibraryValue getLibraryValue();
}
