/*
 * Contract for a type source: its default type, its supertype and a subtype check.
 */
package unnamed

interface ChargeRecordSource {
    fun getDefaultType(): ResolvedType

    fun getSupertype(): ResolvedType

    fun isSubtypeOf(ktType: ResolvedType): Boolean
}
