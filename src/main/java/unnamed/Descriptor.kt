/*
 * Declaration descriptor whose containing declaration defaults to null; it supplies package views,
 * built-ins, sub-packages and internal-visibility checks.
 */
package unnamed

interface Descriptor : DeclarationDescriptor {
    override val containingDeclaration: DeclarationDescriptor?
        get() = null

    fun getPackage(fqName: FqName): PackageViewDescriptor

    /**
     * Calls the visitor's visit with this descriptor and returns its result.
     */
    override fun <R, D> accept(visitor: DeclarationDescriptorVisitor<R, D>, data: D): R = visitor.visit(this, data)

    fun shouldSeeInternalsOf(other: Descriptor): Boolean

    fun getBuiltIns(): KotlinBuiltIns

    fun getSubPackagesOf(fqName: FqName, nameFilter: (Name) -> Boolean): Collection<FqName>

    class NamedItem<T>(private val name: String) {
        override fun toString(): String {
            return name
        }
    }
}
