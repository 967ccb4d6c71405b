package unnamed

/**
 * Does nothing; use it where a call or function value is required.
 */
fun noOp() { /* no-op */ }
