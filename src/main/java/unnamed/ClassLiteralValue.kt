/*
 * Wraps a g78 value, exposing it through w() and reading b() from its x(); equality, hashing and
 * the Class{...} text all depend on that wrapped value alone.
 */
package unnamed

open class ClassLiteralValue(
    private val classDescriptor: g78,
    root: ClassLiteralValue?,
) : ym8, bn8 {
    override fun b(): kq8 = classDescriptor.x()

    private val root = root ?: this
    private val descriptor = classDescriptor

    override fun equals(other: Any?) = classDescriptor == (other as? ClassLiteralValue)?.classDescriptor

    override fun hashCode() = classDescriptor.hashCode()

    override fun toString() = "Class{${b()}}"

    final override fun w(): g78 = classDescriptor
}
