/*
 * Unwraps a ResolvedType and picks a bound when it is flexible, returning a plain SimpleType
 * unchanged.
 */
package unnamed

import org.jetbrains.kotlin.types.FlexibleType
import org.jetbrains.kotlin.types.SimpleType

/**
 * Throws ClassCastException when the unwrapped type is not flexible, so check isFlexible first.
 */
fun ResolvedType.asFlexibleType(): FlexibleType = unwrap() as FlexibleType

val ResolvedType.isFlexible: Boolean
    get() = unwrap() is FlexibleType

val ResolvedType.lowerIfFlexible: SimpleType
    get() = when (val gr = unwrap()) {
        is FlexibleType -> gr.lowerBound
        is SimpleType   -> gr
    }

val ResolvedType.upperIfFlexible: SimpleType
    get() = when (val gr = unwrap()) {
        is FlexibleType -> gr.upperBound
        is SimpleType   -> gr
    }
