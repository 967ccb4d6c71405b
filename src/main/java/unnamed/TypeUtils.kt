/*
 * True when the type, after unwrap(), is a FlexibleType.
 */
package unnamed

val ResolvedType.isFlexible: Boolean
    get() = unwrap() is FlexibleType
