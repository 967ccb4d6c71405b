/*
 * Wraps a value so that equality, hashing and text all follow it; subclasses resolve it to a
 * ResolvedType.
 */
package unnamed

abstract class ValueWrapper2<T>(open val value: T) {
    /**
     * Wrappers of any subclass with equal values count as equal.
     */
    override fun equals(other: Any?): Boolean =
            this === other || value == (other as? ValueWrapper2<*>)?.value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value.toString()

    abstract fun resolve(moduleDescriptor: ModuleDescriptor): ResolvedType
}
