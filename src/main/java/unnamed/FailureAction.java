package unnamed;

public enum FailureAction implements FailureResolver<Long, Throwable, FailureAction>{
  STOP, ERROR, SKIP, RETRY;


  /**
   * Every constant resolves to itself; both arguments are ignored.
   */
  @Override
  public FailureAction resolve(Long firstInChain, Throwable throwable) {
    return this;
  }
}
