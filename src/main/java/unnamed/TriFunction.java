package unnamed;

/**
 * A function of three arguments that may throw.
 *
 * @param <T1> the type of the first argument
 * @param <T2> the type of the second argument
 * @param <T3> the type of the third argument
 * @param <R>  the result type
 */
@FunctionalInterface
public interface TriFunction<T1, T2, T3, R> {
  /**
   * Applies this function to the given arguments.
   *
   * @param first  the first argument
   * @param second the second argument
   * @param third  the third argument
   * @return the result
   * @throws Throwable the throwable
   */
  R apply(T1 first, T2 second, T3 third) throws Throwable;
}
