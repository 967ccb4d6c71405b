/*
 * Functional interface whose single no-argument, no-result method may throw any Throwable.
 */
package unnamed;

@FunctionalInterface
public interface Cancelable {
  void cancel() throws Throwable;
}
