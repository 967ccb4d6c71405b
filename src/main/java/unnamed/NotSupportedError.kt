/*
 * Always throws UnsupportedOperationException; the Nothing return type lets callers use it as any
 * expression.
 */
package unnamed

fun notSupportedError(): Nothing =
    throw UnsupportedOperationException("Not supported for local property reference.")
