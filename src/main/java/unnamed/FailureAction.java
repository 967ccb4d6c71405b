/*
 * Four-constant enum whose resolve ignores both arguments and always returns the constant it is
 * called on.
 */
package unnamed;

public enum FailureAction {
  STOP, ERROR, SKIP, RETRY;


  public FailureAction resolve(Long firstInChain, Throwable throwable) {
    return this;
  }
}
