/*
 * Exposes one shared marker object, REMOVE_PREPARED, as a static field without a getter.
 */
package unnamed

@JvmField
internal val REMOVE_PREPARED: Any = Symbol("REMOVE_PREPARED")
